/*
 * Implements the server's own gRPC API over state it shares with mockAnswer: added responses go
 * into the table that mocked calls look up, and verify and reset read or clear the log that those
 * calls append to. A response must be added before the mocked call that should find it.
 */
package io.github.lanlezo.mockserver

import io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataRequest
import io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataResponse
import io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsRequest
import io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsResponse
import io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallRequest
import io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallResponse
import io.github.lanlezo.mockserver.util.exclude
import io.github.lanlezo.mockserver.util.jsonEquals
import io.github.lanlezo.mockserver.util.mapper
import java.util.concurrent.ConcurrentHashMap

/**
 * The mock server's own API over [mockData] and [methodCalls].
 */
class MockServerApiService : MockServerAPIGrpcKt.MockServerAPICoroutineImplBase() {

    override suspend fun addMockData(request: AddMockDataRequest): AddMockDataResponse {
        // Malformed JSON fails this call, not the later calls that look it up.
        mapper.readTree(request.request)
        mapper.readTree(request.response)
        // The key is the request text as sent, so re-adding identical text replaces the response,
        // while equal JSON with other spacing becomes a second entry; mockAnswer uses whichever
        // matching entry its scan meets first.
        mockAnswers.getOrPut(request.serviceName) { ConcurrentHashMap() }
            .getOrPut(request.methodName) { ConcurrentHashMap() }[request.request] = request.response
        return AddMockDataResponse.getDefaultInstance()
    }

    override suspend fun verifyMethodCall(request: VerifyMethodCallRequest): VerifyMethodCallResponse {
        // An empty request matches any logged call to the method. Otherwise the excluded fields
        // are dropped from both sides before comparing, so excluding requestMessage makes
        // {"requestMessage":"other"} match a logged "verify" call, since both become {}.
        val expected = request.request.takeIf { it.isNotEmpty() }?.exclude(request.excludeFieldsList)
        val called = methodCalls.any {
            it.serviceName == request.serviceName && it.methodName == request.methodName &&
                (expected == null || it.request.exclude(request.excludeFieldsList).jsonEquals(expected))
        }
        return VerifyMethodCallResponse.newBuilder().setCalled(called).build()
    }

    override suspend fun resetMethodCalls(request: ResetMethodCallsRequest): ResetMethodCallsResponse {
        methodCalls.clear()
        return ResetMethodCallsResponse.getDefaultInstance()
    }
}
