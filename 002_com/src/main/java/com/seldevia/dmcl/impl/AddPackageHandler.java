/*
 * Adds a package to a workflow or a work item and returns the new package's id as a string. get
 * reads the session and the target object, then the type-specific tokens. It parses the rest of
 * the command into a component id list and an optional component name list. When names are given,
 * adjustNamesAndIds makes the name list as long as the id list before both reach addPackage. The
 * new id is also stored as the session's last object id.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

// Referenced classes of package com.seldevia.dmcl.impl:
//            AbstractMethodHandler, CommandTokenizer, ApiContext, DmclUtils

public class AddPackageHandler extends AbstractMethodHandler
{

    public AddPackageHandler()
    {
    }

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        IDfList componentIdsList = null;
        String componentIdsandNames[] = null;
        String componentNamesStr = null;
        IDfList componentNamesList = null;
        IDfId dfId;
        if(object instanceof IDfWorkflow)
        {
            String startActivityName = remainingCommand.nextToken();
            String inputPortName = remainingCommand.nextToken();
            String packageName = remainingCommand.nextToken();
            String packageType = remainingCommand.nextToken();
            String noteText = remainingCommand.nextToken();
            boolean notePersistent = DmclUtils.getBoolean(remainingCommand.nextToken());
            // Everything after the flag token is taken as the component list, so the fixed tokens
            // above must be read first.
            String componentIdsStr = remainingCommand.getRemainingCommand();
            // A quoted form carries the component ids followed by the component names
            if(componentIdsStr.indexOf("'") != -1)
            {
                // The pattern matches three punctuation characters in a row, such as ',' between
                // two quoted lists; for example 'id1,id2','n1,n2' splits into 'id1,id2 and n1,n2'
                // and the leftover quotes are stripped below.
                componentIdsandNames = componentIdsStr.split("[\\p{Punct}'][\\p{Punct},][\\p{Punct}']");
                componentIdsStr = componentIdsandNames[0];
                if(componentIdsandNames.length > 1)
                {
                    componentNamesStr = componentIdsandNames[1];
                    componentNamesStr = DfUtil.replaceString(componentNamesStr, '\'', "");
                }
                componentIdsStr = DfUtil.replaceString(componentIdsStr, '\'', "");
            }
            // An empty id string, quoted or not, yields an empty list instead of being parsed.
            if(componentIdsStr.length() == 0)
            {
                componentIdsList = new DfList(3);
            } else
            {
                componentIdsList = DmclUtils.getListOfIdObjs(componentIdsStr, ",");
            }
            if(componentNamesStr != null && componentNamesStr.length() > 0)
            {
                componentNamesList = DmclUtils.getListOfStrings(componentNamesStr, ",");
                adjustNamesAndIds(componentIdsList, componentNamesList);
                dfId = ((IDfWorkflow)object).addPackage(startActivityName, inputPortName, packageName, packageType, noteText, notePersistent, componentIdsList, componentNamesList);
            } else
            {
                // Without names, an empty list is passed in place of a name list.
                dfId = ((IDfWorkflow)object).addPackage(startActivityName, inputPortName, packageName, packageType, noteText, notePersistent, componentIdsList, new DfList(2));
            }
        } else
        if(object instanceof IDfWorkitem)
        {
            // A work item takes only a package name and type before the component list; its
            // parsing of ids and names mirrors the workflow branch.
            String packageName = remainingCommand.nextToken();
            String packageType = remainingCommand.nextToken();
            String componentIdsStr = remainingCommand.getRemainingCommand();
            // A quoted form carries the component ids followed by the component names
            if(componentIdsStr.indexOf("'") != -1)
            {
                componentIdsandNames = componentIdsStr.split("[\\p{Punct}'][\\p{Punct},][\\p{Punct}']");
                componentIdsStr = componentIdsandNames[0];
                if(componentIdsandNames.length > 1)
                {
                    componentNamesStr = componentIdsandNames[1];
                    componentNamesStr = DfUtil.replaceString(componentNamesStr, '\'', "");
                }
                componentIdsStr = DfUtil.replaceString(componentIdsStr, '\'', "");
            }
            if(componentIdsStr.length() == 0)
            {
                componentIdsList = new DfList(3);
            } else
            {
                componentIdsList = DmclUtils.getListOfIdObjs(componentIdsStr, ",");
            }
            if(componentNamesStr != null && componentNamesStr.length() > 0)
            {
                componentNamesList = DmclUtils.getListOfStrings(componentNamesStr, ",");
                adjustNamesAndIds(componentIdsList, componentNamesList);
                dfId = ((IDfWorkitem)object).addPackage(packageName, packageType, componentIdsList, componentNamesList);
            } else
            {
                dfId = ((IDfWorkitem)object).addPackage(packageName, packageType, componentIdsList, new DfList(2));
            }
        } else
        {
            // Any other target type fails here before a package is added.
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                "IDfWorkflow/IDfWorkitem", object.getClass().getName()
            });
        }
        apiContext.setLastObjectId(session, dfId);
        return dfId.getId();
    }

    /**
     * Pads or trims nameList in place so its count equals idList's. For example, 3 ids and 1 name
     * get two empty names appended, while 2 ids and 4 names lose the names at indices 3 and then
     * 2.
     */
    private void adjustNamesAndIds(IDfList idList, IDfList nameList)
        throws DfException
    {
        int namesCount = 0;
        int idsCount = 0;
        namesCount = nameList.getCount();
        // Equal counts leave the names unchanged, and the id list itself is never modified.
        if(namesCount != (idsCount = idList.getCount()))
            if(idsCount > namesCount)
            {
                for(int k = idsCount - namesCount; k > 0; k--)
                    nameList.appendString("");

            } else
            {
                // Drop the surplus names from the end so the indices stay valid
                for(int l = namesCount - 1; l >= idsCount; l--)
                    nameList.remove(l);

            }
    }

}
