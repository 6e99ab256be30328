/*
 * Concrete binding for fragment_my_tickets that locates the layout's views once and keeps a
 * dirty-flag word for the data binding library's rebind cycle. The public constructor calls
 * mapBindings with a six-slot array, the static id table and no includes. The private constructor
 * then casts each slot into the matching superclass field. No variable or observable is handled
 * here, so invalidation, field changes and executeBindings only set or clear the flag.
 */
package com.velraria.torontozoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.torontozoo.R;

public class FragmentMyTicketsBindingImpl extends FragmentMyTicketsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each child view id to its slot in the bindings array; slot 0 holds the tagged root,
        // which the constructor casts to StatefulLayout.
        sViewsWithIds.put(R.id.btnAdd, 1);
        sViewsWithIds.put(R.id.lnrEmpty, 2);
        sViewsWithIds.put(R.id.ivEmptyDrawable, 3);
        sViewsWithIds.put(R.id.tvEmptyMessage, 4);
        sViewsWithIds.put(R.id.rvTickets, 5);
    }

    public FragmentMyTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root in slot 0 plus the five ids in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local observable field count; the indices follow sViewsWithIds, e.g.
        // R.id.ivEmptyDrawable is mapped to 3, so bindings[3] fills ivEmptyDrawable.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.gturedi.views.StatefulLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag mapBindings used to find the root, then setRootTag attaches this binding
        // to the root view.
        this.stateful.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because no variables or observables are tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
