package com.pelvefen.music.dialogs.bottomsheet.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.pelvefen.music.App
import com.pelvefen.music.R
import unnamed.BillingConfig
import unnamed.PremiumDialogClickListener
import unnamed.isPremium

/**
 * Offers the premium purchase. The button starts the purchase through the billing service; once
 * premium is unlocked it reapplies the app instead.
 */
class PremiumDialog : BottomSheetDialogFragment() {

    @JvmField
    var billingConfig: BillingConfig? = null

    /** Whether premium was unlocked when the state was last read. */
    @JvmField
    var isPremium = false

    /** Set once a purchase was started from this dialog. */
    @JvmField
    var purchaseStarted = false

    private var button: MaterialButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingConfig = App.instance.billingConfig
        refreshState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(inflater.context)
        layout.orientation = LinearLayout.VERTICAL
        val purchase = MaterialButton(inflater.context)
        purchase.setOnClickListener(PremiumDialogClickListener(this, 0))
        layout.addView(purchase)
        button = purchase
        refreshState()
        return layout
    }

    override fun onResume() {
        super.onResume()
        // Back from a purchase flow: the unlock may have changed.
        if (purchaseStarted) refreshState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        button = null
    }

    /** Reads whether premium is unlocked and labels the button for it. */
    fun refreshState() {
        isPremium = isPremium()
        button?.setText(if (isPremium) R.string.premium_unlocked else R.string.premium_purchase)
    }
}
