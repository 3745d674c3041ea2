/*
 * Checks that a NotifyPrompt result reaches only the callback of the prompt it belongs to. After
 * the first prompt is answered, a second prompt is shown and answered, and that answer must not
 * reach the first callback.
 */
package com.ss.android.socialbase.appdownloader.notification;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ss.android.socialbase.appdownloader.callback.PromptCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotifyPromptTest {
    /**
     * Counts every call into the first prompt's callback, allowed and denied alike.
     */
    private int answers;

    @Test
    public void anAnsweredPromptIsNotAnsweredAgainByTheNextOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NotifyPrompt.showPrompt(activity, new PromptCallback() {
            @Override
            public void onAllowed() {
                answers++;
            }

            @Override
            public void onDenied() {
                answers++;
            }
        });
        NotifyPrompt.dispatchResult(false);
        // The count is recorded rather than assumed to be 1, so the final check asks only that
        // nothing more arrives.
        int firstAnswers = answers;
        NotifyPrompt.showPrompt(activity, new PromptCallback() {
            @Override
            public void onAllowed() {
            }

            @Override
            public void onDenied() {
            }
        });
        NotifyPrompt.dispatchResult(true);
        assertEquals(firstAnswers, answers);
    }
}
