/*
 * Wraps the item_device layout, whose root is a ShapeLinearLayout, in one object that holds an
 * image view and a text view found by id. Both inflate overloads build the view tree and pass it
 * to bind, and bind can also be called directly on a view that already exists. Either way, every
 * field is set once in the constructor and never changes, and getRoot returns the root for
 * attaching or display.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import util2.StringDecoder;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView listviewItemImage;

  @NonNull
  public final TextView listviewItemLineOne;

  private ItemDeviceBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView listviewItemImage, @NonNull TextView listviewItemLineOne) {
    this.rootView = rootView;
    this.listviewItemImage = listviewItemImage;
    this.listviewItemLineOne = listviewItemLineOne;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater takes layout parameters from
    // it without adding the view. The view is added just below only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup is checked, so a break leaves the first missing id in id
    // for the error message.
    missingId: {
      id = R.id.listview_item_image;
      ImageView listviewItemImage = rootView.findViewById(id);
      if (listviewItemImage == null) {
        break missingId;
      }

      id = R.id.listview_item_line_one;
      TextView listviewItemLineOne = rootView.findViewById(id);
      if (listviewItemLineOne == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout, so a root of another type fails here with a
      // ClassCastException even when both children are found.
      return new ItemDeviceBinding((ShapeLinearLayout) rootView, listviewItemImage,
          listviewItemLineOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
