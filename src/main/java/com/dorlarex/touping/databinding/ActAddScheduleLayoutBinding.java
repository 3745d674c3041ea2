/*
 * Holds direct references to the back image, the two text fields and the save view of an inflated
 * act_add_schedule_layout tree, so callers can reach them without repeated lookups. Both inflate
 * overloads end in bind. bind finds each child by id and builds the binding only when all four are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;

import util2.StringDecoder;

public final class ActAddScheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final TextView saveBtn;

  private ActAddScheduleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull EditText editContent, @NonNull EditText editTitle, @NonNull TextView saveBtn) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a parent, so its layout_ attributes
    // have no effect until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the parent build LayoutParams for
    // the root. Adding it is left to the check below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.act_add_schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddScheduleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backImg;
      // findViewById also matches the root itself. A view with this id but of another type makes
      // the cast throw ClassCastException before the null check runs.
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = (EditText) rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.editTitle;
      EditText editTitle = (EditText) rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = (TextView) rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      return new ActAddScheduleLayoutBinding((LinearLayout) rootView, backImg, editContent,
          editTitle, saveBtn);
    }
    // Reached only by a break, so id still holds the failed lookup; if editTitle is absent, the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
            StringDecoder.decode("", "").concat(missingId));
  }
}
