package com.android.vending.billing

/** Test-only: makes the billing stand-in's store answer paid, and back to unpaid. */
object TestStore {
    fun paid(paid: Boolean) {
        BillingService.store = BillingService.Store { paid }
    }
}
