// Stand-in for RxLife (not served on Maven Central): delivers on the main thread and disposes on the owner's ON_DESTROY or through the scope.
package com.rxjava.rxlife

import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** A holder of subscriptions (a ViewModel): it is handed each one at its start and disposes them at its end. */
interface Scope {
    fun onScopeStart(d: Disposable)
    fun onScopeEnd()
}

class ObservableLife<T>(private val upstream: Observable<T>, private val bind: (Disposable) -> Unit) {
    fun subscribe(observer: Observer<in T>) = upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<T> {
        override fun onSubscribe(d: Disposable) {
            bind(d)
            observer.onSubscribe(d)
        }
        override fun onNext(t: T & Any) = observer.onNext(t)
        override fun onError(e: Throwable) = observer.onError(e)
        override fun onComplete() = observer.onComplete()
    })
}

fun <T> Observable<T>.lifeOnMain(owner: LifecycleOwner) = ObservableLife(this) { d ->
    owner.lifecycle.addObserver(GenericLifecycleObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) d.dispose() })
}

fun <T> Observable<T>.lifeOnMain(scope: Scope) = ObservableLife(this) { scope.onScopeStart(it) }
