/*
 * Concrete binding for the web screen. It maps a StatefulLayout, a WebView and an included navbar
 * binding out of a 4-slot array, and forwards its refresh cycle to the navbar. The include sits
 * directly under the root (slot 0) and takes slot 1, while views with ids fill slots 2 and 3.
 * Dirty state is a two-bit mask: bit 1 is set by invalidateAll, and bit 0 when the navbar reports
 * a whole-object change. executeBindings clears both bits and then runs the navbar's pending work.
 */
package com.velraria.torontozoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.BR;
import com.velraria.torontozoo.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Includes attach to slot 0, the root ConstraintLayout. The single layout_navbar include
        // takes slot 1, which the constructor reads as layoutToolbar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navbar"},
            new int[] {1},
            new int[] {com.velraria.torontozoo.R.layout.layout_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateful, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included navbar, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (com.velraria.torontozoo.databinding.LayoutNavbarBinding) bindings[1]
            , (com.gturedi.views.StatefulLayout) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Registering the navbar as a contained binding routes its rebind requests to this
        // binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which maps to no field. It only makes the mask non-zero, so a
                // pass is scheduled.
                mDirtyFlags = 0x2L;
        }
        // The navbar is invalidated too, so its own views are refreshed in the same pass.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the navbar counts as pending here, even when this binding's own mask is
        // 0.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The navbar gets the same owner, so both bindings follow one lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.velraria.torontozoo.databinding.LayoutNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.velraria.torontozoo.databinding.LayoutNavbarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change from the navbar sets bit 0. Single-property changes return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the navbar runs, so a change raised during the pass sets a fresh bit
            // rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
