/*
 * Combines a bounded buffer pool with a FIFO hand-off queue, linking buffers through their next
 * field. A writer gets an empty buffer from acquire, fills it and queues it with writeChunk. A
 * reader takes it with next and hands it back through release. The empty (ready) list and the
 * filled (pending) list have separate locks, so recycling buffers does not contend with passing
 * data. close sets a flag and wakes every waiter, so blocked acquire or next calls throw
 * PoolClosedException.
 */
package com.ss.android.socialbase.downloader.segment;

import androidx.annotation.NonNull;

import util2.StringDecoder;

class SegmentPool implements ChunkReader, ChunkHandler, ChunkWriter {
   private final Object readyLock = new Object();
   private final Object pendingLock = new Object();
   private DataBuffer readyHead;
   private DataBuffer readyTail;
   private DataBuffer pendingHead;
   private DataBuffer pendingTail;
   /**
    * Read and written outside any lock, so next relies on being called from one thread at a time.
    */
   private DataBuffer localHead;
   private int allocatedCount;
   private volatile boolean closed;
   private final int segmentSize;
   private final int maxCount;

   public SegmentPool(int maxCount, int segmentSize) {
      // Sizes below the minimums are raised; for example (10, 4096) gives up to 64 buffers of 8192
      // bytes.
      this.segmentSize = segmentSize < 8192 ? 8192 : segmentSize;
      this.maxCount = maxCount < 64 ? 64 : maxCount;
   }

   // Allocates new buffers up to the limit, then waits for a released one.
   @Override
   @NonNull
   public DataBuffer acquire() throws PoolClosedException, InterruptedException {
      synchronized(this.readyLock) {
         if (this.closed) {
            throw new PoolClosedException(StringDecoder.decode("", ""));
         } else {
            DataBuffer buffer = this.readyHead;
            if (buffer == null) {
               // allocatedCount only grows and buffers are reused rather than freed, so at most
               // maxCount are ever created.
               if (this.allocatedCount < this.maxCount) {
                  ++this.allocatedCount;
                  return new DataBuffer(this.segmentSize);
               }

               // The loop re-checks after each wake, because the released buffer may already have
               // been taken by another waiter.
               do {
                  this.readyLock.wait();
                  if (this.closed) {
                     throw new PoolClosedException(StringDecoder.decode("", ""));
                  }

                  buffer = this.readyHead;
               } while(buffer == null);
            }

            this.readyHead = buffer.next;
            // Clearing the tail when the last buffer is taken lets release start a fresh list.
            if (buffer == this.readyTail) {
               this.readyTail = null;
            }

            // Detached so the caller's buffer no longer links into the ready list.
            buffer.next = null;
            return buffer;
         }
      }
   }

   public void close() {
      this.closed = true;
      synchronized(this.readyLock) {
         this.readyLock.notifyAll();
      }

      synchronized(this.pendingLock) {
         this.pendingLock.notifyAll();
      }
   }

   // Takes the whole pending list at once and serves the rest from a local copy.
   @Override
   @NonNull
   public DataBuffer next() throws PoolClosedException, InterruptedException {
      // Buffers already moved to the local list are still returned after close.
      if (this.localHead != null) {
         DataBuffer buffer = this.localHead;
         this.localHead = buffer.next;
         buffer.next = null;
         return buffer;
      } else {
         synchronized(this.pendingLock) {
            DataBuffer head;
            // Throws only when nothing is pending, so buffers queued before close are still
            // delivered.
            for(head = this.pendingHead; head == null; head = this.pendingHead) {
               if (this.closed) {
                  throw new PoolClosedException(StringDecoder.decode("", ""));
               }

               this.pendingLock.wait();
            }

            // Moves the whole chain to the local list in one step, keeping FIFO order while
            // holding the lock only once per batch.
            this.localHead = head.next;
            this.pendingTail = null;
            this.pendingHead = null;
            head.next = null;
            return head;
         }
      }
   }

   @Override
   public void release(@NonNull DataBuffer buffer) {
      synchronized(this.readyLock) {
         if (this.readyTail == null) {
            this.readyHead = buffer;
            this.readyTail = buffer;
         } else {
            this.readyTail.next = buffer;
            this.readyTail = buffer;
         }

         // One buffer was added, so one waiter is woken.
         this.readyLock.notify();
      }
   }

   @Override
   public void writeChunk(@NonNull DataBuffer buffer) {
      synchronized(this.pendingLock) {
         // Signals only when the list goes from empty to non-empty; next waits only while the head
         // is null, so later appends need no signal.
         if (this.pendingTail == null) {
            this.pendingHead = buffer;
            this.pendingTail = buffer;
            this.pendingLock.notify();
         } else {
            this.pendingTail.next = buffer;
            this.pendingTail = buffer;
         }

      }
   }
}
