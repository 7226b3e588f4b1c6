package com.pelvefen.music.dialogs.bottomsheet.donate

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import unnamed.Action
import unnamed.BillingConfig
import unnamed.DispatchLambda
import unnamed.DonateClickListener
import unnamed.DonateDialogBinding
import unnamed.DonateTiers
import unnamed.DonateViewModel
import unnamed.HiltDonateDialog
import unnamed.Task

/**
 * The donate sheet. Its main button buys the featured tier through the billing launcher (the
 * billing stand-in answers unpaid), the other closes it; its content animates in when it opens
 * (DispatchLambda 9) and the animators stop with the view.
 */
class DonateDialog : HiltDonateDialog<DonateDialogBinding, ViewBinding>() {

    /** The billing configuration, injected by HiltDonateDialog. */
    @JvmField
    var suggestionCatalog: Any? = null

    val billingConfig: BillingConfig
        get() = suggestionCatalog as BillingConfig

    @JvmField
    val viewModel: Lazy<DonateViewModel> = lazy { ViewModelProvider(this)[DonateViewModel::class.java] }

    /** Every running entrance animator, so that cancelEntranceAnimations can stop them. */
    @JvmField
    val entranceAnimators = ArrayList<Animator>()

    /** The sheet's root while the view exists. */
    @JvmField
    var contentView: View? = null

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val binding = DonateDialogBinding.inflate(inflater, container)
        contentView = binding.root
        binding.content.primaryButton.setOnClickListener(DonateClickListener(this, 1))
        binding.content.secondaryButton.setOnClickListener(DonateClickListener(this, 0))
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DispatchLambda(9, this).invoke()
    }

    override fun onDestroyView() {
        cancelEntranceAnimations()
        contentView = null
        super.onDestroyView()
    }

    fun cancelEntranceAnimations() {
        for (animator in entranceAnimators) animator.cancel()
        entranceAnimators.clear()
    }

    /** Runs [change] and animates the sheet to the height of the changed content. */
    fun updateHeightAnimated(duration: Long, change: Task) {
        animateContentChange(duration) { change.invoke() }
    }

    /** Shows the progress bar in place of the main button while a purchase starts. */
    fun showProgress() {
        val content = binding.content
        content.progressView.visibility = View.VISIBLE
        content.primaryButton.isEnabled = false
    }

    /**
     * Starts the purchase of the featured tier; [hideProgress] hides the progress bar again at
     * once. [then] runs after the launch.
     */
    fun launch(hideProgress: Boolean, then: Action) {
        billingConfig.config.launch(requireActivity(), DonateTiers.featured.sku)
        if (hideProgress) {
            binding.content.progressView.visibility = View.GONE
            binding.content.primaryButton.isEnabled = true
        }
        then.invoke()
    }
}
