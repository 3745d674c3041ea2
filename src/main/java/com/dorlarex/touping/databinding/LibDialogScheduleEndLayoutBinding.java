/*
 * Wraps the lib_dialog_schedule_end_layout layout, whose root is a FrameLayout, with its two text
 * views tvCancel and tvConfirm. The inflate overloads build the view tree and pass it to bind,
 * which looks up both children by id and builds the object only when both exist. Otherwise it
 * throws with the missing view's resource name.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;

import util2.StringDecoder;

public final class LibDialogScheduleEndLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private LibDialogScheduleEndLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDialogScheduleEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDialogScheduleEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that adding the view depends on attachToParent, which requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.lib_dialog_schedule_end_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDialogScheduleEndLayoutBinding bind(@NonNull View rootView) {
    int id;
    // tvCancel is searched first. If both views are absent, only tvCancel's id is reported,
    // because the block exits at the first failure.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise ClassCastException.
      return new LibDialogScheduleEndLayoutBinding((FrameLayout) rootView, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the StringDecoder result plus the resource name for id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
