/* Stand-in for the Kuaishou ad SDK's commercial reporter (outside code): keeps each event its sample rate lets through in the queue that the SDK's uploader would send. */
package com.kwad.sdk.commercial;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CommercialReporter {
    private static final List<EventBuilder> QUEUE = new ArrayList<>();
    private static final Random RANDOM = new Random();

    public static synchronized void report(EventBuilder event) {
        if (event == null || RANDOM.nextDouble() >= event.sampleRate) {
            return;
        }
        QUEUE.add(event);
    }

    public static synchronized List<EventBuilder> drainQueue() {
        List<EventBuilder> events = new ArrayList<>(QUEUE);
        QUEUE.clear();
        return events;
    }
}
