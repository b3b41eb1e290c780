/*
 * Copies the name of a SortEntity into tvTitle for the rc_item_sort_left layout. setData stores
 * the entity, sets bit 0x1 of a dirty mask and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings later takes and clears the mask under the object lock. If either bit is
 * set, it reads the name and hands it to TextViewBindingAdapter. hasPendingBindings is true only
 * while the mask is non-zero.
 */
package com.bradetro.enterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetro.enterprise.BR;
import com.bradetro.enterprise.R;

public class RcItemSortLeftBindingImpl extends RcItemSortLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are views with an id but no bound expression, keyed to their slot in the bindings
        // array: layout_root goes to 2 and tv_status to 3. Slot 0 is the root and slot 1 the title
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RcItemSortLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RcItemSortLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the outer root, which is a separate LinearLayout from layoutRoot in slot 2.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to write tvTitle even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the data variable id is accepted. Any other id returns false and changes nothing,
        // and a non-SortEntity value for that id fails the cast.
        if (BR.data == variableId) {
            setData((com.bradetro.enterprise.entity.SortEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.bradetro.enterprise.entity.SortEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a setData that lands during
            // the rest of this pass raises a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradetro.enterprise.entity.SortEntity Data = mData;
        java.lang.String dataName = null;

        // Example: after setData alone the mask is 0x1, and 0x1 & 0x3 = 0x1, so the name is read.
        // After invalidateAll the mask is 0x2, which passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves dataName null, and that null is what tvTitle receives.
                if (Data != null) {
                    // read data.name
                    dataName = Data.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
