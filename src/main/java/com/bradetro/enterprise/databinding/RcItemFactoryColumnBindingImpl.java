/*
 * Concrete binding for the factory column item; it copies EnterPriseEntity.getName() into
 * tvFactoryName. setEntity and invalidateAll set bits in mDirtyFlags under the object lock and ask
 * for a rebind. executeBindings later takes and clears those bits, and writes the text when either
 * bit is set. Bit 0x1 marks a new entity and bit 0x2 a full refresh.
 */
package com.bradetro.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradetro.enterprise.BR;
import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.EnterPriseEntity;

public class RcItemFactoryColumnBindingImpl extends RcItemFactoryColumnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // img is listed here so mapBindings places it at index 2 of the three-slot array; index 0 is
    // the root and index 1 is the name view.
    sViewsWithIds.put(R.id.img, 2);
  }

  public RcItemFactoryColumnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RcItemFactoryColumnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Tags are reset on the root and name views only; img is found by id and is left as it is.
    this.layoutRoot.setTag(null);
    this.tvFactoryName.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set every flag bit and replaces them with 0x2, so the
    // first executeBindings fills in the text even with no entity.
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
    // BR.entity is the entity. Any other id returns false, so callers can tell the layout has
    // no such variable.
    if (BR.entity == variableId) {
      // The cast throws if a caller passes another type under BR.entity.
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
      // The OR keeps any pending 0x2, so on a fresh binding the flags become 0x2 | 0x1 = 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared inside one lock, so bits set by a setEntity during this pass
      // are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        EnterPriseEntity entity = mEntity;
        java.lang.String entityName = null;

      if ((dirtyFlags & 0x3L) != 0) {
          // With a null entity the name stays null and tvFactoryName is given null text.
          if (entity != null) {
            entityName = entity.getName();
          }
    }
        if ((dirtyFlags & 0x3L) != 0) {
          TextViewBindingAdapter.setText(this.tvFactoryName, entityName);
        }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change ever triggers
    // a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): null
    flag mapping end*/
}
