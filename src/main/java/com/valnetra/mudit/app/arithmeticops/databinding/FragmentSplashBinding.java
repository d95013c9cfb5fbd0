/*
 * Binds the fragment_splash layout's Button and ImageView to typed fields. inflate creates the
 * view tree and calls bind, which finds both views by id and builds the binding, or throws a
 * NullPointerException naming the first one missing.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddData;

  @NonNull
  public final ImageView imgVwIcon;

  private FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddData,
      @NonNull ImageView imgVwIcon) {
    this.rootView = rootView;
    this.btnAddData = btnAddData;
    this.imgVwIcon = imgVwIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching afterward requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The Button is checked first, so if both views are absent only btnAddData is named in the
    // error.
    missingId: {
      id = R.id.btnAddData;
      Button btnAddData = ViewBindings.findChildViewById(rootView, id);
      if (btnAddData == null) {
        break missingId;
      }

      id = R.id.imgVwIcon;
      ImageView imgVwIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVwIcon == null) {
        break missingId;
      }

      // Both views were found; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new FragmentSplashBinding((FrameLayout) rootView, btnAddData, imgVwIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
