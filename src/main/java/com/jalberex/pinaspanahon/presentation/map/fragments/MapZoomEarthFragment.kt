/*
 * Loads a fixed web map page in a WebView with JavaScript on, keeps every link inside that WebView
 * and answers some requests with an empty plain-text body. The refresh button calls reloadWebView,
 * which reloads the same URL with no connectivity check and no loading or offline views. The
 * fragment instance is retained, but setupWebView runs in each onViewCreated, so every new view
 * tree gets its own client and its first load.
 */
package com.jalberex.pinaspanahon.presentation.map.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.jalberex.pinaspanahon.makeStatusBarTransparent
import com.jalberex.pinaspanahon.setCutoutSupport
import com.jalberex.pinaspanahon.databinding.FragmentMapZoomEarthBinding
import java.io.ByteArrayInputStream
import java.io.InputStream

class MapZoomEarthFragment : Fragment() {

    private val zoomEarthUrl = "https://www.windy.com/?12.879721,121.77401700000001,5"
    private lateinit var binding: FragmentMapZoomEarthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the instance retained, onCreate runs once, but the view callbacks run again for
        // each new activity.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().makeStatusBarTransparent()

        // Inflated with each new view, so a retained instance never hands back views of a destroyed
        // activity.
        binding = FragmentMapZoomEarthBinding.inflate(inflater, container, false).apply {
            btnRefreshContainer.setCutoutSupport()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()

        binding.btnRefreshMap.setOnClickListener { reloadWebView() }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            // No URL is filtered: each one is loaded in this WebView, and returning true stops the
            // WebView from handling it a second time.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                view?.loadUrl(url)
                return true
            }

            // Requests whose URL contains one of these words get an empty response
            override fun shouldInterceptRequest(view: WebView?, url: String): WebResourceResponse? {
                // Only two words are matched here. The test is a substring match on the full URL,
                // so any URL that merely contains one of them is blanked.
                return when {
                    url.contains("google") -> getTextWebResource(ByteArrayInputStream("".toByteArray()))
                    url.contains("facebook") -> getTextWebResource(ByteArrayInputStream("".toByteArray()))
                    else -> super.shouldInterceptRequest(view, url)
                }
            }
        }

        // Loads only after the client is set, so the first page's links and requests already pass
        // through it.
        binding.webView.loadUrl(zoomEarthUrl)
    }

    private fun getTextWebResource(data: InputStream): WebResourceResponse {
        // Declared as plain text, but the stream is empty, so the resource is a body of zero
        // bytes.
        return WebResourceResponse("text/plain", "UTF-8", data)
    }

    private fun reloadWebView() {
        // Always reloads the start URL, not the page the user has navigated to.
        binding.webView.loadUrl(zoomEarthUrl)
    }
}
