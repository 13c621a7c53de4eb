/*
 * Keeps a Play Billing client for one subscription product. Building the object starts the
 * connection; when setup is OK the product is queried, and the first-phase price of each known
 * base plan is published as a StateFlow. makePurchase needs those details loaded first. Its
 * outcome comes back through onPurchasesUpdated, which acknowledges the purchase and raises
 * purchased, while restorePurchase queries Play and answers on the UI thread.
 */
package com.zentalix.android.conbiblestudy.ui.upgrade

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.zentalix.android.conbiblestudy.enums.ProVersionTypeEnum
import com.zentalix.android.conbiblestudy.utils.Constants
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The pro subscription through Play Billing: the plans' prices, buying one, restoring one. It is
 * unpaid until Play hands over a purchase of [Constants.PRODUCT_ID].
 */
class PurchaseHelper(private val activity: Activity) : PurchasesUpdatedListener {

    /**
     * Registering this object as the listener routes every purchase flow result to
     * onPurchasesUpdated; the client will not build unless pending purchases are enabled.
     */
    private val billingClient = BillingClient.newBuilder(activity)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * Null until the product query answers, and still null if Play returns no product;
     * makePurchase does nothing in that time.
     */
    private var productDetails: ProductDetails? = null

    /**
     * Empty strings until a matching base plan is returned, so price text stays blank when the
     * query fails.
     */
    private val _proWeeklyPrice = MutableStateFlow("")
    val proWeeklyPrice: StateFlow<String> = _proWeeklyPrice.asStateFlow()
    private val _proMonthlyPrice = MutableStateFlow("")
    val proMonthlyPrice: StateFlow<String> = _proMonthlyPrice.asStateFlow()
    private val _proYearlyPrice = MutableStateFlow("")
    val proYearlyPrice: StateFlow<String> = _proYearlyPrice.asStateFlow()

    /**
     * Only onPurchasesUpdated sets this, and nothing here sets it back to false; restorePurchase
     * answers through its callback instead.
     */
    private val _purchased = MutableStateFlow(false)
    val purchased: StateFlow<Boolean> = _purchased.asStateFlow()

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any other setup result leaves the prices blank and productDetails null.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) queryProductDetails()
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun queryProductDetails() {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(Constants.PRODUCT_ID)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        billingClient.queryProductDetailsAsync(params) { _, detailsList ->
            productDetails = detailsList.firstOrNull()
            // Takes the first pricing phase, so an offer that opens with a trial shows that
            // phase's price; an offer without phases is skipped.
            productDetails?.subscriptionOfferDetails?.forEach { offer ->
                val price = offer.pricingPhases.pricingPhaseList.firstOrNull()?.formattedPrice ?: return@forEach
                // Unknown base plans are ignored; if several offers share one plan, the last one
                // in the list sets its price.
                when (offer.basePlanId) {
                    Constants.WEEKLY_BASE_PLAN -> _proWeeklyPrice.value = price
                    Constants.MONTHLY_BASE_PLAN -> _proMonthlyPrice.value = price
                    Constants.YEARLY_BASE_PLAN -> _proYearlyPrice.value = price
                }
            }
        }
    }

    /**
     * Opens Play's purchase flow for the plan; the result arrives in [onPurchasesUpdated].
     */
    fun makePurchase(type: ProVersionTypeEnum) {
        val basePlan = when (type) {
            ProVersionTypeEnum.WEEKLY -> Constants.WEEKLY_BASE_PLAN
            ProVersionTypeEnum.MONTHLY -> Constants.MONTHLY_BASE_PLAN
            ProVersionTypeEnum.YEARLY -> Constants.YEARLY_BASE_PLAN
        }
        val details = productDetails ?: return
        // The first offer on that base plan is bought; if none matches, no flow starts.
        val offer = details.subscriptionOfferDetails?.firstOrNull { it.basePlanId == basePlan } ?: return
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .setOfferToken(offer.offerToken)
            .build()
        billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
        )
    }

    /**
     * Answers whether Play holds a purchase of the pro subscription for this user.
     */
    fun restorePurchase(onResult: (Boolean) -> Unit) {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        // A failed query answers false rather than reporting an error; only pro purchases in the
        // purchased state count, not pending ones.
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            val owned = billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                purchases.any { it.isPro() }
            activity.runOnUiThread { onResult(owned) }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Cancelled or failed flows leave purchased unchanged.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        purchases?.filter { it.isPro() }?.forEach { purchase ->
            if (!purchase.isAcknowledged) {
                // Play refunds purchases that stay unacknowledged for three days; the result of
                // the acknowledgement is ignored.
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient.acknowledgePurchase(params) {}
            }
            _purchased.value = true
        }
    }

    /**
     * Pending purchases fail this check, so they neither unlock pro nor get acknowledged until
     * Play reports them as purchased.
     */
    private fun Purchase.isPro() =
        purchaseState == Purchase.PurchaseState.PURCHASED && products.contains(Constants.PRODUCT_ID)
}
