// Stand-in for the Pangle plugin host's event reporter: takes the events it is given and sends none.
package com.bytedance.pangle.report;

import org.json.JSONObject;

public final class ReportManager {
    public static final String EVENT_ZIP_ALIGN = "zip_align";
    private static final ReportManager INSTANCE = new ReportManager();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void report(String event, JSONObject category, JSONObject metric, JSONObject extra) {
    }

    public static final class ReportCode {
        public static final int LOG_TYPE1_SUCCESS = 11000;
        public static final int LOG_TYPE1_FAILED = 11001;
        public static final int LOG_TYPE2_SUCCESS = 12000;
        public static final int LOG_TYPE2_FAILED = 12001;
    }
}
