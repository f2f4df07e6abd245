/*
 * Builds a fixed four-page guide from string and drawable resources and passes it to the view.
 * When the user moves on, it clears the first-session flag in UserData and routes to the schedule
 * screen. The injected fields are filled in the initializer, so both methods can use them. The
 * view only receives pages after loadGuide is called; onNextSelected does not depend on it.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.guide

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.common.UserData
import ru.lanlelin.ralvitor.dor.presentation.models.GuideModel
import ru.lanlelin.ralvitor.dor.presentation.navigation.Screens
import ru.lanlelin.ralvitor.dor.presentation.view.guide.GuideView
import ru.terrakok.cicerone.Router
import javax.inject.Inject

@InjectViewState
class GuidePresenter : MvpPresenter<GuideView>() {

    @Inject
    lateinit var mContext: Context
    @Inject
    lateinit var mRouter: Router
    @Inject
    lateinit var mUserData: UserData

    private var mPages = ArrayList<GuideModel>()

    /**
     * Fills the lateinit fields from the app's component; reading any of them before this runs
     * would throw UninitializedPropertyAccessException.
     */
    init {
        App.component.inject(this)
    }

    fun loadGuide() {
        // Builds a new list on each call, replacing the previous one; list order is the order the
        // pages are shown.
        mPages = arrayListOf(
            GuideModel(
                title = mContext.getString(R.string.guide_1_title),
                description = mContext.getString(R.string.guide_1_description),
                image = R.drawable.img_guide_1
            ),
            GuideModel(
                title = mContext.getString(R.string.guide_2_title),
                description = mContext.getString(R.string.guide_2_description),
                image = R.drawable.img_guide_2
            ),
            GuideModel(
                title = mContext.getString(R.string.guide_3_title),
                description = mContext.getString(R.string.guide_3_description),
                image = R.drawable.img_guide_3
            ),
            GuideModel(
                title = mContext.getString(R.string.guide_4_title),
                description = mContext.getString(R.string.guide_4_description),
                image = R.drawable.img_guide_4
            )
        )
        // Goes through Moxy's viewState instead of a direct view reference, so the command is also
        // delivered while no view is attached.
        viewState.guideLoaded(mPages)
    }

    fun onNextSelected() {
        // The flag is cleared before leaving for the schedule screen.
        mUserData.firstSession = false
        mRouter.navigateTo(Screens.SCHEDULE)
    }
}
