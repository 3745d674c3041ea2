/*
 * Fans out session and event callbacks to two separate sinks. Session updates (header, user, A/B
 * test) go to sessionSink, and event reports go to eventSink, each passed through with its
 * arguments unchanged.
 */
package app.report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.api.AppComponents;
import app.api.EventSink;
import app.api.SessionSink;

/**
 * 事件分发器，实现了 SessionSink, EventSink，将其转发到正确的目标
 */
public class DelegatingEventSender implements SessionSink, EventSink {

    /**
     * Either sink may be null. The matching callbacks then become no-ops, so a sender can carry
     * only events or only session updates.
     */
    public final EventSink eventSink;
    public final SessionSink sessionSink;

    public DelegatingEventSender(EventSink eventSink, SessionSink sessionSink, AppComponents options) {
        this.eventSink = eventSink;
        this.sessionSink = sessionSink;
    }


    // ---- SessionSink ----
    @Override
    public void onHeaderUpdated(JSONObject headerJson) {
        if (sessionSink == null) return;
        sessionSink.onHeaderUpdated(headerJson);
    }

    @Override
    public void onUserUpdated(JSONObject headerJson) {
        if (sessionSink == null) return;
        sessionSink.onUserUpdated(headerJson);
    }

    @Override
    public void onAbTestUpdated(JSONObject headerJson) {
        if (sessionSink == null) return;
        sessionSink.onAbTestUpdated(headerJson);
    }

    // ---- EventSink ----
    @Override
    public void onEvent(@NonNull String key, @NonNull String category, String label, long value, long extValue, String jsonObj) {
        // Both event forms are dropped silently, not queued, while eventSink is null.
        if (eventSink == null) return;
        eventSink.onEvent(key, category, label, value, extValue, jsonObj);
    }

    @Override
    public void onEventV3(@NonNull String key, @Nullable JSONObject jsonObj) {
        if (eventSink == null) return;
        eventSink.onEventV3(key, jsonObj);
    }


}
