/*
 * Concrete binding for the goods item, whose layout has no binding expressions. Every named view
 * is found by id through sViewsWithIds, the outer root is held in mboundView0, and setData only
 * stores the entity. invalidateAll still sets a flag and requests a rebind, and executeBindings
 * only clears the flags, so hasPendingBindings is true only between those two steps.
 */
package com.bradetro.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetro.enterprise.BR;
import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.GoodsEntity;

public class RcItemFactoryDetailsGoodsBindingImpl extends RcItemFactoryDetailsGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indexes 1 to 4 of the five-slot bindings array hold these views by id; index 0 is the outer
    // root.
    sViewsWithIds.put(R.id.layout_root, 1);
    sViewsWithIds.put(R.id.img_goods, 2);
    sViewsWithIds.put(R.id.tv_goods_name, 3);
    sViewsWithIds.put(R.id.tv_goods_price, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public RcItemFactoryDetailsGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RcItemFactoryDetailsGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // The outer root is not one of the public fields, so it is kept here and only its tag is
    // reset.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 marks a full refresh and stays set until executeBindings clears it.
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
    // BR.data maps to setData; any other id returns false.
    if (BR.data == variableId) {
      setData((GoodsEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable GoodsEntity Data) {
    // No dirty bit is set and no rebind is requested, because no view reads mData.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // the layout binds no expressions, so only the dirty flags are cleared
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
