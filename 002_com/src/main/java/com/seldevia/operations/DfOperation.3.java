package com.seldevia.operations;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.impl.DfFilePathResolver;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.IOperationDefinition;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.OutboundOperation;
import com.seldevia.registry.IDfClientRegistryInternal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Base for operations. The node tree is handled by m_nodeTreeBuilder and per-operation overrides
 * are read from m_properties. Both fields must be set before any method here runs, since none of
 * them checks for null.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public abstract class DfOperation
        implements IOperation, IDfModule
{
    private IOperationDefinition m_opDefinition;
    protected IOperationNodeTreeBuilder m_nodeTreeBuilder;
    /**
     * Defaults to false, which leaves the decision in isInlineRegistryProcessingRequired to the
     * property, remote mode and preference.
     */
    private boolean m_enableRegistryUpdatesForInlineDescendants;
    /**
     * Holds per-operation overrides keyed by name: "FilePathResolver", "OperationClientRegistry"
     * and "RecordInlineDescendents".
     */
    protected IDfProperties m_properties;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;

    @Override
    public IDfFilePathResolver getFilePathResolver() {
        JoinPoint jp = null;
        try {
            // The join point is built only when tracing is on, and at most once per call. The
            // before, after-returning and after-throwing hooks therefore share one object, and
            // nothing is allocated while tracing is off.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_18, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // A resolver stored under "FilePathResolver" overrides the shared instance. The cast
            // throws ClassCastException if that entry holds another type.
            IDfFilePathResolver returnVal = (IDfFilePathResolver) this.m_properties.get("FilePathResolver");
            if (returnVal == null) {
                returnVal = DfFilePathResolver.getInstance();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_18, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnVal, jp);
            }
            return returnVal;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_18, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            // The same throwable is rethrown unchanged after the hook runs, so callers see the
            // original exception.
            throw ex;
        }
    }

    @Override
    public IDfOperationNode getNode(IDfContentPackageItem item)
    {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_19, this, this, item);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            IDfOperationNode nd = this.m_nodeTreeBuilder.getNode(item);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_19, this, this, item);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(nd, jp);
            }
            return nd;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_19, this, this, item);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }

    @Override
    public void registerClientRegistry(IDfClientRegistryInternal clientReg)
    {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_20, this, this, clientReg);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Stored under the key getClientRegistry reads, so a later call replaces the earlier
            // registry.
            this.m_properties.put("OperationClientRegistry", clientReg);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_20, this, this, clientReg);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_20, this, this, clientReg);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }

    @Override
    public IDfClientRegistryInternal getClientRegistry()
            throws DfException
    {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_21, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // A registry stored by registerClientRegistry wins. Otherwise a new helper is created
            // on each call and its registry is returned without being stored, so every later call
            // repeats the lookup.
            IDfClientRegistryInternal clientReg = (IDfClientRegistryInternal) this.m_properties.get("OperationClientRegistry");
            if (clientReg == null) {
                clientReg = new DfOperationsClientRegistryHelper().getClientRegistry();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_21, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(clientReg, jp);
            }
            return clientReg;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_21, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }

    @Override
    public abstract void populateOperationFromPackage(IDfContentPackage contentPackage)
            throws DfException;

    @Override
    public void enableRegistryUpdatesForInlineDescendants(boolean shouldEnableRegUpdates)
    {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(shouldEnableRegUpdates));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // True forces isInlineRegistryProcessingRequired to return true. False does not force
            // false; the property, remote mode and preference are still consulted.
            this.m_enableRegistryUpdatesForInlineDescendants = shouldEnableRegUpdates;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(shouldEnableRegUpdates));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(shouldEnableRegUpdates));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }

    @Override
    public boolean isInlineRegistryProcessingRequired()
            throws DfException
    {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_23, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            boolean required;
            // The checks run in a fixed order and the first match wins: the explicit flag, then
            // the RecordInlineDescendents property, then remote mode, then the global preference.
            if (this.m_enableRegistryUpdatesForInlineDescendants) {
                required = true;
            }
            else if (getProperties().containsProperty("RecordInlineDescendents")) {
                required = getProperties().getBoolean("RecordInlineDescendents");
            }
            else if (isEnabledRemoteMode()) {
                required = true;
            } else {
                required = DfPreferences.access().getRecordInlineDescendants();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                // The result is boxed only for the tracing hook; with tracing off no wrapper is
                // created.
                Object returnObject = Conversions.booleanObject(required);
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_23, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnObject, jp);
            }
            return required;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_23, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }

    @Override
    public IDfOperationNode add(Object newObject)
            throws DfException
    {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_24, this, this, newObject);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The tree builder owns node creation; this class keeps no separate record of added
            // objects.
            IDfOperationNode node = this.m_nodeTreeBuilder.add(newObject);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_24, this, this, newObject);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, jp);
            }
            return node;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_24, this, this, newObject);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }

    @Override
    public String getName()
            throws DfException
    {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_25, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String returnVal = this.m_opDefinition.getName();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_25, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnVal, jp);
            }
            return returnVal;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_25, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }

    @Override
    public String getOperationType()
            throws DfException
    {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_26, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String returnVal = this.m_opDefinition.getName();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_26, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnVal, jp);
            }
            return returnVal;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_26, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }

    @Override
    public IDfList getRootNodes()
            throws DfException
    {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_27, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            IDfList rootNodes = this.m_nodeTreeBuilder.getRootNodes();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_27, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rootNodes, jp);
            }
            return rootNodes;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_27, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }

    public int getRootCount()
            throws DfException
    {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_28, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The roots are counted on each call; nothing is cached, so the count follows the
            // builder's current tree.
            int count = this.m_nodeTreeBuilder.getRootNodes().getCount();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                Object returnObject = Conversions.intObject(count);
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_28, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnObject, jp);
            }
            return count;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_28, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }

    public boolean isBatchOperation()
            throws DfException
    {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_29, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            boolean batch;

            // Only outbound operations have support documents excluded; every other operation
            // counts all roots.
            if (this instanceof OutboundOperation) {
                // Application support documents do not count towards a batch.
                IDfList rootNodes = this.m_nodeTreeBuilder.getRootNodes();
                int ASDNodeCount = 0;
                for (int i = 0; i < rootNodes.getCount(); i++) {
                    // Every root node of an OutboundOperation must be a DfOutboundOperationNode.
                    // Any other node type makes this cast throw ClassCastException, which is
                    // traced and rethrown.
                    DfOutboundOperationNode dfOutboundOperationNode = (DfOutboundOperationNode) rootNodes.get(i);

                    if (dfOutboundOperationNode.isApplicationSupportDocument()) {
                        ASDNodeCount++;
                    }
                }
                // Application support documents are subtracted before the comparison. Three root
                // nodes of which two are support documents give 3 - 2 = 1, which is not a batch.
                // getRootCount fetches the root list again rather than reusing rootNodes.
                batch = getRootCount() - ASDNodeCount > 1;
            } else {
                // Zero or one root node is not a batch; two or more is.
                batch = getRootCount() > 1;
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                Object returnObject = Conversions.booleanObject(batch);
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_29, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnObject, jp);
            }
            return batch;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_29, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp);
            }
            throw ex;
        }
    }
}
