/*
 * Builds the video pieces used by offline components: a configured DetailVideoView wrapped in a
 * VideoPlayerView, and a media player bound to that view's inner player view. createMediaPlayer
 * works only with VideoPlayerView instances, such as those returned by createMediaPlayerView, so
 * the view must exist before its player.
 */
package com.kwad.components.core.offline.video;

import android.content.Context;
import android.view.Gravity;

import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.core.video.KsMediaPlayerImpl;
import com.kwad.components.offline.api.core.video.BaseKsMediaPlayerView;
import com.kwad.components.offline.api.core.video.IKsMediaPlayer;
import com.kwad.components.offline.api.core.video.IKsMediaPlayerView;
import com.kwad.components.offline.api.core.video.IVideo;

public final class VideoPlayerFactory implements IVideo {

    @Override
    public final IKsMediaPlayer createMediaPlayer(IKsMediaPlayerView iKsMediaPlayerView) {
        // Any other IKsMediaPlayerView implementation, and also null (instanceof is false for
        // null), falls through to the IllegalArgumentException.
        if (iKsMediaPlayerView instanceof VideoPlayerView) {
            return new MediaPlayerFactory().wrap(new KsMediaPlayerImpl(
                    ((VideoPlayerView) iKsMediaPlayerView).getPlayerView()));
        }
        throw new IllegalArgumentException(r3.a_2.a("", ""));
    }

    @Override
    public final BaseKsMediaPlayerView createMediaPlayerView(Context context) {
        // The view is set up as an ad with fill-XY scaling, a centered texture and its play mode
        // before bindView wraps it, so the VideoPlayerView gets a fully configured view.
        final DetailVideoView detailVideoView = new DetailVideoView(context);
        detailVideoView.setAd(true);
        detailVideoView.setFillXY(true);
        detailVideoView.updateTextureViewGravity(Gravity.CENTER);
        detailVideoView.setPlayMode(true, 1);
        return new VideoPlayerView(context).bindView(detailVideoView);
    }
}
