/*
 * Backs the picture row with the minimum binding behaviour. It maps two views and keeps a dirty
 * flag only for invalidation, and each binding pass just clears that flag because the layout has
 * no variable to apply.
 */
package com.bradetro.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetro.enterprise.R;

public class RcItemGoodsDealsPicBindingImpl extends RcItemGoodsDealsPicBinding {

   private static final ViewDataBinding.IncludedLayouts sIncludes;

   /**
    * img sits at slot 1 by id; slot 0 is the root layoutRoot.
    */
   private static final SparseIntArray sViewsWithIds;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.img, 1);

   }

   /**
    * Only bit 0x1 is used, for a full invalidation; -1 counts as pending until the constructor
    * resets it.
    */
   private long mDirtyFlags = -1;

   public RcItemGoodsDealsPicBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private RcItemGoodsDealsPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
                , (com.braravo.lib_common.widget.ClipPathRoundImageView)bindings[1]
                , (android.widget.LinearLayout)bindings[0]
      );
      this.layoutRoot.setTag(null);
      setRootTag(root);
      // The first pass only clears the flag set here, since no view receives data.
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x1L;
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
        // There is no variable to store, and true comes back without the id being inspected.
        return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      // Clearing under the lock makes hasPendingBindings report false after a pass.
      synchronized(this) {
         mDirtyFlags = 0;
      }
   }

}
