package app.activity;

import app.api.AppLogApi;

/** The tracker's registry of the activities whose views it tracks. */
public class ActivityRegistry {
    public final AppLogApi tracker;

    public ActivityRegistry(AppLogApi tracker) {
        this.tracker = tracker;
    }
}
