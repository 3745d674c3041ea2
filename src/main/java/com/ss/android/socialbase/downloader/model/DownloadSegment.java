/*
 * Models one byte range of a download as a node in a two-level tree: a root segment (status -1)
 * can be split by splitChunks into child segments, and attaching a child copies the parent's group
 * into the child's status. Progress lives in the atomic downloadedBytes counter, and
 * getCurrentBytes, isStalled and getRemainingTime read it; for a root that has children, the
 * current position comes from the children instead. Segments are restored from a database Cursor
 * or a Parcel, and are written back through bindToStatement, toContentValues or writeToParcel.
 * setListener snapshots progress into lastSavedBytes, and that snapshot is the baseline for root
 * stall checks and remaining-byte calculations.
 */
package com.ss.android.socialbase.downloader.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.socialbase.downloader.dispatch.IdKeyProvider;
import com.ss.android.socialbase.downloader.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import util2.StringDecoder;

public class DownloadSegment implements Parcelable {
    private static final String TAG = "";
    /**
     * Child segments set by splitChunks or setChildren; null or an empty list means this segment
     * is a leaf.
     */
    private List<DownloadSegment> children;
    /**
     * Copied into each child's status by setParent; splitChunks also gives it to the first child
     * it creates.
     */
    private int group;
    private long startOffset;
    private AtomicLong downloadedBytes; // 当前下载到哪里
    private int index;
    private DownloadSegment parent;
    /**
     * Progress snapshot taken by saveLastBytes; it is the baseline for isStalled on roots and for
     * getRemainingTime.
     */
    private long lastSavedBytes;
    /**
     * A value of -1 marks a root; children hold their parent's group here. A null value is read as
     * -1 by getStatus.
     */
    private AtomicInteger status;
    /**
     * Told by splitChunks how large the first child is; setPaused clears it.
     */
    private IdKeyProvider listener;
    private long timestamp;
    private AtomicBoolean paused;
    private boolean primary;
    private long threshold; // 该片段大小总长度

    /**
     * Running 1-based parameter position, used only inside bindToStatement.
     */
    private int bindIndex;

    /**
     * Collects the raw values for a new segment; build passes the builder to the private
     * constructor, which reads them through the static getters below.
     */
    public static class Builder {
        private int index;
        private long startOffset;
        private long threshold;
        private long downloadedBytes;
        private long timestamp;
        private long lastSavedBytes;
        private DownloadSegment parent;
        private int group;

        public Builder(int index) {
            this.index = index;
        }

        public Builder withStartOffset(long startOffset) {
            this.startOffset = startOffset;
            return this;
        }

        public Builder withTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder withDownloadedBytes(long downloadedBytes) {
            this.downloadedBytes = downloadedBytes;
            return this;
        }

        public Builder withLastSavedBytes(long lastSavedBytes) {
            this.lastSavedBytes = lastSavedBytes;
            return this;
        }

        public Builder withThreshold(long threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder withParent(DownloadSegment parent) {
            this.parent = parent;
            return this;
        }

        public Builder withGroup(int group) {
            this.group = group;
            return this;
        }

        public DownloadSegment build() {
            return new DownloadSegment(this);
        }

        public static int getIndex(Builder builder) {
            return builder.index;
        }

        public static long getThreshold(Builder builder) {
            return builder.threshold;
        }

        public static int getGroup(Builder builder) {
            return builder.group;
        }

        public static DownloadSegment getParent(Builder builder) {
            return builder.parent;
        }

        public static long getStartOffset(Builder builder) {
            return builder.startOffset;
        }

        public static long getDownloadedBytes(Builder builder) {
            return builder.downloadedBytes;
        }

        public static long getTimestamp(Builder builder) {
            return builder.timestamp;
        }

        public static long getLastSavedBytes(Builder builder) {
            return builder.lastSavedBytes;
        }
    }

    /**
     * Attaching a listener also resets the lastSavedBytes baseline to current progress, so later
     * getRemainingTime and root isStalled calls measure from this point.
     */
    public void setListener(IdKeyProvider listener) {
        this.listener = listener;
        saveLastBytes();
    }

    private DownloadSegment(Builder builder) {
        // A null builder leaves status, downloadedBytes and paused null, which the null-checking
        // getters report as -1, 0 and false, so the segment acts as an empty root.
        if (builder == null) {
            return;
        }
        this.index = Builder.getIndex(builder);
        this.startOffset = Builder.getThreshold(builder);
        this.downloadedBytes = new AtomicLong(Builder.getStartOffset(builder));
        this.timestamp = Builder.getDownloadedBytes(builder);
        this.threshold = Builder.getTimestamp(builder);
        this.group = Builder.getGroup(builder);
        this.lastSavedBytes = Builder.getLastSavedBytes(builder);
        // Every new segment starts as a root; setParent below replaces this with the parent's
        // group only when a parent was given.
        this.status = new AtomicInteger(-1);
        this.setParent(Builder.getParent(builder));
        this.paused = new AtomicBoolean(false);
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Parent, children,
     * lastSavedBytes and paused are not carried, so paused stays null and isPaused reports false.
     */
    public DownloadSegment(Parcel parcel) {
        this.index = parcel.readInt();
        this.startOffset = parcel.readLong();
        this.downloadedBytes = new AtomicLong(parcel.readLong());
        this.timestamp = parcel.readLong();
        this.threshold = parcel.readLong();
        this.group = parcel.readInt();
        this.status = new AtomicInteger(parcel.readInt());
    }

    public DownloadSegment(Cursor cursor) {
        if (cursor == null) {
            return;
        }
        index = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("", "")));
        group = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("", "")));
        startOffset = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("", "")));
        // Optional columns fall back to defaults: missing progress gives 0, missing status gives
        // -1 (a root), and a missing threshold leaves 0.
        int idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
        if (idx != -1) {
            downloadedBytes = new AtomicLong(cursor.getLong(idx));
        } else {
            downloadedBytes = new AtomicLong(0);
        }
        timestamp = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("", "")));

        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
        if (idx != -1) {
            status = new AtomicInteger(cursor.getInt(idx));
        } else {
            status = new AtomicInteger(-1);
        }
        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
        if (idx != -1) {
            threshold = cursor.getLong(idx);
        }
        paused = new AtomicBoolean(false);
    }

    /**
     * Binds seven values in the order index, group, start offset, current bytes, timestamp,
     * threshold, status, so the statement's placeholders must follow that order. clearBindings
     * first drops values left from a previous row.
     */
    public void bindToStatement(SQLiteStatement statement) {
        if (statement == null) {
            return;
        }
        bindIndex = 0;
        statement.clearBindings();
        statement.bindLong(++bindIndex, index);
        statement.bindLong(++bindIndex, group);
        statement.bindLong(++bindIndex, startOffset);
        // Uses getCurrentBytes rather than the raw counter, so a split root stores the progress
        // derived from its children.
        statement.bindLong(++bindIndex, getCurrentBytes());
        statement.bindLong(++bindIndex, timestamp);
        statement.bindLong(++bindIndex, threshold);
        statement.bindLong(++bindIndex, getStatus());
    }

    /**
     * Same seven values as bindToStatement, keyed by column name instead of by position.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), index);
        values.put(StringDecoder.decode("", ""), group);
        values.put(StringDecoder.decode("", ""), startOffset);
        values.put(StringDecoder.decode("", ""), getCurrentBytes());
        values.put(StringDecoder.decode("", ""), timestamp);
        values.put(StringDecoder.decode("", ""), threshold);
        values.put(StringDecoder.decode("", ""), getStatus());
        return values;
    }

    public boolean isRoot() {
        return getStatus() == -1;
    }

    public boolean isPaused() {
        if (paused == null) {
            return false;
        }
        return paused.get();
    }

    public List<DownloadSegment> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return children != null && children.size() > 0;
    }

    public DownloadSegment getFirstChild() {
        // Climbs at most one level: a child looks in its parent's list and a root looks in its
        // own, so all siblings report the same first child. Null comes back when that list is
        // empty or the parent is missing.
        DownloadSegment segment = this;
        if (!segment.isRoot()) {
            segment = segment.parent;
        }
        if (segment != null && segment.hasChildren()) {
            return segment.getChildren().get(0);
        }
        return null;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public int getStatus() {
        if (status == null) {
            return -1;
        }
        return status.get();
    }

    public int getIndex() {
        return index;
    }

    public long getDownloadedBytes() {
        if (downloadedBytes != null) {
            return downloadedBytes.get();
        }
        return 0;
    }

    public long getCurrentBytes() {
        // A non-root, or a root with no children, reports its own counter. A split root scans its
        // children in order, keeping the largest counter among stalled ones, and stops at the
        // first child that is not stalled, taking that child's counter even if it is smaller.
        // Example: counters 100 (stalled), 250 (stalled), 180 (not stalled) give 180.
        if (!isRoot() || !hasChildren()) {
            return getDownloadedBytes();
        }
        long bytes = 0;
        for (int i = 0; i < children.size(); i++) {
            DownloadSegment child = children.get(i);
            if (child == null) {
                continue;
            }
            if (!child.isStalled()) {
                bytes = child.getDownloadedBytes();
                break;
            } else {
                if (bytes < child.getDownloadedBytes()) {
                    bytes = child.getDownloadedBytes();
                }
            }
        }
        return bytes;
    }

    public boolean isStalled() {
        // Stalled means progress past the pivot has reached threshold. Non-roots measure from
        // startOffset; roots measure from the later of startOffset and lastSavedBytes. Example:
        // startOffset 0, lastSavedBytes 500, threshold 1000 is stalled once current bytes reach
        // 1500.
        long pivot = startOffset;
        if (isRoot()) {
            pivot = Math.max(lastSavedBytes, startOffset);
        }
        return getCurrentBytes() - pivot >= threshold;
    }

    public int getGroup() {
        return group;
    }

    public boolean isReadyToStart() {
        // A segment without a parent can start at once. Otherwise it can start only when every
        // non-null sibling before it in the parent's list is stalled. It returns false when the
        // parent has no children or this segment is not in that list, because indexOf then gives
        // -1 and never matches.
        if (parent == null) {
            return true;
        }
        if (!parent.hasChildren()) {
            return false;
        }
        for (int i = 0; i < parent.getChildren().size(); i++) {
            DownloadSegment child = parent.getChildren().get(i);
            if (child == null) {
                continue;
            }
            int idx = parent.getChildren().indexOf(this);
            if (idx > i) {
                if (!child.isStalled()) {
                    return false;
                }
            } else if (idx == i) {
                return true;
            }
        }
        return false;
    }

    public long getThreshold() {
        return threshold;
    }

    public long getRemainingBytes() {
        // Sums progress made past start offsets. For a segment with children it adds each child's
        // current bytes minus its start offset; children at (start 0, current 300) and (start
        // 1000, current 1200) give 500.
        long remains = getCurrentBytes() - startOffset;
        if (hasChildren()) {
            remains = 0;
            for (int i = 0; i < children.size(); i++) {
                DownloadSegment child = children.get(i);
                if (child == null) {
                    continue;
                }
                remains += child.getCurrentBytes() - child.getStartOffset();
            }
        }
        return remains;
    }

    public long getNextSiblingBytes() {
        // Returns the current bytes of the first non-null sibling after this one in the parent's
        // list, or -1 when there is no parent, no list or no later sibling.
        if (parent != null && parent.getChildren() != null) {
            boolean next = false;
            int idx = parent.getChildren().indexOf(this);
            for (int i = 0; i < parent.getChildren().size(); i++) {
                DownloadSegment sibling = parent.getChildren().get(i);
                if (sibling == null) {
                    continue;
                }
                if (next) {
                    return sibling.getCurrentBytes();
                }
                if (idx == i) {
                    next = true;
                }
            }
        }
        return -1;
    }

    public void setThreshold(long threshold) {
        this.threshold = threshold;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        if (this.downloadedBytes != null) {
            this.downloadedBytes.set(downloadedBytes);
        } else {
            this.downloadedBytes = new AtomicLong(downloadedBytes);
        }
    }

    public void setParent(DownloadSegment parent) {
        // Attaching to a parent turns this segment into a child by copying the parent's group into
        // status; a null parent leaves status unchanged.
        this.parent = parent;
        if (parent != null) {
            setStatus(parent.getGroup());
        }
    }

    public void setStatus(int status) {
        if (this.status == null) {
            this.status = new AtomicInteger(status);
        } else {
            this.status.set(status);
        }
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPaused(boolean paused) {
        if (this.paused == null) {
            this.paused = new AtomicBoolean(paused);
        } else {
            this.paused.set(paused);
        }
        // Any pause change also drops the listener, so splitChunks sends no callback until
        // setListener is called again.
        this.listener = null;
    }

    public void setChildren(List<DownloadSegment> children) {
        this.children = children;
    }

    // 按连接数把根片段切分为子片段
    public List<DownloadSegment> splitChunks(int connectionCount, long targetLength) {
        // Only an unsplit root can be split; otherwise null is returned and the existing children
        // are kept.
        if (!isRoot() || hasChildren()) {
            return null;
        }
        List<DownloadSegment> mutatedList = new ArrayList<>();
        long current = getDownloadedBytes();
        // Bytes still to fetch, measured against the lastSavedBytes snapshot in force mode, are
        // shared evenly. connectionCount must be nonzero, or the long division below throws
        // ArithmeticException.
        long remains = getRemainingTime(true);
        long avg = remains / connectionCount;
        Logger.debug(TAG, StringDecoder.decode("", "")
                + remains + StringDecoder.decode("", "") + avg + StringDecoder.decode("", "") + group);
        // Each piece starts at the running offset current, which advances by avg per piece. The
        // first piece keeps this segment's start offset, and the last piece runs to this segment's
        // timestamp, used here as the inclusive end offset, or takes the leftover share when that
        // end is not past current. Example: start 0, current 0, end 899, remains 900, three
        // connections give pieces 0-299, 300-599 and 600-899.
        for (int i = 0; i < connectionCount; i++) {
            long startOffset, downloadedBytes, timestamp;
            if (i == 0) { // 第一片
                startOffset = getStartOffset();
                downloadedBytes = current + avg - 1;
                timestamp = avg;
            } else {
                if (i == connectionCount - 1) {  // 最后一片
                    startOffset = current;
                    downloadedBytes = getTimestamp();
                    if (downloadedBytes > current) {
                        timestamp = downloadedBytes - current + 1;
                    } else {
                        timestamp = remains - (connectionCount - 1) * avg;
                    }
                } else { // 其他
                    startOffset = current;
                    downloadedBytes = current + avg - 1;
                    timestamp = avg;
                }
            }
            // Through the builder's mapping, the child's start offset, progress counter, timestamp
            // and threshold become this iteration's startOffset, current, downloadedBytes and
            // timestamp. Groups run -1, -2, and so on by position, and withParent gives each child
            // this segment's group as its status.
            DownloadSegment segment = new DownloadSegment.Builder(index)
                    .withGroup(-i - 1)
                    .withThreshold(startOffset)
                    .withStartOffset(current)
                    .withLastSavedBytes(current)
                    .withDownloadedBytes(downloadedBytes)
                    .withTimestamp(timestamp)
                    .withParent(this)
                    .build();
            Logger.debug(TAG, StringDecoder.decode("", "") + i + StringDecoder.decode("", "") + startOffset + StringDecoder.decode("", "") + current + StringDecoder.decode("", "") + downloadedBytes + StringDecoder.decode("", "") + timestamp);
            mutatedList.add(segment);
            current += avg;
        }

        long bytesCount = 0;
        // Adds the thresholds of every piece except the first, so the first piece can absorb
        // whatever length is left over.
        for (int j = mutatedList.size() - 1; j > 0; j--) {
            DownloadSegment segment = mutatedList.get(j);
            if (segment == null) {
                continue;
            }
            bytesCount += segment.getThreshold();
        }
        Logger.debug(TAG, StringDecoder.decode("", "") + bytesCount);
        DownloadSegment segment = mutatedList.get(0);
        if (segment != null) {
            long total;
            // When the timestamp is 0, the total length comes from targetLength. Example: start 0,
            // end 899 gives a total of 900; with later pieces summing to 600, the first piece gets
            // 300.
            if (getTimestamp() == 0) { // 无限长度
                total = targetLength - getStartOffset();
            } else {
                total = getTimestamp() - getStartOffset() + 1;
            }
            segment.setThreshold(total - bytesCount);
            segment.setGroup(group);
            if (listener != null) {
                // The listener receives the first child's end offset and this segment's own
                // threshold minus the later pieces' total.
                listener.onSegmentSplit(segment.getTimestamp(), getThreshold() - bytesCount);
            }
        }
        // Storing the children makes hasChildren true, so a second call returns null.
        this.setChildren(mutatedList);
        return mutatedList;
    }

    public long getRemainingTime(boolean isForce) {
        // Returns threshold minus the progress made since the lastSavedBytes snapshot, floored at
        // 0. When isForce is false and nothing has moved since the snapshot, progress is measured
        // from startOffset instead. Example: threshold 1000, current 700, lastSavedBytes 400 gives
        // 700.
        long bytes = getCurrentBytes();
        long remains = threshold - (bytes - lastSavedBytes);
        // 非强制且上次保存后没有新进度时，从起始偏移量计算
        if (!isForce && bytes == lastSavedBytes) {
            remains = getThreshold() - (bytes - startOffset);
        }
        Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + threshold + StringDecoder.decode("", "") + getCurrentBytes() + StringDecoder.decode("", "") + lastSavedBytes + StringDecoder.decode("", "") + remains);
        return Math.max(remains, 0);
    }

    public void saveLastBytes() {
        lastSavedBytes = getCurrentBytes();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor; null counters are written as 0 progress and
        // -1 status.
        dest.writeInt(index);
        dest.writeLong(startOffset);
        dest.writeLong(downloadedBytes != null ? downloadedBytes.get() : 0);
        dest.writeLong(timestamp);
        dest.writeLong(threshold);
        dest.writeInt(group);
        dest.writeInt(status != null ? status.get() : -1);
    }

    public static final Creator<DownloadSegment> CREATOR = new Creator<DownloadSegment>() {
        @Override
        public DownloadSegment createFromParcel(Parcel in) {
            return new DownloadSegment(in);
        }

        @Override
        public DownloadSegment[] newArray(int size) {
            return new DownloadSegment[size];
        }
    };
}
