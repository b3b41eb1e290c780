/*
 * Shows a VipEntity in the rc_item_vip row. Name and money go into two private text views, and
 * money_pre goes into the exposed tvMoneyPre. The setters mark bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the bits under the object lock, reads all three
 * strings and writes them together.
 */
package com.bradetro.enterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RcItemVipBindingImpl extends RcItemVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id here, so mapBindings relies only on the layout's binding tags
        // to fill the four slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RcItemVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RcItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, also exposed as layoutRoot, and slot 3 is tvMoneyPre. Slots 1 and 2
        // are kept below as private text views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Both exposed views came from the bindings array, so their tags are cleared just like the
        // private ones.
        this.tvMoneyPre.setTag(null);
        setRootTag(root);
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
        // Accepts only variable id 2 and returns false for any other id, leaving the entity
        // unchanged.
        if (2 == variableId) {
            setEntity((com.bradetro.enterprise.entity.VipEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.bradetro.enterprise.entity.VipEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradetro.enterprise.entity.VipEntity Entity = mEntity;
        java.lang.String entityName = null;
        java.lang.String entityMoney = null;
        java.lang.String entityMoneyPre = null;

        // Example: calling setEntity after the first pass leaves flags at 0x1. Since 0x1 & 0x3 is
        // nonzero, all three texts are rewritten even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all three strings null and blanks every text view. A
                // present entity always supplies strings, since these getters never return null.
                if (Entity != null) {
                    // read entity.name
                    entityName = Entity.getName();
                    // read entity.money
                    entityMoney = Entity.getMoney();
                    // read entity.money_pre
                    entityMoneyPre = Entity.getMoney_pre();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyPre, entityMoneyPre);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
