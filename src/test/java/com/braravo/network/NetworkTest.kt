/*
 * Exercises the app's network layer against a local HTTP server that answers every request with
 * the current reply and records what arrived in request. Tests set reply, send requests through
 * RxHttp's asResponse, asResponseList or asResponsePageList as screens do, and check the parsed
 * result. failure() waits for a BaseObserver's onError instead. reply and request are shared, so
 * requests must run one at a time.
 */
package com.braravo.network

import android.app.Application
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import rxhttp.wrapper.param.RxHttp
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The app's response parser and BaseObserver, reached through RxHttp as the screens call them, against a local HTTP server. */
class NetworkTest {
    class Item {
        var name: String = ""
    }

    companion object {
        private lateinit var server: HttpServer
        @Volatile private var reply = ""
        @Volatile private var request = ""

        @BeforeClass @JvmStatic
        fun start() {
            // Port 0 picks a free port, which is read back for baseUrl; a backlog of 0 means the
            // system default.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            // Every path answers HTTP 200 with reply, so error cases differ only in the JSON code.
            server.createContext("/") { x ->
                request = "${x.requestMethod} ${x.requestURI} ${x.requestHeaders.getFirst("Content-Type")}\n" + String(x.requestBody.readBytes())
                val b = reply.toByteArray()
                x.sendResponseHeaders(200, b.size.toLong())
                x.responseBody.use { it.write(b) }
            }
            server.start()
            NetworkUtil.init(Application())
            NetworkUtil.baseUrl = "http://127.0.0.1:${server.address.port}/api"
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    @Test
    fun successAnswersGiveDataListsAndPageLists() {
        reply = """{"code":200,"msg":"成功","data":{"name":"A"}}"""
        // An empty URL posts to baseUrl itself, which the check below sees as POST /api. The exact
        // body it expects relies on the map keeping insertion order.
        val item = RxHttp.postBody("").setJsonBody(mutableMapOf("method" to "m1", "page" to 1)).asResponse(Item::class.java).blockingFirst()
        assertEquals("A", item.name)
        assertTrue(request, request.startsWith("POST /api application/json; charset=utf-8\n{\"method\":\"m1\",\"page\":1}"))

        reply = """{"code":200,"msg":"成功","data":[{"name":"A"},{"name":"B"}]}"""
        assertEquals(listOf("A", "B"), RxHttp.postBody("").setJsonBody(mapOf("method" to "m2")).asResponseList(Item::class.java).blockingFirst().map { it.name })

        reply = """{"code":200,"msg":"成功","data":{"list":[{"name":"C"}],"per_page":10,"current_page":2,"total":11}}"""
        val page: PageList<Item> = RxHttp.postBody("").setJsonBody(mapOf("method" to "m3")).asResponsePageList(Item::class.java).blockingFirst()
        assertEquals(listOf("C"), page.list.map { it.name })
        assertEquals(10, page.per_page)

        reply = """{"code":200,"msg":"成功","data":{"name":"D"}}"""
        assertEquals("D", RxHttp.postBody("").setJsonBody(mapOf("method" to "m4")).asResponse<Item>().blockingFirst().name)

        reply = """{"code":200,"msg":"已发送","data":null}"""
        assertEquals("已发送", RxHttp.postBody("").setJsonBody(mapOf("method" to "m5")).asResponse(Any::class.java).blockingFirst())
    }

    @Test
    fun errorCodesReachBaseObserverAsApiException() {
        reply = """{"code":-100,"msg":"登录已失效"}"""
        assertEquals(-100 to "登录已失效", failure(NetworkUtil.baseUrl))
        // Nothing is expected to listen on port 1, so this is a connection failure mapped to code
        // 1001.
        assertEquals(1001 to "网络连接失败，请检查网络", failure("http://127.0.0.1:1/api"))
    }

    private fun failure(url: String): Pair<Int, String> {
        val done = CountDownLatch(1)
        // Written on the callback thread; the countDown/await pair makes the write visible here.
        var error: ApiException? = null
        RxHttp.postBody(url).setJsonBody(mapOf("method" to "user.info")).asResponse(Item::class.java)
            .subscribe(object : BaseObserver<Item>() {
                // A success also releases the latch, so the error!! below fails the test at once
                // instead of waiting out the timeout.
                override fun onNext(entity: Item) = done.countDown()

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    error = apiException
                    done.countDown()
                }
            })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(error!!.displayMessage, error!!.message)
        return error!!.code to error!!.displayMessage
    }
}
