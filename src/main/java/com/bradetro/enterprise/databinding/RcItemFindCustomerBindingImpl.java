/*
 * Fills the find-customer row by copying the customer's name into tvCityName. setEntity and
 * invalidateAll record changes as bits in mDirtyFlags and request a rebind. executeBindings then
 * takes a snapshot of the bits and clears them under the lock, and reads the entity outside it.
 * The constructor maps four views by slot and calls invalidateAll, so the first binding pass
 * writes the text even if no entity has been set.
 */
package com.bradetro.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetro.enterprise.BR;
import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.CustomerEntity;

public class RcItemFindCustomerBindingImpl extends RcItemFindCustomerBinding {

   private static final ViewDataBinding.IncludedLayouts sIncludes;

   /**
    * Maps ids to slots in the bindings array: layout_root to 2 and tv_down_load to 3. Slots 0 and
    * 1, the outer root and tvCityName, are found by mapBindings through their binding tags.
    */
   private static final SparseIntArray sViewsWithIds;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.layout_root, 2);
      sViewsWithIds.put(R.id.tv_down_load, 3);

   }

   /**
    * Bit 0x1 marks a new entity and 0x2 a full invalidation. Starting at -1 sets every bit, so
    * hasPendingBindings is already true before the constructor narrows the value to 0x2.
    */
   private long mDirtyFlags = -1;

   /**
    * Outer LinearLayout at slot 0, a different view from layoutRoot at slot 2.
    */
   private final LinearLayout mboundView0;

   public RcItemFindCustomerBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 4 sizes the bindings array to hold slots 0 through 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private RcItemFindCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
                , (android.widget.LinearLayout)bindings[2]
                , (android.widget.TextView)bindings[1]
                , (android.widget.TextView)bindings[3]
      );
      this.mboundView0 = (android.widget.LinearLayout)bindings[0];
      // Drops the binding tags that mapBindings used to locate these two views.
      this.mboundView0.setTag(null);
      this.tvCityName.setTag(null);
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.entity == variableId) {
            setEntity((com.bradetro.enterprise.entity.CustomerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
   }

   @Override
   public void setEntity(@Nullable CustomerEntity Entity) {
      this.mEntity = Entity;
      // Locked because executeBindings reads and clears the same word, possibly from another
      // thread.
      synchronized(this) {
         mDirtyFlags |= 0x1L;
      }
      // Observers registered for BR.entity hear of the change before the view refresh is
      // scheduled.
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
      com.bradetro.enterprise.entity.CustomerEntity entity = mEntity;
      java.lang.String entityName = null;

      // Either bit triggers the refresh. For example, after setEntity on a bound row the flags are
      // 0x1, and 0x1 & 0x3 is nonzero. With a null entity, entityName stays null and null is what
      // reaches setText.
      if ((dirtyFlags & 0x3L) != 0) {



            if (entity != null) {
                // read entity.name
                entityName = entity.getName();
            }
      }
      // batch finished
      if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, entityName);
      }
   }

}
