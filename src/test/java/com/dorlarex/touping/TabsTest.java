package com.dorlarex.touping;

import static com.zenberia.rmon.RobolectricHelpers.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.touping.activity.CastingHelpActivity;
import com.dorlarex.touping.activity.FifeScreenCastingActivity;
import com.dorlarex.touping.activity.SearchDevicesActivity;
import com.dorlarex.touping.bean.MediaFile;
import com.dorlarex.touping.fragment.AssistantFragment;
import com.dorlarex.touping.fragment.MusicFragment;
import com.dorlarex.touping.fragment.VideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import util2.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void videoPickerListsTheStoreAndCastsTheChosenFile() {
        Robolectric.setupContentProvider(ScreensTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        VideoFragment videos = new VideoFragment();
        ActivityController<AppCompatActivity> tab = host(videos);
        assertEquals(View.VISIBLE, videos.getBinding().fifeNotLayout.getVisibility());

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        tab.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, videos.getBinding().dataLayout.getVisibility());
        RecyclerView list = videos.getBinding().fifeRecyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.screenCasting).performClick();
        Intent cast = shadowOf(tab.get()).getNextStartedActivity();
        assertEquals(SearchDevicesActivity.class.getName(), cast.getComponent().getClassName());
        MediaFile file = cast.getParcelableExtra(StringDecoder.decode("", ""), MediaFile.class);
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/42", file.getPath());
    }

    @Test
    public void assistantTabsSwitchThePickers() {
        Robolectric.setupContentProvider(ScreensTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        ShadowEnvironment.addExternalDir("sdcard");
        AssistantFragment assistant = new AssistantFragment();
        host(assistant);
        assistant.getBinding().radioMusic.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, assistant.getBinding().viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, assistant.getBinding().imageLine2.getVisibility());
        assertEquals(View.INVISIBLE, assistant.getBinding().imageLine1.getVisibility());
        assistant.getBinding().viewPager.setCurrentItem(2);
        assertTrue(assistant.getBinding().radioImage.isChecked());
    }

    @Test
    public void castingPageHostsThePickerOfItsIndexAndHelpCloses() {
        Robolectric.setupContentProvider(ScreensTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        ShadowEnvironment.addExternalDir("sdcard");
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FifeScreenCastingActivity.Companion.start(from, 1);
        FifeScreenCastingActivity page = Robolectric.buildActivity(FifeScreenCastingActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof MusicFragment);

        CastingHelpActivity.Companion.start(from);
        CastingHelpActivity help = Robolectric.buildActivity(CastingHelpActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        help.getBinding().backImg.performClick();
        assertTrue(help.isFinishing());
    }
}
