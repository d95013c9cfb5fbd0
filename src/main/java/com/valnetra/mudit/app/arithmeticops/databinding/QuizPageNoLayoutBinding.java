/*
 * Binds quiz_page_no_layout, whose whole tree is a single TextView. Both the root and
 * txtVwItemName are that same view, so bind performs no id lookups and has no missing-view case.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valnetra.mudit.app.arithmeticops.R;

public final class QuizPageNoLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Alias of rootView: text set through this field changes the root itself.
   */
  @NonNull
  public final TextView txtVwItemName;

  private QuizPageNoLayoutBinding(@NonNull TextView rootView, @NonNull TextView txtVwItemName) {
    this.rootView = rootView;
    this.txtVwItemName = txtVwItemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizPageNoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizPageNoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_page_no_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizPageNoLayoutBinding bind(@NonNull View rootView) {
    // Explicit null guard, because the cast below would let null through; the exception message is
    // just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any view other than a TextView or one of
    // its subclasses.
    TextView txtVwItemName = (TextView)rootView;

    return new QuizPageNoLayoutBinding((TextView) rootView, txtVwItemName);
  }
}
