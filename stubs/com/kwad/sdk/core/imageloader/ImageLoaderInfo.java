/* Stand-in for com.kwad.sdk.core.imageloader.ImageLoaderInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.imageloader;

public class ImageLoaderInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public double duration;
    public int failedCount;
    public int successCount;
    public int totalCount;
}
