/*
 * Carries a finished export: the DOM document, messages as an array, and the total content size.
 */
package com.seldevia.fc.client.fulltext.internal;

import org.w3c.dom.Document;

public interface IDfFtExportResult
{
    public abstract Document getDocument();

    public abstract String[] getMessages();

    public abstract long getTotalContentSize();
}
