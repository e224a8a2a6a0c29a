/*
 * Shows a web map page in a WebView and keeps exactly one of three views visible: a no-network
 * panel, a progress bar or the map container. Once the view exists, setupWebView configures the
 * WebView and makes the first load through reloadWebView. The refresh button and the panel's retry
 * button also call reloadWebView, which checks connectivity before loading anything. The inner
 * client keeps navigation inside the WebView, blanks some requests, and switches between the
 * loading and result views as each page starts and becomes visible.
 */
package com.jalberex.pinaspanahon.presentation.map.fragments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jalberex.pinaspanahon.R
import com.jalberex.pinaspanahon.makeStatusBarTransparent
import com.jalberex.pinaspanahon.setCutoutSupport
import com.jalberex.pinaspanahon.databinding.FragmentMapEarthWindBinding
import com.jalberex.pinaspanahon.utils.ConnectivityHelper
import java.io.InputStream

class MapEarthWindFragment : Fragment() {

    private val earthWindMapUrl = "https://www.windy.com/?12.879721,121.77401700000001,5"

    /**
     * Created once per fragment instance in onCreate, so onCreate must run before onCreateView
     * returns its root.
     */
    private lateinit var binding: FragmentMapEarthWindBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with the fragment's own inflater and no parent container; onCreateView passes
        // back this same root instead of inflating a new one.
        binding = FragmentMapEarthWindBinding.inflate(layoutInflater).apply {
            contentMap.setCutoutSupport()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().makeStatusBarTransparent()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()

        binding.btnRefreshMap.setOnClickListener { reloadWebView() }
        binding.layoutNoNetwork.btnRetry.setOnClickListener { reloadWebView() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = CustomWebViewClient()

        // Clears cached content and the back stack, so a new setup never shows or navigates back
        // to pages from an earlier load in this WebView.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();

        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.domStorageEnabled = true

        // The first load goes through the same connectivity check as the two buttons.
        reloadWebView()
    }

    private fun reloadWebView() {
        // loadUrl only starts the load, so the result view shows first; onPageStarted then
        // switches to the loading view, and onPageCommitVisible switches back.
        if (ConnectivityHelper.isConnectedToNetwork(requireContext())) {
            binding.webView.loadUrl(earthWindMapUrl)
            showResultView()
        } else {
            // Offline: no load is attempted, so the WebView keeps whatever it last showed behind
            // the hidden map container.
            showNoNetworkView()
            showToastMessage(getString(R.string.txt_turn_on_internet))
        }
    }

    /**
     * Each of the three show methods sets all three views, so no earlier state is left visible
     * whatever order they are called in.
     */
    private fun showNoNetworkView() {
        binding.layoutNoNetwork.root.visibility = View.VISIBLE
        binding.contentMap.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    private fun showLoadingView() {
        binding.layoutNoNetwork.root.visibility = View.GONE
        binding.contentMap.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun showResultView() {
        binding.layoutNoNetwork.root.visibility = View.GONE
        binding.contentMap.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    private fun showToastMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    inner class CustomWebViewClient : WebViewClient() {

        /**
         * A URL containing the word is loaded in this same WebView; any other URL is dropped.
         * Returning true in both cases stops the WebView from handling the URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            if (url.contains("windy")) view?.loadUrl(url)
            return true
        }

        // Requests whose URL contains one of these words get an empty response
        override fun shouldInterceptRequest(view: WebView?, url: String): WebResourceResponse? {
            // Matching is a substring test on the whole URL, so a path or query that merely
            // contains one of the words is blanked too. The empty stream gives a body of zero
            // bytes instead of a network fetch.
            return when {
                url.contains("google") -> getTextWebResource("".byteInputStream())
                url.contains("facebook") -> getTextWebResource("".byteInputStream())
                url.contains("download") -> getTextWebResource("".byteInputStream())
                else -> super.shouldInterceptRequest(view, url)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Runs for every page start, including those from links, so the map is hidden again
            // during each navigation.
            showLoadingView()
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
            // Shows the map once the new page is first drawn, which can happen before all of its
            // resources have loaded.
            showResultView()
        }

        private fun getTextWebResource(data: InputStream): WebResourceResponse {
            return WebResourceResponse("text/html", "UTF-8", data)
        }
    }
}
