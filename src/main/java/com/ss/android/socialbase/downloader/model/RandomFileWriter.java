/*
 * Wraps a RandomAccessFile so downloaded data can be written at chosen positions. Callers seek the
 * underlying file and then write through a buffered stream that shares the same file descriptor.
 * Bytes still in the buffer land wherever the file position is when they are flushed, so flush
 * before seeking to keep them at their intended offset. flushAndSync pushes the buffer to the file
 * and then forces the file to the device. Failures while opening are raised as BaseException code
 * 1039.
 */
package com.ss.android.socialbase.downloader.model;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import util2.StringDecoder;

public class RandomFileWriter implements Closeable {

    private BufferedOutputStream outputStream;  // 输出流
    private RandomAccessFile randomAccessFile; //  随机写接口
    private FileDescriptor fileDescriptor; // 文件描述

    public RandomFileWriter(File file, int size) throws BaseException {

        try {
            randomAccessFile = new RandomAccessFile(file, StringDecoder.decode("", ""));
            // The descriptor is kept so sync can force written data to the device.
            fileDescriptor = randomAccessFile.getFD();
            // The buffer size is clamped to 8192 to 131072 bytes; zero or a negative size uses
            // BufferedOutputStream's default. Example: 4096 becomes 8192, and 200000 becomes
            // 131072.
            if (size > 0) {
                if (size < 8192) {
                    size = 8192;
                } else if (size > 131072) {
                    size = 131072;
                }
                outputStream = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()), size);
            } else {
                outputStream = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()));
            }
        } catch (IOException e) {
            throw new BaseException(1039, e);
        }
    }

    public void flush() throws IOException {
        if (outputStream != null) {
            outputStream.flush();
        }
    }

    public void sync() throws IOException {
        if (fileDescriptor != null) {
            fileDescriptor.sync();
        }
    }

    public void write(byte[] buffer, int start, int len) throws IOException {
        // Writes go into the buffer and may not reach the file until a flush, a full buffer or
        // close.
        outputStream.write(buffer, start, len);
    }

    public void flushAndSync() throws IOException {
        // The flush must come first so the buffered bytes are in the file before sync forces them
        // out.
        if (outputStream != null) {
            outputStream.flush();
        }
        if (fileDescriptor != null) {
            fileDescriptor.sync();
        }
    }

    public void setLength(long length) throws IOException {
        // Acts on the file directly and bypasses the buffer.
        randomAccessFile.setLength(length);
    }

    public void seek(long offset) throws IOException {
        randomAccessFile.seek(offset);
    }

    @Override
    public void close() throws IOException {
        // Closes the stream before the file, so the stream can flush its buffer through the shared
        // descriptor first.
        DownloadUtils.closeQuietly(new Closeable[]{outputStream, randomAccessFile});
    }

}
