/*
 * Runs one replication to time 200 of the network from CopyOfTestSOPNetwork.buildModel and checks
 * it through elements looked up by name. Renaming R1-NumReplenishmentOrders,
 * DC-NumReplenishmentOrders or the R1-OrdersWaiting queue breaks the test, and the first two must
 * be Counter instances for the casts.
 */
package jslx.supplychain.inventorylayer.testing;

import static org.junit.jupiter.api.Assertions.*;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.variable.Counter;
import org.junit.jupiter.api.Test;

class CopyOfTestSOPNetworkTest {

    @Test
    void retailersOrdersReplenishTheDistributionCenter() {
        Model m = CopyOfTestSOPNetwork.buildModel();
        Experiment e = new Experiment(m);
        e.setLengthOfReplication(200.0);
        e.runAll();
        double r1 = ((Counter) m.getModelElement("R1-NumReplenishmentOrders")).getValue();
        double dc = ((Counter) m.getModelElement("DC-NumReplenishmentOrders")).getValue();
        assertTrue(r1 > 100, "about one order a day at R1 of 1 or 2 lines: " + r1);
        assertTrue(dc > 0 && dc < r1, "the DC orders in batches of 4 to 8: " + dc);
        double wait = m.getResponseVariable("R1-OrdersWaiting TimeInQ").getAcrossReplicationAverage();
        assertTrue(wait >= 0.0 && wait < 1.0, "orders wait little at R1: " + wait);
    }
}
