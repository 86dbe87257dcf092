/*
 * Aspect operation exception raised with message key DFC_BOF_ATTEMPT_DETACH_NONEXISTING_ASPECT.
 * The aspect name is passed as the message argument and also kept for getAspectName.
 */
package com.seldevia.fc.client;

public class DfNonExistentAspectException extends DfAspectOperationException
{
   
    public DfNonExistentAspectException(String aspectName)
    {
        super("DFC_BOF_ATTEMPT_DETACH_NONEXISTING_ASPECT", new Object[] {aspectName});
        m_aspectName = aspectName;
    }

    public String getAspectName()
    {
        return m_aspectName;
    }

    private String m_aspectName;
}
