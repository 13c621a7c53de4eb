/*
 * Callback that starts a yearly pro-version purchase through the supplied helper each time it is
 * invoked.
 */
package com.zentalix.android.conbiblestudy.ui.upgrade

import com.zentalix.android.conbiblestudy.enums.ProVersionTypeEnum

class MakeYearlyPurchase(private val purchaseHelper: PurchaseHelper) : () -> Unit {
    override fun invoke() {
        purchaseHelper.makePurchase(ProVersionTypeEnum.YEARLY)
    }
}
