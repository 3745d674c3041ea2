/*
 * A java.util.logging handler that converts each LogRecord into a LogEntry and hands it to the
 * subclass's emit; close and flush do nothing. The source text is the record's class name, trimmed
 * to its last sourceDepth pieces, followed by the method name.
 */
package app.logs.viewer;

import java.util.Arrays;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import util2.StringDecoder;

public abstract class LogEntryHandler extends Handler {
    public int sourceDepth = 3;

    public LogEntryHandler() {

    }

    public void close() throws SecurityException {

    }

    public void flush() {

    }

    // keeps only the last sourceDepth parts of the class name, then the method
    public String formatSource(LogRecord record) {
        StringBuilder source = new StringBuilder(180);
        String[] classNames = record.getSourceClassName().split(StringDecoder.decode(""
                , ""));
        // For example, if the split yields five pieces p0 to p4 and sourceDepth is 3,
        // copyOfRange(5 - 3, 5) keeps p2, p3 and p4.
        if (classNames.length > sourceDepth)
            classNames = Arrays.copyOfRange(classNames, classNames.length - sourceDepth, classNames.length);

        for (String className : classNames) {
            source.append(className);
            // The separator follows every piece, including the last, so it also sits between the
            // class name and the method name.
            source.append(StringDecoder.decode(""
                    , ""));
        }
        source.append(record.getSourceMethodName());

        return source.toString();
    }

    public abstract void emit(LogEntry entry);

    public void publish(LogRecord entry) {
        // Only the level, the trimmed source and the raw, unformatted message are carried over;
        // the record's parameters and time are not.
        emit(new LogEntry(entry.getLevel(), formatSource(entry), entry.getMessage()));
    }

    public LogEntryHandler(int sourceDepth) {
        this.sourceDepth = sourceDepth;
    }
}
