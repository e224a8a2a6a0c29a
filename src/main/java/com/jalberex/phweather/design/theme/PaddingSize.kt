/*
 * Marks value parameters; with SOURCE retention it exists only in source and has no runtime
 * presence.
 */
package com.jalberex.phweather.design.theme

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class PaddingSize
