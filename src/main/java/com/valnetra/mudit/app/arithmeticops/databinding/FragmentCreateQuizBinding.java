/*
 * Gathers typed references to every view the fragment_create_quiz layout must contain, including
 * four included button layouts and a toolbar, each exposed as its own binding object. inflate
 * turns the layout resource into a view tree and hands its root to bind. bind walks thirty ids in
 * a fixed order, wraps each included layout right after finding it, and throws a
 * NullPointerException naming the first absent id. After construction the fields are final, so the
 * references never change, and getRoot returns the FrameLayout root.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;
import com.google.android.gms.ads.AdView;

public final class FragmentCreateQuizBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a FrameLayout; bind casts the view it is given to this
     * type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AdView adView;

    /**
     * configLayout is a ScrollView, so bind requires that widget type at this id; a view of
     * another type under the id fails the cast in the typed lookup at runtime.
     */
    @NonNull
    public final ScrollView configLayout;

    /**
     * The toolbar include is exposed as CustomToolbarBinding, the same type
     * FragmentArithmeticBinding uses, so both screens reach their toolbars the same way.
     */
    @NonNull
    public final CustomToolbarBinding customToolbar;

    @NonNull
    public final LinearLayout generateWorkSheetParent;

    /**
     * Four fields share PrimaryBtnLayout2Binding: generateWorksheet, layoutStartQuiz, worksheetAns
     * and worksheetNoAns. Each wraps a different included copy of the same button layout, so a
     * change to that layout affects all four.
     */
    @NonNull
    public final PrimaryBtnLayout2Binding generateWorksheet;

    @NonNull
    public final ImageView imgVwNext;

    @NonNull
    public final ImageView imgVwPrev;

    @NonNull
    public final RelativeLayout layoutRecyclerView;

    @NonNull
    public final PrimaryBtnLayout2Binding layoutStartQuiz;

    @NonNull
    public final LinearLayout layoutTopBar;

    @NonNull
    public final FrameLayout quesContainer;

    @NonNull
    public final LinearLayout quizLayout;

    /**
     * These use the same radioDigit1 to radioDigit4 and radioGrp ids as the settings dialog, but
     * they are found in this layout's own tree, so they are views distinct from the dialog's.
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
    public final RecyclerView recyclerViewItems;

    @NonNull
    public final SeekBar seekbarQues;

    @NonNull
    public final LinearLayout switchLayout;

    @NonNull
    public final TextView txtVwNo;

    @NonNull
    public final TextView txtVwOpAdd;

    @NonNull
    public final TextView txtVwOpDivide;

    @NonNull
    public final TextView txtVwOpMinus;

    @NonNull
    public final TextView txtVwOpMultiply;

    @NonNull
    public final TextView txtVwQuesListHeader;

    @NonNull
    public final TextView txtVwWithCarry;

    @NonNull
    public final TextView txtVwWithoutCarry;

    @NonNull
    public final PrimaryBtnLayout2Binding worksheetAns;

    @NonNull
    public final PrimaryBtnLayout2Binding worksheetNoAns;

    /**
     * Takes thirty-one arguments, root first, in the same order bind resolves them; only bind
     * calls it, and only after checking each one.
     */
    private FragmentCreateQuizBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
            @NonNull ScrollView configLayout, @NonNull CustomToolbarBinding customToolbar,
            @NonNull LinearLayout generateWorkSheetParent,
            @NonNull PrimaryBtnLayout2Binding generateWorksheet, @NonNull ImageView imgVwNext,
            @NonNull ImageView imgVwPrev, @NonNull RelativeLayout layoutRecyclerView,
            @NonNull PrimaryBtnLayout2Binding layoutStartQuiz,
            @NonNull LinearLayout layoutTopBar, @NonNull FrameLayout quesContainer,
            @NonNull LinearLayout quizLayout, @NonNull RadioButton radioDigit1,
            @NonNull RadioButton radioDigit2, @NonNull RadioButton radioDigit3,
            @NonNull RadioButton radioDigit4, @NonNull RadioGroup radioGrp,
            @NonNull RecyclerView recyclerViewItems, @NonNull SeekBar seekbarQues,
            @NonNull LinearLayout switchLayout, @NonNull TextView txtVwNo,
            @NonNull TextView txtVwOpAdd, @NonNull TextView txtVwOpDivide,
            @NonNull TextView txtVwOpMinus, @NonNull TextView txtVwOpMultiply,
            @NonNull TextView txtVwQuesListHeader, @NonNull TextView txtVwWithCarry,
            @NonNull TextView txtVwWithoutCarry,
            @NonNull PrimaryBtnLayout2Binding worksheetAns,
            @NonNull PrimaryBtnLayout2Binding worksheetNoAns) {
        this.rootView = rootView;
        this.adView = adView;
        this.configLayout = configLayout;
        this.customToolbar = customToolbar;
        this.generateWorkSheetParent = generateWorkSheetParent;
        this.generateWorksheet = generateWorksheet;
        this.imgVwNext = imgVwNext;
        this.imgVwPrev = imgVwPrev;
        this.layoutRecyclerView = layoutRecyclerView;
        this.layoutStartQuiz = layoutStartQuiz;
        this.layoutTopBar = layoutTopBar;
        this.quesContainer = quesContainer;
        this.quizLayout = quizLayout;
        this.radioDigit1 = radioDigit1;
        this.radioDigit2 = radioDigit2;
        this.radioDigit3 = radioDigit3;
        this.radioDigit4 = radioDigit4;
        this.radioGrp = radioGrp;
        this.recyclerViewItems = recyclerViewItems;
        this.seekbarQues = seekbarQues;
        this.switchLayout = switchLayout;
        this.txtVwNo = txtVwNo;
        this.txtVwOpAdd = txtVwOpAdd;
        this.txtVwOpDivide = txtVwOpDivide;
        this.txtVwOpMinus = txtVwOpMinus;
        this.txtVwOpMultiply = txtVwOpMultiply;
        this.txtVwQuesListHeader = txtVwQuesListHeader;
        this.txtVwWithCarry = txtVwWithCarry;
        this.txtVwWithoutCarry = txtVwWithoutCarry;
        this.worksheetAns = worksheetAns;
        this.worksheetNoAns = worksheetNoAns;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the view gets no layout params from a parent
     * and stays detached.
     */
    @NonNull
    public static FragmentCreateQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null because addView is called on it.
     */
    @NonNull
    public static FragmentCreateQuizBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned View as the layout root, so bind
        // can search it; supplying parent here still lets the root receive that container's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_create_quiz, parent, false);
        // Adding the root by hand gives the same result as attaching during inflation, while
        // keeping the return value as the root.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws with the view already added to
        // parent.
        return bind(root);
    }

    /**
     * Can also be called on an existing view tree, such as a root inflated elsewhere, as long as
     * all thirty ids are present below it.
     */
    @NonNull
    public static FragmentCreateQuizBinding bind(@NonNull View rootView) {
        // Set just before each lookup and never reset, so when the block is left early it
        // identifies the lookup that failed.
        int id;
        // A break from anywhere in this labeled block skips the return and falls through to the
        // throw, so no partial binding is ever created.
        missingId: {
            id = R.id.adView;
            // The lookup's generic result is assigned to AdView, so a view of another class under
            // this id throws ClassCastException instead of reaching the null check; the same holds
            // for every typed lookup below.
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.configLayout;
            ScrollView configLayout = ViewBindings.findChildViewById(rootView, id);
            if (configLayout == null) {
                break missingId;
            }

            id = R.id.customToolbar;
            // Included layouts are fetched as plain View and passed straight to their binding's
            // bind, and only the resulting binding is stored.
            View customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }
            CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

            // generateWorkSheetParent and generateWorksheet differ only in the capital S but are
            // separate ids: the first is a LinearLayout and the second an included button layout.
            id = R.id.generateWorkSheetParent;
            LinearLayout generateWorkSheetParent = ViewBindings.findChildViewById(rootView, id);
            if (generateWorkSheetParent == null) {
                break missingId;
            }

            id = R.id.generateWorksheet;
            View generateWorksheet = ViewBindings.findChildViewById(rootView, id);
            if (generateWorksheet == null) {
                break missingId;
            }
            PrimaryBtnLayout2Binding binding_generateWorksheet = PrimaryBtnLayout2Binding.bind(generateWorksheet);

            id = R.id.imgVwNext;
            ImageView imgVwNext = ViewBindings.findChildViewById(rootView, id);
            if (imgVwNext == null) {
                break missingId;
            }

            id = R.id.imgVwPrev;
            ImageView imgVwPrev = ViewBindings.findChildViewById(rootView, id);
            if (imgVwPrev == null) {
                break missingId;
            }

            id = R.id.layoutRecyclerView;
            RelativeLayout layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecyclerView == null) {
                break missingId;
            }

            id = R.id.layoutStartQuiz;
            View layoutStartQuiz = ViewBindings.findChildViewById(rootView, id);
            if (layoutStartQuiz == null) {
                break missingId;
            }
            PrimaryBtnLayout2Binding binding_layoutStartQuiz = PrimaryBtnLayout2Binding.bind(layoutStartQuiz);

            id = R.id.layoutTopBar;
            LinearLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopBar == null) {
                break missingId;
            }

            id = R.id.quesContainer;
            FrameLayout quesContainer = ViewBindings.findChildViewById(rootView, id);
            if (quesContainer == null) {
                break missingId;
            }

            id = R.id.quizLayout;
            LinearLayout quizLayout = ViewBindings.findChildViewById(rootView, id);
            if (quizLayout == null) {
                break missingId;
            }

            // The four digit buttons are looked up one by one before their group, so a missing
            // radioGrp is reported only once all four buttons were found.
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

            id = R.id.recyclerViewItems;
            RecyclerView recyclerViewItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewItems == null) {
                break missingId;
            }

            // Only the SeekBar type is enforced here, not any range or progress value.
            id = R.id.seekbarQues;
            SeekBar seekbarQues = ViewBindings.findChildViewById(rootView, id);
            if (seekbarQues == null) {
                break missingId;
            }

            id = R.id.switchLayout;
            LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
            if (switchLayout == null) {
                break missingId;
            }

            id = R.id.txtVwNo;
            TextView txtVwNo = ViewBindings.findChildViewById(rootView, id);
            if (txtVwNo == null) {
                break missingId;
            }

            id = R.id.txtVwOpAdd;
            TextView txtVwOpAdd = ViewBindings.findChildViewById(rootView, id);
            if (txtVwOpAdd == null) {
                break missingId;
            }

            id = R.id.txtVwOpDivide;
            TextView txtVwOpDivide = ViewBindings.findChildViewById(rootView, id);
            if (txtVwOpDivide == null) {
                break missingId;
            }

            id = R.id.txtVwOpMinus;
            TextView txtVwOpMinus = ViewBindings.findChildViewById(rootView, id);
            if (txtVwOpMinus == null) {
                break missingId;
            }

            id = R.id.txtVwOpMultiply;
            TextView txtVwOpMultiply = ViewBindings.findChildViewById(rootView, id);
            if (txtVwOpMultiply == null) {
                break missingId;
            }

            id = R.id.txtVwQuesListHeader;
            TextView txtVwQuesListHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtVwQuesListHeader == null) {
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

            // The last two lookups are both button includes, and reaching them means the
            // twenty-eight ids above were present.
            id = R.id.worksheetAns;
            View worksheetAns = ViewBindings.findChildViewById(rootView, id);
            if (worksheetAns == null) {
                break missingId;
            }
            PrimaryBtnLayout2Binding binding_worksheetAns = PrimaryBtnLayout2Binding.bind(worksheetAns);

            id = R.id.worksheetNoAns;
            View worksheetNoAns = ViewBindings.findChildViewById(rootView, id);
            if (worksheetNoAns == null) {
                break missingId;
            }
            PrimaryBtnLayout2Binding binding_worksheetNoAns = PrimaryBtnLayout2Binding.bind(worksheetNoAns);

            // Argument order must match the constructor exactly. Several neighbours share a type
            // (four PrimaryBtnLayout2Binding, four RadioButton, eight TextView), so a swap would
            // still compile.
            return new FragmentCreateQuizBinding((FrameLayout) rootView, adView, configLayout,
                    binding_customToolbar, generateWorkSheetParent, binding_generateWorksheet,
                    imgVwNext, imgVwPrev, layoutRecyclerView, binding_layoutStartQuiz,
                    layoutTopBar, quesContainer, quizLayout, radioDigit1, radioDigit2, radioDigit3,
                    radioDigit4, radioGrp, recyclerViewItems, seekbarQues, switchLayout, txtVwNo,
                    txtVwOpAdd, txtVwOpDivide, txtVwOpMinus, txtVwOpMultiply, txtVwQuesListHeader,
                    txtVwWithCarry, txtVwWithoutCarry, binding_worksheetAns, binding_worksheetNoAns);
        }
        // Converts the failing id to its resource name, so a layout without worksheetNoAns throws
        // with a message ending in id/worksheetNoAns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
