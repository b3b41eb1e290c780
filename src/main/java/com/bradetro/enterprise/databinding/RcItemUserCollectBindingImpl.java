/*
 * Shows an EnterPriseEntity's name in a TextView inside a swipe-menu root layout, and passes the
 * delete button, image and inner layout to the base class. mapBindings fills five slots: the root
 * at 0, the three id-mapped views at 1, 2 and 4, and the tagged name TextView at 3. setEntity and
 * invalidateAll set bits in a dirty mask under synchronized(this) and request a rebind.
 * executeBindings then takes and clears the mask and writes the name.
 */
package com.bradetro.enterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetro.enterprise.BR;
import com.bradetro.enterprise.R;

public class RcItemUserCollectBindingImpl extends RcItemUserCollectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.img, 2);
        // The slots here must match the casts in the private constructor: 1 is a LinearLayout, 2
        // an ImageView and 4 a TextView. The highest slot, 4, is why the array size is 5.
        sViewsWithIds.put(R.id.btn_del, 4);
    }
    @NonNull
    private final com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RcItemUserCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RcItemUserCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (btnDel, img, layoutRoot), so the slots
        // are read as 4, 2 and then 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clears the tags that mapBindings used to locate the root and the name TextView.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass shows mEntity even if setEntity is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer, which has already run at
                // this point in the constructor.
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
        // Only BR.entity is accepted; other ids return false, and a wrong-typed value throws
        // ClassCastException.
        if (BR.entity == variableId) {
            setEntity((com.bradetro.enterprise.entity.EnterPriseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.bradetro.enterprise.entity.EnterPriseEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Adds 0x1 for the entity change while keeping any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask together under the lock keeps a concurrent setEntity's
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.bradetro.enterprise.entity.EnterPriseEntity Entity = mEntity;
        java.lang.String entityName = null;

        // For example, flags 0x3 after both invalidateAll and setEntity give 0x3 & 0x3 = 3, and
        // the name is read once.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves entityName null, and the name TextView's text is set to
                // null.
                if (Entity != null) {
                    // read entity.name
                    entityName = Entity.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
