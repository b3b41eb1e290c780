/*
 * Writes the name and price of a GoodsEntity into tvGoodsName and tvGoodsPrice for the
 * rc_item_user_add_goods_list layout. setEntity stores the entity, sets bit 0x1 of a dirty mask
 * and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the mask
 * under the object lock. If either bit is set, it reads both values and passes them to
 * TextViewBindingAdapter.
 */
package com.bradetro.enterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetro.enterprise.BR;
import com.bradetro.enterprise.R;

public class RcItemUserAddGoodsListBindingImpl extends RcItemUserAddGoodsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are views with an id but no bound expression, keyed to their slot: img_goods to 3,
        // tv_delete to 4 and tv_edit to 5. This class never writes into them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_goods, 3);
        sViewsWithIds.put(R.id.tv_delete, 4);
        sViewsWithIds.put(R.id.tv_edit, 5);
    }

    public RcItemUserAddGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root layout, 1 the name view, 2 the price view, and 3 to 5
        // the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RcItemUserAddGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsPrice.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill the name and price views even if setEntity is never
        // called.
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
        // Only the entity variable id is handled. Other ids return false, and a value that is not
        // a GoodsEntity fails the cast.
        if (BR.entity == variableId) {
            setEntity((com.bradetro.enterprise.entity.GoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.bradetro.enterprise.entity.GoodsEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask together under the lock keeps a setEntity that arrives
            // mid-pass from being lost, because its bit triggers another pass.
            mDirtyFlags = 0;
        }
        com.bradetro.enterprise.entity.GoodsEntity Entity = mEntity;
        java.lang.String entityPrice = null;
        java.lang.String entityName = null;

        // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x3 = 0x2, so both getters run.
        // The same holds for 0x1 after setEntity.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity both strings stay null, and both views receive null.
                if (Entity != null) {
                    // read entity.price
                    entityPrice = Entity.getPrice();
                    // read entity.name
                    entityName = Entity.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, entityPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
