/*
 * Binds the foldable ticket row: a CardView root, a FoldingCell, and two included layouts for
 * ticket content and ticket title. The constructor maps four slots, stores the cell and both child
 * bindings, and registers both children as contained in this binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both children, so the
 * row counts as pending while either child does, and one pass runs all three. onFieldChange maps
 * local field 0 to the content child and 1 to the title child, setting bit 0x1 or 0x2.
 */
package com.velraria.torontozoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.BR;
import com.velraria.torontozoo.R;

public class RowFoldableTicketsBindingImpl extends RowFoldableTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root card, 1 the folding cell, and 2 and 3 the included
        // layouts. The setIncludes call on index 1 records that both includes sit inside the view
        // in slot 1 and go to slots 2 and 3 with the given layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ticket_content", "layout_ticket_title"},
            new int[] {2, 3},
            new int[] { R.layout.layout_ticket_content,
                R.layout.layout_ticket_title});
        // Null because no slot is filled by looking up a view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts at -1 so the row reads as pending until the first pass. After that, only bits 0x1,
     * 0x2 and 0x4 from the flag table are used.
     */
    private long mDirtyFlags = -1L;

    public RowFoldableTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowFoldableTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1, which are the ids onFieldChange handles
        // for the two included bindings.
        super(bindingComponent, root, 2
            , (com.ramotion.foldingcell.FoldingCell) bindings[1]
            , (com.velraria.torontozoo.databinding.LayoutTicketContentBinding) bindings[2]
            , (com.velraria.torontozoo.databinding.LayoutTicketTitleBinding) bindings[3]
            );
        this.foldingCell.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included binding as contained in this one. executeBindings then runs both
        // of them during this row's pass.
        setContainedBinding(this.ticketContent);
        setContainedBinding(this.ticketOverview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for the row itself. The child bits stay clear because each child
                // is invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated before requestRebind, so their pending state is already
        // set when the scheduled pass runs.
        ticketContent.invalidateAll();
        ticketOverview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, since each child guards its own flags.
        if (ticketContent.hasPendingBindings()) {
            return true;
        }
        if (ticketOverview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ticketContent.setLifecycleOwner(lifecycleOwner);
        ticketOverview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the content child and 1 is the title child. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketContent(((com.velraria.torontozoo.databinding.LayoutTicketContentBinding) object), fieldId);
            case 1 :
                return onChangeTicketOverview(((com.velraria.torontozoo.databinding.LayoutTicketTitleBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTicketContent(com.velraria.torontozoo.databinding.LayoutTicketContentBinding ticketContent, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole child changed, marks it dirty and returns true to
            // request a rebind. For example, the content child reporting _all sets the flags to
            // 0x1, so hasPendingBindings returns true. A specific field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTicketOverview(com.velraria.torontozoo.databinding.LayoutTicketTitleBinding ticketOverview, int fieldId) {
        switch (fieldId) {
            // Same rule for the title child, which uses bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all three bits first, then runs the pending bindings of each child. The row
            // has no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ticketContent);
        executeBindingsOn(ticketOverview);
    }
    /* flag mapping
        flag 0 (0x1L): ticketContent
        flag 1 (0x2L): ticketOverview
        flag 2 (0x4L): null
    flag mapping end*/
}
