/* Stand-in for com.kwad.components.core.webview.tachikoma.model.TkTemplateModel of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.tachikoma.model;

public class TkTemplateModel extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String templateId;
}
