/*
 * Packs three unrelated deferred jobs into one Runnable, chosen by the constructor used: an
 * install-referrer query, a service request for a receiver, and a request timeout. Each
 * constructor fixes mode and stores its two objects in source and target. run() casts them back
 * according to mode, so the casts must match the constructor that set them.
 */
package app.event;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.O_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import rpc.PendingRequest;
import rpc.RequestException;
import rpc.RpcClient;

public final class DispatchTask2
implements Runnable {
    public final Object source;
    public final Object target;
    /**
     * Set only by the constructors: 0 for the referrer query, 1 for the service request, 2 for the
     * timeout.
     */
    public final int mode;

    public DispatchTask2(InstallReferrerConnection connection, O_2 referrerService, InstallReferrerConnection otherConnection) {
        this.mode = 0;
        this.source = connection;
        this.target = referrerService;
    }

    public DispatchTask2(AppMeasurementDynamiteService service, a0_2 receiver) {
        this.mode = 1;
        this.source = service;
        this.target = receiver;
    }

    /**
     * Here the request goes into source and the client into target. This is the reverse of how the
     * other constructors map their arguments.
     */
    public DispatchTask2(RpcClient client, PendingRequest request) {
        this.mode = 2;
        this.target = client;
        this.source = request;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                InstallReferrerConnection connection = (InstallReferrerConnection)this.source;
                InstallReferrerReader reader = connection.reader;
                O_2 referrerService = (O_2)this.target;
                MeasurementRuntime runtime = reader.runtime;
                TaskExecutor executor = runtime.taskExecutor;
                MeasurementRuntime.ensureInitialized(executor);
                // verifyWorkerThread is called before the remote call and again after it.
                executor.verifyWorkerThread();
                Bundle bundle = new Bundle();
                // The bundle carries only the package name stored on the connection.
                bundle.putString("package_name", connection.packageName);
                try {
                    // A null reply and a thrown exception are both only logged as errors, so
                    // neither ends the branch early.
                    if (referrerService.j(bundle) == null) {
                        LogService logService = runtime.logService;
                        MeasurementRuntime.ensureInitialized(logService);
                        logService.errors.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception exception) {
                    LogService logService = runtime.logService;
                    MeasurementRuntime.ensureInitialized(logService);
                    String message = exception.getMessage();
                    logService.errors.logWithValue("Exception occurred while retrieving the Install Referrer", message);
                }
                TaskExecutor executorAfter = runtime.taskExecutor;
                MeasurementRuntime.ensureInitialized(executorAfter);
                executorAfter.verifyWorkerThread();
                // Whatever the outcome of the call, the branch finishes by throwing
                // IllegalStateException to its caller.
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 1: {
                EventService eventService = ((AppMeasurementDynamiteService)this.source).d.getEventService();
                eventService.verifyWorkerThread();
                eventService.verifyActive();
                // Builds request info with false, then queues a ServiceRequestTask that carries it
                // together with the receiver taken from target.
                RequestInfo requestInfo = eventService.buildRequestInfo(false);
                eventService.enqueue(new ServiceRequestTask(eventService, requestInfo, (a0_2)this.target));
                return;
            }
        }
        RpcClient client = (RpcClient)this.target;
        // Only the id is taken from the captured request. The object that gets failed is whatever
        // the client's map holds for that id.
        int requestId = ((PendingRequest)this.source).requestId;
        synchronized (client) {
            PendingRequest request = client.pendingRequests.get(requestId);
            // If no entry exists for the id, for example because it was already removed, the
            // timeout does nothing. Otherwise the entry is removed, failed with a timeout
            // exception, and onRequestRemoved is called, all while the client's lock is held.
            if (request != null) {
                client.pendingRequests.remove(requestId);
                request.fail(new RequestException("Timed out waiting for response", null));
                client.onRequestRemoved();
            }
        }
    }

}
