/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random;

/** Something whose parameters can be read and set as an array. */
public interface ParametersIfc {

    double[] getParameters();

    void setParameters(double[] parameters);
}
