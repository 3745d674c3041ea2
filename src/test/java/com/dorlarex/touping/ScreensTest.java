/*
 * Walks one path through the note screens. A note added in AddNoteDialog is saved to HistoryStore,
 * and its details screen opens showing the title and an empty list. The add-material button then
 * opens the material picker, which shows its no-access layout while storage access is denied. Each
 * next screen is built from the Intent that Robolectric recorded when the previous one started it.
 */
package com.dorlarex.touping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlarex.touping.activity.AuditAddMaterialActivity;
import com.dorlarex.touping.activity.AuditAddNoteDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.List;

import app.history.HistoryStore;
import app.history.Note;
import dialogs.AddNoteDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void addedNoteOpensItsDetailsAndTheMaterialPicker() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AddNoteDialog dialog = new AddNoteDialog(screen, () -> null);
        dialog.show();
        ((EditText) dialog.findViewById(R.id.edt_title)).setText("Holiday");
        // Confirming saves the typed title. Exactly one stored note is expected, which relies on
        // the store being empty when the test starts.
        dialog.findViewById(R.id.tv_confirm).performClick();
        List<Note> notes = HistoryStore.INSTANCE.loadAll(app);
        assertEquals(1, notes.size());

        // start only records an Intent on screen; the next line builds the activity from it, so
        // the note id reaches the details screen through that Intent.
        AuditAddNoteDetailsActivity.Companion.start(screen, notes.get(0).getId());
        AuditAddNoteDetailsActivity details = Robolectric.buildActivity(AuditAddNoteDetailsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("Holiday", details.getBinding().title.getText().toString());
        // A fresh note has no material, so the empty layout shows and the list is hidden.
        assertEquals(View.VISIBLE, details.getBinding().emptyLayout.getVisibility());
        assertEquals(View.GONE, details.getBinding().rvNotesDetails.getVisibility());

        // the picker asks for storage access before it reads the media store
        ShadowEnvironment.addExternalDir("sdcard");
        // MODE_IGNORED denies this uid and package the manage-external-storage op, so the picker
        // opens without access.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        details.getBinding().addMaterial.performClick();
        AuditAddMaterialActivity picker = Robolectric.buildActivity(AuditAddMaterialActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, picker.getBinding().fifeNotLayout.getVisibility());
        assertEquals(View.GONE, picker.getBinding().rvMaterial.getVisibility());
    }
}
