/*
 * Provides the Kotlin coroutine client and server sides of the MockServerAPI gRPC service, which
 * has three unary calls. On the client, each suspend method sends one request over the stub's
 * channel with its call options and empty metadata, then suspends until the single response
 * arrives. On the server, a subclass overrides the open handlers, and bindService registers them
 * under the service descriptor so they run in the constructor's coroutine context. Both sides take
 * their method descriptors from MockServerAPIGrpc, so the two ends agree on method names and
 * message types.
 */
package io.github.lanlezo.mockserver

import io.grpc.kotlin.StubFor
import kotlin.jvm.JvmOverloads

/**
 * Holder for Kotlin coroutine-based client and server APIs for github.lanlezo.mockserver.MockServerAPI.
 */
object MockServerAPIGrpcKt {
  @StubFor(MockServerAPIGrpc::class)
  class MockServerAPICoroutineStub @JvmOverloads constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT
  ) : io.grpc.kotlin.AbstractCoroutineStub<MockServerAPICoroutineStub>(channel, callOptions) {
    /**
     * The base stub calls build whenever it derives a stub with changed call options, such as a
     * deadline, so each such change returns a new stub on the same channel.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions): MockServerAPICoroutineStub =
        MockServerAPICoroutineStub(channel, callOptions)

    /**
     * <pre>
     * RPC hendler
     * </pre>
     */
    suspend fun addMockData(request: MockServerApiProto.AddMockDataRequest): MockServerApiProto.AddMockDataResponse =
      io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        MockServerAPIGrpc.getAddMockDataMethod(),
        request,
        callOptions,
        io.grpc.Metadata(),
      )

    /**
     * Check is method is called
     */
    suspend fun verifyMethodCall(request: MockServerApiProto.VerifyMethodCallRequest): MockServerApiProto.VerifyMethodCallResponse =
      io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        MockServerAPIGrpc.getVerifyMethodCallMethod(),
        request,
        callOptions,
        io.grpc.Metadata(),
      )

    /**
     * This works like the other two calls: it passes fresh empty Metadata, so only the channel and
     * call options shape the request. What gets reset is decided by the server's implementation.
     */
    suspend fun resetMethodCalls(request: MockServerApiProto.ResetMethodCallsRequest): MockServerApiProto.ResetMethodCallsResponse =
      io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        MockServerAPIGrpc.getResetMethodCallsMethod(),
        request,
        callOptions,
        io.grpc.Metadata(),
      )
  }

  /**
   * Skeletal implementation of the github.lanlezo.mockserver.MockServerAPI service based on Kotlin coroutines.
   */
  abstract class MockServerAPICoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * <pre>
     * RPC hendler
     * </pre>
     */
    open suspend fun addMockData(request: MockServerApiProto.AddMockDataRequest): MockServerApiProto.AddMockDataResponse = throw io.grpc.StatusException(
      io.grpc.Status.UNIMPLEMENTED.withDescription("Method github.lanlezo.mockserver.MockServerAPI.AddMockData is unimplemented"))

    /**
     * Check is method is called
     */
    open suspend fun verifyMethodCall(request: MockServerApiProto.VerifyMethodCallRequest): MockServerApiProto.VerifyMethodCallResponse = throw io.grpc.StatusException(
      io.grpc.Status.UNIMPLEMENTED.withDescription("Method github.lanlezo.mockserver.MockServerAPI.VerifyMethodCall is unimplemented"))

    /**
     * Any handler left without an override fails with an UNIMPLEMENTED status, which the caller
     * receives as the call's result.
     */
    open suspend fun resetMethodCalls(request: MockServerApiProto.ResetMethodCallsRequest): MockServerApiProto.ResetMethodCallsResponse = throw io.grpc.StatusException(
      io.grpc.Status.UNIMPLEMENTED.withDescription("Method github.lanlezo.mockserver.MockServerAPI.ResetMethodCalls is unimplemented"))

    /**
     * This is final, so subclasses cannot change the wiring. Each method reference still
     * dispatches to the overridden handler. Every RPC in the service descriptor must be added
     * here, because the builder checks the added methods against that descriptor.
     */
    final override fun bindService(): io.grpc.ServerServiceDefinition =
      io.grpc.ServerServiceDefinition.builder(MockServerAPIGrpc.getServiceDescriptor())
      .addMethod(
        io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = MockServerAPIGrpc.getAddMockDataMethod(),
        implementation = ::addMockData
      ))
      .addMethod(
        io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = MockServerAPIGrpc.getVerifyMethodCallMethod(),
        implementation = ::verifyMethodCall
      ))
      .addMethod(
        io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = MockServerAPIGrpc.getResetMethodCallsMethod(),
        implementation = ::resetMethodCalls
      ))
      .build()
  }
}
