/*
 * Robolectric tests of premium. One test buys it through the drawer with the billing store first
 * unpaid, then paid. The others cover the settings background image, which only a premium user can
 * pick, save, see and remove. Each test starts the app anew, and the paid flags are reset
 * afterwards.
 */
package ru.lanlelin.ralvitor.dor

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.support.design.widget.NavigationView
import android.view.View
import android.widget.ImageView
import com.android.vending.billing.TestStore
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.lanlelin.ralvitor.dor.data.common.premiumStatus
import ru.lanlelin.ralvitor.dor.data.common.setBillingStatus
import ru.lanlelin.ralvitor.dor.presentation.view.settings.fragment.SettingsFragment

/** Jobs 23 (buy premium) and 21 (settings background, which premium opens). */
class PremiumTest : AppTest() {

    @After
    fun reset() {
        // TestStore and the billing status are set outside the test's activity, so both go back to
        // unpaid after every test.
        TestStore.paid(false)
        setBillingStatus(false)
    }

    private fun premiumItemVisible() = (activity.findViewById(R.id.vNavigation) as NavigationView).menu.findItem(R.id.nav_premium).isVisible
    private fun settings(): View = screenIs<SettingsFragment>().view!!
    private fun background() = (activity.findViewById(R.id.vImageBackground) as ImageView).drawable

    @Test
    fun buyingPremium() {
        start()
        drawer(R.id.nav_premium)
        // With the store unpaid, the premium entry only shows the not-paid snackbar, and the entry
        // stays in the menu.
        snackbarAction(app.getString(R.string.notification_premium_not_paid))
        assertFalse(premiumStatus)
        assertTrue(premiumItemVisible())

        // The same entry after the store turns paid: premiumStatus flips and the entry is hidden.
        TestStore.paid(true)
        drawer(R.id.nav_premium)
        snackbarAction(app.getString(R.string.notification_premium_paid))
        assertTrue(premiumStatus)
        assertFalse(premiumItemVisible())
    }

    @Test
    fun withoutPremiumNoBackgroundCanBeSet() {
        start()
        drawer(R.id.nav_settings)
        assertEquals(View.VISIBLE, settings().findViewById<View>(R.id.vPlacePremiumInfo).visibility)
        settings().findViewById<View>(R.id.vSettingItemBackground).performClick()
        // Without premium, tapping the background item must request no permission and start no
        // picker.
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        // A picked image that still arrives is not taken.
        screenIs<SettingsFragment>().onActivityResult(3, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///x.png")))
        assertNull(prefs().getString("background_image", null))
    }

    @Test
    fun premiumBackgroundIsSavedShownAndRemoved() {
        // Paid before start, so the app comes up as premium.
        TestStore.paid(true)
        start()
        drawer(R.id.nav_settings)
        assertEquals(View.GONE, settings().findViewById<View>(R.id.vPlacePremiumInfo).visibility)
        settings().findViewById<View>(R.id.vSettingItemBackground).performClick()
        // The user allows storage access, then picks an image in the gallery.
        val permissions = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE), permissions.requestedPermissions.toList())
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        activity.onRequestPermissionsResult(permissions.requestCode, permissions.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val image = File(app.cacheDir, "picked.png")
        // Copies a real drawable into the cache so the picked file can be decoded as an image.
        app.resources.openRawResource(R.drawable.img_guide_1).use { it.copyTo(image.outputStream()) }
        // Delivers the picked file's URI to the activity as the picker's result.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))

        // The setting stores the picked URI's string form.
        assertEquals(Uri.fromFile(image).toString(), prefs().getString("background_image", null))
        waitFor("background behind the main screen") { background() != null }
        // Leaving and coming back shows settings again, and its preview must then load the saved
        // image.
        drawer(R.id.nav_main)
        drawer(R.id.nav_settings)
        val preview = settings().findViewById<ImageView>(R.id.vImageBackgroundPreview)
        waitFor("saved background previewed") { preview.drawable != null }

        settings().findViewById<View>(R.id.vSettingRemoveBackground).performClick()
        // Remove clears the setting at once and hides the image container, while the main
        // background empties on a later looper turn.
        assertNull(prefs().getString("background_image", null))
        assertEquals(View.GONE, settings().findViewById<View>(R.id.vPlaceImageContainer).visibility)
        waitFor("background cleared") { background() == null }
    }
}
