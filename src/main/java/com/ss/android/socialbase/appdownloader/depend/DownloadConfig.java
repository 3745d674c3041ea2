/*
 * Lets the host supply the notification builder for a given channel id, so download notifications
 * are built its way.
 */
package com.ss.android.socialbase.appdownloader.depend;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/** The host's notification builder for the app downloads. */
public interface DownloadConfig {
    NotificationCompat.Builder createNotificationBuilder(Context context, String channelId);
}
