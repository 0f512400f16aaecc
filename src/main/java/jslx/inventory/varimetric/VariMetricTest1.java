/*
 * Prints a single VMItem built from five addBaseItem calls and runs no algorithm, so the output
 * shows only the item and base data as VMItem formats them.
 */
package jslx.inventory.varimetric;

/*
 * Creates a VM item with five identical bases and prints it
 */
public class VariMetricTest1 {
    public static void main(String[] args){
        VMItem di= new VMItem(1,0,1.0, 0.02531);
        di.addBaseItem(23.2, 0.01,0.2,0.01,0, 1.0);
        di.addBaseItem(23.2, 0.01,0.2,0.01,0, 1.0);
        di.addBaseItem(23.2, 0.01,0.2,0.01,0, 1.0);
        di.addBaseItem(23.2, 0.01,0.2,0.01,0, 1.0);  
        di.addBaseItem(23.2, 0.01,0.2,0.01,0, 1.0);
        
        System.out.println(di);
    }
}
