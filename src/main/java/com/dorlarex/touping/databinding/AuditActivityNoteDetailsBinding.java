/*
 * Binds the audit_activity_note_details layout: a LinearLayout root holding a back image, a title,
 * a RecyclerView, a second LinearLayout and a text view. bind finds each of these once and keeps
 * it in a final field. inflate creates the view tree and hands its root to bind, while calling
 * bind directly on an existing view skips inflation. Any missing id ends in an exception instead
 * of a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;

import util2.StringDecoder;

public final class AuditActivityNoteDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView rvNotesDetails;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView addMaterial;

  private AuditActivityNoteDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull TextView title, @NonNull RecyclerView rvNotesDetails, @NonNull LinearLayout emptyLayout, @NonNull TextView addMaterial) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.title = title;
    this.rvNotesDetails = rvNotesDetails;
    this.emptyLayout = emptyLayout;
    this.addMaterial = addMaterial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view is the layout root, not the parent. A given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.audit_activity_note_details, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent set to true, this addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityNoteDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.title;
      // The generic findViewById result is cast to TextView on assignment, so a different view
      // type under R.id.title fails with ClassCastException.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rv_notes_details;
      RecyclerView rvNotesDetails = rootView.findViewById(id);
      if (rvNotesDetails == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.add_material;
      TextView addMaterial = rootView.findViewById(id);
      if (addMaterial == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. The cast requires the layout's root element to be
      // a LinearLayout.
      return new AuditActivityNoteDetailsBinding((LinearLayout) rootView, backImg, title, rvNotesDetails, emptyLayout, addMaterial);
    }
    // Example: if back_img and title are found but rv_notes_details is absent, id still holds
    // R.id.rv_notes_details, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
