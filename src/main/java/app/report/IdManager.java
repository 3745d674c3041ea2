package app.report;

/**
 * The network state the SDK stamps on its events.
 */
public final class IdManager {
    public enum StatusCodes {
        DEFAULT(0);

        public final int code;
        public final int value;

        StatusCodes(int code) {
            this.code = code;
            this.value = code;
        }
    }
}
