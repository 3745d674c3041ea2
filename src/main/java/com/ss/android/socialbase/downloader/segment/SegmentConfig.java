/*
 * Reads segmented-download settings from a JSON object each time a getter is called, applying a
 * default when a key is absent and then clamping or rejecting the value. The connection mode
 * (default 2) drives isMultiThreaded, isSingleThread and the thread-count rule. Only the thread
 * count is stored: setThreadCount computes it, and getThreadCount returns 0 until that call.
 */
package com.ss.android.socialbase.downloader.segment;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import util2.StringDecoder;

public class SegmentConfig {
   private final JSONObject json;
   private int threadCount;

   private SegmentConfig(JSONObject json) {
      this.json = json;
   }

   public boolean isMultiThreaded() {
      return this.getConnectionMode() > 0;
   }

   public long getMaxSingleFileBytes() {
      // Configured in MiB, for example 2 gives 2097152; the default 0 falls below
      // getMinChunkBytes, which is at least 65536, so it yields -1.
      long bytes = (long)this.json.optInt(StringDecoder.decode("", ""), 0) * 1024L * 1024L;
      return bytes < this.getMinChunkBytes() ? -1L : bytes;
   }

   public float getThrottleRatio() {
      // Clamped to the range 0 to 1, so 1.5 gives 1.0 and -0.2 gives 0.0.
      return Math.min(Math.max(0.0F, (float)this.json.optDouble(StringDecoder.decode("", ""), 0.0D)), 1.0F);
   }

   public void setThreadCount(int maxThreads) {
      this.threadCount = this.computeThreadCount(maxThreads);
   }

   /**
    * The configured count (default 4) is capped at 16. A non-positive count gives maxThreads when
    * the mode is above 0, otherwise 1. For example, count 20 with mode 1 and maxThreads 8 gives
    * 16, then 8; with mode 2 it gives 16.
    */
   private int computeThreadCount(int maxThreads) {
      int count = this.json.optInt(StringDecoder.decode("", ""), 4);
      if (count > 16) {
         count = 16;
      }

      if (count <= 0) {
         return this.getConnectionMode() > 0 ? maxThreads : 1;
      } else {
         return this.getConnectionMode() != 1 ? count : Math.min(count, maxThreads);
      }
   }

   public int getThreadCount() {
      return this.threadCount;
   }

   @NonNull
   public static SegmentConfig fromJson(@NonNull JSONObject json) {
      return new SegmentConfig(json);
   }

   private int getConnectionMode() {
      return this.json.optInt(StringDecoder.decode("", ""), 2);
   }

   public int getRetryTimes() {
      return this.json.optInt(StringDecoder.decode("", ""), 0);
   }

   public float getProgressRatio() {
      return (float)this.json.optDouble(StringDecoder.decode("", ""), 0.0D);
   }

   public long getMinSegmentBytes() {
      // Configured in MiB with a 5 MiB floor: the default 10 gives 10485760, while 3 gives
      // 3145728, which is raised to 5242880.
      long bytes = (long)this.json.optInt(StringDecoder.decode("", ""), 10) * 1024L * 1024L;
      return bytes < 5242880L ? 5242880L : bytes;
   }

   public long getFileSizeThreshold() {
      long value = (long)this.json.optInt(StringDecoder.decode("", ""), -1);
      // Values under 4000, including the default -1, come back as -1.
      return value >= 4000L ? value : -1L;
   }

   public int getBufferSize() {
      return this.json.optInt(StringDecoder.decode("", ""), 512);
   }

   public long getMinIntervalMillis() {
      long value = (long)this.json.optInt(StringDecoder.decode("", ""), -1);
      // Values under 2000, including the default -1, come back as -1.
      return value >= 2000L ? value : -1L;
   }

   public boolean isSerialMode() {
      // True only when the stored value is 0; the default 1 means false.
      return this.json.optInt(StringDecoder.decode("", ""), 1) == 0;
   }

   public boolean isSingleThread() {
      return this.getConnectionMode() == 1;
   }

   public int getReadBufferSize() {
      return this.json.optInt(StringDecoder.decode("", ""), 8192);
   }

   public long getMinChunkBytes() {
      // Configured in KiB with a 64 KiB floor: the default 512 gives 524288, while 32 gives 32768,
      // which is raised to 65536.
      long bytes = (long)this.json.optInt(StringDecoder.decode("", ""), 512) * 1024L;
      return bytes < 65536L ? 65536L : bytes;
   }

   public int getRetryDelayMillis() {
      return this.json.optInt(StringDecoder.decode("", ""), 0);
   }
}
