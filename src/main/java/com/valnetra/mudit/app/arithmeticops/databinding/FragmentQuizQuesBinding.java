/*
 * Binds the fragment_quiz_ques layout to typed fields. These include three TextViews
 * (txtVwOperand1, txtVwOperand2, txtVwOperator), two LinearLayouts, an ImageView, a FrameLayout
 * container and a FloatingActionButton from the com.github.clans.fab library. An included submit
 * layout is held as its own binding. inflate builds the tree and calls bind, which resolves each
 * view by id and builds the instance only when all nine are found, so no field of a returned
 * binding is null.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentQuizQuesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the clans library FloatingActionButton. The generic lookup infers this type from the
   * assignment, so a view with this id of another class fails with ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fabFinishQuiz;

  @NonNull
  public final ImageView imgVwResponse;

  /**
   * Included layout, exposed through its own binding class instead of a plain View.
   */
  @NonNull
  public final SecondaryBtnLayoutBinding layoutSubmit;

  @NonNull
  public final LinearLayout quesLayout;

  @NonNull
  public final LinearLayout responseLayout;

  /**
   * This class only stores the reference and puts nothing inside the container.
   */
  @NonNull
  public final FrameLayout sketchContainer;

  @NonNull
  public final TextView txtVwOperand1;

  @NonNull
  public final TextView txtVwOperand2;

  @NonNull
  public final TextView txtVwOperator;

  private FragmentQuizQuesBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabFinishQuiz, @NonNull ImageView imgVwResponse,
      @NonNull SecondaryBtnLayoutBinding layoutSubmit, @NonNull LinearLayout quesLayout,
      @NonNull LinearLayout responseLayout, @NonNull FrameLayout sketchContainer,
      @NonNull TextView txtVwOperand1, @NonNull TextView txtVwOperand2,
      @NonNull TextView txtVwOperator) {
    this.rootView = rootView;
    this.fabFinishQuiz = fabFinishQuiz;
    this.imgVwResponse = imgVwResponse;
    this.layoutSubmit = layoutSubmit;
    this.quesLayout = quesLayout;
    this.responseLayout = responseLayout;
    this.sketchContainer = sketchContainer;
    this.txtVwOperand1 = txtVwOperand1;
    this.txtVwOperand2 = txtVwOperand2;
    this.txtVwOperator = txtVwOperator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent. The
    // optional addView afterward needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_ques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizQuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so on a null result the break leaves it naming the
    // missing view. Searches cover rootView's descendants only.
    missingId: {
      id = R.id.fabFinishQuiz;
      FloatingActionButton fabFinishQuiz = ViewBindings.findChildViewById(rootView, id);
      if (fabFinishQuiz == null) {
        break missingId;
      }

      id = R.id.imgVwResponse;
      ImageView imgVwResponse = ViewBindings.findChildViewById(rootView, id);
      if (imgVwResponse == null) {
        break missingId;
      }

      id = R.id.layoutSubmit;
      View layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }
      // Runs only after layoutSubmit is confirmed non-null, turning the included view into its
      // binding.
      SecondaryBtnLayoutBinding binding_layoutSubmit = SecondaryBtnLayoutBinding.bind(layoutSubmit);

      id = R.id.quesLayout;
      LinearLayout quesLayout = ViewBindings.findChildViewById(rootView, id);
      if (quesLayout == null) {
        break missingId;
      }

      id = R.id.responseLayout;
      LinearLayout responseLayout = ViewBindings.findChildViewById(rootView, id);
      if (responseLayout == null) {
        break missingId;
      }

      id = R.id.sketchContainer;
      FrameLayout sketchContainer = ViewBindings.findChildViewById(rootView, id);
      if (sketchContainer == null) {
        break missingId;
      }

      id = R.id.txtVwOperand1;
      TextView txtVwOperand1 = ViewBindings.findChildViewById(rootView, id);
      if (txtVwOperand1 == null) {
        break missingId;
      }

      id = R.id.txtVwOperand2;
      TextView txtVwOperand2 = ViewBindings.findChildViewById(rootView, id);
      if (txtVwOperand2 == null) {
        break missingId;
      }

      id = R.id.txtVwOperator;
      TextView txtVwOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtVwOperator == null) {
        break missingId;
      }

      // Nine views found; the cast assumes the layout root is a FrameLayout and throws
      // ClassCastException otherwise.
      return new FragmentQuizQuesBinding((FrameLayout) rootView, fabFinishQuiz, imgVwResponse,
          binding_layoutSubmit, quesLayout, responseLayout, sketchContainer, txtVwOperand1,
          txtVwOperand2, txtVwOperator);
    }
    // Example: if txtVwOperator alone is missing, eight lookups pass, id holds R.id.txtVwOperator,
    // and getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
