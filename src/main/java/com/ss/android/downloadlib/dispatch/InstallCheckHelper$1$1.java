package com.ss.android.downloadlib.dispatch;

import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.hook.DownloadUtils;

import util2.StringDecoder;

/**
 * 未安装或未超过延迟时间时：超过等待时间则上报，否则标记恢复并重新开始检查
 */
class InstallCheckHelper$1$1 implements java.lang.Runnable {
    public final InstallCheckHelper$1 owner;

    @Override
    public void run() {
        boolean installed = DownloadUtils.isPackageInstalled(owner.val$info.getPackageName());
        long delay = InstallCheckHelper.getDelayMillis(owner.val$info);
        if (!installed || delay >= System.currentTimeMillis() - owner.val$startTime) {
            long waitTime = InstallCheckHelper.getWaitTime(owner.val$info);
            if ((System.currentTimeMillis() - owner.val$startTime) > waitTime) {
                AdEventReporter.getInstance().sendEventDefault(StringDecoder.decode("", ""), owner.val$info);
            } else {
                owner.val$info.setResumed(true);
                AdEventReporter.getInstance().sendEventDefault(StringDecoder.decode("", ""), owner.val$info);
                owner.val$callback.onResult(true);
                InstallCheckHelper.startCheck(owner.val$info, InstallCheckHelper.getRetryCount(owner.val$info));
            }
        }
    }

    public InstallCheckHelper$1$1(InstallCheckHelper$1 owner) {
        this.owner = owner;
    }
}
