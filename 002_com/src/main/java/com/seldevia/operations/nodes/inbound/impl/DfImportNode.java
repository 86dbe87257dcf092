/*
 * Models one file to be imported as a node of an inbound operation, exposing its import settings
 * and filling them from a content package item. The keep-local-file flag lives in the operation's
 * cache, keyed by this node. Destination folder, object type and template-ACL choice are read from
 * and written to the node's operation object. populateNodeFromPkgItem first lets the parent class
 * fill the common fields, then applies only the non-null values of the import item, derives a
 * default object name when none is given, and loads the template through the operation's session.
 * Each method and the constructor uses the same tracing pattern: when the tracing guard is on,
 * TracingAspect advice runs before the body, after it returns and when it throws, and exceptions
 * are rethrown unchanged.
 */
package com.seldevia.operations.nodes.inbound.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfImportNodeInternal;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfImportPackageItem;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.inbound.impl.DfImportOperationObject;
import com.seldevia.operations.nodes.internal.IImportNodeInternal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfImportNode
    extends DfInboundOperationNode
    implements IImportNodeInternal, IDfImportNodeInternal
{
    /**
     * Static join-point parts, one per traced member, all filled by initJoinPoints when the class
     * loads. Each method passes its own part to Factory.makeJP, so the tracing output names the
     * right member.
     */
    private static JoinPoint.StaticPart jpGetKeepLocalFile;
    private static JoinPoint.StaticPart jpSetKeepLocalFile;
    private static JoinPoint.StaticPart jpSetFilePath;
    private static JoinPoint.StaticPart jpGetDestinationFolderId;
    private static JoinPoint.StaticPart jpSetDestinationFolderId;
    private static JoinPoint.StaticPart jpGetDocbaseObjectType;
    private static JoinPoint.StaticPart jpSetDocbaseObjectType;
    private static JoinPoint.StaticPart jpUseTemplateACL;
    private static JoinPoint.StaticPart jpGetUseTemplateACL;
    private static JoinPoint.StaticPart jpPopulateNodeFromPkgItem;
    private static JoinPoint.StaticPart jpConstructor;
    /**
     * Runs once at class load, so every static part is non-null before any constructor or method
     * can build a join point from it.
     */
    static
    {
        initJoinPoints();
    }
    /**
     * Reads the flag from the operation cache rather than from a field on the node. The value
     * therefore reflects whatever setKeepLocalFile stored for this same node instance in the same
     * operation.
     */
    @Override
    public boolean getKeepLocalFile()
        throws DfException
    {
        // the join point is built lazily, only once tracing needs it
        JoinPoint joinPoint = null;
        try
        {
            // The tracing guard is checked again at each advice point instead of once, so each of
            // the before, after-returning and after-throwing calls is skipped independently
            // whenever tracing is off at that moment.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpGetKeepLocalFile, this, this);
                }
                // Before-advice receives the join point built just above. The after advice reuses
                // it when the guard held here, so a call creates at most one join point.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result;
            // Delegates to the cache with this node as the key, so two nodes of one operation keep
            // separate flags.
            result = getOperationInternal().getOperationCache().isKeepLocalFile(this);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only for the advice, and only when tracing is on.
                // The unboxed value is what the method returns.
                Object boxed = Conversions.booleanObject(result);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpGetKeepLocalFile, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        }
        catch (Throwable t)
        {
            // Any Throwable from the body, including unchecked ones, is reported to after-throwing
            // advice before it leaves the method.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpGetKeepLocalFile, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            // Rethrowing the caught Throwable compiles under the declared DfException because the
            // try body can only throw DfException or unchecked exceptions. Callers see the
            // original exception object.
            throw t;
        }
    }
    /**
     * Stores the flag in the operation cache under this node; getKeepLocalFile reads it back from
     * there.
     */
    @Override
    public void setKeepLocalFile(boolean keepFile)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // The argument is boxed into the join point, so tracing can show the value
                    // passed in.
                    joinPoint = Factory.makeJP(jpSetKeepLocalFile, this, this, Conversions.booleanObject(keepFile));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A failure in the cache call reaches the catch block, is reported to after-throwing
            // advice and is then rethrown.
            getOperationInternal().getOperationCache().setKeepLocalFile(this, keepFile);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpSetKeepLocalFile, this, this, Conversions.booleanObject(keepFile));
                }
                // Void methods pass null as the returned value to the shared after-returning
                // advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpSetKeepLocalFile, this, this, Conversions.booleanObject(keepFile));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    /**
     * Accepts a plain path string and turns it into a DfFile for setFile. The path is not checked
     * here before it is wrapped.
     */
    @Override
    public void setFilePath(String newFilePath)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpSetFilePath, this, this, newFilePath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Whatever DfFile or setFile throw for a bad path is reported through the tracing
            // catch and rethrown to the caller.
            setFile(new DfFile(newFilePath));
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpSetFilePath, this, this, newFilePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpSetFilePath, this, this, newFilePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    /**
     * The destination folder is the primary folder id held by the operation object, not a value
     * kept on this node. It is whatever setDestinationFolderId or other code last set there.
     */
    @Override
    public IDfId getDestinationFolderId()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpGetDestinationFolderId, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The id is returned as the operation object gives it; no null check or default is
            // applied here.
            IDfId id = getOperationObject().getPrimaryFolderId();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpGetDestinationFolderId, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinPoint);
            }
            return id;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpGetDestinationFolderId, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    /**
     * Writes through to the operation object's primary folder id, so getDestinationFolderId
     * returns this value afterwards. populateNodeFromPkgItem calls this method, so those calls are
     * traced as well.
     */
    @Override
    public void setDestinationFolderId(IDfId destinationFolderId)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpSetDestinationFolderId, this, this, destinationFolderId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The id is passed on unchanged, including null when a caller passes null.
            getOperationObject().setPrimaryFolderId(destinationFolderId);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpSetDestinationFolderId, this, this, destinationFolderId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpSetDestinationFolderId, this, this, destinationFolderId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    /**
     * Reads the object type stored on the operation object; setDocbaseObjectType and
     * populateNodeFromPkgItem write the same value.
     */
    @Override
    public String getDocbaseObjectType()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpGetDocbaseObjectType, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The returned string is also handed to after-returning advice, so tracing shows the
            // type that was read.
            String objectType = getOperationObject().getObjectType();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpGetDocbaseObjectType, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objectType, joinPoint);
            }
            return objectType;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpGetDocbaseObjectType, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    /**
     * Stores the object type on the operation object. populateNodeFromPkgItem calls this only when
     * the package item names a type.
     */
    @Override
    public void setDocbaseObjectType(String docbaseType)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpSetDocbaseObjectType, this, this, docbaseType);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The value is stored unchanged, with no check here that it is a valid type.
            getOperationObject().setObjectType(docbaseType);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpSetDocbaseObjectType, this, this, docbaseType);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpSetDocbaseObjectType, this, this, docbaseType);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    /**
     * Declares no checked exception, unlike the other setters. The operation object must be a
     * DfImportOperationObject; any other type raises ClassCastException, which goes through
     * after-throwing advice and is rethrown.
     */
    @Override
    public void useTemplateACL(boolean useTemplateACL)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpUseTemplateACL, this, this, Conversions.booleanObject(useTemplateACL));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ((DfImportOperationObject)getOperationObject()).useTemplateACL(useTemplateACL);
            // Reached only if the cast and the delegate call both succeeded.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpUseTemplateACL, this, this, Conversions.booleanObject(useTemplateACL));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpUseTemplateACL, this, this, Conversions.booleanObject(useTemplateACL));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    /**
     * Reads the template-ACL flag from the operation object. It needs the same
     * DfImportOperationObject cast as useTemplateACL, and a failed cast surfaces as
     * ClassCastException.
     */
    public boolean getUseTemplateACL()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpGetUseTemplateACL, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result;
            // The flag is kept on the operation object, so nodes that share one operation object
            // also share this value.
            result = ((DfImportOperationObject)getOperationObject()).getUseTemplateACL();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpGetUseTemplateACL, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpGetUseTemplateACL, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    /**
     * Adds only tracing to the parent constructor. Its join point records an initialization rather
     * than a method execution.
     */
    public DfImportNode(IDfOperation oOper)
        throws DfException
    {
        // The parent constructor must run first, so its exceptions escape before any tracing
        // advice runs for this node.
        super(oOper);
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpConstructor, this, this, oOper);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Nothing runs between the before and after-returning advice, since construction has
            // no further body.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpConstructor, this, this, oOper);
                }
                // Constructors use an after-returning advice that takes only the join point,
                // because there is no return value to report.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpConstructor, this, this, oOper);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    /**
     * Fills this node from an import package item in a fixed order. The parent class populates the
     * common fields first. Then the folder, name, type, XML application and template come from the
     * item, and each one is set only when the item supplies it.
     */
    @Override
    public void populateNodeFromPkgItem(IDfContentPackageItem pkgItem)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpPopulateNodeFromPkgItem, this, this, pkgItem);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfImportPackageItem importItem;
            // The item must be an IDfImportPackageItem; any other package item type fails here
            // with ClassCastException before the node is changed.
            importItem = (IDfImportPackageItem)pkgItem;
            // Runs before the import-specific fields, so any of those that the parent also sets
            // are overwritten by the item's values below.
            super.populateNodeFromPackageItem(importItem);
            // A null folder id leaves the operation object's current primary folder untouched.
            if (importItem.getDestinationFolderId() != null)
            {
                setDestinationFolderId(importItem.getDestinationFolderId());
            }
            // An explicit name on the item always wins, even over a name already on the node.
            if (importItem.getObjectName() != null)
            {
                setNewObjectName(importItem.getObjectName());
            }
            else
            {
                // derive the object name based on the file name
                String strObjectName = importItem.getInboundServerFile().getContentFileName();
                // Without an explicit item name, a name already on the node is kept. Only a node
                // with no name gets one derived from the content file name through DfOpUtils. For
                // example, with no item name and a node name already set, the node keeps its name
                // and the file name is not used.
                if (getNewObjectName() == null)
                {
                    setNewObjectName(DfOpUtils.getDefaultObjectName(strObjectName, this));
                }
            }
            // A null type leaves the existing object type on the operation object as it was.
            if (importItem.getObjectType() != null)
            {
                setDocbaseObjectType(importItem.getObjectType());
            }
            // The XML application name is likewise copied only when the item gives one.
            if (importItem.getXMLApplicationName() != null)
            {
                setXMLApplicationName(importItem.getXMLApplicationName());
            }
            // Populating the template and its lifecycle state
            IDfId templatedId;
            // The template id decides whether the template and lifecycle state are applied at all.
            // With a null id, neither is set, even if the item carries a lifecycle state.
            templatedId = importItem.getTemplateObjectId();
            if (templatedId != null)
            {
                IDfSysObject oTemplate;
                // The template is loaded through the operation's session and must be an
                // IDfSysObject. Lookup failures or a wrong type end the method with the earlier
                // fields already set on the node.
                oTemplate = (IDfSysObject)getOperation().getSession().getObject(templatedId);
                setTemplate(oTemplate);
                // The lifecycle state is copied as the item gives it, even when it is null,
                // because only the template id is checked.
                setLifecycleState(importItem.getLifecycleState());
            }
            // Reached only after every population step succeeded. A failure in any step skips this
            // advice and goes to the catch block.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpPopulateNodeFromPkgItem, this, this, pkgItem);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(jpPopulateNodeFromPkgItem, this, this, pkgItem);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            // A partial population is not undone. The exception is rethrown after tracing, with
            // the fields set so far left in place.
            throw t;
        }
    }
    /**
     * Builds every static part from one Factory tied to this class. A part's kind is either
     * method-execution or initialization, and its signature lists the declaring type, parameter
     * types and names, declared exceptions and return type as text.
     */
    private static void initJoinPoints()
    {
        Factory factory;
        // The factory records the source file name and this class, so each static part is tied to
        // this type.
        factory = new Factory("DfImportNode.java", DfImportNode.class);
        // Members without parameters pass empty strings for parameter types and names.
        jpGetKeepLocalFile = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKeepLocalFile", "com.seldevia.operations.nodes.inbound.impl.DfImportNode", "", "", "com.seldevia.fc.common.DfException", "boolean"), 23);
        jpSetKeepLocalFile = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setKeepLocalFile", "com.seldevia.operations.nodes.inbound.impl.DfImportNode", "boolean", "keepFile", "com.seldevia.fc.common.DfException", "void"), 29);
        // The constructor uses a constructor signature, so its join point names the IDfOperation
        // parameter and the DfException it declares.
        jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodes.inbound.impl.DfImportNode", "com.seldevia.operations.IDfOperation", "oOper", "com.seldevia.fc.common.DfException"), 76);
        jpSetFilePath = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFilePath", "com.seldevia.operations.nodes.inbound.impl.DfImportNode", "java.lang.String", "newFilePath", "com.seldevia.fc.common.DfException", "void"), 36);
        jpGetDestinationFolderId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestinationFolderId", "com.seldevia.operations.nodes.inbound.impl.DfImportNode", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 42);
        jpSetDestinationFolderId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDestinationFolderId", "com.seldevia.operations.nodes.inbound.impl.DfImportNode", "com.seldevia.fc.common.IDfId", "destinationFolderId", "com.seldevia.fc.common.DfException", "void"), 48);
        jpGetDocbaseObjectType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseObjectType", "com.seldevia.operations.nodes.inbound.impl.DfImportNode", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 54);
        jpSetDocbaseObjectType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDocbaseObjectType", "com.seldevia.operations.nodes.inbound.impl.DfImportNode", "java.lang.String", "docbaseType", "com.seldevia.fc.common.DfException", "void"), 60);
        // useTemplateACL and getUseTemplateACL declare no exceptions, so their exception strings
        // are empty, matching their Java signatures.
        jpUseTemplateACL = factory.makeSJP("method-execution", factory.makeMethodSig("1", "useTemplateACL", "com.seldevia.operations.nodes.inbound.impl.DfImportNode", "boolean", "useTemplateACL", "", "void"), 65);
        jpGetUseTemplateACL = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUseTemplateACL", "com.seldevia.operations.nodes.inbound.impl.DfImportNode", "", "", "", "boolean"), 70);
        jpPopulateNodeFromPkgItem = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateNodeFromPkgItem", "com.seldevia.operations.nodes.inbound.impl.DfImportNode", "com.seldevia.operations.contentpackage.IDfContentPackageItem", "pkgItem", "com.seldevia.fc.common.DfException", "void"), 81);
    }
}
