/*
 * Typed get, put and remove helpers over `SharedPreferences`. Because the functions are inline and
 * reified, each call site picks the matching typed getter or setter, so `prefs["count", 0]` reads
 * an int.
 */
package com.sytatia.texaschicken.utils.extension

import android.content.SharedPreferences
import androidx.core.content.edit

@Suppress("UNCHECKED_CAST")
inline operator fun <reified T> SharedPreferences.get(
    key: String,
    defaultValue: T
): T =
    when {
        // `T::class` is the same for `Int` and `Int?`, so a nullable `T` still takes these
        // branches, and the cast then needs a non-null default.
        T::class == Boolean::class -> getBoolean(key, defaultValue as Boolean) as T

        T::class == Float::class -> getFloat(key, defaultValue as Float) as T

        T::class == Int::class -> getInt(key, defaultValue as Int) as T

        T::class == Long::class -> getLong(key, defaultValue as Long) as T

        T::class == String::class -> getString(key, defaultValue as String) as T

        // Sets are matched on the runtime value, not `T`, and their elements are assumed to be
        // strings. Any other type, such as `Double`, returns the default without reading.
        defaultValue is Set<*> -> getStringSet(key, defaultValue as Set<String>) as T

        else -> defaultValue

    }


@Suppress("UNCHECKED_CAST")
inline fun <reified T> SharedPreferences.put(
    key: String,
    value: T
) = edit {
    when {
        T::class == Boolean::class -> putBoolean(key, value as Boolean)

        T::class == Float::class -> putFloat(key, value as Float)

        T::class == Int::class -> putInt(key, value as Int)

        T::class == Long::class -> putLong(key, value as Long)

        T::class == String::class -> putString(key, value as String)

        value is Set<*> -> putStringSet(key, value as Set<String>)

    }
}


fun SharedPreferences.remove(key: String) = edit().remove(key).apply()
