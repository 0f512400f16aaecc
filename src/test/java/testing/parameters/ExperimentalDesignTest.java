package testing.parameters;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import jsl.modeling.Model;
import org.junit.jupiter.api.Test;

class ExperimentalDesignTest {

    /** The job: main is empty and ends; a design is made on an experimentable model. */
    @Test
    void mainRunsAndDesignTakesAModel() {
        assertDoesNotThrow(() -> ExperimentalDesign.main(new String[0]));
        assertDoesNotThrow(() -> new ExperimentalDesign(
                new DriverLicenseBureauParameterized(Model.createModel()), new String[]{"NQ"}));
    }
}
