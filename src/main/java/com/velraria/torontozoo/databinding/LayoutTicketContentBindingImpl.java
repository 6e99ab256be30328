/*
 * Builds the concrete binding for the ticket content layout. The public constructor scans the
 * inflated view tree once with mapBindings, using the static id table to put each named view in a
 * fixed array slot. The private constructor then passes those slots to the parent class and
 * registers itself on the root. No variables or observables are bound, so the dirty-flag methods
 * only schedule and clear an empty rebind pass.
 */
package com.velraria.torontozoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public class LayoutTicketContentBindingImpl extends LayoutTicketContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the
        // root, so the ids run from 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvTourname, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.ivQRCode, 5);
        sViewsWithIds.put(R.id.tvBookingId, 6);
        sViewsWithIds.put(R.id.tvDateTime, 7);
        sViewsWithIds.put(R.id.llViewReservation, 8);
        sViewsWithIds.put(R.id.btnViewThisReservation, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutTicketContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root slot plus the nine registered ids, and it must reach index 9
        // for the button cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutTicketContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. Views go in the
        // parent's parameter order, not slot order: the first argument, the AppCompatButton, comes
        // from slot 9, where btnViewThisReservation was registered.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried during the scan, then setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 keeps hasPendingBindings true until executeBindings resets it to 0.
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
        // The layout declares no variables, so any id is reported as set and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
