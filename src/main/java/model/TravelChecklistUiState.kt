package model

/** What the travel checklist screen shows: the sections, the filter and the packed count. */
data class TravelChecklistUiState(
    val sections: List<ChecklistSection>,
    val showUncompletedOnly: Boolean = false,
) {
    val totalCount: Int get() = sections.sumOf { it.items.size }

    /**
     * Counts every checked item, including those hidden by showUncompletedOnly.
     */
    val completedCount: Int get() = sections.sumOf { section -> section.items.count { it.isChecked } }
}
