package com.syraria;

import util2.StringDecoder;

import android.content.SharedPreferences;

public class PreferenceStore {

    public static volatile PreferenceStore instance;
    public final SharedPreferences prefs;

    public PreferenceStore() {
        this.prefs = DeviceInfoCollector.getAppContext().getSharedPreferences(
                StringDecoder.decode("", ""),
                0
        );
    }

    public static PreferenceStore getInstance() {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    instance = new PreferenceStore();
                }
            }
        }
        return instance;
    }
}
