/*
 * Runs the analytics wrapper under Robolectric and reads back the events that
 * TDAnalytics.getEvents lists; a second test checks that the OAID fetch stores what it fetched.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;

import cn.thinkingdata.analytics.TDAnalytics;

import com.zenberia.rmon.thinkevent.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.ui.AdConfig;
import app.util2.OaidManager;
import app.util2.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class ThinkingAnalyticsTest {

    @Test
    public void adEventIsRecordedWithItsProperties() throws Exception {
        ThinkingAnalytics.INSTANCE.init(RuntimeEnvironment.getApplication());
        // Counting first makes the check independent of events that init itself may record;
        // exactly one more must appear.
        int before = TDAnalytics.getEvents().size();
        ThinkingAnalytics.INSTANCE.trackAdError("ad_error", "103", "slot", AdType.inter, "no fill", 20001);
        List<TDAnalytics.Event> events = TDAnalytics.getEvents();
        assertEquals(before + 1, events.size());
        TDAnalytics.Event event = events.get(events.size() - 1);
        assertEquals("ad_error", event.name);
        // The newest event must carry the ad source from AdConfig among its properties.
        assertEquals(AdConfig.adSource, event.properties.getString(""));
    }

    @Test
    public void oaidFetchCachesItsAnswer() {
        OaidManager.fetchOaid();
        // Idling the main looper runs the work that fetchOaid posted, so the id is there before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        String oaid = OaidManager.getOaid();
        assertFalse(TextUtils.isEmpty(oaid));
        // The same id must also be found through PrefsUtils, showing that the answer was
        // persisted.
        assertEquals(oaid, PrefsUtils.getString("", ""));
    }
}
