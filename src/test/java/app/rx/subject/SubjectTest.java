/*
 * Checks the delivery rules of three subject types: PublishSubject gives a subscriber only values
 * emitted after it subscribes, BehaviorSubject first replays its latest value, and AsyncSubject
 * emits only the last value, and only once it completes.
 */
package app.rx.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SubjectTest {
    @Test
    public void publishHandsOnlyLaterValuesToASubscriber() {
        PublishSubject<String> subject = PublishSubject.create();
        // Emitted with no subscriber, so it is lost; got later holds only "after".
        subject.onNext("before");
        List<String> got = new ArrayList<>();
        subject.subscribe(got::add);
        subject.onNext("after");
        subject.onCompleted();
        assertEquals(List.of("after"), got);
        assertTrue(subject.hasComplete());
    }

    @Test
    public void behaviorReplaysTheLatestValueAndAsyncOnlyTheLast() {
        BehaviorSubject<String> behavior = BehaviorSubject.createWithDefault("first");
        // This replaces the default "first", so a subscriber that joins now is replayed "second"
        // and never sees "first".
        behavior.onNext("second");
        List<String> got = new ArrayList<>();
        behavior.subscribe(got::add);
        behavior.onNext("third");
        assertEquals(List.of("second", "third"), got);
        assertEquals("third", behavior.getValue());

        AsyncSubject<String> async = AsyncSubject.create();
        List<String> last = new ArrayList<>();
        async.subscribe(last::add);
        async.onNext("x");
        async.onNext("y");
        // Values before completion are held back; after completion the subscriber gets only "y",
        // the last one.
        assertTrue(last.isEmpty());
        async.onCompleted();
        assertEquals(List.of("y"), last);
    }
}
