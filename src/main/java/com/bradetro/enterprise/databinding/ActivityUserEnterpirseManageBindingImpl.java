/*
 * Implements the enterprise-manage binding by mapping the inflated layout into a fourteen-slot
 * array: the root LinearLayout in slot 0 and thirteen mapped views in slots 1 to 13, as set in
 * sViewsWithIds. The constructor passes those slots to the base class in its parameter order,
 * clears the root's tag, records this binding on the root and marks it dirty. setVm and
 * setVariable only store the model. executeBindings just resets the flags, so no view content
 * comes from the model.
 */
package com.bradetro.enterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetro.enterprise.BR;
import com.bradetro.enterprise.R;

public class ActivityUserEnterpirseManageBindingImpl extends ActivityUserEnterpirseManageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot in the bindings array, in layout order starting at 1, since
        // slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_enterprise_cover, 1);
        sViewsWithIds.put(R.id.et_enterprise_name, 2);
        sViewsWithIds.put(R.id.et_enterprise_mobile, 3);
        sViewsWithIds.put(R.id.et_enterprise_qq, 4);
        sViewsWithIds.put(R.id.et_enterprise_wx, 5);
        sViewsWithIds.put(R.id.et_enterprise_operate_goods, 6);
        sViewsWithIds.put(R.id.tv_enterprise_area, 7);
        sViewsWithIds.put(R.id.et_enterprise_address, 8);
        sViewsWithIds.put(R.id.tv_enterprise_sort, 9);
        sViewsWithIds.put(R.id.tv_enterprise_goods, 10);
        sViewsWithIds.put(R.id.et_enterprise_resume, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.tv_confirm, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserEnterpirseManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: one root plus thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserEnterpirseManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the alphabetical parameter list. For example,
        // et_enterprise_address sits in slot 8, so bindings[8] is passed first, and
        // tv_enterprise_sort in slot 9 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the layout, once mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding as the root's tag, so the library can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; any nonzero value means bindings are
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Asks the library to run executeBindings later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable accepted; other ids return false. A value of another type
        // throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.bradetro.enterprise.pages.mine.viewmodel.UserEnterpriseManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.bradetro.enterprise.pages.mine.viewmodel.UserEnterpriseManageViewModel Vm) {
        // Just assigns the field read by getVm; it neither sets a dirty flag nor requests a
        // rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so every change is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the only work done here, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
