/* Stand-in for com.kwad.components.core.settings.VideoPlaySetting of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.settings;

public class VideoPlaySetting extends com.kwad.sdk.core.response.base.ResponseModel {
    public int type;
    public long value;
}
