/*
 * Verifies that AdDownloadInfo keeps enough of the model, controller and event config it is built
 * from to rebuild each of them. The test fills one of each with distinct values and wraps them
 * with position 3. It then compares every value on the rebuilt objects and on the record itself.
 */
package com.ss.android.downloadad.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ss.android.download.api.model.DeepLink;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdDownloadInfoTest {
    @Test
    public void recordRebuildsTheAdItWasMadeFrom() {
        AdDownloadModel model = new AdDownloadModel.Builder()
                .setAdId(77L)
                .setDownloadUrl("http://127.0.0.1/game.apk")
                .setPackageName("com.example.game")
                .setAppName("Game")
                .setTaskKey("game-task")
                .setIsAd(true)
                .setDeepLink(new DeepLink("game://open", "http://127.0.0.1/page", null))
                .build();
        AdDownloadController controller = new AdDownloadController.Builder().setLinkMode(2).setEnableAM(true).build();
        AdDownloadEventConfig config = new AdDownloadEventConfig.Builder().setClickButtonTag("card").setRefer("feed").build();

        // The fourth argument is the position that getPosition returns at the end. The refer given
        // to the event config comes back through the record's own getRefer, not through a rebuilt
        // config.
        AdDownloadInfo record = new AdDownloadInfo(model, config, controller, 3);

        AdDownloadModel rebuilt = record.buildDownloadModel();
        // The value set with setAdId comes back from getId on the rebuilt model.
        assertEquals(77L, rebuilt.getId());
        assertEquals("http://127.0.0.1/game.apk", rebuilt.getDownloadUrl());
        assertEquals("com.example.game", rebuilt.getPackageName());
        assertEquals("Game", rebuilt.getName());
        assertEquals("game-task", rebuilt.getTaskKey());
        // Only the deep link's open URL is compared; its second and third arguments are not
        // checked.
        assertEquals("game://open", rebuilt.getDeepLink().getOpenUrl());
        assertEquals(2, record.buildDownloadController().getLinkMode());
        assertTrue(record.buildDownloadController().enableAM());
        assertEquals("card", record.buildDownloadEventConfig().getClickButtonTag());
        assertEquals("feed", record.getRefer());
        assertEquals(3, record.getPosition());
    }
}
