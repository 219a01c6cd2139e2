/*
 * Defines the gRPC bindings for a mock-server service with three unary calls: add a mock data
 * item, verify that a method call happened, and reset recorded calls. Each call's method
 * descriptor is built lazily and cached in a volatile static field. Client stubs (callback,
 * blocking and future style) and the server base class all read those cached descriptors. On the
 * server side, bindService routes each call through MethodHandlers, which dispatches on an integer
 * id. getServiceDescriptor gathers the three descriptors, and the descriptor suppliers resolve the
 * matching protobuf schema from MockServerApiProto.
 */
package io.github.lanlezo.mockserver;

/**
 * 
 * The gRPC service of the mock server.
 * 
 */
public final class MockServerAPIGrpc {

  /**
   * The private constructor keeps this class from being instantiated, since it only holds static
   * members and nested types.
   */
  private MockServerAPIGrpc() {}

  /**
   * Fully qualified service name. Each method's full name is this plus "/" plus the method name,
   * e.g. "github.lanlezo.mockserver.MockServerAPI/AddMockData". The descriptor builders below
   * repeat the literal, so a rename must change both places or the annotation and the descriptor
   * disagree.
   */
  public static final String SERVICE_NAME = "github.lanlezo.mockserver.MockServerAPI";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataRequest,
      io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataResponse> getAddMockDataMethod;

  /**
   * The annotation records the full name, the message types and the call type of this method for
   * tools. It has to agree with the descriptor built in the method body, which spells the service
   * name as a separate literal.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AddMockData",
      requestType = io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataRequest.class,
      responseType = io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataRequest,
      io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataResponse> getAddMockDataMethod() {
    // The volatile field is copied into a local so the fast path reads it once. The method then
    // returns that local instead of reading the field again.
    io.grpc.MethodDescriptor<io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataRequest, io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataResponse> getAddMockDataMethod;
    // This is double-checked locking. The first check skips the lock once the descriptor exists.
    // The second check, made inside the lock, lets only one thread build it. Because the field is
    // volatile, other threads never see a partly built descriptor.
    if ((getAddMockDataMethod = MockServerAPIGrpc.getAddMockDataMethod) == null) {
      synchronized (MockServerAPIGrpc.class) {
        if ((getAddMockDataMethod = MockServerAPIGrpc.getAddMockDataMethod) == null) {
          // The chained assignment stores the new descriptor in both the field and the local. The
          // marshallers use each message's default instance to parse incoming bytes, and the
          // schema supplier looks up the protobuf method by the same name passed to
          // generateFullMethodName.
          MockServerAPIGrpc.getAddMockDataMethod = getAddMockDataMethod = 
              io.grpc.MethodDescriptor.<io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataRequest, io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "github.lanlezo.mockserver.MockServerAPI", "AddMockData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new MockServerAPIMethodDescriptorSupplier("AddMockData"))
                  .build();
        }
      }
    }
    // Every call returns the same instance after the first build. bindService and
    // getServiceDescriptor therefore register identical descriptor objects.
    return getAddMockDataMethod;
  }

  /**
   * This field caches the VerifyMethodCall descriptor. It stays null until the first call to its
   * getter.
   */
  private static volatile io.grpc.MethodDescriptor<io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallRequest,
      io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallResponse> getVerifyMethodCallMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "VerifyMethodCall",
      requestType = io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallRequest.class,
      responseType = io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallRequest,
      io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallResponse> getVerifyMethodCallMethod() {
    // This uses the same lazy, locked, build-once scheme as the AddMockData getter, and it shares
    // the same class-wide lock.
    io.grpc.MethodDescriptor<io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallRequest, io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallResponse> getVerifyMethodCallMethod;
    if ((getVerifyMethodCallMethod = MockServerAPIGrpc.getVerifyMethodCallMethod) == null) {
      synchronized (MockServerAPIGrpc.class) {
        if ((getVerifyMethodCallMethod = MockServerAPIGrpc.getVerifyMethodCallMethod) == null) {
          // The build is the same as for AddMockData except for the method name and the message
          // types. A typo in the name string would break the protobuf lookup in
          // MockServerAPIMethodDescriptorSupplier.
          MockServerAPIGrpc.getVerifyMethodCallMethod = getVerifyMethodCallMethod = 
              io.grpc.MethodDescriptor.<io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallRequest, io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "github.lanlezo.mockserver.MockServerAPI", "VerifyMethodCall"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new MockServerAPIMethodDescriptorSupplier("VerifyMethodCall"))
                  .build();
        }
      }
    }
    return getVerifyMethodCallMethod;
  }

  /**
   * This field caches the ResetMethodCalls descriptor. It is written only while the class lock is
   * held.
   */
  private static volatile io.grpc.MethodDescriptor<io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsRequest,
      io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsResponse> getResetMethodCallsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ResetMethodCalls",
      requestType = io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsRequest.class,
      responseType = io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsRequest,
      io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsResponse> getResetMethodCallsMethod() {
    // This uses the same double-checked pattern as the other two descriptor getters.
    io.grpc.MethodDescriptor<io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsRequest, io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsResponse> getResetMethodCallsMethod;
    if ((getResetMethodCallsMethod = MockServerAPIGrpc.getResetMethodCallsMethod) == null) {
      synchronized (MockServerAPIGrpc.class) {
        if ((getResetMethodCallsMethod = MockServerAPIGrpc.getResetMethodCallsMethod) == null) {
          // Both the method name here and the name in the supplier must match the proto's method
          // name exactly.
          MockServerAPIGrpc.getResetMethodCallsMethod = getResetMethodCallsMethod = 
              io.grpc.MethodDescriptor.<io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsRequest, io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "github.lanlezo.mockserver.MockServerAPI", "ResetMethodCalls"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new MockServerAPIMethodDescriptorSupplier("ResetMethodCalls"))
                  .build();
        }
      }
    }
    return getResetMethodCallsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MockServerAPIStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets AbstractStub create instances of the private stub constructor.
    // The channel and options passed in come from the stub machinery, not from the outer
    // parameter.
    io.grpc.stub.AbstractStub.StubFactory<MockServerAPIStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MockServerAPIStub>() {
        @java.lang.Override
        public MockServerAPIStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MockServerAPIStub(channel, callOptions);
        }
      };
    // AbstractStub.newStub uses default call options. Deadlines and similar settings are added
    // later through the with* methods, which go through build.
    return MockServerAPIStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MockServerAPIBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // This factory is the blocking-stub counterpart of the one in newStub.
    io.grpc.stub.AbstractStub.StubFactory<MockServerAPIBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MockServerAPIBlockingStub>() {
        @java.lang.Override
        public MockServerAPIBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MockServerAPIBlockingStub(channel, callOptions);
        }
      };
    // The blocking stub starts with default call options, just like the async stub.
    return MockServerAPIBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MockServerAPIFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // This factory is the future-stub counterpart of the one in newStub.
    io.grpc.stub.AbstractStub.StubFactory<MockServerAPIFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MockServerAPIFutureStub>() {
        @java.lang.Override
        public MockServerAPIFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MockServerAPIFutureStub(channel, callOptions);
        }
      };
    // The returned stub shares the given channel. Creating a stub does not open a connection by
    // itself.
    return MockServerAPIFutureStub.newStub(factory, channel);
  }

  /**
   * 
   * The gRPC service of the mock server.
   * 
   */
  public static abstract class MockServerAPIImplBase implements io.grpc.BindableService {

    /**
     * 
     * Add support for a new mock data item.
     * 
     */
    public void addMockData(io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataRequest request,
        io.grpc.stub.StreamObserver<io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataResponse> responseObserver) {
      // By default the call is answered with an UNIMPLEMENTED status. A subclass must override
      // this method to actually serve it.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAddMockDataMethod(), responseObserver);
    }

    /**
     * 
     * Verify that a method call happened.
     * 
     */
    public void verifyMethodCall(io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallRequest request,
        io.grpc.stub.StreamObserver<io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallResponse> responseObserver) {
      // Without an override, verification calls fail with UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getVerifyMethodCallMethod(), responseObserver);
    }

    /**
     * 
     * Reset all collected information about previous method calls.
     * 
     */
    public void resetMethodCalls(io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsRequest request,
        io.grpc.stub.StreamObserver<io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsResponse> responseObserver) {
      // Without an override, reset calls fail with UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getResetMethodCallsMethod(), responseObserver);
    }

    /**
     * The method is final so subclasses cannot change the routing table. Each descriptor is paired
     * with a MethodHandlers instance that carries its id. The id has to match the descriptor's
     * message types, or the casts in invoke fail at runtime.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getAddMockDataMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataRequest,
                io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataResponse>(
                  this, METHODID_ADD_MOCK_DATA)))
          .addMethod(
            getVerifyMethodCallMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallRequest,
                io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallResponse>(
                  this, METHODID_VERIFY_METHOD_CALL)))
          .addMethod(
            getResetMethodCallsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsRequest,
                io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsResponse>(
                  this, METHODID_RESET_METHOD_CALLS)))
          .build();
    }
  }

  /**
   * 
   * The gRPC service of the mock server.
   * 
   */
  public static final class MockServerAPIStub extends io.grpc.stub.AbstractAsyncStub<MockServerAPIStub> {
    /**
     * The constructor is private, so instances come only from the factory in newStub or from
     * build.
     */
    private MockServerAPIStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a with* method, such as a deadline change, needs a copy
     * with new call options. The original stub is left unchanged.
     */
    @java.lang.Override
    protected MockServerAPIStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MockServerAPIStub(channel, callOptions);
    }

    /**
     * 
     * Add support for a new mock data item.
     * 
     */
    public void addMockData(io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataRequest request,
        io.grpc.stub.StreamObserver<io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataResponse> responseObserver) {
      // The call starts and this method returns at once. The single response, or an error, arrives
      // on responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAddMockDataMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * 
     * Verify that a method call happened.
     * 
     */
    public void verifyMethodCall(io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallRequest request,
        io.grpc.stub.StreamObserver<io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallResponse> responseObserver) {
      // The result of the verification arrives asynchronously on responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVerifyMethodCallMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * 
     * Reset all collected information about previous method calls.
     * 
     */
    public void resetMethodCalls(io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsRequest request,
        io.grpc.stub.StreamObserver<io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsResponse> responseObserver) {
      // Completion of the reset is reported through responseObserver rather than through a return
      // value.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getResetMethodCallsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * 
   * The gRPC service of the mock server.
   * 
   */
  public static final class MockServerAPIBlockingStub extends io.grpc.stub.AbstractBlockingStub<MockServerAPIBlockingStub> {
    /**
     * Only the factory and build create blocking stubs.
     */
    private MockServerAPIBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * build returns a copy that carries new options, for example a deadline.
     */
    @java.lang.Override
    protected MockServerAPIBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MockServerAPIBlockingStub(channel, callOptions);
    }

    /**
     * 
     * Add support for a new mock data item.
     * 
     */
    public io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataResponse addMockData(io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataRequest request) {
      // The calling thread waits until the response arrives. A failed call surfaces as a
      // StatusRuntimeException instead of a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAddMockDataMethod(), getCallOptions(), request);
    }

    /**
     * 
     * Verify that a method call happened.
     * 
     */
    public io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallResponse verifyMethodCall(io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallRequest request) {
      // This blocks until the verification response arrives. An error status is thrown rather than
      // returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getVerifyMethodCallMethod(), getCallOptions(), request);
    }

    /**
     * 
     * Reset all collected information about previous method calls.
     * 
     */
    public io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsResponse resetMethodCalls(io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsRequest request) {
      // This blocks until the reset finishes. A failure is thrown as a StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getResetMethodCallsMethod(), getCallOptions(), request);
    }
  }

  /**
   * 
   * The gRPC service of the mock server.
   * 
   */
  public static final class MockServerAPIFutureStub extends io.grpc.stub.AbstractFutureStub<MockServerAPIFutureStub> {
    /**
     * Only the factory and build create future stubs.
     */
    private MockServerAPIFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * build is used by the with* option methods to copy the stub.
     */
    @java.lang.Override
    protected MockServerAPIFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MockServerAPIFutureStub(channel, callOptions);
    }

    /**
     * 
     * Add support for a new mock data item.
     * 
     */
    public com.google.common.util.concurrent.ListenableFuture<io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataResponse> addMockData(
        io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataRequest request) {
      // The returned future completes with the response or fails with the call's status.
      // Cancelling the future cancels the underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAddMockDataMethod(), getCallOptions()), request);
    }

    /**
     * 
     * Verify that a method call happened.
     * 
     */
    public com.google.common.util.concurrent.ListenableFuture<io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallResponse> verifyMethodCall(
        io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallRequest request) {
      // The verification result is delivered through the returned ListenableFuture.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getVerifyMethodCallMethod(), getCallOptions()), request);
    }

    /**
     * 
     * Reset all collected information about previous method calls.
     * 
     */
    public com.google.common.util.concurrent.ListenableFuture<io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsResponse> resetMethodCalls(
        io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsRequest request) {
      // The future completes when the reset response arrives.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getResetMethodCallsMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids link bindService to the switch in MethodHandlers.invoke. They must stay distinct,
   * and a new method needs both a new id and a new case.
   */
  private static final int METHODID_ADD_MOCK_DATA = 0;
  private static final int METHODID_VERIFY_METHOD_CALL = 1;
  private static final int METHODID_RESET_METHOD_CALLS = 2;

  /**
   * One class implements all four ServerCalls handler interfaces. This service only uses the unary
   * form, so the streaming invoke below is never reached in normal use.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The handler keeps the service implementation that bindService passed in, so calls reach the
     * overridden methods of that subclass.
     */
    private final MockServerAPIImplBase serviceImpl;
    /**
     * This id selects which service method the unary invoke calls.
     */
    private final int methodId;

    MethodHandlers(MockServerAPIImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts are correct only because bindService pairs each id with the descriptor
     * of the matching message types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // For example, id 1 routes to verifyMethodCall with a VerifyMethodCallRequest and its
      // response observer.
      switch (methodId) {
        case METHODID_ADD_MOCK_DATA:
          serviceImpl.addMockData((io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataRequest) request,
              (io.grpc.stub.StreamObserver<io.github.lanlezo.mockserver.MockServerApiProto.AddMockDataResponse>) responseObserver);
          break;
        case METHODID_VERIFY_METHOD_CALL:
          serviceImpl.verifyMethodCall((io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallRequest) request,
              (io.grpc.stub.StreamObserver<io.github.lanlezo.mockserver.MockServerApiProto.VerifyMethodCallResponse>) responseObserver);
          break;
        case METHODID_RESET_METHOD_CALLS:
          serviceImpl.resetMethodCalls((io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsRequest) request,
              (io.grpc.stub.StreamObserver<io.github.lanlezo.mockserver.MockServerApiProto.ResetMethodCallsResponse>) responseObserver);
          break;
        // An id outside 0 to 2 would mean bindService built a handler with a wrong id, so the
        // default case throws AssertionError.
        default:
          throw new AssertionError();
      }
    }

    /**
     * This streaming-form invoke has no cases because none of this service's methods stream. Any
     * call to it throws AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * The base supplier gives gRPC reflection and tooling access to the protobuf descriptors from
   * MockServerApiProto.
   */
  private static abstract class MockServerAPIBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MockServerAPIBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return io.github.lanlezo.mockserver.MockServerApiProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null if the proto file has no service named exactly
      // MockServerAPI.
      return getFileDescriptor().findServiceByName("MockServerAPI");
    }
  }

  /**
   * The file-level supplier adds nothing to the base class. It is attached to the whole service in
   * getServiceDescriptor.
   */
  private static final class MockServerAPIFileDescriptorSupplier
      extends MockServerAPIBaseDescriptorSupplier {
    MockServerAPIFileDescriptorSupplier() {}
  }

  /**
   * The method-level supplier is attached to each method descriptor, so a single method's protobuf
   * schema can be looked up.
   */
  private static final class MockServerAPIMethodDescriptorSupplier
      extends MockServerAPIBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * The name must match a method in the proto service, for example AddMockData.
     */
    private final String methodName;

    MockServerAPIMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // The method is resolved by name on every call. A name that doesn't match returns null
      // rather than throwing.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * This field caches the aggregated service descriptor. It stays null until the first call to
   * getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // The field is read once into result, so the fast path needs a single volatile read.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MockServerAPIGrpc.class) {
        // The field is re-read under the lock so that only the first thread builds the descriptor.
        result = serviceDescriptor;
        if (result == null) {
          // The three method getters are called while this thread already holds the class lock.
          // Java monitors are reentrant, so their own synchronized blocks do not deadlock. The
          // builder receives the same cached descriptors that bindService registers.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MockServerAPIFileDescriptorSupplier())
              .addMethod(getAddMockDataMethod())
              .addMethod(getVerifyMethodCallMethod())
              .addMethod(getResetMethodCallsMethod())
              .build();
        }
      }
    }
    // After the first build, every caller gets the same ServiceDescriptor instance.
    return result;
  }
}
