/*
 * View binding for the fragment_webview_lib layout, rooted in a ConstraintLayout: inflate or bind
 * wraps the root, and the constructor resolves the title, web view, progress bar, no-internet
 * layout and reload views once, keeping them for the binding's life.
 */
package com.dorlarex.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.libui.R;

public final class FragmentWebviewLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View myTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View noInternetLayout;

  @NonNull
  public final TextView tvReload;

  /**
   * Each lookup searches the root's whole subtree by id, and the fields do not follow later
   * changes to the tree.
   */
  private FragmentWebviewLibBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.myTitle = rootView.findViewById(R.id.my_title);
    this.title = rootView.findViewById(R.id.title);
    this.webView = rootView.findViewById(R.id.webView);
    this.progressBar = rootView.findViewById(R.id.progress_bar);
    this.noInternetLayout = rootView.findViewById(R.id.no_internet_layout);
    this.tvReload = rootView.findViewById(R.id.tv_reload);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout's root, which is added to parent by hand
    // only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_webview_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewLibBinding bind(@NonNull View rootView) {
    // A root of any other type fails this cast.
    return new FragmentWebviewLibBinding((ConstraintLayout) rootView);
  }
}
