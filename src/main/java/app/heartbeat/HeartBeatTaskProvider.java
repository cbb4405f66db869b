/*
 * Contract for producing the asynchronous task that yields encoded heartbeats.
 */
package app.heartbeat;

import K4.F_2;

public interface HeartBeatTaskProvider {
    F_2 getHeartBeatsTask();
}
