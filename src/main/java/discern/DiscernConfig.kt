package discern

/**
 * Where the recognition service is and who the app is to it. The address comes from the system
 * property `discern.baseUrl` (default a service on this machine's port 8089).
 */
class DiscernConfig {
    companion object {
        /**
         * Read on every call, so setting the property later changes every address built from it.
         */
        fun baseUrl(): String = System.getProperty("discern.baseUrl", "http://127.0.0.1:8089")

        fun clientId(): String = "toolbox"

        fun clientSecret(): String = "toolbox-secret"

        fun tokenUrl(): String = baseUrl() + "/oauth/token"

        /** The recognition request of a named api. */
        fun api(name: String): String = baseUrl() + "/discern/" + name

        /**
         * The same as api("type8"): baseUrl + /discern/type8.
         */
        fun type8Api() = api("type8")

        fun type10Api() = api("type10")

        fun type12Api() = api("type12")

        fun type13Api() = api("type13")

        fun type14Api() = api("type14")

        fun type18Api() = api("type18")

        fun type19Api() = api("type19")
    }
}
