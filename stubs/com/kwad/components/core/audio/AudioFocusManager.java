/* Stand-in for com.kwad.components.core.audio.AudioFocusManager of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.audio;

public class AudioFocusManager {
    public Object addListener(com.kwad.components.offline.api.core.api.OfflineOnAudioConflictListener p0) { return null; }
    public static com.kwad.components.core.audio.AudioFocusManager getInstance(android.content.Context p0) { return null; }
    public Object removeListener(com.kwad.components.offline.api.core.api.OfflineOnAudioConflictListener p0) { return null; }
    public Object requestFocus(boolean p0) { return null; }
}
