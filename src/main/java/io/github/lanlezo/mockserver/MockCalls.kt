package io.github.lanlezo.mockserver

import com.google.protobuf.Message
import com.google.protobuf.util.JsonFormat
import io.github.lanlezo.mockserver.util.jsonEquals
import io.grpc.Status
import io.grpc.StatusException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * A call of a mocked method, its request as JSON.
 */
data class MethodCall(val serviceName: String, val methodName: String, val request: String)

/**
 * Answers by service, method and request JSON, as [mockData] shows them.
 */
internal val mockAnswers = ConcurrentHashMap<String, ConcurrentHashMap<String, ConcurrentHashMap<String, String>>>()

/**
 * The server's one mock data.
 */
val mockData = MockData(mockAnswers)

/**
 * Calls of mocked methods since the last reset.
 */
val methodCalls = ConcurrentLinkedQueue<MethodCall>()

/**
 * Records the call and answers it with the mock data stored for a request equal to [request] as JSON,
 * merged into [responseBuilder]; with none, throws NOT_FOUND.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Message> mockAnswer(serviceName: String, methodName: String, request: Message, responseBuilder: Message.Builder): T {
    val json = JsonFormat.printer().print(request)
    println("$serviceName.$methodName: $json")
    methodCalls.add(MethodCall(serviceName, methodName, json))
    val response = mockData.dataMap[serviceName]?.get(methodName)?.entries?.firstOrNull { it.key.jsonEquals(json) }
        ?: throw StatusException(Status.NOT_FOUND.withDescription("No mock data for $serviceName.$methodName"))
    JsonFormat.parser().merge(response.value, responseBuilder)
    return responseBuilder.build() as T
}
