// Stand-in for the Android service binding of the UPnP stack (org.jupnp.android), which the served jUPnP jar lacks:
// what a bound client of AndroidUpnpServiceImpl gets.
package org.jupnp.android;

import org.jupnp.UpnpService;
import org.jupnp.UpnpServiceConfiguration;
import org.jupnp.controlpoint.ControlPoint;
import org.jupnp.registry.Registry;

public interface AndroidUpnpService {
    UpnpService get();

    UpnpServiceConfiguration getConfiguration();

    Registry getRegistry();

    ControlPoint getControlPoint();
}
