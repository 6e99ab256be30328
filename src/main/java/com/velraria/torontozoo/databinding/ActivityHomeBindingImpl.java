/*
 * Fills the activity_home binding from a 12-slot array that mapBindings builds from the static
 * tables below. Slots 1 and 2 are LinearLayouts hosting the includes layout_home_header (slot 3)
 * and nav_header_home (slot 4). Invalidation, pending checks, the lifecycle owner and binding
 * passes are all passed on to those two. Each method that touches mDirtyFlags locks this first.
 */
package com.velraria.torontozoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.BR;
import com.velraria.torontozoo.R;

/**
 * activity_home has no variables: a binding pass only clears the dirty flags and runs the included layouts.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 and 2 the include parents, 3 and 4 the included bindings, and 5
        // to 11 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"layout_home_header"},
            new int[] {3},
            new int[] {R.layout.layout_home_header});
        sIncludes.setIncludes(2,
            new String[] {"nav_header_home"},
            new int[] {4},
            new int[] {R.layout.nav_header_home});
        // Each id maps to the slot its view fills, and the constructor's casts read the same
        // numbers; for example, ivYoutube is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.ivFacebook, 6);
        sViewsWithIds.put(R.id.ivInstagram, 7);
        sViewsWithIds.put(R.id.ivYoutube, 8);
        sViewsWithIds.put(R.id.ivTwitter, 9);
        sViewsWithIds.put(R.id.ivLinkedIn, 10);
        sViewsWithIds.put(R.id.ivTiktok, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order, so ivLinkedIn takes slot 10 and ivTwitter
        // slot 9; the 2 is the local field count.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.velraria.torontozoo.databinding.LayoutHomeHeaderBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.velraria.torontozoo.databinding.NavHeaderHomeBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        setContainedBinding(this.header);
        setContainedBinding(this.navHeader);
        // Clears the tags that mapBindings used to find these views.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is bit 2, above bits 0 and 1 that onFieldChange sets, so the value reads as
            // pending.
            mDirtyFlags = 0x4L;
        }
        // The includes keep their own dirty state, so they are invalidated as well.
        header.invalidateAll();
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        navHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes on local slots 0 and 1 dirty the binding; for example, slot 1
        // ORs in 1L << 1, which is 2.
        if (fieldId == BR._all && localFieldId < 2) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change during the pass leaves a flag
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(navHeader);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
