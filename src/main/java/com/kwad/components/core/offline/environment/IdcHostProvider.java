/*
 * Resolves the host for an API key: one fixed key maps to HostConfig's API host, and any other key
 * gets IdcManager's host for it behind a fixed prefix.
 */
package com.kwad.components.core.offline.environment;

import com.kwad.components.offline.api.core.network.IIdc;
import com.kwad.sdk.HostConfig;
import com.kwad.sdk.core.network.idc.IdcManager;

public final class IdcHostProvider implements IIdc {
    @Override
    public final String hostForAPI(String str) {
        return str.equals(r3.a_2.a("", "")) ? HostConfig.getApiHost() : r3.a_2.a("", "").concat(String.valueOf(IdcManager.getInstance().getHost(str, null)));
    }
}
