/*
 * A value object for one log line. Level, source and message come from the constructors, while the
 * timestamp and thread name are captured when the object is created. toString joins level,
 * formatted time, thread, source and message with separators.
 */
package app.logs.viewer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

import util2.StringDecoder;

public class LogEntry {
    public String message;
    public Level level;
    public String source;
    /**
     * This is the moment the entry object is built. Entries made by LogEntryHandler therefore
     * carry the time of conversion, not the time stored in the LogRecord.
     */
    public Long timestamp = new Date().getTime();
    /**
     * The name of the thread that constructs the entry; java.util.logging calls handlers on the
     * logging thread, so that is the caller's thread.
     */
    public String threadName = Thread.currentThread().getName();

    public LogEntry(String message) {
        // The source defaults to null, which StringBuilder.append prints as the text null in
        // toString.
        this(Level.INFO, null, message);
    }

    @Override
    public String toString() {
        // A new format is built on every call, so no SimpleDateFormat instance is shared between
        // callers.
        DateFormat onscreenTimestampFormat = new SimpleDateFormat(StringDecoder.decode(""
                , ""));
        StringBuilder sb = new StringBuilder();
        sb.append(getLevel());
        sb.append(StringDecoder.decode(""
                , ""));
        sb.append(onscreenTimestampFormat.format(new Date(getTimestamp())));
        sb.append(StringDecoder.decode(""
                , ""));
        sb.append(getThreadName());
        sb.append(StringDecoder.decode(""
                , ""));
        sb.append(getSource());
        sb.append(StringDecoder.decode(""
                , ""));
        sb.append(getMessage());
        return sb.toString();
    }

    public LogEntry(String source, String message) {
        this(Level.INFO, source, message);
    }

    public LogEntry(Level level, String message) {
        this(level, null, message);
    }

    /**
     * Every other constructor delegates here.
     */
    public LogEntry(Level level, String source, String message) {
        this.level = level;
        this.source = source;
        this.message = message;
    }

    public Long getTimestamp() {
        return timestamp;
    }
    
    public Level getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public String getSource() {
        return source;
    }

    public String getThreadName() {
        return threadName;
    }
}
