/*
 * Handles an intent carrying a url and a non-zero id: it either opens a tracked url with an extra
 * string or opens a tracked intent, then finishes itself. The activity also finishes in every
 * onPause, so a branch that leaves it open still ends once another screen takes the foreground.
 */
package com.ss.android.downloadlib.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.hook.JumpHelper;
import com.ss.android.downloadlib.log.MonitorReporter;
import com.ss.android.socialbase.appdownloader.AppInstallHelper;

import util2.StringDecoder;

public class JumpKllkActivity extends TTDelegateActivity {
    @Override
    public void onPause() {
        super.onPause();
        AppInstallHelper.finishActivity(this);
    }

    @Override
    public void handleIntentAction() {
        Intent intent = getIntent();
        if (getIntent() == null) {
            MonitorReporter.getInstance().reportWarning(StringDecoder.decode("", ""));
            AppInstallHelper.finishActivity(this);
            return;
        }
        String url = intent.getStringExtra(StringDecoder.decode("", ""));
        // Zero is both the getLongExtra default and the value treated as invalid, so an absent id
        // and an explicit 0 are rejected alike.
        long id = intent.getLongExtra(StringDecoder.decode("", ""), 0);
        if (TextUtils.isEmpty(url) || id == 0) {
            MonitorReporter.getInstance().reportWarning(StringDecoder.decode("", ""));
            AppInstallHelper.finishActivity(this);
        }
        boolean result = intent.getBooleanExtra(StringDecoder.decode("", ""), false) & !TextUtils.isEmpty(intent.getStringExtra(StringDecoder.decode("", "")));
        if (result) {
            JumpHelper.openTrackedUrl(this, url, id, intent.getStringExtra(StringDecoder.decode("", "")), true);
            AppInstallHelper.finishActivity(this);
        } else {
            int newConfig = DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", ""), 0);
            JumpHelper.openTrackedIntent(this, url, id, newConfig == 1);
            // With the setting equal to 1 the activity stays open here and closes through onPause
            // instead.
            if (newConfig != 1) {
                AppInstallHelper.finishActivity(this);
            }
        }
    }
}
