/*
 * Posts a high-priority, lock-screen-visible notification whose title and text come from a
 * randomly chosen entry in a fixed list. showNotification first registers the channel on Android
 * 8.0 and later, then builds the notification against the same channel id and posts it. entries
 * and pickRandomEntry hold and select the message pairs, and NotificationEntry is a plain title
 * and text holder.
 */
package app.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorlarex.libui.R;
import com.zenberia.rmon.App;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import util2.StringDecoder;

public class NotificationHelper {
    public static final String channelId = StringDecoder.decode("","");
    public static final String channelName = StringDecoder.decode("","");

    public static void showNotification() {
        // Uses App's application-wide context, so that context must already be set when this runs.
        NotificationManager notificationManager =(NotificationManager) App.appContext.getSystemService(StringDecoder.decode("",""));
        // Channels exist only from API 26. Creating a channel whose id already exists does not
        // duplicate it, so running this on every call is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationEntry entry = pickRandomEntry();

        Notification notification = new NotificationCompat.Builder(App.appContext, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(entry.title)
                .setContentText(entry.text)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();

        // Fixed id 0 means a later call replaces the shown notification instead of adding another.
        notificationManager.notify(0, notification);

    }

    /**
     * Eleven title and text pairs. Arrays.asList gives a fixed-size list, so entries cannot be
     * added or removed.
     */
    public static final List<NotificationEntry> entries = Arrays.asList(
            new NotificationEntry(StringDecoder.decode("",""), StringDecoder.decode("","")),
            new NotificationEntry(StringDecoder.decode("",""), StringDecoder.decode("","")),
            new NotificationEntry(StringDecoder.decode("",""), StringDecoder.decode("","")),
            new NotificationEntry(StringDecoder.decode("",""), StringDecoder.decode("","")),
            new NotificationEntry(StringDecoder.decode("",""), StringDecoder.decode("","")),
            new NotificationEntry(StringDecoder.decode("",""), StringDecoder.decode("","")),
            new NotificationEntry(StringDecoder.decode("",""), StringDecoder.decode("","")),
            new NotificationEntry(StringDecoder.decode("",""), StringDecoder.decode("","")),
            new NotificationEntry(StringDecoder.decode("",""), StringDecoder.decode("","")),
            new NotificationEntry(StringDecoder.decode("",""), StringDecoder.decode("","")),
            new NotificationEntry(StringDecoder.decode("",""), StringDecoder.decode("","")));

    public static NotificationEntry pickRandomEntry() {
        // nextInt(size) yields 0 to size-1, 0..10 here, so every entry is reachable and the index
        // is always in range.
        return entries.get(new Random().nextInt(entries.size()));
    }

    public static class NotificationEntry {
        public String title;
        public String text;

        public NotificationEntry(String title, String text) {
            this.title = title;
            this.text = text;
        }
    }

}
