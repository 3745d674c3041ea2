/*
 * Builds a fingerprint from archive entries whose names share one prefix. Every such entry's CRC
 * is collected, the CRCs are sorted in descending order and joined as decimal text, and the result
 * is digested, but only when entries ending in all three expected suffixes were seen. Otherwise
 * the third element carries a message. Any exception yields empty strings, and the file is closed
 * on every path.
 */
package com.bytedance.pangle.util.zip;

import android.text.TextUtils;

import com.bytedance.pangle.util.DigestUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import util2.StringDecoder;

public final class ZipSignatureReader {
    public static String[] readSignatures(File file) {
        String str = "";
        String str2 = "";
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(file);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            ArrayList arrayList = new ArrayList();
            boolean z = false;
            boolean z2 = false;
            boolean z3 = false;
            while (entries.hasMoreElements()) {
                ZipEntry nextElement = entries.nextElement();
                if (nextElement.getName().startsWith(StringDecoder.decode("", ""))) {
                    if (nextElement.getName().endsWith(StringDecoder.decode("", ""))) {
                        z = true;
                    } else if (nextElement.getName().endsWith(StringDecoder.decode("", ""))) {
                        z2 = true;
                    } else if (nextElement.getName().endsWith(StringDecoder.decode("", ""))) {
                        z3 = true;
                    }
                    // CRCs are taken from every entry with the prefix, not only from those
                    // matching a suffix.
                    arrayList.add(Long.valueOf(nextElement.getCrc()));
                }
            }
            // Sorting makes the result independent of entry order. For example, CRCs 5, 300 and 42
            // become "300425" with no separators.
            Collections.sort(arrayList, Collections.reverseOrder());
            StringBuilder sb = new StringBuilder(str);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                sb.append(((Long) it.next()).longValue());
            }
            if (!z || !z2 || !z3) {
                str2 = StringDecoder.decode("", "");
            } else {
                str = DigestUtils.digest(sb.toString());
            }
        } catch (Exception unused) {
            str = "";
            str2 = "";
        } catch (Throwable th) {
            ZipCentralDirectory.closeQuietly(zipFile);
            throw th;
        }
        ZipCentralDirectory.closeQuietly(zipFile);
        // The second element is a fixed label only when a digest was produced; otherwise it is
        // empty.
        return new String[]{str, !TextUtils.isEmpty(str) ? StringDecoder.decode("", "") : "", str2};
    }
}
