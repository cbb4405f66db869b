package app.network;

import C5.i_2;

import H.z_2;

import ia.B_2;
import ia.C_2;
import ia.D_2;
import ia.E_2;
import ia.s_2;
import ia.t_2;
import ia.x_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import na.f_2;

/**
 * Log interceptor with requests & responses logging.
 */
public final class LoggingInterceptor implements s_2 {

    @Override
    public final C_2 a(final f_2 chain) {
        Sa.a_2.a("LoggingInterceptor start");
        final x_2 request = chain.e;

        final long t1 = System.nanoTime();
        final StringBuilder requestLog = i_2.g("\n",
                String.format("Sending request %s %s on %s%n%s", request.b, request.a, chain.a(), request.c),
                "\n");

        String requestString = "";
        try {
            final x_2 copy = request.a().a();
            final B_2 copyBody = copy.d;

            final wa.f_2 buffer = new wa.f_2();
            final long req_long = copyBody.a();
            if (req_long < 1500L) {
                copyBody.c(buffer);
            } else {
                final byte[] buff = "-> Body too long to log <-".getBytes(StandardCharsets.UTF_8);
                buffer.U(buff, 0, buff.length);
            }
            requestString = buffer.D();
        } catch (final Exception e) {
            //ignore
        }

        Sa.a_2.a("LoggingInterceptor:HTTP: %s",
                z_2.m("request\n", requestLog.append(requestString).toString()));

        //Proceed all the upcoming interceptor and get response
        final C_2 response = chain.c(request);

        //Logging response
        final long t2 = System.nanoTime();
        final x_2 response1 = response.o;
        final String responseLog = String.format("Received response for %s %s in %.1fms%n%s",
                response1.b,
                response1.a,
                (t2 - t1) / 1e6d,
                response.t);
        final D_2 responseBody = response.u;
        final String bodyString = responseBody.d();
        Sa.a_2.a("response\n%s\n%s", responseLog, bodyString);
        // the body stream has been consumed by logging, so rebuild the response body from the read string
        final String responseAsString = bodyString;
        final C_2.a_2 builder = response.d();

        t_2 contentType = responseBody.b();
        Charset charset = T9.a_2.b;
        if (contentType != null) {
            final Charset c = contentType.a(null);
            if (c == null) {
                contentType = t_2.a_2.b(contentType + "; charset=utf-8");
            } else {
                charset = c;
            }
        }

        final wa.f_2 buffer = new wa.f_2();
        buffer.f0(responseAsString, 0, responseAsString.length(), charset);
        builder.g = new E_2(contentType, buffer.p, buffer);
        return builder.a();
    }
}
