/*
 * Exposes loading, toast and finish requests as SingleLiveEvent values and disposes every Rx
 * subscription started in its scope when cleared; bindViewModel wires such a model to a screen.
 */
package com.braravo.lib_common.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.braravo.lib_common.event.SingleLiveEvent
import com.rxjava.rxlife.Scope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.reflect.ParameterizedType

open class BaseViewModel : ViewModel(), Scope {
    internal val loading = SingleLiveEvent<Boolean>()
    internal val toast = SingleLiveEvent<String>()
    internal val finishEvent = SingleLiveEvent<Boolean>()
    private val disposables = CompositeDisposable()

    fun showLoading() {
        // LiveData's setValue requires the main thread, so these four calls must come from it.
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

    fun showToast(msg: String) {
        toast.value = msg
    }

    fun finish() {
        finishEvent.value = true
    }

    override fun onScopeStart(d: Disposable) {
        disposables.add(d)
    }

    /**
     * Ended subscriptions are not removed; they stay in the set until onCleared disposes it.
     */
    override fun onScopeEnd() {}

    override fun onCleared() {
        disposables.dispose()
    }
}

/** Creates the VM named by the owner's first type argument, binds it as [variableId] and follows its UI events. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> ViewModelStoreOwner.bindViewModel(
    binding: ViewDataBinding, variableId: Int,
    loading: (Boolean) -> Unit, toast: (String) -> Unit, finish: () -> Unit
): VM {
    val owner = this as LifecycleOwner
    val vm = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        .get((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>)
    binding.setVariable(variableId, vm)
    // Lets LiveData used in the layout's expressions update the views.
    binding.lifecycleOwner = owner
    vm.loading.observe(owner) { loading(it) }
    vm.toast.observe(owner) { toast(it) }
    vm.finishEvent.observe(owner) { finish() }
    return vm
}
