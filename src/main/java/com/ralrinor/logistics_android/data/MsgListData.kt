/*
 * Holds a mutable list of messages; each item has title, summary, id, time and an Int read flag.
 */
package com.ralrinor.logistics_android.data

//消息列表
data class MsgListData(
    var message: MutableList<MessageItem>
) {
    data class MessageItem(
        val title: String,
        val summary: String,
        val message_id: String,
        val time: String,
        val is_read: Int
    )
}
