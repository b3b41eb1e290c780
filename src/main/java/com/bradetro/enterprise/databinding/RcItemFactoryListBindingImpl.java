/*
 * Concrete binding for the factory list item: tvFactoryName shows EnterPriseEntity.getName() and
 * tvFactoryDes shows getMain_products(). setEntity and invalidateAll set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings takes and clears those bits and, when
 * either is set, writes both texts. The image view is only exposed and is never written here.
 */
package com.bradetro.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradetro.enterprise.BR;
import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.EnterPriseEntity;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public class RcItemFactoryListBindingImpl extends RcItemFactoryListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // img is found by id at index 3 of the four-slot array; index 0 is the root, 1 the name view
    // and 2 the description view.
    sViewsWithIds.put(R.id.img, 3);
  }

  public RcItemFactoryListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RcItemFactoryListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (XUILinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Tags are reset on the three views that are not looked up by id.
    this.layoutRoot.setTag(null);
    this.tvFactoryDes.setTag(null);
    this.tvFactoryName.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x2, so the first pass writes both texts.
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
    // BR.entity is the entity. Other ids return false.
    if (BR.entity == variableId) {
      // The cast throws if BR.entity carries anything other than an EnterPriseEntity or null.
      setEntity((EnterPriseEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable EnterPriseEntity Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      // For example, with flags at 0 after a pass, setting an entity gives 0x1. Since 0x1 & 0x3 is
      // nonzero, the next pass rewrites both texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear happen in one lock, so bits from a later setEntity wait for the next pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String entityMainProducts = null;
        java.lang.String entityName = null;
        EnterPriseEntity entity = mEntity;

          if ((dirtyFlags & 0x3L) != 0) {
              // A null entity sends null to both text views.
              if (entity != null) {
                entityMainProducts = entity.getMain_products();
                entityName = entity.getName();
              }
        }
            if ((dirtyFlags & 0x3L) != 0) {
              TextViewBindingAdapter.setText(this.tvFactoryDes, entityMainProducts);
              TextViewBindingAdapter.setText(this.tvFactoryName, entityName);
            }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so field changes never trigger a rebind here.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): null
    flag mapping end*/
}
