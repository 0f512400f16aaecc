/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities;

import java.util.HashMap;
import java.util.Map;
import jsl.modeling.elements.variable.AcrossReplicationStatisticIfc;

/** Named across-replication responses of a response maker. */
public class Responses {

    protected Map<String, AcrossReplicationStatisticIfc> myAcrossReplicationResponses = new HashMap<>();

    public Responses(ResponseMakerIfc responseMaker) {
    }
}
