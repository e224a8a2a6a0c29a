/*
 * Builds and shows a dialog from a custom layout, filling the title, the body and up to two
 * buttons from the constructor values. loadCustomDialog must run first. It inflates the view,
 * stores the buttons so callers can attach click handlers, and shows the window. dismissDialog
 * closes the same Dialog.
 */
package com.jalberex.pinaspanahon.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import com.jalberex.pinaspanahon.R

class CustomDialogHelper(
    var context: Context,
    var title: String,
    var body: String,
    var txtPositiveBtn: String = "",
    var txtNegativeBtn: String = "",
    var isCancelable: Boolean = false
) {
    private val customDialog: Dialog
    /**
     * Reading either button before loadCustomDialog throws, because they are only assigned there.
     */
    lateinit var buttonPositive: Button
        private set
    lateinit var buttonNegative: Button
        private set

    init {
        customDialog = Dialog(context)
    }

    fun loadCustomDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null)

        val dialogTitle: TextView = view.findViewById(R.id.txt_dialog_title)
        val dialogBody: TextView = view.findViewById(R.id.txt_dialog_body)
        val positiveBtn: Button = view.findViewById(R.id.btn_positive)
        val negativeBtn: Button = view.findViewById(R.id.btn_negative)

        dialogTitle.text = title
        dialogBody.text = body
        positiveBtn.text = txtPositiveBtn
        negativeBtn.text = txtNegativeBtn

        this.buttonPositive = positiveBtn
        this.buttonNegative = negativeBtn

        // An empty label hides its button, so the default values give a dialog with no buttons.
        if(txtPositiveBtn == "") this.buttonPositive.visibility = View.GONE
        if(txtNegativeBtn == "") this.buttonNegative.visibility = View.GONE

        customDialog.setContentView(view)
        customDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window is kept not focusable while it is shown, and the flag is cleared at the end
        // so the dialog can take input.
        customDialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        customDialog.show()
        // Sized after show() so the window spans the full width and wraps its height.
        customDialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // The same flag governs both back-press and outside-touch dismissal.
        customDialog.setCancelable(isCancelable)
        customDialog.setCanceledOnTouchOutside(isCancelable)
        customDialog.window!!.setDimAmount(DIALOG_DIM_VALUE)
        customDialog.window!!.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }

    fun dismissDialog() {
        customDialog.dismiss()
    }
}
