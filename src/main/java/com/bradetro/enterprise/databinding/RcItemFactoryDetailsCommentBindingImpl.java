/*
 * Concrete binding for the comment item; it fills tvUserName, tvTime and tvFactoryDesp from the
 * username, time and content of the CommentEntity. setEntity and invalidateAll record work as bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears
 * those bits and, when either is set, writes all three texts together. The avatar image and view4
 * are exposed to callers but never written here.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradetro.enterprise.BR;
import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.CommentEntity;
import com.braravo.lib_common.widget.foldtextView.SpannableFoldTextView;

public class RcItemFactoryDetailsCommentBindingImpl extends RcItemFactoryDetailsCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The avatar and view4 are found by id, at indexes 5 and 4 of the six-slot bindings array.
    // Indexes 0 to 3 hold the root, user name, time and body views.
    sViewsWithIds.put(R.id.img_user_avatar, 5);
    sViewsWithIds.put(R.id.view4, 4);
  }

  public RcItemFactoryDetailsCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RcItemFactoryDetailsCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[0]
        , (SpannableFoldTextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[4]
        );
    // Tags are reset only on the four views that are not looked up by id.
    this.layoutRoot.setTag(null);
    this.tvFactoryDesp.setTag(null);
    this.tvTime.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so the first executeBindings writes all three
    // texts even before an entity is set.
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
    // BR.entity is the comment entity. Other ids return false.
    if (BR.entity == variableId) {
      // BR.entity must carry a CommentEntity or null, or the cast throws.
      setEntity((CommentEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable CommentEntity Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      // For example, a fresh binding at 0x2 becomes 0x3. After executeBindings the flags are 0,
      // and hasPendingBindings returns false until the next setEntity.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear happen in one lock, so bits set while this pass runs wait for the next
      // pass.
      mDirtyFlags = 0;
    }
        java.lang.String entityTime = null;
        java.lang.String entityContent = null;
        java.lang.String entityUsername = null;
        CommentEntity entity = mEntity;

          // The mask 0x3 tests both the entity bit and the full refresh bit.
          if ((dirtyFlags & 0x3L) != 0) {
              // A null entity leaves all three strings null, so each view gets null text instead
              // of keeping text from an earlier entity.
              if (entity != null) {
                entityUsername = entity.getUsername();
                entityTime = entity.getTime();
                entityContent = entity.getContent();
              }
        }
            if ((dirtyFlags & 0x3L) != 0) {
              TextViewBindingAdapter.setText(this.tvFactoryDesp, entityContent);
              TextViewBindingAdapter.setText(this.tvTime, entityTime);
              TextViewBindingAdapter.setText(this.tvUserName, entityUsername);
            }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): null
    flag mapping end*/
}
