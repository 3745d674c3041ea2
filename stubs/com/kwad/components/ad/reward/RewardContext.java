/* Stand-in for the Kuaishou ad SDK's reward-page context (outside code): the ad, the playable controller and the video module the handlers use. */
package com.kwad.components.ad.reward;

public class RewardContext {
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.core.playable.PlayableController playableController;
    public VideoPlayModule videoPlayModule = new VideoPlayModule();
    public String lastPageAction;

    public void handlePageAction(String action) {
        lastPageAction = action;
    }

    public static class VideoPlayModule {
        public long playDuration;

        public long getPlayDuration() {
            return playDuration;
        }
    }
}
