/*
 * Adapts BannerAd entries to a ViewPager: each page inflates a banner layout, shows the entry's
 * drawable as placeholder image and opens its link with ACTION_VIEW on tap. The inflated view
 * doubles as the page key.
 */
package com.jalberex.pinaspanahon.presentation.ads.custom

import android.content.Intent
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.jalberex.pinaspanahon.R

class CustomAdViewPager(
  private val context: Context, private val bannerAds: List<BannerAd>
) : PagerAdapter() {

  override fun getCount(): Int = bannerAds.size

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val view = LayoutInflater.from(context).inflate(R.layout.list_item_banner, container, false)
    val imageViewAd = view.findViewById<SimpleDraweeView>(R.id.img_ad)
    imageViewAd.hierarchy.setPlaceholderImage(bannerAds[position].drawable)
    imageViewAd.setOnClickListener{
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bannerAds[position].link))
      imageViewAd.context.startActivity(intent)
    }
    container.addView(view)
    return view
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    // The cast requires list_item_banner's root to be a ConstraintLayout; any other root throws
    // ClassCastException here.
    container.removeView(obj as ConstraintLayout)
  }

  /**
   * Identity check holds because instantiateItem returns the page view itself as its key.
   */
  override fun isViewFromObject(view: View, obj: Any) = view === obj
}
