package com.sytatia.texaschicken.utils.extension

// Replaces any Unicode decimal digit with its ASCII form and the Arabic decimal separator with '.'
fun String.convertArabicNumbersToEnglish(): String = map {
    when {
        // For example, "١٢٫٥" becomes "12.5".
        it.isDigit() -> it.digitToInt().toString()
        it == '٫' -> "."
        else -> it.toString()
    }
}.joinToString(separator = "")
