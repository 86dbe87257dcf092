/*
 * Configures an XML transformation operation: it stores a stylesheet, an output destination and
 * XSLT parameters in the inherited operation cache, and turns an XML-transform content package
 * into operation nodes. addPackage drives the main path: it first reads the package's stylesheet,
 * which sets the transformation and copies each parameter, then adds one node per root-level item,
 * choosing how to add each input from the item's data type, and records every node against its
 * item in the content-package item map. Instance fields hold an import flag, a file-naming flag, a
 * node-id-to-item map and a list of export operations. Every method body is wrapped in AspectJ
 * tracing: when the tracing guard is on, before, after-returning and after-throwing advice receive
 * a join point built from a static part prepared once in the static initializer.
 */
package com.seldevia.operations.impl;

import com.seldevia.operations.DfContentPackageItemMap;
import com.seldevia.operations.DfXMLTransformOperationObject;
import com.seldevia.operations.DfFile;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfExportOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfXMLTransformNode;
import com.seldevia.operations.IDfXMLTransformOperationInternal;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfXMLTransformInput;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackage;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem;
import com.seldevia.operations.contentpackage.IDfXMLTransformStylesheet;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.DfXMLTransformNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.xml.XMLAppFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Takes getOperationCache, getSession, add and getContentPackageItemMap from ObsoleteOperation;
 * the transformation spec, the destination and the XSLT parameters live in that operation cache
 * rather than in fields of this class.
 */
public class DfXMLTransformOperation extends ObsoleteOperation
        implements IDfXMLTransformOperationInternal
{

    /**
     * Builds an operation named "Transformation" and gives it an empty export-operation list,
     * import execution switched off and an empty node-id map for addPackage to use. The I18N-safe
     * flag and m_nodeIdPkgItem are not touched here, so they keep their Java defaults, false and
     * null.
     */
    public DfXMLTransformOperation()
        throws DfException
    {
        // Java requires the super call first, so it runs before the tracing before-advice and
        // outside the try; a failure in the base constructor therefore reaches no after-throwing
        // advice of this class.
        super("Transformation");
        // The join point is built lazily, at most once per call, and reused by whichever advice
        // runs; while tracing is off it stays null, so the untraced path allocates nothing for
        // tracing.
        JoinPoint point = null;
        try
        {
            // ajc$if_0 is the tracing guard and is checked again before each advice call, which is
            // why every block repeats the null check on point: if the guard turns on midway
            // through a call, the first advice that runs builds the join point.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Factory.makeJP pairs the static part with this object as both the executing and
                // the target object; the constructor has no arguments to add.
                if(point == null)
                    point = Factory.makeJP(constructorPoint, this, this);
                // Before-advice runs ahead of the field setup, so a trace of construction starts
                // before any field of this class is set.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A LinkedList keeps export operations in the order addNameLessGetFileExportOperation
            // receives them, and getNameLessGetFileExportOperations iterates in that same order.
            m_nameLessGetFileExportOpList = new LinkedList();
            // Import execution stays off until a caller passes true to setExecuteImportOperation.
            m_shouldExecuteImport = false;
            // Starts empty; addPackage passes it to setNodeIdPkgItemMap only once it holds
            // entries.
            m_operationNodeIdPackageItem = new HashMap();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorPoint, this, this);
                // The constructor's after-returning advice gets no result value, unlike the method
                // versions below, which pass the returned object or null for void methods.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch(Throwable e)
        {
            // Any Throwable, checked or unchecked, is first reported to the after-throwing advice,
            // building the join point here if no earlier advice did.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same exception object is rethrown unchanged, so callers see exactly what they
            // would see with tracing off.
            throw e;
        }
    }

    /**
     * Stores the stylesheet spec in the operation cache without checking its type;
     * handleStyleSheetForTransformOperation passes a repository sys object, a server-side file or
     * a URL, and getTransformation hands back whatever the cache holds for it.
     */
    @Override
    public void setTransformation(Object transformObj)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point carries transformObj as its single argument, matching the one
                // parameter type named in this method's static part.
                if(point == null)
                    point = Factory.makeJP(setTransformationPoint, this, this, transformObj);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            getOperationCache().setTransformSpec(transformObj);
            // A void method reports null as its result to the after-returning advice.
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setTransformationPoint, this, this, transformObj);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setTransformationPoint, this, this, transformObj);
                // Failures from the operation cache surface here and go to tracing before being
                // rethrown as they are.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Accepts either a path String or any other destination object: a String is wrapped in a
     * DfFile, so "out/result.xml" is stored as new DfFile("out/result.xml"), while any other
     * value, including null, goes into the operation cache exactly as given.
     */
    @Override
    public void setDestination(Object destinationObj)
        throws DfException
    {
        // the join point reports the argument as passed, before any conversion
        Object originalDestination = destinationObj;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setDestinationPoint, this, this, originalDestination);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // instanceof is false for null, so a null destination skips the wrapping and is stored
            // as null.
            if(destinationObj instanceof String)
                destinationObj = new DfFile((String)destinationObj);
            // From here on getDestination returns the DfFile, not the String the caller passed.
            getOperationCache().setTransformDest(destinationObj);
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The after-returning join point is built from the unconverted argument too, so
                // before and after traces of one call show the same value.
                if(point == null)
                    point = Factory.makeJP(setDestinationPoint, this, this, originalDestination);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setDestinationPoint, this, this, originalDestination);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads back the spec stored through setTransformation; the value is an untyped Object, so a
     * caller must test which stylesheet form it holds before using it.
     */
    @Override
    public Object getTransformation()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getTransformationPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only the cache is read; no default is applied here, so the result is whatever the
            // cache returns when nothing has been set.
            Object transformation = getOperationCache().getTransformSpec();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getTransformationPoint, this, this);
                // The after-returning advice receives the returned spec itself.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(transformation, point);
            }
            return transformation;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getTransformationPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the destination held in the operation cache; a String given to setDestination comes
     * back as the DfFile it was turned into.
     */
    @Override
    public Object getDestination()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getDestinationPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object dest = getOperationCache().getTransformDest();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getDestinationPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dest, point);
            }
            return dest;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getDestinationPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Each call makes a new DfXMLTransformNode bound to this operation; the node is neither stored
     * nor reused by this method.
     */
    @Override
    public IDfOperationNode createNode()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(createNodePoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The node is created through its concrete type but returned as the IDfOperationNode
            // interface.
            DfXMLTransformNode node = new DfXMLTransformNode(this);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(createNodePoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, point);
            }
            return node;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(createNodePoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Builds a fresh DfXMLTransformOperationObject around this operation on every call; the
     * declared return type is the wider DfOperationObject.
     */
    @Override
    public DfOperationObject createOperationObject()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(createOperationObjectPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfXMLTransformOperationObject operationObject = new DfXMLTransformOperationObject(this);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(createOperationObjectPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operationObject, point);
            }
            return operationObject;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(createOperationObjectPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Records one named XSLT parameter in the operation cache;
     * handleStyleSheetForTransformOperation calls this once for each parameter name the package
     * stylesheet lists.
     */
    public void setXSLTParameter(String paramName, String value)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Both strings become join point arguments in parameter order, so a trace shows
                // the name and its value together.
                if(point == null)
                    point = Factory.makeJP(setXSLTParameterPoint, this, this, paramName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            getOperationCache().setXSLTParameter(paramName, value);
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setXSLTParameterPoint, this, this, paramName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setXSLTParameterPoint, this, this, paramName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the parameter map as the operation cache supplies it; no copy is made in this
     * method, so whether edits reach the cache depends on what the cache returns.
     */
    public HashMap getXSLTParameters()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getXSLTParametersPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            HashMap xsltParameters = getOperationCache().getXSLTParameters();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getXSLTParametersPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(xsltParameters, point);
            }
            return xsltParameters;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getXSLTParametersPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Only stores the flag; callers read it back through shouldExecuteImportOperation.
     */
    public void setExecuteImportOperation(boolean shouldExecuteImport)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Conversions.booleanObject boxes the primitive so it can sit among the join
                // point's Object arguments.
                if(point == null)
                    point = Factory.makeJP(setExecuteImportOperationPoint, this, this, Conversions.booleanObject(shouldExecuteImport));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_shouldExecuteImport = shouldExecuteImport;
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setExecuteImportOperationPoint, this, this, Conversions.booleanObject(shouldExecuteImport));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setExecuteImportOperationPoint, this, this, Conversions.booleanObject(shouldExecuteImport));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reports false until setExecuteImportOperation(true) is called, because the constructor
     * switches the flag off.
     */
    public boolean shouldExecuteImportOperation()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(shouldExecuteImportOperationPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean shouldExecuteImport = m_shouldExecuteImport;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing for the advice happens only inside the guard, so the untraced path
                // returns the primitive without boxing it.
                Object result = Conversions.booleanObject(shouldExecuteImport);
                if(point == null)
                    point = Factory.makeJP(shouldExecuteImportOperationPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return shouldExecuteImport;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(shouldExecuteImportOperationPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reports false until enableI18NSafeFileName(true) is called, because the field keeps its Java
     * default and the constructor leaves it alone.
     */
    public boolean shouldUseI18NSafeAsFileName()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(shouldUseI18NSafeAsFileNamePoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean useI18NSafeName = m_shouldUseI18NSafeAsFileName;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(useI18NSafeName);
                if(point == null)
                    point = Factory.makeJP(shouldUseI18NSafeAsFileNamePoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return useI18NSafeName;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(shouldUseI18NSafeAsFileNamePoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sets the flag that shouldUseI18NSafeAsFileName reports; each call overwrites the previous
     * value.
     */
    public void enableI18NSafeFileName(boolean shouldUseI18NSafeAsFileName)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(enableI18NSafeFileNamePoint, this, this, Conversions.booleanObject(shouldUseI18NSafeAsFileName));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_shouldUseI18NSafeAsFileName = shouldUseI18NSafeAsFileName;
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(enableI18NSafeFileNamePoint, this, this, Conversions.booleanObject(shouldUseI18NSafeAsFileName));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(enableI18NSafeFileNamePoint, this, this, Conversions.booleanObject(shouldUseI18NSafeAsFileName));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Replaces the node-id-to-item map with the caller's map object itself, not a copy, so later
     * changes made through either reference are shared; null is accepted and makes the next
     * getNodeIdPkgItemMap create a fresh empty map.
     */
    public void setNodeIdPkgItemMap(HashMap nodeIdPkgItem)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setNodeIdPkgItemMapPoint, this, this, nodeIdPkgItem);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_nodeIdPkgItem = nodeIdPkgItem;
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setNodeIdPkgItemMapPoint, this, this, nodeIdPkgItem);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setNodeIdPkgItemMapPoint, this, this, nodeIdPkgItem);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Never returns null: a missing map is created on the first read and kept, so repeated calls
     * return the same instance until setNodeIdPkgItemMap replaces it.
     */
    public HashMap getNodeIdPkgItemMap()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getNodeIdPkgItemMapPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Lazy creation lets callers skip a null check even when no package has been added and
            // no map was ever set.
            if(m_nodeIdPkgItem == null)
                m_nodeIdPkgItem = new HashMap();
            HashMap nodeIdPkgItem = m_nodeIdPkgItem;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getNodeIdPkgItemMapPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(nodeIdPkgItem, point);
            }
            return nodeIdPkgItem;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getNodeIdPkgItemMapPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Takes the operation's stylesheet and XSLT parameters from the package; nothing about its
     * items is read here.
     */
    @Override
    public void populateOperationFromPackage(IDfContentPackage pkg)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(populateOperationFromPackagePoint, this, this, pkg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A package that is not an IDfXMLTransformPackage fails this cast with
            // ClassCastException, which the catch reports to tracing and rethrows.
            IDfXMLTransformPackage transformPackage = (IDfXMLTransformPackage)pkg;
            handleStyleSheetForTransformOperation(transformPackage);
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(populateOperationFromPackagePoint, this, this, pkg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(populateOperationFromPackagePoint, this, this, pkg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Turns a transform package into operation nodes: stylesheet setup runs first, then each
     * root-level item becomes a node that is filled in from that item. Returns the node of the
     * last root item, or null if there are none; for example a package with root items A, B and C
     * yields three nodes and returns the one built for C.
     */
    @Override
    public IDfOperationNode addPackage(IDfContentPackage contentPkg)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(addPackagePoint, this, this, contentPkg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfXMLTransformPackage transformPackage = (IDfXMLTransformPackage)contentPkg;
            // Runs before any node exists, so the transformation and its parameters are already in
            // the cache when the nodes are added; as a public method it is also traced as its own
            // join point.
            populateOperationFromPackage(transformPackage);
            IDfOperationNode node = null;
            IDfXMLTransformPackageItem pkgItem = null;
            // Only root-level items are enumerated here.
            IDfEnumeration items = transformPackage.getRootLevelItems();
            while(items.hasMoreElements())
            {
                // Each element is cast to IDfXMLTransformPackageItem, so the enumeration must
                // yield only that type or the loop stops with ClassCastException.
                pkgItem = (IDfXMLTransformPackageItem)items.nextElement();
                // The node is added to the operation and mapped to its item before it is filled in
                // from that same item.
                node = createTransformNodeFromPackageItem(pkgItem);
                ((IOperationNode)node).populateNodeFromPkgItem(pkgItem);
            }

            // An empty map is not installed, so a map set earlier through setNodeIdPkgItemMap
            // stays in place; when it is installed, the map object itself is shared, not copied.
            if(m_operationNodeIdPackageItem.size() > 0)
                setNodeIdPkgItemMap(m_operationNodeIdPackageItem);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(addPackagePoint, this, this, contentPkg);
                // The traced result is the same last node, or null for a package with no root
                // items.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, point);
            }
            return node;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(addPackagePoint, this, this, contentPkg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public void cacheNode(IDfId relationshipId, IOperationNode operNode)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // relationshipId and operNode both go into the join point's arguments in parameter
                // order.
                if(point == null)
                    point = Factory.makeJP(cacheNodePoint, this, this, relationshipId, operNode);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(cacheNodePoint, this, this, relationshipId, operNode);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(cacheNodePoint, this, this, relationshipId, operNode);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public boolean isCached(IDfId relationshipId)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The relationship id is the join point's only argument.
                if(point == null)
                    point = Factory.makeJP(isCachedPoint, this, this, relationshipId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean cached = false;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(cached);
                if(point == null)
                    point = Factory.makeJP(isCachedPoint, this, this, relationshipId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return cached;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(isCachedPoint, this, this, relationshipId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public IOperationNode getCachedNode(IDfId relationshipId)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The lookup key is recorded as the join point's only argument.
                if(point == null)
                    point = Factory.makeJP(getCachedNodePoint, this, this, relationshipId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IOperationNode node = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getCachedNodePoint, this, this, relationshipId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, point);
            }
            return node;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getCachedNodePoint, this, this, relationshipId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Appends to the export list in call order; LinkedList accepts both duplicates and null, and
     * this method checks neither.
     */
    public void addNameLessGetFileExportOperation(IDfExportOperation op)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(addNameLessGetFileExportOperationPoint, this, this, op);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The list is the one made in the constructor, so it is never null here.
            m_nameLessGetFileExportOpList.add(op);
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(addNameLessGetFileExportOperationPoint, this, this, op);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(addNameLessGetFileExportOperationPoint, this, this, op);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns a live iterator over the stored list, not a snapshot: adding an operation while
     * iterating makes the next step of that iterator throw ConcurrentModificationException, and
     * the iterator's remove deletes from the stored list.
     */
    public Iterator getNameLessGetFileExportOperations()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getNameLessGetFileExportOperationsPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A fresh iterator starts at the first operation added.
            Iterator operations = m_nameLessGetFileExportOpList.iterator();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getNameLessGetFileExportOperationsPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operations, point);
            }
            return operations;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getNameLessGetFileExportOperationsPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Adds the item's input to the operation in the form its data type selects and records the
     * resulting node against the item in the content-package item map. Data type 0 fetches the
     * repository object by id through the session and adds it, 1 adds the input's server-side
     * file, and 2 adds its URL.
     */
    private IDfOperationNode createTransformNodeFromPackageItem(IDfXMLTransformPackageItem pkgItem)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(createTransformNodeFromPackageItemPoint, this, this, pkgItem);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfOperationNode node = null;
            // The input object is read once and then asked for its data type and for the matching
            // accessor.
            IDfXMLTransformInput input = pkgItem.getInput();
            switch(input.getDataType())
            {
            case 0:
                {
                    // The session lookup returns a general object, which is cast to IDfSysObject;
                    // an id naming any other kind of object raises ClassCastException, which is
                    // traced and rethrown.
                    IDfSysObject inputObject = (IDfSysObject)getSession().getObject(input.asObjectId());
                    node = add(inputObject);
                    break;
                }

            case 1:
                // The result of add is cast to DfOperationNode here, while the object case keeps
                // the interface type.
                node = (DfOperationNode)add(input.asFile().getServerFile());
                break;

            case 2:
                // The URL is handed to add as returned by the input, with no conversion here.
                node = (DfOperationNode)add(input.asURL());
                break;

            default:
                break;
            }
            ((DfContentPackageItemMap)getContentPackageItemMap()).addNodeToPkgItemMapping((IDfXMLTransformNode)node, pkgItem);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(createTransformNodeFromPackageItemPoint, this, this, pkgItem);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, point);
            }
            return node;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(createTransformNodeFromPackageItemPoint, this, this, pkgItem);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Applies the package stylesheet: the same three data types used for item inputs select an
     * object id, a server-side file or a URL to pass to setTransformation, and then every
     * parameter name listed by the stylesheet is copied with its value through setXSLTParameter. A
     * package without a stylesheet leaves both the transformation and the parameters as they were.
     */
    private void handleStyleSheetForTransformOperation(IDfXMLTransformPackage transformPackage)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(handleStyleSheetForTransformOperationPoint, this, this, transformPackage);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The null check below makes the stylesheet optional for a package.
            IDfXMLTransformStylesheet styleSheet = transformPackage.getStylesheet();
            if(styleSheet != null)
            {
                // Any other data type sets no transformation here, but the parameters below are
                // still copied.
                switch(styleSheet.getDataType())
                {
                case 0:
                    {
                        // The stylesheet object is looked up through the operation's session, so a
                        // session must already be available when a package with a repository
                        // stylesheet is added.
                        IDfSysObject styleSheetObject = (IDfSysObject)getSession().getObject(styleSheet.asObjectId());
                        setTransformation(styleSheetObject);
                        break;
                    }

                case 1:
                    // Only the server-side file of the stylesheet is used for the transformation.
                    setTransformation(styleSheet.asFile().getServerFile());
                    break;

                case 2:
                    setTransformation(styleSheet.asURL());
                    break;

                default:
                    break;
                }
                // Parameters are copied after the transformation is set, in enumeration order; for
                // example, names indent and encoding lead to two setXSLTParameter calls, each with
                // the value getParameter returns for that name.
                IDfEnumeration xsltParameterNames = styleSheet.getParameterNames();
                while(xsltParameterNames.hasMoreElements())
                {
                    // Each name is cast to String, so the enumeration must yield strings.
                    String xsltParam = (String)xsltParameterNames.nextElement();
                    setXSLTParameter(xsltParam, styleSheet.getParameter(xsltParam));
                }
            }
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(handleStyleSheetForTransformOperationPoint, this, this, transformPackage);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(handleStyleSheetForTransformOperationPoint, this, this, transformPackage);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public String getApplicationSupportDocumentDir(String XMLAppName)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // XMLAppName is the join point's only argument, so a trace shows which application
                // name was asked for.
                if(point == null)
                    point = Factory.makeJP(getApplicationSupportDocumentDirPoint, this, this, XMLAppName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String dir = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getApplicationSupportDocumentDirPoint, this, this, XMLAppName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dir, point);
            }
            return dir;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getApplicationSupportDocumentDirPoint, this, this, XMLAppName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public void addApplicationSupportDocumentDir(String XMLAppName, String dirPath)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Both strings go into the join point in parameter order, the application name
                // first and then the directory path.
                if(point == null)
                    point = Factory.makeJP(addApplicationSupportDocumentDirPoint, this, this, XMLAppName, dirPath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(addApplicationSupportDocumentDirPoint, this, this, XMLAppName, dirPath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(addApplicationSupportDocumentDirPoint, this, this, XMLAppName, dirPath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public Iterator<String> getAllApplicationSupportDocumentDirs()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getAllApplicationSupportDocumentDirsPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Collections.emptyList() returns a shared immutable list, so this iterator has no
            // elements and its remove throws UnsupportedOperationException.
            Iterator<String> dirs = Collections.<String>emptyList().iterator();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getAllApplicationSupportDocumentDirsPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dirs, point);
            }
            return dirs;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getAllApplicationSupportDocumentDirsPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public XMLAppFactory getXMLAppFactory()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // This method has no arguments, so the join point carries only this object.
                if(point == null)
                    point = Factory.makeJP(getXMLAppFactoryPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            XMLAppFactory appFactory = null;
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getXMLAppFactoryPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return appFactory;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getXMLAppFactoryPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The unchecked cast is erased to Throwable at run time, so the original object is thrown
        // as it is; the RuntimeException return type exists only so callers can write throw
        // rethrow(...).
        throw (T)thrown;
    }

    /**
     * Set by setExecuteImportOperation and read by shouldExecuteImportOperation; the constructor
     * starts it at false.
     */
    private boolean m_shouldExecuteImport;
    /**
     * Left at the Java default false by the constructor; only enableI18NSafeFileName changes it.
     */
    private boolean m_shouldUseI18NSafeAsFileName;
    /**
     * Null until first read through getNodeIdPkgItemMap or set through setNodeIdPkgItemMap; it may
     * hold the caller's own map object.
     */
    private HashMap m_nodeIdPkgItem;
    /**
     * Created empty by the constructor and read by addPackage, which installs it as
     * m_nodeIdPkgItem only when it is not empty.
     */
    private HashMap m_operationNodeIdPackageItem;
    /**
     * Raw List of export operations, kept in insertion order.
     */
    private List m_nameLessGetFileExportOpList;
    /**
     * One static part for each traced method or constructor, each created once in the static
     * initializer and shared by every instance and call; each join point built at run time
     * combines one of these with the current object and the call's arguments.
     */
    private static final JoinPoint.StaticPart setTransformationPoint;
    private static final JoinPoint.StaticPart setDestinationPoint;
    private static final JoinPoint.StaticPart getTransformationPoint;
    private static final JoinPoint.StaticPart getDestinationPoint;
    private static final JoinPoint.StaticPart createNodePoint;
    private static final JoinPoint.StaticPart createOperationObjectPoint;
    private static final JoinPoint.StaticPart setXSLTParameterPoint;
    private static final JoinPoint.StaticPart getXSLTParametersPoint;
    private static final JoinPoint.StaticPart setExecuteImportOperationPoint;
    private static final JoinPoint.StaticPart shouldExecuteImportOperationPoint;
    private static final JoinPoint.StaticPart shouldUseI18NSafeAsFileNamePoint;
    private static final JoinPoint.StaticPart enableI18NSafeFileNamePoint;
    private static final JoinPoint.StaticPart setNodeIdPkgItemMapPoint;
    private static final JoinPoint.StaticPart getNodeIdPkgItemMapPoint;
    private static final JoinPoint.StaticPart populateOperationFromPackagePoint;
    private static final JoinPoint.StaticPart addPackagePoint;
    private static final JoinPoint.StaticPart cacheNodePoint;
    private static final JoinPoint.StaticPart isCachedPoint;
    private static final JoinPoint.StaticPart getCachedNodePoint;
    private static final JoinPoint.StaticPart addNameLessGetFileExportOperationPoint;
    private static final JoinPoint.StaticPart getNameLessGetFileExportOperationsPoint;
    private static final JoinPoint.StaticPart createTransformNodeFromPackageItemPoint;
    private static final JoinPoint.StaticPart handleStyleSheetForTransformOperationPoint;
    private static final JoinPoint.StaticPart getApplicationSupportDocumentDirPoint;
    private static final JoinPoint.StaticPart addApplicationSupportDocumentDirPoint;
    private static final JoinPoint.StaticPart getAllApplicationSupportDocumentDirsPoint;
    private static final JoinPoint.StaticPart getXMLAppFactoryPoint;
    /**
     * The constructor's static part uses the initialization kind, while every method uses
     * method-execution.
     */
    private static final JoinPoint.StaticPart constructorPoint;

    /**
     * Runs once when the class loads and must assign every static part because they are final; if
     * any step fails the class cannot be initialized, since an exception that leaves a static
     * initializer reaches the caller wrapped in ExceptionInInitializerError.
     */
    static 
    {
        try
        {
            // Class.forName can throw the checked ClassNotFoundException, one reason the whole
            // block sits inside a try.
            Factory factory = new Factory("DfXMLTransformOperation.java", Class.forName("com.seldevia.operations.impl.DfXMLTransformOperation"));
            // makeMethodSig takes the modifiers, the method name, the declaring type, the
            // colon-separated parameter types and names, the declared exceptions and the return
            // type; "1" is the Java modifier value for public.
            setTransformationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTransformation", "com.seldevia.operations.impl.DfXMLTransformOperation", "java.lang.Object:", "transformObj:", "com.seldevia.fc.common.DfException:", "void"), 43);
            setDestinationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDestination", "com.seldevia.operations.impl.DfXMLTransformOperation", "java.lang.Object:", "destinationObj:", "com.seldevia.fc.common.DfException:", "void"), 55);
            // Assignment order differs from declaration order, which is harmless because each
            // final field is written exactly once.
            shouldUseI18NSafeAsFileNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldUseI18NSafeAsFileName", "com.seldevia.operations.impl.DfXMLTransformOperation", "", "", "", "boolean"), 125);
            enableI18NSafeFileNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableI18NSafeFileName", "com.seldevia.operations.impl.DfXMLTransformOperation", "boolean:", "shouldUseI18NSafeAsFileName:", "", "void"), 130);
            setNodeIdPkgItemMapPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNodeIdPkgItemMap", "com.seldevia.operations.impl.DfXMLTransformOperation", "java.util.HashMap:", "nodeIdPkgItem:", "", "void"), 135);
            getNodeIdPkgItemMapPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodeIdPkgItemMap", "com.seldevia.operations.impl.DfXMLTransformOperation", "", "", "", "java.util.HashMap"), 140);
            populateOperationFromPackagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateOperationFromPackage", "com.seldevia.operations.impl.DfXMLTransformOperation", "com.seldevia.operations.contentpackage.IDfContentPackage:", "pkg:", "com.seldevia.fc.common.DfException:", "void"), 149);
            addPackagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackage", "com.seldevia.operations.impl.DfXMLTransformOperation", "com.seldevia.operations.contentpackage.IDfContentPackage:", "contentPkg:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 161);
            // Two parameters appear as colon-separated lists of types and names that line up
            // position by position.
            cacheNodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cacheNode", "com.seldevia.operations.impl.DfXMLTransformOperation", "com.seldevia.fc.common.IDfId:com.seldevia.operations.nodes.impl.IOperationNode:", "relationshipId:operNode:", "", "void"), 184);
            isCachedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCached", "com.seldevia.operations.impl.DfXMLTransformOperation", "com.seldevia.fc.common.IDfId:", "relationshipId:", "", "boolean"), 188);
            getCachedNodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCachedNode", "com.seldevia.operations.impl.DfXMLTransformOperation", "com.seldevia.fc.common.IDfId:", "relationshipId:", "", "com.seldevia.operations.nodes.impl.IOperationNode"), 193);
            addNameLessGetFileExportOperationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addNameLessGetFileExportOperation", "com.seldevia.operations.impl.DfXMLTransformOperation", "com.seldevia.operations.IDfExportOperation:", "op:", "", "void"), 198);
            getTransformationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransformation", "com.seldevia.operations.impl.DfXMLTransformOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.Object"), 70);
            getNameLessGetFileExportOperationsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNameLessGetFileExportOperations", "com.seldevia.operations.impl.DfXMLTransformOperation", "", "", "", "java.util.Iterator"), 203);
            // Modifier "2" is the Java value for private, marking this helper and the stylesheet
            // helper after it.
            createTransformNodeFromPackageItemPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createTransformNodeFromPackageItem", "com.seldevia.operations.impl.DfXMLTransformOperation", "com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem:", "pkgItem:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 210);
            handleStyleSheetForTransformOperationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleStyleSheetForTransformOperation", "com.seldevia.operations.impl.DfXMLTransformOperation", "com.seldevia.operations.contentpackage.IDfXMLTransformPackage:", "transformPackage:", "com.seldevia.fc.common.DfException:", "void"), 235);
            getApplicationSupportDocumentDirPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApplicationSupportDocumentDir", "com.seldevia.operations.impl.DfXMLTransformOperation", "java.lang.String:", "XMLAppName:", "", "java.lang.String"), 261);
            addApplicationSupportDocumentDirPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addApplicationSupportDocumentDir", "com.seldevia.operations.impl.DfXMLTransformOperation", "java.lang.String:java.lang.String:", "XMLAppName:dirPath:", "", "void"), 267);
            getAllApplicationSupportDocumentDirsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllApplicationSupportDocumentDirs", "com.seldevia.operations.impl.DfXMLTransformOperation", "", "", "", "java.util.Iterator"), 271);
            getXMLAppFactoryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLAppFactory", "com.seldevia.operations.impl.DfXMLTransformOperation", "", "", "", "com.seldevia.xml.XMLAppFactory"), 276);
            // makeConstructorSig has no method name or return type; the empty type and name lists
            // stand for the no-argument constructor.
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfXMLTransformOperation", "", "", "com.seldevia.fc.common.DfException:"), 283);
            getDestinationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestination", "com.seldevia.operations.impl.DfXMLTransformOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.Object"), 86);
            createNodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createNode", "com.seldevia.operations.impl.DfXMLTransformOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 95);
            createOperationObjectPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOperationObject", "com.seldevia.operations.impl.DfXMLTransformOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 100);
            setXSLTParameterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setXSLTParameter", "com.seldevia.operations.impl.DfXMLTransformOperation", "java.lang.String:java.lang.String:", "paramName:value:", "com.seldevia.fc.common.DfException:", "void"), 105);
            getXSLTParametersPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXSLTParameters", "com.seldevia.operations.impl.DfXMLTransformOperation", "", "", "", "java.util.HashMap"), 110);
            setExecuteImportOperationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExecuteImportOperation", "com.seldevia.operations.impl.DfXMLTransformOperation", "boolean:", "shouldExecuteImport:", "", "void"), 115);
            shouldExecuteImportOperationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldExecuteImportOperation", "com.seldevia.operations.impl.DfXMLTransformOperation", "", "", "", "boolean"), 120);
        }
        catch(Throwable throwable)
        {
            // Writing throw before the call tells the compiler the block ends here, so the final
            // fields need no assignment on this path, while the original throwable leaves rethrow
            // without wrapping.
            throw rethrow(throwable);
        }
    }
}
