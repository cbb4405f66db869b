/*
 * Hands each message first to m_2.g with the label "message", then to h.j.
 */
package app.logging3;

import L9.m_2;

import ra.h;

import app.logging3.a_2;

public final class LogSink implements a_2.b_2 {

    @Override
    public void a(String message) {
        m_2.g("message", message);
        h.j(h.a, message, 0, 6);
    }
}
