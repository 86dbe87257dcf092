/*
 * Runs as a node action during a copy to repair the copied object's folder links and the relations
 * of the copied objects. execute closes the operation's PostPopulationRelation handler and keeps
 * its selected object ids. fixUpLinks then links the node's copy into the copies of any original
 * folders it is missing. Last, fixRelations feeds those ids, together with the original-to-copy id
 * map, to a RelationProcessor. The relation pass is guarded by a property stored on the operation,
 * so once one node sets it, every later node of the same operation skips that pass.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.common.IdSource;
import com.seldevia.operations.impl.common.StringIds;
import com.seldevia.operations.impl.common.StringIdsToIdCollector;
import com.seldevia.operations.impl.common.query.SessionSource;
import com.seldevia.operations.impl.copy.PostPopulationRelation;
import com.seldevia.operations.impl.copy.relation.populate.relation.OneDocbaseRelationProcessor;
import com.seldevia.operations.impl.copy.relation.populate.relation.RelationProcessor;
import com.seldevia.operations.nodes.impl.DfCopyNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfCopyFixRelations extends DfNodeAction
{

    public DfCopyFixRelations()
    {
        m_operation = null;
        m_fixRelationsOriginalObjectStringIds = null;
    }

    @Override
    public void execute(IDfOperationNode node)
            throws DfException
    {
        setNode(node);
        // Kept in a field because fixUpLinks and fixRelations read it instead of taking
        // parameters.
        m_operation = (ICopyOperation)getOperation();
        PostPopulationRelation postPopulationHandler = m_operation.getOperationObjectHandler();
        // The handler is closed before its selected ids are read. The ids are kept in a field for
        // fixRelations.
        postPopulationHandler.close();
        m_fixRelationsOriginalObjectStringIds = postPopulationHandler.getSelectedOperationObjects();
        fixUpLinks();
        // Only the presence of the key is tested, so any stored value, even "false", suppresses
        // the pass.
        if(!m_operation.getProperties().containsProperty("copyRelationsAlreadyProcessed"))
        {
            fixRelations();
            m_operation.getProperties().put("copyRelationsAlreadyProcessed", "true");
        }
    }

    /**
     * Fetches the copy of the node's object through the id map and compares folder-link counts.
     * Equal counts skip all work, even if the folder sets differ. For example, take an original
     * linked to folders A and B and a copy linked only to A', where A' and B' are A and B's copies
     * in the map. The counts are 2 and 1, the originals map to A' and B', A' is already present,
     * so only B' is linked.
     */
    private void fixUpLinks()
            throws DfException
    {
        IdSource originalIdSource = new IdSource(m_operation.getOriginalIdToCopyIdHash());
        IDfSysObject origSysObject = ((DfCopyNode)getNode()).getObject();
        int origFolderIdCnt = origSysObject.getFolderIdCount();
        // Despite the name, this is the id of the copy of the object itself, used to load that
        // copy below.
        IDfId newCopyFolderId = originalIdSource.get(origSysObject.getObjectId());
        IDfSysObject newCopySysObj = (IDfSysObject)getOperation().getSession().getObject(newCopyFolderId);
        int newFolderIdCnt = newCopySysObj.getFolderIdCount();
        if(origFolderIdCnt != newFolderIdCnt)
        {
            String folderId = "i_folder_id";
            // The repeating folder ids are joined with commas and split back into one array entry
            // per folder.
            String stringArr[] = origSysObject.getAllRepeatingStrings(folderId, ",").split(",");
            String newStringArr[] = newCopySysObj.getAllRepeatingStrings(folderId, ",").split(",");
            String newFolderIdSource[] = getNewFolderIds(stringArr, originalIdSource);
            for(int i = 0; i < newFolderIdSource.length; i++)
                if(!isAlreadyLinked(newFolderIdSource[i], newStringArr))
                {
                    // Each added link is saved at once, so there is one save per folder linked.
                    newCopySysObj.link(newFolderIdSource[i]);
                    newCopySysObj.save();
                }

        }
    }

    /**
     * Translates each original folder id through the id map and drops ids with no entry. Folders
     * outside the copied set are therefore never linked, and the result can be shorter than the
     * input.
     */
    private String[] getNewFolderIds(String newLinks[], IdSource originalIdSource)
            throws DfException
    {
        ArrayList newIdList = new ArrayList();
        for(int i = 0; i < newLinks.length; i++)
            if(originalIdSource.get(newLinks[i]) != null)
                newIdList.add(originalIdSource.get(newLinks[i]).getId());

        String newIdArray[] = (String[])newIdList.toArray(new String[newIdList.size()]);
        String doc[] = Arrays.copyOf(newIdArray, newIdArray.length, String[].class);
        return doc;
    }

    // Null ids compare as empty strings
    private boolean isAlreadyLinked(String id, String newLinks[])
            throws DfException
    {
        // Linear scan with exact string equality through compareTo, so case and whitespace must
        // match for a link to count as present.
        boolean foundFlag = false;
        String as[] = newLinks;
        int i = 0;
        for(int j = as.length; i < j; i++)
        {
            String linkId = as[i];
            String link = linkId == null ? "" : linkId;
            String idString = id == null ? "" : id;
            if(link.compareTo(idString) == 0)
            {
                foundFlag = true;
                break;
            }
        }

        return foundFlag;
    }

    /**
     * Builds the relation pipeline: a OneDocbaseRelationProcessor over the operation's session
     * source and the id map, wrapped by a RelationProcessor. It is then fed an iterator from
     * StringIdsToIdCollector, built from the ids captured in execute and the same map.
     */
    private void fixRelations()
            throws DfException
    {
        IdSource originalIdSource = new IdSource(m_operation.getOriginalIdToCopyIdHash());
        OneDocbaseRelationProcessor objProcessor = new OneDocbaseRelationProcessor(SessionSource.getSessionSource((IOperation)m_operation), originalIdSource);
        RelationProcessor relationProcessor = new RelationProcessor(objProcessor);
        StringIdsToIdCollector collector = new StringIdsToIdCollector(m_fixRelationsOriginalObjectStringIds, originalIdSource);
        Iterator newObjectIdIterator = collector.iterator();
        relationProcessor.process(newObjectIdIterator);
    }

    /**
     * Both fields are null from the constructor until execute assigns them, so the private helpers
     * depend on execute running first.
     */
    private ICopyOperation m_operation;
    private StringIds m_fixRelationsOriginalObjectStringIds;
    // Static join points used by the tracing aspect
    private static JoinPoint.StaticPart executeJoinPoint;
    private static JoinPoint.StaticPart fixUpLinksJoinPoint;
    private static JoinPoint.StaticPart getNewFolderIdsJoinPoint;
    private static JoinPoint.StaticPart isAlreadyLinkedJoinPoint;
    private static JoinPoint.StaticPart fixRelationsJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;

    /**
     * Runs once, from the static block at class load, and builds a signature-bearing static part
     * for execute, each private helper and the constructor.
     */
    private static void initJoinPoints() {
        Factory makeJP = new Factory("DfCopyFixRelations.java", DfCopyFixRelations.class);
        executeJoinPoint = makeJP.makeSJP("method-execution", makeJP.makeMethodSig("1", "execute",
                "com.seldevia.operations.nodeactions.DfCopyFixRelations", "com.seldevia.operations.IDfOperationNode", "node",
                "com.seldevia.fc.common.DfException", "void"), 29);
        fixUpLinksJoinPoint = makeJP.makeSJP("method-execution", makeJP.makeMethodSig("2", "fixUpLinks",
                "com.seldevia.operations.nodeactions.DfCopyFixRelations", "", "", "com.seldevia.fc.common.DfException", "void"), 47);
        getNewFolderIdsJoinPoint = makeJP.makeSJP("method-execution",
                makeJP.makeMethodSig("2", "getNewFolderIds", "com.seldevia.operations.nodeactions.DfCopyFixRelations",
                        "[Ljava.lang.String;:com.seldevia.operations.impl.common.IdSource", "newLinks:originalIdSource",
                        "com.seldevia.fc.common.DfException", "[Ljava.lang.String;"), 75);
        isAlreadyLinkedJoinPoint = makeJP.makeSJP("method-execution",
                makeJP.makeMethodSig("2", "isAlreadyLinked", "com.seldevia.operations.nodeactions.DfCopyFixRelations",
                        "java.lang.String:[Ljava.lang.String;", "id:newLinks", "com.seldevia.fc.common.DfException", "boolean"), 87);
        fixRelationsJoinPoint = makeJP.makeSJP("method-execution", makeJP.makeMethodSig("2", "fixRelations",
                "com.seldevia.operations.nodeactions.DfCopyFixRelations", "", "", "com.seldevia.fc.common.DfException", "void"), 97);
        constructorJoinPoint = makeJP.makeSJP("initialization", makeJP.makeConstructorSig("1",
                "com.seldevia.operations.nodeactions.DfCopyFixRelations", "", "", ""), 24);
    }

    static {
        initJoinPoints();
    }

}
