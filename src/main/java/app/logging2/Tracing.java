/*
 * Holds an abstract base for lazy payloads that implements EventBus.LazyValue and adds nothing to
 * it.
 */
package app.logging2;

/**
 * Lazy payloads of the debug event bus.
 */
public final class Tracing {
	public abstract static class LazyValue implements EventBus.LazyValue {
	}
}
