import io.github.lanlezo.mockserver.mockAnswer
import io.grpc.StatusException
import io.grpc.stub.StreamObserver
import io.grpc.testing.protobuf.SimpleRequest
import io.grpc.testing.protobuf.SimpleResponse
import io.grpc.testing.protobuf.SimpleServiceGrpc

class SimpleServiceMock : SimpleServiceGrpc.SimpleServiceImplBase() {
    override fun unaryRpc(request: SimpleRequest, responseObserver: StreamObserver<SimpleResponse>) {
        try {
            responseObserver.onNext(mockAnswer("SimpleService", "UnaryRpc", request, SimpleResponse.newBuilder()))
            responseObserver.onCompleted()
        } catch (e: StatusException) {
            responseObserver.onError(e)
        }
    }
}
