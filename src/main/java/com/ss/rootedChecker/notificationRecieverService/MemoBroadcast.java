/*
 * Posts a notification with one of five fixed title and message pairs each time a broadcast
 * arrives. onReceive first has setRandomMessage write the chosen pair into the title and message
 * fields, then builds the notification from those fields, so that call must stay ahead of the
 * builder. Tapping the notification opens HomeScreenActivity and removes the notification, and
 * every post uses the same id.
 */
package com.ss.rootedChecker.notificationRecieverService;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ss.rootedChecker.R;
import com.ss.rootedChecker.ui.activities.HomeScreenActivity;

import java.util.Random;

public final class MemoBroadcast extends BroadcastReceiver {
    private String title = "";
    private String message = "";


    /**
     * nextInt(5) yields 0 to 4, so adding 1 gives 1 to 5, one value per case below; a draw of 1,
     * for example, becomes 2 and selects the second pair.
     */
    private int pickRandomIndex() {
        return new Random().nextInt(5) + 1; // Random number between 1 and 5
    }

    private void setRandomMessage() {
        switch (pickRandomIndex()) {
            case 1:
                title = "Take control of your device";
                message = "Check for root access now!";
                break;
            case 2:
                title = "Are your secured?";
                message = "Know your device's security status with just one tap!";
                break;
            case 3:
                title = "Rooted or not?";
                message = "Find out in seconds with our app!";
                break;
            case 4:
                title = "Monitor your usage today";
                message = "Achieve a balance between screen time and life";
                break;
            case 5:
                title = "Stay productive and healthy";
                message = "Monitor your screen time regularly!";
                break;
            default:
                title = "Stay productive and healthy";
                message = "Monitor your screen time regularly!";
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        setRandomMessage();
        Intent homeIntent = new Intent(context, HomeScreenActivity.class);
        // If HomeScreenActivity is already in the task, CLEAR_TOP closes the activities above it.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Pending intent allows us to specify dont perform this intent until user taps on notification
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Request code 0 with an equal intent makes every broadcast get the same PendingIntent
        // back.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, homeIntent, PendingIntent.FLAG_MUTABLE);

        assert context != null;
        // On Android 8.0 and later the notification is shown only if a channel with the id
        // "Notification" exists.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Notification")
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_rc_logo_2)
                .setLargeIcon(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.root_image), 128, 160, false))
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSound(defaultSoundUri)
                .setAutoCancel(true);


        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // The id is always 200, so each broadcast replaces the notification left by the previous
        // one instead of adding another.
        notificationManager.notify(200, builder.build());

    }

}
