package jslx.supplychain.inventorylayer.testing;

import static org.junit.jupiter.api.Assertions.*;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import org.junit.jupiter.api.Test;

class MEModelTest {

    /** The finder routes the retailers' replenishments to the warehouse and the warehouse's to the supplier. */
    @Test
    void theFinderWiresRetailersToTheWarehouseAndItToTheSupplier() {
        Model m = Model.createModel();
        new MEModel(m, "ME");
        Experiment e = new Experiment(m);
        e.setNumberOfReplications(2);
        e.setLengthOfReplication(300.0);
        e.setLengthOfWarmUp(50.0);
        e.runAll();
        // warehouse demand of 4 + 4 + 2 a day, lead time 1
        double delayed = m.getResponseVariables().stream().filter(v -> v.getName().endsWith("-NumOfDelayedItems"))
                .findFirst().orElseThrow().getAcrossReplicationAverage();
        assertEquals(10.0, delayed, 0.4);
    }
}
