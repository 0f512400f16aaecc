/*
 * Chooses the next waiting task a dispatcher transports. The task returned must already hold its
 * driver, truck and trailer.
 */
package jslx.transportlayerFinal;

import java.util.List;

public interface DispatchLoadSelectionRuleIfc {
    /**
     * @param dispatcher the dispatcher
     * @param tasks the tasks waiting for dispatch
     * @return the task to transport, or null if none can be
     */
    public DispatchTask selectNextTransportTask(AbstractDispatcher dispatcher, List<DispatchTask> tasks);
}
