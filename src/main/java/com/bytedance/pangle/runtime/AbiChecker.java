/*
 * Works out which native ABI the host process runs under and uses it to check and unpack the
 * native libraries of plugin archives. The static initializer fills ABI_BITNESS and then sets
 * hostAbi through detectAbi, which tries an ApplicationInfo field first and falls back to scanning
 * the installed APK against the device's ABI list. collectAbiEntries groups an archive's library
 * entries by ABI directory and is shared by detection, scanPluginAbis and extractPluginLibs. Those
 * last two compare the grouped entries with hostAbi through hasCompatibleAbi. extractPluginLibs
 * then copies the plugin's shared host libraries, picks the entries for hostAbi and writes them
 * into the plugin's library directory.
 */
package com.bytedance.pangle.runtime;

import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.util.BoolMapResult;
import com.bytedance.pangle.util.FieldUtils;
import com.bytedance.pangle.util.FileUtils;
import com.bytedance.pangle.util.IoUtils;
import com.bytedance.pangle.util.ApiLevelUtils;

import util2.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public final class AbiChecker {
    /**
     * Maps each known ABI name to its pointer width, 64 or 32; its key set is also the only list
     * of directory names that collectAbiEntries accepts as an ABI.
     */
    private static Map<String, Integer> ABI_BITNESS = new HashMap<>();
    /**
     * ABI chosen for this process, set once by the static initializer and read directly by the
     * plugin checks below; getAbi recomputes it if it is null.
     */
    private static String hostAbi;

    /**
     * Scans every entry once and returns a map from ABI to its entries in archive order; an ABI
     * with no entries gets no key, so a present key never holds an empty list.
     */
    private static Map<String, List<ZipEntry>> collectAbiEntries(ZipFile zipFile) {
        HashMap<String, List<ZipEntry>> map = new HashMap<>();
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        Pattern pattern = Pattern.compile(StringDecoder.decode("", ""));
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            // An entry is kept only if it is a file and all three name tests and the pattern pass.
            if (!entry.isDirectory() && !entry.getName().contains(StringDecoder.decode("", "")) && entry.getName().startsWith(StringDecoder.decode("", "")) && pattern.matcher(entry.getName()).matches()) {
                // Zip entry names use '/', which is File.separator on Android, so the last part is
                // the file name and the one before it is the directory, as in a/b/x/libfoo giving
                // x.
                String[] parts = entry.getName().split(File.separator);
                // An entry at the archive root has no parent directory and so no ABI, and is
                // skipped.
                if (parts != null && parts.length >= 2) {
                    // the parent directory of a library names its ABI
                    String abi = parts[parts.length - 2];
                    // Directories not listed in ABI_BITNESS are ignored, so unknown ABI folders
                    // never reach the map.
                    if (ABI_BITNESS.containsKey(abi)) {
                        if (map.get(abi) == null) {
                            map.put(abi, new LinkedList<>());
                        }
                        map.get(abi).add(entry);
                    }
                }
            }
        }
        ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + zipFile.getName() + StringDecoder.decode("", "") + map.toString());
        return map;
    }

    /**
     * Looks up the width of the ABI that getAbi returns.
     */
    public static int getHostBitness() {
        return ABI_BITNESS.get(getAbi()).intValue();
    }

    static {
        // The map has to be filled before detectAbi runs at the end of this block, because both
        // detection paths and collectAbiEntries read it.
        ABI_BITNESS.put(StringDecoder.decode("", ""), 64);
        ABI_BITNESS.put(StringDecoder.decode("", ""), 32);
        ABI_BITNESS.put(StringDecoder.decode("", ""), 32);
        ABI_BITNESS.put(StringDecoder.decode("", ""), 64);
        ABI_BITNESS.put(StringDecoder.decode("", ""), 32);
        ABI_BITNESS.put(StringDecoder.decode("", ""), 64);
        ABI_BITNESS.put(StringDecoder.decode("", ""), 32);
        hostAbi = detectAbi();
    }

    /**
     * Returns true at the first file entry matching the pattern, without the directory and ABI
     * tests of collectAbiEntries; an IOException gives false, so an unreadable archive counts as
     * having no native code.
     */
    public static boolean hasNativeLib(File file) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(file);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            Pattern pattern = Pattern.compile(StringDecoder.decode("", ""));
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (!entry.isDirectory() && pattern.matcher(entry.getName()).matches()) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
            return false;
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    ZeusLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            }
        }
    }

    /**
     * Returns the cached hostAbi and only on null runs detection again, storing the result for
     * later calls.
     */
    public static String getAbi() {
        String abi = hostAbi;
        if (abi != null) {
            return abi;
        }
        String detectedAbi = detectAbi();
        hostAbi = detectedAbi;
        return detectedAbi;
    }

    /**
     * Both detection steps write their findings into the same JSON object; the package scan runs
     * only when the ApplicationInfo step returns null.
     */
    private static String detectAbi() {
        JSONObject reportInfo = buildReportInfo();
        String abiFromAppInfo = detectAbiFromAppInfo(reportInfo);
        return abiFromAppInfo != null ? abiFromAppInfo : detectAbiFromPackage(reportInfo);
    }

    /**
     * Seeds the diagnostic object with eight fixed pairs; a JSONException is printed and the
     * object is still returned, so detection goes on. Within this class the object is only written
     * to.
     */
    private static JSONObject buildReportInfo() {
        JSONObject reportInfo = new JSONObject();
        try {
            reportInfo.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            reportInfo.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            reportInfo.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            reportInfo.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            reportInfo.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            reportInfo.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            reportInfo.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            reportInfo.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reportInfo;
    }

    /**
     * Reads an ABI name from a field of the application's ApplicationInfo by reflection and
     * accepts it only if it fits the process's width. Before Lollipop, on a null field or on any
     * exception it returns null, leaving the choice to detectAbiFromPackage.
     */
    private static String detectAbiFromAppInfo(JSONObject reportInfo) {
        if (!ApiLevelUtils.isLollipopOrLater()) {
            return null;
        }
        try {
            String str = (String) FieldUtils.readField(Zeus.getAppApplication().getApplicationInfo(), StringDecoder.decode("", ""));
            ZeusLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + str);
            putSafely(reportInfo, StringDecoder.decode("", ""), str);
            if (str != null) {
                boolean isMarshmallowOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
                // Zero means the width is unknown, which happens below Marshmallow or when
                // Process.is64Bit throws.
                int i = 0;
                if (isMarshmallowOrLater) {
                    try {
                        i = Process.is64Bit() ? 64 : 32;
                        ZeusLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + i);
                    } catch (Exception e) {
                        ZeusLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + i);
                    }
                } else {
                    ZeusLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
                putSafely(reportInfo, StringDecoder.decode("", ""), String.valueOf(i));
                // With a known width the name must have that width in ABI_BITNESS: a 32-bit name
                // in a 64-bit process fails the test and falls through to null. With width 0 the
                // name is accepted as it is.
                if (i != 0) {
                    if (ABI_BITNESS.get(str).intValue() == i) {
                        ZeusLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + str);
                        return str;
                    }
                } else {
                    ZeusLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + str);
                    return str;
                }
            }
        } catch (Exception e) {
            ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
            putSafely(reportInfo, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        return null;
    }

    /**
     * Lists the ABIs packaged in the installed APK and returns the first device ABI, in preference
     * order, that the APK ships. For example with device ABIs [A, B] and an APK holding only B it
     * returns B.
     */
    private static String detectAbiFromPackage(JSONObject reportInfo) {
        String str;
        String[] abis;
        try {
            String sourceDir = Zeus.getAppApplication().getPackageManager().getPackageInfo(Zeus.getAppApplication().getPackageName(), 0).applicationInfo.sourceDir;
            ZipFile zipFile = new ZipFile(new File(sourceDir));
            Map<String, List<ZipEntry>> abiEntries = collectAbiEntries(zipFile);
            HashSet<String> packagedAbis = new HashSet<>(abiEntries.keySet());
            // The archive is closed as soon as the entries are grouped; only the key set copy is
            // used afterwards.
            try {
                zipFile.close();
            } catch (IOException e) {
                ZeusLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            // SUPPORTED_ABIS is ordered by preference; older releases only expose the primary and
            // secondary CPU ABI.
            if (ApiLevelUtils.isLollipopOrLater()) {
                abis = Build.SUPPORTED_ABIS;
            } else {
                abis = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            }
            // An APK without native libraries leaves no constraint, so the device's primary ABI is
            // taken.
            if (packagedAbis.isEmpty()) {
                ZeusLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + abis[0]);
                putSafely(reportInfo, StringDecoder.decode("", ""), abis[0]);
                return abis[0];
            }
            for (String abi : abis) {
                if (packagedAbis.contains(abi)) {
                    ZeusLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + abi);
                    putSafely(reportInfo, StringDecoder.decode("", ""), abi);
                    return abi;
                }
            }
        } catch (Throwable th) {
            ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), th);
            putSafely(reportInfo, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        // Reached when no device ABI is packaged or the scan threw; the primary device ABI is used
        // either way.
        if (ApiLevelUtils.isLollipopOrLater()) {
            putSafely(reportInfo, StringDecoder.decode("", ""), Build.SUPPORTED_ABIS[0]);
            str = Build.SUPPORTED_ABIS[0];
        } else {
            putSafely(reportInfo, StringDecoder.decode("", ""), Build.CPU_ABI);
            str = Build.CPU_ABI;
        }
        return str;
    }

    /**
     * Returns whether the plugin can load on this host together with its entries grouped by ABI.
     * extractPluginLibs takes a map of the same shape, so a caller can pass this one in instead of
     * rescanning.
     */
    public static BoolMapResult<Boolean, Map<String, List<ZipEntry>>> scanPluginAbis(File file) {
        HashMap<String, List<ZipEntry>> map = new HashMap<>();
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(file);
            map.putAll(collectAbiEntries(zipFile));
            boolean compatible;
            if (map.isEmpty()) {
                // a plugin without native libraries fits any host
                compatible = true;
                ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + file);
            } else {
                // Compares against the hostAbi field directly, without the recomputation done by
                // getAbi.
                compatible = hasCompatibleAbi(map, hostAbi);
                if (compatible) {
                    ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + compatible + StringDecoder.decode("", "") + file);
                } else {
                    ZeusLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + compatible + StringDecoder.decode("", "") + file);
                }
            }
            return new BoolMapResult<>(compatible, map);
        } catch (IOException e) {
            ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
            // Only the ZipFile constructor throws IOException here, so the map is still empty when
            // this result is built.
            return new BoolMapResult<>(Boolean.FALSE, map);
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    ZeusLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            }
        }
    }

    // Some ABIs also accept libraries of a related ABI.
    private static boolean hasCompatibleAbi(Map<String, List<ZipEntry>> map, String str) {
        // Two host ABIs are handled specially and accept a plugin that ships either of two other
        // ABI keys; any other host needs an exact key match.
        if (!TextUtils.equals(str, StringDecoder.decode("", "")) && !TextUtils.equals(str, StringDecoder.decode("", ""))) {
            return map.containsKey(str);
        }
        return map.containsKey(StringDecoder.decode("", "")) || map.containsKey(StringDecoder.decode("", ""));
    }

    /**
     * Swallows JSONException so that recording a diagnostic value can never break ABI detection.
     */
    private static void putSafely(JSONObject jSONObject, String str, String str2) {
        try {
            jSONObject.put(str, str2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the plugin's shared host libraries first, then, if the plugin fits hostAbi, extracts
     * its libraries into libDir. An incompatible plugin returns quietly after the shared copies.
     * IOExceptions from opening or extracting go to the caller, and the archive is closed in every
     * case.
     */
    public static void extractPluginLibs(File pluginFile, File libDir, String pluginPackageName, Map<String, List<ZipEntry>> abiEntries) throws IOException {
        LinkedList<ZipEntry> entriesToExtract = null;
        ZipFile zipFile = null;
        try {
            Plugin plugin = Zeus.getPlugin(pluginPackageName);
            // libraries shared with the host are copied from the host's native library directory
            if (plugin.mSharedHostSos.size() != 0) {
                // Names leave pendingSos once copied, so a library present in several directories
                // is copied only from the first one: with dirs d1:d2 both holding libx, it comes
                // from d1 and d2 is skipped.
                ArrayList<String> pendingSos = new ArrayList<>(plugin.mSharedHostSos);
                String nativeLibraryDir = Zeus.getAppApplication().getApplicationInfo().nativeLibraryDir;
                if (!TextUtils.isEmpty(nativeLibraryDir)) {
                    // nativeLibraryDir may hold several directories joined by File.pathSeparator.
                    String[] dirs = nativeLibraryDir.split(File.pathSeparator);
                    for (String soName : plugin.mSharedHostSos) {
                        for (String dir : dirs) {
                            File hostSo = new File(dir, soName);
                            if (pendingSos.contains(soName) && hostSo.exists()) {
                                FileUtils.copyFile(hostSo.getAbsolutePath(), new File(libDir, soName).getAbsolutePath());
                                ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + hostSo.getAbsolutePath());
                                pendingSos.remove(soName);
                            }
                        }
                    }
                }
            }
            zipFile = new ZipFile(pluginFile);
            Map<String, List<ZipEntry>> entries;
            // A null map means the caller did not scan, so the archive is grouped here.
            if (abiEntries == null) {
                entries = collectAbiEntries(zipFile);
            } else {
                entries = abiEntries;
            }
            boolean compatible = hasCompatibleAbi(entries, hostAbi);
            ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + compatible + StringDecoder.decode("", "") + pluginPackageName);
            if (!compatible) {
                return;
            }
            if (entries != null && !entries.isEmpty()) {
                entriesToExtract = new LinkedList<>();
                HashSet<String> fileNames = new HashSet<>();
                // Each host ABI takes entries from one or two ABI directories, in a fixed order.
                // File names from the first directory win: with libA and libB in the first and
                // libB and libC in the second, it extracts libA and libB from the first and libC
                // from the second.
                String abi = hostAbi;
                if (abi.equals(StringDecoder.decode("", ""))) {
                    collectUniqueEntries(entries, StringDecoder.decode("", ""), entriesToExtract, fileNames);
                } else if (abi.equals(StringDecoder.decode("", ""))) {
                    collectUniqueEntries(entries, StringDecoder.decode("", ""), entriesToExtract, fileNames);
                    collectUniqueEntries(entries, StringDecoder.decode("", ""), entriesToExtract, fileNames);
                } else if (abi.equals(StringDecoder.decode("", ""))) {
                    collectUniqueEntries(entries, StringDecoder.decode("", ""), entriesToExtract, fileNames);
                    collectUniqueEntries(entries, StringDecoder.decode("", ""), entriesToExtract, fileNames);
                } else if (abi.equals(StringDecoder.decode("", ""))) {
                    collectUniqueEntries(entries, StringDecoder.decode("", ""), entriesToExtract, fileNames);
                } else if (abi.equals(StringDecoder.decode("", ""))) {
                    collectUniqueEntries(entries, StringDecoder.decode("", ""), entriesToExtract, fileNames);
                } else if (abi.equals(StringDecoder.decode("", ""))) {
                    collectUniqueEntries(entries, StringDecoder.decode("", ""), entriesToExtract, fileNames);
                } else if (abi.equals(StringDecoder.decode("", ""))) {
                    collectUniqueEntries(entries, StringDecoder.decode("", ""), entriesToExtract, fileNames);
                }
            }
            // The target directory is created only when there is something to write; an empty
            // selection just logs.
            if (entriesToExtract != null && !entriesToExtract.isEmpty()) {
                if (!libDir.exists()) {
                    libDir.mkdirs();
                }
                Iterator<ZipEntry> iterator = entriesToExtract.iterator();
                while (iterator.hasNext()) {
                    extractEntry(zipFile, iterator.next(), libDir);
                }
                return;
            }
            ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + pluginPackageName);
        } finally {
            if (zipFile != null) {
                zipFile.close();
            }
        }
    }

    /**
     * Appends the entries of ABI str whose base file names are not yet in set and records those
     * names; set is shared across calls, which makes earlier ABIs take precedence. A missing or
     * empty list adds nothing.
     */
    private static void collectUniqueEntries(Map<String, List<ZipEntry>> map, String str, List<ZipEntry> list, Set<String> set) {
        List<ZipEntry> abiEntries = map.get(str);
        if (abiEntries != null && abiEntries.size() != 0) {
            for (ZipEntry zipEntry : abiEntries) {
                // Takes the base name after the last separator, so x/y/libz becomes libz.
                String fileName = zipEntry.getName().substring(zipEntry.getName().lastIndexOf(File.separator) + 1);
                if (!set.contains(fileName)) {
                    list.add(zipEntry);
                    set.add(fileName);
                }
            }
        }
    }

    /**
     * Writes one entry into outputDir under its base file name; entries whose name contains the
     * decoded marker are skipped.
     */
    private static void extractEntry(ZipFile zipFile, ZipEntry entry, File outputDir) throws IOException {
        String name = entry.getName();
        if (name.contains(StringDecoder.decode("", ""))) {
            return;
        }
        String fileName = name.substring(name.lastIndexOf(File.separator) + 1);
        File outputFile = new File(outputDir, fileName);
        int retries = 0;
        boolean done = false;
        // retry the copy a few times before giving up
        do {
            // A stale or partly written file from an earlier run or attempt is removed before each
            // copy.
            if (outputFile.exists()) {
                outputFile.delete();
            }
            try {
                ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + entry + StringDecoder.decode("", "") + outputFile);
                IoUtils.copy(zipFile.getInputStream(entry), new FileOutputStream(outputFile));
                done = true;
            } catch (IOException e) {
                // retries counts failures, so attempts one to three each add one and the fourth
                // failure, seen with retries at 3, is rethrown: at most four attempts in all.
                if (retries >= 3) {
                    throw e;
                }
                retries++;
            }
        } while (!done);
    }
}
