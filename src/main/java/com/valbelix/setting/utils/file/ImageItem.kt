package com.valbelix.setting.utils.file

import java.io.File
import java.util.Date

/** A saved picture: its path, file name and when it was last written. */
data class ImageItem(val path: String, val name: String, val date: Date) {
    companion object {
        /**
         * lastModified is 0 for a missing file, which gives the epoch date.
         */
        fun fromFile(file: File) = ImageItem(file.absolutePath, file.name, Date(file.lastModified()))
    }
}
