/*
 * Reads a text file with the platform default charset, putting a newline before each line, so
 * non-empty results start with a newline; an empty file gives an empty string, and any failure
 * returns null.
 */
package app.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class FileUtils {
        public static String readFileLines(final File file) {
                try {
                        final BufferedReader reader = new BufferedReader(new FileReader(file), 8 * 1024);
                        String nextLine = null;
                        final StringBuilder stringBuilder = new StringBuilder();
                        while ((nextLine = reader.readLine()) != null) {
                                stringBuilder.append("\n").append(nextLine);
                        }
                        reader.close();
                        return stringBuilder.toString();

                } catch (final Throwable e) {
                        // 读取失败时返回null
                }
                return null;
        }
}
