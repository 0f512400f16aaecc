package jslx.adc.adcsystem;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jsl.modeling.elements.spatial.RectangularGridSpatialModel2D;
import jsl.modeling.elements.spatial.SpatialElement;
import jsl.modeling.elements.spatial.SpatialModel;
import jsl.modeling.elements.spatial.Vector3D;

import org.junit.jupiter.api.Test;

class RFIDReaderTest {

    SpatialModel mySM = new RectangularGridSpatialModel2D();

    RFIDTag tagAt(double x, double y) {
        return new RFIDTag(new SpatialElement(mySM, new Vector3D(x, y, 0.0), null));
    }

    /** A circular read range holds the tags up to its radius away; a radius of 0 or less becomes 5. */
    @Test
    void circularReadRange() {
        RFIDReader r = new RFIDReader("R", new ADCSystem(mySM), mySM, new SpatialElement(mySM, new Vector3D(0.0, 0.0, 0.0), null));
        RangeFunctionIfc range = new CircularRangeFunction(r, 10.0);
        assertTrue(range.isTagInRange(tagAt(6.0, 8.0)));
        assertFalse(range.isTagInRange(tagAt(6.0, 8.1)));
        RangeFunctionIfc small = new CircularRangeFunction(r, 0.0);
        assertTrue(small.isTagInRange(tagAt(3.0, 4.0)));
        assertFalse(small.isTagInRange(tagAt(3.0, 4.1)));
    }

    /** A rectangular read range holds the tags up to half its length and half its width away on each axis. */
    @Test
    void rectangularReadRange() {
        RFIDReader r = new RFIDReader("R", new ADCSystem(mySM), mySM, new SpatialElement(mySM, new Vector3D(0.0, 0.0, 0.0), null));
        RangeFunctionIfc range = new RectangularRangeFunction(r);
        assertTrue(range.isTagInRange(tagAt(-5.0, 5.0)));
        assertFalse(range.isTagInRange(tagAt(4.0, 6.0)));
    }
}
