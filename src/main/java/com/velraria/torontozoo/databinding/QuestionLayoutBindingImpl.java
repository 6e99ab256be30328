/*
 * Binds the quiz question layout: a ScrollView root holding a question text, three option frames
 * that each hold an option text with a correct icon and a wrong icon, and a closing text. The
 * constructor has mapBindings fill a 15-slot array of views, uses sViewsWithIds to place each view
 * that has an id, and passes the slots to the superclass fields. The layout has no variables and
 * observes nothing, so the dirty flag only records whether a pass is due: invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.velraria.torontozoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public class QuestionLayoutBindingImpl extends QuestionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the fourteen
        // ids take slots 1 to 14, which is why mapBindings is asked for 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQuestion, 1);
        sViewsWithIds.put(R.id.optionFrame1, 2);
        sViewsWithIds.put(R.id.tvOption1, 3);
        sViewsWithIds.put(R.id.ivCorrect1, 4);
        sViewsWithIds.put(R.id.ivWrong1, 5);
        sViewsWithIds.put(R.id.optionFrame2, 6);
        sViewsWithIds.put(R.id.tvOption2, 7);
        sViewsWithIds.put(R.id.ivCorrect2, 8);
        sViewsWithIds.put(R.id.ivWrong2, 9);
        sViewsWithIds.put(R.id.optionFrame3, 10);
        sViewsWithIds.put(R.id.tvOption3, 11);
        sViewsWithIds.put(R.id.ivCorrect3, 12);
        sViewsWithIds.put(R.id.ivWrong3, 13);
        sViewsWithIds.put(R.id.tvNiceWork, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending before the constructor
     * calls invalidateAll. After that, only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public QuestionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private QuestionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked. Arguments follow the superclass
        // parameter order, not slot order. For example, the first image is slot 4, which is
        // ivCorrect1, and the last text is slot 1, which is tvQuestion.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings read on the root view, then setRootTag attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of the flags take the same lock on this that executeBindings uses to
        // clear them.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because there are no expressions to evaluate. After this runs,
        // hasPendingBindings returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
