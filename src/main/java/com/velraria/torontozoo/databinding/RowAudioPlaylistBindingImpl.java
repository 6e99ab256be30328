/*
 * Concrete binding for row_audio_playlist. The root LinearLayout and five id-tagged views,
 * including a VuMeterView, are gathered into a six-slot array. They are passed to the superclass
 * in its own parameter order. Its only state is one dirty bit under the instance lock:
 * invalidateAll sets it and asks for a pass, and executeBindings clears it.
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
 * row_audio_playlist has no variables: a binding pass only clears the dirty flags.
 */
public class RowAudioPlaylistBindingImpl extends RowAudioPlaylistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNumber, 1);
        sViewsWithIds.put(R.id.vumeter, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        // Slots 1 to 5 follow the put order here, with slot 0 kept for the root, so mapBindings is
        // asked for 6.
        sViewsWithIds.put(R.id.ivPause, 5);
    }

    public RowAudioPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowAudioPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes ivPause (slot 5) and ivPlay (slot 4) first, then the root (slot 0),
        // tvName (3), tvNumber (1) and the VuMeterView (2).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (io.gresse.hugo.vumeterlibrary.VuMeterView) bindings[2]
            );
        this.lnr.setTag(null);
        setRootTag(root);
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
        // Returns false because no observable fields are registered, so nothing outside
        // invalidateAll marks the row dirty.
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
