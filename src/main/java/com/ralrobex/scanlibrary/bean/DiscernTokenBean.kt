package com.ralrobex.scanlibrary.bean

/** The recognition service's access token and its lifetime in seconds. */
data class DiscernTokenBean(val access_token: String?, val expires_in: Long = 0)
