package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for the app's backend, which can't be reached from here: a small HTTP server on this machine for the
 * endpoints the app calls, holding its state while it runs. Online config (`appCfg/v31`, `atActive/V1`), the
 * gold ledger's signed posts (`gold/...`, Base64url JSON bodies), the red-packet user and message API
 * (`redPackUser/v5/...`, `redPackMsg/v1/...`) and the per-user data store (`user/data`, `withdraw/step`).
 * Admin calls for a test or a tester: `POST admin/config` (body: the online config JSON), `POST admin/gold?device=&amount=`,
 * `admin/wallet?exchange=` (the account's cash balance).
 * The app is pointed at it by the system property `app.api.baseUrl`.
 */
class BackendServer private constructor(private val http: HttpServer) {
    val baseUrl: String get() = "http://127.0.0.1:" + http.address.port + "/"

    /** How many times each path was asked for. */
    val hits = ConcurrentHashMap<String, AtomicInteger>()

    private val gson = Gson()
    @Volatile private var config: String = "{\"params\":{}}"
    private val gold = ConcurrentHashMap<String, Int>()
    private val counts = ConcurrentHashMap<String, JsonObject>()
    private val withdrawals = ConcurrentHashMap<String, MutableList<Map<String, Any>>>()
    private val userData = ConcurrentHashMap<String, String>()
    private val users = ConcurrentHashMap<String, MutableMap<String, Any>>()
    private val messages = mutableListOf<Map<String, Any>>()
    private val orders = AtomicInteger()

    init {
        http.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        http.start()
    }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/')
        hits.getOrPut(path) { AtomicInteger() }.incrementAndGet()
        val query = params(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val reply: Any = when {
            path == "appCfg/v31" -> ok(JsonParser.parseString(config))
            path == "atActive/V1" -> ok(mapOf("atTime" to System.currentTimeMillis()))
            path == "admin/config" -> { config = body; ok(null) }
            path == "admin/gold" -> ok(gold.merge(query["device"] ?: "", query["amount"]!!.toInt(), Int::plus))
            path == "admin/wallet" -> ok(account().put("exchange", query["exchange"]!!.toDouble()))
            path.startsWith("gold/") -> ledger(path.removePrefix("gold/"), decode(body))
            path.startsWith("redPackUser/") || path.startsWith("redPackMsg/") -> session(path.substringAfterLast('/'), decode(query["value"] ?: ""))
            path == "user/data" && ex.requestMethod == "POST" -> {
                val form = params(body); userData[form["key"] ?: ""] = form["value"] ?: ""; ok(null)
            }
            path == "user/data" -> userData[query["key"] ?: ""] ?: ""
            path == "withdraw/step" -> ok(params(body)["step"])
            else -> { ex.sendResponseHeaders(404, -1); return }
        }
        val bytes = (if (reply is String) reply else gson.toJson(reply)).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    /** The gold ledger, per device: balance, per-kind counts, withdraw records. */
    private fun ledger(call: String, req: JsonObject): Map<String, Any?> {
        val device = req.get("deviceId")?.asString ?: ""
        val balance = gold[device] ?: 0
        val history = withdrawals.getOrPut(device) { mutableListOf() }
        return when (call) {
            "balance" -> mapOf("code" to 200, "amountDay" to balance.toString(), "withdrawHistory" to history)
            "transfer" -> {
                val amount = req.get("id")?.asString?.toIntOrNull() ?: 0
                if (amount <= 0 || amount > balance) return mapOf("code" to 400, "message" to "insufficient gold")
                gold[device] = balance - amount
                history.add(mapOf("orderId" to "o" + orders.incrementAndGet(), "amount" to amount.toString(),
                    "date" to System.currentTimeMillis().toString(), "desc" to (req.get("extra")?.asString ?: "")))
                mapOf("code" to 200, "amountDay" to (balance - amount).toString(), "amount" to amount, "withdrawHistory" to history)
            }
            // the coin withdraw page's amounts: the transfer takes an amount's id as the coins to withdraw
            "heartbeat" -> mapOf("code" to 200, "timestamp" to System.currentTimeMillis().toString(),
                "data" to listOf("300", "3000").map { mapOf("id" to it, "coins" to it, "times" to history.size.toString()) })
            "config" -> ok(counts.getOrPut(device) { JsonObject() }.apply { addProperty("amountDay", balance.toString()) })
            "items" -> ok(JsonParser.parseString(config).asJsonObject.get("rewards"))
            "time" -> ok(System.currentTimeMillis().toString())
            "report", "signed" -> mapOf("code" to 200, "num" to (hits["gold/$call"]?.get() ?: 0))
            else -> mapOf("code" to 404, "message" to call)
        }
    }

    /** The red-packet account (one user on this machine) and its group messages. */
    private fun account() = users.getOrPut("me") { mutableMapOf("userid" to "u1", "nickName" to "guest", "redTicket" to 0, "exchange" to 0.0) }

    private fun session(call: String, request: JsonObject): Map<String, Any?> {
        val user = account()
        synchronized(user) {
            when (call) {
                "guest_login", "wx_login", "bind_wx" -> user["apiToken"] = "t" + orders.incrementAndGet()
                "quick_award_common" -> user["redTicket"] = (user["redTicket"] as Int) + 1
                // the wallet: cash balance ("exchange", set with admin/wallet) and the amounts one may withdraw
                "wallet" -> return ok(HashMap(user).apply { put("amountList", amounts) })
                "withdraw" -> {
                    val amount = request.get("amount")?.asString?.toDoubleOrNull() ?: 0.0
                    if (amount <= 0 || (user["exchange"] as Double) < amount) return mapOf("code" to 400, "message" to "nothing to withdraw")
                    user["exchange"] = (user["exchange"] as Double) - amount
                }
                "send_msg" -> synchronized(messages) { messages.add(mapOf("time" to System.currentTimeMillis())) }
                "get_session" -> return ok(synchronized(messages) { messages.toList() })
            }
            return ok(HashMap(user))
        }
    }

    private val amounts = listOf(mapOf("amount" to "1", "type" to 1), mapOf("amount" to "5", "type" to 2), mapOf("amount" to "10", "type" to 3))

    private fun ok(data: Any?) = mapOf("code" to 200, "msg" to "", "message" to "", "data" to data)

    private fun decode(body: String): JsonObject = try {
        JsonParser.parseString(String(Base64.getUrlDecoder().decode(body.trim()))).asJsonObject
    } catch (e: Exception) {
        JsonObject()
    }

    private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.contains('=') }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    companion object {
        /** Starts a server on [port] (0: any free port). */
        @JvmStatic
        fun start(port: Int): BackendServer = BackendServer(HttpServer.create(InetSocketAddress("127.0.0.1", port), 0))

        /** One server per process: on the port `app.api.baseUrl` names (else 8787) when free, else any; the app is pointed at it. */
        @JvmStatic
        val shared: BackendServer by lazy {
            val named = System.getProperty("app.api.baseUrl")?.let { URI(it).port }
            // a test class in another sandbox loads this class again while the first server still holds the named port
            val server = try { start(named ?: 8787) } catch (e: BindException) { start(0) }
            System.setProperty("app.api.baseUrl", server.baseUrl)
            server
        }

        /** The README's start command runs this: serves on port 8787 (or the first argument) until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8787)
            println("backend stand-in on " + server.baseUrl)
        }
    }
}
