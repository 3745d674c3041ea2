/*
 * Keeps plugins waiting for optimization in the install preferences, keyed by plugin name with the
 * version as value, and optimizes them in the background. scheduleDexOpt checks several gates,
 * then on a pool thread waits the configured delay before calling optimizeAll. optimizeAll picks
 * one strategy per entry from the API-level checks. On success it removes the entry and records
 * the plugin as optimized; failed entries stay for a later run.
 */
package com.bytedance.pangle.install;

import android.content.SharedPreferences;
import android.os.SystemClock;

import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.runtime.ProcessUtils;
import com.bytedance.pangle.runtime.ThreadPool;
import com.bytedance.pangle.util.ApiLevelUtils;
import com.bytedance.pangle.util.DexOptRecorder;

import util2.StringDecoder;

import java.util.Map;

public final class DexOptManager {

    /**
     * Plugin dex optimization strategy.
     */
    public interface DexOptStrategy {
        /**
         * Returns true only when the plugin's optimized output is in place; the caller then drops
         * the plugin from the pending entries.
         */
        boolean optimize(String pluginName, int pluginVersion);
    }

    /**
     * Schedules optimization of all recorded plugins on a background thread after the
     * configured delay, when background optimization is enabled and this is the main process.
     */
    public static void scheduleDexOpt() {

        if (GlobalParam.getInstance().isCloseBgDex2oat()) {
            return;
        }

        // If none of the three strategies applies, there is nothing to schedule.
        if (!ApiLevelUtils.useDex2oatCommand()
                && !ApiLevelUtils.usePackageManagerDexOpt()
                && !ApiLevelUtils.useLoadDexOpt()) {
            return;
        }

        if (!ProcessUtils.isMainProcess(Zeus.getAppApplication())) {
            return;
        }

        ThreadPool.execute(new Runnable() {
            @Override
            public final void run() {
                // The delay happens on the worker thread, so the caller is never blocked.
                SystemClock.sleep(GlobalParam.getInstance().getDexOptDelayTime());
                optimizeAll();
            }
        });
    }

    /**
     * Synchronized so that a scheduled run and a direct call never work through the entries at the
     * same time.
     */
    public static synchronized void optimizeAll() {

        SharedPreferences pref = InstallPaths.getPreferences(Zeus.getAppApplication());
        Map<String, ?> plugins = pref.getAll();

        if (plugins.size() > 0) {
            for (Map.Entry<String, ?> entry : plugins.entrySet()) {
                ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + entry.getKey());

                DexOptStrategy strategy;
                // The order sets precedence: package manager first, then the external command,
                // then DexFile loading. Otherwise a strategy that always fails keeps the entry
                // pending.
                if (ApiLevelUtils.usePackageManagerDexOpt()) {
                    strategy = new PackageManagerDexOptimizer();
                } else if (ApiLevelUtils.useDex2oatCommand()) {
                    strategy = new DexFileMover();
                } else if (ApiLevelUtils.useLoadDexOpt()) {
                    strategy = new DexFileChecker();
                } else {
                    strategy = new DexOptStrategy() {
                        @Override
                        public boolean optimize(String pluginName, int pluginVersion) {
                            return false;
                        }
                    };
                }

                // Each stored value must be an Integer; any other type throws ClassCastException
                // here.
                if (strategy.optimize(entry.getKey(), (Integer) entry.getValue())) {
                    InstallPaths.getPreferences(Zeus.getAppApplication()).edit().remove(entry.getKey()).apply();
                    ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + entry.getKey());
                    DexOptRecorder.getInstance().setOptimized(entry.getKey(), (Integer) entry.getValue(), true);
                    ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + entry.getKey());
                } else {
                    ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + entry.getKey());
                }
            }
        }
    }
}
