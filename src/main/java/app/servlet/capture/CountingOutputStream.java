/*
 * Stands in for a servlet body stream: it discards what is written and keeps only a running byte
 * count, which CapturingResponseWrapper reads as the content length.
 */
package app.servlet.capture;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;

import util2.StringDecoder;

public class CountingOutputStream extends ServletOutputStream {

    public static final String BUNDLE_NAME = StringDecoder.decode("", "");
    public static ResourceBundle messages = ResourceBundle.getBundle(StringDecoder.decode("",
            ""));

    /**
     * A single-byte write adds 1 and an array write adds len. Bounds are checked first, so on a
     * 10-byte array write(b, 2, 3) adds 3, while write(b, 8, 3) throws and leaves the count
     * unchanged.
     */
    public int count = 0;

    public int getCount() {
        return count;
    }

    @Override
    public void write(int i) {
        count++;
    }

    @Override
    public void setWriteListener(WriteListener listener) {

    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        if(b == null) {
            throw new NullPointerException(messages.getString(StringDecoder.decode("", "")));
        }

        if((off < 0) || (len < 0) || (off + len > b.length)) {
            String mess = MessageFormat.format(messages.getString(StringDecoder.decode("", "")),
                    off, len, b.length);
            throw new IndexOutOfBoundsException(mess);
        }

        count += len;
    }
}
