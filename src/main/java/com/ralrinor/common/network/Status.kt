/*
 * The three states a Resource reports: finished successfully, failed, or still in progress.
 */
package com.ralrinor.common.network

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
