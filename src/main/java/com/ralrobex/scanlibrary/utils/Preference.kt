/*
 * Lets a property be declared with `by Preference(key, default)` and keeps it in one
 * SharedPreferences file named preference. The default's type picks the getter, and the written
 * value's runtime type picks the putter. Only Boolean, Int, Long, Float and String are handled;
 * any other type throws IllegalArgumentException.
 */
package com.ralrobex.scanlibrary.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's SharedPreferences under [key], [default] until first written;
 * `Preference.init(context)` must run before the first read or write.
 */
class Preference<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(preferences) {
        // Dispatches on default rather than on T, since T is erased at runtime. A null default
        // falls to else and throws.
        when (default) {
            is Boolean -> getBoolean(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            is String -> getString(key, default)
            else -> throw IllegalArgumentException("unsupported preference type: $key")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(preferences.edit()) {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is String -> putString(key, value)
                else -> throw IllegalArgumentException("unsupported preference type: $key")
            }
            // apply writes to disk asynchronously, but a read right after already sees the new
            // value from memory.
            apply()
        }
    }

    companion object {
        private lateinit var preferences: SharedPreferences

        fun init(context: Context) {
            preferences = context.applicationContext.getSharedPreferences("preference", Context.MODE_PRIVATE)
        }
    }
}
