/*
 * Puts file reads, writes, deletes and renames behind one interface, with DEFAULT as the
 * local-disk implementation. SystemFileAccess opens Okio sources and sinks, and retries a failed
 * sink open once after creating the parent directories. It turns the boolean failures of
 * java.io.File into IOExceptions whose message ends with the affected path.
 */
package app.filesystem

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.jvm.JvmField
import okio.Sink
import okio.Source
import okio.appendingSink
import okio.sink
import okio.source
import util2.StringDecoder

interface FileAccess {
    @Throws(FileNotFoundException::class)
    fun source(file: File): Source

    @Throws(FileNotFoundException::class)
    fun sink(file: File): Sink

    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): Sink

    @Throws(IOException::class)
    fun delete(file: File)

    @Throws(IOException::class)
    fun deleteContents(directory: File)

    @Throws(IOException::class)
    fun rename(from: File, to: File)

    /** Returns true if `file` exists on the file system.  */
    fun exists(file: File): Boolean

    /** Returns the number of bytes stored in `file`, or 0 if it does not exist.  */
    fun size(file: File): Long

    companion object {
        class SystemFileAccess : FileAccess {
            @Throws(FileNotFoundException::class)
            override fun source(file: File) = file.source()

            @Throws(FileNotFoundException::class)
            override fun sink(file: File): Sink {
                return try {
                    file.sink()
                } catch (_: FileNotFoundException) {
                    // Maybe the parent directory doesn't exist? Try creating it first.
                    file.parentFile.mkdirs()
                    file.sink()
                }
            }

            @Throws(FileNotFoundException::class)
            override fun appendingSink(file: File): Sink {
                return try {
                    file.appendingSink()
                } catch (_: FileNotFoundException) {
                    // Maybe the parent directory doesn't exist? Try creating it first.
                    file.parentFile.mkdirs()
                    file.appendingSink()
                }
            }

            /**
             * A file that is already absent counts as deleted. Only a failed delete of a file that
             * still exists throws.
             */
            @Throws(IOException::class)
            override fun delete(file: File) {
                // If delete() fails, make sure it's because the file didn't exist!
                if (!file.delete() && file.exists()) {
                    throw IOException(StringDecoder.decode("", "") + file)
                }
            }

            /**
             * Walks depth-first, emptying each subdirectory before deleting it, and keeps the
             * directory itself. listFiles returns null for a path that is not a readable
             * directory. The first child that cannot be deleted stops the walk and leaves the rest
             * in place.
             */
            @Throws(IOException::class)
            override fun deleteContents(directory: File) {
                val files = directory.listFiles()
                    ?: throw IOException(StringDecoder.decode("", "") + directory)
                for (file in files) {
                    if (file.isDirectory) {
                        deleteContents(file)
                    }
                    if (!file.delete()) {
                        throw IOException(StringDecoder.decode("", "") + file)
                    }
                }
            }

            /**
             * Any existing target is removed first because File.renameTo may refuse to overwrite
             * it. A missing target is accepted, since delete tolerates it.
             */
            @Throws(IOException::class)
            override fun rename(from: File, to: File) {
                delete(to)
                if (!from.renameTo(to)) {
                    throw IOException(StringDecoder.decode("", "") + from + StringDecoder.decode("", "") + to)
                }
            }

            override fun exists(file: File) = file.exists()

            /**
             * File.length reports 0 for a missing file, which matches the interface contract.
             */
            override fun size(file: File) = file.length()

            override fun toString(): String {
                return StringDecoder.decode("", "")
            }
        }

        /** The system's local file system. */
        @JvmField
        val DEFAULT: FileAccess = SystemFileAccess()
    }
}
