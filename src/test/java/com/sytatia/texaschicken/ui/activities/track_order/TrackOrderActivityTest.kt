/*
 * Checks that opening order tracking from the main screen with no order passes an empty ORDER_ID,
 * shows the no-order text with no list adapter set, and that the home button finishes the screen.
 */
package com.sytatia.texaschicken.ui.activities.track_order

import android.view.View
import com.sytatia.texaschicken.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TrackOrderActivityTest : AppTest() {

    @Test
    fun trackingBeforeAnyOrderShowsNoOrderText() {
        val main = signIn()
        main.dataBinding.trackOrderTv.performClick()
        val track = reach(TrackOrderActivity::class.java)
        assertEquals("", track.intent.getStringExtra("ORDER_ID"))
        assertEquals(View.VISIBLE, track.dataBinding.noOrderTv.visibility)
        assertNull(track.dataBinding.rv.adapter)
        track.dataBinding.homeBtn.performClick()
        assertTrue(track.isFinishing)
    }
}
