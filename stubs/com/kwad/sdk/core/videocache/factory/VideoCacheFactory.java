/* Stand-in for com.kwad.sdk.core.videocache.factory.VideoCacheFactory of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.videocache.factory;

public class VideoCacheFactory {
    public static com.kwad.sdk.core.videocache.VideoCache create(android.content.Context p0, int p1, int p2) { return null; }
    public static com.kwad.sdk.core.videocache.VideoCache createDefault(android.content.Context p0) { return null; }
}
