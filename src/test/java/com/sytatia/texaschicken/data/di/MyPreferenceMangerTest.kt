/*
 * Checks the user block kept by MyPreferenceManger on the Robolectric application: it starts
 * unset, holds after startBlockUser, reports its length as the string "15" minutes, and clears
 * again on stopBlockUser.
 */
package com.sytatia.texaschicken.data.di

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyPreferenceMangerTest {

    private val preferences = MyPreferenceManger(RuntimeEnvironment.getApplication())

    @Test
    fun blockLastsFifteenMinutesUntilStopped() {
        assertFalse(preferences.checkIsUserBlocked())
        preferences.startBlockUser()
        assertTrue(preferences.checkIsUserBlocked())
        // The block length comes back as text, not as a number.
        assertEquals("15", preferences.getBlockTimeByMinutes())
        preferences.stopBlockUser()
        assertFalse(preferences.checkIsUserBlocked())
    }
}
