/* Stand-in for com.kwad.sdk.core.config.item.TipsConfigItem of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.config.item;

public class TipsConfigItem {
}
