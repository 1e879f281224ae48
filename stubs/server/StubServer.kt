// Replacement for the freight platform's server (can't be had here): the endpoints of MyService the app calls, on the JDK's HTTP server at 127.0.0.1, with the operator calls tests need.
package com.ralrinor.stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class StubServer(private val seed: File = File("stubs/server/seed.json")) {
    // a request whose `version` header is below minVersion gets 505; mandatoryUpdate makes it type 1
    var minVersion = "0"
    var mandatoryUpdate = false
    private var store = Store(seed) { baseUrl }
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private lateinit var http: HttpServer
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    fun start(): StubServer {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { ex ->
            try {
                serve(ex)
            } finally {
                ex.close()
            }
        }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    // back to the seed data, as if just started
    fun reset() {
        store = Store(seed) { baseUrl }
        minVersion = "0"
        mandatoryUpdate = false
    }

    fun lastSmsCode(phone: String): String? = synchronized(store) { store.smsCodes[phone] }

    // the text of the last captcha image handed out, as the user reads it
    fun lastCaptcha(): String = synchronized(store) { store.lastCaptcha }

    fun isSignedIn(token: String): Boolean = synchronized(store) { token in store.tokens }

    // the shipper confirms a grabbed order: 1 -> 2
    fun confirmOrder(orderId: String) = synchronized(store) {
        val o = store.orders.first { it.order_id == orderId }
        check(o.status == 1) { "order $orderId is at status ${o.status}" }
        store.move(store.users.first { "${it.id}" == o.user_id }, o, 2, "货主已确认", "货主已确认，请按时取货")
    }

    fun approveCertification(phone: String) = synchronized(store) {
        store.user(phone)!!.run { certStatus = 2; redo = listOf(0, 0, 0) }
    }

    // flags 1 for the documents to redo
    fun rejectCertification(phone: String, idCard: Boolean, driving: Boolean, vehicle: Boolean) = synchronized(store) {
        store.user(phone)!!.run { certStatus = 3; redo = listOf(idCard, driving, vehicle).map { if (it) 1 else 0 } }
    }

    // the goods were taken that many seconds earlier
    fun backdateTakeGoods(orderId: String, seconds: Long) = synchronized(store) {
        store.orders.first { it.order_id == orderId }.run { take_goods_time = "${take_goods_time.toLong() - seconds}" }
    }

    // the operator takes the banners down
    fun clearBanners() = synchronized(store) { store.banners.clear() }

    fun expireTokens(phone: String) {
        synchronized(store) { store.tokens.values.removeIf { it.phone == phone } }
    }

    fun feedbacks(phone: String): List<String> = synchronized(store) { store.user(phone)?.feedbacks?.toList() ?: emptyList() }

    fun certificationStatus(phone: String): Int? = synchronized(store) { store.user(phone)?.certStatus }

    fun bankCards(phone: String): List<BankCard> = synchronized(store) { store.user(phone)?.cards?.toList() ?: emptyList() }

    fun deviceNumber(phone: String): String? = synchronized(store) { store.user(phone)?.deviceNumber }

    fun hasUser(phone: String): Boolean = synchronized(store) { store.user(phone) != null }

    fun order(orderId: String): Order? = synchronized(store) { store.orders.firstOrNull { it.order_id == orderId }?.copy() }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path.removePrefix("/")
        val get = ex.requestMethod == "GET"
        when {
            get && path == "api/image/code" -> json(ex, 200, synchronized(store) { store.captcha() })
            get && path.startsWith("files/") -> synchronized(store) { store.files[path.removePrefix("files/")] }
                ?.let { send(ex, 200, if (it[0] == 0x89.toByte()) "image/png" else "image/jpeg", it) }
                ?: json(ex, 404, Reply(404, "文件不存在", null))
            get && path.startsWith("pages/") -> store.page(path.removePrefix("pages/"))
                ?.let { send(ex, 200, "text/html; charset=utf-8", it.toByteArray()) }
                ?: json(ex, 404, Reply(404, "页面不存在", null))
            path.startsWith("jxy/") -> {
                val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                val req = runCatching { JsonParser.parseString(text).asJsonObject }.getOrElse { JsonObject() }
                val version = ex.requestHeaders.getFirst("version")
                val reply = if (version != null && older(version, minVersion)) {
                    Reply(505, "发现新版本，请更新", mapOf("type" to if (mandatoryUpdate) 1 else 0))
                } else {
                    try {
                        synchronized(store) { store.call(path, req, ex.requestHeaders.getFirst("token")) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Reply(500, "服务器繁忙，请稍后再试", null)
                    }
                }
                json(ex, 200, reply)
            }
            else -> json(ex, 404, Reply(404, "接口不存在", null))
        }
    }

    private fun older(version: String, min: String): Boolean {
        val a = version.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val b = min.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d < 0
        }
        return false
    }

    private fun json(ex: HttpExchange, status: Int, body: Any) =
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).toByteArray())

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    companion object {
        const val SEED_PHONE = "13800138000"
        const val SEED_PASSWORD = "123456"

        // one server for all the tests and the start example of a JVM
        val shared: StubServer by lazy { StubServer().start() }
    }
}
