/*
 * Holds the views of one audit_add_material_item row under a LinearLayout root: title, duration
 * and size text views, a divider and two image views. bind resolves all six by id once and either
 * returns them together or throws, naming the first absent id. inflate builds the row and hands it
 * to bind, attaching it only when asked.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;

import util2.StringDecoder;

public final class AuditAddMaterialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDuration;

  /**
   * Typed as a plain View, so any kind of view under R.id.divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final ImageView ivSelState;

  private AuditAddMaterialItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDuration, @NonNull View divider, @NonNull ImageView ivType, @NonNull TextView tvSize, @NonNull ImageView ivSelState) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDuration = tvDuration;
    this.divider = divider;
    this.ivType = ivType;
    this.tvSize = tvSize;
    this.ivSelState = ivSelState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditAddMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditAddMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, this returns the row's own root even when a parent is given. A row
    // meant for a RecyclerView must be inflated with attachToParent false, since RecyclerView adds
    // the row itself.
    View root = inflater.inflate(R.layout.audit_add_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditAddMaterialItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_title;
      // The cast happens on assignment, so a view under R.id.tv_title that is not a TextView
      // throws ClassCastException before the null check runs.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.iv_sel_state;
      ImageView ivSelState = rootView.findViewById(id);
      if (ivSelState == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The LinearLayout cast fails if the row's root
      // element is some other type.
      return new AuditAddMaterialItemBinding((LinearLayout) rootView, tvTitle, tvDuration, divider, ivType, tvSize, ivSelState);
    }
    // Example: if tv_title through iv_type are found but tv_size is absent, id is R.id.tv_size,
    // and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
