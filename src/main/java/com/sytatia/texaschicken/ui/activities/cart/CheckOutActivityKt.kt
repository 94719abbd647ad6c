/*
 * Converts a number written with Arabic-Indic digits or separators to a Double by mapping each
 * such char to ASCII, then parsing.
 */
@file:JvmName("CheckOutActivityKt")

package com.sytatia.texaschicken.ui.activities.cart

// Maps Arabic-Indic digits and decimal separators to ASCII before parsing
fun arabicToEnglish(arabicNumber: String): Double {
    val mapping: Map<Char, Char> = mapOf(
        '٠' to '0',
        '١' to '1',
        '٢' to '2',
        '٣' to '3',
        '٤' to '4',
        '٥' to '5',
        '٦' to '6',
        '٧' to '7',
        '٨' to '8',
        '٩' to '9',
        '.' to '.',
        '٫' to '.'
    )
    return arabicNumber.toString().map { mapping[it] ?: it }.joinToString("").toDouble()
}
