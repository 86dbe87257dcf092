package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * This class is invoked by ApiContext to process the "values" method.
 * This method returns the number of values in a particular attribute.
 * command format: values,session,typed object,attribute
 */
public class ValuesHandler extends AbstractMethodHandler
{
    /**
     * returns the value count of the input attribute
     * @param apiContext A single execution context for a method request.
     * @param method The name of the method to be executed.
     * @param remainingCommand The tokenized command containing the rest of the method request
     * @return String representation of the resulting value
     * @throws DfException
     */

    public String get( ApiContext apiContext,
                       String method,
                       CommandTokenizer remainingCommand )
            throws DfException
    {
        //get session
        String sessionCacheId = remainingCommand.nextToken();
        IDfSession session = null;

        // The tokens "a" and "apisession" leave session null, and that null is what getObject
        // receives below; any other token is resolved through the session cache.
        if (!(sessionCacheId.equals("a") ||
              sessionCacheId.equals("apisession")))
        {
            session = apiContext.getSession(sessionCacheId);
        }

        IDfTypedObject typedObject;

        //get typed object
        String objectCacheId = remainingCommand.nextToken();
        typedObject = apiContext.getObject( session, objectCacheId);

        //get attribute and return the count
        String attribute;
        attribute = remainingCommand.nextTokenForAttributes();
        // The value count is returned as a plain decimal string, for example 3 becomes "3".
        return Integer.toString(typedObject.getValueCount(attribute));
    }
}
