/* Stand-in for the ad mediation SDK's bridge (outside code): the channel through which an adapter's ad reports its
   events (by code, with their values) back to the mediation layer. */
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    Object call(int code, Object... values);
}
