package com.seldevia.operations.impl;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.xml.common.DfXMLDeclException;
import com.seldevia.xml.common.DfXMLObjectFactory;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.StringTokenizer;

public class DfXMLUtils
    implements IDfXMLUtilsInternal, IDfXMLUtils
{

    public static DfException generateDfException(String errorMsg)
    {
        DfException result = new DfException();
        result.setMessage(errorMsg);
        return result;
    }

    public static DfException generateDfException(String errorMsg, Exception cause)
    {
        // An exception with an empty message still yields text, namely its class name.
        if(StringUtil.isEmptyOrNull(errorMsg))
            errorMsg = cause.getClass().getName();
        DfException result = new DfException(errorMsg, cause);
        // Every wrap through this overload is logged as a warning, with its cause.
        DfLogger.warn(com.seldevia.operations.impl.DfXMLUtils.class, errorMsg, null, cause);
        return result;
    }

    public static DfException generateDfException(Exception cause)
    {
        // An existing DfException is returned as is, with no new wrapping and no log entry.
        if(cause instanceof DfException)
            return (DfException)cause;
        else
            return generateDfException(cause.getMessage(), cause);
    }

    /**
     * This does the same wrapping as generateDfException(Exception) but writes no log entry.
     */
    public static DfException generateDfExceptionWithoutLog(Exception cause)
    {
        if(cause instanceof DfException)
            return (DfException)cause;
        String errorMsg = cause.getMessage();
        if(StringUtil.isEmptyOrNull(errorMsg))
            errorMsg = cause.getClass().getName();
        return new DfException(errorMsg, cause);
    }

    @Override
    public IDfXMLDocType getXMLDoctypeFromFile(String filename)
        throws DfException
    {
        IDfXMLDocType docType = null;
        try
        {
            docType = getXMLDoctype(DfXMLObjectFactory.getReader(filename));
        }
        catch(FileNotFoundException e)
        {
            // The missing-file case is reported by a message key alone, without the cause.
            throw new DfException("errorFileDoesNotExist");
        }
        catch(DfXMLDeclException e)
        {
            throw generateDfException(e);
        }
        catch(IOException e)
        {
            throw generateDfException(e);
        }
        return docType;
    }

    @Override
    public String getApplication(String objName, boolean returnSingleApp)
        throws DfException
    {
        StringBuffer condition = new StringBuffer(30);
        // A null or empty name adds no condition, so an empty buffer is passed on.
        if(objName != null && objName.length() > 0)
        {
            condition.append("object_name='");
            // Doubling each single quote keeps a name such as O'Neil from ending the quoted
            // literal early.
            condition.append(objName.replace("'", "''"));
            condition.append("'");
        }
        return getAppAsString(condition, returnSingleApp);
    }

    @Override
    public String getApplicationByDTD(String dtdSystemId, String dtdPublicId, String namespace, String rootElement, boolean returnSingleApp)
        throws DfException
    {
        StringBuffer condition = new StringBuffer(150);
        boolean concateString = false;
        String xmlApp = null;
        if(dtdSystemId != null && dtdSystemId.length() > 0)
        {
            concateString = true;
            condition.append("dtd_system_id='");
            condition.append(DfXMLUtils.getFileName(dtdSystemId).replace("'", "''"));
            condition.append("'");
        }
        if(dtdPublicId != null && dtdPublicId.length() > 0)
        {
            if(concateString)
                condition.append(" and ");
            concateString = true;
            condition.append("dtd_public_id='");
            condition.append(dtdPublicId.replace("'", "''"));
            condition.append("'");
        }
        if(namespace != null && namespace.length() > 0)
        {
            // namespaces are grouped in parentheses only when joined to an earlier condition
            boolean parenOpened = concateString;
            // Parentheses keep the "or" chain from escaping the earlier "and" terms. Without them
            // "a and b or c" would match any object with namespace c.
            if(concateString)
                condition.append(" and (");
            StringTokenizer tokenizer = new StringTokenizer(namespace, ",");
            int i = 0;
            while(tokenizer.hasMoreElements())
            {
                // Comma-separated namespaces become alternatives, so any one listed namespace is
                // enough to match.
                if(i > 0)
                    condition.append(" or ");
                concateString = true;
                condition.append("namespace='");
                condition.append(((String)tokenizer.nextElement()).replace("'", "''"));
                condition.append("'");
                i++;
            }

            if(parenOpened)
                condition.append(")");
        }
        if(rootElement != null && rootElement.length() > 0)
        {
            if(concateString)
                condition.append(" and ");
            concateString = true;
            condition.append("any root_elements='");
            condition.append(rootElement.replace("'", "''"));
            condition.append("'");
        }
        // An empty condition means every argument was empty, so the first lookup is skipped and
        // only the fallback runs.
        if(condition != null && condition.length() > 0)
            xmlApp = getAppAsString(condition, returnSingleApp);
        // When nothing matched, or no field was given, the lookup falls back. Single-application
        // mode asks for the object named 'Default XML Application'; list mode passes no condition
        // at all.
        if(StringUtil.isEmptyOrNull(xmlApp))
        {
            condition = null;
            if(returnSingleApp)
                condition = new StringBuffer("object_name='Default XML Application'");
            xmlApp = getAppAsString(condition, returnSingleApp);
        }
        return xmlApp;
    }

    @Override
    public IDfList getApplicationListByDTD(String dtdSystemId, String dtdPublicId, String namespace, String rootElement, boolean returnSingleApp)
        throws DfException
    {
        String appObjIdStr = getApplicationByDTD(dtdSystemId, dtdPublicId, namespace, rootElement, returnSingleApp);
        IDfList appObjIdList = new DfList();
        // each entry is "objectId,objectName"
        for(StringTokenizer tokenizer = new StringTokenizer(appObjIdStr, ",", false); tokenizer.hasMoreElements();)
        {
            String objectId = (String)tokenizer.nextElement();
            // m_session must be set before this call, because each id is resolved through it.
            IDfSysObject sysObj = (IDfSysObject)m_session.getObject(new DfId(objectId));
            String objectName = sysObj.getObjectName();
            appObjIdList.appendString((new StringBuilder()).append(objectId).append(",").append(objectName).toString());
        }

        return appObjIdList;
    }

    protected IDfSession m_session;

}
