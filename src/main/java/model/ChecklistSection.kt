package model

/** A titled group of things to pack. */
data class ChecklistSection(val title: String, val items: List<ChecklistItem>)
