/*
 * Pages a list of fragments that setData replaces as a whole. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.ralrinor.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BasePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragments: List<Fragment> = emptyList()

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    // Pages are keyed by their fragment, not their position, so a list from setData replaces them.
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    /**
     * A fragment no longer in the list gets POSITION_NONE, so notifyDataSetChanged removes it. For
     * example, going from [A, B] to [A, C] drops B, and A keeps position 0.
     */
    override fun getItemPosition(`object`: Any): Int = fragments.indexOf(`object`).let { if (it < 0) POSITION_NONE else it }


    fun setData(fragments: List<Fragment>) {
        this.fragments = fragments
        notifyDataSetChanged()
    }
}
