package jslx.supplychain.proliferationYC;

public interface ProliferationListenerIfc {
	
	/** Called when proliferation occurs for inventory holding points
	 * 
	 * @param proliferator the proliferator
	 * @param m the message
	 */
	void handleProliferation(ProliferatorAbstract proliferator, ProliferationMessage m);

}
