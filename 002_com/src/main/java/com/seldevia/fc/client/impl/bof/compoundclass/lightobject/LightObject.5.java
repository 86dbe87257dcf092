package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.annotation.Mask;

/**
 * Freeze, reference, e-signature and retention operations check that the
 * object is materialized and, where allowed, materialize it first.
 */
public class LightObject extends DfSysObject implements IDfLightObject {

    @Override
    public void doFreeze(boolean freezeComponents, Object[] extendedArgs) throws DfException {
        // Freezing never materializes the object itself. An unmaterialized object is rejected
        // before the parent runs.
        if (!isMaterialized()) {
            throw new DfException("Operation doFreeze is Prohibited in unmaterialized object");
        }
        
        super.doFreeze(freezeComponents, extendedArgs);
    }

    @Override
    public void doUnfreeze(boolean thawComponents, Object[] extendedArgs) throws DfException {
        // Thawing follows the same rule as freezing: the object must already be materialized, or
        // the call fails without reaching the parent.
        if(!isMaterialized())
        {
            throw new DfException("Operation doUnfreeze is Prohibited in unmaterialized object");
        }
        
        super.doUnfreeze(thawComponents, extendedArgs);
    }

    @Override
    public IDfVirtualDocument doAsVirtualDocument(String lateBindingValue, boolean followRootAssembly, Object[] extendedArgs)
        throws DfException
    {
        // Both branches call the parent with the same arguments. The unmaterialized branch
        // materializes first.
        IDfVirtualDocument vdocObject;
        if (isMaterialized())
        {
            vdocObject = super.doAsVirtualDocument(lateBindingValue, followRootAssembly, extendedArgs);
        }
        else
        {
            // The check runs before materialize(), so if it throws, no materialization happens and
            // the parent is never called.
            getHelper().verifyAutoMaterializability();
            materialize();
            vdocObject = super.doAsVirtualDocument(lateBindingValue, followRootAssembly, extendedArgs);
        }
        return vdocObject;
    }
    
    // References are never allowed on a light object, materialized or not.
    @Override
    public IDfId doAddReference(IDfId folderId, String bindingCondition, String bindingLabel, Object[] extendedArgs) throws DfException {
        if (isMaterialized())
        {
            throw new DfException("Operation doAddReference is Prohibited in unmaterialized object");
        }
        throw new DfException("Operation doAddReference is Prohibited in unmaterialized object");
    }
    
    // References are never allowed on a light object, materialized or not.
    @Override
    public void doRefreshReference(Object[] extendedArgs) throws DfException {
        if (isMaterialized())
        {
            throw new DfException("Operation doRefreshReference is Prohibited in unmaterialized object");
        }
        throw new DfException("Operation doRefreshReference is Prohibited in unmaterialized object");
    }

    @Override
    public IDfId doAddESignature(String userName, @Mask String password, String signatureJustification, String formatToSign,
        String hashAlgorithm, String preSignatureHash, String signatureMethodName, String applicationProperties,
        String passThroughArgument1, String passThroughArgument2, Object[] extendedArgs) throws DfException
    {
        // A signature is never added to an unmaterialized object, and no signature id is returned
        // for it.
        if (!isMaterialized())
        {
            throw new DfException("Operation doAddESignature is Prohibited in unmaterialized object");
        } else
        {
            IDfId signatureId = super.doAddESignature(userName, password, signatureJustification, formatToSign, hashAlgorithm, preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1, passThroughArgument2, extendedArgs);
            return signatureId;
        }
    }
    
    @Override
    public void setRetainUntilDate(IDfTime retentionDate, String storeName) throws DfException
    {
                    if (isMaterialized())
                    {
                        super.setRetainUntilDate(retentionDate, storeName);
                    }
                    else
                    {
                        // Retention changes follow the same order as virtual-document access:
                        // verify, materialize, then delegate. The parent always sees a
                        // materialized object.
                        getHelper().verifyAutoMaterializability();
                        materialize();
                        super.setRetainUntilDate(retentionDate, storeName);
                    }
    }
    
    @Override
    public void applyRetention(IDfId retainerId) throws DfException
    {
                    if (isMaterialized())
                    {
                        super.applyRetention(retainerId);
                    }
                    else
                    {
                        // Verify and materialize before the parent applies the retainer.
                        getHelper().verifyAutoMaterializability();
                        materialize();
                        super.applyRetention(retainerId);
                    }
    }

    
    @Override
    public void removeRetention(IDfId retainerId) throws DfException
    {
                    if (isMaterialized())
                    {
                        super.removeRetention(retainerId);
                    }
                    else
                    {
                        // Verify and materialize before the parent removes the retainer.
                        getHelper().verifyAutoMaterializability();
                        materialize();
                        super.removeRetention(retainerId);
                    }
    }

    
    @Override
    public void swapRetainer(IDfId oldRetainerId, IDfId newRetainerId) throws DfException
    {
                    if (isMaterialized())
                    {
                        super.swapRetainer(oldRetainerId, newRetainerId);
                    }
                    else
                    {
                        // Verify and materialize before the parent swaps the retainers.
                        getHelper().verifyAutoMaterializability();
                        materialize();
                        super.swapRetainer(oldRetainerId, newRetainerId);
                    }
    }
}
