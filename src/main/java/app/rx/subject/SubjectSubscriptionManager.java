/*
 * Keeps a subject's subscribers in an immutable State replaced by compare-and-set, plus the latest
 * notification for late subscribers. call wraps each Subscriber in a SubjectObserver, adds it and
 * removes it on unsubscribe. m and q store a value or terminal notification in latest and return
 * the array to deliver to. Once q has run, the state is TERMINATED: add calls onTerminated instead
 * of joining, and remove does nothing.
 */
package app.rx.subject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.subscriptions.Subscriptions;

/** The observers of a subject, with its latest notification, as the subject's subscribe function. */
public final class SubjectSubscriptionManager<T> extends AtomicReference<SubjectSubscriptionManager.State<T>>
        implements Observable.OnSubscribe<T> {

    /**
     * Written by m and q and read without a lock, so it is volatile to make each write visible to
     * other threads.
     */
    public volatile Object latest;
    public boolean active = true;
    /**
     * Runs after an observer joins, while onTerminated runs instead when the subject has already
     * ended. Both do nothing by default.
     */
    public Action1<SubjectObserver<T>> onAdded = Actions.empty();
    public Action1<SubjectObserver<T>> onTerminated = Actions.empty();
    public final NotificationLite<T> nl = NotificationLite.f();

    @SuppressWarnings("unchecked")
    public SubjectSubscriptionManager() {
        super(State.EMPTY);
    }

    @Override
    public void call(Subscriber<? super T> child) {
        final SubjectObserver<T> observer = new SubjectObserver<T>(child);
        // The unsubscribe hook is attached before adding, so an unsubscribe at any point leads to
        // a remove.
        child.add(Subscriptions.create(() -> remove(observer)));
        // If the child unsubscribed before add succeeded, the hook's remove found nothing to take
        // out, so the observer is removed again here.
        if (!child.isUnsubscribed() && add(observer) && child.isUnsubscribed()) {
            remove(observer);
        }
    }

    public boolean add(SubjectObserver<T> observer) {
        // Retries until the compare-and-set wins against concurrent add or remove calls, and each
        // try builds a fresh State from the one it read.
        for (;;) {
            State<T> state = get();
            if (state.terminated) {
                onTerminated.call(observer);
                return false;
            }
            if (compareAndSet(state, state.add(observer))) {
                onAdded.call(observer);
                return true;
            }
        }
    }

    public void remove(SubjectObserver<T> observer) {
        for (;;) {
            State<T> state = get();
            if (state.terminated) {
                return;
            }
            State<T> next = state.remove(observer);
            // An unchanged State means the observer was absent, so there is nothing to swap.
            if (next == state || compareAndSet(state, next)) {
                return;
            }
        }
    }

    /** The current observers. */
    public SubjectObserver<T>[] n() {
        return get().observers;
    }

    /** Keeps a value as the latest and returns the observers to hand it to. */
    public SubjectObserver<T>[] m(Object value) {
        latest = value;
        return get().observers;
    }

    /** Keeps the terminal notification, ends the subject and returns the observers to hand it to. */
    @SuppressWarnings("unchecked")
    public SubjectObserver<T>[] q(Object terminal) {
        latest = terminal;
        active = false;
        // After the first terminal call the state stays TERMINATED with no observers, so repeat
        // calls hand the terminal notification to nobody.
        if (get().terminated) {
            return State.NO_OBSERVERS;
        }
        return getAndSet(State.TERMINATED).observers;
    }

    public static final class State<T> {
        static final SubjectObserver[] NO_OBSERVERS = new SubjectObserver[0];
        static final State TERMINATED = new State(true, NO_OBSERVERS);
        static final State EMPTY = new State(false, NO_OBSERVERS);

        final boolean terminated;
        final SubjectObserver<T>[] observers;

        State(boolean terminated, SubjectObserver<T>[] observers) {
            this.terminated = terminated;
            this.observers = observers;
        }

        State<T> add(SubjectObserver<T> observer) {
            SubjectObserver<T>[] next = Arrays.copyOf(observers, observers.length + 1);
            next[observers.length] = observer;
            return new State<T>(terminated, next);
        }

        @SuppressWarnings("unchecked")
        State<T> remove(SubjectObserver<T> observer) {
            List<SubjectObserver<T>> next = new ArrayList<>(Arrays.asList(observers));
            if (!next.remove(observer)) {
                return this;
            }
            // Removing the last observer falls back to the shared, non-terminated EMPTY.
            return next.isEmpty() ? EMPTY : new State<T>(terminated, next.toArray(new SubjectObserver[0]));
        }
    }

    /** One subscriber of the subject; the first notification it gets may be the subject's latest. */
    public static final class SubjectObserver<T> implements Observer<T> {
        final Subscriber<? super T> actual;
        /**
         * first stays true until d or b runs. emitting is true while b replays and drains, and
         * queue holds live notifications that arrive meanwhile.
         */
        boolean first = true;
        boolean emitting;
        List<Object> queue;

        SubjectObserver(Subscriber<? super T> actual) {
            this.actual = actual;
        }

        @Override
        public void onNext(T t) {
            actual.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            actual.onError(e);
        }

        @Override
        public void onCompleted() {
            actual.onCompleted();
        }

        /** Hands on a notification, after the first one where that is still being handed on. */
        public void d(Object n, NotificationLite<T> nl) {
            // Clearing first under the lock stops a later b from replaying latest after live
            // notifications have begun.
            synchronized (this) {
                first = false;
                // While b is replaying, the notification is queued, so it reaches the subscriber
                // after the replayed one and in order.
                if (emitting) {
                    if (queue == null) {
                        queue = new ArrayList<>();
                    }
                    queue.add(n);
                    return;
                }
            }
            nl.accept(actual, n);
        }

        /** Hands on a notification, where there is one. */
        public void a(Object n, NotificationLite<T> nl) {
            if (n != null) {
                nl.accept(actual, n);
            }
        }

        /** Hands on the subject's latest notification to a new subscriber, once. */
        public void b(Object n, NotificationLite<T> nl) {
            synchronized (this) {
                // Runs once, and only before any live notification. emitting is set only when
                // there is something to send, so that d queues behind it.
                if (!first || emitting) {
                    return;
                }
                first = false;
                emitting = n != null;
            }
            if (n == null) {
                return;
            }
            nl.accept(actual, n);
            // Takes the queue in batches under the lock. emitting clears only once the queue is
            // found empty, so d cannot slip ahead of queued notifications.
            for (;;) {
                List<Object> pending;
                synchronized (this) {
                    pending = queue;
                    queue = null;
                    if (pending == null) {
                        emitting = false;
                        return;
                    }
                }
                for (Object o : pending) {
                    nl.accept(actual, o);
                }
            }
        }
    }
}
