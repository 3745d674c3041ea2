/*
 * Optimizes a plugin by driving the system package manager through its binder. The first call
 * finds the binder by reading a field of the app's PackageManager by reflection, then caches the
 * binder and the proxy object in static fields. optimize copies the plugin's dex to its odex
 * location and, on API 29 and 30, calls a hidden proxy method with that path. It then sends a
 * command transaction up to three times until the expected file in the ABI directory is valid.
 * Afterwards it copies library files, deletes the odex copy and sends one more command.
 */
package com.bytedance.pangle.install;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ResultReceiver;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.runtime.PluginPathManager;
import com.bytedance.pangle.util.FieldUtils;
import com.bytedance.pangle.util.FileUtils;
import com.bytedance.pangle.util.IoUtils;
import com.bytedance.pangle.util.MethodUtils;

import app.TextBuilder;
import util2.StringDecoder;

import java.io.File;
import java.io.FileDescriptor;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Optimizes plugins through the package manager's binder.
 */
public final class PackageManagerDexOptimizer implements DexOptManager.DexOptStrategy {
    /**
     * Volatile so a binder cached during one thread's call is visible to later calls on any
     * thread. It stays null if the lookup fails, and each call retries until the lookup succeeds.
     */
    private static volatile IBinder binderService;
    private static volatile Object packageManagerProxy;

    public interface OptCallback {
    }

    /**
     * Passed in each command transaction as the result receiver. With a null handler, results
     * arrive directly on the calling binder thread, and this override only delegates.
     */
    public static final class DexOptResultReceiver extends ResultReceiver {
        private OptCallback callback = null;

        public DexOptResultReceiver() {
            super(null);
        }

        @Override
        public final void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
        }
    }

    /// Sends the arguments as a command transaction to the package manager binder.
    private static void sendBinderCommand(String[] commands) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The parcel carries this process's standard input, output and error descriptors, then the
        // arguments, a null binder and the result receiver, in that order.
        data.writeFileDescriptor(FileDescriptor.in);
        data.writeFileDescriptor(FileDescriptor.out);
        data.writeFileDescriptor(FileDescriptor.err);
        data.writeStringArray(commands);
        data.writeStrongBinder(null);
        DexOptResultReceiver receiver = new DexOptResultReceiver();
        receiver.writeToParcel(data, 0);

        try {
            // Flag 0 makes the call synchronous, and readException rethrows a failure reported in
            // the reply. Every exception is swallowed, including the one a null binderService
            // causes, so callers learn the outcome only from the files.
            binderService.transact(1598246212, data, reply, 0);
            reply.readException();
        } catch (Exception ignored) {
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    private static Object readField(Field field, Object receiver) {
        Object ret;
        try {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            ret = field.get(receiver);
            // Accessibility is reset after the read; any failure returns null instead of throwing.
            field.setAccessible(false);
        } catch (Exception ignored) {
            ret = null;
        }
        return ret;
    }

    private static Object invokeHiddenMethod(
            Object instance,
            String methodName,
            Object[] args,
            Class<?>[] parameterTypes) {

        // Failures give null; callers here ignore the return value.
        Object returnValue;
        try {
            returnValue = MethodUtils.invokeMethod(instance, methodName, args, parameterTypes);
        } catch (Exception ignored) {
            returnValue = null;
        }
        return returnValue;
    }

    @Override
    public final boolean optimize(final String pluginName, int pluginVersion) {

        // Step 1. look up the package manager's binder.
        if (binderService == null) {
            // The lookup runs only while no binder is cached. The proxy is kept even when it is
            // not an IInterface, and the hidden calls below still use it.
            PackageManager pm = Zeus.getAppApplication().getPackageManager();
            String fieldName = StringDecoder.decode("", "");
            Field mPM = pm != null ? FieldUtils.getField(pm.getClass(), fieldName) : null;
            if (mPM != null) {
                packageManagerProxy = readField(mPM, pm);

                if (packageManagerProxy instanceof IInterface) {
                    IBinder localBinder = ((IInterface) packageManagerProxy).asBinder();
                    if (localBinder != null) {
                        binderService = localBinder;
                    }
                }
            }
        }

        if (pluginName != null) {
            String soPath = PluginPathManager.getPluginDexDir(pluginName, pluginVersion);
            String odexPath = PluginPathManager.getPluginOdexDir(pluginName, pluginVersion);

            try {
                // Copy failures are ignored; the validity check in step 2 decides the result.
                FileUtils.copyFile(soPath, odexPath);
            } catch (Exception ignored) {
            }

            String hostPkg = Zeus.getAppApplication().getPackageName();
            String abi = InstallPaths.getBuildProperty();

            // Only API 30 and 29 make a hidden call here, each with its own parameter list; every
            // other level goes straight to step 2.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                if (packageManagerProxy != null && hostPkg != null && odexPath != null && abi != null) {
                    Map<String, String> packages = Collections.singletonMap(odexPath, StringDecoder.decode("", ""));
                    invokeHiddenMethod(packageManagerProxy,
                            StringDecoder.decode("", ""),
                            new Object[]{hostPkg, packages, abi},
                            new Class[]{String.class, Map.class, String.class});
                }
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {

                if (packageManagerProxy != null && hostPkg != null && odexPath != null && abi != null) {
                    List<String> abis = Collections.singletonList(StringDecoder.decode("", ""));
                    List<String> paths = Collections.singletonList(odexPath);

                    invokeHiddenMethod(packageManagerProxy,
                            StringDecoder.decode("", ""),
                            new Object[]{hostPkg, abis, paths, abi},
                            new Class[]{String.class, List.class, List.class, String.class});
                }
            }
        }

        // Step 2. send the command up to three times until the output is valid.
        String backupSuffix = StringDecoder.decode("", "");
        // Computed again outside the null check. targetOat is the ABI directory plus the sanitized
        // name of the odex path, the file each attempt checks.
        String odexPath = PluginPathManager.getPluginOdexDir(pluginName, pluginVersion);
        String targetOat = TextBuilder.create(PluginPathManager.getPluginAbiDir(pluginName, pluginVersion))
                .append(File.separator)
                .append(InstallPaths.sanitizeFileName(odexPath)).toString();

        boolean optimized = false;
        for (int i = 1; i <= 3; i++) {
            String[] args = new String[]{
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    backupSuffix,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    Zeus.getAppApplication().getPackageName()
            };
            sendBinderCommand(args);
            // Validity is rechecked after every attempt. Three failures leave optimized false, and
            // the cleanup below still runs.
            if (InstallPaths.isValidDexFile(targetOat)) {
                optimized = true;
                break;
            }
        }

        if (pluginName != null) {

            String soPath = PluginPathManager.getPluginLibPath(pluginName, pluginVersion);
            String soDstPath = PluginPathManager.getPluginOptDir(pluginName, pluginVersion);

            try {
                // Errors from this copy and from the delete below are ignored, so cleanup never
                // changes the returned result.
                IoUtils.copyFile(soDstPath, soPath);
            } catch (Exception ignored) {
            }

            String pluginOdexPath = PluginPathManager.getPluginOdexDir(pluginName, pluginVersion);

            try {
                File odexFile = new File(pluginOdexPath);
                if (odexFile.exists()) {
                    odexFile.delete();
                }
            } catch (Exception ignored) {
            }

            // Sent once without a validity check; its outcome does not affect the return value.
            sendBinderCommand(new String[]{
                    StringDecoder.decode("", ""),
                    Zeus.getAppApplication().getPackageName()});
        }

        return optimized;
    }
}
