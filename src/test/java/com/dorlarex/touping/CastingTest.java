package com.dorlarex.touping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListAdapter;

import com.dorlarex.libui.utils.PrefsHelper;
import com.dorlarex.touping.activity.SearchDevicesActivity;
import com.dorlarex.touping.bean.MediaFile;
import com.dorlarex.touping.service.ClingUpnpService;
import com.dorlarex.touping.service.HttpServerService;
import com.dorlarex.touping.service.SystemService;
import com.zenberia.rmon.RobolectricHelpers;

import org.jupnp.support.model.PositionInfo;
import org.jupnp.support.model.TransportState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.player.DlnaPlayer;
import app.player.Response2;
import app.player.ResponseCallback;
import app.player.Result2;
import daldavo.DeviceItem;
import devices.DeviceManager;
import renderer.StandInMediaRenderer;
import util2.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class CastingTest {

    private Application app;
    private ServiceController<ClingUpnpService> upnp;
    private ServiceController<HttpServerService> http;
    private StandInMediaRenderer renderer;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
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
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, service), new ComponentName(app, service), binder);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue("timed out", RobolectricHelpers.await(condition, 10000));
    }

    private SearchDevicesActivity search(MediaFile file) {
        Intent intent = new Intent(app, SearchDevicesActivity.class);
        if (file != null) intent.putExtra(StringDecoder.decode("", ""), file);
        SearchDevicesActivity activity = Robolectric.buildActivity(SearchDevicesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void deviceSearchListsTheRenderer() {
        SearchDevicesActivity activity = search(null);
        ListAdapter devices = activity.getBinding().lvDevices.getAdapter();
        assertEquals(1, devices.getCount());
        assertEquals("Living room TV", ((DeviceItem) devices.getItem(0)).getLabel());
    }

    @Test
    public void aRendererThatLeavesIsDroppedFromTheList() throws Exception {
        SearchDevicesActivity activity = search(null);
        ListAdapter devices = activity.getBinding().lvDevices.getAdapter();
        assertEquals(1, devices.getCount());
        upnp.get().getDeviceRegistry().removeDevice(renderer.getDevice());
        await(() -> devices.getCount() == 0);
        assertEquals(android.view.View.VISIBLE, activity.getBinding().notDeviceLayout.getVisibility());
    }

    @Test
    public void playerWithoutARendererReportsFailure() {
        DlnaPlayer player = new DlnaPlayer(app);
        final Response2[] failed = new Response2[1];
        player.setListener(new ResponseCallback() {
            @Override public void onSuccess(Response2 response) { }
            @Override public void onFailure(Response2 response) { failed[0] = response; }
        });
        player.play();
        assertEquals(Result2.CODE_ERROR, failed[0].getCode());
        assertEquals(TransportState.NO_MEDIA_PRESENT, renderer.getState());
    }

    @Test
    public void castingAVideoPlaysItOnTheRendererAndKeepsItInHistory() throws Exception {
        MediaFile video = new MediaFile("content://media/external/video/media/7",
                "content://media/external/video/media/7", "clip.mp4", 2048L, 61000L, StringDecoder.decode("", ""));
        SearchDevicesActivity activity = search(video);
        activity.getBinding().lvDevices.performItemClick(null, 0, 0);

        await(() -> renderer.getState() == TransportState.PLAYING);
        assertEquals(HttpServerService.Companion.toServedUrl(video.getPath()), renderer.getUri());
        assertTrue(PrefsHelper.getString(app, StringDecoder.decode("", ""), "").contains("clip.mp4"));

        DlnaPlayer player = new DlnaPlayer(app);
        player.setDevice((DeviceItem) activity.getBinding().lvDevices.getAdapter().getItem(0));
        player.pause();
        await(() -> renderer.getState() == TransportState.PAUSED_PLAYBACK);
        player.play();
        await(() -> renderer.getState() == TransportState.PLAYING);
        player.stop();
        await(() -> renderer.getState() == TransportState.STOPPED);
        player.seekBy(30);
        await(() -> renderer.getVolume() == 30);
        player.setMute(true);
        await(renderer::isMute);

        final int[] volume = {-1};
        player.getVolume(new DlnaPlayer.VolumeListener() {
            @Override public void onVolume(int currentVolume) { volume[0] = currentVolume; }
            @Override public void onError(String errorMessage) { }
        });
        await(() -> volume[0] == 30);
        assertEquals(30, DeviceManager.getInstance().getSystemService().getVolume());
        final String[] track = new String[1];
        player.getPositionInfo(new DlnaPlayer.PositionListener() {
            @Override public void onPositionInfo(PositionInfo positionInfo) { track[0] = positionInfo.getTrackURI(); }
            @Override public void onError(String errorMessage) { track[0] = "ERR " + errorMessage; }
        });
        await(() -> track[0] != null);
        assertEquals(renderer.getUri(), track[0]);
    }

    @Test
    public void fileServerServesASharedFileOverHttp() throws Exception {
        File file = File.createTempFile("clip", ".mp4");
        Files.write(file.toPath(), "frames".getBytes(StandardCharsets.UTF_8));
        HttpServerService.sharedUris.put("/k0", Uri.fromFile(file).toString());

        HttpURLConnection get = (HttpURLConnection) new URL("http://127.0.0.1:8080/k0").openConnection();
        assertEquals(200, get.getResponseCode());
        try (InputStream in = get.getInputStream()) {
            assertEquals("frames", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        HttpURLConnection missing = (HttpURLConnection) new URL("http://127.0.0.1:8080/k9").openConnection();
        assertEquals(404, missing.getResponseCode());
    }
}
