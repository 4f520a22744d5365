package model

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the travel checklist: what to pack, what is packed, and whether packed items are hidden.
 * Open so the screen's cast from the shrunk ViewModel type compiles (build/shrunk-names.txt).
 */
open class TravelChecklistViewModel : ViewModel() {

    private val state = MutableStateFlow(TravelChecklistUiState(defaultSections()))

    val uiState: StateFlow<TravelChecklistUiState> = state.asStateFlow()

    /** Packs or unpacks the item with this id. */
    fun toggleItem(id: Int) {
        // update may rerun the lambda on contention, so it must stay free of side effects; an
        // unknown id changes nothing.
        state.update { current ->
            current.copy(sections = current.sections.map { section ->
                section.copy(items = section.items.map { if (it.id == id) it.copy(isChecked = !it.isChecked) else it })
            })
        }
    }

    fun setShowUncompletedOnly(show: Boolean) {
        state.update { it.copy(showUncompletedOnly = show) }
    }

    private fun defaultSections(): List<ChecklistSection> {
        var id = 0
        fun section(title: String, vararg names: String) =
            ChecklistSection(title, names.map { ChecklistItem(++id, it) })
        return listOf(
            section("证件", "身份证", "护照", "车票/机票", "银行卡"),
            section("衣物", "换洗衣物", "睡衣", "外套", "雨伞"),
            section("洗漱用品", "牙刷牙膏", "毛巾", "洗面奶", "护肤品"),
            section("电子设备", "手机", "充电器", "充电宝", "耳机"),
            section("药品", "常用药", "创可贴", "晕车药"),
        )
    }
}
