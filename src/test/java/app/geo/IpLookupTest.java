/*
 * Checks that IpTextForwarder, given a text answer with only two fields, passes on the IpInfo it
 * was built with.
 */
package app.geo;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.dorlarex.libui.utils.MessageBuilder;

@RunWith(RobolectricTestRunner.class)
public class IpLookupTest {

    @Test
    public void textAnswerWithFewerThanFourFieldsKeepsTheOriginalInfo() {
        IpInfo info = new IpInfo("China", "Zhejiang", "Hangzhou", "Example ISP");
        final List<IpInfo> delivered = new ArrayList<>();
        MessageBuilder<IpInfo> callback = new MessageBuilder<IpInfo>() {
            @Override public void onStart() { }
            @Override public void onSuccess(List<? extends IpInfo> data) { delivered.addAll(data); }
            @Override public void onError(String err) { }
        };
        // Two fields are fewer than four, so the callback must receive a list equal to one
        // element: the original info.
        new IpLookup.IpInfoCallback.IpTextForwarder(callback, info).onSuccess(Arrays.asList("中国", "浙江杭州"));
        assertEquals(Collections.singletonList(info), delivered);
    }
}
