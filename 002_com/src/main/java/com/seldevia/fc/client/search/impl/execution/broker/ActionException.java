/*
 * Checked exception in the broker package that carries only a text message.
 */
package com.seldevia.fc.client.search.impl.execution.broker;

public class ActionException extends Exception {
    public ActionException(String msg) {
        super(msg);
    }
}
