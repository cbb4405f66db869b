/*
 * Contract for returning the current heartbeat status code as an int.
 */
package app.heartbeat;

public interface HeartBeatCodeProvider {
    int getHeartBeatCode();
}
