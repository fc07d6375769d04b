/*
 * Feeds a ViewPager from a fragment list that setFragments replaces, with getItem and getCount
 * reading that list by index. Because getItemPosition always returns POSITION_NONE, each
 * notifyDataSetChanged makes the pager destroy and re-create every page, so a new list shows at
 * once. The pager calls setPrimaryItem for the visible page, which stores it as the current
 * fragment if it is a BaseFragment; callers may also set it directly. saveState returns null and
 * restoreState ignores its input, so the adapter keeps no page state across a restore.
 */
package com.branevan.page_caigezhiwang.adapter

import android.annotation.SuppressLint
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentTransaction
import com.branevan.page_caigezhiwang.fragment.BaseFragment
import java.util.ArrayList

@SuppressLint("RestrictedApi")
class FragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val mFragments: MutableList<Fragment> = ArrayList()
    private var currentFragment: BaseFragment? = null
    private var mCurTransaction: FragmentTransaction? = null

    init {
        mCurTransaction = fm.beginTransaction()
    }

    /**
     * position must be between 0 and getCount() - 1, or the list throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    override fun saveState(): Parcelable? {
        return null
    }

    fun setFragments(fragments: List<Fragment>?) {
        mFragments.clear()
        // A null argument throws NullPointerException here, after the old list has already been
        // cleared.
        mFragments.addAll(fragments!!)
        notifyDataSetChanged()
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // If the primary page is not a BaseFragment, currentFragment becomes null rather than
        // keeping the previous page.
        currentFragment = (obj as? BaseFragment)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removal goes into the base adapter's transaction, which finishUpdate commits.
        super.destroyItem(container, position, obj)
    }

    override fun finishUpdate(container: ViewGroup) {
        try {
            super.finishUpdate(container)
        } catch (e: Exception) {
        }
    }

    fun destroy() {
        try {
            for (fragment in mFragments) {
                fragment.onDestroy()
            }
        } catch (e: Exception) {
        }
        mFragments.clear()
        mCurTransaction = null
    }

    fun setCurrentFragment(currentFragment: BaseFragment?) {
        this.currentFragment = currentFragment
    }

    fun getCurrentFragment(): BaseFragment? {
        return currentFragment
    }

    /**
     * Returns the adapter's own list, not a copy, and editing it does not call
     * notifyDataSetChanged.
     */
    fun getFragments(): MutableList<Fragment>? {
        return mFragments
    }

}
