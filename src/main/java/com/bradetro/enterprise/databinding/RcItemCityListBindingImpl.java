/*
 * Concrete binding for a city row: it finds the row's views once, then keeps the TextView's text
 * in step with the name of the bound CityEntity. setData stores the entity, sets bit 0x1 in
 * mDirtyFlags and asks for a rebind. The later executeBindings pass snapshots and clears the flags
 * under the lock, and if the data bit or the full-refresh bit 0x2 is set, it copies getName() into
 * the text view. The image view is only located, never written here.
 */
package com.bradetro.enterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetro.enterprise.BR;
import com.bradetro.enterprise.R;

public class RcItemCityListBindingImpl extends RcItemCityListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img_select has no binding expression, so it is looked up by id and stored at slot 2 of
        // the bindings array; slots 0 and 1 hold the root and the text view.
        sViewsWithIds.put(R.id.img_select, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public RcItemCityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: root, text view and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RcItemCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the marker tags the layout put on the bound views, so their tags are free for
        // other uses.
        this.layoutRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with only the full-refresh bit 0x2,
        // so the first pass fills the text even if setData is never called.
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
        if (BR.data == variableId) {
            // A value of any other type throws ClassCastException here.
            setData((com.bradetro.enterprise.entity.CityEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.bradetro.enterprise.entity.CityEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.data are told at once, but the text itself changes only when the queued
        // executeBindings pass runs.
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
        // Reading and zeroing the flags in one locked step means a setData arriving during this
        // pass sets its bit again and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradetro.enterprise.entity.CityEntity Data = mData;
        java.lang.String dataName = null;

        // Example: after construction and one setData the flags are 0x2 | 0x1 = 0x3, and 0x3 & 0x3
        // is non-zero, so the name is read; a pass that finds 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no entity bound, dataName stays null and null is passed to the text view.
                if (Data != null) {
                    // read data.name
                    dataName = Data.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
