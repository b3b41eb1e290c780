package com.braravo.network

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.Scope
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** lifeOnMain delivers on the main thread and ends the subscription with the owner's ON_DESTROY or the scope. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RxLifeTest {
    private val seen = ArrayList<String>()
    private val observer = object : BaseObserver<String>() {
        override fun onNext(t: String) {
            seen.add(t + (Looper.myLooper() == Looper.getMainLooper()))
        }
    }

    @Test
    fun lifecycleOwner() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        val subject = PublishSubject.create<String>()
        subject.lifeOnMain(owner).subscribe(observer)
        Thread { subject.onNext("a") }.apply { start(); join() }
        assertEquals(listOf<String>(), seen)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("atrue"), seen)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertFalse(subject.hasObservers())
    }

    @Test
    fun scope() {
        val held = ArrayList<Disposable>()
        val scope = object : Scope {
            override fun onScopeStart(d: Disposable) {
                held.add(d)
            }

            override fun onScopeEnd() = held.forEach { it.dispose() }
        }
        val subject = PublishSubject.create<String>()
        subject.lifeOnMain(scope).subscribe(observer)
        subject.onNext("b")
        shadowOf(Looper.getMainLooper()).idle()
        scope.onScopeEnd()
        assertEquals(listOf("btrue"), seen)
        assertFalse(subject.hasObservers())
    }
}
