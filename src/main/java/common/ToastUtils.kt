package common

/** utilcodex's ToastUtils under the telescope's name. */
object ToastUtils {
    fun showShort(text: String) = com.blankj.utilcode.util.ToastUtils.showShort(text)
}
