/*
 * Adapts a RandomAccessFile to the ByteSource interface that FileDigest reads through. length,
 * read and close pass straight to the file, and seekTo moves the file pointer but ignores its size
 * argument. The file is opened in the constructor, so a missing file throws FileNotFoundException
 * there.
 */
package com.ss.android.checksum;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import util2.StringDecoder;

public class FileSource implements ByteSource{

    private final RandomAccessFile file;

    public FileSource(File file) throws FileNotFoundException {
        this.file = new RandomAccessFile(file, StringDecoder.decode("", ""));
    }

    @Override
    public long length() throws IOException {
        return this.file.length();
    }

    @Override
    public int read(byte[] buffer, int offset, int size) throws IOException {
        return file.read(buffer, offset, size);
    }

    @Override
    public void seekTo(long position, long size) throws IOException {
        file.seek(position);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
