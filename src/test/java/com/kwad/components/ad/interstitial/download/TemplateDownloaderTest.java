/*
 * Checks TemplateDownloader.download on two templates. One whose single ad carries a video
 * material URL yields true; one with no ads yields false.
 */
package com.kwad.components.ad.interstitial.download;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TemplateDownloaderTest {

    @Test
    public void templateWithAVideoUrlIsDownloadedAndOneWithoutFails() {
        AdInfo.AdMaterialInfo.MaterialFeature feature = new AdInfo.AdMaterialInfo.MaterialFeature();
        // The URL sits at the bottom of a chain from template to ad list, material info and
        // feature list. Each level is set by hand on public fields, so the URL is reachable from
        // the template.
        feature.materialUrl = "http://127.0.0.1/video.mp4";
        AdInfo adInfo = new AdInfo();
        adInfo.adMaterialInfo = new AdInfo.AdMaterialInfo();
        adInfo.adMaterialInfo.materialFeatureList = Collections.singletonList(feature);
        AdTemplate adTemplate = new AdTemplate();
        adTemplate.adInfoList = Collections.singletonList(adInfo);

        assertTrue(TemplateDownloader.download(adTemplate));

        AdTemplate empty = new AdTemplate();
        empty.adInfoList = new ArrayList<>();
        assertFalse(TemplateDownloader.download(empty));
    }
}
