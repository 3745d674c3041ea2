/*
 * Exercises FileAccess.DEFAULT in a temporary folder: writing to a path whose directories do not
 * exist yet, appending, reading the size, renaming, reading back and clearing a directory.
 */
package app.filesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileAccessTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesAppendsRenamesAndClearsFiles() throws Exception {
        FileAccess files = FileAccess.DEFAULT;
        File directory = new File(folder.getRoot(), "a");
        File target = new File(directory, "b/data.txt");
        // a/b does not exist yet, so sink must create the parent directories; closing the buffer
        // flushes the bytes before the size is read.
        try (BufferedSink sink = Okio.buffer(files.sink(target))) {
            sink.writeUtf8("one");
        }
        try (BufferedSink sink = Okio.buffer(files.appendingSink(target))) {
            sink.writeUtf8("two");
        }
        // "one" plus "two" is six UTF-8 bytes, so a size of 6 shows the append kept the first
        // write.
        assertEquals(6, files.size(target));

        File moved = new File(directory, "moved.txt");
        files.rename(target, moved);
        assertFalse(files.exists(target));
        try (BufferedSource source = Okio.buffer(files.source(moved))) {
            assertEquals("onetwo", source.readUtf8());
        }

        files.deleteContents(directory);
        // The directory itself stays; deleteContents must also remove the subdirectory b.
        assertEquals(0, directory.list().length);
    }
}
