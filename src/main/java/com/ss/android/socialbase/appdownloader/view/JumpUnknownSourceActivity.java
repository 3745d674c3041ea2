/*
 * Shows a confirmation dialog from a transparent activity and hands the user's choice to
 * InstallPermissionHelper. onCreate and onNewIntent register the instance with
 * UnknownSourceJumpManager. onResume reads a parcelable jump intent, a download id and a JSON
 * parameter string from the intent, and finishes through AppInstallHelper while no JSON has been
 * parsed. showDialog builds the dialog once, taking its message from the JSON with a resource
 * string as fallback. Each button and the cancel listener start the jump intent or report a
 * result, and then finish.
 */
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.AppInstallHelper;
import com.ss.android.socialbase.appdownloader.InstallPermissionHelper;
import com.ss.android.socialbase.appdownloader.ResourceIdHelper;
import com.ss.android.socialbase.appdownloader.UnknownSourceJumpManager;
import com.ss.android.socialbase.appdownloader.dialog.DialogHandle;
import com.ss.android.socialbase.appdownloader.dialog.DialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.DownloadGate;
import com.ss.android.socialbase.appdownloader.dialog.DefaultDialogBuilder;

import org.json.JSONObject;

import util2.StringDecoder;

public class JumpUnknownSourceActivity extends Activity {
    private DialogHandle dialog;
    /**
     * Despite its name, this holds the activity's intent; showDialog returns early when it is
     * null.
     */
    private Intent downloadId;
    @Nullable
    private Intent jumpIntent;
    /**
     * This is -1 when the extra is absent.
     */
    private int downloadId2;
    /**
     * Set only when parsing succeeds, so a value from an earlier intent survives a later failed
     * parse.
     */
    private JSONObject jsonParams;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeWindowTransparent();
        // The instance is registered again in onNewIntent, so the manager holds this instance
        // however the activity was reached.
        UnknownSourceJumpManager.getInstance().setActivity(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        UnknownSourceJumpManager.getInstance().setActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        downloadId = getIntent();
        if (downloadId != null) {
            jumpIntent = downloadId.getParcelableExtra(StringDecoder.decode("", ""));
            downloadId2 = downloadId.getIntExtra(StringDecoder.decode("", ""), -1);
            try {
                // A missing string extra or invalid JSON throws into the catch below and leaves
                // jsonParams unchanged.
                jsonParams = new JSONObject(downloadId.getStringExtra(StringDecoder.decode("", "")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (jsonParams == null) {
            AppInstallHelper.finishActivity(this);
            return;
        }
        showDialog();
        // A built but hidden dialog is shown, a dialog on screen is left alone, and a failed build
        // finishes the activity.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        } else if (dialog == null) {
            finish();
        }
    }

    private void showDialog() {
        if (dialog != null) {
            return;
        }
        if (downloadId == null) {
            return;
        }
        try {
            final DownloadGate settingProvider = AppDownloadManager.getInstance().getSettingProvider();
            DialogBuilder builder = settingProvider != null ? settingProvider.createDialogBuilder(this) : null;
            if (builder == null) {
                builder = new DefaultDialogBuilder(this);
            }

            int titleId = ResourceIdHelper.findResourceIdInContext(this, StringDecoder.decode("", ""));
            int okId = ResourceIdHelper.findResourceIdInContext(this, StringDecoder.decode("", ""));
            int cancelId = ResourceIdHelper.findResourceIdInContext(this, StringDecoder.decode("", ""));

            // optString gives an empty string when the key is absent, and that selects the
            // resource string below.
            String message = jsonParams.optString(StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(message)) {
                message = getString(ResourceIdHelper.findResourceIdInContext(this, StringDecoder.decode("", "")));
            }
            builder.setTitle(titleId).setMessage(message).setPositiveButton(okId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // If the compat-layer install returns false, the jump intent is started
                    // directly; if it returns true, the unknown-sources result is sent. Both paths
                    // then report the install permission.
                    if (!InstallPermissionHelper.installWithCompatLayer(
                            JumpUnknownSourceActivity.this,
                            jumpIntent, downloadId2, jsonParams)) {
                        InstallPermissionHelper.startActivityWithFlag(
                                JumpUnknownSourceActivity.this,
                                jumpIntent, true);
                    } else {
                        InstallPermissionHelper.sendUnknownSourcesResult(downloadId2, jsonParams);
                    }

                    InstallPermissionHelper.reportInstallPermission(
                            downloadId2, jsonParams);
                    JumpUnknownSourceActivity.this.finish();
                }
            }).setNegativeButton(cancelId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Declining still starts the jump intent when one exists. It reports install
                    // status rather than install permission.
                    if (jumpIntent != null) {
                        InstallPermissionHelper.startActivityWithFlag(
                                JumpUnknownSourceActivity.this,
                                jumpIntent, true);
                    }

                    InstallPermissionHelper.reportInstallStatus(downloadId2, jsonParams);
                    JumpUnknownSourceActivity.this.finish();
                }
            })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            // Does the same as the negative button, so every way of closing the
                            // dialog reports status and finishes.
                            if (jumpIntent != null) {
                                InstallPermissionHelper.startActivityWithFlag(JumpUnknownSourceActivity.this, jumpIntent, true);
                            }
                            InstallPermissionHelper.reportInstallStatus(downloadId2, jsonParams);
                            JumpUnknownSourceActivity.this.finish();
                        }
                    }).setCancelable(false);
            // An exception above leaves dialog null, so onResume finishes the activity.
            dialog = builder.create();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void makeWindowTransparent() {
        // Full transparency leaves only the dialog visible.
        final Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.0f;
        window.setAttributes(lp);
    }

}
