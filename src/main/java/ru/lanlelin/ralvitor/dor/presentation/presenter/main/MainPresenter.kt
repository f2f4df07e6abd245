/*
 * Construction follows a fixed order: field injection, a billing service built from the injected
 * context, three bus subscriptions with main-thread handlers, a premium check, and finally the
 * saved background. The request code that starts the purchase is the same one handleActivityResult
 * filters on. premiumBought is the one path that turns premium on, and it runs both at start-up
 * and after a paid result. onDestroy ends the subscriptions made at construction.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.android.vending.billing.BillingService
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.common.BILLING_PREMIUM
import ru.lanlelin.ralvitor.dor.data.common.BILLING_PREMIUM_REQUEST
import ru.lanlelin.ralvitor.dor.data.common.UserData
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBusSubscriber
import ru.lanlelin.ralvitor.dor.data.common.setBillingStatus
import ru.lanlelin.ralvitor.dor.presentation.event.BillingEvent
import ru.lanlelin.ralvitor.dor.presentation.event.NotificationEvent
import ru.lanlelin.ralvitor.dor.presentation.event.ShowProgresEvent
import ru.lanlelin.ralvitor.dor.presentation.event.UpdateBackgroundEvent
import ru.lanlelin.ralvitor.dor.presentation.navigation.Screens
import ru.lanlelin.ralvitor.dor.presentation.view.main.MainView
import ru.terrakok.cicerone.Router

/**
 * Turns UiBus events into progress, snackbars and the background, routes the drawer's choices and
 * runs the premium purchase.
 */
@InjectViewState
class MainPresenter(private val mActivity: Activity) : MvpPresenter<MainView>() {
    @Inject
    lateinit var mUiBus: UiBus
    @Inject
    lateinit var mContext: Context
    @Inject
    lateinit var mRouter: Router
    @Inject
    lateinit var mUserData: UserData
    @Inject
    lateinit var mUiBusSubscriber: UiBusSubscriber

    /**
     * This is assigned in init rather than at its declaration because it needs mContext, which
     * only injection sets.
     */
    private val mBilling: BillingService

    init {
        // This must run first: every lateinit field is read below, and reading one before
        // injection throws UninitializedPropertyAccessException.
        App.component.inject(this)
        mBilling = BillingService(mContext)
        mUiBusSubscriber.subscribe(ShowProgresEvent::class, AndroidSchedulers.mainThread()) {
            // Only SHOW shows the bar; every other status hides it.
            if (it.status == ShowProgresEvent.ProgresStatus.SHOW) viewState.showProgresBar()
            else viewState.hideProgresBar()
        }
        mUiBusSubscriber.subscribe(NotificationEvent::class, AndroidSchedulers.mainThread()) {
            viewState.onShowSnackBar(it.message, it.length, it.action)
        }
        mUiBusSubscriber.subscribe(UpdateBackgroundEvent::class, AndroidSchedulers.mainThread()) {
            // The event's contents are ignored and the background is read from UserData at
            // delivery, so it has to be saved there before the event is posted.
            viewState.setBackground(mUserData.background)
        }
        // This check runs on every construction, so a bought premium is reapplied, including the
        // BillingEvent post, each time the presenter is created.
        if (mBilling.isPurchased(BILLING_PREMIUM)) premiumBought()
        // This runs after the subscriptions, so the saved background is applied at start even if
        // no UpdateBackgroundEvent ever arrives.
        viewState.setBackground(mUserData.background)
    }

    /**
     * Information and Premium have no screen, so they never reach the router. The first session
     * shows the guide instead of the default screen.
     */
    fun draverNavigationSelected(screenKey: String) {
        when (screenKey) {
            Screens.INFORMATION -> viewState.showInformationDialog()
            Screens.PREMIUM -> mBilling.purchase(mActivity, BILLING_PREMIUM, BILLING_PREMIUM_REQUEST)
            Screens.defaultScreen -> mRouter.navigateTo(if (mUserData.firstSession) Screens.GUIDE else screenKey)
            else -> mRouter.navigateTo(screenKey)
        }
    }

    /**
     * Consumes only the premium purchase's result; premium turns on only when the store says paid.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returning false lets the caller pass other request codes on; the premium request returns
        // true whether or not payment went through.
        if (requestCode != BILLING_PREMIUM_REQUEST) return false
        if (mBilling.isPaid(resultCode, data)) {
            premiumBought()
            mUiBus.post(NotificationEvent(mContext.getString(R.string.notification_premium_paid)))
        } else {
            mUiBus.post(NotificationEvent(mContext.getString(R.string.notification_premium_not_paid)))
        }
        return true
    }

    private fun premiumBought() {
        // setBillingStatus runs before BillingEvent is posted, so the status has already changed
        // when the event goes out.
        setBillingStatus(true)
        viewState.hidePremiumMenuItem()
        mUiBus.post(BillingEvent())
    }

    override fun onDestroy() {
        // Ends the subscriptions made in init, whose handlers hold this presenter.
        mUiBusSubscriber.unsubscribe()
    }
}
