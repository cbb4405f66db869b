package receivers;

import com.zenrorex.zenrorex.receiver.IncomingSMSReceiver;

/**
 * The singleton graph's injector for IncomingSMSReceiver.
 */
public interface IncomingSMSReceiverInjector {
    void injectSmsReceiver(IncomingSMSReceiver incomingSMSReceiver);
}
