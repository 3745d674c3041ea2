/*
 * Binds the views of the fragment_home_connect layout, whose root is a ConstraintLayout, to final
 * typed fields. inflate creates the tree and hands it to bind. bind resolves seven ids in order
 * and either returns an instance holding them all or throws with the resource name of the first id
 * it could not find.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;

import util2.StringDecoder;

public final class FragmentHomeConnectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a TextView, so the layout must declare this id on a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView connectBtn;

  @NonNull
  public final ImageView ivOpenDrawer;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView wifiState;

  @NonNull
  public final TextView wifiStateTv;

  private FragmentHomeConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectBtn, @NonNull ImageView ivOpenDrawer,
      @NonNull ConstraintLayout myTitle, @NonNull TextView title, @NonNull View view,
      @NonNull ImageView wifiState, @NonNull TextView wifiStateTv) {
    this.rootView = rootView;
    this.connectBtn = connectBtn;
    this.ivOpenDrawer = ivOpenDrawer;
    this.myTitle = myTitle;
    this.title = title;
    this.view = view;
    this.wifiState = wifiState;
    this.wifiStateTv = wifiStateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root is not inside any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home_connect, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Checks run from connectBtn first to wifiStateTv last. id always holds the id of the check in
    // progress, so a break reports exactly that one. Views of the wrong class throw
    // ClassCastException at their lookup, not on the missing-id path.
    missingId: {
      id = R.id.connectBtn;
      TextView connectBtn = rootView.findViewById(id);
      if (connectBtn == null) {
        break missingId;
      }

      id = R.id.iv_open_drawer;
      ImageView ivOpenDrawer = rootView.findViewById(id);
      if (ivOpenDrawer == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wifiState;
      ImageView wifiState = rootView.findViewById(id);
      if (wifiState == null) {
        break missingId;
      }

      id = R.id.wifiStateTv;
      TextView wifiStateTv = rootView.findViewById(id);
      if (wifiStateTv == null) {
        break missingId;
      }

      // All seven views are non-null at this point, so every field of the new instance is set.
      return new FragmentHomeConnectBinding((ConstraintLayout) rootView, connectBtn, ivOpenDrawer,
          myTitle, title, view, wifiState, wifiStateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
