/* Stand-in for com.kwad.sdk.lists.ListConfig of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.lists;

public class ListConfig {
    public static class StringAndItemLists extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.util.List itemList;
        public java.util.List stringList;
        public static class Item extends com.kwad.sdk.core.response.base.ResponseModel {
        }
    }
}
