/*
 * Supplies the tags and labels under which clicks on an ad download are reported, two values that
 * can change later (refer and download scene), and two switches for click and v3 events.
 */
package com.ss.android.download.api.download;

/**
 * The event tags and labels an ad download reports under.
 */
public interface DownloadEventConfig {
    String getClickButtonTag();

    String getClickItemTag();

    String getClickLabel();

    String getClickStartLabel();

    String getClickPauseLabel();

    String getClickContinueLabel();

    String getClickInstallLabel();

    String getStorageDenyLabel();

    String getRefer();

    void setRefer(String refer);

    int getDownloadScene();

    void setDownloadScene(int scene);

    boolean isEnableClickEvent();

    boolean isEnableV3Event();
}
