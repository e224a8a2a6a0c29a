/*
 * The four states a Resource reports, each set by one of its companion factories.
 */
package com.jalberex.domain.models

/**
 * State of a Resource
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    PENDING
}
