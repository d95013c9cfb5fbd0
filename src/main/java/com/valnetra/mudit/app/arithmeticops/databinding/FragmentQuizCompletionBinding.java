/*
 * Gives typed access to the views of the fragment_quiz_completion layout: a LinearLayout, a
 * RecyclerView and three TextViews. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each view by id and constructs the binding only when all five are present;
 * otherwise it throws with the missing id's name.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;

public final class FragmentQuizCompletionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final RecyclerView recyclerViewItems;

  @NonNull
  public final TextView txtVwComments;

  @NonNull
  public final TextView txtVwEmoji;

  @NonNull
  public final TextView txtVwScore;

  /**
   * Private, so the only way to get an instance is through bind's checks; the constructor performs
   * none itself.
   */
  private FragmentQuizCompletionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout feedbackLayout, @NonNull RecyclerView recyclerViewItems,
      @NonNull TextView txtVwComments, @NonNull TextView txtVwEmoji, @NonNull TextView txtVwScore) {
    this.rootView = rootView;
    this.feedbackLayout = feedbackLayout;
    this.recyclerViewItems = recyclerViewItems;
    this.txtVwComments = txtVwComments;
    this.txtVwEmoji = txtVwEmoji;
    this.txtVwScore = txtVwScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs. Attaching,
    // if requested, happens afterward and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizCompletionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order feedbackLayout, recyclerViewItems, then the three text views. id is
    // set before each search, so a break leaves it on the first view not found.
    missingId: {
      id = R.id.feedbackLayout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewItems;
      RecyclerView recyclerViewItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItems == null) {
        break missingId;
      }

      id = R.id.txtVwComments;
      TextView txtVwComments = ViewBindings.findChildViewById(rootView, id);
      if (txtVwComments == null) {
        break missingId;
      }

      id = R.id.txtVwEmoji;
      TextView txtVwEmoji = ViewBindings.findChildViewById(rootView, id);
      if (txtVwEmoji == null) {
        break missingId;
      }

      id = R.id.txtVwScore;
      TextView txtVwScore = ViewBindings.findChildViewById(rootView, id);
      if (txtVwScore == null) {
        break missingId;
      }

      // All five lookups succeeded here; the root cast throws ClassCastException if the layout
      // root is not a FrameLayout.
      return new FragmentQuizCompletionBinding((FrameLayout) rootView, feedbackLayout,
          recyclerViewItems, txtVwComments, txtVwEmoji, txtVwScore);
    }
    // If, say, only txtVwEmoji is absent, the first two text lookups pass, id still holds
    // R.id.txtVwEmoji, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
