/*
 * Not-found exception for a qualification that matched nothing. It uses message key
 * DM_API_E_NO_MATCH with the qualification as its argument.
 */
package com.seldevia.fc.client;

public class DfNoMatchException extends DfObjectNotFoundException
{
    public DfNoMatchException(String qualification)
    {
        super(qualification, "DM_API_E_NO_MATCH", (new Object[] {
            qualification
        }));
    }

    public final String getQualification()
    {
        return (String)getIdentifier();
    }
}
