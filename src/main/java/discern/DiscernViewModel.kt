/*
 * Talks to the recognition service over HTTP, each request on a new thread of its own. configure
 * asks for an access token with client credentials and posts it to token. Each recognition call
 * reads a picture file and sends it Base64-encoded, with the token and a type number, to an api
 * address. It then posts the answer's result field, or the ERROR text, to result. Callers must
 * take a token from token before a recognition call. The typed wrappers only pick the api name.
 * All calls share result, and postValue may deliver only the latest of several quick answers.
 */
package discern

import android.util.Base64
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrobex.scanlibrary.bean.DiscernTokenBean
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

/**
 * Asks the recognition service, off the main thread, for a token ([token]) and for the recognition
 * of pictures; each answer, or the error text, arrives in [result].
 */
class DiscernViewModel : ViewModel() {
    val token = MutableLiveData<DiscernTokenBean>()
    val result = MutableLiveData<String>()

    fun configure(clientId: String, clientSecret: String) {
        thread {
            try {
                val json = post(DiscernConfig.tokenUrl(), mapOf("grant_type" to "client_credentials",
                        "client_id" to clientId, "client_secret" to clientSecret))
                // A missing expires_in gives 0 through optLong. A missing access_token throws and
                // ends in the catch.
                token.postValue(DiscernTokenBean(json.getString("access_token"), json.optLong("expires_in")))
            } catch (e: Exception) {
                // Without a token every recognition ends in the screen's error toast.
                Log.e("DiscernViewModel", "token request failed", e)
            }
        }
    }

    fun discernType5(token: String, path: String, type: Int) = discernWithApi(token, path, type, DiscernConfig.api("type5"))

    fun discernType6(token: String, path: String, type: Int) = discernWithApi(token, path, type, DiscernConfig.api("type6"))

    fun discernType7(token: String, path: String, type: Int) = discernWithApi(token, path, type, DiscernConfig.api("type7"))

    fun discernType11(token: String, path: String, type: Int) = discernWithApi(token, path, type, DiscernConfig.api("type11"))

    /**
     * Unlike the other wrappers, adds a form field named extra beside the token, type and image.
     */
    fun discernType18(token: String, path: String, type: Int, api: String, extra: String) =
        discern(token, path, type, api, mapOf("extra" to extra))

    fun discernType19(token: String, path: String, type: Int, api: String) = discernWithApi(token, path, type, api)

    fun discernDefault(token: String, path: String, type: Int) = discernWithApi(token, path, type, DiscernConfig.api("general"))

    fun discernWithApi(token: String, path: String, type: Int, api: String) = discern(token, path, type, api, emptyMap())

    private fun discern(token: String, path: String, type: Int, api: String, extra: Map<String, String>) {
        thread {
            try {
                // The whole file is read into memory. NO_WRAP keeps line breaks out of the encoded
                // form value.
                val image = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
                // The extra map is added last, so a key in it named access_token, type or image
                // would replace that value.
                val json = post(api, mapOf("access_token" to token, "type" to type.toString(), "image" to image) + extra)
                result.postValue(json.getString("result"))
            } catch (e: Exception) {
                // Every failure (file, network, status or a missing result field) posts the same
                // ERROR text, so observers can't tell the cause.
                result.postValue(ERROR)
            }
        }
    }

    /** A form-encoded POST; the JSON answer, or an exception for any status but 200. */
    private fun post(url: String, form: Map<String, String>): JSONObject {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // Only the values are URL-encoded and the keys go in as they stand. Base64 '+' and '/'
            // become %2B and %2F, so the server gets them back intact.
            val body = form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
            connection.outputStream.use { it.write(body.toByteArray()) }
            // Reading responseCode sends the request. Any status but 200 throws, which the calling
            // thread's catch handles.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IllegalStateException("recognition service answered ${connection.responseCode}")
            }
            return JSONObject(connection.inputStream.use { String(it.readBytes()) })
        } finally {
            // Runs on both the return path and the throw path, so the connection is released
            // either way.
            connection.disconnect()
        }
    }

    companion object {
        const val ERROR = "识别异常，请稍后重试。"
    }
}
