/*
 * Marker annotation for value parameters, kept only in source and never at runtime.
 */
package com.jalberex.phweather.design.theme

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class CornerSize
