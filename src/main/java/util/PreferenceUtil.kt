package util

import android.content.Context
import android.content.SharedPreferences

/** The app's shared preferences, set up once when the app starts (see ToolboxApplication). */
class PreferenceUtil {
    companion object {
        /**
         * Reading this before init() throws UninitializedPropertyAccessException.
         */
        lateinit var preferences: SharedPreferences
            private set

        fun init(context: Context) {
            // In private mode only this app can read the file.
            preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        }
    }
}
