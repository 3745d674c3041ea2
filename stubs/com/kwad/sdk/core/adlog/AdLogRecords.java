/* Stand-in for com.kwad.sdk.core.adlog.AdLogRecords of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.adlog;

public class AdLogRecords {
}
