/* Stand-in for com.kwad.sdk.items.StringItemListModel of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.items;

public class StringItemListModel {
    public static class ItemList {
        public static class PairInfo extends com.kwad.sdk.core.response.base.ResponseModel {
            public java.lang.String first;
            public java.lang.String second;
        }
    }
}
