/*
 * Prints one VMItem whose five base entries use the same arguments as the hand-built item in the
 * algorithm tests, without running any optimization.
 */
package jslx.inventory.varimetric;

/*
 * Creating a simple VM item with 5 bases
 */
public class VariMetricTest2 {
    
    public static void main(String [] args){
        VMItem di= new VMItem(1,1,1.0, 0.02531);
        di.addBaseItem(20.0, 0.02,0.25,0.05,1, 1.0);
        di.addBaseItem(10.0, 0.015,0.15,0.07,2, 1.0);
        di.addBaseItem(10.0, 0.01,0.2, 0.04,0, 1.0);  
        di.addBaseItem(5.0, 0.005,0.25,0.02,3,1.0);
        di.addBaseItem(5.0, 0.01,0.2,0.01,1, 1.0);
        System.out.println(di);
    }
    
}
