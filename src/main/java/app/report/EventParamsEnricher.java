/*
 * Adds device orientation and location fields to an event's params JSON, reusing the existing
 * object or starting a new one.
 */
package app.report;

import android.content.res.Configuration;

import java.util.Collections;

import org.json.JSONObject;

import app.device.DeviceInfo;
import util2.StringDecoder;

public class EventParamsEnricher {

    public final AppContext context;

    public EventParamsEnricher(AppContext context) {
        this.context = context;
    }

    public void attachParams(Event event) {
        try {
            JSONObject extra = event.params != null ? event.params : new JSONObject();
            // Written only when app info enables orientation. Landscape maps to one decoded value,
            // and every other orientation, portrait or undefined, maps to the other.
            if (context.settings.appInfo.isOrientationEnabled()) {
                int orientation = DeviceInfo.getOrientation(context.appLog.application);
                extra.put(StringDecoder.decode("", ""), orientation == Configuration.ORIENTATION_LANDSCAPE ?
                        StringDecoder.decode("", "") :
                        StringDecoder.decode("", ""));
            }

            LocationInfo location = context.appLog.location;
            if (location != null) {
                extra.put(StringDecoder.decode("", ""), location.latitude);
                extra.put(StringDecoder.decode("", ""), location.longitude);
                extra.put(StringDecoder.decode("", ""), location.provider);
            }

            // A new object is attached only when something was added, so an event with no params
            // keeps null instead of getting an empty object.
            if (extra.length() > 0) {
                event.params = extra;
            }
        } catch (Throwable t) {
            // An existing params object is changed in place, so after a failure it keeps any
            // fields added before the error.
            context.appLog.logger.logChainThrowable(4, Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), t, new Object[0]);
        }
    }

}
