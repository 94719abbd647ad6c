package com.sytatia.texaschicken.ui.fragments.main.contact_us

import android.view.View
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ContactUsFragmentTest : AppTest() {

    @Test
    fun titleAndMessageAreRequiredThenTheMessageIsSent() {
        val main = signIn()
        main.dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.contact_us_tv).performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ContactUsFragment)?.RC_Token?.isNotEmpty() == true }
        val form = (host.childFragmentManager.primaryNavigationFragment as ContactUsFragment).dataBinding
        form.sendBtn.performClick()
        assertEquals(main.getString(R.string.this_field_is_required), form.messageTitle.error?.toString())
        form.messageTitle.setText("Late order")
        form.sendBtn.performClick()
        assertEquals(main.getString(R.string.this_field_is_required), form.message.error?.toString())
        form.message.setText("My order came cold.")
        form.sendBtn.performClick()
        assertEquals(main.getString(R.string.Message_Sent_Successfully), ShadowToast.getTextOfLatestToast())
        idleUntil { main.navController.currentDestination?.id == R.id.nav_home }
    }
}
