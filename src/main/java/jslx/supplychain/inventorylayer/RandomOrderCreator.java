package jslx.supplychain.inventorylayer;

import java.util.LinkedHashMap;
import java.util.Map;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.variable.RandomVariable;
import jsl.utilities.random.distributions.Bernoulli;

/**
 * Creates orders of randomly chosen item types: each of its item types has a distribution of
 * the amount ordered, and a type whose amount comes out 0 is left out of the order. An order
 * has at least one line.
 */
public class RandomOrderCreator extends ModelElement {

    private final Map<ItemType, RandomVariable> myAmounts = new LinkedHashMap<>();

    public RandomOrderCreator(ModelElement parent, String name) {
        super(parent, name);
    }

    /**
     * Adds the item type with the default amount distribution: one unit with probability 0.5,
     * else none
     *
     * @param type the item type
     */
    public void addItemTypeDistribution(ItemType type) {
        myAmounts.put(type, new RandomVariable(this, new Bernoulli(0.5)));
    }

    /**
     * @param sender the sender of the order
     * @return a new order with at least one line
     */
    Order createOrder(OrderSenderIfc sender) {
        Order order = new Order(sender);
        while (order.getLines().isEmpty()) {
            for (Map.Entry<ItemType, RandomVariable> e : myAmounts.entrySet()) {
                int amount = (int) e.getValue().getValue();
                if (amount > 0) {
                    order.addLine(e.getKey(), amount);
                }
            }
        }
        return order;
    }
}
