/*
 * Base for a per-item-type provider in a BaseProviderMultiAdapter. A subclass supplies a layout id
 * through taiyang, which lanwang inflates into a BaseViewHolder, and binds data in leiting. The
 * owning adapter is attached with huixiong and read back through laoying. Click and long-click
 * view ids are collected with huren and huojian, and yongshi and kaituozhe expose them as the same
 * live lists. The other hooks do nothing by default, and the two Boolean ones return false.
 */
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.ViewInflater
import java.lang.ref.WeakReference

abstract class BaseItemProvider<T> {

    private var adapter: WeakReference<BaseProviderMultiAdapter<T>>? = null

    @set:JvmName("a")
    lateinit var context: Context

    /**
     * layout id
     */
    @LayoutRes
    abstract fun taiyang(): Int

    // Keeps only a weak reference to the owning adapter
    fun huixiong(adapter: BaseProviderMultiAdapter<T>) {
        this.adapter = WeakReference(adapter)
    }

    open fun gongniu(holder: BaseViewHolder) {}

    abstract fun jueshi(): Int

    /**
     * Returns null both when huixiong was never called and when the adapter has been garbage
     * collected.
     */
    open fun laoying(): BaseProviderMultiAdapter<T>? = if (adapter == null) null else adapter!!.get()

    // Inflates the layout given by taiyang() into the parent
    open fun lanwang(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(ViewInflater.inflate(parent, taiyang()))
    }

    open fun kaierteren(viewHolder: BaseViewHolder, viewType: Int) {}

    open fun qishiliuren(holder: BaseViewHolder) {}

    abstract fun leiting(helper: BaseViewHolder, item: T)

    open fun juejin(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    /**
     * Created on first access without synchronization, so that first access belongs on one thread.
     */
    private val clickViewIds by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }

    // View ids registered for click handling
    fun yongshi(): ArrayList<Int> = clickViewIds

    fun huren(@IdRes vararg ids: Int) {
        for (id in ids) {
            // Appends without checking for duplicates, so an id passed twice is stored twice.
            clickViewIds.add(id)
        }
    }

    private val longClickViewIds by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }

    // View ids registered for long-click handling
    fun kaituozhe(): ArrayList<Int> = longClickViewIds

    fun huojian(@IdRes vararg ids: Int) {
        for (id in ids) {
            longClickViewIds.add(id)
        }
    }

    open fun machi(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun tihu(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun menglong(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun xiaoniu(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }
}
