/*
 * Stand-in for xtrim.data.Constraint of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): one condition of a query.
 */
package xtrim.data;


import java.io.Serializable;

/**
 * One condition of a query: an attribute, an operator code and a value expression.
 */
public class Constraint implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final int op;
    private final String value;

    Constraint(String name, int op, String value) {
        this.name = name;
        this.op = op;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getOp() {
        return op;
    }

    public String getValue() {
        return value;
    }

    public String toString() {
        return name + " op" + op + " " + value;
    }
}
