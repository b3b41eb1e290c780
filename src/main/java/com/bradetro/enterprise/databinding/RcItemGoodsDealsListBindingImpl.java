/*
 * Binds a goods-deals row by copying the entity's name, create_time and content into tvUserName,
 * tvTime and tvFactoryDesp. Changes set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings then takes a snapshot and clears those bits and writes all three texts at once.
 * The avatar, nested list and call view are only mapped here; nothing in this class sets their
 * content, so the caller fills them.
 */
package com.bradetro.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetro.enterprise.BR;
import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.GoodsDealsEntity;

public class RcItemGoodsDealsListBindingImpl extends RcItemGoodsDealsListBinding {

   private static final ViewDataBinding.IncludedLayouts sIncludes;

   /**
    * Ids for the three views with no binding expression go to slots 4 to 6. Slots 0 to 3 are the
    * root layoutRoot and the three text views, which mapBindings finds by tag.
    */
   private static final SparseIntArray sViewsWithIds;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.img_user_avatar, 4);
      sViewsWithIds.put(R.id.recyclerView, 5);
      sViewsWithIds.put(R.id.tv_call, 6);

   }

   /**
    * 0x1 means a new entity and 0x2 means a full invalidation; the starting value of -1 counts as
    * pending until the constructor's invalidateAll sets 0x2.
    */
   private long mDirtyFlags = -1;

   public RcItemGoodsDealsListBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Seven slots, indices 0 to 6, matching the highest index used in the constructor casts.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private RcItemGoodsDealsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
                , (android.widget.ImageView)bindings[4]
                , (android.widget.LinearLayout)bindings[0]
                , (androidx.recyclerview.widget.RecyclerView)bindings[5]
                , (android.widget.TextView)bindings[6]
                , (com.braravo.lib_common.widget.foldtextView.SpannableFoldTextView)bindings[3]
                , (android.widget.TextView)bindings[2]
                , (android.widget.TextView)bindings[1]
      );
      // Clears the binding tags that served only to locate these views during mapBindings.
      this.layoutRoot.setTag(null);
      this.tvFactoryDesp.setTag(null);
      this.tvTime.setTag(null);
      this.tvUserName.setTag(null);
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
        // Returns false for any id other than BR.entity, so the caller learns the variable does
        // not apply here.
        if (BR.entity == variableId) {
            setEntity((com.bradetro.enterprise.entity.GoodsDealsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
   }

   @Override
   public void setEntity(@Nullable GoodsDealsEntity Entity) {
      this.mEntity = Entity;
      // Locked because executeBindings reads and clears the same flag word.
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
         mDirtyFlags = 0;
      }
      com.bradetro.enterprise.entity.GoodsDealsEntity entity = mEntity;
      java.lang.String entityName = null;
      java.lang.String entityCreate_time = null;
      java.lang.String entityContent = null;

      // Runs when either bit is set. Example: an invalidation leaves flags at 0x2, and 0x2 & 0x3 =
      // 0x2, so the getters are read. With a null entity all three strings stay null and null is
      // passed to each setText.
      if ((dirtyFlags & 0x3L) != 0) {



            if (entity != null) {
                // read entity.name
                entityName = entity.getName();
                // read entity.create_time
                entityCreate_time = entity.getCreate_time();
                // read entity.content
                entityContent = entity.getContent();
            }
      }
      // batch finished
      if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFactoryDesp, entityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, entityCreate_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, entityName);
      }
   }

}
