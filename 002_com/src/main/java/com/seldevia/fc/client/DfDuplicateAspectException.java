/*
 * Reports an attempt to add an aspect that is already present, passing its name as the only
 * message argument and keeping it for getAspectName.
 */
package com.seldevia.fc.client;

public class DfDuplicateAspectException extends DfAspectOperationException
{
    public String getAspectName()
    {
        return m_aspectName;
    }

    public DfDuplicateAspectException(String aspectName)
    {
        super("DFC_BOF_ASPECT_DUPLICATE", new Object[] {
            aspectName
        });
        m_aspectName = aspectName;
    }

    private String m_aspectName;
}
