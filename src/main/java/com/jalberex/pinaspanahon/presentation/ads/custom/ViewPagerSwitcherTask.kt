package com.jalberex.pinaspanahon.presentation.ads.custom

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import java.util.TimerTask

class ViewPagerSwitcherTask(
  private val activity: Activity,
  private val viewPager: ViewPager,
  private val pageSize: Int
): TimerTask() {

  /**
   * This is the next page to show, and the listener overwrites it with the pager's position.
   */
  var page = 0

  // Added once, on the thread that builds the task, so the listener list is never changed from the
  // Timer's thread.
  init {
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        page = position
      }

      override fun onPageSelected(position: Int) {
        page = position
      }

      override fun onPageScrollStateChanged(state: Int) {}
    })
  }

  override fun run() {
    // run() is called on the Timer thread, but the ViewPager must only be changed on the UI
    // thread.
    activity.runOnUiThread {
      // The last index is shown, then page wraps to 0.
      if (page == pageSize - 1) {
        viewPager.setCurrentItem(page)
        page = 0
      } else {
        viewPager.setCurrentItem(page)
        page++
      }
    }
  }
}
