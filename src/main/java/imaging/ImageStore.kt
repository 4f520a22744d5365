package imaging

import java.io.File

/** Lists the picture files of a folder. */
object ImageStore {
    private val extensions = setOf("jpg", "jpeg", "png", "webp", "gif", "bmp")

    /** Paths of the folder's pictures, oldest first; empty when the folder has none. */
    fun listImages(dir: String): List<String> =
        File(dir).listFiles { file -> file.isFile && file.extension.lowercase() in extensions }
            ?.sortedBy { it.lastModified() }
            ?.map { it.absolutePath }
            ?: emptyList()
}
