/*
 * Supplies the concrete RowMyTicketsBinding. A static table maps ten view ids to slots 1 to 10 of
 * a bindings array, mapBindings fills that array while walking the row's views, and the private
 * constructor reorders the slots into the parent's parameter order. The layout declares no
 * variables or observables, so a rebind only sets and clears a single dirty bit and never writes
 * to any view.
 */
package com.velraria.torontozoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.torontozoo.R;

public class RowMyTicketsBindingImpl extends RowMyTicketsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no sub-layouts, so there is no include table.
        sIncludes = null;
        // Slot 0 is kept for the root view, so each id in this table maps to a slot from 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.llDetail, 4);
        sViewsWithIds.put(R.id.tvTourName, 5);
        sViewsWithIds.put(R.id.tvDateTime, 6);
        sViewsWithIds.put(R.id.rvProducts, 7);
        sViewsWithIds.put(R.id.ivQRCode, 8);
        sViewsWithIds.put(R.id.tvConfirmationNo, 9);
        sViewsWithIds.put(R.id.btnViewThisReservation, 10);
    }

    public RowMyTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, the root plus ten ids; mapBindings fills each slot with the view
        // found for that entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowMyTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the parent's alphabetical parameters: btnViewThisReservation, stored
        // at slot 10, is passed first, and the root card from slot 0 is passed second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the layout tag on the root card that was used to find it during mapping.
        this.cardTicket.setTag(null);
        // Attaches this binding to the root so a later lookup on that view returns it.
        setRootTag(root);
        // Schedules the initial binding pass as soon as the object is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers everything because there are no variables; this overwrites
                // the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind on a later frame rather than running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has reset the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted with true and nothing is stored, as the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a binding pass consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
