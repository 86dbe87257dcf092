package com.seldevia.xml;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.xml.common.DfApplication;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.DfXMLEntitiesUtils;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.TimeZone;

/**
 * Applies values read from an XML application config to the operation node mapped to each node
 * key, converting booleans, times and entity references on the way.
 */
public class DfNodeTreeBuilder
    extends DfConfigOutputHandler
    implements IDfNodeTreeBuilder
{

    private IDfSession m_session;
    private Hashtable m_booleanMap;
    private String m_origNodeFilePath;
    private boolean m_encodeReservedXMLChars;
    private DfApplication.App m_app;
    private Hashtable m_internalDoctypeDeclHash;

    @Override
    public void appendRepeatingProperty(DfNodeMappingKey nodeKey, String attrName, String value)
        throws Exception, DfException
    {
        // Interned so that the == comparisons below match equal strings read from input; this
        // relies on the compared constants being interned too.
        attrName = attrName.intern();
        // Version labels are not applied to a node that already has an object id.
        if(attrName == DfDocbaseConstants.R_VERSION_LABEL && nodeKey.getObjectId() != null)
            return;
        IDfType type;
        IDfValue attrVal;
        DfOperationObject opObj = ((DfOperationNode)getNodeMappingValue(nodeKey)).getOperationObject();
        // Character references are decoded here only when reserved XML characters are not to be
        // kept encoded.
        if(!m_encodeReservedXMLChars)
            value = DfXMLEntitiesUtils.replaceCharReference(value);
        if(m_booleanMap != null && !m_booleanMap.isEmpty())
        {
            String objectType = opObj.getObjectType();
            if(objectType != null)
            {
                type = m_session.getType(objectType);
                int attrDataType = type.getTypeAttrDataType(attrName);
                // 0 is the boolean attribute data type
                if(attrDataType == 0)
                    value = (String)m_booleanMap.get(value);
            }
        }
        attrVal = new DfValue(value, 2);
        handleRepeatingAttrs(nodeKey, attrName, attrVal);
    }

    @Override
    public void appendRepeatingTime(DfNodeMappingKey nodeKey, String attrName, String value, String dateFormat)
        throws Exception
    {
        IDfTime attrDateVal;
        SimpleDateFormat simpleDF;
        String timeZone;
        if(!m_encodeReservedXMLChars)
            value = DfXMLEntitiesUtils.replaceCharReference(value);
        // The zone-aware parse runs only when the format has a time part and the value is
        // non-empty; otherwise DfTime parses the value with the format as given.
        if(isTimeSpecified(dateFormat) && value != null && value.length() > 0)
        {
            // Throws if the value has no 'T', so any time format must use the 'T' separator.
            timeZone = parseDate(value);
            simpleDF = constructSimpleDateFormat(dateFormat);
            if(timeZone != null)
                simpleDF.setTimeZone(TimeZone.getTimeZone(timeZone));
            IDfValue attrVal = new DfValue(new DfTime(simpleDF.parse(value)));
            handleRepeatingAttrs(nodeKey, attrName, attrVal);
        } else
        {
            attrDateVal = new DfTime(value, dateFormat);
            IDfValue attrVal = new DfValue(attrDateVal, 4);
            handleRepeatingAttrs(nodeKey, attrName, attrVal);
        }
    }

    public void setInternalDoctypeEntity(Hashtable entiyHash)
    {
        m_internalDoctypeDeclHash = entiyHash;
    }

    @Override
    public void setProperty(DfNodeMappingKey nodeKey, String attributeName, String value)
        throws Exception, DfException
    {
        // Interned so the == comparisons with the names and literals below hold.
        attributeName = attributeName.intern();
        DfInboundOperationNode nodeVal = (DfInboundOperationNode)getNodeMappingValue(nodeKey);
        if(!m_encodeReservedXMLChars)
            value = DfXMLEntitiesUtils.replaceCharReference(value);
        value = replaceInternalEntity(value);
        DfInboundOperationObject operationObj = (DfInboundOperationObject)nodeVal.getOperationObject();
        if(attributeName == DfDocbaseConstants.OBJECT_NAME)
        {
            // An empty object_name leaves any earlier new name in place, and that name is still
            // pushed to the object below.
            if(!value.equals(""))
                nodeVal.setNewObjectName(value);
            String objName = nodeVal.getNewObjectName();
            if(objName != null && !objName.equals(operationObj.getObjectName()))
            {
                IDfSysObject sobj = nodeVal.getObject();
                if(sobj != null)
                    sobj.setObjectName(objName);
            }
        } else
        if(attributeName == "doNotMakeObject")
        {
            // Only the exact string "true" counts; read-only and making an object for the chunk
            // are always set as opposites.
            boolean bvalue = value.equals("true");
            operationObj.setIsReadOnly(bvalue);
            operationObj.setShouldMakeObjectForChunk(!bvalue);
        } else
        if(attributeName == "object_type")
        {
            String currentObjectType;
            // A type is applied only while XML processing is not done, or when no type is set yet.
            if(!operationObj.isXMLProcessingDone()
                    || (currentObjectType = operationObj.getObjectType()) == null
                    || currentObjectType.length() <= 0)
            {
                if(value != null && value.length() > 0)
                {
                    // A node without an object id is new, so the type is taken without consistency
                    // checks.
                    if(operationObj.getObjectId() == null || operationObj.getObjectId().isNull())
                    {
                        setObjectTypeFromXMLConfigFile(value, operationObj);
                    } else
                    {
                        // Read-only nodes, and the node whose file is the original node file, keep
                        // their existing type.
                        if(operationObj.isReadOnly() || operationObj.getFileSpec() != null && operationObj.getFileSpec().getFullPath().equals(m_origNodeFilePath))
                            return;
                        String objectType = operationObj.getObjectType();
                        if(objectType != null)
                        {
                            if(!objectType.equals(value))
                            {
                                // With WIP enabled, a type change is only accepted on a WIP-labelled version
                                if(null != m_app && m_app.getWip().canAllowWip())
                                {
                                    IDfSysObject sysObj = operationObj.getObject();
                                    int labelCount = sysObj.getVersionLabelCount();
                                    String label = null;
                                    boolean foundWIPLabel = false;
                                    for(int i = 0; i < labelCount; i++)
                                    {
                                        label = sysObj.getVersionLabel(i);
                                        if(!label.equals(m_app.getWip().getWIPVersionLabel()))
                                            continue;
                                        foundWIPLabel = true;
                                        break;
                                    }

                                    if(!foundWIPLabel)
                                        throw new DfException("DFC_XML_INCONSISTENT_OBJECT_TYPE_ENCOUNTERED");
                                }
                                // A differing type is accepted only if the object's current type
                                // is a subtype of it; otherwise the import fails.
                                if(!nodeVal.getObject().getType().isSubTypeOf(value))
                                    throw new DfException("DFC_XML_INCONSISTENT_OBJECT_TYPE_ENCOUNTERED");
                            }
                            setObjectTypeFromXMLConfigFile(value, operationObj);
                        } else
                        {
                            setObjectTypeFromXMLConfigFile(value, operationObj);
                        }
                    }
                }
            }
        } else
        if(attributeName == "default_ACL")
            operationObj.setDefaultACL(value);
        else
        if(attributeName == DfDocbaseConstants.ACL_NAME)
            operationObj.setACLName(value);
        else
        if(attributeName == DfDocbaseConstants.ACL_DOMAIN)
            operationObj.setACLDomain(value);
        else
        if(attributeName == DfDocbaseConstants.A_FULL_TEXT)
            nodeVal.enableFullTextIndex(Boolean.valueOf(value));
        else
        {
            if(m_booleanMap != null && !m_booleanMap.isEmpty())
            {
                String objectType = operationObj.getObjectType();
                if(objectType != null)
                {
                    IDfType type = m_session.getType(objectType);
                    int attrDataType = type.getTypeAttrDataType(attributeName);
                    // 0 is the boolean attribute data type
                    if(attrDataType == 0)
                        value = (String)m_booleanMap.get(value);
                }
            }
            ((DfBasicAttributes)operationObj.getOpProperties().getPersistentProps()).putString(attributeName, value);
        }
    }

    private void setObjectTypeFromXMLConfigFile(String typeNameSpecifiedInXMLConfigFile, DfInboundOperationObject operationObject)
        throws DfException
    {
        String objType = operationObject.getObjectType();
        // Prompt-entered properties are cleared when the config type neither matches the current
        // type, ignoring case, nor is a supertype of it. This must run before setObjectType, since
        // the check reads the old type.
        if(objType != null && !objType.equalsIgnoreCase(typeNameSpecifiedInXMLConfigFile) && !isSubTypeOf(typeNameSpecifiedInXMLConfigFile, objType))
        {
            DfLogger.warn(this, "Ignoring attributes set via import prompt as object type is selected from xml application config file", null, null);
            DfBasicAttributes properties = (DfBasicAttributes)operationObject.getOpProperties().getPersistentProps();
            properties.clear();
        }
        operationObject.setObjectType(typeNameSpecifiedInXMLConfigFile);
    }

    private boolean isSubTypeOf(String value, String objType)
        throws DfException
    {
        // True when objType is a subtype of value; objType is lowercased before lookup.
        return m_session.getType(objType.toLowerCase()).isSubTypeOf(value);
    }

    // Derives a GMT time zone id from the offset that follows the 'T' of the date, or null if none is given
    private String parseDate(String date)
        throws DfException
    {
        int indexofT = date.indexOf("T");
        if(indexofT == -1)
            throw new DfException("Illegal syntax found in the date format ''{0}''", new Object[] {
                date
            });
        String timeZone;
        // The search starts at the 'T', so date hyphens are never read as an offset. 'Z' is
        // checked first, then '+', then '-'. Examples: "2004-05-06T10:20:30+05:30" gives
        // "GMT+05:30", "...T10:20:30-08:00" gives "GMT-08:00", "...T10:20:30Z" gives "GMT-0", and
        // "...T10:20:30" gives null.
        if(date.indexOf("Z", indexofT) > -1)
        {
            timeZone = "GMT-0";
        } else
        {
            int otherIndex = date.indexOf("+", indexofT);
            if(otherIndex > -1)
            {
                timeZone = "GMT+" + date.substring(otherIndex + 1, date.length());
            } else
            {
                otherIndex = date.indexOf("-", indexofT);
                if(otherIndex > -1)
                    timeZone = "GMT-" + date.substring(otherIndex + 1, date.length());
                else
                    timeZone = null;
            }
        }
        return timeZone;
    }

}
