/*
 * Reads an InputStream ahead of its consumer on a background executor thread, passing fixed-size
 * DataBuffer blocks between the two threads through two linked chains. The reader thread takes an
 * empty block from takeFree, fills it from the stream and appends it with addRead. The consumer
 * pulls filled blocks with take and gives them back with release, which puts them on a pending
 * free chain. Each side moves the other side's whole chain into a private list in one locked step,
 * so most calls take no lock. Reading starts in the constructor; cancel stops the reader, and once
 * the reader has finished, take reports end of data or failure as a BaseException.
 */
package com.ss.android.socialbase.downloader.buffer;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.segment.DataBuffer;
import com.ss.android.socialbase.downloader.segment.PoolClosedException;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.io.Closeable;
import java.io.InputStream;
import java.util.concurrent.Future;

import util2.StringDecoder;

public class PrefetchReader implements BlockSource {
    private final Object readLock = new Object();
    private final Object freeLock = new Object();
    private final InputStream input;
    private final int bufferSize;
    private final int maxBlocks;
    /**
     * Loop of the reader thread: a read of -1 is still queued, so the consumer gets a block whose
     * length is -1 before the loop ends; any exception, such as PoolClosedException after cancel
     * or an interrupt, is kept in failure for the consumer.
     */
    private final Runnable reader = new Runnable() {
        @Override
        public void run() {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            int len;
            try {
                while (true) {
                    DataBuffer block = takeFreeBlock(PrefetchReader.this);
                    len = getInput(PrefetchReader.this).read(block.data);
                    block.length = len;
                    addRead(block);
                    if (len == -1) {
                        break;
                    }
                }
            } catch (Throwable th) {
                failure = th;
                th.printStackTrace();
            } finally {
                // finished is set and notified under readLock so a consumer waiting in takeRead
                // cannot miss it; it is set after the last block is queued, so queued blocks are
                // drained before takeRead reports.
                synchronized (getReadLock(PrefetchReader.this)) {
                    finished = true;
                    getReadLock(PrefetchReader.this).notify();
                }

                // The reader thread closes the stream on every exit path, normal end and failure
                // alike.
                DownloadUtils.closeQuietly(new Closeable[]{getInput(PrefetchReader.this)});
            }
        }
    };
    /**
     * readTail to readLast is the shared chain of filled blocks, guarded by readLock; readList is
     * the consumer's private remainder of the last chain it took.
     */
    private DataBuffer readTail;
    private DataBuffer readLast;
    private DataBuffer readList;
    /**
     * freeList is the reader thread's private chain of recycled blocks; pendingList to pendingLast
     * holds released blocks under freeLock until the reader takes them all.
     */
    private DataBuffer freeList;
    private DataBuffer pendingList;
    private DataBuffer pendingLast;
    private volatile boolean cancelled;
    private volatile boolean finished;
    private volatile Throwable failure;
    private volatile Future future;
    /**
     * Count of blocks created so far, changed only under freeLock; it caps memory at maxBlocks
     * times bufferSize.
     */
    private int allocated;

    public PrefetchReader(InputStream input, int bufferSize, int maxBlocks) throws Throwable {
        this.input = input;
        this.bufferSize = bufferSize;
        // Clamps the block count to 1..64: 0 becomes 1 and 100 becomes 64.
        if (maxBlocks < 1) {
            maxBlocks = 1;
        }
        if (maxBlocks > 64) {
            maxBlocks = 64;
        }
        this.maxBlocks = maxBlocks;

        // The reader is submitted here, so the stream is read as soon as the object exists.
        start();
    }

    public static Object getReadLock(PrefetchReader obj) {
        return obj.readLock;
    }

    public static InputStream getInput(PrefetchReader obj) {
        return obj.input;
    }

    public static boolean setFinished(PrefetchReader obj, boolean value) {
        obj.finished = value;
        return value;
    }

    public static Throwable setFailure(PrefetchReader obj, Throwable value) {
        obj.failure = value;
        return value;
    }

    // Hands out a buffer for the reader thread: a recycled one if available, a new one while under the limit.
    private DataBuffer takeFree() throws PoolClosedException, InterruptedException {
        // freeList is used without a lock because only the reader thread calls this method;
        // cancelled is still checked so a cancel stops reading even while recycled blocks remain.
        DataBuffer buffer = freeList;
        if (buffer != null) {
            if (cancelled) throw new PoolClosedException("");
            freeList = buffer.next;
            buffer.next = null;
            return buffer;
        }

        synchronized (freeLock) {
            if (cancelled) throw new PoolClosedException("");
            for (; ; ) {
                buffer = pendingList;
                // New blocks are made only while nothing is pending; with maxBlocks 4 the first
                // four calls allocate and the fifth waits for a release or a cancel.
                if (buffer == null && allocated < maxBlocks) {
                    ++allocated;
                    return new DataBuffer(bufferSize);
                }
                try {
                    while (buffer == null) {
                        // Woken by addFree when the pending chain turns non-empty, or by cancel,
                        // which makes this throw PoolClosedException.
                        freeLock.wait();
                        if (cancelled) throw new PoolClosedException("");
                        buffer = pendingList;
                    }
                    break;
                } catch (InterruptedException e) {
                    throw e;
                }
            }

            // The whole pending chain is taken at once: its head is returned and the rest becomes
            // the private freeList.
            freeList = buffer.next;
            pendingList = pendingLast = null;
            buffer.next = null;
            return buffer;
        }
    }

    // Waits for the next filled buffer; once the reader has finished, reports its failure or end of data.
    private DataBuffer takeRead() throws BaseException, InterruptedException {
        // readList is read and written with no lock, so take must be called from a single consumer
        // thread.
        DataBuffer buffer = readList;
        if (buffer != null) {
            readList = buffer.next;
            buffer.next = null;
            return buffer;
        }

        synchronized (readLock) {
            for (; ; ) {
                buffer = readTail;
                if (buffer == null) {
                    try {
                        // finished is checked only when no block is queued, so every filled block
                        // is handed out before end or failure is reported.
                        if (finished)
                            throwFailure();
                        readLock.wait();
                        buffer = readTail;
                        // A wake-up with nothing queued loops back to recheck finished.
                        if (buffer == null)
                            continue;
                    } catch (InterruptedException e) {
                        throw e;
                    }
                }

                // Takes the whole shared chain: the head is returned and later calls serve the
                // rest from readList without locking.
                readList = buffer.next;
                readTail = readLast = null;
                buffer.next = null;
                return buffer;
            }
        }
    }

    /**
     * PoolClosedException from cancel becomes a BaseException with code 1068; other failures go
     * through DownloadUtils.throwMappedException; if that returns, or the reader finished with no
     * failure and no blocks left, a BaseException with code 1069 is thrown.
     */
    private void throwFailure() throws BaseException {
        Throwable failure = this.failure;
        if (failure != null) {
            if (failure instanceof PoolClosedException) {
                throw new BaseException(1068, StringDecoder.decode("", ""));
            }
            DownloadUtils.throwMappedException(failure, StringDecoder.decode("", ""));
        }
        throw new BaseException(1069, StringDecoder.decode("", ""));
    }

    public static DataBuffer takeFreeBlock(PrefetchReader obj) throws PoolClosedException, InterruptedException {
        return obj.takeFree();
    }

    public static void addRead(PrefetchReader obj, DataBuffer buffer) {
        obj.addRead(buffer);
    }

    private void start() throws Throwable {
        future = DownloadExecutors.getReadExecutor().submit(reader);
    }

    @Override
    public void cancel() {
        // cancelled is set under freeLock and notified so a reader waiting in takeFree wakes and
        // fails; future.cancel(true) then interrupts a reader blocked in the stream read, and
        // errors from that call are ignored.
        synchronized (freeLock) {
            cancelled = true;
            freeLock.notify();
        }

        Future future = this.future;
        if (future != null) {
            try {
                future.cancel(true);
            } catch (Throwable th) {
                ;
            }
            this.future = null;
        }
    }

    @Override
    public DataBuffer take() throws BaseException, InterruptedException {
        return takeRead();
    }

    @Override
    public void release(DataBuffer buffer) {
        addFree(buffer);
    }

    /**
     * Appends a released block to the pending chain; notify fires only on the empty-to-non-empty
     * step, since the reader waits only while the pending chain is empty.
     */
    private void addFree(DataBuffer buffer) {
        synchronized (freeLock) {
            DataBuffer last = this.pendingLast;
            if (last == null) {
                this.pendingLast = buffer;
                this.pendingList = buffer;
                this.freeLock.notify();
            } else {
                last.next = buffer;
                this.pendingLast = buffer;
            }
        }
    }

    /**
     * Appends a filled block to the shared chain; as with addFree, notify fires only when the
     * chain was empty, the only state in which takeRead waits.
     */
    private void addRead(DataBuffer buffer) {
        synchronized (readLock) {
            DataBuffer last = this.readLast;
            if (last == null) {
                this.readLast = buffer;
                this.readTail = buffer;
                this.readLock.notify();
            } else {
                last.next = buffer;
                this.readLast = buffer;
            }
        }
    }
}
