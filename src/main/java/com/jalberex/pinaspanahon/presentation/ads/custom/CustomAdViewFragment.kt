package com.jalberex.pinaspanahon.presentation.ads.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.jalberex.pinaspanahon.R
import com.jalberex.pinaspanahon.databinding.FragmentCustomAdViewBinding
import java.util.Timer
import androidx.viewpager.widget.ViewPager

class CustomAdViewFragment : Fragment() {

  private val adBanners = mutableListOf<BannerAd>()
  private lateinit var binding: FragmentCustomAdViewBinding
  private var timer: Timer? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A retained fragment skips onCreate on configuration changes, so the banner list is built once
    // and reused.
    retainInstance = true
    initializeBannerAds()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Inflated with each new view, so a retained instance never hands back views of a destroyed
    // activity.
    binding = FragmentCustomAdViewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViewPager()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // onViewCreated starts a new timer for each new view.
    timer?.cancel()
  }

  private fun initializeBannerAds() {
    adBanners.add(bannerAdFactory(R.drawable.banner_google_play_with_badge, TQPH_URL))
    adBanners.add(bannerAdFactory(R.drawable.banner_google_play_with_badge_2, WTE_URL))
  }

  /**
   * requireContext() throws if the fragment is not attached, so this is only safe from onCreate
   * onward.
   */
  private fun bannerAdFactory(drawableResource: Int, link: String) = BannerAd(AppCompatResources.getDrawable(requireContext(), drawableResource), link)

  private fun setupViewPager() {
    binding.viewPager.adapter = CustomAdViewPager(requireActivity(), adBanners)
    binding.indicator.setViewPager(binding.viewPager)
    // The page count is fixed here, so banners added to the list later are not part of the cycle.
    setupViewPageSwitcher(binding.viewPager, adBanners.size)
  }

  // Advances the banner pager every 4 seconds
  private fun setupViewPageSwitcher(viewPager: ViewPager, pageSize: Int) {
    // A zero delay means the first tick runs at once, on the Timer's own thread.
    timer = Timer().apply { scheduleAtFixedRate(ViewPagerSwitcherTask(requireActivity(), viewPager, pageSize), 0, 4000) }
  }
}
