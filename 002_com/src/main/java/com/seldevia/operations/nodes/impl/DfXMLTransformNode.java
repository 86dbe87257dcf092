/*
 * Configures one node of an XML transform operation: the stylesheet to apply, where the result
 * goes, the input and output formats, XSLT parameters and whether an import follows the transform.
 * The node keeps almost none of this itself. The transform spec and both formats go into the
 * operation cache keyed by this node, the import flag goes into that cache keyed by the operation
 * object, and the URL, reader, DOMs, system id, input object id and XSLT parameters are held on
 * the operation object. Destination and name stay with the superclass. populateNodeFromPkgItem
 * reads a content package item, routes its stylesheet and output through these setters by data
 * type, and records file outputs in the operation's node-id map. Every method body is wrapped in
 * before, afterReturning and afterThrowing calls to TracingAspect, using static join-point parts
 * built once when the class is initialised; getDomFromFile is a static helper that parses a file
 * into a DOM.
 */
package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.DfNotSerializableProperties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.DfXMLTransformOperation;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfXMLTransformNodeInternal;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackage;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem;
import com.seldevia.operations.contentpackage.IDfXMLTransformStylesheet;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfXMLTransformOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.nodes.internal.IXMLTransformNodeInternal;

import java.io.FileInputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.InputSource;

/**
 * Transform-specific node on top of DfOperationNode. Its only declared fields are the static
 * join-point parts at the end of the class, so every accessor below reads or writes state owned by
 * the superclass, the operation cache or the operation object. A maintainer adding a property must
 * choose which of those stores will own it.
 */
public class DfXMLTransformNode extends DfOperationNode implements IDfXMLTransformNodeInternal, IXMLTransformNodeInternal
{

    /**
     * Called to set up the node's property holder. Each call assigns a new
     * DfNotSerializableProperties to the inherited m_properties field, so anything reachable
     * through the previous holder is no longer reachable through that field afterwards.
     */
    protected void initProperties()
        throws DfException
    {
        // The join point starts as null and is built at most once per call, by whichever tracing
        // step runs first. Later steps reuse the same object, so the before, afterReturning and
        // afterThrowing calls of one invocation all receive the same join point.
        JoinPoint joinPoint = null;
        try
        {
            // The tracing calls run only when BaseTracingAspect.ajc$if$2baad72c() returns true.
            // The check is repeated before every tracing step rather than cached, so when it
            // returns false the body runs with no aspect lookup and no join point is ever built.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpInitProperties, this, this);
                // The before call receives the join point ahead of the real work, so the aspect
                // sees the call even if the body then throws.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This assignment is the whole body; the tracing steps around it do not change what is
            // stored.
            m_properties = new DfNotSerializableProperties();
            // A void method has no result, so null is what afterReturning receives for it.
            java.lang.Object noResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpInitProperties, this, this);
                // The afterReturning call sits inside the try block, so if the aspect itself
                // throws here, the catch below also reports that throwable to afterThrowing before
                // rethrowing it.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            // The catch takes every Throwable, including runtime exceptions and errors, so
            // afterThrowing sees all failures of the body and of the earlier tracing steps.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpInitProperties, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The same throwable is rethrown unchanged, so callers see exactly what the body
            // threw; tracing only observes and never swallows or wraps a failure.
            throw throwable;
        }
    }

    /**
     * Stores the transform spec for this node. Any object is accepted without a type check:
     * populateNodeFromPkgItem passes a repository IDfSysObject, a server-side file or a URL,
     * depending on the stylesheet's data type. getTransformation reads the value back from the
     * same place.
     */
    public void setTransformation(java.lang.Object transformObj)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetTransformation, this, this, transformObj);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The spec is stored in the operation's cache keyed by this node, not in a node field,
            // so two nodes of the same operation keep separate specs.
            getOperationInternal().getOperationCache().setTransformSpec(this, transformObj);
            java.lang.Object noResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetTransformation, this, this, transformObj);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetTransformation, this, this, transformObj);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Sets where this node's transform result goes. Strings are accepted for convenience and
     * turned into a file object before the superclass stores the value, so getDestination never
     * returns a raw String that came through this method.
     */
    public void setDestination(java.lang.Object destinationObj)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetDestination, this, this, destinationObj);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A path given as a string is wrapped into a file object
            java.lang.Object destination = destinationObj;
            // Example: "out/result.xml" becomes new DfFile("out/result.xml"), while an
            // IDfSysObject or an existing file object passes through unchanged. A null argument
            // also passes through, because instanceof is false for null.
            if (destination instanceof java.lang.String)
                destination = new DfFile((java.lang.String)destination);
            // The superclass owns the stored destination; getDestination below reads it back
            // through super.getDestination.
            super.setDestination(destination);
            java.lang.Object noResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetDestination, this, this, destinationObj);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetDestination, this, this, destinationObj);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Sets the node name by delegating to the superclass; the override adds only tracing around
     * the call.
     */
    public void setName(java.lang.String name)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetName, this, this, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            super.setName(name);
            java.lang.Object noResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetName, this, this, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetName, this, this, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the spec stored by setTransformation for this node, read from the same
     * operation-cache entry. When nothing was stored, the result is whatever the cache returns for
     * a missing key.
     */
    public java.lang.Object getTransformation()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetTransformation, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The null start value is replaced at once by the cache lookup; it does not act as a
            // default.
            java.lang.Object transformSpec = null;
            transformSpec = getOperationInternal().getOperationCache().getTransformSpec(this);
            java.lang.Object result = transformSpec;
            // The traced copy is the same reference that is returned, so the aspect sees exactly
            // what the caller gets.
            java.lang.Object tracedResult = result;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetTransformation, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }
            return result;
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetTransformation, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns only the node-level destination kept by the superclass. The operation-wide
     * destination is separate, and setOutputFormat checks both before it chooses a fallback.
     */
    public java.lang.Object getDestination()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetDestination, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reading through super skips this class's setDestination logic, but any String given
            // to setDestination was already wrapped before it was stored.
            java.lang.Object destination = super.getDestination();
            java.lang.Object tracedDestination = destination;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetDestination, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedDestination, joinPoint);
            }
            return destination;
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetDestination, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the name kept by the superclass, with tracing around the call.
     */
    public java.lang.String getName()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetName, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            java.lang.String name = super.getName();
            java.lang.String tracedName = name;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetName, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedName, joinPoint);
            }
            return name;
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetName, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores the input format for this node in the operation cache, keyed by the node. The value
     * is not checked here; getInputFormat returns it as given.
     */
    public void setInputFormat(java.lang.String inputFormat)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetInputFormat, this, this, inputFormat);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            getOperationInternal().getOperationCache().setInpFormatTrans(this, inputFormat);
            java.lang.Object noResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetInputFormat, this, this, inputFormat);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetInputFormat, this, this, inputFormat);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores the output format for this node and, when no destination has been chosen yet, makes
     * the node's own object the destination. The fallback means that setting only an output format
     * is enough to write the result back to the repository object the node was built on.
     */
    public void setOutputFormat(java.lang.String destinationFormat)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetOutputFormat, this, this, destinationFormat);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The format is stored before the destination check, so if the fallback below throws,
            // the format stays recorded.
            getOperationInternal().getOperationCache().setOutputFormatTrans(this, destinationFormat);
            // Both destinations must be null for the fallback to apply. The node-level one is read
            // through this class's getDestination, and the operation-level one through a cast of
            // getOperation() to DfXMLTransformOperation, which throws ClassCastException for any
            // other operation type. Example: a node on object X with neither destination set ends
            // with X as its destination; once the package output has been set on the operation, no
            // node falls back.
            if (null == getDestination() && null == ((DfXMLTransformOperation)getOperation()).getDestination())
            {
                // When getObject() returns null, the node is left without a destination and no
                // error is raised here.
                IDfSysObject sysObject = getObject();
                if (null != sysObject)
                    setDestination(sysObject);
            }
            java.lang.Object noResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetOutputFormat, this, this, destinationFormat);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetOutputFormat, this, this, destinationFormat);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the input format that setInputFormat stored for this node in the operation cache.
     */
    public java.lang.String getInputFormat()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetInputFormat, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This reads the same cache entry, keyed by the same node, that setInputFormat writes.
            java.lang.String inputFormat = getOperationInternal().getOperationCache().getInpFormatTrans(this);
            java.lang.String tracedInputFormat = inputFormat;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetInputFormat, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedInputFormat, joinPoint);
            }
            return inputFormat;
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetInputFormat, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the output format stored by setOutputFormat. Unlike getInputFormat, it declares no
     * checked exception, so the cache call inside can only fail with an unchecked throwable.
     */
    public java.lang.String getOutputFormat()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetOutputFormat, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            java.lang.String outputFormat = getOperationInternal().getOperationCache().getOutputFormatTrans(this);
            java.lang.String tracedOutputFormat = outputFormat;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetOutputFormat, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedOutputFormat, joinPoint);
            }
            return outputFormat;
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetOutputFormat, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the URL held on the operation object rather than in the operation cache. The cast to
     * DfXMLTransformOperationObject throws ClassCastException if the node's operation object has a
     * different type; every accessor from here through the XSLT parameters shares that rule.
     */
    public java.net.URL getURL()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetURL, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            java.net.URL url = ((DfXMLTransformOperationObject)getOperationObject()).getURL();
            java.net.URL tracedUrl = url;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetURL, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedUrl, joinPoint);
            }
            return url;
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetURL, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Passes the URL to the operation object; getURL reads it back from there. The value is not
     * validated here.
     */
    public void setURL(java.net.URL oURL)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetURL, this, this, oURL);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ((DfXMLTransformOperationObject)getOperationObject()).setURL(oURL);
            java.lang.Object noResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetURL, this, this, oURL);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetURL, this, this, oURL);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the reader held on the operation object. The node keeps no reference of its own, so
     * the operation object owns the reader.
     */
    public java.io.Reader getReader()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetReader, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            java.io.Reader reader = ((DfXMLTransformOperationObject)getOperationObject()).getReader();
            java.io.Reader tracedReader = reader;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetReader, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedReader, joinPoint);
            }
            return reader;
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetReader, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Hands the reader to the operation object, which becomes the place getReader reads it from.
     */
    public void setReader(java.io.Reader oReader)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetReader, this, this, oReader);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ((DfXMLTransformOperationObject)getOperationObject()).setReader(oReader);
            java.lang.Object noResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetReader, this, this, oReader);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetReader, this, this, oReader);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the input DOM held on the operation object.
     */
    public org.w3c.dom.Document getInputDom()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetInputDom, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            org.w3c.dom.Document document = ((DfXMLTransformOperationObject)getOperationObject()).getInputDom();
            org.w3c.dom.Document tracedDocument = document;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetInputDom, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedDocument, joinPoint);
            }
            return document;
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetInputDom, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores the input DOM on the operation object, where getInputDom reads it back.
     */
    public void setInputDom(org.w3c.dom.Document oInputDom)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetInputDom, this, this, oInputDom);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ((DfXMLTransformOperationObject)getOperationObject()).setInputDom(oInputDom);
            java.lang.Object noResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetInputDom, this, this, oInputDom);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetInputDom, this, this, oInputDom);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the transform DOM held on the operation object; it is kept apart from the transform
     * spec, which lives in the operation cache.
     */
    public org.w3c.dom.Document getTransformDom()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetTransformDom, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            org.w3c.dom.Document document = ((DfXMLTransformOperationObject)getOperationObject()).getTransformDom();
            org.w3c.dom.Document tracedDocument = document;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetTransformDom, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedDocument, joinPoint);
            }
            return document;
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetTransformDom, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores the transform DOM on the operation object. This does not touch the spec written by
     * setTransformation, so the two can hold different values at once.
     */
    public void setTransformDom(org.w3c.dom.Document oDom)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetTransformDom, this, this, oDom);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ((DfXMLTransformOperationObject)getOperationObject()).setTransformDom(oDom);
            java.lang.Object noResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetTransformDom, this, this, oDom);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetTransformDom, this, this, oDom);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the system id held on the operation object next to the transform DOM.
     */
    public java.lang.String getTransformDomSystemId()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetTransformDomSystemId, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            java.lang.String systemId = ((DfXMLTransformOperationObject)getOperationObject()).getTransformDomSystemId();
            java.lang.String tracedSystemId = systemId;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetTransformDomSystemId, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedSystemId, joinPoint);
            }
            return systemId;
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetTransformDomSystemId, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores the system id on the operation object. Like any InputSource system id, it is the base
     * that relative references inside the transform DOM's source would be resolved against.
     */
    public void setTransformDomSystemId(java.lang.String systemId)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetTransformDomSystemId, this, this, systemId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ((DfXMLTransformOperationObject)getOperationObject()).setTransformDomSystemId(systemId);
            java.lang.Object noResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetTransformDomSystemId, this, this, systemId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetTransformDomSystemId, this, this, systemId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Records the id of the input object on the operation object; getInputObjectId returns it from
     * there.
     */
    public void setInputObjectId(com.seldevia.fc.common.IDfId objectId)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetInputObjectId, this, this, objectId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ((DfXMLTransformOperationObject)getOperationObject()).setInputObjectId(objectId);
            java.lang.Object noResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetInputObjectId, this, this, objectId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetInputObjectId, this, this, objectId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the input object id held on the operation object, or whatever that object holds when
     * no id was set.
     */
    public com.seldevia.fc.common.IDfId getInputObjectId()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetInputObjectId, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            com.seldevia.fc.common.IDfId inputObjectId = ((DfXMLTransformOperationObject)getOperationObject()).getInputObjectId();
            com.seldevia.fc.common.IDfId tracedInputObjectId = inputObjectId;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetInputObjectId, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedInputObjectId, joinPoint);
            }
            return inputObjectId;
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetInputObjectId, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Records whether an import should follow the transform. Either value is stored explicitly, so
     * after any call, even with false, the operation-wide default no longer applies to this node.
     * The entry is keyed by the operation object, not by the node.
     */
    public void setExecuteImportOperation(boolean shouldExecuteImportOperation)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetExecuteImportOperation, this, this, Conversions.booleanObject(shouldExecuteImportOperation));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The cast happens before the branch, so an operation object of the wrong type fails
            // before anything is stored.
            DfXMLTransformOperationObject tOp = (DfXMLTransformOperationObject)getOperationObject();
            if (shouldExecuteImportOperation)
                getOperationInternal().getOperationCache().setExecImportAfterTransform(tOp, java.lang.Boolean.TRUE);
            else
                getOperationInternal().getOperationCache().setExecImportAfterTransform(tOp, java.lang.Boolean.FALSE);
            java.lang.Object noResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetExecuteImportOperation, this, this, Conversions.booleanObject(shouldExecuteImportOperation));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetExecuteImportOperation, this, this, Conversions.booleanObject(shouldExecuteImportOperation));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Decides whether an import follows the transform. A stored node-level value wins; otherwise
     * the operation-wide setting is used.
     */
    public boolean shouldExecuteImportOperation()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpShouldExecuteImportOperation, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The operation is cast to DfXMLTransformOperation to reach its
            // shouldExecuteImportOperation, so this method throws ClassCastException for any other
            // operation type.
            DfXMLTransformOperation operation = (DfXMLTransformOperation)getOperationInternal();
            // Example: with nothing stored, the value is null and the operation's setting decides.
            // After setExecuteImportOperation(false), the value is FALSE and the result is false
            // even if the operation says true.
            java.lang.Boolean value = operation.getOperationCache().getExecImportAfterTransform((DfXMLTransformOperationObject)getOperationObject());
            // Without a node-specific setting the operation-wide setting applies
            boolean execImport = false;
            if(null == value)
                execImport = operation.shouldExecuteImportOperation();
            else
                execImport = value.booleanValue();
            boolean result = execImport;
            boolean tracedResult = result;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean result is boxed only for the aspect; callers still receive the
                // primitive.
                java.lang.Object traced = Conversions.booleanObject(tracedResult);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpShouldExecuteImportOperation, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinPoint);
            }
            return result;
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpShouldExecuteImportOperation, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Adds or replaces one XSLT parameter on the operation object.
     * handleStyleSheetForTransformNode calls this once for each parameter the package stylesheet
     * carries.
     */
    public void setXSLTParameter(java.lang.String name, java.lang.String value)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetXSLTParameter, this, this, name, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ((DfXMLTransformOperationObject)getOperationObject()).setXSLTParameter(name, value);
            java.lang.Object noResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetXSLTParameter, this, this, name, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetXSLTParameter, this, this, name, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the parameter map held by the operation object, typed as Map for callers. Whether it
     * is a live view or a copy depends on the operation object.
     */
    public java.util.Map getXSLTParameters()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetXSLTParameters, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The operation object returns a HashMap, and it is handed on without being rebuilt
            // here.
            java.util.HashMap xsltParams = ((DfXMLTransformOperationObject)getOperationObject()).getXSLTParameters();
            java.util.HashMap tracedParams = xsltParams;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetXSLTParameters, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedParams, joinPoint);
            }
            return xsltParams;
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetXSLTParameters, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Creates a node for the given operation. All setup is done by the superclass constructor;
     * this body adds only tracing.
     */
    public DfXMLTransformNode(IDfOperation oOper)
        throws DfException
    {
        // Java requires the superclass constructor first, so it runs before any tracing step, and
        // a throw from it never reaches the afterThrowing call below.
        super(oOper);
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this, oOper);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this, oOper);
                // Constructors report completion through an afterReturning call that takes only
                // the join point, since there is no result to pass.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this, oOper);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
        return;
    }

    /**
     * Fills the node from a content package item. The base fields come first, then the stylesheet,
     * then the output. The item must be an IDfXMLTransformPackageItem; any other item fails the
     * cast after the superclass has already applied its part.
     */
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
                    joinPoint = Factory.makeJP(jpPopulateNodeFromPkgItem, this, this, pkgItem);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The superclass step runs first, so base node state from the item is in place before
            // any transform-specific setter runs.
            super.populateNodeFromPkgItem(pkgItem);
            IDfXMLTransformPackageItem transformItem = (IDfXMLTransformPackageItem)pkgItem;
            // The stylesheet is handled before the output, so the transform spec and parameters
            // are set by the time destinations and formats are chosen.
            handleStyleSheetForTransformNode(transformItem);
            handleOutputForTransformNode(transformItem);
            java.lang.Object noResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpPopulateNodeFromPkgItem, this, this, pkgItem);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpPopulateNodeFromPkgItem, this, this, pkgItem);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Turns the item's stylesheet into a transform spec and XSLT parameters. With no stylesheet,
     * nothing is set and no parameters are copied.
     */
    private void handleStyleSheetForTransformNode(IDfXMLTransformPackageItem transformItem)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpHandleStyleSheetForTransformNode, this, this, transformItem);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfXMLTransformStylesheet stylesheet = transformItem.getStylesheet();
            if (null != stylesheet)
            {
                // Data type: 0 = repository object, 1 = file, 2 = URL
                switch (stylesheet.getDataType())
                {
                case 0:
                    // A repository stylesheet is fetched through the operation's session by its
                    // object id and must be an IDfSysObject, or the cast fails.
                    IDfSysObject transObj = (IDfSysObject)getOperation().getSession().getObject(stylesheet.asObjectId());
                    setTransformation(transObj);
                    break;

                case 1:
                    // For a file stylesheet, the server-side file of the client/server pair
                    // becomes the spec.
                    setTransformation(stylesheet.asFile().getServerFile());
                    break;

                case 2:
                    // For a URL stylesheet, the URL object itself becomes the spec.
                    setTransformation(stylesheet.asURL());
                    break;
                }
                // Parameters are copied whatever the data type, including a type that matches no
                // case above. In that case the parameters are set although no transform spec was.
                IDfEnumeration paramNameEnum = stylesheet.getParameterNames();
                while(paramNameEnum.hasMoreElements()) 
                {
                    // Each name is read as a String and its value is taken from the stylesheet, so
                    // every name in the enumeration produces one setXSLTParameter call.
                    java.lang.String paramName = (java.lang.String)paramNameEnum.nextElement();
                    setXSLTParameter(paramName, stylesheet.getParameter(paramName));
                }
            }
            java.lang.Object noResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpHandleStyleSheetForTransformNode, this, this, transformItem);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpHandleStyleSheetForTransformNode, this, this, transformItem);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Chooses the destination from the item's output or, when the item has none, from the
     * package's output. File outputs and package outputs also record this node's id against the
     * item in the operation's map. An item output whose data type matches no case sets nothing,
     * and the package output is not consulted in that case.
     */
    private void handleOutputForTransformNode(IDfXMLTransformPackageItem transformItem)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpHandleOutputForTransformNode, this, this, transformItem);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            com.seldevia.operations.contentpackage.IDfXMLTransformOutput output = transformItem.getOutput();
            if (null != output)
            {
                // Data type: 0 = repository object, 1 = file
                switch (output.getDataType())
                {
                case 0:
                    // A repository output is fetched through the session by object id and must be
                    // an IDfSysObject for the cast to succeed.
                    IDfSysObject destObj = (IDfSysObject)getOperation().getSession().getObject(output.asObjectId());
                    // setDestination runs before setOutputFormat. The fallback in setOutputFormat
                    // applies only while getDestination() returns null, so setting the destination
                    // first keeps that fallback from picking the node's own object.
                    setDestination(destObj);
                    java.lang.String outputFormat = output.getFormat();
                    // Null and empty formats are skipped. Example: a format of "" leaves any
                    // output format set earlier untouched and does not trigger the destination
                    // fallback.
                    if (null != outputFormat && outputFormat.length() > 0)
                        setOutputFormat(outputFormat);
                    break;

                case 1:
                    // A file output uses the server-side file as this node's destination. The
                    // format is not read for this type.
                    setDestination(output.asFile().getServerFile());
                    DfXMLTransformOperation transformOperation = (DfXMLTransformOperation)getOperation();
                    java.util.Map nodeIdPkgItemMap = transformOperation.getNodeIdPkgItemMap();
                    // The map entry pairs getId() with the item; a second populate call for the
                    // same node replaces the earlier entry.
                    nodeIdPkgItemMap.put(getId(), transformItem);
                    break;
                }
            } else
            {
                // Without an item output the package-level output becomes the operation destination
                IDfXMLTransformPackage pkg = (IDfXMLTransformPackage)transformItem.getPackage();
                // Only the package-level output is used here, and it is read as a client/server
                // file.
                IDfClientServerFile pkgOutput = pkg.getOutput();
                // If the package has no output either, the node gets no destination here and no
                // map entry.
                if (null != pkgOutput)
                {
                    DfXMLTransformOperation transformOperation = (DfXMLTransformOperation)getOperation();
                    // This sets the destination of the whole operation, not of the node. Every
                    // node without its own output writes the same package output again. Once it is
                    // set, setOutputFormat on any node sees a non-null operation destination and
                    // no longer falls back to the node's object.
                    transformOperation.setDestination(pkgOutput.getServerFile());
                    java.util.Map nodeIdPkgItemMap = transformOperation.getNodeIdPkgItemMap();
                    // The node is registered even though its own destination stays unset; the
                    // entry ties the shared output back to this node's item.
                    nodeIdPkgItemMap.put(getId(), transformItem);
                }
            }
            java.lang.Object noResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpHandleOutputForTransformNode, this, this, transformItem);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpHandleOutputForTransformNode, this, this, transformItem);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Parses a file into a DOM document. It first checks that the file exists, so a missing file
     * is reported with its full path, and then wraps any failure from opening or parsing into a
     * DfException.
     */
    public static org.w3c.dom.Document getDomFromFile(IDfFile file)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The method is static, so null is passed for both this and the target when the
                // join point is built.
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetDomFromFile, null, null, file);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Checking existence first gives a message that names the full path, instead of the
            // exception the stream constructor would raise.
            if (!file.exists())
                throw DfXMLUtils.generateDfException("The input file for the transformation, " + file.getFullPath() + ", does not exist");
            java.io.InputStream inputStream;
            org.w3c.dom.Document doc = null;
            try
            {
                // The stream is opened from the full path, the same path the existence check used.
                inputStream = new FileInputStream(file.getFullPath());
                // The parser comes from DfParserFactory.newDOMParser with the two flags shown; how
                // it is configured is decided by that factory.
                javax.xml.parsers.DocumentBuilder parser = com.seldevia.xml.common.DfParserFactory.newDOMParser(false, true);
                org.xml.sax.InputSource sourceFile = null;
                sourceFile = new InputSource(inputStream);
                // Setting the system id to the file's URI gives the parser a base for resolving
                // relative references in the document, such as external entities, against the
                // file's own location.
                sourceFile.setSystemId(file.getURI());
                doc = parser.parse(sourceFile);
            }
            catch(Exception exception)
            {
                // Any exception from opening or parsing is wrapped into a DfException. The
                // DfException from the existence check is thrown outside this inner try, so it is
                // not wrapped a second time.
                throw DfXMLUtils.generateDfException(exception);
            }
            org.w3c.dom.Document document = doc;
            org.w3c.dom.Document tracedDocument = document;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetDomFromFile, null, null, file);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedDocument, joinPoint);
            }
            return document;
        }
        catch (java.lang.Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetDomFromFile, null, null, file);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds one static join-point part for each traced member and stores it in the matching
     * field. Each part pairs a join-point kind with a signature giving modifiers, declaring type,
     * parameter types, parameter names, declared exceptions and return type; makeJP later combines
     * it with the runtime receiver and arguments.
     */
    private static void initJoinPointStaticParts()
    {
        // The factory is told the source file name and the class, and every part built from it
        // carries that information.
        Factory factory = new Factory("DfXMLTransformNode.java", DfXMLTransformNode.class);
        // An empty string marks an absent entry; initProperties, for example, has no parameters,
        // so its type and name lists are both empty.
        jpInitProperties = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initProperties", "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "", "", "com.seldevia.fc.common.DfException", "void"), 37);
        jpSetTransformation = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTransformation",
                "com.seldevia.operations.nodes.impl.DfXMLTransformNode", "java.lang.Object", "transformObj",
                "com.seldevia.fc.common.DfException", "void"), 50);
        jpGetOutputFormat = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOutputFormat", "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "", "", "", "java.lang.String"), 123);
        jpGetURL = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getURL", "com.seldevia.operations.nodes.impl.DfXMLTransformNode", "", "",
                "", "java.net.URL"), 128);
        jpSetURL = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setURL", "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "java.net.URL", "oURL", "", "void"), 133);
        jpGetReader = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getReader", "com.seldevia.operations.nodes.impl.DfXMLTransformNode", "",
                "", "", "java.io.Reader"), 138);
        jpSetReader = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setReader", "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "java.io.Reader", "oReader", "", "void"), 143);
        jpGetInputDom = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInputDom", "com.seldevia.operations.nodes.impl.DfXMLTransformNode", "",
                "", "", "org.w3c.dom.Document"), 148);
        jpSetInputDom = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInputDom", "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "org.w3c.dom.Document", "oInputDom", "", "void"), 153);
        jpGetTransformDom = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTransformDom", "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "", "", "", "org.w3c.dom.Document"), 158);
        jpSetTransformDom = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTransformDom", "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "org.w3c.dom.Document", "oDom", "", "void"), 163);
        jpGetTransformDomSystemId = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTransformDomSystemId",
                "com.seldevia.operations.nodes.impl.DfXMLTransformNode", "", "", "", "java.lang.String"), 168);
        // Parts are not created in declaration order. Each field is assigned exactly once, so the
        // order of these statements does not change the result.
        jpSetDestination = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDestination", "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "java.lang.Object", "destinationObj", "com.seldevia.fc.common.DfException", "void"), 64);
        jpSetTransformDomSystemId = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTransformDomSystemId",
                "com.seldevia.operations.nodes.impl.DfXMLTransformNode", "java.lang.String", "systemId", "", "void"),
                173);
        jpSetInputObjectId = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInputObjectId",
                "com.seldevia.operations.nodes.impl.DfXMLTransformNode", "com.seldevia.fc.common.IDfId", "objectId",
                "", "void"), 178);
        jpGetInputObjectId = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInputObjectId",
                "com.seldevia.operations.nodes.impl.DfXMLTransformNode", "", "", "", "com.seldevia.fc.common.IDfId"),
                183);
        jpSetExecuteImportOperation = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExecuteImportOperation",
                "com.seldevia.operations.nodes.impl.DfXMLTransformNode", "boolean", "shouldExecuteImportOperation",
                "", "void"), 188);
        jpShouldExecuteImportOperation = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shouldExecuteImportOperation",
                "com.seldevia.operations.nodes.impl.DfXMLTransformNode", "", "", "", "boolean"), 202);
        // With more than one parameter, types and names are joined by colons in matching order,
        // here name and value.
        jpSetXSLTParameter = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setXSLTParameter",
                "com.seldevia.operations.nodes.impl.DfXMLTransformNode", "java.lang.String:java.lang.String",
                "name:value", "", "void"), 212);
        jpGetXSLTParameters = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXSLTParameters",
                "com.seldevia.operations.nodes.impl.DfXMLTransformNode", "", "", "", "java.util.Map"), 217);
        jpPopulateNodeFromPkgItem = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "populateNodeFromPkgItem",
                "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "com.seldevia.operations.contentpackage.IDfContentPackageItem", "pkgItem",
                "com.seldevia.fc.common.DfException", "void"), 228);
        jpHandleStyleSheetForTransformNode = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleStyleSheetForTransformNode",
                "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem", "transformItem",
                "com.seldevia.fc.common.DfException", "void"), 237);
        jpHandleOutputForTransformNode = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleOutputForTransformNode",
                "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem", "transformItem",
                "com.seldevia.fc.common.DfException", "void"), 265);
        jpSetName = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "java.lang.String", "name", "com.seldevia.fc.common.DfException", "void"), 73);
        // The signature of the static parser helper; its join points are built with null
        // receivers, as seen in getDomFromFile.
        jpGetDomFromFile = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getDomFromFile", "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "com.seldevia.operations.IDfFile", "file", "com.seldevia.fc.common.DfException",
                "org.w3c.dom.Document"), 306);
        // The constructor uses the "initialization" kind and a constructor signature, which
        // carries no method name and no return type.
        jpConstructor = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "com.seldevia.operations.IDfOperation", "oOper", "com.seldevia.fc.common.DfException"), 223);
        jpGetTransformation = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTransformation",
                "com.seldevia.operations.nodes.impl.DfXMLTransformNode", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.Object"), 80);
        jpGetDestination = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDestination", "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "", "", "com.seldevia.fc.common.DfException", "java.lang.Object"), 89);
        jpGetName = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getName", "com.seldevia.operations.nodes.impl.DfXMLTransformNode", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 94);
        jpSetInputFormat = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInputFormat", "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "java.lang.String", "inputFormat", "com.seldevia.fc.common.DfException", "void"), 99);
        jpSetOutputFormat = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOutputFormat", "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "java.lang.String", "destinationFormat", "com.seldevia.fc.common.DfException", "void"), 105);
        jpGetInputFormat = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInputFormat", "com.seldevia.operations.nodes.impl.DfXMLTransformNode",
                "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 118);
    }

    /**
     * Each static part is assigned only in initJoinPointStaticParts and read through makeJP in its
     * method. Adding or renaming a traced member needs a new field here, an assignment there and a
     * matching makeJP reference in the method.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart jpInitProperties;
    private static org.aspectj.lang.JoinPoint.StaticPart jpSetTransformation;
    private static org.aspectj.lang.JoinPoint.StaticPart jpSetDestination;
    private static org.aspectj.lang.JoinPoint.StaticPart jpSetName;
    private static org.aspectj.lang.JoinPoint.StaticPart jpGetTransformation;
    private static org.aspectj.lang.JoinPoint.StaticPart jpGetDestination;
    private static org.aspectj.lang.JoinPoint.StaticPart jpGetName;
    private static org.aspectj.lang.JoinPoint.StaticPart jpSetInputFormat;
    private static org.aspectj.lang.JoinPoint.StaticPart jpSetOutputFormat;
    private static org.aspectj.lang.JoinPoint.StaticPart jpGetInputFormat;
    private static org.aspectj.lang.JoinPoint.StaticPart jpGetOutputFormat;
    private static org.aspectj.lang.JoinPoint.StaticPart jpGetURL;
    private static org.aspectj.lang.JoinPoint.StaticPart jpSetURL;
    private static org.aspectj.lang.JoinPoint.StaticPart jpGetReader;
    private static org.aspectj.lang.JoinPoint.StaticPart jpSetReader;
    private static org.aspectj.lang.JoinPoint.StaticPart jpGetInputDom;
    private static org.aspectj.lang.JoinPoint.StaticPart jpSetInputDom;
    private static org.aspectj.lang.JoinPoint.StaticPart jpGetTransformDom;
    private static org.aspectj.lang.JoinPoint.StaticPart jpSetTransformDom;
    private static org.aspectj.lang.JoinPoint.StaticPart jpGetTransformDomSystemId;
    private static org.aspectj.lang.JoinPoint.StaticPart jpSetTransformDomSystemId;
    private static org.aspectj.lang.JoinPoint.StaticPart jpSetInputObjectId;
    private static org.aspectj.lang.JoinPoint.StaticPart jpGetInputObjectId;
    private static org.aspectj.lang.JoinPoint.StaticPart jpSetExecuteImportOperation;
    private static org.aspectj.lang.JoinPoint.StaticPart jpShouldExecuteImportOperation;
    private static org.aspectj.lang.JoinPoint.StaticPart jpSetXSLTParameter;
    private static org.aspectj.lang.JoinPoint.StaticPart jpGetXSLTParameters;
    private static org.aspectj.lang.JoinPoint.StaticPart jpPopulateNodeFromPkgItem;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHandleStyleSheetForTransformNode;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHandleOutputForTransformNode;
    private static org.aspectj.lang.JoinPoint.StaticPart jpGetDomFromFile;
    private static org.aspectj.lang.JoinPoint.StaticPart jpConstructor;

    /**
     * Static initializers and field initializers run in textual order. The fields above have no
     * initializers, so nothing resets the values set here; a field initializer placed after this
     * block would overwrite them.
     */
    static 
    {
        // This runs once during class initialisation, before any instance method or getDomFromFile
        // can build a join point from these fields.
        initJoinPointStaticParts();
    }
}
