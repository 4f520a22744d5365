package common

/** utilcodex's PathUtils under the telescope's name. */
object PathUtils {
    fun getExternalAppPicturesPath(): String = com.blankj.utilcode.util.PathUtils.getExternalAppPicturesPath()
}
