/*
 * Keeps two user settings in SharedPreferences: a background image string and a first-session
 * flag. Getters read the preferences directly, while setters write through one shared editor and
 * commit synchronously.
 */
package ru.lanlelin.ralvitor.dor.data.common

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserData @Inject constructor(private val mSharedPreferences: SharedPreferences) {

    private val mPrefEditor: SharedPreferences.Editor = mSharedPreferences.edit()

    companion object {
        private val BACKGROUND_IMAGE = "background_image"
        private val FIRST_SESSION = "first_session"
    }

    var background: String?
        get() = mSharedPreferences.getString(BACKGROUND_IMAGE, null)
        set(value) {
            // Storing null removes the key, so the getter returns null again.
            mPrefEditor.putString(BACKGROUND_IMAGE, value).commit()
        }

    /**
     * Reads true until a value has been stored.
     */
    var firstSession: Boolean
        get() = mSharedPreferences.getBoolean(FIRST_SESSION, true)
        set(value) {
            mPrefEditor.putBoolean(FIRST_SESSION, value).commit()
        }



}
