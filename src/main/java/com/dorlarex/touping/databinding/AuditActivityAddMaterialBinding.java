/*
 * Gives typed, direct access to the eight views of the audit_activity_add_material layout under
 * its LinearLayout root, including a radio group with radioImage and radioVideo. Both inflate
 * overloads lead into bind, which looks each view up by id once, so screen code reads fields
 * instead of calling findViewById again. bind either returns a fully filled binding or throws, so
 * no instance ever holds a missing view. Because the constructor is private, instances come only
 * from inflate or bind.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;

import util2.StringDecoder;

public final class AuditActivityAddMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioImage;

  @NonNull
  public final RadioButton radioVideo;

  @NonNull
  public final TextView addMaterial;

  @NonNull
  public final LinearLayout fifeNotLayout;

  @NonNull
  public final TextView requestBtn;

  private AuditActivityAddMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull RecyclerView rvMaterial, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioImage, @NonNull RadioButton radioVideo, @NonNull TextView addMaterial, @NonNull LinearLayout fifeNotLayout, @NonNull TextView requestBtn) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.rvMaterial = rvMaterial;
    this.radioGroup = radioGroup;
    this.radioImage = radioImage;
    this.radioVideo = radioVideo;
    this.addMaterial = addMaterial;
    this.fifeNotLayout = fifeNotLayout;
    this.requestBtn = requestBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to resolve against. Use
    // the three-argument form when the real parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the call returns the layout's own
    // root, which bind needs. The parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.audit_activity_add_material, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityAddMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.back_img;
      // findViewById searches rootView and all its descendants. The assignment casts the result to
      // ImageView, so a view of another type under this id throws ClassCastException.
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.rv_material;
      RecyclerView rvMaterial = rootView.findViewById(id);
      if (rvMaterial == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioImage;
      RadioButton radioImage = rootView.findViewById(id);
      if (radioImage == null) {
        break missingId;
      }

      id = R.id.radioVideo;
      RadioButton radioVideo = rootView.findViewById(id);
      if (radioVideo == null) {
        break missingId;
      }

      id = R.id.add_material;
      TextView addMaterial = rootView.findViewById(id);
      if (addMaterial == null) {
        break missingId;
      }

      id = R.id.fifeNotLayout;
      LinearLayout fifeNotLayout = rootView.findViewById(id);
      if (fifeNotLayout == null) {
        break missingId;
      }

      id = R.id.requestBtn;
      TextView requestBtn = rootView.findViewById(id);
      if (requestBtn == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires rootView itself to be a
      // LinearLayout.
      return new AuditActivityAddMaterialBinding((LinearLayout) rootView, backImg, rvMaterial, radioGroup, radioImage, radioVideo, addMaterial, fifeNotLayout, requestBtn);
    }
    // Example: if back_img and rv_material are found but radioGroup is absent, id is
    // R.id.radioGroup, and its full package:id/name form goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
