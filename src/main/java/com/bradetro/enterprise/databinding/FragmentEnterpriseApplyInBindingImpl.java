/*
 * Wires a layout's 25 view slots into the base binding class and tracks whether a rebind is
 * pending. mapBindings fills an array in which slot 0 is the root LinearLayout and slots 1 to 24
 * come from sViewsWithIds, and the private constructor hands those views to the superclass in a
 * fixed order. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock: invalidateAll sets a bit and requests a rebind, and executeBindings clears it.
 * setVm stores the vm variable, but executeBindings reads nothing from it, so a binding pass
 * changes no view.
 */
package com.bradetro.enterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetro.enterprise.BR;
import com.bradetro.enterprise.R;

public class FragmentEnterpriseApplyInBindingImpl extends FragmentEnterpriseApplyInBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its index in the bindings array. The indices 1 to 24 must
     * stay below the size 25 given to mapBindings, and index 0 is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_input, 1);
        sViewsWithIds.put(R.id.et_user_name, 2);
        sViewsWithIds.put(R.id.et_user_mobile, 3);
        sViewsWithIds.put(R.id.et_enterprise_name, 4);
        sViewsWithIds.put(R.id.tv_enterprise_region, 5);
        sViewsWithIds.put(R.id.et_enterprise_address, 6);
        sViewsWithIds.put(R.id.et_enterprise_remark, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
        sViewsWithIds.put(R.id.layout_details, 9);
        sViewsWithIds.put(R.id.img_enterprise_cover, 10);
        sViewsWithIds.put(R.id.et_details_enterprise_name, 11);
        sViewsWithIds.put(R.id.et_enterprise_mobile, 12);
        sViewsWithIds.put(R.id.et_enterprise_qq, 13);
        sViewsWithIds.put(R.id.et_enterprise_wx, 14);
        sViewsWithIds.put(R.id.et_enterprise_operate_goods, 15);
        sViewsWithIds.put(R.id.tv_enterprise_area, 16);
        sViewsWithIds.put(R.id.et_details_enterprise_address, 17);
        sViewsWithIds.put(R.id.tv_enterprise_sort, 18);
        sViewsWithIds.put(R.id.tv_enterprise_goods, 19);
        sViewsWithIds.put(R.id.et_enterprise_key, 20);
        sViewsWithIds.put(R.id.et_enterprise_resume, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.tv_confirm, 23);
        sViewsWithIds.put(R.id.layout_checking, 24);
    }
    /**
     * Root of the layout, taken from bindings slot 0, which has no entry in sViewsWithIds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEnterpriseApplyInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: one root slot plus 24 mapped ids. Mapping a view to index 25 or
        // higher would also need this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentEnterpriseApplyInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or a ClassCastException is thrown
        // here. The arguments must follow the superclass constructor's parameter order, because a
        // swap would store views in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view, and setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs. This also replaces the all-ones initial
        // value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here because executeBindings clears the whole mask at once.
                // requestRebind runs only after the lock is released.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is from invalidateAll until the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when variableId equals BR.vm. Any other id changes nothing and returns
     * false, which tells the caller this layout has no such variable. A non-null value of another
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((com.bradetro.enterprise.pages.mine.viewmodel.UserEnterpriseManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setVm(@Nullable com.bradetro.enterprise.pages.mine.viewmodel.UserEnterpriseManageViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * Returning false means no observed field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets every dirty bit under the lock, so hasPendingBindings turns false. No view is
     * updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
