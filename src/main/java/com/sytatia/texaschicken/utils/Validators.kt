package com.sytatia.texaschicken.utils

import android.content.Context
import android.util.Patterns
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

// The JvmNames keep the extension forms apart from the functions above on the JVM.
@JvmName("isValidEmailExt")
fun String.isValidEmail(): Boolean = isValidEmail(this)

/**
 * The rule of password_must_contain_Uppercase_letter_and_Number_Symbol: at least one uppercase
 * letter, one digit and one symbol (neither a letter, a digit nor a space). No minimum length.
 */
fun isValidPassword(password: String): Boolean =
    password.any { it.isUpperCase() } &&
            password.any { it.isDigit() } &&
            password.any { !it.isLetterOrDigit() && !it.isWhitespace() }

@JvmName("isValidPasswordExt")
fun String.isValidPassword(): Boolean = isValidPassword(this)

/**
 * The number must parse and be valid for the region given by the first two characters of
 * CURRENCY_ISO_CODE (e.g. "EGP" gives "EG"). A stored value shorter than two characters throws
 * StringIndexOutOfBounds.
 */
fun numberValidator(context: Context, number: String): Boolean {
    return try {
        val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(context)
        val region = CommonUtil.getDataFromSharedPref(Config.CURRENCY_ISO_CODE).substring(0, 2)
        phoneNumberUtil.isValidNumberForRegion(phoneNumberUtil.parse(number, region), region)
    } catch (e: NumberParseException) {
        false
    }
}
