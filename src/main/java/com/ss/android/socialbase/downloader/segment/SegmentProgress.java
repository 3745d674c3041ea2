/*
 * Tracks progress through one byte range of a download. downloaded holds the absolute offset
 * reached and starts at start, and an end of -1 means the end is unknown. The furthest offset is
 * the larger of readOffset and the attached worker's offset, and getLength counts the bytes left
 * after it. The range saves to JSON with three fields and can be rebuilt from JSON or copied.
 * refCount and index are plain fields kept for callers.
 */
package com.ss.android.socialbase.downloader.segment;

import android.support.v4.media.session.b_2;
import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public final class SegmentProgress {
   private final long start;
   private final AtomicLong downloaded = new AtomicLong();
   private volatile long readOffset;
   private long end;
   public int refCount = 0;
   public volatile ChunkWorker chunk;
   private JSONObject cachedJson;
   private int index;

   public SegmentProgress(long start, long end) {
      this.start = start;
      this.downloaded.set(start);
      this.readOffset = start;
      // An end before the start is stored as -1; for example start 100 with end 50 gives -1.
      if (end >= start) {
         this.end = end;
      } else {
         this.end = -1L;
      }

   }

   public long getLength() {
      // Remaining bytes up to the inclusive end; for example start 0, end 999 and max offset 400
      // give 600.
      return this.end >= this.start ? this.end - this.getMaxOffset() + 1L : -1L;
   }

   public JSONObject toJson() throws JSONException {
      // Returns the same JSONObject each time, so earlier results are overwritten by later calls.
      JSONObject json = this.cachedJson;
      if (json == null) {
         json = new JSONObject();
         this.cachedJson = json;
      }

      json.put(StringDecoder.decode("", ""), this.getStart());
      json.put(StringDecoder.decode("", ""), this.getCurrentOffset());
      json.put(StringDecoder.decode("", ""), this.getEnd());
      return json;
   }

   // Clamped to one past the end when the end is known.
   public long getCurrentOffset() {
      long current = this.downloaded.get();
      // Only a positive end counts as known here; for example end 999 with downloaded at 1200
      // reports 1000.
      return this.end > 0L && current > this.end + 1L ? this.end + 1L : current;
   }

   public long getStart() {
      return this.start;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decode("", ""));
      b_2.a(builder, this.start, "", "");
      return builder.append(this.downloaded).append(StringDecoder.decode("", "")).append(this.getMaxOffset()).append(StringDecoder.decode("", "")).append(this.end).append('}').toString();
   }

   public long getMaxOffset() {
      // Copies the volatile field once, so the null check and the read use the same worker.
      ChunkWorker worker = this.chunk;
      if (worker != null) {
         long offset = worker.getOffset();
         if (offset > this.readOffset) {
            return offset;
         }
      }

      return this.readOffset;
   }

   public long getDownloadedBytes() {
      // downloaded is absolute, so start is subtracted; for example start 1000 at 1500 gives 500.
      return this.downloaded.get() - this.start;
   }

   public void setEnd(long end) {
      if (end >= this.start) {
         this.end = end;
      } else {
         // Logs the rejected value; only -1 (unknown) is accepted, and any other value keeps the
         // previous end.
         Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + end + StringDecoder.decode("", "") + this);
         if (end == -1L) {
            this.end = end;
         }
      }

   }

   /**
    * Clamps to the range from start to end + 1; for example start 100 and end 199 turn 250 into
    * 200 and 50 into 100.
    */
   public void setCurrentOffset(long offset) {
      if (offset < this.start) {
         offset = this.start;
      }

      if (this.end > 0L && offset > this.end + 1L) {
         offset = this.end + 1L;
      }

      this.downloaded.set(offset);
   }

   public void addDownloadedBytes(long delta) {
      // Not clamped, unlike setCurrentOffset; getCurrentOffset clamps when the value is read.
      this.downloaded.addAndGet(delta);
   }

   public void setReadOffset(long offset) {
      // Ignored when behind the downloaded offset.
      if (offset >= this.downloaded.get()) {
         this.readOffset = offset;
      }

   }

   public void setRefCount(int refCount) {
      this.refCount = refCount;
   }

   public void setIndex(int index) {
      this.index = index;
   }

   public static String formatAll(List<SegmentProgress> segments) {
      if (segments != null && !segments.isEmpty()) {
         // Sorts the caller's list in place by start offset.
         Collections.sort(segments, new Comparator<SegmentProgress>() {
            @Override
            public int compare(SegmentProgress first, SegmentProgress second) {
               return Long.compare(first.getStart(), second.getStart());
            }
         });
         StringBuilder builder = new StringBuilder();
         Iterator iterator = segments.iterator();

         while(iterator.hasNext()) {
            SegmentProgress segment = (SegmentProgress)iterator.next();
            builder.append(segment);
            builder.append("\r\n");
         }

         return builder.toString();
      } else {
         // Null and empty lists both give null.
         return null;
      }
   }

   /**
    * Copies range, offset and index only; refCount and the worker are not carried over, and
    * readOffset restarts at the copied offset.
    */
   public SegmentProgress(SegmentProgress other) {
      this.start = other.start;
      this.end = other.end;
      this.downloaded.set(other.downloaded.get());
      this.readOffset = this.downloaded.get();
      this.index = other.index;
   }

   /**
    * The end is set before the offset so the offset clamp can use it; missing keys read as 0.
    */
   public SegmentProgress(JSONObject json) {
      this.start = json.optLong(StringDecoder.decode("", ""));
      this.setEnd(json.optLong(StringDecoder.decode("", "")));
      this.setCurrentOffset(json.optLong(StringDecoder.decode("", "")));
      this.setReadOffset(this.getCurrentOffset());
   }

   public void incrementRef() {
      // Plain, unsynchronized counter updates.
      ++this.refCount;
   }

   public void decrementRef() {
      --this.refCount;
   }

   public int getRefCount() {
      return this.refCount;
   }

   public long getEnd() {
      return this.end;
   }

   public int getIndex() {
      return this.index;
   }
}
