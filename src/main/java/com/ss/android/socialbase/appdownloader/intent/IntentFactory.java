/*
 * Maps a type name to one of the BaseIntent subclasses and builds it with a context, download
 * settings and a path. create works from a DownloadInfo: it takes the settings from it and mostly
 * passes the absolute save path. tryLaunch needs no download. It passes the shared download path
 * to every subclass and enables each name only on a matching ROM. It then reports whether the
 * built object is available.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.AppInstallHelper;
import com.ss.android.socialbase.appdownloader.rom.RomUtils;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.io.File;

import org.json.JSONObject;

import util2.StringDecoder;

public class IntentFactory {

  /**
   * 根据类型名称创建对应的 intent，无法创建时返回 null
   */
  public static BaseIntent create(Context context, String name,
                                             JSONObject json, DownloadInfo info) {
    // Any null input, an empty save path or an empty name gives null before a subclass is built.
    if (info == null || context == null || json == null) {
      return null;
    }
    String savePath = info.getSavePath();
    if (TextUtils.isEmpty(savePath) || TextUtils.isEmpty(name)) {
      return null;
    }
    File file = new File(savePath);
    DownloadSetting setting = DownloadSetting.getByInfo(info);
    if (name.equals(StringDecoder.decode("", ""))) {
      // Only this branch passes the target file path rather than the save path's absolute form.
      return new BooleanExtrasIntent(context, setting, info.getTargetFilePath());

    } else if (name.equals(StringDecoder.decode("", ""))) {
      return new SimpleExtrasIntent(context, setting, file.getAbsolutePath());

    } else if (name.equals(StringDecoder.decode("", ""))) {
      return new ActionExtrasIntent(context, setting, file.getAbsolutePath());
    } else if (name.equals(StringDecoder.decode("", ""))) {
      return new ExtraIntent(context, setting, file.getAbsolutePath());
    } else if (name.equals(StringDecoder.decode("", ""))) {
      return new BroadcastExtrasIntent(context, setting, file.getAbsolutePath());
    } else if (name.equals(StringDecoder.decode("", ""))) {
      // Needs a non-empty string stored under a decoded key in the download's JSON; if it is
      // empty, control falls through to the final null. The stored string becomes the file-name
      // value and the download name the format argument.
      String str = info.getDBJsonString(StringDecoder.decode("", ""));
      if (!TextUtils.isEmpty(str)) {
        return new FormattedExtrasIntent(context, setting, file.getAbsolutePath(), str, info.getName());
      }
    } else if (name.equals(StringDecoder.decode("", ""))) {
      return new JsonIntent(context, setting, file.getAbsolutePath(), json);
    } else if (name.equals(StringDecoder.decode("", ""))) {
      // This branch passes a URI string, not a path. The URI is the install file URI built from
      // the download's file-URI provider, the manager's custom save path and the file
      // savePath/name.
      IDownloadFileUriProvider downloadFileUriProvider = Downloader.getInstance(context).getDownloadFileUriProvider(info.getId());
      String customSavePath = AppDownloadManager.getInstance().getCustomSavePath();
      File file2 = new File(info.getSavePath() + File.separator + info.getName());
      Uri installFileUri = AppInstallHelper.getInstallFileUri(info.getId(), downloadFileUriProvider, context, customSavePath, file2);
      return new ParamsUriIntent(context, setting, installFileUri.toString());
    }
    return null;
  }


  /*
   * 按类型名称创建 intent，并返回其是否可用
   **/
  public static boolean tryLaunch(Context context, String name,
                                  JSONObject jsonObject, DownloadSetting setting) {
    if (context == null || name == null) {
      return false;
    }
    BaseIntent intent = null;
    String downloadPath = AppInstallHelper.getDownloadPath();
    // With no shared download path nothing can be built, so the result is false.
    if (TextUtils.isEmpty(downloadPath) || TextUtils.isEmpty(name)) {
      return false;
    }
    // Each branch needs both a ROM check and a name match; a name on the wrong ROM leaves intent
    // null and gives false. Five branches require RomUtils.isEmui(); ExtraIntent,
    // BroadcastExtrasIntent and FormattedExtrasIntent require RomUtils.isRomKeyMatched().
    if (RomUtils.isEmui() && name.equals(StringDecoder.decode("", ""))) {
      intent = new BooleanExtrasIntent(context,setting, downloadPath);
    } else if (RomUtils.isEmui() && name.equals(StringDecoder.decode("", ""))) {
      intent = new SimpleExtrasIntent(context,setting, downloadPath);

    } else if (RomUtils.isEmui() && name.equals(StringDecoder.decode("", ""))) {
      intent = new ActionExtrasIntent(context,setting, downloadPath);
    } else if (RomUtils.isRomKeyMatched() && name.equals(StringDecoder.decode("", ""))) {
      intent = new ExtraIntent(context, setting,downloadPath);
    } else if (RomUtils.isRomKeyMatched() && name.equals(StringDecoder.decode("", ""))) {
      intent = new BroadcastExtrasIntent(context,setting, downloadPath);
    } else if (RomUtils.isRomKeyMatched() && name.equals(StringDecoder.decode("", ""))) {
      // The download path fills the path, file-name and format-argument slots alike.
      intent = new FormattedExtrasIntent(context, setting,downloadPath, downloadPath, downloadPath);
    } else if (RomUtils.isEmui() && name.equals(StringDecoder.decode("", ""))) {
      intent = new JsonIntent(context, setting,downloadPath, jsonObject);
    } else if (RomUtils.isEmui() && name.equals(StringDecoder.decode("", ""))) {
      intent = new ParamsUriIntent(context, setting, downloadPath);
    }
    // Only the availability result leaves this method; the built object is discarded.
    return intent != null && intent.isAvailable();
  }
}
