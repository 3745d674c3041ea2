/*
 * Renames a finished download file. canHandle asks DownloadFileRules, passing the per-download
 * settings and the MIME type. handle builds a new name in the same directory and passes the
 * package name, the source path, the target file and the ad's extra map to the configured
 * DownloadFilter. It then updates the MIME type and name on DownloadInfo and clears its MD5.
 */
package com.ss.android.downloadlib.callback;

import com.ss.android.download.api.config.DownloadFilter;
import com.ss.android.download.api.helper.DownloadFileRules;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.socialbase.downloader.depend.DownloadCompleteHandler;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.io.File;

import app.TextBuilder;
import util2.StringDecoder;

/**
 * 实现 DownloadCompleteHandler 接口，负责在下载完成后对安装包重命名。
 *
 * <p>该处理器会生成新的文件名交给过滤器处理，并同步更新下载信息。
 */
public class DownloadFileHandler implements DownloadCompleteHandler {
    /**
     * 判断当前任务是否需要处理下载文件，依据下载设置与 MIME 类型。
     */
    @Override
    public boolean canHandle(DownloadInfo downloadInfo) {
        // A null info is never handled.
        if (downloadInfo != null) {
            return DownloadFileRules.shouldRename(
                    DownloadSetting.get(downloadInfo.getId()), downloadInfo.getMimeType());
        }
        return false;
    }

    /**
     * 下载完成后重新命名文件，并更新下载信息。
     */
    @Override
    public void handle(DownloadInfo downloadInfo) throws BaseException {
        DownloadFilter downloadFilter = DownloadSdkConfig.getDownloadFilter();
        // Without a configured filter, handle does nothing and the file keeps its name and record.
        if (downloadInfo == null || downloadFilter == null) {
            return;
        }
        String pkgName = downloadInfo.getPackageName();
        String srcFilePath = downloadInfo.getTargetFilePath();
        File fileDst = buildTargetFile(pkgName, srcFilePath);
        // The ad model may be missing; the filter then receives a null map instead of the parsed
        // extras.
        AdDownloadInfo downloadInfo2 = DownloadDataCache.getInstance().findAdByInfo(downloadInfo);
        //回调底层renamecallback
        downloadFilter.rename(pkgName, srcFilePath, fileDst,
                downloadInfo2 != null ? DownloadUtils.parseStringMap(downloadInfo2.getExtraJson()) : null);
        //更新libdownload内的记录信息
        downloadInfo.setMimeType(StringDecoder.a("", ""));
        // Only the file name is stored, because the new file stays in the original directory.
        downloadInfo.setName(fileDst.getName());
        // The stored MD5 is cleared along with the name change.
        downloadInfo.setMd5(null);
    }

    private File buildTargetFile(String pkgName, String srcFilePath) {
        File fileSrc = new File(srcFilePath);

        String fileSrcName = fileSrc.getName();

        String fileDstName = null;
        // lastIndexOf finds the last dot, so "app.v2.apk" gives the base "app.v2". An index above
        // 0 excludes names with no dot (-1) and names that start with one, such as ".classpath"
        // (0); those fall back to the package name.
        int extensionIndex = fileSrcName.lastIndexOf('.');
        if (extensionIndex > 0) {//排除.classpath这种，还是设置成包名吧
            String fileSrcNameNoSuffix = fileSrcName.substring(0, extensionIndex);
            String postfix = TextBuilder.build(fileSrcNameNoSuffix);
            fileDstName = androidx.appcompat.widget.a_2.a("", "", postfix);
        } else {
            String postfix = TextBuilder.build(pkgName);
            fileDstName = androidx.appcompat.widget.a_2.a("", "", postfix);
        }
        // The renamed file keeps the source file's parent directory.
        return new File(fileSrc.getParent(), fileDstName);
    }

}
