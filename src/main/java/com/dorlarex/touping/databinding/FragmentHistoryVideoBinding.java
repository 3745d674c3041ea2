/*
 * Binds fragment_history_video: a LinearLayout root holding two LinearLayouts and a RecyclerView.
 * bind fetches the three by id once and either returns a binding with all of them set or throws,
 * naming the first missing id. inflate creates the tree and delegates to bind.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;

import util2.StringDecoder;

public final class FragmentHistoryVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fifeNotLayout;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RecyclerView fifeRecyclerView;

  private FragmentHistoryVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fifeNotLayout, @NonNull LinearLayout dataLayout, @NonNull RecyclerView fifeRecyclerView) {
    this.rootView = rootView;
    this.fifeNotLayout = fifeNotLayout;
    this.dataLayout = dataLayout;
    this.fifeRecyclerView = fifeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout's root. A passed container only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_history_video, parent, false);
    // If attachToParent is true and parent is null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.fifeNotLayout;
      LinearLayout fifeNotLayout = rootView.findViewById(id);
      if (fifeNotLayout == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      // fifeNotLayout and dataLayout are both cast to LinearLayout, so changing either to another
      // view type in the layout breaks the cast here.
      LinearLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.fifeRecyclerView;
      RecyclerView fifeRecyclerView = rootView.findViewById(id);
      if (fifeRecyclerView == null) {
        break missingId;
      }

      return new FragmentHistoryVideoBinding((LinearLayout) rootView, fifeNotLayout, dataLayout, fifeRecyclerView);
    }
    // Example: if both layouts are found but fifeRecyclerView is absent, id is
    // R.id.fifeRecyclerView, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
