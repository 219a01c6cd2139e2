package io.github.lanlezo.mockserver

import io.grpc.Server
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import java.io.File

/**
 * Starts the mock server: [args] are the port (default 50051) and the folder of mock scripts
 * (default `scripts`).
 */
fun main(args: Array<String>) {
    val server = startServer(args.getOrNull(0)?.toInt() ?: 50051, File(args.getOrNull(1) ?: "scripts"))
    println("Mock server started on port ${server.port}")
    server.awaitTermination()
}

/**
 * Starts a gRPC server on [port] that serves [MockServerAPI][MockServerApiService] and every
 * mocked service found in [scriptsDir].
 */
fun startServer(port: Int, scriptsDir: File): Server {
    val builder = NettyServerBuilder.forPort(port).addService(MockServerApiService())
    readScripts(scriptsDir).forEach { builder.addService(bindScript(it)) }
    return builder.build().start()
}
