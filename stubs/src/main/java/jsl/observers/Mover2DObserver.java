/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.observers;

import java.util.Observable;

import jsl.modeling.ModelElement;

/** Observes a mover (a mobile resource's transporter): the end of each of its moves goes to moveEnded. */
public class Mover2DObserver extends ModelElementObserver {

    @Override
    public void update(Observable o, Object arg) {
        if ("moveEnded".equals(arg)) {
            moveEnded((ModelElement) o, arg);
        } else {
            super.update(o, arg);
        }
    }

    protected void moveEnded(ModelElement mover, Object arg) {
    }
}
