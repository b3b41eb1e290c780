/*
 * Implements the entity-bound item. It locates the seven views once, stores a
 * CheckEnterPriseEntity and, on rebind, copies four of its strings into four TextViews. setEntity
 * and invalidateAll set bits in mDirtyFlags and call requestRebind. executeBindings later takes
 * and clears those bits under the instance lock and writes the texts only if either bit was set.
 * Because the flags are swapped atomically under that lock, a bit set after the snapshot is kept
 * for the next pass.
 */
package com.bradetro.enterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetro.enterprise.BR;
import com.bradetro.enterprise.R;

public class RcItemCheckEnterpriseBindingImpl extends RcItemCheckEnterpriseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions go to slots 5 and 6 of the bindings array. Slots
        // 1 to 4 hold the TextViews that receive text, and slot 0 is the root.
        sViewsWithIds.put(R.id.img_enterprise_logo, 5);
        sViewsWithIds.put(R.id.tv_call, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RcItemCheckEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RcItemCheckEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags on the root and the four text views. setRootTag then ties the
        // root back to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEnterpriseAddress.setTag(null);
        this.tvEnterpriseName.setTag(null);
        this.tvEnterprisePhone.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the texts, clearing them to null if no
        // entity was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it, so an earlier 0x1 bit is dropped.
                // executeBindings treats either bit the same, so the outcome is unchanged.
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
        // Unknown variable ids return false. A value that is not a CheckEnterPriseEntity throws
        // ClassCastException.
        if (BR.entity == variableId) {
            setEntity((com.bradetro.enterprise.entity.CheckEnterPriseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.bradetro.enterprise.entity.CheckEnterPriseEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 records a changed entity. notifyPropertyChanged then alerts listeners on
            // BR.entity, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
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
            // Copying and clearing the flags under the lock means a setEntity arriving while the
            // texts are written sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityCompanyName = null;
        java.lang.String entityMobileSecret = null;
        com.bradetro.enterprise.entity.CheckEnterPriseEntity entity = mEntity;
        java.lang.String entityAddressInfo = null;
        java.lang.String entityCreditCode = null;

        // 0x3 covers both the entity bit and the invalidateAll bit. Example: with flags 0x2 and a
        // null entity, all four strings stay null and the four TextViews are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.mobileSecret
                    entityMobileSecret = entity.getMobileSecret();
                    // read entity.addressInfo
                    entityAddressInfo = entity.getAddressInfo();
                    // read entity.creditCode
                    entityCreditCode = entity.getCreditCode();
                    // read entity.companyName
                    entityCompanyName = entity.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping as written: addressInfo goes to tvEnterpriseAddress, companyName to
            // tvEnterpriseName, mobileSecret to tvEnterprisePhone, and creditCode to tvUserName.
            // imgEnterpriseLogo and tvCall are not written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterpriseAddress, entityAddressInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterpriseName, entityCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterprisePhone, entityMobileSecret);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, entityCreditCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
