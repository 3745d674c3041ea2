/*
 * Parses a delimited list of sizes once, at construction, and getSize looks up a size by its
 * position in that list.
 */
package com.ss.android.socialbase.downloader.impls;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.SizeProvider;

import util2.StringDecoder;

/**
 * Returns sizes parsed from a delimited string. Index {@code i} is 1-based and is clamped to the
 * first and last entries.
 */
public class SegmentSizes implements SizeProvider {
    private final long[] sizes;

    public SegmentSizes(String str) {
        this.sizes = parseSizes(str);
    }

    @Override
    public long getSize(int i, int j) {
        if (this.sizes == null || this.sizes.length <= 0) {
            return 0L;
        }
        int index = i - 1;
        if (index < 0) {
            index = 0;
        }
        if (index > this.sizes.length - 1) {
            index = this.sizes.length - 1;
        }
        return this.sizes[index];
    }

    private long[] parseSizes(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            String[] split = str.split(StringDecoder.decode("", ""));
            if (split.length == 0) {
                return null;
            }
            long[] values = new long[split.length];
            for (int i = 0; i < split.length; i++) {
                // A single entry that is not a valid long makes parseLong throw, and the catch
                // below then discards the whole list, not just that entry.
                values[i] = Long.parseLong(split[i]);
            }
            return values;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
