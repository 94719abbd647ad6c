/*
 * Tests the account screen opened from the drawer header: the values shown, saving edits, the
 * field checks and the avatar upload. openProfile() signs in and waits until PHONE is stored in
 * shared preferences. It then clicks account_info_tv and waits for ProfileFragment to become the
 * nav host's primary fragment. Results are read back from shared preferences as FIRST_NAME, PHONE
 * and IMAGE.
 */
package com.sytatia.texaschicken.ui.fragments.main.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.utils.CommonUtil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ProfileFragmentTest : AppTest() {

    /**
     * Location and camera permissions are granted before each test.
     */
    @Before
    fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA
    )

    private fun openProfile(): Pair<MainActivity, ProfileFragment> {
        val main = signIn()
        // The profile is opened only after PHONE has been stored, so that the values checked below
        // are already there.
        idleUntil { CommonUtil.getDataFromSharedPref("PHONE").isNotEmpty() }
        main.dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.account_info_tv).performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ProfileFragment }
        return main to host.childFragmentManager.primaryNavigationFragment as ProfileFragment
    }

    @Test
    fun profileIsShownEditedAndSaved() {
        val fragment = openProfile().second
        val profile = fragment.dataBinding
        assertEquals("Demo", profile.firstNameEt.text.toString())
        assertEquals("demo@example.test", profile.emailEt.text.toString())
        assertEquals("55123456", profile.phoneEt.text.toString())
        profile.firstNameEt.setText("Dana")
        profile.phoneEt.setText("99887766")
        // Spinner position 2 sets the fragment's gender to "1".
        profile.genderSpinner.setSelection(2)
        idleUntil { fragment.gender == "1" }
        profile.saveBtn.performClick()
        // Success shows first as the toast and then as FIRST_NAME and PHONE holding the new
        // values.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Profile updated successfully" }
        idleUntil { CommonUtil.getDataFromSharedPref("FIRST_NAME") == "Dana" }
        assertEquals("99887766", CommonUtil.getDataFromSharedPref("PHONE"))
    }

    @Test
    fun firstNameAndAPhoneValidForTheCountryAreRequired() {
        val (main, fragment) = openProfile()
        val profile = fragment.dataBinding
        // A single space is rejected as empty.
        profile.firstNameEt.setText(" ")
        profile.saveBtn.performClick()
        assertEquals(main.getString(R.string.this_field_is_required), profile.firstNameEt.error?.toString())
        profile.firstNameEt.setText("Dana")
        profile.phoneEt.setText("")
        profile.saveBtn.performClick()
        assertEquals(main.getString(R.string.this_field_is_required), profile.phoneEt.error?.toString())
        // This number is not empty but fails the phone check for the user's country, so the error
        // changes to Phone_number_not_valid.
        profile.phoneEt.setText("0501234567")
        profile.saveBtn.performClick()
        assertEquals(main.getString(R.string.Phone_number_not_valid), profile.phoneEt.error?.toString())
    }

    @Test
    fun aPickedPictureIsUploadedAndShown() {
        val (main, fragment) = openProfile()
        fragment.dataBinding.avatarImg.performClick()
        // Tapping the avatar starts an ACTION_GET_CONTENT picker for a result, and the test
        // answers it with a temp file uri.
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The four bytes are only file content to upload, not a real image.
        val file = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // IMAGE changes to a url under server.url() + "files/" once the upload has finished.
        idleUntil { CommonUtil.getDataFromSharedPref("IMAGE").startsWith(server.url() + "files/") }
        // The test takes zero left padding on avatarImg as the sign that the picture is shown.
        assertEquals(0, fragment.dataBinding.avatarImg.paddingLeft)
    }
}
