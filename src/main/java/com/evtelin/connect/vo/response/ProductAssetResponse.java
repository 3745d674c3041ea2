/*
 * Empty response type: it declares no state, so every instance is alike.
 */
package com.evtelin.connect.vo.response;

public class ProductAssetResponse {

}
