package com.jalberex.pinaspanahon.presentation.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.jalberex.pinaspanahon.databinding.FragmentSearchBinding
import com.jalberex.pinaspanahon.setCutoutSupport

class SearchFragment : Fragment() {
    lateinit var binding: FragmentSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The retained instance keeps the binding inflated once here, so onCreateView hands back
        // the same view after a configuration change.
        retainInstance = true
        binding = FragmentSearchBinding.inflate(layoutInflater)

        binding.searchBar.setCutoutSupport()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }
}
