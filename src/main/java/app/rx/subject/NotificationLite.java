/*
 * Encodes Rx notifications as plain objects so one field can hold any of them: a value is itself,
 * a null value is the sentinel c, completion is the sentinel b, and an error is wrapped in c_2.
 * One shared instance from f() tests these objects, and accept sends one to an Observer and
 * reports whether it ended the stream.
 */
package app.rx.subject;

import java.io.Serializable;

import rx.Observer;

/**
 * Notifications as plain objects: a value stands for itself, {@link #c} for a null value,
 * {@link #b} for completion and a {@link c_2} for an error.
 */
public final class NotificationLite<T> {
    /**
     * A single instance serves every type parameter, since the class keeps no state.
     */
    private static final NotificationLite INSTANCE = new NotificationLite();

    /** Completion. */
    public static final Object b = new Serializable() {
    };

    /** A null value. */
    public static final Object c = new Serializable() {
    };

    /** An error. */
    public static final class c_2 implements Serializable {
        public final Throwable e;

        public c_2(Throwable e) {
            this.e = e;
        }
    }

    private NotificationLite() {
    }

    @SuppressWarnings("unchecked")
    public static <T> NotificationLite<T> f() {
        return INSTANCE;
    }

    /** The error of an error notification. */
    public Throwable d(Object n) {
        return ((c_2) n).e;
    }

    /** Whether the notification is completion. */
    public boolean g(Object n) {
        return n == b;
    }

    /** Whether the notification is a value. */
    public boolean i(Object n) {
        // The null-value sentinel c counts as a value here, but a raw null does not.
        return n != null && n != b && !(n instanceof c_2);
    }

    /** Hands the notification to the observer; true where it was terminal. */
    @SuppressWarnings("unchecked")
    public boolean accept(Observer<? super T> observer, Object n) {
        if (n == b) {
            observer.onCompleted();
            return true;
        }
        if (n instanceof c_2) {
            observer.onError(((c_2) n).e);
            return true;
        }
        observer.onNext(n == c ? null : (T) n);
        return false;
    }
}
