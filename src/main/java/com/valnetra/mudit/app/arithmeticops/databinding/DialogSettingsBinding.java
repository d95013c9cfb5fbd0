/*
 * Holds typed references to the views of the dialog_settings layout and builds them in one pass.
 * Callers get an instance from either inflate overload, which inflates the layout and hands the
 * result to bind, or from bind directly on a view that is already inflated. bind looks up each
 * required child by id in a fixed order and stops with a NullPointerException naming the first id
 * it cannot find. Once built, the object only hands out the views it captured, and getRoot returns
 * the layout's RelativeLayout root.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;
import com.google.android.gms.ads.AdView;

public final class DialogSettingsBinding implements ViewBinding {
    /**
     * The inflated layout itself is kept private and exposed through getRoot as a RelativeLayout;
     * bind casts to that type, so a root of any other type fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final LinearLayout carryLayout;

    @NonNull
    public final ImageView imgVwCarryOption;

    @NonNull
    public final ImageView imgVwClose;

    @NonNull
    public final ImageView imgVwNoOfDigits;

    /**
     * The four digit choices and radioGrp are separate fields, and nothing in this class links
     * them or records which one is checked, so selection state lives only in the views themselves.
     */
    @NonNull
    public final RadioButton radioDigit1;

    @NonNull
    public final RadioButton radioDigit2;

    @NonNull
    public final RadioButton radioDigit3;

    @NonNull
    public final RadioButton radioDigit4;

    @NonNull
    public final RadioGroup radioGrp;

    @NonNull
    public final LinearLayout switchLayout;

    @NonNull
    public final TextView txtVwWithCarry;

    @NonNull
    public final TextView txtVwWithoutCarry;

    /**
     * Only bind reaches this constructor, and it calls it only after every argument was found
     * non-null.
     */
    private DialogSettingsBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
            @NonNull LinearLayout carryLayout, @NonNull ImageView imgVwCarryOption,
            @NonNull ImageView imgVwClose, @NonNull ImageView imgVwNoOfDigits,
            @NonNull RadioButton radioDigit1, @NonNull RadioButton radioDigit2,
            @NonNull RadioButton radioDigit3, @NonNull RadioButton radioDigit4,
            @NonNull RadioGroup radioGrp, @NonNull LinearLayout switchLayout,
            @NonNull TextView txtVwWithCarry, @NonNull TextView txtVwWithoutCarry) {
        this.rootView = rootView;
        this.adView = adView;
        this.carryLayout = carryLayout;
        this.imgVwCarryOption = imgVwCarryOption;
        this.imgVwClose = imgVwClose;
        this.imgVwNoOfDigits = imgVwNoOfDigits;
        this.radioDigit1 = radioDigit1;
        this.radioDigit2 = radioDigit2;
        this.radioDigit3 = radioDigit3;
        this.radioDigit4 = radioDigit4;
        this.radioGrp = radioGrp;
        this.switchLayout = switchLayout;
        this.txtVwWithCarry = txtVwWithCarry;
        this.txtVwWithoutCarry = txtVwWithoutCarry;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly.
     */
    @NonNull
    public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then adding the view by hand makes inflate return the layout's own
        // root rather than the parent, which is the view bind has to search; the parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all thirteen ids, whether it came from inflate or from
     * an existing tree that already contains this content.
     */
    @NonNull
    public static DialogSettingsBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a break it still holds the id that came back
        // null, and the error names that view.
        int id;
        // Leaving this block early is the only way to reach the throw below; the successful path
        // returns from inside it.
        missingId: {
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.carryLayout;
            LinearLayout carryLayout = ViewBindings.findChildViewById(rootView, id);
            if (carryLayout == null) {
                break missingId;
            }

            id = R.id.imgVwCarryOption;
            ImageView imgVwCarryOption = ViewBindings.findChildViewById(rootView, id);
            if (imgVwCarryOption == null) {
                break missingId;
            }

            id = R.id.imgVwClose;
            ImageView imgVwClose = ViewBindings.findChildViewById(rootView, id);
            if (imgVwClose == null) {
                break missingId;
            }

            id = R.id.imgVwNoOfDigits;
            ImageView imgVwNoOfDigits = ViewBindings.findChildViewById(rootView, id);
            if (imgVwNoOfDigits == null) {
                break missingId;
            }

            id = R.id.radioDigit1;
            RadioButton radioDigit1 = ViewBindings.findChildViewById(rootView, id);
            if (radioDigit1 == null) {
                break missingId;
            }

            id = R.id.radioDigit2;
            RadioButton radioDigit2 = ViewBindings.findChildViewById(rootView, id);
            if (radioDigit2 == null) {
                break missingId;
            }

            id = R.id.radioDigit3;
            RadioButton radioDigit3 = ViewBindings.findChildViewById(rootView, id);
            if (radioDigit3 == null) {
                break missingId;
            }

            id = R.id.radioDigit4;
            RadioButton radioDigit4 = ViewBindings.findChildViewById(rootView, id);
            if (radioDigit4 == null) {
                break missingId;
            }

            id = R.id.radioGrp;
            RadioGroup radioGrp = ViewBindings.findChildViewById(rootView, id);
            if (radioGrp == null) {
                break missingId;
            }

            id = R.id.switchLayout;
            LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
            if (switchLayout == null) {
                break missingId;
            }

            id = R.id.txtVwWithCarry;
            TextView txtVwWithCarry = ViewBindings.findChildViewById(rootView, id);
            if (txtVwWithCarry == null) {
                break missingId;
            }

            id = R.id.txtVwWithoutCarry;
            TextView txtVwWithoutCarry = ViewBindings.findChildViewById(rootView, id);
            if (txtVwWithoutCarry == null) {
                break missingId;
            }

            // The cast runs only after all thirteen lookups succeed, so a missing view is reported
            // before a wrong root type would be.
            return new DialogSettingsBinding((RelativeLayout) rootView, adView, carryLayout,
                    imgVwCarryOption, imgVwClose, imgVwNoOfDigits, radioDigit1, radioDigit2,
                    radioDigit3, radioDigit4, radioGrp, switchLayout, txtVwWithCarry,
                    txtVwWithoutCarry);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // so a missing close icon gives a message ending in id/imgVwClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
