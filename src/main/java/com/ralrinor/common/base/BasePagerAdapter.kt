package com.ralrinor.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Only the visible page is resumed; other pages stay started.
 */
class BasePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragments: List<Fragment> = emptyList()

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size


    /**
     * The list is replaced, not copied; changes to the passed list affect getItem and getCount.
     */
    fun setData(fragments: List<Fragment>) {
        this.fragments = fragments
        notifyDataSetChanged()
    }
}
