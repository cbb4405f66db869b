/*
 * Runnable that calls b() on the owner's j3 service, then reads request.q.e1() and passes the
 * request and callback to that service: to o() when the value is null, to r() when it is not.
 */
package app.event;

import E4.c_2;
import E4.j3;
import E4.v1_2;
import E4.v3_2;

public final class ConnectTask implements Runnable {
    public final v1_2 owner;
    public final c_2 request;
    public final v3_2 callback;

    public ConnectTask(v1_2 owner, c_2 request, v3_2 callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        v1_2 owner = this.owner;
        owner.d.b();
        c_2 request = this.request;
        Object value = request.q.e1();
        j3 service = owner.d;
        v3_2 metadata = callback;
        if (value == null) {
            service.o(request, metadata);
        } else {
            service.r(request, metadata);
        }
    }
}
