/*
 * Models one link chunk in an XML node tree. The constructor passes the link name, status, object
 * id, type and parent up to DfXMLChildChunk and keeps a version label and a link template.
 * Starting the chunk clears the suppress-children flag and opens a builder chunk under its id.
 * Ending it either just closes that chunk, or also registers a child link and writes the
 * template's text for it. Every body runs inside the same tracing steps, which do nothing extra
 * while the tracing guard returns false.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Represents a link inside the XML document.
 */
public class DfXMLLinkChildChunk extends DfXMLChildChunk
{
    /**
     * Version label passed to the builder when the child link is added; set once in the
     * constructor.
     */
    String m_versionLabel;
    /**
     * Template components evaluated to produce the text written for the link; the array is stored
     * as given, not copied.
     */
    DfApplication.ITemplateComponent[] m_linkTemplate;
    /**
     * Static join point descriptions, one per traced member, filled in by ajc$preClinit from the
     * static initializer and null until then.
     */
    private static JoinPoint.StaticPart doStartChunkJoinPoint;
    private static JoinPoint.StaticPart endChunkAndWriteLinkJoinPoint;
    private static JoinPoint.StaticPart endChunkJoinPoint;
    private static JoinPoint.StaticPart wasUserEntityJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;
    static
    {
        // Runs at class initialization, so every join point field is set before any constructor or
        // method can read it.
        ajc$preClinit();
    }

    public DfXMLLinkChildChunk(final IDfNodeTreeBuilder builder, final String status, final String objectID, final boolean vde, final String linkName, final String objectType, final String versionLabel, final DfApplication.ITemplateComponent[] linkTemplate, final DfXMLChunk parent)
        throws IOException, Exception
    {
        // The superclass call sits outside the try, so an exception from the parent constructor
        // reaches the caller with no afterThrowing trace.
        super(builder, linkName, status, objectID, vde, objectType, parent, true);
        // The join point is built at most once per call: whichever enabled tracing step comes
        // first creates it and later steps reuse it, which is why each step repeats the null
        // check.
        JoinPoint joinpoint = null;
        try
        {
            // Before advice runs only when the tracing guard returns true; otherwise no tracing
            // objects are created at all.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                {
                    // The boolean vde is boxed so that all nine constructor arguments can be
                    // recorded in the join point.
                    Object args[] = {
                        builder, status, objectID, Conversions.booleanObject(vde), linkName, objectType, versionLabel, linkTemplate, parent
                    };
                    joinpoint = Factory.makeJP(constructorJoinPoint, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Both fields are assigned after the before advice, so that advice sees the object
            // before its link state is set.
            m_versionLabel = versionLabel;
            m_linkTemplate = linkTemplate;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                {
                    Object args[] = {
                        builder, status, objectID, Conversions.booleanObject(vde), linkName, objectType, versionLabel, linkTemplate, parent
                    };
                    joinpoint = Factory.makeJP(constructorJoinPoint, this, this, args);
                }
                // After-returning advice for a constructor takes no result value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                {
                    Object args[] = {
                        builder, status, objectID, Conversions.booleanObject(vde), linkName, objectType, versionLabel, linkTemplate, parent
                    };
                    joinpoint = Factory.makeJP(constructorJoinPoint, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // The original throwable is rethrown unchanged after the afterThrowing advice, so
            // callers see the same exception the body raised.
            throw throwable;
        }
    }

    /**
     * Opens a builder chunk keyed by m_chunkID; endChunk and endChunkAndWriteLink each call
     * endChunk on the context stack's builder to close it.
     */
    @Override
    void doStartChunk(final IDfNodeTreeBuilder builder)
        throws IOException, Exception
    {
        JoinPoint joinpoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(doStartChunkJoinPoint, this, this, builder);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // m_suppressChildren is reset to false on every start, whatever value it held before.
            m_suppressChildren = false;
            builder.startChunk(m_chunkID);
            // For a void method the after-returning advice is given a null result.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(doStartChunkJoinPoint, this, this, builder);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(doStartChunkJoinPoint, this, this, builder);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Closes the link's chunk, registers it as a child link, then renders the link template and
     * writes the text to the context's XML writer.
     */
    @Override
    public void endChunkAndWriteLink(final DfContextStack c)
        throws IOException, Exception
    {
        JoinPoint joinpoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(endChunkAndWriteLinkJoinPoint, this, this, c);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The chunk is ended before addChildLink is called, and the string that call returns
            // is needed before the template can be evaluated, so these steps must keep this order.
            c.m_builder.endChunk();
            String nodeLink = c.m_builder.addChildLink(getNodeMappingKey(), m_chunkID, m_versionLabel, false);
            // Exposes the link string to the template as an extra variable named location, built
            // from a DummyCollectorActionFactory that wraps nodeLink.
            DfVariable extraVars[] = {
                new DfVariable("location", null, null, new DummyCollectorActionFactory(nodeLink), DfConstants.EMPTY_STRING)
            };
            // The template is evaluated against this chunk, the location variable and the context
            // stack, and its text is written as is with no escaping here.
            String linktext = DfSetMetadata.evaluateTemplate(m_linkTemplate, this, extraVars, c);
            c.m_XMLWriter.write(linktext);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(endChunkAndWriteLinkJoinPoint, this, this, c);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(endChunkAndWriteLinkJoinPoint, this, this, c);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Closes the builder chunk without adding a child link or writing any text, unlike
     * endChunkAndWriteLink.
     */
    @Override
    public void endChunk(final DfContextStack c)
        throws IOException
    {
        JoinPoint joinpoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(endChunkJoinPoint, this, this, c);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            c.m_builder.endChunk();
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(endChunkJoinPoint, this, this, c);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(endChunkJoinPoint, this, this, c);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Always reports false for a link chunk, whatever the superclass would return.
     */
    @Override
    public boolean wasUserEntity()
    {
        JoinPoint joinpoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(wasUserEntityJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean result = false;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only for the after-returning advice; the primitive is what
                // the method returns.
                Object traced = Conversions.booleanObject(result);
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(wasUserEntityJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, joinpoint);
            }
            return result;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(wasUserEntityJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Builds the static join point descriptions used by the tracing advice.
    private static void ajc$preClinit()
    {
        // The Factory is tied to this class and its source file name; each makeSJP call records a
        // member's kind, name, declaring type, parameter types and names, declared exceptions and
        // return type.
        Factory factory = new Factory("DfXMLLinkChildChunk.java", DfXMLLinkChildChunk.class);
        doStartChunkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "doStartChunk", "com.seldevia.xml.common.DfXMLLinkChildChunk", "com.seldevia.xml.common.IDfNodeTreeBuilder", "builder", "java.io.IOException:java.lang.Exception", "void"), 43);
        endChunkAndWriteLinkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endChunkAndWriteLink", "com.seldevia.xml.common.DfXMLLinkChildChunk", "com.seldevia.xml.common.DfContextStack", "c", "java.io.IOException:java.lang.Exception", "void"), 51);
        endChunkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endChunk", "com.seldevia.xml.common.DfXMLLinkChildChunk", "com.seldevia.xml.common.DfContextStack", "c", "java.io.IOException", "void"), 68);
        wasUserEntityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "wasUserEntity", "com.seldevia.xml.common.DfXMLLinkChildChunk", "", "", "", "boolean"), 73);
        // The constructor is described as an initialization join point rather than a method
        // execution, listing all nine parameter types and names in constructor order.
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfXMLLinkChildChunk", "com.seldevia.xml.common.IDfNodeTreeBuilder:java.lang.String:java.lang.String:boolean:java.lang.String:java.lang.String:java.lang.String:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:com.seldevia.xml.common.DfXMLChunk", "builder:status:objectID:vde:linkName:objectType:versionLabel:linkTemplate:parent", "java.io.IOException:java.lang.Exception"), 36);
    }
}
