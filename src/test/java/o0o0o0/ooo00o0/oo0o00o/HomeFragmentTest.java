package o0o0o0.ooo00o0.oo0o00o;

import static com.zenberia.rmon.RobolectricHelpers.host;
import static o0o0o0.ooo00o0.oo0o00o.ToolTestSupport.app;
import static o0o0o0.ooo00o0.oo0o00o.ToolTestSupport.connectTo;
import static o0o0o0.ooo00o0.oo0o00o.ToolTestSupport.nextStarted;
import static o0o0o0.ooo00o0.oo0o00o.ToolTestSupport.scanResults;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberia.rmon.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowScanResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.receiver.WifiScanReceiver;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.AntiRubbingNetActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.GarbageCleanupActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneAccelerationActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SecurityDetectionActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SettingActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SignalDetectionActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.fragment.HomeFragment;
import util2.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private ActivityController<AppCompatActivity> controller;
    private HomeFragment fragment;

    private static ScanResult network(String ssid, int level) {
        return ShadowScanResult.newInstance(ssid, "00:00:00:00:00:0" + Math.abs(level % 10), "[WPA2-PSK-CCMP][ESS]", level, 2412);
    }

    @Before
    public void openHome() {
        // the permissions the home screen asks for, under the names its code gives them
        shadowOf(app()).grantPermissions(StringDecoder.decode("", ""));
        connectTo("home", -45);
        scanResults(Arrays.asList(network("cafe", -70), network("home", -45), network("office", -60), network("cafe", -80)));
        fragment = new HomeFragment();
        controller = host(fragment);
    }

    @After
    public void close() {
        controller.destroy();
    }

    private List<String> listedNetworks() {
        RecyclerView list = fragment.requireView().findViewById(R.id.wifi_recycler_view);
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(((TextView) bind(list, i).itemView.findViewById(R.id.wifi_name)).getText().toString());
        }
        return names;
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder bind(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void listsTheScannedNetworksConnectedFirstWithoutRepeats() {
        assertEquals(Arrays.asList("home", "cafe", "office"), listedNetworks());
        RecyclerView list = fragment.requireView().findViewById(R.id.wifi_recycler_view);
        assertEquals(app().getString(R.string.wifitool_connected),
                ((TextView) bind(list, 0).itemView.findViewById(R.id.wifi_state)).getText().toString());
    }

    @Test
    public void aNewScanResultRefreshesTheList() {
        scanResults(Arrays.asList(network("library", -50), network("home", -45)));
        new WifiScanReceiver().onReceive(app(), new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("home", "library"), listedNetworks());
    }

    @Test
    public void aNetworkOpensItsSecurityDetection() {
        RecyclerView list = fragment.requireView().findViewById(R.id.wifi_recycler_view);
        bind(list, 1).itemView.performClick();
        nextStarted(SecurityDetectionActivity.class, 1000);
    }

    @Test
    public void theFeatureGridAndBannerOpenTheirScreens() {
        RecyclerView grid = fragment.requireView().findViewById(R.id.fuc_recycler_view);
        assertEquals(6, grid.getAdapter().getItemCount());
        bind(grid, 0).itemView.performClick();
        nextStarted(GarbageCleanupActivity.class, 1000);

        com.youth.banner.Banner banner = fragment.requireView().findViewById(R.id.banner);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        bind(pages, 1).itemView.performClick();
        nextStarted(AntiRubbingNetActivity.class, 1000);

        fragment.requireView().findViewById(R.id.app_setting).performClick();
        nextStarted(SettingActivity.class, 1000);
    }

    private static void startAdSdk(TTAdConfig config) {
        TTAdSdk.init(app(), config);
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
    }

    @Test
    public void phoneSpeedShowsTheRiskPopupWhichLeadsThroughAnAdToPhoneAcceleration() {
        startAdSdk(new TTAdConfig.Builder().appId("5001").build());
        try {
            RecyclerView grid = fragment.requireView().findViewById(R.id.fuc_recycler_view);
            bind(grid, 1).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.widget.PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
            org.junit.Assert.assertTrue(popup != null && popup.isShowing());
            org.junit.Assert.assertNotNull(popup.getContentView().findViewById(R.id.countdown));
            // no ad is ready at the first count-down: one is loaded meanwhile and shown at the next
            nextStarted(PhoneAccelerationActivity.class, 8000);
            org.junit.Assert.assertFalse(popup.isShowing());
        } finally {
            startAdSdk(new TTAdConfig.Builder().build());
        }
    }

    @Test
    public void signalCheckOpensAfterItsAd() {
        fragment.requireView().findViewById(R.id.signal_check).performClick();
        nextStarted(SignalDetectionActivity.class, 3000);
    }
}
