/*
 * Pairs a plugin jar with its meta file and checks them before use. verifyPlugin reads the meta
 * text, splits it into a version and a signature, and asks the shared SignatureVerifier to match
 * that signature against the jar's digest. Only on a match are content and version stored.
 * checkFilesMatch moves or copies the pair to the given locations when they differ from the held
 * ones. The held File fields are final and keep pointing at the original paths.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.comm.util.GDTLogger;

import util2.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

class PluginPackage {

    public final File pluginFile;
    public final File metaFile;
    /**
     * content and version are set only by a successful signature match, while rawContent is set
     * whenever the meta file is read.
     */
    public String content;
    public int version;
    public String rawContent;

    public PluginPackage(File jarFile, File metaFile) {
        this.pluginFile = jarFile;
        this.metaFile = metaFile;
    }

    public boolean checkFilesMatch(File mainFile, File metaFile, Context context) {
        // Short-circuit order means the meta file is not touched when the jar cannot be placed.
        // Each side is skipped when the target already equals the held file.
        return (mainFile.equals(this.pluginFile) || PluginFileUtil.copyOrMoveFile(this.pluginFile, mainFile, context, true)) && (metaFile.equals(this.metaFile) || PluginFileUtil.copyOrMoveFile(this.metaFile, metaFile, context, false));
    }

    public boolean verifyPlugin(Context context, boolean makeReadOnly) {
        try {
            if (!this.metaFile.exists() || !this.pluginFile.exists()) {
                return false;
            }
            this.rawContent = readFileText(this.metaFile);
            if (TextUtils.isEmpty(this.rawContent)) {
                return false;
            }
            // The meta text must split into exactly two parts, version then signature. For "12",
            // separator, "abc", version becomes 12 and signature "abc". Trailing empty parts are
            // dropped by String.split.
            String[] split = this.rawContent.split(StringDecoder.decode("", ""));
            if (split.length == 2) {
                String signature = split[1];
                String versionText = split[0];
                int parsedVersion = 0;
                // An unparsable version leaves 0, and verification still goes on.
                try {
                    parsedVersion = Integer.parseInt(versionText);
                } catch (Throwable ignored) {
                }
                if (SignatureVerifier.SingletonHolder.INSTANCE.verifyFileSignature(signature, this.pluginFile)) {
                    this.content = signature;
                    this.version = parsedVersion;
                    // content and version are already stored at this point, even if making the jar
                    // read-only fails below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && context != null && context.getApplicationInfo() != null && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && makeReadOnly) {
                        // A jar that is writable or executable must be made read-only. One that is
                        // already neither only needs to stay readable.
                        return (this.pluginFile.canWrite() || this.pluginFile.canExecute()) ? this.pluginFile.setReadOnly() : this.pluginFile.canRead();
                    }
                    return true;
                }
            }
            return false;
        } catch (Throwable e) {
            GDTLogger.d(StringDecoder.decode("", ""));
            return false;
        }
    }

    /**
     * Returns null for a null or missing file. readLine strips line terminators, so lines are
     * joined with nothing between them ("a" newline "b" gives "ab").
     */
    public final String readFileText(File file) throws IOException {
        String readLine;
        BufferedReader bufferedReader = null;
        String text = null;
        if (file == null) {
            return null;
        }
        try {
            if (file.exists()) {
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StringDecoder.decode("", "")));
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        sb.append(readLine);
                    }
                    text = sb.toString();
                    try {
                        // A failed close after a full read is only logged, and the text is still
                        // returned.
                        bufferedReader.close();
                    } catch (Exception e1) {
                        GDTLogger.d(StringDecoder.decode("",
                                ""));
                    }
                    return text;
                } catch (IOException e2) {
                    throw e2;
                }
            }
            return text;
        } catch (Throwable e) {
            // On any read error the reader is closed before the exception is rethrown.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e3) {
                    GDTLogger.d(StringDecoder.decode("", ""));
                }
            }
            throw e;
        }
    }

    public String getContent() {
        return this.content;
    }

    public int getVersion() {
        return this.version;
    }

    public String getRawContent() {
        return rawContent;
    }



}
