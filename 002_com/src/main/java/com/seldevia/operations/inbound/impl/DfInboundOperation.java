/*
 * Holds the settings an inbound operation takes from an inbound content package and resolves each
 * package item to an operation object. populateOperationFromPackage copies version labels, link
 * base, Mac option, content mover, ACS transfer preferences, XML config external variables and the
 * keep-local-file flag onto the operation. getOperationObject then resolves each item in order: by
 * its server file, by a client registry entry for that file's path, by the edge's chronicle id and
 * binding label, and finally by creating a new operation object. Every method and the constructor
 * report entry, normal return and thrown exceptions to TracingAspect while
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.operations.inbound.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundPackage;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.contentpackage.IDfXMLConfigExternalVar;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageInternal;
import com.seldevia.operations.DfObjectFactory;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.registry.DfRegistryUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * The instance state is the link instructions path, the link base, a privately held ACS transfer
 * preferences object and a content mover. External variables live in the operation cache of the
 * superclass, not in fields here.
 */
public class DfInboundOperation extends DfOperation
{
    /**
     * Writes the variable into the cache from getOperationCache(), so getExternalVariable on the
     * same operation reads it back from that cache.
     */
    public void setExternalVariable(String varName, String value) {
        // The join point is built lazily and at most once per call, so the before, after-returning
        // and after-throwing reports all share one object. When tracing is off, none is ever
        // created.
        JoinPoint point = null;
        try {
            // The tracing switch is tested again at each stage. If tracing is turned on part way
            // through a call, an after report can therefore arrive without a matching before
            // report.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, varName, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            getOperationCache().setExternalVariable(varName, value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, varName, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, varName, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Returns whatever the operation cache holds for varName. What comes back for a name that was
     * never set depends on that cache.
     */
    public String getExternalVariable(String varName) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, varName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final String externalVariable = getOperationCache().getExternalVariable(varName);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, varName);
                }
                // The value read is passed to the aspect before it is returned, so the trace shows
                // the exact result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(externalVariable, point);
            }
            return externalVariable;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, varName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    
    /**
     * Protected, so only subclasses and same-package code can create one; the class name string
     * goes straight to DfOperation.
     */
    protected DfInboundOperation(final String strOperationClassName) throws DfException 
    {
        // The superclass constructor must run first, so it sits outside the traced try block, and
        // an exception thrown from it is never reported to the aspect.
        super(strOperationClassName);
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this, strOperationClassName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Both link settings start as null until populateOperationFromPackage or the setters
            // give them values.
            this.m_linkInstructionsFilePath = null;
            this.m_linkBase = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this, strOperationClassName);
                }
                // Construction reports its return through a different after-returning advice from
                // the methods, one that takes no return value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this, strOperationClassName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Stores the value as given, including null. populateOperationFromPackage calls this with the
     * package's XML link base to ignore, overwriting any earlier value.
     */
    public void setLinkBase(final String linkBase) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, linkBase);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_linkBase = linkBase;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, linkBase);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, linkBase);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Reads the field straight back with no default, so it is null until setLinkBase runs.
     */
    public String getLinkBase() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final String linkBase = this.m_linkBase;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(linkBase, point);
            }
            return linkBase;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Stores the path as given, null included. Nothing in this class reads it except
     * getLinkInstructionsFile.
     */
    public void setLinkInstructionsFile(final String linkInstructionsFilePath) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, linkInstructionsFilePath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_linkInstructionsFilePath = linkInstructionsFilePath;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, linkInstructionsFilePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, linkInstructionsFilePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Null unless setLinkInstructionsFile has been called, because the constructor clears it.
     */
    public String getLinkInstructionsFile() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final String linkInstructionsFilePath = this.m_linkInstructionsFilePath;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(linkInstructionsFilePath, point);
            }
            return linkInstructionsFilePath;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Expects an IDfInboundPackage. Some settings are always overwritten, even with null (link
     * base, Mac option, content mover), while others are only applied under a condition (version
     * labels, ACS preferences, keep-local-file).
     */
    @Override
    public void populateOperationFromPackage(final IDfContentPackage pkg) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, pkg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The cast throws ClassCastException for a package that is not inbound, and the catch
            // below reports it to the tracing aspect before rethrowing.
            final IDfInboundPackage inboundPackage = (IDfInboundPackage)pkg;
            // The package's version labels are turned into one string with ',' passed as the
            // separator. A null result leaves the operation's current symbolic labels untouched.
            final String versionLabels = DfOpUtils.getValuesInEnumAsString(inboundPackage.getVersionLabels(), ',');
            if (versionLabels != null) {
                this.setSymbolicVersionLabels(versionLabels);
            }
            // Unlike the version labels, these three values are copied even when null, so a
            // package without them clears what was set before.
            this.setLinkBase(inboundPackage.getXMLLinkBaseToIgnore());
            this.setMacOption(inboundPackage.getMacResourceForkOption());
            this.setContentMover(inboundPackage.getContentMover());
            final IDfAcsTransferPreferences acsTransferPreferences = inboundPackage.getAcsTransferPreferences();
            // Preferences from the package fill in only a gap. If the operation already holds its
            // own preferences, for example from an earlier setAcsTransferPreferences call, they
            // win and the package's are ignored.
            if (acsTransferPreferences != null && this.m_acsTransferPreferences == null) {
                this.setAcsTransferPreferences(acsTransferPreferences);
            }
            // Each config variable is written through setExternalVariable, so each one goes into
            // the operation cache and is traced like a direct call.
            final IDfEnumeration xmlConfigExtVars = inboundPackage.getXMLConfigExternalVars();
            while (xmlConfigExtVars.hasMoreElements()) {
                final IDfXMLConfigExternalVar xmlConfigExternalVar = (IDfXMLConfigExternalVar)xmlConfigExtVars.nextElement();
                this.setExternalVariable(xmlConfigExternalVar.getName(), xmlConfigExternalVar.getValue());
            }
            // The keep-local-file value is copied only when isBooleanMethodSet(5) on the package
            // reports true. Otherwise the operation's own setting is left unchanged.
            if (((IDfContentPackageInternal)inboundPackage).isBooleanMethodSet(5)) {
                this.setKeepLocalFile(inboundPackage.shouldKeepLocalFile());
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, pkg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, pkg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Finds or creates the inbound operation object for a package item reached through an edge to
     * toNode. The labelled block lets each successful lookup jump straight to the return with
     * break resolved, skipping creation. The steps run from most specific to least: server file,
     * registry path, chronicle and label, existing id, new object.
     */
    protected DfInboundOperationObject getOperationObject(final DfOperationNode toNode, final DfOperationEdge edge, final IDfContentPackageItem pkgItem) 
            throws DfException 
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, new Object[] { toNode, edge, pkgItem });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // serverFile is only filled in when the item has no object id. An item that arrives
            // with an id therefore gets a null file spec if a new object is created.
            DfInboundOperationObject retval = null;
            IDfServerFile serverFile = null;
            IDfId childObjectId = pkgItem.getObjectId();
            IDfClientServerFile csFile = null;
            resolved: {
                // Matching by file comes first, so two items naming the same server file share one
                // operation object instead of creating a second.
                if (childObjectId == null) {
                    // The item is cast to IDfInboundPackageItem only on this branch, where the
                    // item has no object id.
                    csFile = ((IDfInboundPackageItem)pkgItem).getFile();
                    if (csFile != null && csFile.getServerFile() != null) {
                        serverFile = csFile.getServerFile();
                        retval = (DfInboundOperationObject)this.getOperationObjectByFile(csFile.getServerFile());
                    }
                    if (retval != null) {
                        break resolved;
                    }
                }
                // Runs when the item had no id and no operation object matched its file; an item
                // without a server file skips the registry lookup.
                if (childObjectId == null && csFile != null && csFile.getServerFile() != null) {
                    // The client registry maps a local file path to a repository object id, so a
                    // file checked out earlier can be matched back to its object.
                    childObjectId = DfRegistryUtils.getObjectIdFromFilePath(this.getClientRegistry(), csFile.getServerFile().getFullPath());
                    if (childObjectId != null) {
                        // An id from the registry that no longer resolves is treated as a new object
                        try {
                            // The registry can name an object that is gone. A null result or a
                            // DfException from getObject both clear the id, so resolution moves on
                            // to the edge instead of failing.
                            final IDfPersistentObject objectSpecifiedInRegistry = toNode.getSession().getObject(childObjectId);
                            if (objectSpecifiedInRegistry == null) {
                                childObjectId = null;
                            }
                        }
                        catch (DfException e) {
                            childObjectId = null;
                        }
                    }
                }
                // With still no id, the edge may name a version tree. Its binding label chooses
                // the version, and the edge is used only when it carries a chronicle id.
                if (childObjectId == null) {
                    final IDfId childChronicleId = edge.getChildChronicleId();
                    String bindingLabel = edge.getBindingLabel();
                    if (childChronicleId != null) {
                        final IDfVersionTreeLabels versions = toNode.getSession().getVersionTreeLabels(childChronicleId);
                        // An empty or null label means the "CURRENT" version of the tree.
                        if (bindingLabel == null || bindingLabel.length() == 0) {
                            bindingLabel = "CURRENT";
                        }
                        childObjectId = versions.getObjectIdFromVersionLabel(bindingLabel);
                        // A label that no version carries falls back to "CURRENT". For example,
                        // label "approved" with no version labelled so resolves to the CURRENT
                        // version's id, while a missing "CURRENT" leaves the id null.
                        if (childObjectId == null && !bindingLabel.equals("CURRENT")) {
                            childObjectId = versions.getObjectIdFromVersionLabel("CURRENT");
                        }
                    }
                }
                // Whatever way the id was found, an operation object already registered for it is
                // reused, so repeated references to one repository object share one operation
                // object.
                if (childObjectId != null) {
                    retval = (DfInboundOperationObject)this.getOperationObjectById(childObjectId);
                    if (retval != null) {
                        break resolved;
                    }
                }
                // A null id leaves childSysObject null, and the factory is then asked for an
                // operation object with no repository object behind it.
                IDfSysObject childSysObject = null;
                if (childObjectId != null) {
                    // The cast assumes the resolved id names an IDfSysObject. Any other persistent
                    // object type makes it throw ClassCastException.
                    childSysObject = (IDfSysObject)toNode.getSession().getObject(childObjectId);
                }
                final DfObjectFactory factory = DfObjectFactory.getInstance();
                // The factory chooses the concrete class, and the cast here requires it to be a
                // DfInboundOperationObject.
                retval = (DfInboundOperationObject)factory.newOperationObject(this, childSysObject);
                retval.setFileSpec(serverFile);
                // Registering the new object is what lets the later getOperationObjectByFile and
                // getOperationObjectById lookups return it for other items.
                this.addOperationObject(retval);
                final String operationName = this.getName();
                // Under the operation named "Import", an item that resolved to an object already
                // in the repository is marked read-only; a newly created one is not.
                if ("Import".equals(operationName) && childSysObject != null) {
                    retval.setIsReadOnly(true);
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, new Object[] { toNode, edge, pkgItem });
                }
                // retval is reported both when a lookup jumped out of the block and when a new
                // object was made.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
            }
            return retval;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, new Object[] { toNode, edge, pkgItem });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Returns the mover last set directly or copied from the package by
     * populateOperationFromPackage, which may be null.
     */
    public IContentMover getContentMover() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final IContentMover contentMover = this.m_contentMover;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentMover, point);
            }
            return contentMover;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Stores the reference as given, so the operation and the caller hold the same mover instance.
     */
    public void setContentMover(IContentMover contentMover) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, contentMover);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_contentMover = contentMover;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, contentMover);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, contentMover);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Each call builds a new DfAcsTransferPreferences from the stored one instead of handing out
     * the field, and returns null when none was set.
     */
    public IDfAcsTransferPreferences getAcsTransferPreferences() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The null check comes first because the copy constructor is only called with a
            // non-null source.
            final DfAcsTransferPreferences preferences = (this.m_acsTransferPreferences == null) ? null : new DfAcsTransferPreferences(this.m_acsTransferPreferences);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(preferences, point);
            }
            return preferences;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * The argument is wrapped in a new DfAcsTransferPreferences rather than stored as given. Null
     * clears the setting, and getEffectiveAcsTransferPreferences then falls back to the session's
     * preferences.
     */
    public void setAcsTransferPreferences(final IDfAcsTransferPreferences acsTransferPreferences) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, acsTransferPreferences);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Once this field is non-null, populateOperationFromPackage no longer takes
            // preferences from a package.
            this.m_acsTransferPreferences = ((acsTransferPreferences == null) ? null : new DfAcsTransferPreferences(acsTransferPreferences));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, acsTransferPreferences);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, acsTransferPreferences);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Operation-level preferences win. Without them, the session's effective preferences are used,
     * which requires getSession() to return an ISession, or the cast throws.
     */
    public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Both branches yield the immutable view type, so callers get the same type whichever
            // source was chosen.
            final IDfAcsTransferPreferencesImmutable effective = (this.m_acsTransferPreferences == null)
                    ? ((ISession)this.getSession()).getEffectiveAcsTransferPreferences()
                    : this.m_acsTransferPreferences.getImmutable();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(effective, point);
            }
            return effective;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown
        // unchanged. The RuntimeException return type is never actually produced; it lets callers
        // write throw rethrow(...).
        throw (T)thrown;
    }
    
    /**
     * Set only by the constructor and setLinkInstructionsFile.
     */
    private String m_linkInstructionsFilePath;
    /**
     * Filled by setLinkBase, including from the package in populateOperationFromPackage.
     */
    private String m_linkBase;
    /**
     * Holds the operation's own copy made in setAcsTransferPreferences; null means the session's
     * preferences apply.
     */
    private DfAcsTransferPreferences m_acsTransferPreferences;
    /**
     * Shared with whoever passed it in, because setContentMover does not wrap it.
     */
    private IContentMover m_contentMover;
    /**
     * Each static part describes one traced member. The numeric suffix is what pairs a method body
     * with its descriptor in the static block: 0 and 1 for external variables, 2 to 5 for the link
     * getters and setters, 6 and 7 for population and object lookup, 8 to 12 for mover and
     * preferences, and 13 for the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    
    // Join point descriptors used by the tracing aspect
    static {
        try {
            // Class.forName can throw ClassNotFoundException, one reason the whole block is
            // wrapped in a catch of Throwable.
            Factory factory = new Factory("DfInboundOperation.java", Class.forName ("com.seldevia.operations.inbound.impl.DfInboundOperation"));
            // Each descriptor records the member's kind, name, declaring class, parameter types
            // and names, declared exceptions and return type, so traces can name the method and
            // its arguments.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExternalVariable", "com.seldevia.operations.inbound.impl.DfInboundOperation", "java.lang.String:java.lang.String:", "varName:value:", "", "void"), 33);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalVariable", "com.seldevia.operations.inbound.impl.DfInboundOperation", "java.lang.String:", "varName:", "", "java.lang.String"), 38);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsTransferPreferences", "com.seldevia.operations.inbound.impl.DfInboundOperation", "", "", "", "com.seldevia.fc.client.acs.IDfAcsTransferPreferences"), 246);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAcsTransferPreferences", "com.seldevia.operations.inbound.impl.DfInboundOperation", "com.seldevia.fc.client.acs.IDfAcsTransferPreferences:", "acsTransferPreferences:", "", "void"), 251);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEffectiveAcsTransferPreferences", "com.seldevia.operations.inbound.impl.DfInboundOperation", "", "", "", "com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable"), 266);
            // Unlike the others, this descriptor is for construction ("initialization") and
            // records the constructor's DfException in its signature.
            ajc$tjp_13 = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.operations.inbound.impl.DfInboundOperation", "java.lang.String:", "strOperationClassName:", "com.seldevia.fc.common.DfException:"), 271);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLinkBase", "com.seldevia.operations.inbound.impl.DfInboundOperation", "java.lang.String:", "linkBase:", "", "void"), 43);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLinkBase", "com.seldevia.operations.inbound.impl.DfInboundOperation", "", "", "", "java.lang.String"), 48);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLinkInstructionsFile", "com.seldevia.operations.inbound.impl.DfInboundOperation", "java.lang.String:", "linkInstructionsFilePath:", "", "void"), 53);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLinkInstructionsFile", "com.seldevia.operations.inbound.impl.DfInboundOperation", "", "", "", "java.lang.String"), 58);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateOperationFromPackage", "com.seldevia.operations.inbound.impl.DfInboundOperation", "com.seldevia.operations.contentpackage.IDfContentPackage:", "pkg:", "com.seldevia.fc.common.DfException:", "void"), 64);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getOperationObject", "com.seldevia.operations.inbound.impl.DfInboundOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:com.seldevia.operations.impl.DfOperationEdge:com.seldevia.operations.contentpackage.IDfContentPackageItem:", "toNode:edge:pkgItem:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.inbound.impl.DfInboundOperationObject"), 96);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentMover", "com.seldevia.operations.inbound.impl.DfInboundOperation", "", "", "", "com.seldevia.fc.client.content.internal.IContentMover"), 236);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentMover", "com.seldevia.operations.inbound.impl.DfInboundOperation", "com.seldevia.fc.client.content.internal.IContentMover:", "contentMover:", "", "void"), 241);
        }
        catch (Throwable throwable) {
            // rethrow throws by itself. The outer throw is never reached, but it tells the
            // compiler the block cannot finish normally, so the static finals above do not need a
            // fallback value.
            throw rethrow(throwable);
        }
    }
}
