/*
 * Drives MyFirebaseMessagingService under Robolectric against the system NotificationManager. One
 * test checks that the manifest routes Firebase messaging events to this service, then feeds it
 * one notification message and one data-only message and inspects the notifications and channel
 * left behind. The other test passes a new token and reads it back from shared preferences.
 */
package com.sytatia.texaschicken.data.services.Notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.ui.activities.auth.SplashActivity
import com.sytatia.texaschicken.utils.CommonUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MyFirebaseMessagingServiceTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a RemoteMessage whose data map is the given pairs; the gcm.n keys used below are how
     * the Firebase library marks a notification message and carries its title and body.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("123456@fcm.googleapis.com").setData(mapOf(*data)).build()

    @Test
    fun notificationAndDataMessagesShowOnTheChannelWithTheSoundAndOpenSplash() {
        // The first service declared for the messaging action in this package must be this class.
        val declared = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(MyFirebaseMessagingService::class.java.name, declared.first().serviceInfo.name)

        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "Order ready", "gcm.n.body" to "Come and get it"))
        // A data-only message with a title but no body, so its notification is expected to have
        // empty text.
        service.onMessageReceived(message("title" to "Points earned"))

        val manager = app.getSystemService(NotificationManager::class.java)
        val sound = Uri.parse("android.resource://${app.packageName}/2131886081")
        // The sound URI is built from a literal resource id; this checks that the id names a raw
        // resource in the app.
        assertEquals("raw", app.resources.getResourceTypeName(0x7f120001))
        assertEquals(sound, manager.getNotificationChannel("channel").sound)
        val shown = shadowOf(manager).allNotifications
        // Order is not checked: both notifications are compared as a set of title and text pairs,
        // and a missing text is read as empty.
        assertEquals(
            setOf("Order ready" to "Come and get it", "Points earned" to ""),
            shown.map {
                it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to
                    (it.extras.getCharSequence(Notification.EXTRA_TEXT) ?: "").toString()
            }.toSet()
        )
        shown.forEach {
            assertEquals("channel", it.channelId)
            // Tapping either notification must start SplashActivity.
            assertEquals(SplashActivity::class.java.name, shadowOf(it.contentIntent).savedIntent.component!!.className)
        }
    }

    @Test
    fun newTokenIsStoredWhereLogInReadsIt() {
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("token-2")
        assertEquals("token-2", CommonUtil.getDataFromSharedPref("FIREBASE_TOKEN"))
    }
}
