/*
 * Receives Firebase Cloud Messaging pushes, turns each one into a local notification, and saves
 * refreshed registration tokens in shared preferences. onMessageReceived picks one of two
 * showNotification overloads: the data map when the payload carries data, otherwise the title and
 * body of the notification part. Both overloads set up the same channel, sound and splash-screen
 * tap target. They then post with a random id, so notifications stack rather than replace one
 * another. Two private helpers send in-process broadcasts through LocalBroadcastManager to
 * receivers registered on their action strings.
 */
package com.sytatia.texaschicken.data.services.Notifications;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sytatia.texaschicken.R;
import com.sytatia.texaschicken.ui.activities.auth.SplashActivity;

import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    private static final String TAG = "FCM_Service";

    /**
     * Set only through the one-argument constructor; an instance created by the system leaves it
     * null.
     */
    private onmsgRecived recived;

    public MyFirebaseMessagingService(onmsgRecived recived) {
        this.recived = recived;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Android creates services through a public no-argument constructor, so this is the one in use
     * when FCM delivers messages.
     */
    public  MyFirebaseMessagingService(){

    }


    /**
     * FCM calls this for each message that reaches the app; notification-only messages get here
     * only while the app is in the foreground, because in the background the system tray shows
     * them itself.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Messages without a data payload are shown from their notification part
        if (remoteMessage.getData().isEmpty()){
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
            Log.e(TAG, "onMessageReceived: notification");
        }else{
            showNotification(remoteMessage.getData());
            Log.e(TAG, "onMessageReceived: data");
        }



    }

    private void showNotification(Map<String, String> data) {

        Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notification_sound);
        // USAGE_ALARM plays the channel sound on the alarm audio stream rather than the
        // notification stream.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build();
        String title = data.get("title").toString();
        String body = "";
        // Any exception here, such as a missing "body" key, leaves body empty so the notification
        // still posts.
        try {
            body = data.get("body").toString();
        }catch (Exception ex){

        }

        // Same channel id as the other overload, so both paths post to one channel.
        String id_channel = "channel";
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0; on older versions the builder's own sound and
        // defaults apply instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            // Re-creating an existing channel keeps its first sound, lights and vibration, so
            // edits here show only after the channel id changes or app data is cleared.
            NotificationChannel channel = new NotificationChannel(id_channel, "channel", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Channel");
            channel.enableLights(true);
            channel.setLightColor(Color.BLUE);
            // Timings in milliseconds: no delay, 1000 on, 500 off, 1000 on.
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.setSound(alarmSound, attributes);
            notificationManager.createNotificationChannel(channel);

        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, id_channel);
        builder.setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL).setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.logo_ic)
                .setContentTitle(title).setContentText(body)
                .setSound(alarmSound)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setContentInfo("Info");


        if (data.containsKey("targetScreen")){

            // A tap opens SplashActivity on top of its declared parent stack.
            Intent intent = new Intent(this, SplashActivity.class);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(MyFirebaseMessagingService.this);
            stackBuilder.addParentStack(SplashActivity.class);
            stackBuilder.addNextIntent(intent);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every
            // notification; an explicit mutability flag is required when targeting Android 12 or
            // later.
            PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);

        }else {

            Intent intent = new Intent(this, SplashActivity.class);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(MyFirebaseMessagingService.this);
            stackBuilder.addParentStack(SplashActivity.class);
            stackBuilder.addNextIntent(intent);
            PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);
        }


        // A random id keeps each new notification from replacing the last; two only collide if the
        // same int is drawn.
        notificationManager.notify(new Random().nextInt(), builder.build());


    }

    /**
     * Shows a notification from the notification part of the message, with the same channel, sound
     * and colour as the data overload.
     */
    private void showNotification(String title, String body) {

        Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notification_sound);
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build();


        String id_channel = "channel";
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            NotificationChannel channel = new NotificationChannel(id_channel, "channel", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Channel");
            channel.enableLights(true);
            channel.setLightColor(Color.BLUE);
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.setSound(alarmSound, attributes);
            notificationManager.createNotificationChannel(channel);

        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, id_channel);
        builder.setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL).setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.logo_ic)
                .setContentTitle(title).setContentText(body)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setSound(alarmSound)
                .setContentInfo("Info");

        // A tap opens the splash, as on the data path.
        builder.setContentIntent(TaskStackBuilder.create(this).addNextIntent(new Intent(this, SplashActivity.class))
                .getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));


        notificationManager.notify(new Random().nextInt(), builder.build());


    }

    /**
     * Called when FCM issues or rotates the registration token; the token is kept under
     * FIREBASE_TOKEN in the PREFS_NAME preferences for other code to read.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        SharedPreferences.Editor editor = getSharedPreferences("PREFS_NAME", MODE_PRIVATE).edit();
        editor.putString("FIREBASE_TOKEN", "" + token);
        // commit writes synchronously, so the token is stored before this callback returns.
        editor.commit();

    }

    /**
     * Only receivers registered with LocalBroadcastManager for the "notifyMessage" action receive
     * this, along with the request_id extra.
     */
    private void notifyMessage(String request_id) {
        Intent intent = new Intent("notifyMessage");

        intent.putExtra("request_id", request_id);

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    /**
     * In-process broadcast on the "notifySessionEnded" action with a fixed message extra.
     */
    private void notifySessionEnded() {
        Intent intent = new Intent("notifySessionEnded");
        intent.putExtra("message", "This is my message!");

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);


    }

}
