/*
 * Guards DocbrokerMap creation and entry addition with a caller check based on the class context.
 * Each public static method calls verifyAccessRights first and only then touches the map. The
 * check walks the context from index 0, skipping DfTypedObject and any class whose name ends in
 * ___PROXY, and judges only the first class that remains.
 */
package com.seldevia.fc.client.impl.docbroker;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.security.impl.util.ClassContextFetcher;
import com.seldevia.fc.common.DfException;

public class DocbrokerMapHelper
{

    public DocbrokerMapHelper()
    {
    }

    public static DocbrokerMap createDocbrokerMap()
        throws DfException
    {
        // Because the check runs first, a refused caller gets a DfException and no map is built.
        verifyAccessRights("can't create DocbrokerMap:Access Denied");
        return new DocbrokerMap();
    }

    public static void addDocbrokerEntry(DocbrokerMap map, String hostName, int portNumber, String protocol, int timeOut)
        throws DfException
    {
        verifyAccessRights("can't add entry in docbrokerMap:Access Denied");
        map.addEntry(hostName, portNumber, protocol, timeOut);
    }

    // The first caller on the stack that is neither DfTypedObject nor a proxy must be a DFC class
    private static final void verifyAccessRights(String message)
        throws DfException
    {
        Class callingClasses[] = ClassContextFetcher.getClassContext();
        Class classes[] = callingClasses;
        int length = classes.length;
        int i = 0;
        do
        {
            // If the context is empty, or every class in it is skipped, the loop ends without
            // throwing and access is granted.
            if(i >= length)
                break;
            Class callingClass = classes[i];
            if(callingClass != DfTypedObject.class && !callingClass.getName().endsWith("___PROXY"))
            {
                if(callingClass.getName().startsWith("com.seldevia.fc"))
                    break;
                // A caller outside com.seldevia.fc is refused with the given message.
                throw new DfException(message);
            }
            i++;
        } while(true);
    }
}
