/*
 * Decides for each JAXB validation event whether reading a mapping goes on: a warning is logged
 * and accepted, while anything more severe is logged with its linked exception and ends the read.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common;

import com.seldevia.fc.common.DfLogger;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;

/**
 * Stops the reading of a mapping file at its first error; warnings are logged and reading goes on.
 */
public class JAXBValidationEventHandler implements ValidationEventHandler
{
    public JAXBValidationEventHandler()
    {
    }

    public boolean handleEvent(ValidationEvent pEvent)
    {
        String aMessage = "Mapping validation: " + pEvent.getMessage()
            + (pEvent.getLocator() == null ? "" : " (line " + pEvent.getLocator().getLineNumber() + ")");
        if (pEvent.getSeverity() == ValidationEvent.WARNING)
        {
            DfLogger.warn(this, aMessage, null, null);
            return true;
        }
        DfLogger.error(this, aMessage, null, pEvent.getLinkedException());
        // Returning false makes JAXB abort the unmarshal of the whole file.
        return false;
    }
}
