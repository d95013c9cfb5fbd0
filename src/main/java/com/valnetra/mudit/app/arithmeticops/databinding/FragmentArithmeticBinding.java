/*
 * Collects typed references to the views of the fragment_arithmetic layout, which come in two
 * kinds: plain widgets, and three included sub-layouts that are wrapped in their own binding
 * types. inflate inflates the layout and passes the root to bind. bind resolves each id in
 * declaration order, wraps the included views as it goes, and throws a NullPointerException naming
 * the first id that is not present. getRoot hands back the FrameLayout root.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentArithmeticBinding implements ViewBinding {
    /**
     * Kept private; getRoot exposes it typed as FrameLayout, which matches the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds a binding object for the included toolbar rather than a View, so callers reach the
     * toolbar's own children through it.
     */
    @NonNull
    public final CustomToolbarBinding customToolbar;

    @NonNull
    public final ImageView imgVwExplanation;

    @NonNull
    public final ImageView imgVwResponse;

    @NonNull
    public final ImageView imgVwSettings;

    /**
     * layoutNextQues and layoutSubmit share the SecondaryBtnLayoutBinding type, so the same button
     * layout is included twice under different ids and each copy gets its own binding instance.
     */
    @NonNull
    public final SecondaryBtnLayoutBinding layoutNextQues;

    @NonNull
    public final SecondaryBtnLayoutBinding layoutSubmit;

    @NonNull
    public final LinearLayout quesLayout;

    @NonNull
    public final LinearLayout responseLayout;

    @NonNull
    public final FrameLayout sketchContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView txtVwOperand1;

    @NonNull
    public final TextView txtVwOperand2;

    @NonNull
    public final TextView txtVwOperator;

    /**
     * Private; bind is the only caller, and it calls this only after checking every reference.
     */
    private FragmentArithmeticBinding(@NonNull FrameLayout rootView,
            @NonNull CustomToolbarBinding customToolbar, @NonNull ImageView imgVwExplanation,
            @NonNull ImageView imgVwResponse, @NonNull ImageView imgVwSettings,
            @NonNull SecondaryBtnLayoutBinding layoutNextQues,
            @NonNull SecondaryBtnLayoutBinding layoutSubmit, @NonNull LinearLayout quesLayout,
            @NonNull LinearLayout responseLayout, @NonNull FrameLayout sketchContainer,
            @NonNull TabLayout tabLayout, @NonNull TextView txtVwOperand1,
            @NonNull TextView txtVwOperand2, @NonNull TextView txtVwOperator) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.imgVwExplanation = imgVwExplanation;
        this.imgVwResponse = imgVwResponse;
        this.imgVwSettings = imgVwSettings;
        this.layoutNextQues = layoutNextQues;
        this.layoutSubmit = layoutSubmit;
        this.quesLayout = quesLayout;
        this.responseLayout = responseLayout;
        this.sketchContainer = sketchContainer;
        this.tabLayout = tabLayout;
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
    public static FragmentArithmeticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is optional only while attachToParent is false; when it is true, parent is
     * dereferenced for addView.
     */
    @NonNull
    public static FragmentArithmeticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned View is the layout root and not
        // parent; attaching, when wanted, happens on the next line instead.
        View root = inflater.inflate(R.layout.fragment_arithmetic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArithmeticBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, and is read after the labeled block to name the missing
        // view.
        int id;
        missingId: {
            // The lookups run in this order, so when several views are missing only the first one
            // in this sequence is reported.
            id = R.id.customToolbar;
            View customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }
            // The included view is wrapped as soon as it is found, and the constructor receives
            // the wrapper, not the raw view.
            CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

            id = R.id.imgVwExplanation;
            ImageView imgVwExplanation = ViewBindings.findChildViewById(rootView, id);
            if (imgVwExplanation == null) {
                break missingId;
            }

            id = R.id.imgVwResponse;
            ImageView imgVwResponse = ViewBindings.findChildViewById(rootView, id);
            if (imgVwResponse == null) {
                break missingId;
            }

            id = R.id.imgVwSettings;
            ImageView imgVwSettings = ViewBindings.findChildViewById(rootView, id);
            if (imgVwSettings == null) {
                break missingId;
            }

            id = R.id.layoutNextQues;
            // Included layouts are looked up as plain View because only their binding type, not
            // their root widget class, is needed here.
            View layoutNextQues = ViewBindings.findChildViewById(rootView, id);
            if (layoutNextQues == null) {
                break missingId;
            }
            SecondaryBtnLayoutBinding binding_layoutNextQues = SecondaryBtnLayoutBinding.bind(layoutNextQues);

            id = R.id.layoutSubmit;
            View layoutSubmit = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubmit == null) {
                break missingId;
            }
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

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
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

            // Reached only when all thirteen lookups returned non-null; the FrameLayout cast
            // throws ClassCastException if the root is of another type.
            return new FragmentArithmeticBinding((FrameLayout) rootView, binding_customToolbar,
                    imgVwExplanation, imgVwResponse, imgVwSettings, binding_layoutNextQues,
                    binding_layoutSubmit, quesLayout, responseLayout, sketchContainer, tabLayout,
                    txtVwOperand1, txtVwOperand2, txtVwOperator);
        }
        // Resolves the int id to its resource name, so a missing txtVwOperator yields a message
        // ending in id/txtVwOperator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
