/*
 * Declares a full-text expression whose text getValue returns.
 */
package com.seldevia.fc.client.search;

public interface IDfFullTextExpression extends IDfExpression {
    String getValue();
}
