/*
 * Bottom sheet whose exit button uses finishAffinity to close the host activity and every activity
 * below it in the same task. Its view comes from FragmentBottomSheetExitBinding, inflated in
 * onCreateView.
 */
package com.cydabex.customkeyboard.activities

import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cydabex.customkeyboard.databinding.FragmentBottomSheetExitBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetExit : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentBottomSheetExitBinding
    private var prefix = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Replaces the process-wide VM policy with an empty one each time the view is created,
        // which clears any VM checks set earlier.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        binding = FragmentBottomSheetExitBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.exit.setOnClickListener {
            requireActivity().finishAffinity();
        }
    }



    companion object {
        private var adCounter = 0
    }
}
