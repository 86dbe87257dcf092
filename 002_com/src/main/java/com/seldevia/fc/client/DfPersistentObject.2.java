package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.aspect.IDfAttachAspectCallback;
import com.seldevia.fc.client.aspect.IDfDetachAspectCallback;
import com.seldevia.fc.client.aspect.impl.DfAspectCallbackException;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;
import java.util.Collections;
import java.util.Map;

@ReplicaClassInfo(
	helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper"
)
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject
	implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects
{
	@Override
	public void reinitialize(Map<String, IDfAttachAspectCallback> attachCallbacks, Map<String, IDfDetachAspectCallback> detachCallbacks) throws DfException {
        // Assertions only check this when the JVM runs with them enabled; a null map otherwise
        // fails at the keySet call below.
        assert attachCallbacks != null;
        assert detachCallbacks != null;

		this.onObjectReinit();
        // Callees see read-only views of the aspect names, so they cannot change the maps whose
        // callbacks run next.
        this.onObjectReinit(
        		Collections.unmodifiableSet(attachCallbacks.keySet()),
        		Collections.unmodifiableSet(detachCallbacks.keySet()));
        // Callbacks run only after both reinit steps finish, so they see the reinitialized object.
        this.invokeCallbacksAfterObjectReinitialized(attachCallbacks, detachCallbacks);
	}

	private void invokeCallbacksAfterObjectReinitialized(Map<String, IDfAttachAspectCallback> attachCallbacks, Map<String, IDfDetachAspectCallback> detachCallbacks) throws DfException {
        assert attachCallbacks != null;
        assert detachCallbacks != null;

		// Detach callbacks all run before any attach callback. The first failure stops the rest,
		// and any exception, even a DfException, is rethrown wrapped.
		try{
	        for (IDfDetachAspectCallback each : detachCallbacks.values()) {
	        	each.doPostDetach((IDfPersistentObject) getDoubleProxyHandler());
	        }

	        for (IDfAttachAspectCallback each : attachCallbacks.values()) {
	        	each.doPostAttach((IDfPersistentObject) getDoubleProxyHandler());
	        }
        }catch(Exception e){
        	throw DfAspectCallbackException.newCallbackException(e);
        }
	}

    protected void init() throws DfException
    {
        // New objects that are not unmaterialized light objects get type defaults and default
        // aspects. Existing objects get default aspects only through the virtual default aspect
        // check.
        if(this.isNew() && !this.isUnmaterializedLightObject())
        {
            setDefaultValues();

            attachDefaultAspects();
        }
        else if (shouldUseVirtualDefaultAsepct())
        {
        	attachDefaultAspects();
        }
    }

    private boolean shouldUseVirtualDefaultAsepct() {
    	return !this.isNew()
					&& DfPreferences.access().isVirtualDefaultAspectSupported()
					&& this instanceof IDfSysObject;
	}

	protected void initialize(IDfSession session, IDfId objectId, String typeName) throws DfException
	{
	}

    private void setDefaultValues() throws DfException
    {
        IDfType type = getType();
        IDfSession session = getObjectSession();
        IDfTypedObject tdInfo = session.getTypeDescription(getTypeName(), null, null, null);
        // A negative result means no attribute has a default, so the per-attribute lookups are
        // skipped.
        if(tdInfo.findBoolean("r_has_default", true) < 0)
            return;
        int nAttrs = tdInfo.getValueCount("r_has_default");
        for(int i = 0; i < nAttrs; i++)
            if(tdInfo.getRepeatingBoolean("r_has_default", i))
            {
                // Position i in r_has_default is taken to be attribute i of the type.
                String attrName = type.getTypeAttr(i).getName();
                setAttrDefaultValues(session, attrName);
            }

    }

    private void setAttrDefaultValues(IDfSession session, String attrName)
            throws DfException
    {
        // Repeating attributes get every default appended. A single-valued attribute is set for
        // each default, so the last one is what stays.
        boolean bIsRepeating = getType().isTypeAttrRepeating(attrName);
        setAttrDefaultValuesImpl(session, getTypeName(), attrName, bIsRepeating);
    }

    private void setAttrDefaultValuesImpl(IDfSession session, String typeName, String attrName, boolean isRepeating)
        throws DfException
    {
        IDfTypedObject tdInfo = session.getTypeDescription(typeName, attrName, null, null);
        int nDefValues = tdInfo.getValueCount("default_value");
        for(int i = 0; i < nDefValues; i++)
        {
            IDfId defExprObjId = tdInfo.getRepeatingId("default_value", i);
            // Null default entries are skipped rather than treated as an error.
            if(defExprObjId == null || defExprObjId.isNull())
                continue;
            IDfPersistentObject defExprObj = session.getObject(defExprObjId);
            // The id's type part tells a literal (83) from a built-in (84) default expression
            if(defExprObjId.getTypePart() == 83)
            {
                appendLiteralDefaultValue(attrName, isRepeating, defExprObj);
                continue;
            }
            if(defExprObjId.getTypePart() == 84)
                appendBuiltinDefaultValue(session, attrName, isRepeating, defExprObj);
            else
                throw DfException.newInvalidDefaultValue(getTypeName(), attrName, defExprObjId.getId());
        }

    }

    private void appendLiteralDefaultValue(String attrName, boolean bIsRepeating, IDfPersistentObject defExprObj)
            throws DfException
    {
        int exprType = defExprObj.getInt("expression_type");
        String exprStr = defExprObj.getString("expression_text");
        switch(exprType)
        {
        // The expression type picks the setter: 0 boolean, 1 int, 2 string, 3 id, 4 time, 5
        // double.
        case 0:
            // "1" or any casing of "true" gives true; any other text, such as "yes", gives false.
            if(bIsRepeating)
                appendBooleanInternal(attrName, exprStr.equals("1") || Boolean.valueOf(exprStr).booleanValue());
            else
                setBooleanInternal(attrName, exprStr.equals("1") || Boolean.valueOf(exprStr).booleanValue());
            break;

        case 1:
            // Text that is not a number throws an unchecked NumberFormatException, not a
            // DfException.
            if(bIsRepeating)
                appendIntInternal(attrName, Integer.valueOf(exprStr).intValue());
            else
                setIntInternal(attrName, Integer.valueOf(exprStr).intValue());
            break;

        case 2:
            if(bIsRepeating)
                appendStringInternal(attrName, exprStr);
            else
                setStringInternal(attrName, exprStr);
            break;

        case 3:
            if(bIsRepeating)
                appendIdInternal(attrName, new DfId(exprStr));
            else
                setIdInternal(attrName, new DfId(exprStr));
            break;

        case 4:
            // The text must match this pattern to parse.
            if(bIsRepeating)
                appendTimeInternal(attrName, new DfTime(exprStr, "dd/mm/yyyy hh:mi:ss"));
            else
                setTimeInternal(attrName, new DfTime(exprStr, "dd/mm/yyyy hh:mi:ss"));
            break;

        case 5:
            if(bIsRepeating)
                this.appendDoubleInternal(attrName, Double.valueOf(exprStr).doubleValue());
            else
                this.setDoubleInternal(attrName, Double.valueOf(exprStr).doubleValue());
            break;

        default:
            throw DfException.newBadDataTypeException(exprType);
        }
    }
}
