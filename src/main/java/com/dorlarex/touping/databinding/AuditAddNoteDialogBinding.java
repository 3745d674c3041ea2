/*
 * Binds the audit_add_note_dialog layout: an EditText and two text views under a LinearLayout
 * root. inflate builds the tree and passes the root to bind. bind fetches the three views by id
 * once and returns a binding whose fields are all non-null, or throws for the first id that is not
 * present.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;

import util2.StringDecoder;

public final class AuditAddNoteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private AuditAddNoteDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText edtTitle, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtTitle = edtTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditAddNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height have no container to resolve against and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditAddNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audit_add_note_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditAddNoteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.edt_title;
      // The result is cast to EditText on assignment, so a different view type under
      // R.id.edt_title throws ClassCastException.
      EditText edtTitle = rootView.findViewById(id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new AuditAddNoteDialogBinding((LinearLayout) rootView, edtTitle, tvCancel, tvConfirm);
    }
    // Example: if edt_title and tv_cancel are found but tv_confirm is absent, id is
    // R.id.tv_confirm, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
