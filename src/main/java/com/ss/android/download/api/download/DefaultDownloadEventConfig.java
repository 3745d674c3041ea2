/*
 * Only refer and downloadScene are stored, and they start as null and 0 until their setters change
 * them. Every click, start, pause, continue, install and storage-deny label or tag returns null.
 * Click events are always enabled, and V3 events are always disabled.
 */
package com.ss.android.download.api.download;

/**
 * The event config of a download that the host gave none for: no tags or labels, click events on.
 */
public class DefaultDownloadEventConfig implements DownloadEventConfig {
    private String refer;
    private int downloadScene;

    /**
     * Because null is returned rather than "", any caller that concatenates or compares these
     * values has to test for null first.
     */
    @Override
    public String getClickButtonTag() {
        return null;
    }

    @Override
    public String getClickItemTag() {
        return null;
    }

    @Override
    public String getClickLabel() {
        return null;
    }

    @Override
    public String getClickStartLabel() {
        return null;
    }

    @Override
    public String getClickPauseLabel() {
        return null;
    }

    @Override
    public String getClickContinueLabel() {
        return null;
    }

    @Override
    public String getClickInstallLabel() {
        return null;
    }

    @Override
    public String getStorageDenyLabel() {
        return null;
    }

    @Override
    public String getRefer() {
        return refer;
    }

    /**
     * The value is stored as given, null included, and getRefer hands back that same reference.
     */
    @Override
    public void setRefer(String refer) {
        this.refer = refer;
    }

    @Override
    public int getDownloadScene() {
        return downloadScene;
    }

    @Override
    public void setDownloadScene(int scene) {
        downloadScene = scene;
    }

    @Override
    public boolean isEnableClickEvent() {
        return true;
    }

    @Override
    public boolean isEnableV3Event() {
        return false;
    }
}
