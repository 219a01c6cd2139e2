/*
 * Runs the server end to end: one server for the whole class, built as main builds it, with the
 * test scripts folder, plus one plaintext channel and blocking stubs for the API and the scripted
 * SimpleService. Added mock data stays in the process-wide table across tests, so each test uses
 * its own request text. Only the call log is cleared before each test.
 */
package io.github.lanlezo.mockserver

import io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataRequest
import io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsRequest
import io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallRequest
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Server
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.testing.protobuf.SimpleRequest
import io.grpc.testing.protobuf.SimpleServiceGrpc
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import java.io.File

/**
 * Starts the server as main does, with the test scripts folder, and calls it through its stubs.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class MockServerTest {
    private val scripts = File("src/test/resources/scripts")
    /**
     * Port 0 lets the system pick a free port, and server.port then reports the port bound, which
     * the channel below connects to.
     */
    private val server: Server = startServer(0, scripts)
    /**
     * The server builder sets up no TLS, so the channel must be plaintext.
     */
    private val channel: ManagedChannel = ManagedChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    private val api = MockServerAPIGrpc.newBlockingStub(channel)
    private val simple = SimpleServiceGrpc.newBlockingStub(channel)

    /**
     * The PER_CLASS lifecycle lets this non-static method run once after all tests, matching the
     * single server and channel created with the instance.
     */
    @AfterAll
    fun stop() {
        channel.shutdownNow()
        server.shutdownNow()
    }

    @BeforeEach
    fun reset() {
        // Without this clear, calls from earlier tests would make verify("") true in later ones.
        runBlocking { MockServerAPIGrpcKt.MockServerAPICoroutineStub(channel).resetMethodCalls(ResetMethodCallsRequest.getDefaultInstance()) }
    }

    private fun addMockData(request: String, response: String) =
        api.addMockData(AddMockDataRequest.newBuilder().setServiceName("SimpleService").setMethodName("UnaryRpc")
            .setRequest(request).setResponse(response).build())

    private fun call(message: String) = simple.unaryRpc(SimpleRequest.newBuilder().setRequestMessage(message).build())

    /**
     * Passing "" leaves the request empty, which the service reads as "any request to UnaryRpc".
     */
    private fun verify(request: String, vararg excludeFields: String) =
        api.verifyMethodCall(VerifyMethodCallRequest.newBuilder().setServiceName("SimpleService").setMethodName("UnaryRpc")
            .setRequest(request).addAllExcludeFields(excludeFields.toList()).build()).called

    @Test
    fun `serves its API and the scripts' services, and none from a missing folder`() {
        val names = server.services.map { it.serviceDescriptor.name }
        // The API is added before the scripts, and the scripts are sorted by file name, so this
        // order is fixed.
        assertEquals(listOf(MockServerAPIGrpc.SERVICE_NAME, SimpleServiceGrpc.SERVICE_NAME), names)
        // listFiles gives null for a missing folder, and orEmpty turns that into no scripts rather
        // than an error.
        val bare = startServer(0, File("no-such-folder"))
        assertEquals(listOf(MockServerAPIGrpc.SERVICE_NAME), bare.services.map { it.serviceDescriptor.name })
        bare.shutdownNow()
    }

    @Test
    fun `reads a script's service name, text and class`() {
        // single() fails unless the folder holds exactly one .kts file.
        val script = readScripts(scripts).single()
        assertEquals("SimpleService", script.serviceName)
        assertEquals(File(scripts, "SimpleService.kts").readText(), script.script)
        assertEquals("SimpleServiceMock", script.implementedClassName)
    }

    @Test
    fun `answers a mocked call with the data added for an equal request`() {
        // The stored key has other spacing than the JSON printed for the call, so the answer is
        // found only because matching compares JSON values.
        addMockData("""{ "requestMessage" : "ping" }""", """{"responseMessage": "pong"}""")
        assertEquals("pong", call("ping").responseMessage)
    }

    @Test
    fun `answers NOT_FOUND when no data matches`() {
        // The blocking stub surfaces the StatusException thrown by mockAnswer as a
        // StatusRuntimeException carrying the same code and description.
        val e = assertThrows(StatusRuntimeException::class.java) { call("unknown") }
        assertEquals(Status.Code.NOT_FOUND, e.status.code)
        assertEquals("No mock data for SimpleService.UnaryRpc", e.status.description)
    }

    @Test
    fun `verifies calls by request, by any request and with excluded fields`() {
        addMockData("""{"requestMessage": "verify"}""", """{"responseMessage": "ok"}""")
        call("verify")
        assertTrue(verify("""{"requestMessage":"verify"}"""))
        assertFalse(verify("""{"requestMessage":"other"}"""))
        assertTrue(verify(""))
        // Excluding requestMessage from both sides leaves {} against {}, which match.
        assertTrue(verify("""{"requestMessage":"other"}""", "requestMessage"))
    }

    @Test
    fun `reset forgets the calls and keeps the data`() {
        addMockData("""{"requestMessage": "reset"}""", """{"responseMessage": "kept"}""")
        call("reset")
        api.resetMethodCalls(ResetMethodCallsRequest.getDefaultInstance())
        // After the reset, even a check that accepts any request finds nothing.
        assertFalse(verify(""))
        assertEquals("kept", call("reset").responseMessage)
    }

    @Test
    fun `malformed JSON answers an error and the server goes on`() {
        // "{" fails at readTree in addMockData and at exclude in verifyMethodCall. Both errors
        // reach the client as a status, and the server keeps serving.
        assertThrows(StatusRuntimeException::class.java) { addMockData("{", "{}") }
        assertThrows(StatusRuntimeException::class.java) { verify("{") }
        // The failed calls logged nothing, and neither did any other call in this test.
        assertFalse(verify(""))
    }
}
