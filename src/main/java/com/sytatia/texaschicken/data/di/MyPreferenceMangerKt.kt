package com.sytatia.texaschicken.data.di

/**
 * Block length in seconds: 60 * 15 = 900, fifteen minutes.
 */
const val SESSION_BLOCK_TIME = 60 * 15
