package app.subscription;

import java.io.Closeable;

// A subscription a fragment holds until it is detached; closing it ends the subscription
public interface EventSubscription extends Closeable {
}
