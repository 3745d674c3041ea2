/*
 * Keeps a device value in three places: an in-memory map, one SharedPreferences entry through
 * PrefsStore, and a Base64 map keyed by device id that goes to Settings.System and to a file on a
 * storage volume. saveRecord writes all three, and load answers from the in-memory map when its
 * lookup entry is already set, otherwise it rebuilds that map from the stored preference.
 * serialize and deserialize convert the shared map to and from text through StorageCipher, while
 * writeFile and readFile move that text to and from the volume file. Most failures are swallowed
 * and turned into empty or null results instead of exceptions.
 */
package com.velbeno.kuaishou.addfp.android.storage;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.velbeno.kuaishou.addfp.android.storage.DeviceInfoCollector.DeviceInfoHolder;
import com.velbeno.kuaishou.addfp.android.util.PermissionUtils;
import com.velbeno.kuaishou.addfp.android.util.StorageCipher;
import com.velbeno.kuaishou.addfp.device.DeviceIdentity;
import util2.StringDecoder;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Writer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class DeviceInfoCache {
    /**
     * Only the Context from the first getInstance call is kept; it is used for settings access,
     * permission checks and the storage volume path.
     */
    private Context context;
    private PrefsStore store = null;
    /**
     * Holds the string entries put by saveRecord or load; load returns this same object, so
     * callers see any later change to it.
     */
    private ConcurrentHashMap cache = new ConcurrentHashMap(10);
    /**
     * Stays 0 unless the device runs API 30 or higher, so on an API 29 device isTargetSdkAtLeast30
     * is false whatever the app targets.
     */
    private int targetSdk = 0;
    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile DeviceInfoCache instance=null;

    /**
     * Any failure here is printed, not thrown, leaving store null or targetSdk 0.
     */
    private DeviceInfoCache(Context cxt) {
        try {
            context = cxt;
            store = new PrefsStore(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                targetSdk = context.getApplicationInfo().targetSdkVersion;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Later calls ignore their Context argument once the instance exists.
     */
    public static DeviceInfoCache getInstance(Context cxt) {
        if (instance == null) {
            synchronized (DeviceInfoCache.class) {
                if (instance == null) {
                    instance = new DeviceInfoCache(cxt);
                }
            }
        }
        return instance;
    }

    /**
     * Two separate try blocks: a failure while storing the preference record does not stop the
     * shared map update below. Synchronized with load so load cannot clear the cache mid-write.
     */
    public synchronized void saveRecord(String value, String extraValue) {
        try {
            // The same timestamp goes into the cache as text and into the JSON as a long, so
            // load's Long.toString(optLong(...)) rebuilds the same cached text.
            long timeStamp = System.currentTimeMillis();
            cache.put(
                StringDecoder.decode(
                    ""
                    ,""), Long.toString(timeStamp));
            cache.put(
                StringDecoder.decode(
                    ""
                    ,""), value);
            cache.put(StringDecoder.decode(
                ""
                ,""), extraValue);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(
                ""
                ,""), timeStamp);
            jsonObject.put(StringDecoder.decode(
                ""
                , ""), value);
            jsonObject.put(StringDecoder.decode(
                ""
                , ""), extraValue);
            // The JSON bytes pass through StorageCipher.decryptSafe with a decoded key; load reads
            // them back with StorageCipher.decrypt.
            byte[] dwr = StorageCipher.decryptSafe(jsonObject.toString().getBytes(), StringDecoder.decode(
                ""
                , "").getBytes());
            byte[] bas64Result = null;
            // DEFAULT encoding is tried first and URL_SAFE only if it throws; if both fail no
            // preference is written, though the cache above is already updated.
            try {
                bas64Result = Base64.encode(dwr, Base64.DEFAULT);
            } catch (Throwable e) {
            }
            if (bas64Result == null) {
                try {
                    bas64Result = Base64.encode(dwr, Base64.URL_SAFE);
                } catch (Throwable e) {
                }
            }
            if (bas64Result != null) {
                store.putValue(new String(bas64Result));
            }
        } catch (Throwable e) {
        }
        try {
            // The existing shared map is read from the system setting first and from the volume
            // file only when that is empty and a permission is held.
            String internalResult = DeviceIdentity.getSystemSetting(context, StringDecoder.decode(
                ""
                ,""));
            if (TextUtils.isEmpty(internalResult)) {
                String[] perms = new String[]{
                    StringDecoder.decode(
                        "",
                        ""),
                        StringDecoder.decode(
                            "", "")};
                if (PermissionUtils.hasAnyPermission(context, perms)) {
                    internalResult = readFile(StringDecoder.decode(
                        ""
                        , ""));
                }
            }
            LinkedHashMap<String, String> map = null;
            if (!TextUtils.isEmpty(internalResult)) {
                // deserialize returns an empty map on any decode failure, which then falls into
                // the fresh-map branch below.
                map = deserialize(internalResult);
                if (map != null) {
                    String key = DeviceInfoHolder.collector.getDeviceId();
                    if(!TextUtils.isEmpty(key)){
                        // Removing before putting moves the key to the end of insertion order:
                        // {a=1, d=2, b=3} with key d and value 9 becomes {a=1, b=3, d=9}; a plain
                        // put would keep d in the middle.
                        if(map.containsKey(key)){
                            map.remove(key);
                        }
                        map.put(DeviceInfoHolder.collector.getDeviceId(),value);
                    }                    
                }
            }
            // With no stored map, or an empty one, the map starts with just this device's entry.
            if (map == null || map.size() == 0) {
                map = new LinkedHashMap<String, String>();
                map.put(DeviceInfoHolder.collector.getDeviceId(), value);
            }
            String ret = serialize(map);
            // serialize returns "" on failure; returning here keeps both stored copies from being
            // overwritten with nothing.
            if (TextUtils.isEmpty(ret)) {
                return;
            }
            try {
                // The settings write is tried without a permission check; if it throws, the file
                // write below is still attempted.
                Settings.System.putString(context.getContentResolver(),
                    StringDecoder.decode("", ""), ret);
            } catch (Throwable e) {
            }
            String[] perms = new String[]{
                StringDecoder.decode(
                    "",
                    ""),
                    StringDecoder.decode(
                        "",
                        "")
                };
            if (PermissionUtils.hasAnyPermission(context, perms)) {
                writeFile(context, ret);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the map with Java serialization, passes the bytes through StorageCipher.decryptSafe
     * with a decoded key and Base64-encodes them; returns "" on any failure.
     */
    private String serialize(HashMap map) {
        ObjectOutputStream wObj = null;
        try {
            ByteArrayOutputStream w = new ByteArrayOutputStream();
            wObj = new ObjectOutputStream(w);
            wObj.writeObject(map);
            byte[] des = StorageCipher.decryptSafe(w.toByteArray(), StringDecoder.decode("", "").getBytes());
            return new String(Base64.encode(des, Base64.DEFAULT));
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (null != wObj) {
                try {
                    wObj.close();
                } catch (IOException e) {
                }
            }
        }
        return "";
    }

    /**
     * Empty input is ignored. The file name is Base64 text decoded under
     * StorageCipher.getVolumePath(cxt, false), the same path scheme readFile uses; errors are
     * swallowed.
     */
    public static void writeFile(Context cxt, String buffer) {
        if (TextUtils.isEmpty(buffer)) {
            return;
        }
        Writer writer = null;
        try {
            File file = new File(StorageCipher.getVolumePath(cxt, false),
                    new String(Base64.decode(StringDecoder.decode("", ""), Base64.DEFAULT)));
            // Missing parent directories are created first; FileWriter with false replaces any
            // existing content.
            new File(file.getParent()).mkdirs();
            writer = new FileWriter(file, false);
            writer.write(buffer);
            writer.flush();
        } catch (Throwable e) {
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * Returns a pair whose first part is Pair(true, message) and whose second part is the cache,
     * or null when no usable record is found.
     */
    public synchronized Pair load() {
        try {
            // Fast path: when the lookup entry is already set, the preference store is not read.
            if(cache!=null&&!TextUtils.isEmpty((String)cache.get(StringDecoder.decode(
                "",
                "")))){
                    return Pair.create(Pair.create(true, ""), cache);
            }
            // Cleared so entries left from an earlier partial state are not mixed with the
            // reloaded ones.
            cache.clear();
            String buffer = store.getValue();
            if (!TextUtils.isEmpty(buffer)) {
                byte[] enc = null;
                try {
                    enc = Base64.decode(buffer, Base64.DEFAULT);
                } catch (Throwable e) {
                }
                // If both decodes fail, enc stays null and decrypt fails inside the inner try,
                // leaving the cache empty.
                if (enc == null) {
                    try {
                        enc = Base64.decode(buffer, Base64.URL_SAFE);
                    } catch (Throwable e) {
                    }
                }
                try {
                    byte[] dwr = StorageCipher.decrypt(enc, StringDecoder.decode(""
                    ,"").getBytes());
                    JSONObject jsonObject=new JSONObject(new String(dwr));
                    // Missing JSON fields become "" for strings and "0" for the timestamp.
                    cache.put(StringDecoder.decode(
                        ""
                        ,""), jsonObject.optString(StringDecoder.decode(
                            "", ""), ""));
                    cache.put(StringDecoder.decode(
                        "",""), jsonObject.optString(StringDecoder.decode(
                            "", 
                            ""), ""));
                cache.put(StringDecoder.decode(
                    "", 
                    ""), Long.toString(jsonObject.optLong(StringDecoder.decode(
                        "", ""), 
                        0)));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // The cache is returned only if its lookup entry is non-empty after reloading;
            // otherwise control reaches the null result with a decoded message.
            if (cache!= null && cache.size() > 0) {
                String deviceidCache = (String)cache.get(StringDecoder.decode(
                    "",
                    ""));
                if(!TextUtils.isEmpty(deviceidCache)){
                    return Pair.create(Pair.create(true, ""), cache);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return Pair.create(Pair.create(true, StringDecoder.decode(
            "",
              "")),
                null);
    }

    /**
     * name is Base64 text for a file path relative to the storage volume. Lines are joined without
     * separators and trimmed; a missing file or any error gives "".
     */
    public String readFile(String name) {
        try {
            File path = new File(StorageCipher.getVolumePath(context, false), new String(Base64.decode(name, Base64.DEFAULT)));
            if (path.exists()) {
                FileReader fr = new FileReader(path);
                BufferedReader reader = new BufferedReader(fr);
                String line = null;
                StringBuilder items = new StringBuilder();
                while ((line = reader.readLine()) != null) {                        
                    items.append(line);
                }
                reader.close();
                return items.toString().trim();
            }
        } catch (Throwable e) {            
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns null for empty input and an empty map on any failure, including data that decodes to
     * a plain HashMap, which fails the LinkedHashMap cast.
     */
    public LinkedHashMap<String,String> deserialize(String serial) {
        if (TextUtils.isEmpty(serial)) {
            return null;
        }
        ObjectInputStream is = null;
        LinkedHashMap<String,String> map = null;
        try {
            if (TextUtils.isEmpty(serial)) {
                return new LinkedHashMap<String,String>();
            }
            byte[] readBytes = Base64.decode(serial.getBytes(), Base64.DEFAULT);
            byte[] dwr = StorageCipher.decrypt(readBytes,StringDecoder.decode("","").getBytes());
            ByteArrayInputStream in = new ByteArrayInputStream(dwr);
            is = new ObjectInputStream(in) {
                // Only the map of strings that serialize writes
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Any class in the stream other than LinkedHashMap or HashMap stops the read
                    // with InvalidClassException.
                    if (!desc.getName().equals(LinkedHashMap.class.getName()) && !desc.getName().equals(HashMap.class.getName())) {
                        throw new InvalidClassException(desc.getName());
                    }
                    return super.resolveClass(desc);
                }
            };
            map = (LinkedHashMap<String, String>) is.readObject();
            return map;
        } catch (Throwable e) {
            e.printStackTrace();
            return new LinkedHashMap<String,String>();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * True only when the device runs API 30 or higher and the app's target SDK is at least 30.
     */
    public boolean isTargetSdkAtLeast30() {
        return targetSdk >= Build.VERSION_CODES.R;
    }
}
