/*
 * Checks that media adapters reset view state when one holder is reused. A single holder is bound
 * first to one item and then to a video, and must end up showing the video's duration and
 * placeholder views.
 */
package com.dorlarex.touping.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.dorlarex.touping.bean.MediaFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HistoryMediaAdapterTest {

    @Test
    public void recycledHolderShowsTheDurationOfAVideo() {
        Application app = RuntimeEnvironment.getApplication();
        HistoryMediaAdapter adapter = new HistoryMediaAdapter(app);
        adapter.setMediaList(Arrays.asList(
                new MediaFile("content://media/1", null, "song.mp3", 2048L, 0L, "audio"),
                new MediaFile("content://media/2", null, "clip.mp4", 4096L, 65_000L, "video")));
        HistoryMediaAdapter.MediaViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        // Binding two items into the same holder means the second bind has to undo anything the
        // first one hid.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.duration.getVisibility());
        // The placeholder views must also be visible again after the audio bind.
        assertEquals(View.VISIBLE, holder.placeholders.getVisibility());

        // the pickers' adapter binds its holders the same way
        MediaAdapter picker = new MediaAdapter(app, Arrays.asList(
                new MediaFile("content://media/3", null, "clip.avi", 4096L, 0L, "video"),
                new MediaFile("content://media/2", null, "clip.mp4", 4096L, 65_000L, "video")));
        MediaAdapter.MediaViewHolder pickerHolder = picker.onCreateViewHolder(new FrameLayout(app), 0);
        picker.onBindViewHolder(pickerHolder, 0);
        picker.onBindViewHolder(pickerHolder, 1);
        // The picker's holder must show the duration after the second bind as well.
        assertEquals(View.VISIBLE, pickerHolder.duration.getVisibility());
    }
}
