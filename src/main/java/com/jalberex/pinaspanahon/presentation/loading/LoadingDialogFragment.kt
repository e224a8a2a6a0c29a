/*
 * Shows a loading dialog that cannot be cancelled, over a dimmed screen. onCreate sets the
 * untitled style and keeps the instance across configuration changes, and onCreateView inflates
 * the layout. Once the dialog exists, onStart blocks back and outside-touch dismissal and makes
 * the window background transparent, so only the layout draws.
 */
package com.jalberex.pinaspanahon.presentation.loading

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.jalberex.pinaspanahon.R
import com.jalberex.pinaspanahon.databinding.DialogLoadingBinding
import com.jalberex.pinaspanahon.utils.DIALOG_DIM_VALUE_DARK

class LoadingDialogFragment : DialogFragment() {
    private lateinit var binding: DialogLoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLoadingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window exist by onStart, and the !! calls in setupDialogFragment rely
        // on that.
        setupDialogFragment()
    }

    private fun setupDialogFragment() {
        dialog!!.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        dialog!!.window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(DIALOG_DIM_VALUE_DARK)
        }
    }
}
