/*
 * Immutable value holding one checklist row: an id, a name and a checked flag.
 */
package com.jalberex.phweather.database

data class ChecklistEntity(
    val id: Int,
    val name: String,
    val checked: Boolean
) {
    /**
     * Prints one field per line; trimMargin strips each line up to its leading bar.
     */
    override fun toString(): String {
        return """
      |ChecklistEntity [
      |  id: $id
      |  name: $name
      |  checked: $checked
      |]
    """.trimMargin()
    }
}
