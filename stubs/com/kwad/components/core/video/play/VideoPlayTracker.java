/* Stand-in for com.kwad.components.core.video.play.VideoPlayTracker of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.video.play;

public class VideoPlayTracker {
}
