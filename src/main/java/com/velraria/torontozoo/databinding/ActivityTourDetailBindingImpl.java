/*
 * Concrete binding for activity_tour_detail: it finds every view once in the inflated tree, passes
 * the views to the base class, and wires four included row bindings as children. At construction,
 * mapBindings fills a 17-slot array using two static tables, one for the included rows and one for
 * views with ids. The constructor then casts slots into fields, clears the tags on the two outer
 * containers and registers the rows. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach all four rows. A long bitmask records
 * which row reported a change, so the base class knows a pass is pending.
 */
package com.velraria.torontozoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.BR;
import com.velraria.torontozoo.R;

public class ActivityTourDetailBindingImpl extends ActivityTourDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 17 matches the slot count given to mapBindings. Only slot 1, the inner
        // LinearLayout, carries includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The four row_tour_detail_info includes fill slots 2 through 5. The constructor reads
        // slot 2 as rowWhatYouGet, 3 as rowSchedule, 4 as rowDressCode and 5 as rowWhereToMeet.
        sIncludes.setIncludes(1, 
            new String[] {"row_tour_detail_info", "row_tour_detail_info", "row_tour_detail_info", "row_tour_detail_info"},
            new int[] {2, 3, 4, 5},
            new int[] {com.velraria.torontozoo.R.layout.row_tour_detail_info, com.velraria.torontozoo.R.layout.row_tour_detail_info, com.velraria.torontozoo.R.layout.row_tour_detail_info, com.velraria.torontozoo.R.layout.row_tour_detail_info});
        // Id-only views take slots 6 to 16. These come after the root (0), the inner container (1)
        // and the included rows (2 to 5).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.pageIndicator, 7);
        sViewsWithIds.put(R.id.ivImg, 8);
        sViewsWithIds.put(R.id.tvBookNow, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.llOverview, 11);
        sViewsWithIds.put(R.id.tvOverview, 12);
        sViewsWithIds.put(R.id.llIncluded, 13);
        sViewsWithIds.put(R.id.tvIncluded, 14);
        sViewsWithIds.put(R.id.llLocation, 15);
        sViewsWithIds.put(R.id.tvLocation, 16);
    }
    /**
     * The slot 0 ScrollView is not exposed on the base class. It is held only so its tag can be
     * cleared after mapping.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and fills the array by tag or id. The private constructor then
     * consumes that array.
     */
    public ActivityTourDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTourDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives one id per included row, matching the cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (com.github.vivchar.viewpagerindicator.ViewPagerIndicator) bindings[7]
            , (com.velraria.torontozoo.databinding.RowTourDetailInfoBinding) bindings[4]
            , (com.velraria.torontozoo.databinding.RowTourDetailInfoBinding) bindings[3]
            , (com.velraria.torontozoo.databinding.RowTourDetailInfoBinding) bindings[2]
            , (com.velraria.torontozoo.databinding.RowTourDetailInfoBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag only served to locate this view while mapping, so it is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each row as a contained binding routes that row's rebind requests to this
        // binding.
        setContainedBinding(this.rowDressCode);
        setContainedBinding(this.rowSchedule);
        setContainedBinding(this.rowWhatYouGet);
        setContainedBinding(this.rowWhereToMeet);
        // Stores this binding on root, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Marks everything dirty, so a binding pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which maps to no row. It only makes mDirtyFlags non-zero, so
                // hasPendingBindings reports work.
                mDirtyFlags = 0x10L;
        }
        // The rows are invalidated as well, because executeBindings drives them through
        // executeBindingsOn.
        rowWhatYouGet.invalidateAll();
        rowSchedule.invalidateAll();
        rowDressCode.invalidateAll();
        rowWhereToMeet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then each row in turn. Any row with work
        // means a pass is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowWhatYouGet.hasPendingBindings()) {
            return true;
        }
        if (rowSchedule.hasPendingBindings()) {
            return true;
        }
        if (rowDressCode.hasPendingBindings()) {
            return true;
        }
        if (rowWhereToMeet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rowWhatYouGet.setLifecycleOwner(lifecycleOwner);
        rowSchedule.setLifecycleOwner(lifecycleOwner);
        rowDressCode.setLifecycleOwner(lifecycleOwner);
        rowWhereToMeet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the field count of 4: 0 is rowWhatYouGet, 1 rowWhereToMeet, 2
        // rowDressCode and 3 rowSchedule. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRowWhatYouGet((com.velraria.torontozoo.databinding.RowTourDetailInfoBinding) object, fieldId);
            case 1 :
                return onChangeRowWhereToMeet((com.velraria.torontozoo.databinding.RowTourDetailInfoBinding) object, fieldId);
            case 2 :
                return onChangeRowDressCode((com.velraria.torontozoo.databinding.RowTourDetailInfoBinding) object, fieldId);
            case 3 :
                return onChangeRowSchedule((com.velraria.torontozoo.databinding.RowTourDetailInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowWhatYouGet(com.velraria.torontozoo.databinding.RowTourDetailInfoBinding RowWhatYouGet, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. A change to a single property
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets flag 0. For example, with mDirtyFlags at 0 this makes it 0x1, and
                    // hasPendingBindings then returns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowWhereToMeet(com.velraria.torontozoo.databinding.RowTourDetailInfoBinding RowWhereToMeet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowDressCode(com.velraria.torontozoo.databinding.RowTourDetailInfoBinding RowDressCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowSchedule(com.velraria.torontozoo.databinding.RowTourDetailInfoBinding RowSchedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the rows run. A row change that arrives during this pass
            // sets a fresh bit and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // All four rows are executed whichever flag was set.
        executeBindingsOn(rowWhatYouGet);
        executeBindingsOn(rowSchedule);
        executeBindingsOn(rowDressCode);
        executeBindingsOn(rowWhereToMeet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowWhatYouGet
        flag 1 (0x2L): rowWhereToMeet
        flag 2 (0x4L): rowDressCode
        flag 3 (0x8L): rowSchedule
        flag 4 (0x10L): null
    flag mapping end*/
}
