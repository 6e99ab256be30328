/*
 * Concrete binding for more_info_row_layout. The root LinearLayout, an icon image view and a text
 * view are gathered into a three-slot array and handed to the superclass. After that the binding
 * only keeps a dirty bit under the instance lock, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.velraria.torontozoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

/**
 * more_info_row_layout has no variables: a binding pass only clears the dirty flags.
 */
public class MoreInfoRowLayoutBindingImpl extends MoreInfoRowLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        // ivIcon is slot 1 and text is slot 2, after the root in slot 0.
        sViewsWithIds.put(R.id.text, 2);
    }

    public MoreInfoRowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoreInfoRowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: the icon (slot 1), then the root LinearLayout
        // (slot 0, stored as lnr), then the text view (slot 2).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.lnr.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so its first pass is scheduled as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
