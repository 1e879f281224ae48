// Stand-in for the JPush client's core (a push service): holds the context JPushInterface.init was given.
package cn.jiguang.dy

import android.content.Context

object Protocol {
    lateinit var mContext: Context
}
