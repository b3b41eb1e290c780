/*
 * Implements the ad-goods binding. The IndexAdEntity passed to setData is stored but never applied
 * to a view, so the image and goods list have to be filled by the caller through the exposed
 * fields. The constructor maps four slots and invalidates, and executeBindings only resets the
 * dirty flags.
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
import com.bradetro.enterprise.entity.IndexAdEntity;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public class RcItemIndexAdGoodsBindingImpl extends RcItemIndexAdGoodsBinding {

   private static final ViewDataBinding.IncludedLayouts sIncludes;

   /**
    * layout_root, img_ad and rv_goods go to slots 1 to 3; slot 0 is the outer root.
    */
   private static final SparseIntArray sViewsWithIds;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.layout_root, 1);
      sViewsWithIds.put(R.id.img_ad, 2);
      sViewsWithIds.put(R.id.rv_goods, 3);

   }

   /**
    * 0x2 is the invalidation bit set by invalidateAll; -1 counts as pending until the constructor
    * runs it.
    */
   private long mDirtyFlags = -1;

   /**
    * Outer XUILinearLayout at slot 0, a different view from layoutRoot at slot 1.
    */
   private final XUILinearLayout mboundView0;

   public RcItemIndexAdGoodsBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private RcItemIndexAdGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
                , (android.widget.ImageView)bindings[2]
                , (android.widget.LinearLayout)bindings[1]
                , (androidx.recyclerview.widget.RecyclerView)bindings[3]
      );
      this.mboundView0 = (com.xuexiang.xui.widget.layout.XUILinearLayout)bindings[0];
      this.mboundView0.setTag(null);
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
        // Ids other than BR.data return false to tell the caller the variable is not handled.
        if (BR.data == variableId) {
            setData((com.bradetro.enterprise.entity.IndexAdEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
   }

   @Override
   public void setData(@Nullable IndexAdEntity Data) {
      // Only stores the reference: no flag is set and no rebind is requested, since
      // executeBindings reads nothing from it.
      this.mData = Data;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      // Resets the flags so hasPendingBindings turns false; no view is updated.
      synchronized(this) {
         mDirtyFlags = 0;
      }
   }

}
