/*
 * Binds the item_history_media layout, whose root is a LinearLayout, to seven child views found by
 * id: two image views and five text views. Both inflate overloads end in bind, so every way of
 * building the object runs the same lookups. bind either fills all fields at once or throws, so a
 * built object never has a null field.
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

public final class ItemHistoryMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView fifeDuration;

  @NonNull
  public final ImageView fifeImage;

  @NonNull
  public final TextView fifeName;

  @NonNull
  public final TextView fifeSize;

  @NonNull
  public final TextView placeholders;

  @NonNull
  public final TextView screenCasting;

  private ItemHistoryMediaBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull TextView fifeDuration, @NonNull ImageView fifeImage, @NonNull TextView fifeName,
      @NonNull TextView fifeSize, @NonNull TextView placeholders, @NonNull TextView screenCasting) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.fifeDuration = fifeDuration;
    this.fifeImage = fifeImage;
    this.fifeName = fifeName;
    this.fifeSize = fifeSize;
    this.placeholders = placeholders;
    this.screenCasting = screenCasting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets its layout parameters apply while adding
    // stays under the caller's control below. When attachToParent is true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_history_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMediaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, starting with deleteIcon. If, say, fifeImage is
    // absent, the first two finds succeed, id holds R.id.fifeImage at the break, and that is the
    // id reported. findViewById searches the root and its descendants, so a child may sit at any
    // depth.
    missingId: {
      id = R.id.deleteIcon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.fifeDuration;
      TextView fifeDuration = rootView.findViewById(id);
      if (fifeDuration == null) {
        break missingId;
      }

      id = R.id.fifeImage;
      ImageView fifeImage = rootView.findViewById(id);
      if (fifeImage == null) {
        break missingId;
      }

      id = R.id.fifeName;
      TextView fifeName = rootView.findViewById(id);
      if (fifeName == null) {
        break missingId;
      }

      id = R.id.fifeSize;
      TextView fifeSize = rootView.findViewById(id);
      if (fifeSize == null) {
        break missingId;
      }

      id = R.id.placeholders;
      TextView placeholders = rootView.findViewById(id);
      if (placeholders == null) {
        break missingId;
      }

      id = R.id.screenCasting;
      TextView screenCasting = rootView.findViewById(id);
      if (screenCasting == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the root is of another type.
      return new ItemHistoryMediaBinding((LinearLayout) rootView, deleteIcon, fifeDuration,
          fifeImage, fifeName, fifeSize, placeholders, screenCasting);
    }
    // getResourceName turns the numeric id into its resource name. That name is appended to the
    // StringDecoder result to form the exception message, so the failure names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
