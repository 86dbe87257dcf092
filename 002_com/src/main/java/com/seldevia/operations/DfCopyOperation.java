/*
 * Keeps the settings of a copy operation, creates its copy-specific nodes and operation objects,
 * and reports the objects the copy produced. The constructor sets defaults, and
 * populateOperationFromPackage can then overwrite them from a copy package. The destination folder
 * lives in the base class's operation cache and the original-to-copy id map lives in its
 * properties, not in fields here. Each created node or operation object is also added to one of
 * two post-population handlers, which the getters expose. Every method runs its body between
 * TracingAspect before, after-returning and after-throwing calls whenever the BaseTracingAspect
 * guard is true.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfCopyPackage;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageInternal;
import com.seldevia.operations.impl.DfCopyOperationObject;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.copy.PostPopulationAssembly;
import com.seldevia.operations.impl.copy.PostPopulationRelation;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.nodes.impl.DfCopyNode;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends DfOperation with the copy operation type and implements ICopyOperation. The base class
 * supplies getOperationCache, getProperties, getNodes and getNodePopulatorContext, which the
 * methods below read and write. Settings kept through those calls are therefore held by the base
 * class's structures rather than by this class's fields, and anything else that reaches the same
 * cache or properties works on the same values.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfCopyOperation extends DfOperation
    implements ICopyOperation
{

    /**
     * Copy preference. The constructor sets it to 2 through setCopyPreference.
     * populateOperationFromPackage replaces it only when the package returns a nonzero value, so a
     * zero from a package means keep whatever is already stored. setCopyPreference accepts any int
     * without checking it.
     */
    private int m_copyPreference;
    /**
     * Stored copy options, which are not always what getCopyOptionsFlag returns. That getter first
     * overwrites this field with the CopyOptionsFlag operation property whenever the property
     * exists. A value given to setCopyOptionsFlag therefore shows up only while that property is
     * absent.
     */
    private int m_copyOptions;
    /**
     * Assemblies switch read by isEnabledCopyAssemblies. It is true by default and is changed by
     * enableCopyAssemblies, or by populateOperationFromPackage when the package's
     * isBooleanMethodSet check for this setting passes.
     */
    private boolean m_shouldCopyAssemblies;
    /**
     * Value reported by isEnabledFixupRelationships. It is true by default and is overwritten by
     * enableFixupRelationships, or by populateOperationFromPackage when the package check paired
     * with it passes.
     */
    private boolean m_shouldFixupRelationships;
    /**
     * Lifecycle state. It starts at 0 and, unlike the boolean settings, is overwritten on every
     * populateOperationFromPackage call with whatever the package returns, including 0.
     */
    private int m_lifecycleState;
    /**
     * Switch behind getDeepFolders and setDeepFolders. It is true by default and is also set from
     * a package whose matching isBooleanMethodSet check passes.
     */
    private boolean m_deepFolderCopy;
    /**
     * Switch behind setRetainStorageAreas and shouldRetainStorageAreas. Of the four boolean
     * settings it is the only one that defaults to false.
     */
    private boolean m_retainStorageAreas;
    /**
     * Handler that receives each DfCopyOperationObject made by createOperationObject. It is
     * created with this operation in the constructor, and getOperationObjectHandler hands out this
     * same instance.
     */
    private PostPopulationRelation m_operationObjectHandler;
    /**
     * Handler that receives each DfCopyNode made by createNode. It is created with this operation
     * in the constructor, and getOperationNodeHandler hands out this same instance.
     */
    private PostPopulationAssembly m_operationNodeHandler;
    /**
     * Static join-point descriptors, one per traced method plus one for the constructor. All of
     * them are assigned in ajc$preClinit, which the static block runs, and are only read
     * afterwards. Each is passed to Factory.makeJP to build the per-call join point for the method
     * it describes.
     */
    private static JoinPoint.StaticPart getDestinationFolderIdJoinPoint;
    private static JoinPoint.StaticPart setDestinationFolderIdJoinPoint;
    private static JoinPoint.StaticPart getCopyPreferenceJoinPoint;
    private static JoinPoint.StaticPart setCopyPreferenceJoinPoint;
    private static JoinPoint.StaticPart getCopyOptionsFlagJoinPoint;
    private static JoinPoint.StaticPart setCopyOptionsFlagJoinPoint;
    private static JoinPoint.StaticPart getDeepFoldersJoinPoint;
    private static JoinPoint.StaticPart setDeepFoldersJoinPoint;
    private static JoinPoint.StaticPart getNewObjectsJoinPoint;
    private static JoinPoint.StaticPart createNodeJoinPoint;
    private static JoinPoint.StaticPart createOperationObjectJoinPoint;
    private static JoinPoint.StaticPart getOperationObjectsJoinPoint;
    private static JoinPoint.StaticPart enableCopyAssembliesJoinPoint;
    private static JoinPoint.StaticPart isEnabledCopyAssembliesJoinPoint;
    private static JoinPoint.StaticPart enableFixupRelationshipsJoinPoint;
    private static JoinPoint.StaticPart isEnabledFixupRelationshipsJoinPoint;
    private static JoinPoint.StaticPart setLifecycleStateJoinPoint;
    private static JoinPoint.StaticPart getLifecycleStateJoinPoint;
    private static JoinPoint.StaticPart getEffectiveDestinationFolderIdJoinPoint;
    private static JoinPoint.StaticPart setRetainStorageAreasJoinPoint;
    private static JoinPoint.StaticPart shouldRetainStorageAreasJoinPoint;
    private static JoinPoint.StaticPart getOperationObjectHandlerJoinPoint;
    private static JoinPoint.StaticPart getOperationNodeHandlerJoinPoint;
    private static JoinPoint.StaticPart getOriginalIdToCopyIdHashJoinPoint;
    private static JoinPoint.StaticPart populateOperationFromPackageJoinPoint;
    private static JoinPoint.StaticPart getLinkBaseJoinPoint;
    private static JoinPoint.StaticPart getEffectiveAcsTransferPreferencesJoinPoint;
    private static JoinPoint.StaticPart getAcsTransferPreferencesJoinPoint;
    private static JoinPoint.StaticPart setAcsTransferPreferencesJoinPoint;
    private static JoinPoint.StaticPart getContentMoverJoinPoint;
    private static JoinPoint.StaticPart canUndoJoinPoint;
    private static JoinPoint.StaticPart isCachedJoinPoint;
    /**
     * Unlike the method descriptors, this one has the initialization kind and a constructor
     * signature, and only the constructor uses it.
     */
    private static JoinPoint.StaticPart constructorJoinPoint;

    static  {
        // Runs when the class is initialized, so every descriptor field is assigned before any
        // constructor or instance method can pass it to Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * Builds an operation of the copy type with default settings. The super call sits outside the
     * try block, so an exception from DfOperation's constructor reaches the caller without any
     * tracing callback. Only failures in the setup below go to the after-throwing advice.
     */
    public DfCopyOperation()
        throws DfException
    {
        super(DfOpConstants.OPERATION_TYPE_COPY);
        JoinPoint joinPoint = null;
        try
        {
            // Tracing is decided per call. When the guard returns false there is no aspect lookup
            // and no join point is created, so the untraced path does only the field work and
            // delegation shown between the guarded blocks.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is created lazily and at most once per call, then reused by the
                // after-returning or after-throwing call. Both advice calls for one invocation
                // therefore see the same object. The same null check guards every makeJP call in
                // the methods below.
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // These two defaults go through the public setters rather than the fields. With
            // tracing on, each produces its own traced setter call nested inside the constructor's
            // trace.
            setCopyPreference(2);
            setCopyOptionsFlag(0);
            // The remaining defaults are written straight to the fields, so unlike the two above
            // they produce no nested trace entries: assemblies, fix-up and deep folder copy on,
            // lifecycle state 0, storage areas not retained.
            m_shouldCopyAssemblies = true;
            m_shouldFixupRelationships = true;
            m_lifecycleState = 0;
            m_deepFolderCopy = true;
            m_retainStorageAreas = false;
            // Each handler is created with this operation and closed right away, before any node
            // or operation object exists. createNode and createOperationObject later call add on
            // these same instances, so both handlers must be assigned before either of those
            // methods runs.
            m_operationObjectHandler = new PostPopulationRelation(this);
            m_operationObjectHandler.close();
            m_operationNodeHandler = new PostPopulationAssembly(this);
            m_operationNodeHandler.close();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                // The constructor's after-returning call passes only the join point, while the
                // methods below also pass a result value, or null when they return void.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The caught Throwable is rethrown unchanged after the after-throwing advice, so
            // callers see the original exception. Every method below uses the same catch, trace
            // and rethrow shape.
            throw throwable;
        }
    }

    /**
     * Returns the operation-wide destination folder held in the operation cache rather than in a
     * field. setDestinationFolderId writes the same cache entry, and
     * getEffectiveDestinationFolderId falls back to it when a node has no folder of its own.
     */
    @Override
    public IDfId getDestinationFolderId()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getDestinationFolderIdJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfId destinationFolderId = getOperationCache().getDestinationFolderId();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getDestinationFolderIdJoinPoint, this, this);
                // The returned id is handed to the after-returning advice so the trace can record
                // it; a null destination is passed through as null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(destinationFolderId, joinPoint);
            }
            return destinationFolderId;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getDestinationFolderIdJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Writes the operation-wide destination into the operation cache, whatever value it is given.
     * populateOperationFromPackage calls this only when the package destination is non-null, so a
     * package can never clear a destination set earlier, but a direct call can.
     */
    @Override
    public void setDestinationFolderId(IDfId destinationFolderId)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setDestinationFolderIdJoinPoint, this, this, destinationFolderId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            getOperationCache().setDestinationFolderId(destinationFolderId);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setDestinationFolderIdJoinPoint, this, this, destinationFolderId);
                // A void method reports null as its result to the after-returning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setDestinationFolderIdJoinPoint, this, this, destinationFolderId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the stored preference directly, with no property lookup, unlike getCopyOptionsFlag.
     * The value is 2 unless changed by setCopyPreference or by a package with a nonzero
     * preference.
     */
    @Override
    public int getCopyPreference()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getCopyPreferenceJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int copyPreference = m_copyPreference;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Primitive results are boxed with Conversions.intObject only inside the tracing
                // branch, so the untraced path never allocates a wrapper.
                Object result = Conversions.intObject(copyPreference);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getCopyPreferenceJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return copyPreference;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getCopyPreferenceJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores any int without range checks. The constructor calls this to apply its default, and
     * populateOperationFromPackage calls it only for a nonzero package preference.
     */
    @Override
    public void setCopyPreference(int copyPreference)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int argument is boxed so it can be placed in the join point's argument list.
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setCopyPreferenceJoinPoint, this, this, Conversions.intObject(copyPreference));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_copyPreference = copyPreference;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setCopyPreferenceJoinPoint, this, this, Conversions.intObject(copyPreference));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setCopyPreferenceJoinPoint, this, this, Conversions.intObject(copyPreference));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the copy options and writes the property value back into the field as a side effect.
     * For example, after setCopyOptionsFlag(4), if the properties hold CopyOptionsFlag as 8, the
     * field becomes 8 and 8 is returned. With no such property the field is untouched and 4 is
     * returned.
     */
    @Override
    public int getCopyOptionsFlag()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getCopyOptionsFlagJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // an explicitly set operation property takes precedence over the stored flag
            if(getProperties().containsProperty("CopyOptionsFlag"))
                m_copyOptions = getProperties().getInt("CopyOptionsFlag");
            // Read after the property check, so the traced result and the returned value both
            // reflect any override.
            int copyOptions = m_copyOptions;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(copyOptions);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getCopyOptionsFlagJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return copyOptions;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getCopyOptionsFlagJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public void setCopyOptionsFlag(int copyOptions)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setCopyOptionsFlagJoinPoint, this, this, Conversions.intObject(copyOptions));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_copyOptions = copyOptions;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setCopyOptionsFlagJoinPoint, this, this, Conversions.intObject(copyOptions));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setCopyOptionsFlagJoinPoint, this, this, Conversions.intObject(copyOptions));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the deep folder switch. It is true unless cleared by setDeepFolders or by a package
     * whose matching check passes.
     */
    @Override
    public boolean getDeepFolders()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getDeepFoldersJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean deepFolders = m_deepFolderCopy;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(deepFolders);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getDeepFoldersJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return deepFolders;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getDeepFoldersJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Only assigns the field, which getDeepFolders then reads back. populateOperationFromPackage
     * reaches it only when the package check for this setting passes.
     */
    @Override
    public void setDeepFolders(boolean deepFolders)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setDeepFoldersJoinPoint, this, this, Conversions.booleanObject(deepFolders));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_deepFolderCopy = deepFolders;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setDeepFoldersJoinPoint, this, this, Conversions.booleanObject(deepFolders));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setDeepFoldersJoinPoint, this, this, Conversions.booleanObject(deepFolders));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Collects the new object of every copy node, keeping the first occurrence of each object id
     * in node order. For example, nodes N1, N2 and N3 whose new objects have ids X, Y and X give
     * the list [object of N1, object of N2]. Every node must be a DfCopyNode, otherwise the cast
     * throws ClassCastException, which is traced and rethrown.
     */
    @Override
    public IDfList getNewObjects()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getNewObjectsJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // each new object is listed once, keyed by its object id
            IDfList uniqueNewObjects = new DfList();
            // Used only as a set of ids already seen. The stored value is never read back; only
            // containsKey and put are used.
            Hashtable uniqueNewObjectIdHash = new Hashtable();
            IDfList nodes = getNodes();
            int count = nodes.getCount();
            for(int index = 0; index < count; index++)
            {
                DfCopyNode node = (DfCopyNode)nodes.get(index);
                // A null entry in the node list, a node with no new object, and an object whose id
                // is null are all skipped rather than failing the call. With no nodes the result
                // is an empty list.
                if(node != null)
                {
                    IDfSysObject object = node.getNewObject();
                    if(object != null)
                    {
                        IDfId objectId = object.getObjectId();
                        // Ids are compared through toString, so two distinct IDfId instances with
                        // the same text count as the same object.
                        if(objectId != null && !uniqueNewObjectIdHash.containsKey(objectId.toString()))
                        {
                            uniqueNewObjectIdHash.put(objectId.toString(), DfConstants.EMPTY_STRING);
                            // The first object seen for an id is the one kept; later nodes with
                            // that id add nothing to the list.
                            uniqueNewObjects.append(object);
                        }
                    }
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getNewObjectsJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(uniqueNewObjects, joinPoint);
            }
            return uniqueNewObjects;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getNewObjectsJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Makes a DfCopyNode bound to this operation and registers it with the node handler before
     * returning it. Every node created here is therefore known to the handler that
     * getOperationNodeHandler returns.
     */
    @Override
    public IDfOperationNode createNode()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(createNodeJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfCopyNode node = new DfCopyNode(this);
            // Registration happens before the result is traced and returned. If add throws, the
            // failure goes through the after-throwing advice and the new node is never handed
            // back.
            m_operationNodeHandler.add(node);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(createNodeJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinPoint);
            }
            return node;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(createNodeJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Makes a DfCopyOperationObject and adds it to the operation-object handler before returning
     * it. As with createNode, a failing add means the object is never returned.
     */
    @Override
    public DfOperationObject createOperationObject()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(createOperationObjectJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfOperationObject operationObject = new DfCopyOperationObject(this);
            m_operationObjectHandler.add(operationObject);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(createOperationObjectJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operationObject, joinPoint);
            }
            return operationObject;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(createOperationObjectJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Keeps no table of its own. It asks the node populator context for its node factory, casts
     * that to IOperationNodeFactory and returns the factory's table. A factory of another type
     * makes the cast throw ClassCastException, which the catch block traces and rethrows.
     */
    @Override
    public Hashtable getOperationObjects()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOperationObjectsJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            Hashtable hashtable = ((IOperationNodeFactory)getNodePopulatorContext().getNodeFactory()).getOperationObjects();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOperationObjectsJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(hashtable, joinPoint);
            }
            return hashtable;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOperationObjectsJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Sets the assemblies switch. populateOperationFromPackage calls this only when the package's
     * isBooleanMethodSet check for this setting passes, so a direct call made after populating
     * keeps its value.
     */
    @Override
    public void enableCopyAssemblies(boolean shouldCopyAssemblies)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(enableCopyAssembliesJoinPoint, this, this, Conversions.booleanObject(shouldCopyAssemblies));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_shouldCopyAssemblies = shouldCopyAssemblies;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(enableCopyAssembliesJoinPoint, this, this, Conversions.booleanObject(shouldCopyAssemblies));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(enableCopyAssembliesJoinPoint, this, this, Conversions.booleanObject(shouldCopyAssemblies));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the field only. Unlike getCopyOptionsFlag, no operation property can override it.
     */
    @Override
    public boolean isEnabledCopyAssemblies()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isEnabledCopyAssembliesJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean shouldCopyAssemblies = m_shouldCopyAssemblies;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(shouldCopyAssemblies);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isEnabledCopyAssembliesJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return shouldCopyAssemblies;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isEnabledCopyAssembliesJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Sets the fix-up switch. Like the other boolean setters it is called from
     * populateOperationFromPackage only when the package check paired with it passes.
     */
    @Override
    public void enableFixupRelationships(boolean shouldFixupRelationships)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(enableFixupRelationshipsJoinPoint, this, this, Conversions.booleanObject(shouldFixupRelationships));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_shouldFixupRelationships = shouldFixupRelationships;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(enableFixupRelationshipsJoinPoint, this, this, Conversions.booleanObject(shouldFixupRelationships));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(enableFixupRelationshipsJoinPoint, this, this, Conversions.booleanObject(shouldFixupRelationships));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reports the fix-up switch, true unless cleared by enableFixupRelationships or by a package
     * whose check passes.
     */
    @Override
    public boolean isEnabledFixupRelationships()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isEnabledFixupRelationshipsJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean shouldFixupRelationships = m_shouldFixupRelationships;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(shouldFixupRelationships);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isEnabledFixupRelationshipsJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return shouldFixupRelationships;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isEnabledFixupRelationshipsJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores any int without validation. populateOperationFromPackage overwrites this value
     * unconditionally, so call this after populating if an explicit value must win.
     */
    @Override
    public void setLifecycleState(int lifecycleState)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setLifecycleStateJoinPoint, this, this, Conversions.intObject(lifecycleState));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_lifecycleState = lifecycleState;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setLifecycleStateJoinPoint, this, this, Conversions.intObject(lifecycleState));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setLifecycleStateJoinPoint, this, this, Conversions.intObject(lifecycleState));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the stored lifecycle state: 0 after construction, otherwise the last value set here
     * or copied from a package.
     */
    @Override
    public int getLifecycleState()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getLifecycleStateJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int lifecycleState = m_lifecycleState;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(lifecycleState);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getLifecycleStateJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return lifecycleState;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getLifecycleStateJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Resolves the folder for one node: the node's own cache entry if it is present and non-null,
     * else the operation-wide destination. For example, a node whose own lookup gives E gets E
     * even when the operation destination D is set, while a node whose lookup gives null or a null
     * id gets D. The fallback itself can be null when no destination was ever set.
     */
    @Override
    public IDfId getEffectiveDestinationFolderId(IDfOperationNode node)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getEffectiveDestinationFolderIdJoinPoint, this, this, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // a node-specific destination wins; otherwise fall back to the operation-wide one
            IDfId destinationFolderId = getOperationCache().getDestinationFolderId(node);
            // A missing id and an id object reporting isNull both trigger the fallback, so a node
            // without its own folder never yields a null id while an operation-wide destination
            // exists.
            if(destinationFolderId == null || destinationFolderId.isNull())
                destinationFolderId = getOperationCache().getDestinationFolderId();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getEffectiveDestinationFolderIdJoinPoint, this, this, node);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(destinationFolderId, joinPoint);
            }
            return destinationFolderId;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getEffectiveDestinationFolderIdJoinPoint, this, this, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Sets the storage-area switch. populateOperationFromPackage calls this only when the package
     * check paired with it passes.
     */
    @Override
    public void setRetainStorageAreas(boolean retainStorageAreas)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setRetainStorageAreasJoinPoint, this, this, Conversions.booleanObject(retainStorageAreas));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_retainStorageAreas = retainStorageAreas;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setRetainStorageAreasJoinPoint, this, this, Conversions.booleanObject(retainStorageAreas));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setRetainStorageAreasJoinPoint, this, this, Conversions.booleanObject(retainStorageAreas));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reports the storage-area switch, false unless set by setRetainStorageAreas or copied from a
     * package whose check passes.
     */
    @Override
    public boolean shouldRetainStorageAreas()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(shouldRetainStorageAreasJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean retainStorageAreas = m_retainStorageAreas;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(retainStorageAreas);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(shouldRetainStorageAreasJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return retainStorageAreas;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(shouldRetainStorageAreasJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the live handler held in the field, not a copy, so whatever a caller does to it acts
     * on this operation's handler.
     */
    @Override
    public PostPopulationRelation getOperationObjectHandler()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOperationObjectHandlerJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            PostPopulationRelation operationObjectHandler = m_operationObjectHandler;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOperationObjectHandlerJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operationObjectHandler, joinPoint);
            }
            return operationObjectHandler;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOperationObjectHandlerJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the live node handler held in the field, the same instance to which createNode adds
     * every new node.
     */
    @Override
    public PostPopulationAssembly getOperationNodeHandler()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOperationNodeHandlerJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            PostPopulationAssembly operationNodeHandler = m_operationNodeHandler;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOperationNodeHandlerJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operationNodeHandler, joinPoint);
            }
            return operationNodeHandler;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOperationNodeHandlerJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the one map from original ids to copy ids, stored in the operation properties under
     * the key m_originalIdToCopyIdHash. Repeated calls return the same instance, so entries one
     * caller adds are seen by the next. The stored object must be a Map or the cast throws, and
     * nothing checks its contents against the String-to-IDfId type the signature declares.
     */
    @Override
    public Map<String, IDfId> getOriginalIdToCopyIdHash()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOriginalIdToCopyIdHashJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // the map lives in the operation properties and is created on first use
            Map originalIdToCopyIdHash = (Map)getProperties().get("m_originalIdToCopyIdHash");
            if(originalIdToCopyIdHash == null)
            {
                // An initial capacity of 1001 is only a sizing hint; a HashMap still grows past
                // it.
                originalIdToCopyIdHash = new HashMap(1001);
                // Stored back before returning so the next call finds this map instead of creating
                // a second, empty one.
                getProperties().put("m_originalIdToCopyIdHash", originalIdToCopyIdHash);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOriginalIdToCopyIdHashJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(originalIdToCopyIdHash, joinPoint);
            }
            return originalIdToCopyIdHash;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOriginalIdToCopyIdHashJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Copies settings from a copy package. Each boolean is applied only when its
     * isBooleanMethodSet check passes, the destination only when non-null, the preference only
     * when nonzero, and the lifecycle state always. Anything skipped keeps its current value. Each
     * value goes through this class's public setter, so with tracing on each one is traced
     * separately.
     */
    @Override
    public void populateOperationFromPackage(IDfContentPackage pkg)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(populateOperationFromPackageJoinPoint, this, this, pkg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The IDfCopyPackage cast happens before any setter runs. The
            // IDfContentPackageInternal cast comes only after the destination is applied, so a
            // package lacking that interface fails with the destination already changed.
            IDfCopyPackage copyPackage = (IDfCopyPackage)pkg;
            IDfId destFolderId = copyPackage.getDestinationFolderId();
            // A null package destination leaves the cached destination as it was rather than
            // clearing it.
            if(destFolderId != null)
                setDestinationFolderId(destFolderId);
            // Each boolean is copied only when isBooleanMethodSet returns true for the index
            // paired with it. When the check fails, the operation keeps its earlier value,
            // whatever the package getter would return.
            if(((IDfContentPackageInternal)copyPackage).isBooleanMethodSet(10))
                enableCopyAssemblies(copyPackage.shouldCopyAssemblies());
            if(((IDfContentPackageInternal)copyPackage).isBooleanMethodSet(9))
                setDeepFolders(copyPackage.shouldDeepCopyFolders());
            if(((IDfContentPackageInternal)copyPackage).isBooleanMethodSet(11))
                enableFixupRelationships(copyPackage.shouldFixupRelationships());
            if(((IDfContentPackageInternal)copyPackage).isBooleanMethodSet(17))
                setRetainStorageAreas(copyPackage.shouldRetainStorageAreas());
            // Zero from the package means keep the current preference. With the constructor
            // default of 2, a package preference of 0 leaves 2 and a package preference of 3 sets
            // 3. The package getter is called twice, once to test and once to apply.
            if(copyPackage.getCopyPreference() != 0)
                setCopyPreference(copyPackage.getCopyPreference());
            // Applied without any check, so it replaces any earlier setLifecycleState value,
            // including with 0.
            setLifecycleState(copyPackage.getLifecycleState());
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(populateOperationFromPackageJoinPoint, this, this, pkg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(populateOperationFromPackageJoinPoint, this, this, pkg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public String getLinkBase()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getLinkBaseJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String linkBase = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getLinkBaseJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return linkBase;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getLinkBaseJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getEffectiveAcsTransferPreferencesJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfAcsTransferPreferencesImmutable preferences = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getEffectiveAcsTransferPreferencesJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return preferences;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getEffectiveAcsTransferPreferencesJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public IDfAcsTransferPreferences getAcsTransferPreferences()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAcsTransferPreferencesJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfAcsTransferPreferences preferences = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAcsTransferPreferencesJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return preferences;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAcsTransferPreferencesJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public void setAcsTransferPreferences(IDfAcsTransferPreferences acsTransferPreferences)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setAcsTransferPreferencesJoinPoint, this, this, acsTransferPreferences);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setAcsTransferPreferencesJoinPoint, this, this, acsTransferPreferences);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(setAcsTransferPreferencesJoinPoint, this, this, acsTransferPreferences);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public IContentMover getContentMover()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentMoverJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IContentMover contentMover = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentMoverJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return contentMover;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentMoverJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns true in every case, without inspecting nodes or settings. The boolean is boxed for
     * the after-returning advice like the other primitive results.
     */
    @Override
    public boolean canUndo()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(canUndoJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean canUndo = true;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(canUndo);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(canUndoJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return canUndo;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(canUndoJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    @Override
    public boolean isCached(IDfId selectedObjectId)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isCachedJoinPoint, this, this, selectedObjectId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean cached = false;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(cached);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isCachedJoinPoint, this, this, selectedObjectId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return cached;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isCachedJoinPoint, this, this, selectedObjectId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds every static join-point descriptor from one Factory tied to this class. Each
     * makeMethodSig call spells out the name, declaring type, parameter types and names, declared
     * exceptions and return type as plain strings. Renaming a method or changing its parameters
     * means editing the matching strings by hand, since nothing checks them. The order of
     * assignments does not matter, because all are set before first use.
     */
    private static void ajc$preClinit()
    {
        // Every descriptor below comes from this single factory, created with the file name and
        // this class.
        Factory factory = new Factory("DfCopyOperation.java", DfCopyOperation.class);
        getDestinationFolderIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestinationFolderId", "com.seldevia.operations.DfCopyOperation", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 48);
        setDestinationFolderIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDestinationFolderId", "com.seldevia.operations.DfCopyOperation", "com.seldevia.fc.common.IDfId", "destinationFolderId", "com.seldevia.fc.common.DfException", "void"), 53);
        createOperationObjectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOperationObject", "com.seldevia.operations.DfCopyOperation", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.impl.DfOperationObject"), 176);
        getOperationObjectsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObjects", "com.seldevia.operations.DfCopyOperation", "", "", "com.seldevia.fc.common.DfException", "java.util.Hashtable"), 184);
        enableCopyAssembliesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableCopyAssemblies", "com.seldevia.operations.DfCopyOperation", "boolean", "shouldCopyAssemblies", "", "void"), 190);
        isEnabledCopyAssembliesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEnabledCopyAssemblies", "com.seldevia.operations.DfCopyOperation", "", "", "", "boolean"), 195);
        enableFixupRelationshipsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableFixupRelationships", "com.seldevia.operations.DfCopyOperation", "boolean", "shouldFixupRelationships", "", "void"), 200);
        isEnabledFixupRelationshipsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEnabledFixupRelationships", "com.seldevia.operations.DfCopyOperation", "", "", "", "boolean"), 205);
        setLifecycleStateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleState", "com.seldevia.operations.DfCopyOperation", "int", "lifecycleState", "", "void"), 210);
        getLifecycleStateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLifecycleState", "com.seldevia.operations.DfCopyOperation", "", "", "", "int"), 215);
        // The parameter type is written fully qualified in this class's own package, matching the
        // unqualified IDfOperationNode used in the method signature without an import.
        getEffectiveDestinationFolderIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEffectiveDestinationFolderId", "com.seldevia.operations.DfCopyOperation", "com.seldevia.operations.IDfOperationNode", "node", "", "com.seldevia.fc.common.IDfId"), 225);
        setRetainStorageAreasJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetainStorageAreas", "com.seldevia.operations.DfCopyOperation", "boolean", "retainStorageAreas", "", "void"), 234);
        getCopyPreferenceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCopyPreference", "com.seldevia.operations.DfCopyOperation", "", "", "com.seldevia.fc.common.DfException", "int"), 69);
        shouldRetainStorageAreasJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldRetainStorageAreas", "com.seldevia.operations.DfCopyOperation", "", "", "", "boolean"), 239);
        getOperationObjectHandlerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObjectHandler", "com.seldevia.operations.DfCopyOperation", "", "", "", "com.seldevia.operations.impl.copy.PostPopulationRelation"), 244);
        getOperationNodeHandlerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationNodeHandler", "com.seldevia.operations.DfCopyOperation", "", "", "", "com.seldevia.operations.impl.copy.PostPopulationAssembly"), 249);
        // The return type is recorded as raw java.util.Map, without the generic arguments of the
        // declared return type.
        getOriginalIdToCopyIdHashJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOriginalIdToCopyIdHash", "com.seldevia.operations.DfCopyOperation", "", "", "com.seldevia.fc.common.DfException", "java.util.Map"), 256);
        // The parameter type string names IDfContentPackage, the declared parameter type, not the
        // IDfCopyPackage that the method casts to.
        populateOperationFromPackageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateOperationFromPackage", "com.seldevia.operations.DfCopyOperation", "com.seldevia.operations.contentpackage.IDfContentPackage", "pkg", "com.seldevia.fc.common.DfException", "void"), 270);
        getLinkBaseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLinkBase", "com.seldevia.operations.DfCopyOperation", "", "", "", "java.lang.String"), 296);
        getEffectiveAcsTransferPreferencesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEffectiveAcsTransferPreferences", "com.seldevia.operations.DfCopyOperation", "", "", "", "com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable"), 306);
        getAcsTransferPreferencesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsTransferPreferences", "com.seldevia.operations.DfCopyOperation", "", "", "", "com.seldevia.fc.client.acs.IDfAcsTransferPreferences"), 311);
        setAcsTransferPreferencesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAcsTransferPreferences", "com.seldevia.operations.DfCopyOperation", "com.seldevia.fc.client.acs.IDfAcsTransferPreferences", "acsTransferPreferences", "", "void"), 317);
        getContentMoverJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentMover", "com.seldevia.operations.DfCopyOperation", "", "", "", "com.seldevia.fc.client.content.internal.IContentMover"), 321);
        setCopyPreferenceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCopyPreference", "com.seldevia.operations.DfCopyOperation", "int", "copyPreference", "", "void"), 77);
        canUndoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUndo", "com.seldevia.operations.DfCopyOperation", "", "", "com.seldevia.fc.common.DfException", "boolean"), 326);
        isCachedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCached", "com.seldevia.operations.DfCopyOperation", "com.seldevia.fc.common.IDfId", "selectedObjectId", "", "boolean"), 331);
        // The constructor descriptor uses makeConstructorSig with the initialization kind and
        // lists DfException, matching the constructor's throws clause.
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.DfCopyOperation", "", "", "com.seldevia.fc.common.DfException"), 32);
        getCopyOptionsFlagJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCopyOptionsFlag", "com.seldevia.operations.DfCopyOperation", "", "", "com.seldevia.fc.common.DfException", "int"), 93);
        // No exception is listed for setCopyOptionsFlag, matching its lack of a throws clause.
        setCopyOptionsFlagJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCopyOptionsFlag", "com.seldevia.operations.DfCopyOperation", "int", "copyOptions", "", "void"), 104);
        getDeepFoldersJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeepFolders", "com.seldevia.operations.DfCopyOperation", "", "", "com.seldevia.fc.common.DfException", "boolean"), 109);
        // setDeepFolders lists DfException here, matching its throws clause. The other boolean
        // setters, such as enableCopyAssemblies and setRetainStorageAreas, list none.
        setDeepFoldersJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeepFolders", "com.seldevia.operations.DfCopyOperation", "boolean", "deepFolders", "com.seldevia.fc.common.DfException", "void"), 116);
        getNewObjectsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNewObjects", "com.seldevia.operations.DfCopyOperation", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 125);
        // The return type is recorded as IDfOperationNode, the declared type, even though the
        // method actually returns a DfCopyNode.
        createNodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createNode", "com.seldevia.operations.DfCopyOperation", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationNode"), 169);
    }
}
