/*
 * Wraps the lib_fragment_tool_item layout, whose root is a FrameLayout, with three text views:
 * completedBtn, contentTv and titleTv. Creating the object always goes through bind, either
 * directly or through an inflate overload. bind checks each child by id in turn and either returns
 * a fully filled, unchanging object or throws for the first child it cannot find.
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

public final class LibFragmentToolItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView completedBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  private LibFragmentToolItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView completedBtn, @NonNull TextView contentTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.completedBtn = completedBtn;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibFragmentToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibFragmentToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent while attaching is left to the check below. When
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.lib_fragment_tool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibFragmentToolItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is completedBtn, contentTv, titleTv. With contentTv missing, for example, the
    // break leaves R.id.contentTv in id, and titleTv is never searched.
    missingId: {
      id = R.id.completedBtn;
      TextView completedBtn = rootView.findViewById(id);
      if (completedBtn == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException for any other root type.
      return new LibFragmentToolItemBinding((FrameLayout) rootView, completedBtn, contentTv,
          titleTv);
    }
    // Converts the failing id into its resource name and appends it to the StringDecoder result
    // for the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
