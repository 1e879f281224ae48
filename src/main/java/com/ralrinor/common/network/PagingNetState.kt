/*
 * Paging load states. In the paged adapter, LOADING_MORE, NO_MORE, ERROR and EMPTY add an extra
 * row after the items.
 */
package com.ralrinor.common.network

enum class PagingNetState {
    START,
    SUCCESS,
    EMPTY,
    LOADING_MORE,
    NO_MORE,
    ERROR
}
