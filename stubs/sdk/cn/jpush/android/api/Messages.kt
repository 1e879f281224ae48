// Stand-in for the JPush client (a push service): the messages handed to the receiver.
package cn.jpush.android.api

class CustomMessage

class JPushMessage

class NotificationMessage(val notificationExtras: String?)
