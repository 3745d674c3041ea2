/*
 * Computes and checks a hex digest of a file or other ByteSource, taken either over the whole
 * content or over a set number of equal-sized segments spread across it. getSegmentedDigest opens
 * a FileSource and hands it to computeSegmentedDigest, which places the segments and feeds each
 * through readAndDigest into one MessageDigest. A segmented result is prefixed with a header that
 * buildDigestString makes from the encoded count and size. verifyFileWithSource parses the
 * expected value's header with parseHeader, recomputes with the same layout, and maps the outcome
 * to a VERIFY_FILE_RESULT code. The public methods catch failures and turn them into an empty
 * string or a result code.
 */
package com.ss.android.checksum;

import androidx.appcompat.app.e_2;
import androidx.appcompat.view.a_2;

import format.MessageFormatter2;
import util2.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;

public class FileDigest {
    /**
     * Lowercase hex digits indexed by nibble value (0 to 15), read by toHex.
     */
    private static final char[] HEX_DIGITS;

    static {
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    }

    public FileDigest() {
        super();
    }

    /**
     * The FileSource opened here is owned from then on by computeSegmentedDigest, whose finally
     * block closes it.
     */
    private static String computeDigest(File fileToCompute, int segmentCount, long segmentSize) throws Exception {
        FileSource fileSource = new FileSource(fileToCompute);
        return FileDigest.computeSegmentedDigest(fileSource, segmentCount, segmentSize);
    }

    /**
     * Takes ownership of source and closes it in its finally block once the MessageDigest has been
     * obtained.
     */
    private static String computeSegmentedDigest(ByteSource source, int segmentCount, long segmentSize) throws Exception {
        MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));
        if (messageDigest == null) {
            return "";
        }
        try {
            long totalLength = source.length();
            // Falls back to one whole-file segment on a non-positive count or size, or when the
            // segments would cover more than 80% of the length. With 9 segments of 8192 bytes
            // (73728), a 100000-byte source keeps its segments, since 73728 <= 80000, but a
            // 50000-byte source is digested whole. An empty source gives a single zero-length
            // read.
            if (segmentCount <= 0 || segmentSize <= 0 || segmentCount * segmentSize > totalLength * 4 * 2 / 10) {
                segmentCount = 1;
                segmentSize = totalLength;
            }
            byte[] buffer = new byte[8 * 1024];

            long currentPosition = 0;
            // The first segment always starts at offset 0.
            readAndDigest(source, messageDigest, buffer, currentPosition, segmentSize);
            if (segmentCount > 2) {
                final int intervals = segmentCount - 1;
                long sum = 0;
                for (int i = 1; i < intervals; i++) {
                    // The unread bytes are split evenly into gaps between segments. For 100000
                    // bytes and 9 segments of 8192: spare = 26272, slice = 3284, stride = 11476.
                    // The middle segments start at 11476, 22952 and so on up to 80332.
                    long spare = totalLength - segmentCount * segmentSize;
                    long spareSlice = spare / intervals;
                    sum += segmentSize + spareSlice;
                    currentPosition = sum;
                    readAndDigest(source, messageDigest, buffer, currentPosition, segmentSize);
                }
            }

            // The last segment always ends at the end of the source, so a count of 2 reads only
            // the first and last segments.
            if (segmentCount > 1) {
                currentPosition = totalLength - segmentSize;
                readAndDigest(source, messageDigest, buffer, currentPosition, segmentSize);
            }

            final String fileDigest = toHex(messageDigest.digest());
            // A whole-file digest is returned as bare hex with no header, so verification compares
            // it as a whole string.
            if (segmentCount == 1 && segmentSize == totalLength) {
                return fileDigest;
            }

            // A segmented result is the header, a separator, then the hex digest.
            StringBuilder sb = new StringBuilder();
            sb.append(buildDigestString(segmentCount, segmentSize));
            sb.append(StringDecoder.decode("", ""));
            sb.append(fileDigest);
            return sb.toString();
        } finally {
            try {
                source.close();
            } catch (Throwable ignore) {

            }
        }
    }

    public static String getFileDigest(File f) {
        // Default layout is 9 segments of 8 KiB. Because of the 80% rule, files shorter than 92160
        // bytes are digested whole.
        return getSegmentedDigest(f, 9, 8 * 1024);
    }

    /**
     * Returns an empty string when f is null, does not exist, or any step throws, so callers must
     * treat empty as no digest.
     */
    public static String getSegmentedDigest(File f, int segmentCount, long segmentSize) {
        String fileDigest = "";
        try {
            if (f != null && f.exists()) {
                fileDigest = computeDigest(f, segmentCount, segmentSize);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return fileDigest;
    }

    public static int verifyFile(String expectedValue, File f) {
        // A null source makes the check open f itself.
        return FileDigest.verifyFileWithSource(expectedValue, f, null);
    }

    public static int verifyFileWithSource(String expectedValue, File f, ByteSource source) {
        if (expectedValue == null || expectedValue.length() == 0) {
            // Invalid param
            return VERIFY_FILE_RESULT_INVALID_PARAM;
        }

        try {
            boolean notExists;
            // An empty source counts as missing. Only in this case is it closed here; otherwise
            // computeSegmentedDigest closes it.
            if (source != null) {
                notExists = source.length() <= 0;
                if (notExists) {
                    // The source is only closed here when it is empty; otherwise it is closed after digesting
                    try {
                        source.close();
                    } catch (Throwable ignore) {

                    }
                    return VERIFY_FILE_RESULT_NOT_EXISTS;
                }
            } else {
                if (f == null || !f.exists()) {
                    return VERIFY_FILE_RESULT_NOT_EXISTS;
                }
            }
        } catch (Throwable e) {
            return VERIFY_FILE_RESULT_UNKNOWN_ERROR;
        }

        // With no header these -1 values stay, which forces computeSegmentedDigest into its
        // whole-file fallback.
        int segmentCount = -1;
        long segmentSize = -1;
        Header dataHeader = null;

        try {
            dataHeader = parseHeader(expectedValue);
        } catch (Throwable ignore) {
            return VERIFY_FILE_RESULT_FORMAT_ERROR;
        }

        try {
            if (dataHeader != null) {
                // For versions above 1, parseHeader fills in only the version, so the check must
                // stop here before reading other fields.
                if (Header.getVersion(dataHeader) > 1) {
                    //Not support
                    return VERIFY_FILE_RESULT_UNSUPPORTED_VERSION;
                }
                // The header's block count, decoded from its size field, becomes the segment count
                // used to recompute.
                segmentCount = Header.getBlockCount(dataHeader);
                segmentSize = Header.getSegmentSize(dataHeader);
            }

            String fileDigest = null;

            try {
                if (source != null) {
                    fileDigest = computeSegmentedDigest(source, segmentCount, segmentSize);
                } else {
                    // There are no streams available, calculate digest for file
                    fileDigest = computeDigest(f, segmentCount, segmentSize);
                }
            } catch (Throwable e) {
                // A failed computation leaves fileDigest null, which is reported as
                // CANNOT_COMPUTE_DIGEST below.
                e.printStackTrace();
            }

            if (fileDigest == null || fileDigest.length() == 0) {
                // Cannot compute valid digest for this file
                return VERIFY_FILE_RESULT_CANNOT_COMPUTE_DIGEST;
            }

            boolean verifyResult = false;
            // No header, or a version-1 header with segment count 1, means the expected value is
            // compared to the computed string as a whole.
            if (dataHeader == null || (Header.getVersion(dataHeader) == 1
                    && Header.getSegmentCount(dataHeader) == 1)) {
                // No header, or a single-segment header: compare the whole value
                verifyResult = fileDigest.equals(expectedValue);
            } else if (Header.getDigest(dataHeader) == null) {
                // Wrong digest
                verifyResult = false;
            } else {
                // Good digest with header
                Header computedDataHeader = null;
                try {
                    computedDataHeader = parseHeader(fileDigest);
                } catch (Throwable ignore) {

                }
                // Segmented values match only when the computed value also parses to a header with
                // the same block count, segment size and digest. If it yields no header, the
                // result is INVALID.
                if (computedDataHeader != null
                        && Header.getBlockCount(dataHeader) == Header.getBlockCount(computedDataHeader)
                        && Header.getSegmentSize(dataHeader) == Header.getSegmentSize(computedDataHeader)
                        && Header.getDigest(dataHeader).equals(Header.getDigest(computedDataHeader))) {
                    verifyResult = true;
                }
            }
            return verifyResult ? VERIFY_FILE_RESULT_VALID : VERIFY_FILE_RESULT_INVALID;
        } catch (Throwable ignore) {

        }

        return VERIFY_FILE_RESULT_UNKNOWN_ERROR;
    }

    /**
     * Result codes returned by verifyFile and verifyFileWithSource; 99 covers any unexpected
     * exception.
     */
    public static final int VERIFY_FILE_RESULT_VALID = 0;
    public static final int VERIFY_FILE_RESULT_INVALID = 1;
    public static final int VERIFY_FILE_RESULT_INVALID_PARAM = 2;
    public static final int VERIFY_FILE_RESULT_UNSUPPORTED_VERSION = 3;
    public static final int VERIFY_FILE_RESULT_FORMAT_ERROR = 4;
    public static final int VERIFY_FILE_RESULT_NOT_EXISTS = 5;
    public static final int VERIFY_FILE_RESULT_CANNOT_COMPUTE_DIGEST = 6;
    public static final int VERIFY_FILE_RESULT_UNKNOWN_ERROR = 99;

    /**
     * Parsed form of a digest header, created only by parseHeader through the private constructor.
     * Accessors are static and take the instance, and setters return the value they store.
     */
    public static class Header {
        private int version;
        private int segmentCount;
        private int blockCount;
        private long segmentSize;
        private String digest;

        private Header() {
        }

        public static int getBlockCount(Header header) {
            return header.blockCount;
        }

        public static int setBlockCount(Header header, int value) {
            header.blockCount = value;
            return value;
        }

        public static int getVersion(Header header) {
            return header.version;
        }

        public static int setSegmentCount(Header header, int value) {
            header.segmentCount = value;
            return value;
        }

        public static long getSegmentSize(Header header) {
            return header.segmentSize;
        }

        public static int setVersion(Header header, int value) {
            header.version = value;
            return value;
        }

        public static long setSegmentSize(Header header, long value) {
            header.segmentSize = value;
            return value;
        }

        public static String setDigest(Header header, String value) {
            header.digest = value;
            return value;
        }

        public static int getSegmentCount(Header header) {
            return header.segmentCount;
        }

        public static String getDigest(Header header) {
            return header.digest;
        }
    }

    /**
     * Seeks to position, then reads exactly size bytes in chunks no larger than the buffer. For
     * example, size 20000 with an 8192-byte buffer reads 8192, 8192 and 3616 when the source fills
     * each request. A read of 0 or less before size is reached throws IOException, which aborts
     * the whole digest.
     */
    private static void readAndDigest(ByteSource input, MessageDigest digest, byte[] buffer,
                                        long position, long size) throws IOException {
        input.seekTo(position, size);
        long total = 0;
        int readed;
        while (total < size) {
            readed = (int) Math.min(size - total, buffer.length);
            readed = input.read(buffer, 0, readed);
            if (readed <= 0) {
                throw new IOException(MessageFormatter2.format("", "",
                        new StringBuilder()
                                .append(StringDecoder.decode("", "")).append(readed)
                                .append(StringDecoder.decode("", "")).append(total), size));
            }
            total += readed;
            digest.update(buffer, 0, readed);
        }
    }

    /**
     * Writes each byte as two lowercase hex characters, high nibble first: 0xA7 becomes "a7". The
     * output is always twice the input length, and a null array throws.
     */
    private static String toHex(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }

        final int size = bytes.length;
        int writeIdx = 0;
        char[] hexChars = new char[size * 2];
        for (int i = 0; i < size; i++) {
            int b = (bytes[i + 0] & 0xFF);
            hexChars[writeIdx++] = HEX_DIGITS[b >> 4];
            hexChars[writeIdx++] = HEX_DIGITS[b & 0xF];
        }
        return new String(hexChars, 0, size * 2);
    }

    /**
     * Inverse of encodeHexLong. "2001f" parses to 131103, and (131103 - 31) >> 4 gives 8192. Text
     * that is not hex is rethrown as RuntimeException, which verifyFileWithSource reports as
     * FORMAT_ERROR.
     */
    private static long parseHexLong(String value) throws RuntimeException {
        long result = 0;
        try {
            result = Long.parseLong(value, 16);
        } catch (Throwable ignore) {
            throw new RuntimeException(a_2.a("", "", new StringBuilder(), value));
        }
        result = (result - 0x1F) >> 4;
        return result;
    }

    private static String encodeHexLong(long value) {
        // Shifts left 4 bits and adds 0x1F before writing hex: 9 becomes 175, which is "af", and
        // 8192 becomes "2001f".
        return Long.toHexString((value << 4) + 0x1F);
    }

    private static String buildDigestString(int segmentCount, long segmentSize) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        e_2.a(sb, encodeHexLong(segmentCount), "", "");

        // The segment size uses the same encoding as the count, so parseHexLong recovers both.
        sb.append(encodeHexLong(segmentSize));
        return sb.toString();
    }

    /**
     * Returns null when the value lacks the header prefix. Otherwise field 0 of the first split is
     * the header and field 1 is the digest. Within the header, field 1 is the version, field 2 the
     * segment count, and field 3 holds the encoded block count and segment size. Missing fields or
     * bad numbers throw, which callers map to FORMAT_ERROR.
     */
    private static Header parseHeader(String str) throws Exception {
        if (!str.startsWith(StringDecoder.decode("", ""))) {
            // No header
            return null;
        }
        String fdataArray[] = str.split(StringDecoder.decode("", ""));
        String fd1Header = fdataArray[0];
        String[] headerFields = fd1Header.split(StringDecoder.decode("", ""));
        String versionStr = headerFields[1];

        Header result = new Header();
        Header.setVersion(result, Integer.parseInt(versionStr));

        if (Header.getVersion(result) > 1) {
            return result;
        }
        Header.setSegmentCount(result, Integer.parseInt(headerFields[2]));
        String[] sizeFields = headerFields[3].split(StringDecoder.decode("", ""));
        Header.setBlockCount(result, (int) parseHexLong(sizeFields[0]));
        Header.setSegmentSize(result, parseHexLong(sizeFields[1]));
        Header.setDigest(result, fdataArray[1]);
        return result;
    }
}
