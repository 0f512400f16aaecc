/*
 * Contract for any object that accepts dispatch tasks.
 */
package jslx.transportlayerFinal;

public interface TransportTaskReceiverIfc {
    public void receiveTransportTask(DispatchTask task);
}
