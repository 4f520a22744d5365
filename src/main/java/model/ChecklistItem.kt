package model

/** One thing to pack; [isChecked] once it is packed. */
data class ChecklistItem(val id: Int, val name: String, val isChecked: Boolean = false)
