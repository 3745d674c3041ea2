/*
 * Shows a dialog with an app's name, version, developer and icon, using compliance data cached
 * under an app id, and links to the app's detail and privacy pages. The constructor looks the data
 * up once, and onCreate either closes at once when nothing is cached or builds the views and wires
 * their listeners. Each user action sends a tracking event through ComplianceEventSender, tagged
 * with the download id copied from the cached data. The download button hands control back to
 * ComplianceManager to continue the download. Closing the dialog always finishes the host activity
 * as well.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AppComplianceInfo;
import com.ss.android.downloadlib.guide.install.ClipImageView;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.socialbase.appdownloader.AppInstallHelper;

import static util2.StringDecoder.decode;

public class AppInfoDialog extends Dialog {
    private final long appId;
    /**
     * Null when the cache holds nothing for appId; onCreate checks this before touching any view.
     */
    private final AppComplianceInfo downloadInfo;
    private Activity activity;
    /**
     * Copied from downloadInfo in onCreate, so it stays 0 until then; every listener reads it when
     * it fires, not when it is created.
     */
    private long downloadId;

    private TextView nameText;
    private TextView versionText;
    private TextView developerText;
    private TextView detailText;
    private TextView privacyText;
    private TextView giveUpText;
    private ClipImageView iconView;
    private LinearLayout downloadLayout;

    public AppInfoDialog(@NonNull Activity context, long appId) {
        super(context);
        this.activity = context;
        this.appId = appId;
        downloadInfo = DownloadModelCache.getInstance().getModel(appId);
    }

    /**
     * Every exit ends here, so it also finishes the host activity: give up, download, a cancel
     * (Android's cancel also dismisses) and the missing-data case in onCreate.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        AppInstallHelper.finishActivity(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing can be shown without cached data, so the dialog and its activity close before
        // any layout is inflated.
        if (downloadInfo == null) {
            dismiss();
            return;
        }
        // Android requires window features to be requested before content is set, so this call
        // must stay above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ttdownloader_dialog_appinfo);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.ttdownloader_bg_transparent);
        }
        setCancelable(true);
        // Touching outside or pressing back cancels the dialog, which fires the cancel listener
        // below and then dismisses.
        setCanceledOnTouchOutside(true);
        downloadId = downloadInfo.downloadId;
        initViews();
        ComplianceEventSender.sendEventById(decode("", ""), downloadId);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ComplianceEventSender.sendEventWithRefer(
                        decode("", ""), getDownloadId(AppInfoDialog.this));
            }
        });
    }

    private void initViews() {
        nameText = findViewById(R.id.tv_app_name);
        versionText = findViewById(R.id.tv_app_version);
        developerText = findViewById(R.id.tv_app_developer);
        detailText = findViewById(R.id.tv_app_detail);
        privacyText = findViewById(R.id.tv_app_privacy);
        giveUpText = findViewById(R.id.tv_give_up);
        iconView = findViewById(R.id.iv_app_icon);
        downloadLayout = findViewById(R.id.ll_download);
        // When the cached value is empty, firstNonEmpty falls back to the decoded default text, so
        // the view is never left blank.
        nameText.setText(DownloadUtils.firstNonEmpty(new String[]{downloadInfo.appName, decode("", "")}));
        versionText.setText(decode("", "") +
                DownloadUtils.firstNonEmpty(new String[]{downloadInfo.appVersion, decode("", "")}));
        developerText.setText(decode("", "") +
                DownloadUtils.firstNonEmpty(new String[]{downloadInfo.developerName, decode("", "")}));
        // The 8 dp corner radius is converted to pixels for the current screen density.
        iconView.setRoundRadius(DownloadUtils.dipToPx(DownloadSdkConfig.getContext(), 8.0F));
        iconView.setBackgroundColor(Color.parseColor(decode("", "")));
        // A missing icon is reported with code 8
        ImageCache.getInstance().addCallback(appId, new ImageCache.BitmapCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                if (bitmap != null) {
                    getIconView(AppInfoDialog.this).setImageBitmap(bitmap);
                } else {
                    ComplianceEventSender.sendCodeEventById(8, getDownloadId(AppInfoDialog.this));
                }
            }
        });
        detailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is registered with ComplianceManager before the detail page starts,
                // so that page can find it.
                ComplianceManager.getInstance().setActivity(getActivity(AppInfoDialog.this));
                AppDetailInfoActivity.start(getActivity(AppInfoDialog.this), getAppId(AppInfoDialog.this));
                ComplianceEventSender.sendEventWithRefer(
                        decode("", ""), getDownloadId(AppInfoDialog.this));
            }
        });
        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceManager.getInstance().setActivity(getActivity(AppInfoDialog.this));
                AppPrivacyPolicyActivity.start(getActivity(AppInfoDialog.this), getAppId(AppInfoDialog.this));
                ComplianceEventSender.sendEventWithRefer(
                        decode("", ""), getDownloadId(AppInfoDialog.this));
            }
        });
        giveUpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first also finishes the activity; the event still goes out afterwards
                // because it only needs the stored downloadId.
                dismiss();
                ComplianceEventSender.sendEventWithRefer(
                        decode("", ""), getDownloadId(AppInfoDialog.this));
            }
        });
        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sent before continueDownload and dismiss, so it is recorded before
                // the download resumes and the activity closes.
                ComplianceEventSender.sendEventWithRefer(
                        decode("", ""), getDownloadId(AppInfoDialog.this));
                ComplianceManager.getInstance().continueDownload(getDownloadId(AppInfoDialog.this));
                dismiss();
            }
        });
    }

    /**
     * Static accessors let the anonymous listeners and the image callback read the dialog's
     * private fields.
     */
    public static long getDownloadId(AppInfoDialog appInfoDialog) {
        return appInfoDialog.downloadId;
    }

    public static long getAppId(AppInfoDialog appInfoDialog) {
        return appInfoDialog.appId;
    }

    public static ClipImageView getIconView(AppInfoDialog appInfoDialog) {
        return appInfoDialog.iconView;
    }

    public static Activity getActivity(AppInfoDialog appInfoDialog) {
        return appInfoDialog.activity;
    }
}
