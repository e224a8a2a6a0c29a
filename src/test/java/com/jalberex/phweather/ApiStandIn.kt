/*
 * Runs the stub in a child JVM and blocks until its port accepts connections. It returns the
 * process, which the caller must destroy.
 */
package com.jalberex.phweather

import java.io.File
import java.net.ServerSocket
import java.net.Socket

/** Starts stubs/api/ApiStub.java on a free port and points the app's `phweather.api.url` at it. */
object ApiStandIn {

    fun start(vararg javaOptions: String): Process {
        // Binding port 0 makes the OS pick a free port, and the socket is closed at once so the
        // stub can bind that port itself.
        val port = ServerSocket(0).use { it.localPort }
        val process = ProcessBuilder(listOf("java") + javaOptions + listOf("stubs/api/ApiStub.java", "$port"))
            .redirectErrorStream(true)
            .redirectOutput(File("target/api-stub.log"))
            .start()
        val deadline = System.currentTimeMillis() + 30_000
        // Polls every 100 ms. If the stub process exits, for example because ApiStub.java fails to
        // compile, the check throws right away instead of waiting out the 30 s deadline; its
        // output is in target/api-stub.log.
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            check(process.isAlive && System.currentTimeMillis() < deadline) { "API stand-in did not start" }
            Thread.sleep(100)
        }
        System.setProperty("phweather.api.url", "http://127.0.0.1:$port")
        return process
    }
}
