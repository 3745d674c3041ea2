/*
 * Binds the four child views of the fragment_video layout: two LinearLayouts, a RecyclerView and a
 * TextView. inflate builds the tree from that layout and hands its root to bind. bind looks up
 * each id in order and either returns an instance holding all four or throws, naming the first one
 * absent.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;

import util2.StringDecoder;

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Root of the tree, which bind requires to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout fifeNotLayout;

  @NonNull
  public final RecyclerView fifeRecyclerView;

  @NonNull
  public final TextView requestBtn;

  private FragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataLayout,
      @NonNull LinearLayout fifeNotLayout, @NonNull RecyclerView fifeRecyclerView,
      @NonNull TextView requestBtn) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.fifeNotLayout = fifeNotLayout;
    this.fifeRecyclerView = fifeRecyclerView;
    this.requestBtn = requestBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. attachToRoot is false, so the layout's own root
    // is returned.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Checked from dataLayout to requestBtn. A view found under the right id but of the wrong
    // class throws ClassCastException at its lookup.
    missingId: {
      id = R.id.dataLayout;
      LinearLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.fifeNotLayout;
      LinearLayout fifeNotLayout = rootView.findViewById(id);
      if (fifeNotLayout == null) {
        break missingId;
      }

      id = R.id.fifeRecyclerView;
      RecyclerView fifeRecyclerView = rootView.findViewById(id);
      if (fifeRecyclerView == null) {
        break missingId;
      }

      id = R.id.requestBtn;
      TextView requestBtn = rootView.findViewById(id);
      if (requestBtn == null) {
        break missingId;
      }

      // All four views exist here, so every field of the new instance is non-null.
      return new FragmentVideoBinding((LinearLayout) rootView, dataLayout, fifeNotLayout,
          fifeRecyclerView, requestBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, with a message ending in the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
