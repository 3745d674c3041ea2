/*
 * Binds the three child views of the fragment_home_tool layout to final typed fields: addRecordBtn
 * as a LinearLayout and two RecyclerViews. inflate builds the tree and passes its root to bind.
 * bind checks the three ids in order and throws, naming the first missing one.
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

public final class FragmentHomeToolBinding implements ViewBinding {
  /**
   * Root LinearLayout, reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addRecordBtn;

  @NonNull
  public final RecyclerView completedRecyclerView;

  @NonNull
  public final RecyclerView incompleteRecyclerView;

  private FragmentHomeToolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addRecordBtn, @NonNull RecyclerView completedRecyclerView,
      @NonNull RecyclerView incompleteRecyclerView) {
    this.rootView = rootView;
    this.addRecordBtn = addRecordBtn;
    this.completedRecyclerView = completedRecyclerView;
    this.incompleteRecyclerView = incompleteRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_home_tool, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // The order is addRecordBtn, completedRecyclerView, incompleteRecyclerView. If the last two
    // are both absent, completedRecyclerView is reported.
    missingId: {
      id = R.id.addRecordBtn;
      LinearLayout addRecordBtn = rootView.findViewById(id);
      if (addRecordBtn == null) {
        break missingId;
      }

      id = R.id.completedRecyclerView;
      RecyclerView completedRecyclerView = rootView.findViewById(id);
      if (completedRecyclerView == null) {
        break missingId;
      }

      id = R.id.incompleteRecyclerView;
      RecyclerView incompleteRecyclerView = rootView.findViewById(id);
      if (incompleteRecyclerView == null) {
        break missingId;
      }

      // Only reached with all three views present. Throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentHomeToolBinding((LinearLayout) rootView, addRecordBtn,
          completedRecyclerView, incompleteRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing id's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
