/*
 * Holds a fragment property that is dropped whenever the fragment's view is destroyed. Once the
 * fragment reaches ON_CREATE, each view lifecycle emitted by viewLifecycleOwnerLiveData gets an
 * observer that sets the stored value to null on ON_DESTROY, so a later read throws until the
 * property is set again.
 */
package com.ralrinor.common.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 值随 fragment 的视图销毁而清空；清空后读取会抛异常
 */
fun <T : Any> autoCleared(fragment: Fragment): ReadWriteProperty<Fragment, T> = AutoClearedValue(fragment)

private class AutoClearedValue<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    private var value: T? = null

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                // Every non-null view owner emitted here gets its own destroy observer, so a
                // recreated view clears the value too; null owners are skipped.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
                    owner?.lifecycle?.addObserver(LifecycleEventObserver { _, viewEvent ->
                        if (viewEvent == Lifecycle.Event.ON_DESTROY) value = null
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read outside the fragment's view lifetime")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
