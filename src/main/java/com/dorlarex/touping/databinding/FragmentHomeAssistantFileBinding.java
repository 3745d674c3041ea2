/*
 * Binds the views of the fragment_home_assistant_file layout to final typed fields. inflate builds
 * the tree from that layout and passes the root to bind. bind checks eight ids in a fixed order
 * and either returns a filled instance or throws, naming the first missing one. It holds the same
 * title, radio and pager views as FragmentHomeAssistantBinding, without its three image lines, and
 * uses the same lookup pattern.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorlarex.touping.R;

import util2.StringDecoder;

public final class FragmentHomeAssistantFileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the LinearLayout that bind cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioImage;

  @NonNull
  public final RadioButton radioMusic;

  @NonNull
  public final RadioButton radioVideo;

  @NonNull
  public final TextView title;

  /**
   * Plain View type, so any view class under this id is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeAssistantFileBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout myTitle, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioImage, @NonNull RadioButton radioMusic,
      @NonNull RadioButton radioVideo, @NonNull TextView title, @NonNull View view,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.myTitle = myTitle;
    this.radioGroup = radioGroup;
    this.radioImage = radioImage;
    this.radioMusic = radioMusic;
    this.radioVideo = radioVideo;
    this.title = title;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAssistantFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAssistantFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind must receive.
    // The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_assistant_file, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAssistantFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Lookups run from my_title to viewPager, and the first null wins. For example, if radioMusic
    // and viewPager are both absent, the exception names radioMusic. A view found under a correct
    // id but of another class fails its implied cast with ClassCastException.
    missingId: {
      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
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

      id = R.id.radioMusic;
      RadioButton radioMusic = rootView.findViewById(id);
      if (radioMusic == null) {
        break missingId;
      }

      id = R.id.radioVideo;
      RadioButton radioVideo = rootView.findViewById(id);
      if (radioVideo == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all eight views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentHomeAssistantFileBinding((LinearLayout) rootView, myTitle, radioGroup,
          radioImage, radioMusic, radioVideo, title, view, viewPager);
    }
    // Resolves the failing numeric id to its resource name, which ends the exception message on
    // the next line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
