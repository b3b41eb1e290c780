/*
 * Copies four text fields of a GoodsDealsEntity into the rc_item_two_hands_list layout. Content
 * and name go into two private text views, create_time into tvTime, and username into tvUserName.
 * setEntity stores the entity, sets bit 0x1 of a dirty mask and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the mask under the object lock. If
 * either bit is set, it reads all four fields and passes them to TextViewBindingAdapter.
 * hasPendingBindings stays true until that pass has cleared the mask.
 */
package com.bradetro.enterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetro.enterprise.BR;
import com.bradetro.enterprise.R;

public class RcItemTwoHandsListBindingImpl extends RcItemTwoHandsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are views with an id but no bound expression, keyed to their slot in the bindings
        // array. This class never writes into the avatar, price, list or call views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_user_avatar, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tv_call, 8);
    }
    /**
     * Slot 3 shows the entity's content and slot 4 its name. Both are private to this class and
     * not exposed by the base binding.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RcItemTwoHandsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 is the root layout, 1 to 4 are the text views written by
        // executeBindings, and 5 to 8 are the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RcItemTwoHandsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill all four text views even if setEntity is never called.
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
        // a GoodsDealsEntity fails the cast.
        if (BR.entity == variableId) {
            setEntity((com.bradetro.enterprise.entity.GoodsDealsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.bradetro.enterprise.entity.GoodsDealsEntity Entity) {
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
            // Copying and zeroing the mask in one locked step means a setEntity arriving mid-pass
            // raises a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.bradetro.enterprise.entity.GoodsDealsEntity Entity = mEntity;
        java.lang.String entityName = null;
        java.lang.String entityCreate_time = null;
        java.lang.String entityUsername = null;
        java.lang.String entityContent = null;

        // Example: setEntity(e) leaves the mask at 0x1, and 0x1 & 0x3 = 0x1, so all four getters
        // run. No field has its own bit, so any change rewrites all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity all four strings stay null, and each of the four views
                // receives null.
                if (Entity != null) {
                    // read entity.name
                    entityName = Entity.getName();
                    // read entity.create_time
                    entityCreate_time = Entity.getCreate_time();
                    // read entity.username
                    entityUsername = Entity.getUsername();
                    // read entity.content
                    entityContent = Entity.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, entityCreate_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, entityUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
