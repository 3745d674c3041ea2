/*
 * Runs the casting services under Robolectric and checks two failure paths. One is a DLNA player
 * asked to play with no renderer chosen; the other is the local file server asked for a path it
 * never handed out. setUp creates the UPnP, HTTP and system services, makes each one's binder
 * reachable through bindService, and adds a renderer to the UPnP registry. tearDown destroys the
 * UPnP and HTTP services after each test.
 */
package com.dorlarex.touping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.dorlarex.touping.service.ClingUpnpService;
import com.dorlarex.touping.service.HttpServerService;
import com.dorlarex.touping.service.SystemService;

import org.jupnp.support.model.TransportState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.net.HttpURLConnection;
import java.net.URL;

import app.player.DlnaPlayer;
import app.player.Response;
import app.player.ResponseCallback;
import app.player.Result;
import renderer.StandInMediaRenderer;

@RunWith(RobolectricTestRunner.class)
public class CastingTest {

    private Application app;
    private ServiceController<ClingUpnpService> upnp;
    private ServiceController<HttpServerService> http;
    private StandInMediaRenderer renderer;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Set before the HTTP service is created; the second test connects to this same loopback
        // address.
        HttpServerService.bindAddress = "127.0.0.1";
        upnp = Robolectric.buildService(ClingUpnpService.class).create();
        http = Robolectric.buildService(HttpServerService.class).create();
        SystemService system = Robolectric.buildService(SystemService.class).create().get();
        bindable(ClingUpnpService.class, upnp.get().onBind(new Intent()));
        bindable(HttpServerService.class, http.get().onBind(new Intent()));
        bindable(SystemService.class, system.onBind(new Intent()));
        // The TV is on the network before the search starts
        renderer = new StandInMediaRenderer("Living room TV");
        upnp.get().getDeviceRegistry().addDevice(renderer.getDevice());
    }

    @After
    public void tearDown() {
        upnp.destroy();
        http.destroy();
    }

    private void bindable(Class<?> service, android.os.IBinder binder) {
        // Robolectric answers any later bindService whose Intent matches new Intent(app, service)
        // with this component name and binder, so code that binds to these services gets the
        // instances created in setUp.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, service), new ComponentName(app, service), binder);
    }

    @Test
    public void playerWithoutARendererReportsFailure() {
        DlnaPlayer player = new DlnaPlayer(app);
        // The one-element array lets the anonymous callback store the response. Reading failed[0]
        // straight after play() requires the failure to be reported before play() returns.
        final Response[] failed = new Response[1];
        player.setListener(new ResponseCallback() {
            @Override public void onSuccess(Response response) { }
            @Override public void onFailure(Response response) { failed[0] = response; }
        });
        player.play();
        assertEquals(Result.CODE_ERROR, failed[0].getCode());
        // The renderer added in setUp is never told to play, so its transport state stays at
        // NO_MEDIA_PRESENT.
        assertEquals(TransportState.NO_MEDIA_PRESENT, renderer.getState());
    }

    @Test
    public void fileServerAnswersNotFoundForWhatItWasNotHandedOut() throws Exception {
        // Port 8080 on the loopback address set in setUp. A path the server never handed out must
        // get 404.
        HttpURLConnection missing = (HttpURLConnection) new URL("http://127.0.0.1:8080/k9").openConnection();
        assertEquals(404, missing.getResponseCode());
    }
}
