/*
 * Hosts the app's drawer-navigation screen, whose Cicerone navigator turns router commands into
 * fragment transactions in vFragmentContainer. Drawer taps are mapped to screen keys and handed to
 * MainPresenter. Commands from the injected Cicerone router reach the navigator only while it is
 * attached, between onResume and onPause. The type of each new fragment decides whether the
 * toolbar is replaced, whether the floating action button shows and whether the drawer is locked.
 * Through MainView, the presenter also drives the snackbar, the progress bar, the background
 * image, the premium menu item and the about dialog.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.main.activity

import android.animation.Animator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.support.design.widget.NavigationView
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*
import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.common.fragments.BaseFragment
import ru.lanlelin.ralvitor.dor.presentation.common.fragments.DisableDrawerMarker
import ru.lanlelin.ralvitor.dor.presentation.common.fragments.FabFragmentMarker
import ru.lanlelin.ralvitor.dor.presentation.event.SnackBarAction
import ru.lanlelin.ralvitor.dor.presentation.navigation.Screens
import ru.lanlelin.ralvitor.dor.presentation.navigation.mapper.ScreensMapper
import ru.lanlelin.ralvitor.dor.presentation.navigation.mapper.MainScreensMapper
import ru.lanlelin.ralvitor.dor.presentation.navigation.provider.MainScreensProvider
import ru.lanlelin.ralvitor.dor.presentation.navigation.provider.ScreensProvider
import ru.lanlelin.ralvitor.dor.presentation.presenter.main.MainPresenter
import ru.lanlelin.ralvitor.dor.presentation.view.about.AboutDialog
import ru.lanlelin.ralvitor.dor.presentation.view.main.MainView
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

class MainActivity : MvpAppCompatActivity(), MainView, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Filled by App.component.inject in onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var mCicerone: Cicerone<Router>
    private var mCurrentFragment: Fragment? = null
    /**
     * Moxy calls this to build the presenter; it passes the activity itself into MainPresenter's
     * constructor.
     */
    @ProvidePresenter
    fun providePresenter() = MainPresenter(this)

    @InjectPresenter
    lateinit var mMainPresenter: MainPresenter

    private lateinit var mNavigatorHolder: NavigatorHolder
    private val mScreensProvider: ScreensProvider = MainScreensProvider()
    private val mScreensMapper: ScreensMapper = MainScreensMapper()

    private lateinit var mNavigator: Navigator
    private var mToolbar: Toolbar? = null

    private val TAB_CONTAINER_ID = R.id.vFragmentContainer
    /**
     * Steps run in order: layout first, so the synthetic views exist; then injection, so mCicerone
     * is set before its navigatorHolder is read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Orientation follows the smallest width: a 600dp tablet is forced to landscape, and a
        // 360dp phone to portrait.
        if (resources.configuration.smallestScreenWidthDp >= 600) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Reading mCicerone before this call would throw UninitializedPropertyAccessException,
        // since the field is lateinit.
        App.component.inject(this)
        mNavigatorHolder = mCicerone.navigatorHolder
        mNavigator = object : Navigator {
            override fun applyCommand(command: Command) {
                when (command) {
                    is Forward -> {
                        // Forward uses the default addToBackStack = false, so forwardTo also
                        // empties the back stack.
                        forwardTo(mScreensProvider.provideScreen(command.screenKey, command.transitionData))
                    }
                    is Replace -> {
                        forwardTo(
                                mScreensProvider.provideScreen(command.screenKey, command.transitionData),
                                addToBackStack = true
                        )
                    }
                    is Back -> {
                        back()
                    }
                }
            }

        }
        vNavigation.setNavigationItemSelectedListener(this)
        // This runs on every onCreate, so the default screen is requested again each time the
        // activity is created.
        mMainPresenter.draverNavigationSelected(Screens.defaultScreen)
    }

    override fun onResume() {
        super.onResume()
        // Attaching here and detaching in onPause means fragment transactions are only applied
        // while the activity is resumed.
        mNavigatorHolder.setNavigator(mNavigator)
    }

    override fun onPause() {
        mNavigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed() {

        // The first back press closes an open drawer; only when it is closed does back reach the
        // default handling.
        if (vDraverLayout.isDrawerOpen(Gravity.START)) {
            vDraverLayout.closeDrawer(Gravity.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // map may return null for a menu id it does not know; the presenter is then skipped, but
        // the drawer still closes and the item is reported as handled.
        mScreensMapper
                .map(item.itemId)
                ?.also {
                    mMainPresenter.draverNavigationSelected(it)
                }
        vDraverLayout.closeDrawer(Gravity.START)
        return true
    }

    /**
     * The toolbar, the FAB and the drawer lock are set before the transaction is committed, based
     * only on which marker types the fragment implements.
     */
    private fun forwardTo(fragment: Fragment, addToBackStack: Boolean = false) {
        if (fragment is BaseFragment) {
            setToolbar(fragment.getToolbar(this))
        }
        if (fragment is FabFragmentMarker) {
            vFab.show()
            fragment.fabProvided(vFab)
        } else {
            vFab.hide()
        }

        // Locked closed only for fragments marked DisableDrawerMarker.
        vDraverLayout.setDrawerLockMode(if (fragment is DisableDrawerMarker) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)

        supportFragmentManager.beginTransaction()
                .replace(TAB_CONTAINER_ID, fragment)
                .also {
                    if (addToBackStack) {
                        it.addToBackStack(null)
                    } else {
                        // Clear the whole back stack when the new screen is not stacked
                        for (i in 0 until supportFragmentManager.backStackEntryCount) {
                            supportFragmentManager.popBackStack()
                        }
                    }
                }
                .commit()
        mCurrentFragment = fragment
    }

    private fun back() {
        supportFragmentManager.popBackStack()
    }


    /**
     * With null nothing changes and the current toolbar stays. Otherwise the toolbar is swapped
     * in, and a new drawer toggle is wired to it and synced with the drawer's state.
     */
    fun setToolbar(toolbar: Toolbar? = null) {
        toolbar?.also {
            mToolbar = it
            vToolbarContainer.removeAllViews()
            vToolbarContainer.addView(it)
            val toggle = ActionBarDrawerToggle(this, vDraverLayout, it, R.string.navigation_drawer_open,
                    R.string.navigation_drawer_close)
            vDraverLayout.setDrawerListener(toggle)
            toggle.syncState()
        }
    }

    /**
     * length is passed straight to Snackbar.make. With no action, only the message is shown.
     */
    override fun onShowSnackBar(message: String, length: Int, action: SnackBarAction?) {
        Snackbar.make(vCoordinatorLayout, message, length)
                .apply {
                    action?.also {
                        // The action's listener is wrapped into View.OnClickListener and receives
                        // the clicked view; with no listener, the action text is set with a null
                        // listener.
                        setAction(it.text, it.listener?.let { invoke -> View.OnClickListener { invoke(it) } })
                    }
                }
                .show()
    }

    override fun hidePremiumMenuItem() {
        vNavigation.menu.findItem(R.id.nav_premium).isVisible = false
    }


    /**
     * The presenter gets the result first, and super only sees results it did not handle.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!mMainPresenter.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setBackground(image: String?) {
        Glide.with(this)
                .load(image)
                .crossFade()
                .into(vImageBackground)
    }

    override fun showProgresBar() {
        vProgressBar.visibility = View.VISIBLE
        // Restores the full scale that hideProgresBar shrinks to zero; its listener, which would
        // hide the bar again when this animation ends, is dropped first.
        vProgressBar.animate().setListener(null).scaleY(1f).scaleX(1f).start()
    }

    /**
     * Shrinks the bar to zero scale; only when the animation ends normally does onAnimationEnd set
     * it to GONE.
     */
    override fun hideProgresBar() {
        vProgressBar
                .animate()
                .scaleX(0f)
                .scaleY(0f)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        vProgressBar.visibility = View.GONE
                    }
                })
                .start()
    }

    override fun showInformationDialog() {
        AboutDialog(this).show()
    }
}
