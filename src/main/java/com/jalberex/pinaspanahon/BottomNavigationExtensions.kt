/*
 * Wires a bottom bar to one fragment host per graph, found by tag so that hosts the
 * FragmentManager restored are reused instead of created again. Setup picks the shown tab, letting
 * a deep link in the intent choose it. The listeners then keep attachment and the primary
 * navigation fragment in step with the bar, and the active controller is published through
 * LiveData.
 */
package com.jalberex.pinaspanahon

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each tab its own NavHostFragment with one of the graphs, so that each keeps its own back
 * stack; a menu item's id is its graph's id. Only the selected tab's host is attached. Returns the
 * selected tab's NavController.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    // Maps each graph id, which is also its menu item id, to the tag of its host fragment.
    val tags = SparseArray<String>()

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                // commitNow runs the add at once, so the host exists and its controller has a
                // graph before the lines below read it.
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        val graphId = host.navController.graph.id
        tags.put(graphId, tag)
        // Setting the selection before the attach step below makes the deep-linked graph's host
        // the one that is shown.
        if (host.navController.handleDeepLink(intent)) {
            selectedItemId = graphId
        }
        fragmentManager.beginTransaction().apply {
            if (selectedItemId == graphId) {
                attach(host)
                // The primary navigation fragment is the one the FragmentManager hands back
                // presses to, so Back pops this tab's own stack.
                setPrimaryNavigationFragment(host)
                selectedNavController.value = host.navController
            } else {
                detach(host)
            }
        }.commitNow()
    }

    // Returning false for an item with no host leaves the bar's selection where it was.
    setOnItemSelectedListener { item ->
        val selected = fragmentManager.findFragmentByTag(tags[item.itemId]) as NavHostFragment?
            ?: return@setOnItemSelectedListener false
        fragmentManager.beginTransaction().apply {
            (0 until tags.size()).mapNotNull { fragmentManager.findFragmentByTag(tags.valueAt(it)) }
                .filter { it != selected }
                .forEach { detach(it) }
            attach(selected)
            setPrimaryNavigationFragment(selected)
        }.commit()
        selectedNavController.value = selected.navController
        true
    }

    // Choosing the selected tab again goes back to its first screen.
    setOnItemReselectedListener { item ->
        val navController = (fragmentManager.findFragmentByTag(tags[item.itemId]) as NavHostFragment).navController
        // inclusive false keeps the start destination itself on the stack and pops only what lies
        // above it.
        navController.popBackStack(navController.graph.startDestinationId, false)
    }

    // Holds no value if no graph id matched the bar's selection during setup; otherwise observers
    // also get every later tab switch.
    return selectedNavController
}
