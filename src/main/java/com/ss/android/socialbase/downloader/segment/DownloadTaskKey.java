/*
 * Identifies a download task by its url, file path and secure flag, and tracks the chunk workers
 * attached to it, whether it is active and a running byte count. The url-only constructor leaves
 * both paths null. The path constructor forces secure to false and derives dirPath from filePath.
 * Equality and hashing go through one lazily built key string, so only url, filePath and secure
 * decide identity. The chunk list and activation state are guarded by the instance monitor through
 * synchronized methods, while the byte count uses an AtomicLong.
 */
package com.ss.android.socialbase.downloader.segment;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.e_2;

import app.BuilderHelper;

import text.TextAppender;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import util2.StringDecoder;

class DownloadTaskKey {
   public final String url;
   public final boolean secure;
   public final String filePath;
   public final String dirPath;
   /**
    * Guarded by this object's monitor; every method that touches it is synchronized.
    */
   private final List<ChunkWorker> chunks;
   private final AtomicLong downloadedBytes;
   /**
    * Built once by buildKey; every field it reads is final, so the cached text never goes stale.
    */
   private String cachedKey;
   private boolean active;
   private int activationCount;
   /**
    * Zero means not yet computed; a key whose own hash is 0 is simply recomputed on each call,
    * with the same result.
    */
   private int cachedHash;

   public DownloadTaskKey(String url, boolean secure) {
      this.chunks = new ArrayList();
      this.downloadedBytes = new AtomicLong();
      this.url = url;
      this.secure = secure;
      this.filePath = null;
      this.dirPath = null;
   }

   /**
    * Builds the text from url, file path and secure flag in that order, so two keys built from the
    * same three values give equal text.
    */
   private String buildKey() {
      if (this.cachedKey == null) {
         StringBuilder builder = new StringBuilder();
         e_2.a(builder, this.url, "", "");
         String path = this.filePath;
         // A null path is treated as empty, so a key with an empty path and one with a null path
         // build the same text.
         if (path == null) {
            path = "";
         }

         e_2.a(builder, path, "", "");
         builder.append(this.secure);
         this.cachedKey = builder.toString();
      }

      return this.cachedKey;
   }

   /**
    * Returns the text before the last separator; gives null when the path is empty, has no
    * separator, or has it only at position 0.
    */
   private String parentDirectory(String path) {
      if (!TextUtils.isEmpty(path)) {
         try {
            int index = path.lastIndexOf(StringDecoder.decode("", ""));
            if (index > 0 && index < path.length()) {
               return path.substring(0, index);
            }
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }

      return null;
   }

   /**
    * Removing a chunk that is not in the list leaves it unchanged, and any exception is ignored.
    */
   public synchronized void removeChunk(ChunkWorker chunk) {
      try {
         this.chunks.remove(chunk);
      } catch (Throwable ignored) {
      }

   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadTaskKey)) {
         return false;
      } else {
         DownloadTaskKey key = (DownloadTaskKey)other;
         // Compares only the key text, so dirPath, chunks and activation state play no part.
         return this.buildKey().equals(key.buildKey());
      }
   }

   @Override
   public int hashCode() {
      if (this.cachedHash == 0) {
         // Derived from the same key text as equals, so equal keys always hash alike.
         this.cachedHash = this.buildKey().hashCode();
      }

      return this.cachedHash;
   }

   public synchronized void deactivate() {
      this.active = false;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decode("", ""));
      TextAppender.appendPair(builder, this.url, '\'', "", "");
      TextAppender.appendPair(builder, this.filePath, '\'', "", "");
      TextAppender.appendPair(builder, this.dirPath, '\'', "", "");
      BuilderHelper.appendPair(builder, this.secure, "", "");
      android.support.v4.media.d_2.a(builder, this.activationCount, "", "");
      builder.append(this.active);
      builder.append('}');
      return builder.toString();
   }

   /**
    * activationCount counts every activate call and is never lowered; deactivate only clears the
    * flag.
    */
   public synchronized void activate() {
      ++this.activationCount;
      this.active = true;
   }

   public synchronized void addChunk(ChunkWorker chunk) {
      this.chunks.add(chunk);
   }

   public DownloadTaskKey(String url, String filePath) {
      this.chunks = new ArrayList();
      this.downloadedBytes = new AtomicLong();
      this.url = url;
      this.secure = false;
      this.filePath = filePath;
      // May be null, since parentDirectory returns null for paths it cannot split.
      this.dirPath = this.parentDirectory(filePath);
   }

   public synchronized int getChunkCount() {
      return this.chunks.size();
   }

   /**
    * Atomic, so callers need not hold the monitor.
    */
   public void addDownloadedBytes(long bytes) {
      this.downloadedBytes.addAndGet(bytes);
   }

   public synchronized boolean isActive() {
      return this.active;
   }
}
