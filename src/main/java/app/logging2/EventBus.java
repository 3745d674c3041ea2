/*
 * Runs a publish and subscribe bus on its own looper thread. Subscribers register per key. publish
 * drops messages for empty or unsubscribed keys and queues the rest to the handler, which calls
 * deliver on the bus thread. Until run() has created the handler, messages are delivered at once
 * on the caller's thread. For two decoded keys, deliver lifts a collection or a byte array out of
 * a JSON payload and writes it into each subscriber's own copy of the payload.
 */
package app.logging2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/**
 * An EventBus implementation.
 */
public final class EventBus extends Thread implements Handler.Callback {
	public static final int MSG_DISPATCH = 1;
	/**
	 * Set by run() on the bus thread; null before that.
	 */
	public Handler handler;

	public interface Subscriber {
		void onMessage(Object message);
	}

	public static class EventMessage {
		public String key;
		public Object payload;
		public EventMessage(String key, Object payload) { this.key = key; this.payload = payload; }
	}

	/** Lazy supplier for EventBus messages. */
	public interface LazyValue {
		Object supply();
	}

	/**
	 * Each key maps to a CopyOnWriteArrayList, so deliver iterates over a snapshot while
	 * subscribers change.
	 */
	public final Map<String, List<Subscriber>> listeners = new ConcurrentHashMap<>();

	public EventBus() {
		// Start a background thread with a Looper for async dispatch
		start();
	}

	public void publish(String key, Object payload) {
		if (TextUtils.isEmpty(key) || !listeners.containsKey(key)) {
			return;
		}

		EventMessage msg = new EventMessage(key, payload);
		enqueue(msg);
	}

	public void publishLazy(String key, LazyValue supplier) {
		if (TextUtils.isEmpty(key) || !listeners.containsKey(key) || supplier == null) {
			return;
		}
		// The supplier runs on the caller's thread, and only when the key has subscribers.
		Object payload = supplier.supply();
		EventMessage msg = new EventMessage(key, payload);
		enqueue(msg);
	}

	public final void enqueue(EventMessage msg) {
		Handler handler = this.handler;
		if (handler != null) {
			handler.sendMessage(handler.obtainMessage(MSG_DISPATCH, msg));
		} else {
			// fallback before handler ready
			deliver(msg);
		}
	}

	public final void deliver(EventMessage msg) {
		List<Subscriber> subscribers = listeners.get(msg.key);
		if (subscribers == null) return;
		// A set, so repeated values in the lifted collection are collapsed.
		HashSet<Object> collectedValues = new HashSet<>();
		byte[] payloadBytes = null;
		try {
			if (StringDecoder.decode("", "").equals(msg.key)
					&& msg.payload instanceof JSONObject
					&& ((JSONObject) msg.payload).has(StringDecoder.decode("", ""))) {
				Object value = ((JSONObject) msg.payload).opt(StringDecoder.decode("", ""));
				if (value instanceof Collection) {
					collectedValues.addAll((Collection<?>) value);
				}
			} else if (StringDecoder.decode("", "").equals(msg.key)) {
				if (msg.payload instanceof JSONObject && ((JSONObject) msg.payload).has(StringDecoder.decode("", ""))) {
					Object value = ((JSONObject) msg.payload).opt(StringDecoder.decode("", ""));
					if (value instanceof byte[]) {
						// The byte array is cloned, so later changes to the payload's array do not
						// reach subscribers.
						payloadBytes = ((byte[]) value).clone();
					}
				}
			}

			// An exception from a subscriber ends delivery of this message to the remaining
			// subscribers, after its stack trace is printed.
			for (Subscriber subscriber : subscribers) {
				if (msg.payload instanceof JSONObject) {
					try {
						// Each subscriber gets a new object parsed from the payload's text, so
						// changes made by one do not reach the others. If parsing fails, the
						// original payload is passed instead.
						JSONObject jsonObj = new JSONObject(msg.payload.toString());
						if (!collectedValues.isEmpty()) {
							jsonObj.put(StringDecoder.decode("", ""), collectedValues);
						}
						if (payloadBytes != null) {
							jsonObj.put(StringDecoder.decode("", ""), payloadBytes);
						}
						subscriber.onMessage(jsonObj);
					} catch (JSONException e) {
						subscriber.onMessage(msg.payload);
					}
				} else {
					subscriber.onMessage(msg.payload);
				}
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public synchronized void subscribe(String key, Subscriber listener) {
		List<Subscriber> list = listeners.get(key);
		if (list == null) {
			list = new CopyOnWriteArrayList<>();
		}
		// Subscribing the same listener twice delivers each message to it twice.
		list.add(listener);
		listeners.put(key, list);
	}

	public synchronized void unsubscribe(String key, Subscriber listener) {
		List<Subscriber> list = listeners.get(key);
		if (list != null && list.contains(listener)) {
			list.remove(listener);
			if (list.size() == 0) {
				// Once its key is dropped, publish ignores that key until someone subscribes
				// again.
				listeners.remove(key);
			} else {
				listeners.put(key, list);
			}
		}
	}

	@Override public boolean handleMessage(Message msg) {
		if (msg.what == MSG_DISPATCH) {
			EventMessage message = (EventMessage) msg.obj;
			deliver(message);
		}
		// Every message is reported as handled, including ones with other what codes.
		return true;
	}

	@Override public void run() {
		super.run();
		// The looper must be prepared before the handler is created so the handler binds to this
		// thread. loop() then blocks for the rest of the thread's life.
		Looper.prepare();
		handler = new Handler(this);
		Looper.loop();
	}

	/**
	 * Each bus this factory creates starts its own thread.
	 */
	public static Factory<EventBus> FACTORY = new Factory() {
		@Override
		public Object create(Object... args) { return new EventBus(); }

		public EventBus createEventBus(Object... args) { return new EventBus(); }
	};
}
