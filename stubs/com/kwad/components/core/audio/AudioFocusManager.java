/* Stand-in for com.kwad.components.core.audio.AudioFocusManager of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.audio;

public class AudioFocusManager {
    public void addListener(com.kwad.components.offline.api.core.api.OfflineOnAudioConflictListener p0) { }
    public static com.kwad.components.core.audio.AudioFocusManager getInstance(android.content.Context p0) { return new AudioFocusManager(); }
    public void removeListener(com.kwad.components.offline.api.core.api.OfflineOnAudioConflictListener p0) { }
    public boolean requestFocus(boolean p0) { return false; }
}
