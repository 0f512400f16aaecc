/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.queue;

/** The order in which a queue hands out its objects; only first-in first-out is used. */
public final class QueueDiscipline {

    QueueDiscipline() {
    }
}
