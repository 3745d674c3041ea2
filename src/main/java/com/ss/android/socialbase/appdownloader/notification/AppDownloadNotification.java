/*
 * Builds and posts the status-bar notification for one download, using a custom RemoteViews layout
 * whose texts, icons, visibility and tap actions follow the download's state. showNotification
 * calls buildNotification, which maps the raw status through
 * AppInstallHelper.convertDownloadStatus into a group from 1 to 4. A group of 0 yields no
 * notification. createBuilder then picks a builder for the API level and buildRemoteViews inflates
 * the layout. Per-download DownloadSetting values then choose between layout variants and
 * visibilities. Every tap, delete and button action is a PendingIntent to DownloadHandlerService
 * made by createActionIntent. updateInfo refreshes the stored path, name and extra string between
 * builds.
 */
package com.ss.android.socialbase.appdownloader.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.ResourceIdHelper;
import com.ss.android.socialbase.appdownloader.AppInstallHelper;
import com.ss.android.socialbase.appdownloader.ResourceIdAccessor;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloaderProvider;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.ActiveNotification;
import com.ss.android.socialbase.downloader.store.DownloadSetting;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import util2.StringDecoder;

/**
 * One download's notification. The id, raw status, byte counts, title and notify time it reads are
 * inherited from ActiveNotification, so each rebuild reflects whatever the base class last stored.
 */
public class AppDownloadNotification extends ActiveNotification {

    /**
     * Application context, so this long-lived object does not keep the caller's Activity or
     * Service context alive.
     */
    private final Context appContext;
    private final Resources resources;
    private String savePath;
    private String fileName;
    /**
     * Download's extra string, passed to AppInstallHelper.isAutoInstallEnabled to decide whether
     * the action button is hidden.
     */
    private String extra;

    public AppDownloadNotification(Context context, int notifyId, String channelId, String savePath, String fileName, String extra) {
        super(notifyId, channelId);
        this.savePath = savePath;
        this.fileName = fileName;
        this.extra = extra;
        appContext = context.getApplicationContext();
        resources = appContext.getResources();
    }

    /**
     * Returns null when the status maps to group 0. isFirst becomes the progress bar's
     * indeterminate flag. Work runs in two passes: the builder's intents and icons come first,
     * then the shared layout setup, then one switch that fills text and visibility per group.
     */
    private Notification buildNotification(BaseException baseException, boolean isFirst) {

        int status = getStatus();
        int appDownloadStatus = AppInstallHelper.convertDownloadStatus(status);
        if (appDownloadStatus == 0) {
            return null;
        }

        NotificationCompat.Builder builder = createBuilder();
        // Uses the base class's notify time rather than the current time, so repeated progress
        // updates keep one timestamp and position.
        builder.setWhen(getNotifyTime());

        int downloadId = getId();
        // Stays true only when no configured small icon exists. Then the status-specific icon from
        // getIconRes is used as the small icon instead.
        boolean isCustomView = true;

        DownloadSetting downloadSetting = DownloadSetting.get(downloadId);
        // Notification groups are honoured from API 24. setGroupSummary(false) makes this a child
        // entry rather than the group's summary.
        if (Build.VERSION.SDK_INT >= 24) {
            if (downloadSetting.getInt(StringDecoder.decode("", ""), 0) == 1) {
                builder.setGroup(StringDecoder.decode("", ""));
                builder.setGroupSummary(false);
            }
        }

        int smallIconRes = ResourceIdAccessor.getSmallIconRes();
        if (smallIconRes != 0) {
            isCustomView = false;
            builder.setSmallIcon(smallIconRes);
        }

        // The decorated style lets the system draw its standard header around the custom content
        // view assigned at the end.
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());

        int customerBadgeIcon = getIconRes(appDownloadStatus, downloadId);
        if (isCustomView && customerBadgeIcon != 0) {
            builder.setSmallIcon(customerBadgeIcon);
        }

        // Groups 1, 2 and 4 stay pinned with a single tap action. Group 3 is auto-cancelled, gets
        // a status-dependent tap action and also a delete intent for when the user swipes it away.
        switch (appDownloadStatus) {
            case 1:
            case 4:
            case 2:
                builder.setContentIntent(createActionIntent(StringDecoder.decode("", ""), appDownloadStatus, downloadId));
                builder.setAutoCancel(false);
                break;
            case 3:
                builder.setAutoCancel(true);
                String action;
                // Raw statuses -1 and -4 share one tap action. Other group-3 statuses get another,
                // and for -3 a setting of 0 keeps the notification after a tap. The default of 1
                // leaves auto-cancel on when the setting is absent.
                if (status != -1 && status != -4) {
                    action = StringDecoder.decode("", "");
                    if (status == -3 && downloadSetting.getInt(StringDecoder.decode("", ""), 1) == 0) {
                        builder.setAutoCancel(false);
                    }
                } else {
                    action = StringDecoder.decode("", "");
                }

                builder.setContentIntent(createActionIntent(action, appDownloadStatus, downloadId));
                builder.setDeleteIntent(createActionIntent(StringDecoder.decode("", ""), appDownloadStatus, downloadId));
                break;
        }

        long curBytes = getCurBytes();
        long totalBytes = getTotalBytes();
        int progress = 0;
        // The guard avoids division by zero when the total is unknown. Multiplying before dividing
        // keeps integer precision: 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 =
        // 25.
        if (totalBytes > 0) {
            progress = (int) (curBytes * 100 / totalBytes);
        }
        String title = getTitle();
        // An empty inherited title falls back to a string resource of the app.
        if (TextUtils.isEmpty(title)) {
            int titleResId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
            title = resources.getString(titleResId);
        }

        RemoteViews remoteView = buildRemoteViews();
        String contentStr = "";
        int actionButtonId = ResourceIdAccessor.getActionButtonId();
        // The action button gets its own click intent unless this setting equals exactly 1.
        if (DownloadSetting.get(downloadId).getInt(StringDecoder.decode("", "")) != 1) {
            remoteView.setOnClickPendingIntent(actionButtonId, createActionIntent(StringDecoder.decode("", ""), appDownloadStatus, downloadId));
        }
        // Settings of 1 or more switch to the newer look: a background resource on the button and
        // white label text.
        if (DownloadSetting.get(downloadId).getInt(StringDecoder.decode("", "")) >= 1) {
            int mActionColorId = ResourceIdAccessor.getButtonBackgroundRes();
            remoteView.setInt(actionButtonId, StringDecoder.decode("", ""), mActionColorId);
            remoteView.setTextColor(actionButtonId, Color.WHITE);
        }
        remoteView.setTextViewText(ResourceIdAccessor.getTitleViewId(), title);

        // getStatusViewId picks between two progress bar ids from the same setting style, so this
        // view and the later visibility calls must use the same helper.
        int progressBarId = getStatusViewId(downloadId);
        remoteView.setViewVisibility(progressBarId, View.VISIBLE);
        remoteView.setProgressBar(progressBarId, 100, progress, isFirst);

        int iconId = ResourceIdAccessor.getIconViewId();
        // A zero badge means no icon for this group, so the layout keeps its default image.
        if (customerBadgeIcon != 0) {
            remoteView.setImageViewResource(iconId, customerBadgeIcon);
        }
        if (DownloadSetting.get(downloadId).getInt(StringDecoder.decode("", "")) >= 1) {
            // With the newer look, a cached app icon is shown on a transparent background. Without
            // one, the icon view gets the button background tint instead.
            Bitmap bitmap = NotificationIconCache.getInstance().getIcon(downloadId);
            if (bitmap != null) {
                remoteView.setInt(iconId, StringDecoder.decode("", ""), Color.TRANSPARENT);
                remoteView.setImageViewBitmap(iconId, bitmap);
            } else {
                int bgColor = ResourceIdAccessor.getButtonBackgroundRes();
                remoteView.setInt(iconId, StringDecoder.decode("", ""), bgColor);
            }
        }

        // speedStr fills the status text views and buttonStr the action button. An empty buttonStr
        // hides the button after the switch.
        String speedStr, buttonStr;
        switch (appDownloadStatus) {
            case 1:
            case 4:
                // Groups 1 and 4 show "current separator total" sizes with the progress layout
                // visible and the description layout gone.
                contentStr = AppInstallHelper.formatBytes(curBytes) + StringDecoder.decode("", "") + AppInstallHelper.formatBytes(totalBytes);

                if (appDownloadStatus == 1) {
                    // Within group 1, raw status 11 picks one string and any other status a
                    // second. Group 4 always gets a third.
                    if (getStatus() == 11) {
                        int pausedId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                        speedStr = appContext.getResources().getString(pausedId);
                    } else {
                        int pausingId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                        speedStr = appContext.getResources().getString(pausingId);
                    }
                } else {
                    int startId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                    speedStr = appContext.getResources().getString(startId);
                }
                int speedLabelId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                buttonStr = appContext.getResources().getString(speedLabelId);

                remoteView.setViewVisibility(getStatusViewId(downloadId), View.VISIBLE);
                remoteView.setViewVisibility(ResourceIdAccessor.getDescLayoutId(), View.GONE);
                remoteView.setViewVisibility(ResourceIdAccessor.getProgressLayoutId(), View.VISIBLE);

                int actionBtnId = ResourceIdAccessor.getActionButtonId();
                // When auto-install is on, the button is hidden. A setting of 2 or more hides it
                // in every case.
                if (AppInstallHelper.isAutoInstallEnabled(extra)) {
                    remoteView.setViewVisibility(actionBtnId, View.GONE);
                } else {
                    remoteView.setViewVisibility(actionBtnId, View.VISIBLE);
                }

                if (downloadSetting.getInt(StringDecoder.decode("", "")) >= 2) {
                    remoteView.setViewVisibility(actionBtnId, View.GONE);
                }
                break;
            case 2:
                contentStr = AppInstallHelper.formatBytes(curBytes) + StringDecoder.decode("", "") + AppInstallHelper.formatBytes(totalBytes);

                int installId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                speedStr = appContext.getResources().getString(installId);
                int installMsgId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                buttonStr = appContext.getResources().getString(installMsgId);

                if (downloadSetting.getInt(StringDecoder.decode("", "")) == 1) {
                    // Below the threshold (default 70) the description layout replaces the
                    // progress layout and speedStr is swapped. For example, 50 percent against 70
                    // shows the description, while 75 shows the bar.
                    if (progress >= downloadSetting.getInt(StringDecoder.decode("", ""), 70)) {
                        remoteView.setViewVisibility(getStatusViewId(downloadId), View.VISIBLE);
                        remoteView.setViewVisibility(ResourceIdAccessor.getProgressLayoutId(), View.VISIBLE);
                        remoteView.setViewVisibility(ResourceIdAccessor.getDescLayoutId(), View.GONE);
                    } else {
                        remoteView.setViewVisibility(getStatusViewId(downloadId), View.GONE);
                        remoteView.setViewVisibility(ResourceIdAccessor.getProgressLayoutId(), View.GONE);
                        remoteView.setViewVisibility(ResourceIdAccessor.getDescLayoutId(), View.VISIBLE);
                        remoteView.setViewVisibility(ResourceIdAccessor.getDescTextViewId(), View.GONE);

                        int installBtn2Id = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                        speedStr = resources.getString(installBtn2Id);
                    }
                } else {
                    // Without that setting, the progress layout is always shown, but its bar is
                    // visible only when the setting style is 2 or more.
                    remoteView.setViewVisibility(ResourceIdAccessor.getProgressLayoutId(), View.VISIBLE);
                    int statusId = getStatusViewId(downloadId);
                    if (downloadSetting.getInt(StringDecoder.decode("", "")) >= 2) {
                        remoteView.setViewVisibility(statusId, View.VISIBLE);
                    } else {
                        remoteView.setViewVisibility(statusId, View.GONE);
                    }
                    remoteView.setViewVisibility(ResourceIdAccessor.getDescLayoutId(), View.GONE);
                }

                int actionBtnId2 = ResourceIdAccessor.getActionButtonId();
                if (AppInstallHelper.isAutoInstallEnabled(extra)) {
                    remoteView.setViewVisibility(actionBtnId2, View.GONE);
                } else {
                    remoteView.setViewVisibility(actionBtnId2, View.VISIBLE);
                    if (downloadSetting.getInt(StringDecoder.decode("", "")) >= 2) {
                        // With the newer style, sizes are re-formatted using the false flag of
                        // formatBytesWithFlag.
                        contentStr = AppInstallHelper.formatBytesWithFlag(curBytes, false) + StringDecoder.decode("", "") + AppInstallHelper.formatBytesWithFlag(totalBytes, false);
                    }
                }
                break;
            case 3:
                // May be null for an unknown id. The null checks below guard every direct use of
                // it.
                DownloadInfo downloadInfo = Downloader.getInstance(DownloadExecutors.getAppContext()).getDownloadInfo(downloadId);
                // content text used unless the space error layout below replaces it
                String finalContentStr;
                // Statuses -1 and -4 share the failure layout. -3 has its own branch, and any
                // other group-3 status gets blank texts.
                if (getStatus() == -1 || getStatus() == -4) {
                    // Only a -1 failure caused by a space error, with style 2 or more, keeps the
                    // byte sizes. Otherwise contentStr is still the empty initial value.
                    if (downloadSetting.getInt(StringDecoder.decode("", "")) >= 2 && getStatus() == -1 && (DownloadUtils.isInsufficientSpaceError(baseException) || DownloadUtils.isNeedSpaceError(baseException))) {
                        contentStr = AppInstallHelper.formatBytes(curBytes) + StringDecoder.decode("", "") + AppInstallHelper.formatBytes(totalBytes);
                    }

                    remoteView.setViewVisibility(ResourceIdAccessor.getDescTextViewId(), View.GONE);

                    // Error code 1006 has its own message. It is checked before the Wi-Fi wait, so
                    // it wins when both could match.
                    if (baseException != null && baseException.getErrorCode() == 1006) {
                        int permissionDeniedId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                        speedStr = appContext.getResources().getString(permissionDeniedId);
                    } else if (isWaitingForWifi(baseException, downloadSetting, downloadInfo)) {
                        boolean isOnlyWifi = downloadInfo != null && downloadInfo.isOnlyWifi();
                        int resId = isOnlyWifi ? ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""))
                                : ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                        speedStr = appContext.getResources().getString(resId);
                    } else {
                        int downloadFailedId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                        speedStr = appContext.getResources().getString(downloadFailedId);
                    }
                    int errorLabelId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                    buttonStr = appContext.getResources().getString(errorLabelId);

                    // Hidden here. The final setTextViewText only sets the label and never makes
                    // the button visible, so it stays hidden unless the space-error block below
                    // reveals it.
                    remoteView.setViewVisibility(ResourceIdAccessor.getActionButtonId(), View.GONE);
                    if (downloadSetting.getInt(StringDecoder.decode("", "")) >= 2 && getStatus() == -1) {
                        if (DownloadUtils.isInsufficientSpaceError(baseException)) {
                            if (DownloadUtils.canCleanSpace(baseException, downloadInfo)) {
                                // When space can be cleaned, both the status text and the button
                                // label change so the button offers that action.
                                int placeStoreId2 = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                                speedStr = appContext.getResources().getString(placeStoreId2);
                                int filesStoreId2 = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                                buttonStr = appContext.getResources().getString(filesStoreId2);
                            } else {
                                int noEnoughId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                                speedStr = appContext.getResources().getString(noEnoughId);
                            }
                        } else if (DownloadUtils.isNeedSpaceError(baseException)) {
                            int fileNotFoundStoreId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                            // The message is formatted with the bytes still missing. For example,
                            // a total of 100 MB with 40 MB done passes a formatted 60 MB.
                            speedStr = appContext.getResources().getString(fileNotFoundStoreId, AppInstallHelper.formatBytes(totalBytes - curBytes));
                        }
                    }
                    // Snapshot used after the layout switch below, where contentStr may be rebuilt
                    // for the space-error layout.
                    finalContentStr = contentStr;
                } else if (getStatus() == -3) {
                    finalContentStr = AppInstallHelper.formatBytes(totalBytes);
                    int speedResId;
                    int buttonResId;
                    // A download whose MIME type equals one decoded value gets a string pair
                    // chosen by AppInstallHelper.isInstalledVersionOk. Any other type gets only a
                    // status string.
                    if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getMimeType()) && downloadInfo.getMimeType().equals(StringDecoder.decode("", ""))) {
                        if (AppInstallHelper.isInstalledVersionOk(appContext, downloadInfo, false)) {
                            speedResId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                            buttonResId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                        } else {
                            speedResId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                            buttonResId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                        }
                    } else {
                        speedResId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                        // A registered download listener for this id replaces the status string.
                        if (DownloaderProvider.getInstance().getDownloadListener(downloadId) != null) {
                            speedResId = ResourceIdHelper.getResourceIdInApp(StringDecoder.decode("", ""));
                        }
                        // Zero leaves contentStr as the empty initial value, so buttonStr is empty
                        // too and the button is hidden after the switch.
                        buttonResId = 0;
                    }

                    speedStr = resources.getString(speedResId);
                    builder.setContentText(speedStr);
                    if (buttonResId != 0) {
                        contentStr = resources.getString(buttonResId);
                    }

                    // A setting of exactly 1 writes the label onto the button directly and hides
                    // the description text. Otherwise the button is hidden.
                    if (downloadSetting.getInt(StringDecoder.decode("", "")) == 1) {
                        remoteView.setTextViewText(ResourceIdAccessor.getActionButtonId(), contentStr);
                        remoteView.setViewVisibility(ResourceIdAccessor.getDescTextViewId(), View.GONE);
                    } else {
                        remoteView.setViewVisibility(ResourceIdAccessor.getActionButtonId(), View.GONE);
                    }
                    buttonStr = contentStr;
                } else {
                    speedStr = "";
                    buttonStr = "";
                    finalContentStr = "";
                }

                // Group 3 defaults to the description layout. The space-error case flips back to
                // the progress layout so the bar still shows how far the download got.
                remoteView.setViewVisibility(getStatusViewId(downloadId), View.GONE);
                remoteView.setViewVisibility(ResourceIdAccessor.getDescLayoutId(), View.VISIBLE);
                remoteView.setViewVisibility(ResourceIdAccessor.getProgressLayoutId(), View.GONE);
                if (downloadSetting.getInt(StringDecoder.decode("", "")) >= 2 && getStatus() == -1 && (DownloadUtils.isInsufficientSpaceError(baseException) || DownloadUtils.isNeedSpaceError(baseException))) {
                    remoteView.setViewVisibility(getStatusViewId(downloadId), View.VISIBLE);
                    remoteView.setViewVisibility(ResourceIdAccessor.getDescLayoutId(), View.GONE);
                    remoteView.setViewVisibility(ResourceIdAccessor.getProgressLayoutId(), View.VISIBLE);

                    int actionBtnId3 = ResourceIdAccessor.getActionButtonId();
                    // The button is revealed only when space can be cleaned, with sizes shown.
                    // Otherwise the snapshot text is restored.
                    if (DownloadUtils.canCleanSpace(baseException, downloadInfo)) {
                        remoteView.setViewVisibility(actionBtnId3, View.VISIBLE);
                        contentStr = AppInstallHelper.formatBytesWithFlag(curBytes, false) + StringDecoder.decode("", "") + AppInstallHelper.formatBytesWithFlag(totalBytes, false);
                    } else {
                        remoteView.setViewVisibility(actionBtnId3, View.GONE);
                        contentStr = finalContentStr;
                    }
                } else {
                    contentStr = finalContentStr;
                }
                break;
            // Any other group leaves contentStr empty and sets blank texts, which also hides the
            // button.
            default:
                speedStr = "";
                buttonStr = "";
                break;
        }

        // Set remote view contents
        remoteView.setTextViewText(ResourceIdAccessor.getSizeTextViewId(), contentStr);
        remoteView.setTextViewText(ResourceIdAccessor.getStatusTextViewId(), speedStr);
        remoteView.setTextViewText(ResourceIdAccessor.getDescTextViewId(), contentStr);
        remoteView.setTextViewText(ResourceIdAccessor.getDescStatusTextViewId(), speedStr);
        int actionLabelId = ResourceIdAccessor.getActionButtonId();
        if (TextUtils.isEmpty(buttonStr)) {
            remoteView.setViewVisibility(actionLabelId, View.GONE);
        } else {
            remoteView.setTextViewText(actionLabelId, buttonStr);
        }

        Notification notif = builder.build();
        // Assigned after build so the custom layout replaces whatever content view the builder
        // produced.
        notif.contentView = remoteView;

        return notif;
    }

    /**
     * Build the custom notification layout, tinting its root in night mode
     */
    private RemoteViews buildRemoteViews() {
        // Any exception while applying the theme is swallowed, so the notification still shows
        // with the layout's default colours.
        int notificationLayoutId = ResourceIdAccessor.getNotificationLayoutId();
        RemoteViews remoteView = new RemoteViews(appContext.getPackageName(), notificationLayoutId);

        try {
            boolean isNightMode = AppInstallHelper.isColorMatched(appContext);
            if (isNightMode) {
                int titleId = ResourceIdAccessor.getRootViewId();
                int textColor = ResourceIdAccessor.getNightBackgroundColorRes();
                remoteView.setInt(titleId, StringDecoder.decode("", ""), appContext.getResources().getColor(textColor));
            }
        } catch (Throwable e2) {
            // Ignore theme application errors
        }
        return remoteView;
    }

    /**
     * Create notification builder based on API level and download config
     */
    private NotificationCompat.Builder createBuilder() {
        // A non-empty service name is used as the channel id on API 26 and above. Otherwise
        // AppInstallHelper.ensureNotificationChannel supplies one.
        final String serviceName = AppDownloadManager.getInstance().getServiceName();
        NotificationCompat.Builder builder;

        // Notification channels exist only from API 26, so older versions use the constructor
        // without a channel.
        if (Build.VERSION.SDK_INT < 26) {
            builder = new NotificationCompat.Builder(appContext);
        } else {
            String notificationChannel = !TextUtils.isEmpty(serviceName) ? serviceName : AppInstallHelper.ensureNotificationChannel(appContext);

            try {
                // A configured download config may supply its own builder for the chosen channel.
                if (AppDownloadManager.getInstance().getDownloadConfig() != null) {
                    builder = AppDownloadManager.getInstance().getDownloadConfig().createNotificationBuilder(appContext, notificationChannel);
                } else {
                    builder = new NotificationCompat.Builder(appContext, notificationChannel);
                }
            } catch (NoSuchMethodError e) {
                builder = new NotificationCompat.Builder(appContext);
            }
        }
        return builder;
    }

    @Override
    public void updateInfo(DownloadInfo downloadInfo) {
        super.updateInfo(downloadInfo);
        this.savePath = downloadInfo.getSavePath();
        this.fileName = downloadInfo.getName();
        this.extra = downloadInfo.getExtra();
    }

    @Override
    public void showNotification(BaseException baseException, boolean isFirst) {
        if (appContext == null) {
            return;
        }

        try {
            notification = buildNotification(baseException, isFirst);
            updateNotification(notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only for error codes 1013 or 1049 with a known DownloadInfo, a MIME type contained in a
     * decoded string, and a setting equal to 1 (default 0).
     */
    private boolean isWaitingForWifi(BaseException baseException, DownloadSetting downloadSetting, DownloadInfo downloadInfo) {
        if (baseException != null && (baseException.getErrorCode() == 1013 || baseException.getErrorCode() == 1049) && downloadInfo != null) {
            return downloadInfo.getMimeType() != null && StringDecoder.decode("", "").contains(downloadInfo.getMimeType()) &&
                    downloadSetting.getInt(StringDecoder.decode("", ""), 0) == 1;
        }
        return false;
    }

    /**
     * A setting of 1 forces the done icon for every group. Otherwise the icon follows the group,
     * and unknown groups get 0, which callers treat as no icon.
     */
    private int getIconRes(int appDownloadStatus, int downloadId) {
        int iconRes;

        if (DownloadSetting.get(downloadId).getInt(StringDecoder.decode("", "")) == 1) {
            return ResourceIdAccessor.getDoneIconRes();
        }

        switch (appDownloadStatus) {
            case 1:
            case 4:
                iconRes = ResourceIdAccessor.getDownloadingIconRes();
                break;
            case 2:
                iconRes = ResourceIdAccessor.getPausedIconRes();
                break;
            case 3:
                iconRes = ResourceIdAccessor.getDoneIconRes();
                break;
            default:
                iconRes = 0;
        }

        return iconRes;
    }

    /**
     * The intent carries the download id, the status group and a true flag. The id is the request
     * code, and Intent equality includes the action, so each id and action pair gets its own
     * PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras on each rebuild.
     */
    private PendingIntent createActionIntent(String action, int appDownloadStatus, int downloadId) {
        Intent intent = new Intent(appContext, DownloadHandlerService.class);
        intent.setAction(action);
        intent.putExtra(StringDecoder.decode("", ""), downloadId);
        intent.putExtra(StringDecoder.decode("", ""), appDownloadStatus);
        intent.putExtra(StringDecoder.decode("", ""), true);
        return PendingIntent.getService(appContext, downloadId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Returns the newer progress bar for setting values of 1 or more, else the original one.
     */
    private int getStatusViewId(int downloadId) {
        if (DownloadSetting.get(downloadId).getInt(StringDecoder.decode("", "")) >= 1) {
            return ResourceIdAccessor.getNewProgressBarId();
        } else {
            return ResourceIdAccessor.getProgressBarId();
        }
    }
}
