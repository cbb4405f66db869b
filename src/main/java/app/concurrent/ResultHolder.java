/*
 * Receives the result of a finished task (app.fcm.ActionHandler passes a task's success value on to it).
 */
package app.concurrent;

public interface ResultHolder {

    void set(Object result);
}
