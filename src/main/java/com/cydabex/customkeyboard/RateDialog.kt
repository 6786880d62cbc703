/*
 * Builds a star-rating dialog whose submit button either opens the app's store listing, for 4
 * stars or more, or just thanks the user. Its close paths can also finish the hosting activity.
 * createRateUsDialog sets the content and listeners and must run before show, or the dialog has no
 * content.
 */
package com.cydabex.customkeyboard

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.cydabex.customkeyboard.databinding.DialogRateUsBinding
import com.cydabex.customkeyboard.utils.showToast

/**
 * Asks the user to rate the app. Four or five stars open the app's store page; fewer are thanked
 * for. With finishOnClose the activity finishes when the dialog closes.
 */
class RateDialog(private val activity: Activity) {
    private val dialog = Dialog(activity)
    private val binding = DialogRateUsBinding.inflate(activity.layoutInflater)

    fun createRateUsDialog(finishOnClose: Boolean) {
        dialog.setContentView(binding.root)
        binding.RatingBar.setOnRatingBarChangeListener { _, rating, _ ->
            binding.rateMsgText.text = if (rating >= 4) "Thank you! Please rate us on the store too."
            else "Thank you! Tell us how we can do better."
        }
        binding.submitRating.setOnClickListener {
            val rating = binding.RatingBar.rating
            // A rating of zero means no star was chosen. The toast shows and the dialog stays open
            // for another try.
            if (rating == 0f) {
                activity.showToast("Please choose a rating")
                return@setOnClickListener
            }
            // The cut-off is the same 4 as in the live message above: 3 stars only thanks the
            // user, while 4 opens the store page, and the dialog closes in both cases.
            if (rating >= 4) {
                openStorePage()
            } else {
                activity.showToast("Thanks for your feedback")
            }
            dialog.dismiss()
        }
        binding.notNowButton.setOnClickListener { dialog.dismiss() }
        if (finishOnClose) {
            // Cancelling with back or an outside tap also ends in dismiss, so closing the dialog
            // by any route finishes the activity.
            dialog.setOnDismissListener { activity.finish() }
        }
    }

    fun show() {
        dialog.show()
    }

    private fun openStorePage() {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            activity.showToast("No app can open the store page")
        }
    }
}
