/*
 * Checks that each aspect named as a dependency in a typed-data record exists in both a source and
 * a target session, applies to the record's object type in the target, and has the same attribute
 * definitions on both sides. The constructor looks up each session's aspect manager.
 * confirmAspectDefinitions reads the dependency_name and dependency_object_name repeating
 * attributes together and calls getTypeFromDumpMap to get the object's type in the target session.
 * Aspects that pass are kept in a set that lasts across calls, so a helper reused over many
 * records compares each aspect's definitions only once. A mismatch stops the check with a
 * DfAspectDefinitionsMismatchException.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.helper;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.DfAdminSessionManager;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.objectprotocol.IObjectProtocol;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfLoginInfo;

import java.util.HashSet;
import java.util.Set;

public class AspectHelper
{


    /**
     * Both sessions must implement ISession or the casts throw ClassCastException; the null
     * asserts only run when assertions are enabled.
     */
    public AspectHelper(IDfSession sourceSession, IDfSession targetSession)
        throws DfException
    {
        validAspects = new HashSet<>(1);
        assert sourceSession != null;
        assert targetSession != null;
        m_sourceSession = (ISession)sourceSession;
        m_targetSession = (ISession)targetSession;
        m_sourceAspectMgr = m_sourceSession.getObjectManager().getObjectFactory().getAspectMgr();
        m_targetAspectMgr = m_targetSession.getObjectManager().getObjectFactory().getAspectMgr();
    }

    /**
     * Returns without throwing if the record has no dependency_name attribute or none of its
     * values equals "aspect". Values at the same index are read as a pair, e.g. "aspect" at
     * dependency_name index 2 means the aspect name is at dependency_object_name index 2.
     */
    public void confirmAspectDefinitions(ITypedData data)
        throws DfException
    {
        assert data != null;
        if(data.hasAttr("dependency_name"))
        {
            int noOfDependencies = data.getValueCount("dependency_name");
            for(int i = 0; i < noOfDependencies; i++)
            {
                if(data.getRepeatingString("dependency_name", i).equals("aspect"))
                {
                    String aspectName = data.getRepeatingString("dependency_object_name", i);
                    // Each aspect's definitions are checked only once per helper; later objects that
                    // depend on it reuse the result, but its validity for each object's type is
                    // still checked.
                    if(!validAspects.contains(aspectName))
                    {
                        // The lookups are repeated to build the exception, so the message shows
                        // which side, source or target, returned null.
                        if(m_sourceAspectMgr.getAspectTypeInfo(m_sourceSession, aspectName) == null || m_targetAspectMgr.getAspectTypeInfo(m_targetSession, aspectName) == null)
                            throw DfAspectDefinitionsMismatchException.newAspectDoesNotExistException(aspectName, m_sourceAspectMgr.getAspectTypeInfo(m_sourceSession, aspectName), m_targetAspectMgr.getAspectTypeInfo(m_targetSession, aspectName));
                        ILiteType type = getTypeFromDumpMap(data);
                        // The object's target type is checked against the target aspect only; the
                        // source aspect's type rules are not consulted.
                        if(!AspectMgr.isAspectForType(m_targetAspectMgr.getAspectTypeInfo(m_targetSession, aspectName), type))
                            throw DfAspectDefinitionsMismatchException.newAspectInvalidForTargetTypeException(aspectName, type.getName());
                        IDfType srcAspectType = m_sourceSession.getType(m_sourceAspectMgr.getAspectAttrDefName(m_sourceSession, aspectName));
                        IDfType targetAspectType = m_targetSession.getType(m_targetAspectMgr.getAspectAttrDefName(m_targetSession, aspectName));
                        // If both attribute-definition types are null the aspect has no attributes
                        // to compare and passes; only one null side counts as a mismatch.
                        if(srcAspectType == null || targetAspectType == null)
                        {
                            if((srcAspectType == null) != (targetAspectType == null))
                                throw DfAspectDefinitionsMismatchException.newAspectTypeNullException(aspectName, srcAspectType, targetAspectType);
                        } else
                        {
                            int srcAttrCount = srcAspectType.getAttrCount();
                            int targetAttrCount = targetAspectType.getAttrCount();
                            if(srcAttrCount != targetAttrCount)
                                throw DfAspectDefinitionsMismatchException.newAspectAttrCountMistMatchException(aspectName, srcAttrCount, targetAttrCount);
                            // Attributes are compared by position, so the same attributes in a
                            // different order fail; name, data type, repeating flag and length
                            // must all agree.
                            for(int j = 0; j < srcAttrCount; j++)
                            {
                                IDfAttr srcAttr = srcAspectType.getAttr(j);
                                IDfAttr targetAttr = targetAspectType.getAttr(j);
                                if(!srcAttr.getName().equals(targetAttr.getName()) || srcAttr.getDataType() != targetAttr.getDataType() || srcAttr.isRepeating() != targetAttr.isRepeating() || srcAttr.getLength() != targetAttr.getLength())
                                    throw DfAspectDefinitionsMismatchException.newAspectAttrDefinitionMisMatchException(aspectName, srcAttr.getName(), targetAttr.getName(), srcAttr.getDataType(), targetAttr.getDataType(), srcAttr.isRepeating(), targetAttr.isRepeating(), srcAttr.getLength(), targetAttr.getLength());
                            }

                        }
                        // Added only after every check passes, so an aspect that threw is checked
                        // in full again on a later call.
                        validAspects.add(aspectName);
                    } else
                    {
                        // Whether an aspect fits depends on each object's type, so this check runs
                        // even for aspects already in the set.
                        ILiteType type = getTypeFromDumpMap(data);
                        if(!AspectMgr.isAspectForType(m_targetAspectMgr.getAspectTypeInfo(m_targetSession, aspectName), type))
                            throw DfAspectDefinitionsMismatchException.newAspectInvalidForTargetTypeException(aspectName, type.getName());
                    }
                }
            }
        }
    }

    /**
     * When synonym_type is present and true, the synonym_name string is deserialized through the
     * target session's object protocol and its _TypeName_ value names the type. Otherwise the
     * object with the record's object_id is fetched from the target session and its type name is
     * turned into a lite type, so that id must name an object the target session can read.
     */
    public ILiteType getTypeFromDumpMap(ITypedData data)
        throws DfException
    {
        ILiteType liteType = null;
        IObjectProtocol objectProtocol = ObjectProtocolHelper.chooseObjectProtocol(m_targetSession);
        if(data.hasAttr("synonym_name") && data.hasAttr("synonym_type") && data.getBoolean("synonym_type"))
        {
            ITypedData typedData = objectProtocol.deserializeObject(data.getString("synonym_name"), null);
            liteType = objectProtocol.getType(typedData.getString("_TypeName_"));
        } else
        {
            IDfPersistentObject typedData = m_targetSession.getObject(new DfId(data.getString("object_id")));
            IDfType type = typedData.getType();
            liteType = m_targetSession.getLiteType(type.getName());
        }
        return liteType;
    }

    /**
     * Opens sessions to two repositories with one login, builds a record with a single aspect
     * dependency and runs the check, printing only the exception message if anything fails.
     */
    public static void main(String args[])
    {
        try
        {
            IDfClientX clientX = new DfClientX();
            DfAdminSessionManager sessionManager = new DfAdminSessionManager();
            IDfLoginInfo loginInfo = clientX.getLoginInfo();
            loginInfo.setUser("dmadmin");
            loginInfo.setPassword("<password>");
            sessionManager.setIdentity("sample_repo_1", loginInfo);
            IDfSession sourceSession = sessionManager.newSession("sample_repo_1");
            sessionManager.setIdentity("sample_repo_2", loginInfo);
            IDfSession targetSession = sessionManager.newSession("sample_repo_2");
            DynamicallyTypedData data = new DynamicallyTypedData();
            data.setRepeatingString("dependency_name", 0, "aspect");
            data.setRepeatingString("dependency_object_name", 0, "dm_logical_version");
            AspectHelper aspectHelper = new AspectHelper(sourceSession, targetSession);
            aspectHelper.confirmAspectDefinitions(data);
        }
        catch(Exception e)
        {
            System.out.println(e.getMessage());
        }
    }


    private ISession m_sourceSession;
    private ISession m_targetSession;
    private AspectMgr m_sourceAspectMgr;
    private AspectMgr m_targetAspectMgr;
    // Names of aspects already confirmed to match between source and target
    private Set<String> validAspects;
    /**
     * These hold the same attribute names that getTypeFromDumpMap spells out as literals.
     */
    private static final String SYNONYM_NAME = "synonym_name";
    private static final String SYNONYM_TYPE = "synonym_type";
    private static final String TYPENAME = "_TypeName_";
    private static final String OBJECT_ID = "object_id";
}
