/*
 * Ties an event name to the AppLogApi it is built for; the name can be set after construction.
 */
package app.event;

import app.api.AppLogApi;

/** An event named by its config key, built for one tracker. */
public class Task {
    public final AppLogApi api;
    public String eventName;

    public Task(AppLogApi api) {
        this.api = api;
    }
}
