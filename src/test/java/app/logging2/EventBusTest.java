/*
 * Checks that EventBus delivery on a topic still reaches the remaining subscriber when another
 * subscriber unsubscribes itself during delivery.
 */
package app.logging2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    @Test
    public void subscriberLeavingDuringDeliveryLetsTheOthersHearTheMessage() {
        final EventBus bus = new EventBus();
        final List<Object> heard = new ArrayList<>();
        bus.subscribe("config", new EventBus.Subscriber() {
            @Override
            public void onMessage(Object message) {
                // Removes itself while deliver is running. The second subscriber must still hear
                // "ready" exactly once.
                bus.unsubscribe("config", this);
            }
        });
        bus.subscribe("config", heard::add);
        bus.deliver(new EventBus.EventMessage("config", "ready"));
        assertEquals(Collections.singletonList("ready"), heard);
    }
}
