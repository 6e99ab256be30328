/*
 * Concrete weather binding. The public constructor scans the inflated tree once with mapBindings
 * and puts views into array slots from the static id table. The private constructor casts each
 * slot for the parent, clears the root's tag and registers the binding on the root. No variables
 * or observables exist, so rebinding only resets the dirty flag.
 */
package com.velraria.torontozoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public class LayoutWeatherBindingImpl extends LayoutWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // constraintLayout4 has no entry because it is the root, which mapBindings places in slot
        // 0; the eight ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.constraintLayout3, 3);
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.tvWeatherIndicator, 5);
        sViewsWithIds.put(R.id.tvTemperature, 6);
        sViewsWithIds.put(R.id.clCity, 7);
        sViewsWithIds.put(R.id.tvCity, 8);
    }

    public LayoutWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root slot plus eight ids; the highest index read below is 8, for
        // tvCity.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order. For example, clCity
        // comes first but from slot 7, and constraintLayout4 comes from slot 0, the root itself.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // The root is reached through constraintLayout4 because the root is that field, so no
        // separate root field is needed.
        this.constraintLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 1 marks a pending pass, and requestRebind schedules executeBindings to
            // clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass only marks the binding clean, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
