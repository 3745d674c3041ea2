/*
 * Drives ActionReporter's two failure reports and reads what lands in CommercialReporter's queue.
 * Each test drains the queue first, then reports a failure and drains again to get the resulting
 * EventBuilder, whose logInfo carries a DownloadStatusInfo with status, error code, message and
 * the ad's llsid.
 */
package com.kwad.sdk.commercial;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.commercial.action.ActionReporter;
import com.kwad.sdk.commercial.action.DownloadStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommercialReportTest {

    @Test
    public void failureReportIsBuiltAndHandedToTheReporter() {
        // Emptying the queue first makes the later size check count only this test's event.
        CommercialReporter.drainQueue();
        AdTemplate ad = new AdTemplate();
        ad.llsid = 42L;
        ad.adStyle = 3;

        ActionReporter.reportFailure(ad, 100002, "disk full");

        List<EventBuilder> events = CommercialReporter.drainQueue();
        assertEquals(1, events.size());
        EventBuilder event = events.get(0);
        // A failure report is expected at full sample rate, with bizType taken from the ad's
        // adStyle (3 here).
        assertEquals(1.0, event.sampleRate, 0);
        assertEquals(3, event.bizType);
        DownloadStatusInfo info = (DownloadStatusInfo) event.logInfo;
        assertEquals(6, info.status);
        assertEquals(100002, info.errorCode);
        assertEquals("disk full", info.errorMsg);
        assertEquals(42L, info.llsid);
    }

    @Test
    public void failureWithCodeReportsTheCallersCode() {
        CommercialReporter.drainQueue();
        AdTemplate ad = new AdTemplate();

        ActionReporter.reportFailureWithCode(ad, 100007, "no space");

        DownloadStatusInfo info = (DownloadStatusInfo) CommercialReporter.drainQueue().get(0).logInfo;
        // The with-code variant records status 9 rather than 6 but keeps the caller's error code
        // unchanged.
        assertEquals(9, info.status);
        assertEquals(100007, info.errorCode);
    }
}
