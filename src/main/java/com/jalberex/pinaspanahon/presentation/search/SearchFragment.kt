package com.jalberex.pinaspanahon.presentation.search

import android.content.Context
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

        retainInstance = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Inflated at each attach, so a retained instance never hands back views of a destroyed
        // activity, and before the parent's onViewCreated reads the binding.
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
