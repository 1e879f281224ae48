// Replacement for the freight platform's server (can't be had here): its in-memory store, seeded from seed.json, and the jxy/* endpoints computed over it.
package com.ralrinor.stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

class Reply(val code: Int, val msg: String, val data: Any?)

class Fail(val code: Int, msg: String) : Exception(msg)

private fun fail(msg: String, code: Int = 400): Nothing = throw Fail(code, msg)

data class Banner(val link: String = "", val is_link: Int = 0, val path: String = "")

data class Order(
    val order_id: String = "", var status: Int = 0, val jl: String? = null,
    val start_address: String = "", val end_address: String = "", val price: String? = null,
    val k_time: String = "", val d_time: String = "", var user_id: String = "",
    val weight: String = "", val goods_type_name: String = "", val distance: String = "",
    val name: String = "", val time: String = "", val phone: String = "",
    var take_goods_time: String = "", var over_time: String = "", var trid: String = "",
    val order_img: List<String> = emptyList(),
    val start_lng: String = "", val start_lat: String = "", val end_lng: String = "", val end_lat: String = ""
)

data class BankCard(
    val card_id: String, val name: String, val card_num: String, val bank: String, val address: String, val kh_bank: String
)

class Message(val type: Int = 1, val title: String = "", val summary: String = "", val time: String = "", val message_id: String = "") {
    var is_read = 0
}

class Seed(
    val sid: Long = 0, val wl_tel: String = "", val sc_frequency: Int = 0, val hq_frequency: Int = 0,
    val agreement: String = "", val banner: List<Banner> = emptyList(), val pages: Map<String, String> = emptyMap(),
    val orders: List<Order> = emptyList(), val messages: List<Message> = emptyList(), val users: List<Map<String, String>> = emptyList()
)

class User(val id: Int, val phone: String, var pwd: String, val nickname: String) {
    val tid get() = 100000L + id
    var certStatus = 0
    var cert: Map<String, String> = emptyMap()
    var redo = listOf(0, 0, 0)
    val cards = mutableListOf<BankCard>()
    val feedbacks = mutableListOf<String>()
    val messages = mutableListOf<Message>()
    var deviceNumber = "" // push registration id sent with the last login
}

class Store(seedFile: File, private val baseUrl: () -> String) {
    private val seed = Gson().fromJson(seedFile.readText(), Seed::class.java)
    val users = mutableListOf<User>()
    val orders = seed.orders.toMutableList()
    val banners = seed.banner.toMutableList()
    val files = mutableMapOf<String, ByteArray>()
    val smsCodes = mutableMapOf<String, String>()
    private val captchas = mutableMapOf<String, String>()
    var lastCaptcha = ""
    val tokens = mutableMapOf<String, User>()
    private var serial = 1000

    init {
        (orders.flatMap { it.order_img } + seed.banner.map { it.path })
            .filter { it.startsWith("files/") }
            .forEach { files[it.removePrefix("files/")] = Images.solid(it) }
        seed.users.forEach { addUser(it.getValue("phone"), it.getValue("pwd"), it["nickname"]) }
    }

    fun page(name: String) = seed.pages[name]

    fun captcha(): Map<String, Any> {
        val text = (1..4).map { "ABCDEFGHJKMNPQRSTUVWXYZ23456789".random() }.joinToString("")
        val key = UUID.randomUUID().toString()
        captchas[key] = text
        lastCaptcha = text
        return mapOf("sensitive" to false, "key" to key,
            "img" to "data:image/png;base64," + Base64.getEncoder().encodeToString(Images.captcha(text)))
    }

    private fun addUser(phone: String, pwd: String, nickname: String?) = User(users.size + 1, phone, pwd, nickname ?: "司机" + phone.takeLast(4)).also { u ->
        users += u
        seed.messages.forEach { u.messages += Message(1, it.title, it.summary, it.time, "${++serial}") }
    }

    fun user(phone: String) = users.firstOrNull { it.phone == phone }

    fun call(path: String, req: JsonObject, token: String?): Reply {
        val open = path in listOf("jxy/user_login", "jxy/user_registered", "jxy/forget_pwd", "jxy/send_code", "jxy/get_agreement")
        val u = tokens[token ?: ""]
        if (!open && u == null) return Reply(501, "登录已过期，请重新登录", null)
        return try {
            if (open) account(path, req) else signedIn(path, req, u!!, token!!)
        } catch (e: Fail) {
            Reply(e.code, e.message ?: "", null)
        }
    }

    private fun ok(data: Any? = null, msg: String = "请求成功") = Reply(200, msg, data)

    private fun JsonObject.str(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString?.trim() ?: ""

    private fun checkCaptcha(req: JsonObject) {
        if (!captchas[req.str("key")].equals(req.str("captcha"), ignoreCase = true)) fail("图形验证码错误")
    }

    private fun checkSms(req: JsonObject, phone: String) {
        if (req.str("code").isEmpty() || smsCodes[phone] != req.str("code")) fail("验证码错误")
    }

    private fun account(path: String, req: JsonObject): Reply {
        val phone = req.str("account")
        when (path) {
            "jxy/get_agreement" -> return ok(mapOf("agreement" to seed.agreement))
            "jxy/send_code" -> {
                val to = req.str("phone")
                if (!Regex("1\\d{10}").matches(to)) fail("请输入正确的手机号")
                checkCaptcha(req)
                if (req.str("type") == "0" && user(to) != null) fail("该手机号已注册")
                if (req.str("type") == "1" && user(to) == null) fail("该手机号未注册")
                val code = "%06d".format(Random.nextInt(1000000))
                smsCodes[to] = code
                // The code is only printed here and kept in smsCodes for StubServer.lastSmsCode;
                // no text message is ever sent to the phone.
                println("[stub-server] SMS to $to: 验证码 $code")
                return ok(msg = "验证码已发送")
            }
            "jxy/user_registered" -> {
                if (!Regex("1\\d{10}").matches(phone)) fail("请输入正确的手机号")
                if (user(phone) != null) fail("该手机号已注册")
                if (req.str("pwd").isEmpty()) fail("请输入密码")
                if (req.str("pwd") != req.str("qpwd")) fail("两次密码不一致")
                checkCaptcha(req)
                checkSms(req, phone)
                addUser(phone, req.str("pwd"), null)
                captchas.remove(req.str("key"))
                smsCodes.remove(phone)
                return ok(msg = "注册成功")
            }
            "jxy/forget_pwd" -> {
                val u = user(phone) ?: fail("该手机号未注册")
                if (req.str("pwd").isEmpty()) fail("请输入密码")
                checkCaptcha(req)
                checkSms(req, phone)
                u.pwd = req.str("pwd")
                captchas.remove(req.str("key"))
                smsCodes.remove(phone)
                return ok(msg = "密码修改成功")
            }
            else -> { // jxy/user_login
                val u = user(phone) ?: fail("该手机号未注册")
                if (u.pwd != req.str("pwd")) fail("账号或密码错误")
                val token = UUID.randomUUID().toString().replace("-", "")
                tokens[token] = u
                u.deviceNumber = req.str("device_number")
                return ok(mapOf("token" to token, "tid" to u.tid, "sid" to seed.sid, "phone" to u.phone), "登录成功")
            }
        }
    }

    private fun signedIn(path: String, req: JsonObject, u: User, token: String): Reply = when (path) {
        "jxy/exit_login" -> {
            tokens.remove(token)
            ok(msg = "已退出登录")
        }
        "jxy/user_center" -> {
            val mine = orders.filter { it.user_id == "${u.id}" }
            val done = mine.filter { it.status == 4 }
            ok(mapOf(
                "account" to u.phone, "token" to token, "avatar" to "", "nickname" to u.nickname,
                "avatar_id" to "", "order_count" to mine.size, "order_count1" to mine.count { it.status == 1 },
                "order_count3" to mine.count { it.status == 3 },
                "course" to "%.0fkm".format(Locale.US, done.sumOf { number(it.distance) }),
                "weight" to "%.1f吨".format(Locale.US, done.sumOf { number(it.weight) }),
                "certification_status" to u.certStatus, "licence_plate" to (u.cert["licence_plate"] ?: ""),
                "wl_tel" to seed.wl_tel, "banner" to banners.map { it.copy(link = url(it.link), path = url(it.path)) },
                "message_count" to u.messages.count { it.is_read == 0 }
            ))
        }
        "jxy/map_frequency" -> ok(mapOf("sc_frequency" to seed.sc_frequency, "hq_frequency" to seed.hq_frequency))
        "jxy/get_logistics_order" -> ok(mapOf("order" to pageOf(orders.filter { it.status == 0 }, req).map { item(it, req) }))
        "jxy/get_logistics_order_detail" -> {
            val o = item(orders.firstOrNull { it.order_id == req.str("order_id") } ?: fail("订单不存在"), req)
            // the shipper's phone is the driver's once the order is; until then masked as the goods list shows it
            ok(mapOf("order" to if (o.user_id == "${u.id}") o else o.copy(phone = o.phone.take(3) + "****" + o.phone.drop(7))))
        }
        "jxy/user_logistics_order" -> {
            val type = req.str("type").toIntOrNull() ?: 0
            ok(mapOf("order" to pageOf(orders.filter { it.user_id == "${u.id}" && (type == 0 || it.status == type) }, req).map { item(it, req) }))
        }
        "jxy/user_logistics_order_detail" -> ok(mapOf("order" to item(mine(u, req), req)))
        "jxy/receive_logistics_order" -> {
            val o = orders.firstOrNull { it.order_id == req.str("order_id") } ?: fail("订单不存在")
            if (u.certStatus != 2) fail("账户未认证", 502)
            if (o.status != 0) fail("订单已被抢")
            o.user_id = "${u.id}"
            move(u, o, 1, "接单成功", "已接单，等待货主确认")
            ok(msg = "抢单成功")
        }
        "jxy/cancel_wl_order" -> {
            val o = mine(u, req, 1)
            o.user_id = ""
            move(u, o, 0, "订单已取消", "已取消，订单重新开放抢单")
            ok(msg = "订单已取消")
        }
        "jxy/logistics_order_take_goods" -> {
            val o = mine(u, req, 2)
            o.take_goods_time = "${System.currentTimeMillis() / 1000}"
            o.trid = "${++tracks}"
            move(u, o, 3, "已取货", "已取货，运输中")
            ok(mapOf("trid" to o.trid, "tid" to "${u.tid}", "sid" to "${seed.sid}"), "取货成功")
        }
        "jxy/logistics_order_over" -> {
            val o = mine(u, req, 3)
            o.over_time = "${System.currentTimeMillis() / 1000}"
            move(u, o, 4, "订单已完成", "已送达，订单完成")
            ok(msg = "订单已完成")
        }
        "jxy/get_logistics_order_gj" -> ok(orders.firstOrNull { it.user_id == "${u.id}" && it.status == 3 }
            ?.let { mapOf("trid" to it.trid, "tid" to "${u.tid}", "sid" to "${seed.sid}") })
        "jxy/get_message" -> ok(mapOf("d_count" to u.messages.count { it.type == 0 && it.is_read == 0 },
            "xt_count" to u.messages.count { it.type == 1 && it.is_read == 0 }))
        "jxy/xt_logistics_message" -> {
            val type = req.str("type").toIntOrNull() ?: 0
            val page = pageOf(u.messages.filter { it.type == type }.reversed(), req)
            val list = page.map {
                mapOf("title" to it.title, "summary" to it.summary, "message_id" to it.message_id, "time" to it.time, "is_read" to it.is_read)
            }
            page.forEach { it.is_read = 1 }
            ok(mapOf("message" to list))
        }
        "jxy/certification_info" -> ok(certification(u))
        "jxy/user_certification" -> {
            if (u.certStatus == 1 || u.certStatus == 2) fail("认证资料已提交，无需重复提交")
            val fields = CERT_FIELDS.associateWith { req.str(it) }.toMutableMap()
            DOCS.forEach { doc ->
                fields[doc] = fields.getValue(doc).substringAfterLast('/').takeIf { it.isNotEmpty() && it in files }
                    ?: fail("证件照片无效，请重新上传")
            }
            u.cert = fields
            u.certStatus = 1
            u.redo = listOf(0, 0, 0)
            ok(mapOf("certification_status" to "1"), "提交成功，请等待审核")
        }
        "jxy/get_bank_card" -> ok(u.cards)
        "jxy/add_bank_card" -> {
            val hints = mapOf("name" to "请输入户名", "card_num" to "请输入银行卡号", "bank" to "请输入银行", "kh_bank" to "请输入开户行", "address" to "请输入归属地")
            hints.forEach { (k, hint) -> if (req.str(k).isEmpty()) fail(hint) }
            val num = req.str("card_num").replace(" ", "")
            if (!Regex("\\d{16,19}").matches(num)) fail("银行卡号格式错误")
            u.cards += BankCard("${++serial}", req.str("name"), num, req.str("bank"), req.str("address"), req.str("kh_bank"))
            ok(msg = "添加成功")
        }
        "jxy/del_bank_card" -> {
            if (!u.cards.removeIf { it.card_id == req.str("card_id") }) fail("银行卡不存在")
            ok(msg = "删除成功")
        }
        "jxy/add_feedbacks" -> {
            if (req.str("content").isEmpty()) fail("请输入内容")
            u.feedbacks += req.str("content")
            ok(msg = "提交成功")
        }
        "jxy/cargo/orc_sfz_image", "jxy/cargo/ocr_jsz_image", "jxy/cargo/ocr_xsz_image", "jxy/cargo/ocr_image" -> ocr(path, req)
        else -> Reply(404, "接口不存在", null)
    }

    fun url(path: String) = if (path.isEmpty() || path.startsWith("http")) path else baseUrl() + path.removePrefix("/")

    private fun number(s: String) = Regex("[\\d.]+").find(s)?.value?.toDoubleOrNull() ?: 0.0

    private fun <T> pageOf(list: List<T>, req: JsonObject): List<T> =
        list.drop((req.str("page").toIntOrNull() ?: 0) * 10).take(10)

    private fun item(o: Order, req: JsonObject): Order {
        val lat = req.str("lat").toDoubleOrNull()
        val lng = req.str("lng").toDoubleOrNull()
        val jl = if (lat == null || lng == null) null else "%.1fkm".format(Locale.US, km(lat, lng, o.start_lat.toDouble(), o.start_lng.toDouble()))
        return o.copy(jl = jl, order_img = o.order_img.map(::url))
    }

    private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.PI / 180
        val a = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }

    private fun mine(u: User, req: JsonObject, status: Int? = null): Order {
        val o = orders.firstOrNull { it.order_id == req.str("order_id") && it.user_id == "${u.id}" } ?: fail("订单不存在")
        if (status != null && o.status != status) fail("订单状态错误")
        return o
    }

    fun move(u: User, o: Order, status: Int, title: String, state: String) {
        o.status = status
        u.messages += Message(0, title, "订单${o.order_id}（${o.start_address} → ${o.end_address}）$state",
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date()), "${++serial}")
    }

    private fun certification(u: User): Map<String, Any> =
        mapOf("certification_status" to u.certStatus) + CERT_FIELDS.associateWith { u.cert[it] ?: "" } +
            DOCS.associate { "${it}_file" to (u.cert[it]?.let { id -> url("files/$id") } ?: "") } +
            ("code" to mapOf("id_card_before" to u.redo[0], "drivers_license" to u.redo[1], "vehicle_license" to u.redo[2]))

    private fun ocr(path: String, req: JsonObject): Reply {
        val bytes = try {
            Base64.getMimeDecoder().decode(req.str("image").substringAfter("base64,"))
        } catch (e: IllegalArgumentException) {
            fail("图片格式错误")
        }
        if (bytes.isEmpty()) fail("请上传图片")
        val id = "${++serial}"
        files[id] = bytes
        val tmp = File.createTempFile("ocr", ".img")
        val text = try {
            tmp.writeBytes(bytes)
            OcrText(tmp)
        } finally {
            tmp.delete()
        }
        val file = mapOf("file_id" to id, "file_path" to url("files/$id"))
        val fields = when {
            path.endsWith("ocr_image") -> mapOf("bank_name" to text.find("\\p{IsHan}{2,}银行"),
                "card_num" to text.find("(?<!\\d)\\d{16,19}(?!\\d)"), "valid_date" to text.find("\\d{2}/\\d{2}"))
            path.endsWith("ocr_jsz_image") -> mapOf("name" to text.after("姓名"), "num" to text.after("证号"), "vehicle_type" to text.after("准驾车型"))
            path.endsWith("ocr_xsz_image") -> mapOf("vehicle_type" to text.after("车辆类型"), "plate_num" to text.after("号牌号码"))
            req.str("image_type") == "back" -> text.after("有效期限").split('-', '—', '至').let {
                mapOf("start_date" to it[0], "end_date" to it.getOrElse(1) { "" }, "issue" to text.after("签发机关"))
            }
            else -> mapOf("name" to text.after("姓名"), "num" to text.after("公民身份号码"), "birth" to text.after("出生"), "address" to text.after("住址"))
        }
        if (fields.values.all { it.isEmpty() }) fail("未识别到文字")
        return ok(if (path.endsWith("ocr_image")) fields else file + fields, "识别成功")
    }

    companion object {
        // the track service never hands out a track id twice, and its tracks outlive a reset of this store
        private var tracks = 5000L

        val DOCS = listOf("id_card_before", "id_card_reverse", "drivers_license", "vehicle_license")
        val CERT_FIELDS = listOf("certification_name", "certification_phone", "certification_id_card") + DOCS + listOf(
            "birthday", "validity_start_time", "validity_end_time", "jz_num", "jz_name", "jz_type",
            "car_type_name", "fzjg", "address", "licence_plate"
        )
    }
}
