/*
 * Persists ad download records in a private SharedPreferences file, one string entry per ad keyed
 * by the decimal ad id and holding the record's JSON. Writes and removals are queued on the shared
 * download thread pool and finished with apply, so they return before anything reaches disk.
 * loadAll reads on the caller's thread and rebuilds the id-to-record map. A single instance is
 * created eagerly in the holder class.
 */
package com.ss.android.downloadlib.addownload.cache;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadThreadPools;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import util2.StringDecoder;

public class AdModelStore {
    private AdModelStore(){}

    public static AdModelStore getInstance(){
        return AdModelStoreHolder.getInstance();
    }

    /**
     * Wraps one record in a list so it takes the same asynchronous path as batch saves; a null
     * record is skipped later inside the worker.
     */
    public void save(AdDownloadInfo downloadInfo2){
        ArrayList<AdDownloadInfo> ads = new ArrayList<>();
        ads.add(downloadInfo2);
        saveAll(ads);
    }

    /**
     * The lock only guards queuing the task. The loop runs later on a pool thread over the
     * caller's collection, so that collection should not be changed afterwards. Null records and
     * those with ad id 0 are skipped, since loadAll drops keys that are not positive.
     */
    public synchronized void saveAll(final Collection<AdDownloadInfo> infos){
        if(infos == null || infos.isEmpty())
            return;
        DownloadThreadPools.getInstance().executeWork(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = openPreferences().edit();
                for(AdDownloadInfo info : infos){
                    if(info == null || info.getAdId() == 0)
                        continue;
                    editor.putString(String.valueOf(info.getAdId()),info.toJson().toString());
                }
                editor.apply();
            }
        },true);
    }

    /**
     * Keys are the decimal ad id strings written by saveAll; removing a key that is not stored
     * changes nothing.
     */
    public void removeKeys(final List <String> keys){
        if(keys == null || keys.isEmpty())
            return;
        DownloadThreadPools.getInstance().executeWork(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = openPreferences().edit();
                for(String key : keys){
                    editor.remove(key);
                }
                editor.apply();
            }
        },true);
    }

    /**
     * Never returns null. Entries are dropped when the value is null, the key is not a positive
     * long, the value is not valid JSON, or fromJson returns null; each failure is printed and the
     * loop moves on to the next entry.
     */
    @NonNull
    public ConcurrentHashMap<Long, AdDownloadInfo> loadAll(){
        ConcurrentHashMap<Long, AdDownloadInfo> adModels = new ConcurrentHashMap<>();
        SharedPreferences preferences = openPreferences();
        Map<String, ?> allEntries = preferences.getAll();
        if(allEntries == null)
            return adModels;
        for(Map.Entry<String, ?> entry : allEntries.entrySet()){
            if(entry.getValue() == null)
                continue;
            try{
                long key = Long.valueOf(entry.getKey());
                AdDownloadInfo downloadInfo2 = AdDownloadInfo.fromJson(new JSONObject(String.valueOf(entry.getValue())));
                if(key <= 0 || downloadInfo2 == null)
                    continue;
                adModels.put(key, downloadInfo2);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return adModels;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; every read and write here uses the same decoded file name.
     */
    private SharedPreferences openPreferences(){
        return  DownloadSdkConfig.getContext().getSharedPreferences(StringDecoder.decode("", ""), 0);
    }

    public static class AdModelStoreHolder{
        private static AdModelStore instance = new AdModelStore();

        public static AdModelStore getInstance() {
            return instance;
        }
    }
}
