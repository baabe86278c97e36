package com.welberen

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.welberen.core.api.Api

import java.time.Duration

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

// Robolectric runs the app with its manifest's MainApplication; the pets API is a local server
abstract class AppTest {
    val server = MockWebServer()

    // When set, the server answers every request with this status
    var failWith: Int? = null

    private val answers = mapOf(
        "/pets?kind=Dog" to """[{"id": 1, "kind": "Dog", "name": "Bella", "breed": "Beagle"},
            {"id": 2, "kind": "Dog", "name": "Rex", "breed": "Labrador"}]""",
        "/pets?kind=Cat" to """[{"id": 3, "kind": "Cat", "name": "Luna", "breed": "Siamese"}]""",
        "/pets/3" to """{"id": 3, "kind": "Cat", "name": "Luna", "age": "2 years", "sex": "female",
            "breed": "Siamese", "description": "Talkative.", "video": "https://videos.example.org/luna",
            "adoptionPending": true, "foster": false}"""
    )

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val answer = answers[request.path]
                return MockResponse().setResponseCode(failWith ?: if (answer == null) 404 else 200)
                    .setBody(answer ?: "")
            }
        }
        server.start()
        Api.baseUrl = server.url("/").toString()
    }

    // Each test's MainApplication sets the Picasso singleton again, as a new process would
    @After
    fun stopServer() {
        server.shutdown()
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }
}

// Runs the main looper until the screen shows what is awaited; answers come on other threads
fun waitUntil(condition: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("the screen never showed what was awaited")
}

// The texts of the shown TextViews under view, in screen order
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
