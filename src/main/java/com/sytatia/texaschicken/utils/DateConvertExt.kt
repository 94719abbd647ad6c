package com.sytatia.texaschicken.utils

// String forms of the helpers in DateConvertUtil.kt, with the same input format and exceptions.
fun String.convertDateToAAFormat(): String = convertDateToAAFormat(this)

fun String.convertDateToHumanFormat(): String = convertDateToHumanFormat(this)
