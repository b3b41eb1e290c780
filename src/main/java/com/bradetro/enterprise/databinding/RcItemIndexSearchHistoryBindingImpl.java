/*
 * Shows the keyword of an IndexSearchKeyEntity in the single TextView that makes up the whole
 * item. A 64-bit dirty mask, guarded by synchronized(this), ties the methods together. setEntity
 * and invalidateAll set bits and ask for a rebind, and executeBindings takes and clears the mask,
 * then writes the text only if a relevant bit was set. The constructor must call mapBindings
 * first, because the TextView comes out of the array it returns.
 */
package com.bradetro.enterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bradetro.enterprise.BR;

public class RcItemIndexSearchHistoryBindingImpl extends RcItemIndexSearchHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills only slot 0, the root TextView, in the array of size 1
        // requested below.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public RcItemIndexSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RcItemIndexSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind shows the current entity even if setEntity is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces the all-ones value from the field
                // initializer, which has already run when the constructor reaches this call.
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
        // Any other id returns false so the caller knows this layout has no such variable; a value
        // of the wrong type throws ClassCastException here.
        if (BR.entity == variableId) {
            setEntity((com.bradetro.enterprise.entity.IndexSearchKeyEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.bradetro.enterprise.entity.IndexSearchKeyEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // 0x1 records the entity change, and the OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setEntity that runs during this pass sets its bit
            // again and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.bradetro.enterprise.entity.IndexSearchKeyEntity Entity = mEntity;
        java.lang.String entityKeyword = null;

        // 0x3 covers both bits. For example, flags 0x1 after setEntity give 0x1 & 0x3 = 1, so the
        // keyword is read, while flags 0 skip the work.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves entityKeyword null, and the text below is set to null.
                if (Entity != null) {
                    // read entity.keyword
                    entityKeyword = Entity.getKeyword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, entityKeyword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
