// Stand-in for the Pangle plugin host's event reporter: keeps the last events it was given.
package com.bytedance.pangle.report;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ReportManager {
    public static final String EVENT_ZIP_ALIGN = "zip_align";
    private static final ReportManager INSTANCE = new ReportManager();
    private final List<String> events = new ArrayList<>();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public synchronized void report(String event, JSONObject category, JSONObject metric, JSONObject extra) {
        events.add(event);
    }

    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    public static final class ReportCode {
        public static final int LOG_TYPE1_SUCCESS = 11000;
        public static final int LOG_TYPE1_FAILED = 11001;
        public static final int LOG_TYPE2_SUCCESS = 12000;
        public static final int LOG_TYPE2_FAILED = 12001;
    }
}
