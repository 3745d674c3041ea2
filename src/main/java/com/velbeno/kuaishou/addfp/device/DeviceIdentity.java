/*
 * Collects device-identifying data for a fingerprint from several sources: shell command output,
 * build brand and manufacturer fields, system properties read by reflection, and the System,
 * Secure and Global settings tables. getFingerprintJson keeps a fingerprint stored in a System
 * setting and one stored in a file in step. It then turns the newest stored entries into JSON.
 * getDeviceBrandTag relies on getSystemProperty, and getFingerprintJson relies on
 * getSystemSetting. getPropertyValue needs the shared KWEGIDDFP instance to supply a context
 * first, and returns an empty string until it does.
 */
package com.velbeno.kuaishou.addfp.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.velbeno.kuaishou.addfp.KWEGIDDFP;
import com.velbeno.kuaishou.addfp.android.storage.DeviceInfoCache;
import com.velbeno.kuaishou.addfp.android.util.IdEntry;
import com.velbeno.kuaishou.addfp.android.util.PermissionUtils;
import com.velbeno.kuaishou.addfp.android.util.SettingsReader;
import util2.StringDecoder;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * A final class holding only static helpers, with no fields, so calls share no state inside this
 * class.
 */
public final class DeviceIdentity {

    /**
     * Opens a shell, which is the decoded root variant when useRoot is set, and writes the single
     * command to its stdin. It returns the exit code with the collected stdout and stderr text. If
     * anything throws before waitFor, the result keeps -1 and the messages that were not yet built
     * stay null.
     */
    public static IdEntry runCommand(String command, boolean useRoot) {
        IdEntry entry;
        String[] commands = {command};
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        Process process = null;
        DataOutputStream os = null;
        int result = -1;
        String successMsg = null;
        String errorMsg = null;

        try {
            Runtime runtime = Runtime.getRuntime();
            String shellCommand = useRoot ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            process = runtime.exec(shellCommand);
            os = new DataOutputStream(process.getOutputStream());
            for (String command1 : commands) {
                if (command1 != null) {
                    os.write(command1.getBytes());
                    os.writeBytes("\n");
                    os.flush();
                }
            }
            // A decoded trailer is written after the command. The reads below end only when the
            // shell closes its output, so this trailer must let the shell finish.
            os.writeBytes(StringDecoder.decode("", ""));
            os.flush();
            // get command result; stderr is read on its own thread, so that neither pipe fills up and blocks the command
            StringBuilder successMsgBuilder = new StringBuilder();
            StringBuilder errorMsgBuilder = new StringBuilder();
            successResult = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            // errorResult is assigned more than once, so the lambda cannot capture it and needs
            // this final copy.
            final BufferedReader errorReader = errorResult;
            Thread errorDrain = new Thread(() -> {
                try {
                    String line;
                    while ((line = errorReader.readLine()) != null) {
                        errorMsgBuilder.append(line);
                        errorMsgBuilder.append(StringDecoder.decode("", ""));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
            errorDrain.start();
            String s;
            while ((s = successResult.readLine()) != null) {
                successMsgBuilder.append(s);
                successMsgBuilder.append(StringDecoder.decode("", ""));
            }
            // Each line was followed by a decoded separator, and the last character of the joined
            // text is cut off. For lines "a" and "b" with a one-character separator, "a?b?"
            // becomes "a?b".
            successMsg = successMsgBuilder.toString();
            if (successMsg.length() > 0) {
                successMsg = successMsg.substring(0, successMsg.length() - 1);
            }
            // Joining the drain thread before reading errorMsgBuilder makes sure every stderr line
            // has been appended and is visible to this thread.
            errorDrain.join();
            result = process.waitFor();
            errorMsg = errorMsgBuilder.toString();
            if (errorMsg.length() > 0) {
                errorMsg = errorMsg.substring(0, errorMsg.length() - 1);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (successResult != null) {
                    successResult.close();
                }
                if (errorResult != null) {
                    errorResult.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                process.destroy();
            }
        }
        entry = new IdEntry(result, successMsg, errorMsg);
        return entry;
    }


    /**
     * Checks decoded vendor names against Build.MANUFACTURER and Build.BRAND case-insensitively,
     * and checks for non-empty system properties. The first branch that matches decides the tag.
     * Because || short-circuits, getSystemProperty's reflection runs only when the earlier name
     * checks in that branch fail.
     */
    public static String getDeviceBrandTag() {
        String defaultTag = StringDecoder.decode("", "");
        if (Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                !TextUtils.isEmpty(getSystemProperty(StringDecoder.decode("", ""), "")) ||
                Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        } else if (Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        } else if (Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                !TextUtils.isEmpty(getSystemProperty(StringDecoder.decode("", ""), ""))) {
            return StringDecoder.decode("", "");
        } else if (Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        } else if (Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                !TextUtils.isEmpty(getSystemProperty(StringDecoder.decode("", ""), "")) ||
                Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        } else if (!Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""))) {
            return defaultTag;
        } else {
            return StringDecoder.decode("", "");
        }
    }


    /**
     * Reconciles the fingerprint held in a System setting (sfp) with the one held in a file (gfp).
     * It then serializes up to ten entries of the stored map as JSON. Any throwable yields a
     * decoded fallback string.
     */
    public static String getFingerprintJson(Context context) {
        String result = StringDecoder.decode("", "");
        String sfp = "";
        String gfp = "";
        try {
            sfp = getSystemSetting(context, StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(sfp)) {
                // File access is attempted only when the target SDK is below 30 and at least one
                // of two decoded permissions is held. An empty file is filled from the setting, so
                // the two copies converge.
                if (!DeviceInfoCache.getInstance(context).isTargetSdkAtLeast30() && PermissionUtils.hasAnyPermission(context, new String[]{
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")})) {
                    gfp = DeviceInfoCache.getInstance(context).readFile(StringDecoder.decode("", ""));
                    if (TextUtils.isEmpty(gfp)) {
                        DeviceInfoCache.writeFile(context, sfp);
                    }
                }
            } else if (!DeviceInfoCache.getInstance(context).isTargetSdkAtLeast30()) {
                if (PermissionUtils.hasAnyPermission(context, new String[]{
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")})) {
                    gfp = DeviceInfoCache.getInstance(context).readFile(StringDecoder.decode("", ""));
                    if (!TextUtils.isEmpty(gfp)) {
                        try {
                            Settings.System.putString(context.getContentResolver(), StringDecoder.decode("", ""), gfp);
                        } catch (Throwable throwable) {
                        }
                    }
                } else {
                    // Records a decoded marker for the case where no permission is held. It is
                    // returned only if no JSON gets produced below.
                    result = StringDecoder.decode("", "");
                }
            }
            if (TextUtils.isEmpty(sfp) && TextUtils.isEmpty(gfp)) {
                return StringDecoder.decode("", "");
            }
            // The setting copy takes priority, and the file copy is parsed only when the setting
            // copy yields nothing.
            LinkedHashMap map = DeviceInfoCache.getInstance(context).deserialize(sfp);
            if (map == null || map.size() == 0) {
                map = DeviceInfoCache.getInstance(context).deserialize(gfp);
            }
            if (map != null && map.size() > 0) {
                // Walks the entries backwards from the last one, taking at most ten
                ListIterator<Map.Entry<String, Object>> listIterator = new ArrayList<>(map.entrySet()).listIterator(map.size());
                JSONObject jSONObject = new JSONObject();
                int idx = 0;
                // idx also counts null entries, so they use up a slot. An entry that throws skips
                // idx++ through continue, but previous() has already advanced, so the loop still
                // ends. With 12 entries e1..e12, the JSON holds e12 down to e3.
                while (listIterator.hasPrevious() && idx < 10) {
                    try {
                        Map.Entry<String, Object> entry = listIterator.previous();
                        if (entry != null) {
                            jSONObject.put(entry.getKey(), entry.getValue());
                        }
                        idx++;
                    } catch (Throwable throwable) {
                        continue;
                    }
                }
                if (jSONObject.length() > 0) {
                    return jSONObject.toString();
                }
            }
            // Reached when nothing could be serialized. The value is either the marker above or
            // the initial decoded value.
            return result;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return StringDecoder.decode("", "");
        }
    }


    /**
     * Returns the stored string, or null if the setting is absent. Any exception, such as a
     * missing provider, turns into an empty string.
     */
    public static String getSystemSetting(Context context, String setting) {
        try {
            return Settings.System.getString(context.getContentResolver(), setting);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return "";
        }
    }


    /**
     * Loads a class by its decoded name and invokes its decoded two-String method with key and
     * defaultValue. Any reflection failure or null result becomes "", so callers only need an
     * isEmpty check.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        String value = null;
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode("", ""));
            value = (String) clazz.getMethod(StringDecoder.decode("", ""), String.class, String.class).invoke(clazz, key, defaultValue);
        } catch (Exception e) {
        }
        return value == null ? "" : value;
    }


    public static String getPropertyValue(int scene, String path) {
        Context context = KWEGIDDFP.instance().getParamContext();
        if (context == null) {
            return "";
        }
        // The decoded, Base64-decoded text must split into at least three parts. Fewer would throw
        // ArrayIndexOutOfBoundsException, which this method does not catch.
        String[] keys = new String(Base64.decode(StringDecoder.decode("", ""), Base64.DEFAULT)).split(StringDecoder.decode("", ""));
        String systemKey = keys[0];
        String secureKey = keys[1];
        String globalKey = keys[2];
        String key_to_lookup = "";
        // Falls back to the settings provider when the reader returns nothing
        switch (scene) {
            // Scenes 0, 1 and 2 select the System, Secure and Global tables. Any other scene
            // leaves the empty string.
            case 0:
                key_to_lookup = SettingsReader.readSetting(context, systemKey, path);
                if (TextUtils.isEmpty(key_to_lookup)) {
                    key_to_lookup = Settings.System.getString(context.getContentResolver(), path);
                }
                break;
            case 1:
                key_to_lookup = SettingsReader.readSetting(context, secureKey, path);
                if (TextUtils.isEmpty(key_to_lookup)) {
                    key_to_lookup = Settings.Secure.getString(context.getContentResolver(), path);
                }
                break;
            case 2:
                key_to_lookup = SettingsReader.readSetting(context, globalKey, path);
                if (TextUtils.isEmpty(key_to_lookup)) {
                    key_to_lookup = Settings.Global.getString(context.getContentResolver(), path);
                }
                break;
            default:
                break;
        }
        // Provider lookups return null for absent settings, which is normalized to "" here.
        return key_to_lookup != null ? key_to_lookup : "";
    }
}
