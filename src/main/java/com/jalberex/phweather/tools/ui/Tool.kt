/*
 * Pairs a name and icon, stored as Int values, with a click action.
 */
package com.jalberex.phweather.tools.ui

data class Tool(val name: Int, val icon: Int, val onClick: () -> Unit)
