/*
 * Implements FragmentEnterpirseManageBinding by mapping thirteen tagged children plus the root
 * into a fourteen-slot array during construction, then casting each slot into its position in the
 * base constructor. Slot numbers follow sViewsWithIds, while the base constructor takes views
 * alphabetically, so the super call bridges the two orders. Dirty bits in mDirtyFlags mark pending
 * work; every read and write happens under the object's monitor, and executeBindings only resets
 * them.
 */
package com.bradetro.enterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetro.enterprise.BR;
import com.bradetro.enterprise.R;

public class FragmentEnterpirseManageBindingImpl extends FragmentEnterpirseManageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes from 1 to 13, with index 0 reserved for
        // the root LinearLayout.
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

    public FragmentEnterpirseManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: thirteen mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEnterpirseManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by the view's id. etEnterpriseAddress takes bindings[8]
        // because et_enterprise_address maps to 8, and tvEnterpriseSort, last in the parameter
        // list, takes bindings[9]. Adding a view to the layout means updating the map, the array
        // size above and this call together.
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
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after the field initializer has set every bit, so construction ends with
                // only bit 1 set and hasPendingBindings true.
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
        // Returns true only for the vm id. The value is cast to UserEnterpriseManageViewModel, so
        // an object of another type throws.
        if (BR.vm == variableId) {
            setVm((com.bradetro.enterprise.pages.mine.viewmodel.UserEnterpriseManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bradetro.enterprise.pages.mine.viewmodel.UserEnterpriseManageViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
