package jslx.inventory.varimetric;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Backorder rules of the VARI-METRIC evaluation. */
class VMItemTest {

    @Test
    void poissonBackordersAtBaseAndDepot() {
        // all repaired at the base: base pipeline Poisson(2 * 1.0), no depot demand
        VMItem a = new VMItem(1, 0, 1.0, 0.5);
        VMBaseItem b = a.addBaseItem(2.0, 1.0, 1.0, 0.3, 1, 1.0);
        double p0 = Math.exp(-2.0);
        assertEquals(2.0 - 1.0 + p0, b.getEBackOrders(), 1e-9);
        // E[(X-1)+^2] = Var + (m-1)^2 - p0
        double e = 1.0 + p0;
        assertEquals(2.0 + 1.0 - p0 - e * e, VMItem.vbo(VMItem.eboCurve(2.0, 2.0), 1), 1e-9);
        assertEquals(1.0 - 2.0 + e, b.getEOnHand(), 1e-9);
        assertEquals(0.0, a.getTotalEBackOrders(), 0.0);

        // all sent to the depot: depot Poisson(4 * 0.5) at level 2
        VMItem d = new VMItem(2, 2, 3.0, 0.5);
        d.addBaseItem(4.0, 1.0, 0.0, 0.0, 0, 1.0);
        double p1 = 2.0 * p0;
        double ebo0 = 2.0 - 2.0 + 2 * p0 + p1;
        assertEquals(ebo0, d.getTotalEBackOrders(), 1e-9);
        assertEquals(2.0 - 2.0 + ebo0, d.getTotalEOnHand(), 1e-9);
        assertEquals(6.0, d.getStockingCost(), 0.0);
        // the base waits only for the depot's backorders: mean EBO0, variance VBO0 (negative binomial)
        assertEquals(ebo0, d.getBaseItems().get(0).getEBackOrders(), 1e-9);
    }

    @Test
    void negativeBinomialWhenVarianceExceedsMean() {
        // mean 1, variance 2: p = 1/2, r = 1 (geometric), EBO(0) = 1, P(X > 0) = 1/2
        double[] c = VMItem.eboCurve(1.0, 2.0);
        assertEquals(1.0, c[0], 1e-12);
        assertEquals(0.5, c[1], 1e-9);
        assertEquals(2.0, VMItem.vbo(c, 0), 1e-9);
    }
}
