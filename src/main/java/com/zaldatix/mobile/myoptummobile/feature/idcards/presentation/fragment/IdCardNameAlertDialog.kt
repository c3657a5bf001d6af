package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import com.zaldatix.mobile.myoptummobile.databinding.DialogIdCardNameBinding

/**
 * The dialog that asks for an ID card's name. The caller wires the save button through the
 * returned binding; cancel only closes the dialog.
 */
class IdCardNameAlertDialog(private val context: Context) {

    fun getDialog(initialName: String = ""): Pair<Dialog, DialogIdCardNameBinding> {
        val binding = DialogIdCardNameBinding.inflate(LayoutInflater.from(context))
        binding.cardNameEditText.setText(initialName)
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        binding.cancelTextView.setOnClickListener { dialog.dismiss() }
        return Pair(dialog, binding)
    }
}
