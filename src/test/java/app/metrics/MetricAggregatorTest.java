/*
 * Checks the metrics pipeline built by MetricsProvider.Companion.create over an in-memory store: a
 * MetricSink records values, and drain hands the accumulated Metric objects to a callback.
 * Aggregations are chosen by OR-ing flag constants, dimensions split the values into groups, and
 * draining empties the provider, so a second drain delivers nothing.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetricAggregatorTest {
    @Test
    public void sumsAndAveragesTheRecordedValues() throws Exception {
        MetricsProvider provider = MetricsProvider.Companion.create(new MetricsMemoryStore());
        // SUM | AVERAGE sets both flag bits; null dimensions put all values in one group.
        MetricSink sink = provider.createMetric("send_time", MetricsProvider.SUM | MetricsProvider.AVERAGE, null, null);
        sink.record(2, new JSONObject());
        sink.record(4, new JSONObject());
        sink.record(9, new JSONObject());

        final List<Metric> drained = new ArrayList<>();
        provider.drain(drained::addAll);

        assertEquals(1, drained.size());
        Metric metric = drained.get(0);
        assertEquals(3, metric.getCount());
        // 2 + 4 + 9 gives a count of 3 and a sum of 15, so the average is 15 / 3 = 5.
        assertEquals(15.0, metric.getSum(), 0.0);
        // the average is the last figure the metric writes when no values or interval are asked for
        assertEquals(5.0, metric.toJson().getDouble(""), 0.0);

        final List<Metric> again = new ArrayList<>();
        provider.drain(again::addAll);
        // A second drain finds nothing, so the first one removed what it delivered.
        assertEquals(0, again.size());
    }

    @Test
    public void groupsValuesByDimension() {
        MetricsProvider provider = MetricsProvider.Companion.create(new MetricsMemoryStore());
        List<String> dims = new ArrayList<>();
        dims.add("host");
        // Values are grouped by the host field of each recorded JSON object.
        MetricSink sink = provider.createMetric("errors", MetricsProvider.COUNT | MetricsProvider.SUM, dims, null);
        sink.record(1, json("host", "a"));
        sink.record(1, json("host", "b"));
        sink.record(5, json("host", "a"));

        final List<Metric> drained = new ArrayList<>();
        provider.drain(drained::addAll);
        assertEquals(2, drained.size());
        double a = 0;
        for (Metric m : drained) {
            // Group ids end in | followed by the dimension value; host a received 1 and 5, giving
            // a count of 2 and a sum of 6.
            if (m.getGroupId().endsWith("|a")) {
                a = m.getSum();
                assertEquals(2, m.getCount());
            }
        }
        assertEquals(6.0, a, 0.0);
    }

    private static JSONObject json(String k, String v) {
        try {
            return new JSONObject().put(k, v);
        } catch (Exception e) {
            // JSONObject.put declares a checked JSONException, so it is wrapped to keep the helper
            // usable inline.
            throw new RuntimeException(e);
        }
    }
}
