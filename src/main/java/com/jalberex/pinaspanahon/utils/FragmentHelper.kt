/*
 * Swaps fragments in the map container and recreates a tagged fragment's view.
 */
package com.jalberex.pinaspanahon.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.jalberex.pinaspanahon.R

class FragmentHelper {
    companion object {
        /**
         * The tag lets restartFragment find this fragment later.
         */
        fun replaceFragment(activity: FragmentActivity, fragment: Fragment, tag: String) {
            activity.supportFragmentManager.beginTransaction().replace(
                R.id.map_container,
                fragment,
                tag
            ).commit()
        }

        /**
         * Detach and then attach in one transaction tears down and rebuilds the fragment's view;
         * an unknown tag throws at detach.
         */
        fun restartFragment(activity: FragmentActivity, tag: String) {
            val fragment = activity.supportFragmentManager.findFragmentByTag(tag)
            activity.supportFragmentManager.beginTransaction().apply {
                detach(fragment!!)
                attach(fragment)
            }.commit()
        }
    }
}
