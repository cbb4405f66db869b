/*
 * Mirrors each box's checked state into the group's checkedCheckboxes collection: checking a box
 * adds it and unchecking removes it.
 */
package ui.listeners

import android.widget.CheckBox
import android.widget.CompoundButton

/**
 * Keeps the group's list of checked boxes in step with their checked state.
 */
class CheckBoxListener(val checkBoxGroupLayout: CheckBoxGroupLayout): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // The cast requires that only CheckBox views register this listener; a null view makes
            // the cast throw.
            checkBoxGroupLayout.checkedCheckboxes.add(buttonView as CheckBox)
        } else {
            checkBoxGroupLayout.checkedCheckboxes.remove(buttonView as CheckBox)
        }
    }
}
