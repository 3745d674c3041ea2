/*
 * Keeps the in-memory state for active downloads in four concurrent maps keyed by id: download
 * models, event configs, controllers and ad download records. Only the ad records are persisted,
 * through AdModelStore. addAdModel and removeAds update the map and then queue the matching
 * storage write, and loadFromStorage merges the stored records back once per process. Lookups scan
 * the ad map by url, package name, download id or ad id. buildDownloadBundle gathers everything
 * known for one id and fills in defaults where no config or controller was registered.
 */
package com.ss.android.downloadlib.addownload.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DefaultDownloadController;
import com.ss.android.download.api.download.DefaultDownloadEventConfig;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadThreadPools;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.downloadlib.log.MonitorReporter;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import util2.StringDecoder;

public class DownloadDataCache {
    public static DownloadDataCache getInstance(){
        return DownloadDataCacheHolder.getInstance();
    }
    public static class DownloadDataCacheHolder{
        private static DownloadDataCache instance = new DownloadDataCache();
        public static DownloadDataCache getInstance(){
            return instance;
        }
    }
    private final ConcurrentHashMap<Long, DownloadModel> downloadModels;
    private final ConcurrentHashMap<Long, DownloadEventConfig> eventConfigs;
    private final ConcurrentHashMap<Long, DownloadController> controllers;
    private final ConcurrentHashMap<Long, AdDownloadInfo> adModels;

    private DownloadDataCache(){
        downloadModels = new ConcurrentHashMap<>();
        eventConfigs = new ConcurrentHashMap<>();
        controllers = new ConcurrentHashMap<>();
        adModels = new ConcurrentHashMap<>();
    }
    /**
     * Set only after the first load finishes, so later calls to loadFromStorage do nothing.
     */
    private volatile boolean initialized = false;
    /**
     * Runs on the download pool. The double check under the class lock lets only one load happen
     * even when several calls race. putAll replaces any in-memory record already added under the
     * same ad id with the stored copy.
     */
    public  void loadFromStorage() {
        DownloadThreadPools.getInstance().executeWork(new Runnable() {
            @Override
            public void run() {
                if(!initialized){
                    synchronized (DownloadDataCache.class){
                        if(!initialized){
                            adModels.putAll(AdModelStore.getInstance().loadAll());
                            initialized = true;
                        }
                    }
                }
            }
        },true);
    }

    /**
     * Returns the live map rather than a copy, so edits made through it are not written to
     * storage.
     */
    public ConcurrentHashMap<Long, AdDownloadInfo> getAdModels(){
        return adModels;
    }

    /**
     * The bundle and its event config and controller are never null, but model and downloadInfo
     * stay null when nothing was registered for the id.
     */
    @NonNull
    public DownloadBundle buildDownloadBundle(long id){
        DownloadBundle info3 = new DownloadBundle();
        info3.id = id;
        info3.model = getDownloadModel(id);
        info3.eventConfig = getEventConfig(id);
        if(info3.eventConfig == null){
            info3.eventConfig = new DefaultDownloadEventConfig();
        }
        info3.controller = getController(id);
        if(info3.controller == null){
            info3.controller = new DefaultDownloadController();
        }
        info3.downloadInfo = getAd(id);
        return info3;
    }

    public DownloadEventConfig getEventConfig(long id) {
        return eventConfigs.get(id);
    }

    public DownloadController getController(long id) {
        return controllers.get(id);
    }

    public DownloadModel getDownloadModel(long id){
        return downloadModels.get(id);
    }

    /**
     * Returns the first match in ConcurrentHashMap iteration order, which is not fixed, so when
     * several ads share a url the one returned is arbitrary.
     */
    public AdDownloadInfo findAdByUrl(String url){
        if(TextUtils.isEmpty(url))
            return null;
        for(AdDownloadInfo info2 : adModels.values()){
            if(info2 == null)
                continue;
            if(url.equals(info2.getDownloadUrl()))
                return info2;
        }
        return null;
    }

    public AdDownloadInfo findAdByPackageName(String packageName){
        if(TextUtils.isEmpty(packageName))
            return null;
        for(AdDownloadInfo info2 : adModels.values()){
            if(info2 == null)
                continue;
            if(packageName.equals(info2.getPackageName()))
                return info2;
        }
        return null;
    }

    /**
     * Tries three keys in order: an ad whose position equals the download id, then the ad id read
     * from the download's extra JSON, then the download url. For example, a download with id 7, no
     * ad at position 7 and extra holding ad id 42 returns ad 42. If no ad has id 42, a warning is
     * reported and the url scan still runs. Malformed extra JSON is printed and also falls through
     * to the url scan.
     */
    public AdDownloadInfo findAdByInfo(DownloadInfo info){
        if(info == null)
            return null;
        for(AdDownloadInfo info2 : adModels.values()){
            if(info2 == null)
                continue;
            if(info2.getPosition() == info.getId())
                return info2;
        }
        if(!TextUtils.isEmpty(info.getExtra())){
            try {
                JSONObject extraJson = new JSONObject(info.getExtra());
                long adId = DownloadUtils.optLong(extraJson,StringDecoder.decode("", ""));
                if(adId != 0){
                    for(AdDownloadInfo info2 : adModels.values()){
                        if(info2 == null)
                            continue;
                        if(info2.getAdId() == adId)
                            return info2;
                    }
                    MonitorReporter.getInstance().reportWarning(StringDecoder.decode("", ""));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for(AdDownloadInfo info2 : adModels.values()){
            if(info2 == null)
                continue;
            // TextUtils.equals treats two nulls as equal, so an ad with no url matches a download
            // with no url.
            if(TextUtils.equals(info2.getDownloadUrl(), info.getUrl()))
                return info2;
        }
        return null;
    }

    /**
     * Matches on position, the same field that findAdByInfo compares with a download id.
     */
    public AdDownloadInfo findAdById(int id){
        for(AdDownloadInfo info2 : adModels.values()){
            if(info2 == null)
                continue;
            if(info2.getPosition() == id)
                return info2;
        }
        return null;
    }

    /**
     * The deep link is given the model's id and package name so it refers to the same download.
     */
    public void addDownloadModel(DownloadModel downloadModel){
        if(downloadModel != null){
            downloadModels.put(downloadModel.getId(),downloadModel);
            if(downloadModel.getDeepLink() != null){
                downloadModel.getDeepLink().setId(downloadModel.getId());
                downloadModel.getDeepLink().setPackageName(downloadModel.getPackageName());
            }
        }
    }

    /**
     * Updates every AdDownloadModel with this url, not only the first; other DownloadModel types
     * are left unchanged.
     */
    public void setPackageNameByUrl(String downloadUrl,String packageName){
        if(TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(packageName))
            return;
        for(DownloadModel model : downloadModels.values()){
            if(model instanceof AdDownloadModel && TextUtils.equals(model.getDownloadUrl(),downloadUrl)){
                ((AdDownloadModel)model).setPackageName(packageName);
            }
        }
    }

    public void putEventConfig(long id,DownloadEventConfig eventConfig){
        if(eventConfig != null){
            eventConfigs.put(id,eventConfig);
        }
    }

    public void putController(long id,DownloadController downloadController){
        if(downloadController != null){
            controllers.put(id,downloadController);
        }
    }

    /**
     * Ad records are not touched here; they are removed only through removeAds.
     */
    public void removeDownload(long id){
        downloadModels.remove(id);
        eventConfigs.remove(id);
        controllers.remove(id);
    }

    /**
     * Sets the package name on every cached ad with this url and returns those ads keyed by ad id.
     * The map is empty when either argument is empty or nothing matches. This method does not
     * write to storage.
     */
    @NonNull
    public Map<Long,AdDownloadInfo> updateAdsByUrl(String downloadUrl,String realPackageName){
        Map<Long,AdDownloadInfo> map = new HashMap<>();
        if(!TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(realPackageName)){
            for(AdDownloadInfo info2 : adModels.values()){
                if(info2 != null && TextUtils.equals(info2.getDownloadUrl(),downloadUrl)){
                    info2.setPackageName(realPackageName);
                    map.put(info2.getAdId(),info2);
                }
            }
        }
        return map;
    }

    /**
     * Synchronized with removeAds so that map changes and the queuing of their storage writes
     * happen in call order. A later record with the same ad id replaces the earlier one.
     */
    public synchronized void addAdModel(AdDownloadInfo downloadInfo2){
        if(downloadInfo2 == null)
            return;
        adModels.put(downloadInfo2.getAdId(),downloadInfo2);
        AdModelStore.getInstance().save(downloadInfo2);
    }

    /**
     * ids must not be null and must not hold null, because each element is unboxed to a long. Keys
     * are turned into the decimal strings that AdModelStore uses.
     */
    public synchronized void removeAds(List <Long> ids){
        ArrayList<String> keys = new ArrayList<>();
        for(long id : ids){
            keys.add(String.valueOf(id));
            adModels.remove(id);
        }
        AdModelStore.getInstance().removeKeys(keys);
    }

    public AdDownloadInfo getAd(long adId){
        return adModels.get(adId);
    }
}
