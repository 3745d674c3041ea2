package com.dorlarex.touping;

import static com.zenberia.rmon.RobolectricHelpers.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dorlarex.libui.utils.GenericAdapter;
import com.dorlarex.libui.utils.PrefsHelper;
import com.dorlarex.touping.activity.AddScheduleRecordActivity;
import com.dorlarex.touping.activity.AuditAddMaterialActivity;
import com.dorlarex.touping.activity.AuditAddNoteDetailsActivity;
import com.dorlarex.touping.activity.MaterialItemBinder;
import com.dorlarex.touping.activity.SearchDevicesActivity;
import com.dorlarex.touping.bean.MediaFile;
import com.dorlarex.touping.databinding.AuditAddMaterialItemBinding;
import com.dorlarex.touping.databinding.AuditAddNoteDetailItemBinding;
import com.dorlarex.touping.fragment.HistoryVideoFragment;
import com.dorlarex.touping.fragment.ToolFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import app.history.HistoryStore;
import app.history.Material;
import app.history.Note;
import daldavo.EntryList;
import dialogs.AddNoteDialog;
import kotlin.jvm.functions.Function2;
import util2.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Binds one row the way the list's adapter binds it (its view holders are made by reflection on the binding). */
    @SuppressWarnings("unchecked")
    private static <T> void bindRow(RecyclerView list, Object binding, T item) throws Exception {
        Field block = GenericAdapter.class.getDeclaredField("bindingBlock");
        block.setAccessible(true);
        ((Function2<Object, T, ?>) block.get(list.getAdapter())).invoke(binding, item);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> items(RecyclerView list) {
        return ((GenericAdapter<T, ?>) list.getAdapter()).getCurrentList();
    }

    @Test
    public void castHistoryListsTheCastAndDeletesIt() {
        MediaFile cast = new MediaFile("content://media/external/video/media/3", "content://media/external/video/media/3",
                "trip.mp4", 4096L, 5000L, StringDecoder.decode("", ""));
        PrefsHelper.putValue(app, StringDecoder.decode("", ""), GsonUtils.toJson(Collections.singletonList(cast)));

        HistoryVideoFragment fragment = new HistoryVideoFragment();
        host(fragment);
        RecyclerView list = fragment.getBinding().fifeRecyclerView;
        assertEquals(View.VISIBLE, fragment.getBinding().dataLayout.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());

        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.deleteIcon).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fragment.getBinding().fifeNotLayout.getVisibility());
        assertEquals("[]", PrefsHelper.getString(app, StringDecoder.decode("", ""), ""));

        // casting again opens the device search with the file
        PrefsHelper.putValue(app, StringDecoder.decode("", ""), GsonUtils.toJson(Collections.singletonList(cast)));
        ActivityController<AppCompatActivity> controller = host(fragment = new HistoryVideoFragment());
        fragment.getBinding().fifeRecyclerView.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.screenCasting).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SearchDevicesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(cast, next.getParcelableExtra(StringDecoder.decode("", ""), MediaFile.class));
    }

    @Test
    public void toDoIsAddedToTheOpenList() {
        // the stored to-do list, empty
        SPUtils.getInstance().put(StringDecoder.decode("", ""), "{}");
        ToolFragment fragment = new ToolFragment();
        ActivityController<AppCompatActivity> host = host(fragment);

        fragment.getBinding().addRecordBtn.performClick();
        Intent add = shadowOf(host.get()).getNextStartedActivity();
        AddScheduleRecordActivity form = Robolectric.buildActivity(AddScheduleRecordActivity.class, add).setup().get();
        form.getBinding().saveBtn.performClick();
        assertTrue("a to-do without a title is not saved", !form.isFinishing());
        form.getBinding().editTitle.setText("Buy cables");
        form.getBinding().editContent.setText("HDMI, two metres");
        form.getBinding().saveBtn.performClick();
        assertTrue(form.isFinishing());

        host.pause().resume();
        idle();
        List<EntryList.Note> open = items(fragment.getBinding().incompleteRecyclerView);
        assertEquals(1, open.size());
        assertEquals("Buy cables", open.get(0).getTitle());
        assertEquals("HDMI, two metres", open.get(0).getContent());
        assertTrue(items(fragment.getBinding().completedRecyclerView).isEmpty());
    }

    /** The device's media store: one file of each kind, under the column names the screens ask for. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{StringDecoder.decode("", "")});
            cursor.addRow(new Object[]{"42"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void noteGetsAMaterialWhichCanBeCastOrDeleted() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AddNoteDialog dialog = new AddNoteDialog(screen, () -> null);
        dialog.show();
        ((android.widget.EditText) dialog.findViewById(R.id.edt_title)).setText("Holiday");
        dialog.findViewById(R.id.tv_confirm).performClick();
        List<Note> notes = HistoryStore.INSTANCE.loadAll(app);
        assertEquals(1, notes.size());
        String id = notes.get(0).getId();

        AuditAddNoteDetailsActivity.Companion.start(screen, id);
        AuditAddNoteDetailsActivity details = Robolectric.buildActivity(AuditAddNoteDetailsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, details.getBinding().emptyLayout.getVisibility());

        details.getBinding().addMaterial.performClick();
        AuditAddMaterialActivity picker = Robolectric.buildActivity(AuditAddMaterialActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        List<Material> media = items(picker.getBinding().rvMaterial);
        assertEquals(1, media.size());
        AuditAddMaterialItemBinding pick = AuditAddMaterialItemBinding.inflate(LayoutInflater.from(picker));
        bindRow(picker.getBinding().rvMaterial, pick, media.get(0));
        pick.ivSelState.performClick();
        picker.getBinding().addMaterial.performClick();
        assertTrue(picker.isFinishing());

        List<Material> saved = HistoryStore.INSTANCE.findById(app, id).getMaterials();
        assertEquals(1, saved.size());
        assertEquals(ContentUrisOf(42), saved.get(0).getContentUri());

        ActivityController<AuditAddNoteDetailsActivity> shown = Robolectric.buildActivity(AuditAddNoteDetailsActivity.class,
                new Intent(app, AuditAddNoteDetailsActivity.class).putExtra(StringDecoder.decode("", ""), id)).setup();
        assertEquals(View.VISIBLE, shown.get().getBinding().rvNotesDetails.getVisibility());
        AuditAddNoteDetailItemBinding row = AuditAddNoteDetailItemBinding.inflate(LayoutInflater.from(shown.get()));
        new MaterialItemBinder(shown.get()).invoke(row, saved.get(0));
        row.tvCast.performClick();
        Intent cast = shadowOf(shown.get()).getNextStartedActivity();
        assertEquals(ContentUrisOf(42), cast.getParcelableExtra(StringDecoder.decode("", ""), MediaFile.class).getPath());
        row.tvDelete.performClick();
        assertTrue(HistoryStore.INSTANCE.findById(app, id).getMaterials().isEmpty());
        assertEquals(View.VISIBLE, shown.get().getBinding().emptyLayout.getVisibility());
    }

    private static String ContentUrisOf(long id) {
        return android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).toString();
    }
}
