/*
 * Checks the reward JS handlers. A call handler answers at once with its value, and push handlers
 * keep the callback of the page's call and send later data through it until destroyed. A boolean
 * handler reports its flag through the main looper.
 */
package com.kwad.components.ad.reward.jshandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardJsHandlerTest {

    @Test
    public void callHandlerAnswersWithItsValue() {
        List<JsonModel> answers = new ArrayList<>();
        // The answer comes back synchronously through the callback, as a JSON model whose value
        // field is 7.
        new IntValueHandler(7).handleJsCall("{}", answers::add);
        assertEquals(7, answers.get(0).toJson().optInt("value"));
    }

    @Test
    public void adListHandlerPushesEachAdOfTheList() {
        List<JsonModel> answers = new ArrayList<>();
        AdListJsHandler handler = new AdListJsHandler();
        handler.handleJsCall("", answers::add);
        handler.sendAdList(Arrays.asList(new AdTemplate(), new AdTemplate()));
        assertEquals(2, answers.get(0).toJson().optJSONArray("adTemplateList").length());
    }

    @Test
    public void pushHandlerPushesThroughTheCallbackOfThePageCall() {
        List<JsonModel> answers = new ArrayList<>();
        NameJsHandler handler = new NameJsHandler();
        // No page call has been made yet, so there is no callback and nothing is sent.
        handler.sendName();
        assertTrue(answers.isEmpty());

        handler.handleJsCall("", answers::add);
        handler.sendName();
        assertTrue(answers.get(0) instanceof NameJsHandler.NameData);

        // After onDestroy the stored callback is no longer used, so the count stays at one.
        handler.onDestroy();
        handler.sendName();
        assertEquals(1, answers.size());
    }

    @Test
    public void booleanHandlerReadsItsFlagOnTheUiThread() {
        final boolean[] result = {false};
        BooleanResultHandler handler = new BooleanResultHandler() {
            @Override
            public void onResult(boolean z) {
                result[0] = z;
            }
        };
        handler.handleJsCall("{\"\":true}", answers -> { });
        // The result is delivered through the main looper, so the looper is idled before result is
        // read.
        ShadowLooper.idleMainLooper();
        assertTrue(result[0]);
    }
}
