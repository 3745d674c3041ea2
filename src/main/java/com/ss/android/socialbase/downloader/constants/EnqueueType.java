/*
 * Three choices: none, the head of the queue, or its tail.
 */
package com.ss.android.socialbase.downloader.constants;

/** How a new task waits behind the others. */
public enum EnqueueType {
    ENQUEUE_NONE, ENQUEUE_HEAD, ENQUEUE_TAIL
}
