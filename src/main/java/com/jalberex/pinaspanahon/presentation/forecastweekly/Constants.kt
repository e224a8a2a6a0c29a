/*
 * View type codes for the weekly list rows, and an ad index value.
 */
package com.jalberex.pinaspanahon.presentation.forecastweekly

const val MENU_ITEM_VIEW_TYPE = 0
const val BANNER_AD_VIEW_TYPE = 1
const val AD_INDEX = 5
