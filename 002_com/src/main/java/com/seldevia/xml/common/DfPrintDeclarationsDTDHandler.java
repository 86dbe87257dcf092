/*
 * Turns SAX DTD events into declaration text on the context stack's XML writer, rebuilding the
 * prolog as an XML declaration, an optional DOCTYPE head, and an internal subset between "[" and
 * "]". startDTD writes the declaration and the DOCTYPE head but leaves the head open. Each
 * declaration callback calls handleLeftBracket before writing, so "[" appears once, ahead of the
 * first declaration. endDTD then closes the subset and the DOCTYPE. External and unparsed entity
 * declarations are also recorded in the context stack's entity table through entityDeclaration,
 * and endDocument, once the DTD has ended, writes those not marked as referenced. Each method
 * except the static setup runs inside AspectJ tracing advice that reports entry, normal return and
 * any thrown error, and the error is rethrown unchanged.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.SAXException;

/**
 * One instance serves one document. The bracket, XML-declaration and prolog-ended flags are only
 * ever set to true by this class, so reusing an instance would skip the "[" and the declaration
 * unless other code clears the flags.
 */
public class DfPrintDeclarationsDTDHandler implements IDfDTDHandler
{

    /**
     * Stores the context stack and the two mode flags. The callbacks use the stack's writer,
     * builder, serializer and entity table. m_omitDocType starts false and no method of this class
     * changes it, so the branches guarded by it run by default.
     */
    DfPrintDeclarationsDTDHandler(DfContextStack contextStack,
            DfXMLSerializer serializer, boolean outboundMode, boolean suppressWritingDOCTYPE)
    {
        // The join point is built lazily and shared by the entry, return and error advice of one
        // call. At most one is built per call, and none is built when tracing is off.
        JoinPoint point = null;
        try
        {
            // BaseTracingAspect's condition is tested before each advice call. When it is false,
            // no tracing object is touched and only the body runs.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this, new Object[] {contextStack, serializer, Conversions.booleanObject(outboundMode), Conversions.booleanObject(suppressWritingDOCTYPE)});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // All four flags are first cleared, then two of them are overwritten from the
            // arguments, so m_omitDocType and m_isXMLDeclDone stay false after construction.
            m_outboundMode = false;
            m_omitDocType = false;
            m_suppressWritingDOCTYPE = false;
            m_isXMLDeclDone = false;
            m_contextStack = contextStack;
            m_serializer = serializer;
            m_outboundMode = outboundMode;
            m_suppressWritingDOCTYPE = suppressWritingDOCTYPE;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this, new Object[] {contextStack, serializer, Conversions.booleanObject(outboundMode), Conversions.booleanObject(suppressWritingDOCTYPE)});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch(Throwable e)
        {
            // Any Throwable, checked or unchecked, goes to the after-throwing advice and is then
            // rethrown as is. Callers see the same exception they would see without tracing.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this, new Object[] {contextStack, serializer, Conversions.booleanObject(outboundMode), Conversions.booleanObject(suppressWritingDOCTYPE)});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Opens the internal subset by writing a newline and "[" on the first call. Later calls do
     * nothing. Because every method that writes declaration text calls this first, a DTD with no
     * declarations gets no brackets. endDTD writes the matching "]" only when the flag set here is
     * true.
     */
    private void handleLeftBracket()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The flag makes the call idempotent, so callers never check it themselves.
            if(!m_isLeftBracketWritten)
            {
                m_contextStack.m_XMLWriter.write("\n");
                m_contextStack.m_XMLWriter.write("[");
                m_isLeftBracketWritten = true;
            }
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Does nothing beyond tracing. In this class the XML declaration is written later, from
     * startDTD.
     */
    @Override
    public void startDocument()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes the element declaration verbatim with no check on the model. For example, name "para"
     * and model "(#PCDATA)" give <!ELEMENT para (#PCDATA)> followed by a newline.
     */
    @Override
    public void elementDecl(String name, String model)
        throws SAXException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, name, model);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The subset must be open before the first declaration is written inside it.
            handleLeftBracket();
            m_contextStack.m_XMLWriter.write("<!ELEMENT " + name + " " + model + ">");
            m_contextStack.m_XMLWriter.write("\n");
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, name, model);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, name, model);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Builds an attribute-list declaration from the five SAX parts. The default keyword and the
     * quoted default value are each optional.
     */
    @Override
    public void attributeDecl(String eName, String aName, String type, String valueDefault, String value)
        throws SAXException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {eName, aName, type, valueDefault, value});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            handleLeftBracket();
            // The 40 is only an initial capacity, and the buffer grows for longer declarations.
            StringBuffer buffer = new StringBuffer(40);
            buffer.append("<!ATTLIST ").append(eName).append(' ').append(aName).append(' ').append(type);
            // A null default keyword and a null value are left out entirely. For example, "img",
            // "src", "CDATA", "#REQUIRED" and null give <!ATTLIST img src CDATA #REQUIRED>.
            if(valueDefault != null)
                buffer.append(' ').append(valueDefault);
            // The value is wrapped in double quotes but not escaped. For example, "#FIXED" with
            // "1" adds #FIXED "1" before the closing '>'.
            if(value != null)
                buffer.append(" \"").append(value).append('"');
            buffer.append('>');
            m_contextStack.m_XMLWriter.write(buffer.toString());
            m_contextStack.m_XMLWriter.write("\n");
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {eName, aName, type, valueDefault, value});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {eName, aName, type, valueDefault, value});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes an internal entity with its value in double quotes, after escaping embedded quotes.
     * Both name and value must be non-null, because indexOf and startsWith are called on them.
     */
    @Override
    public void internalEntityDecl(String name, String value)
        throws SAXException
    {
        // the value as passed in, for tracing after it has been escaped
        String originalValue = value;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, name, originalValue);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // When doc types are omitted, nothing is written and the escaping is skipped too.
            // Unlike external entities, internal ones are never recorded in the entity table.
            if(!m_omitDocType)
            {
                handleLeftBracket();
                // The value is written inside double quotes, so every embedded double quote is
                // replaced by &quot;. For example, a"b"c becomes a&quot;b&quot;c. A value with no
                // quote is used unchanged.
                int pos = value.indexOf("\"");
                if(pos != -1)
                {
                    // Each replacement turns one character into six, so the extra 5 fits exactly
                    // one quote. Beyond that the buffer grows on demand.
                    StringBuffer newValue = new StringBuffer(value.length() + 5);
                    int start = 0;
                    // Trace for a"b: pos is 1, so "a" and &quot; are appended and start becomes 2.
                    // The next search from 2 finds nothing, so "b" is appended and the value
                    // becomes a&quot;b.
                    do
                    {
                        newValue.append(value.substring(start, pos));
                        newValue.append("&quot;");
                        // Searching from pos + 1 steps past the quote just handled. Without it the
                        // loop would find the same quote forever.
                        start = pos + 1;
                        if((pos = value.indexOf("\"", pos + 1)) == -1)
                        {
                            newValue.append(value.substring(start, value.length()));
                            // The value is replaced only after the last quote is found. Until
                            // then, value still holds the original text that the searches scan.
                            value = newValue.toString();
                        }
                    } while(pos != -1);
                }
                String str = null;
                // A leading '%' marks a parameter entity. It is written with a space after it, so
                // "%defs" becomes <!ENTITY % defs "...">.
                if(name.startsWith("%"))
                    str = "<!ENTITY % " + name.substring(1) + " \"" + value + "\">";
                else
                    str = "<!ENTITY " + name + " \"" + value + "\">";
                m_contextStack.m_XMLWriter.write(str);
                m_contextStack.m_XMLWriter.write("\n");
            }
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, name, originalValue);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, name, originalValue);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Records the external entity in the entity table before any writing, so endDocument can later
     * consider it. The declaration text is written only in outbound mode, and this path does not
     * consult m_omitDocType.
     */
    @Override
    public void externalEntityDecl(String name, String publicId, String systemId)
        throws SAXException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {name, publicId, systemId});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The table receives the full, unchanged ids whether or not a declaration is written
            // below.
            entityDeclaration(name, publicId, systemId, null);
            if(m_outboundMode)
            {
                // repository entities that already have content are not declared again
                boolean hasContent;
                try
                {
                    hasContent = null != systemId && systemId.indexOf("dctm://") != -1 && m_contextStack.m_access.entityHasContent(systemId);
                }
                catch(Exception exception)
                {
                    // The access check may throw any Exception. It is wrapped so the method still
                    // fails only with the SAXException its signature declares.
                    throw new SAXException(exception);
                }
                // An entity the access object reports as having content is skipped, so no
                // declaration is written for it.
                if(!hasContent)
                {
                    handleLeftBracket();
                    if(publicId != null)
                    {
                        String pubId = formatDoctypeURL(publicId);
                        // Example: name "%mods", public id "-//X//Y" and system id "m.ent" give
                        // <!ENTITY % mods PUBLIC "-//X//Y"  "m.ent">, with two spaces before the
                        // system id.
                        m_contextStack.m_XMLWriter.write("<!ENTITY " + (name.startsWith("%") ? "% " + name.substring(1) : name) + " PUBLIC " + pubId);
                        if(systemId != null)
                        {
                            m_contextStack.m_XMLWriter.write("  ");
                            String sysId = formatDoctypeURL(systemId);
                            m_contextStack.m_XMLWriter.write(sysId);
                        }
                    } else
                    {
                        // With no public id the system id is quoted directly. A null id here would
                        // print as "null" inside the quotes, because of how formatDoctypeURL
                        // appends it.
                        String sysId = formatDoctypeURL(systemId);
                        if(name.startsWith("%"))
                            m_contextStack.m_XMLWriter.write("<!ENTITY % " + name.substring(1) + " SYSTEM " + sysId);
                        else
                            m_contextStack.m_XMLWriter.write("<!ENTITY " + name + " SYSTEM " + sysId);
                    }
                    m_contextStack.m_XMLWriter.write(">\n");
                }
            }
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {name, publicId, systemId});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {name, publicId, systemId});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes a notation declaration whenever doc types are not omitted, regardless of outbound
     * mode, which differs from the two entity callbacks. A missing system id after a public id
     * leaves only the PUBLIC part.
     */
    @Override
    public void notationDecl(String name, String publicId, String systemId)
        throws SAXException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, new Object[] {name, publicId, systemId});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(!m_omitDocType)
            {
                handleLeftBracket();
                if(publicId != null)
                {
                    String pubId = formatDoctypeURL(publicId);
                    // Example: name "gif" with public id "-//G//N" and no system id give
                    // <!NOTATION gif PUBLIC "-//G//N">.
                    m_contextStack.m_XMLWriter.write("<!NOTATION " + name + " PUBLIC " + pubId);
                    if(systemId != null)
                    {
                        m_contextStack.m_XMLWriter.write("  ");
                        String sysId = formatDoctypeURL(systemId);
                        m_contextStack.m_XMLWriter.write(sysId);
                    }
                } else
                {
                    String sysId = formatDoctypeURL(systemId);
                    m_contextStack.m_XMLWriter.write("<!NOTATION " + name + " SYSTEM " + sysId);
                }
                m_contextStack.m_XMLWriter.write(">\n");
            }
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, new Object[] {name, publicId, systemId});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, new Object[] {name, publicId, systemId});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Records an unparsed entity and, in outbound mode with doc types kept, writes it with its
     * NDATA notation. The system id must be non-null on the writing path, because indexOf is
     * called on it.
     */
    @Override
    public void unparsedEntityDecl(String name, String publicId, String systemId, String notationName)
        throws SAXException
    {
        // the system id as passed in, for tracing after it has been shortened
        String originalSystemId = systemId;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this, new Object[] {name, publicId, originalSystemId, notationName});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The recorded declaration keeps the full system id, because shortening happens only
            // afterwards, on the local copy used for output.
            entityDeclaration(name, publicId, systemId, notationName);
            if(m_outboundMode && !m_omitDocType)
            {
                handleLeftBracket();
                if(systemId.indexOf("dctm://") == -1)
                {
                    File newSystemIdFileSpec = new File(systemId);
                    systemId = newSystemIdFileSpec.getName();
                }
                if(publicId == null)
                {
                    String sysId = formatDoctypeURL(systemId);
                    m_contextStack.m_XMLWriter.write("<!ENTITY " + name + " SYSTEM " + sysId);
                } else
                {
                    String pubId = formatDoctypeURL(publicId);
                    String sysId = formatDoctypeURL(systemId);
                    // Public and system ids are separated here by one space. The external-entity
                    // path uses two.
                    m_contextStack.m_XMLWriter.write("<!ENTITY " + name + " PUBLIC " + pubId + " " + sysId);
                }
                // Example: name "logo", system id "logo.gif" and notation "gif" give <!ENTITY logo
                // SYSTEM "logo.gif" NDATA gif>.
                if(notationName != null)
                    m_contextStack.m_XMLWriter.write(" NDATA " + notationName);
                m_contextStack.m_XMLWriter.write(">\n");
            }
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this, new Object[] {name, publicId, originalSystemId, notationName});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this, new Object[] {name, publicId, originalSystemId, notationName});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Flushes and closes the context stack's writer. If the DTD has ended and doc types are not
     * omitted, it then walks the recorded entity declarations and passes one to the writer for
     * each whose entityIsReferenced flag is false. A builder, when present, brackets that output
     * with startProlog and endProlog.
     */
    @Override
    public void endDocument()
        throws SAXException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_contextStack.m_XMLWriter.flush();
            m_contextStack.m_XMLWriter.close();
            // m_prologHasEnded is set only by endDTD. A document whose DTD never ended produces no
            // entity output here, whatever the table holds.
            if(!m_omitDocType && m_prologHasEnded)
            {
                if(m_contextStack.m_builder != null)
                    m_contextStack.m_builder.startProlog();
                Enumeration enumeration = m_contextStack.m_entityDecls.elements();
                handleLeftBracket();
                // declare the entities that were never referenced
                while(enumeration.hasMoreElements())
                {
                    // Names were stored in "% name" form by entityDeclaration, so they go into the
                    // text as they are without prefix handling.
                    DfContextStack.EntityDecl entityDeclaration = (DfContextStack.EntityDecl)enumeration.nextElement();
                    if(!entityDeclaration.entityIsReferenced)
                    {
                        StringBuffer entityDeclStr = new StringBuffer();
                        // Example: an unreferenced entry with name "logo", no public id, system id
                        // "logo.gif" and notation "gif" gives <!ENTITY logo SYSTEM "logo.gif"
                        // NDATA gif> and a newline.
                        if(entityDeclaration.publicId == null)
                        {
                            String sysId = formatDoctypeURL(entityDeclaration.systemId);
                            entityDeclStr.append("<!ENTITY " + entityDeclaration.entityName + " SYSTEM " + sysId);
                        } else
                        {
                            String pubId = formatDoctypeURL(entityDeclaration.publicId);
                            String sysId = formatDoctypeURL(entityDeclaration.systemId);
                            entityDeclStr.append("<!ENTITY " + entityDeclaration.entityName + " PUBLIC " + pubId + " " + sysId);
                        }
                        if(entityDeclaration.notationName != null)
                            entityDeclStr.append(" NDATA " + entityDeclaration.notationName);
                        entityDeclStr.append(">\n");
                        String str = new String(entityDeclStr);
                        m_contextStack.m_XMLWriter.write(str);
                    }
                }

                if(m_contextStack.m_builder != null)
                    m_contextStack.m_builder.endProlog();
            }
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Wraps an id in double quotes without escaping anything inside. For example, "book.dtd"
     * becomes "\"book.dtd\"". A null argument gives "\"null\"", because StringBuffer appends the
     * text null for a null String. Every public and system id this class writes passes through
     * here, so a subclass overriding this protected method changes all of them.
     */
    protected String formatDoctypeURL(String url)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this, url);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            StringBuffer text = new StringBuffer();
            text.append('"');
            text.append(url);
            text.append('"');
            String quoted = new String(text);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this, url);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(quoted, point);
            }
            return quoted;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this, url);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Normalizes the entity name and stores a new EntityDecl in the context stack's table, keyed
     * by the normalized name. The name must be non-null.
     */
    public void entityDeclaration(String entityName, String publicId, String systemId, String notationName)
    {
        // the name as passed in, for tracing after a parameter entity prefix is rewritten
        String originalEntityName = entityName;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {originalEntityName, publicId, systemId, notationName});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // "%chapters" becomes "% chapters", which is the form endDocument writes directly.
            // Names that are already spaced and unprefixed names are stored as given.
            if(entityName.startsWith("%"))
                entityName = "% " + entityName.substring(1);
            DfContextStack.EntityDecl entityDeclaration = new DfContextStack.EntityDecl(entityName, publicId, systemId, notationName);
            // Because "%a" is stored under "% a", a parameter entity and a general entity named
            // "a" get different keys.
            m_contextStack.m_entityDecls.put(entityName, entityDeclaration);
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {originalEntityName, publicId, systemId, notationName});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {originalEntityName, publicId, systemId, notationName});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Starts the prolog, writes the XML declaration and any serializer pre-DOCTYPE output, then
     * writes an open DOCTYPE head. The closing ">" is left for endDTD, so the internal subset can
     * follow the head.
     */
    @Override
    public void startDTD(String name, String publicId, String systemId)
        throws SAXException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this, new Object[] {name, publicId, systemId});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The builder's startProlog here is paired with the endProlog call in endDTD.
            if(m_contextStack.m_builder != null)
                m_contextStack.m_builder.startProlog();
            if(!m_omitDocType)
            {
                // Passing null means no file is consulted, so the writer's default declaration is
                // used unless one was already written.
                xmlDeclaration(null);
                try
                {
                    // The serializer's pre-DOCTYPE content is flushed before the DOCTYPE text. The
                    // writer therefore receives the head after that content. An IOException is
                    // wrapped to fit the SAX signature.
                    m_contextStack.m_serializer.serializePreDocType();
                    m_contextStack.m_serializer.flush();
                }
                catch(IOException ioexception)
                {
                    throw new SAXException(ioexception);
                }
                // With the DOCTYPE suppressed, the XML declaration and serializer output above are
                // still produced. Only the head is skipped, and endDTD skips its closing ">" to
                // match.
                if(!m_suppressWritingDOCTYPE)
                {
                    // Example: name "book", no public id and system id "book.dtd" give <!DOCTYPE
                    // book SYSTEM "book.dtd" with no closing ">" yet.
                    if(name != null)
                        m_contextStack.m_XMLWriter.write("<!DOCTYPE " + name);
                    if(publicId != null)
                    {
                        String pubId = formatDoctypeURL(publicId);
                        m_contextStack.m_XMLWriter.write(" PUBLIC " + pubId);
                    }
                    if(systemId != null)
                    {
                        String sysId = formatDoctypeURL(systemId);
                        // SYSTEM appears only when there is no public id. After a public id, the
                        // system id follows with a single space.
                        if(publicId == null)
                            m_contextStack.m_XMLWriter.write(" SYSTEM " + sysId);
                        else
                            m_contextStack.m_XMLWriter.write(" " + sysId);
                    }
                }
            }
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this, new Object[] {name, publicId, systemId});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this, new Object[] {name, publicId, systemId});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Closes the prolog. With a builder, only endProlog is called and no bracket or ">" is
     * written. Without one, "]" is written if the subset was opened, then ">" and a newline unless
     * doc types are omitted or the DOCTYPE head was suppressed.
     */
    @Override
    public void endDTD()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(m_contextStack.m_builder != null)
            {
                m_contextStack.m_builder.endProlog();
            } else
            {
                if(m_isLeftBracketWritten)
                    m_contextStack.m_XMLWriter.write("]");
                // This guard mirrors the two conditions under which startDTD wrote a head, so a
                // ">" is written only when there is a head to close.
                if(!m_omitDocType && !m_suppressWritingDOCTYPE)
                    m_contextStack.m_XMLWriter.write(">\n");
            }
            // Set on both branches. endDocument's extra entity output depends on it.
            m_prologHasEnded = true;
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes one processing instruction recording the encoding, the byte-order-mark flag and the
     * configuration id, but only when both strings are non-null and non-empty. Otherwise it writes
     * nothing. A builder, when present, wraps the write in startProlog and endProlog.
     */
    protected void configPI(String encoding, boolean hasBOM, String configId)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this, new Object[] {encoding, Conversions.booleanObject(hasBOM), configId});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(encoding != null && encoding.length() > 0 && configId != null && configId.length() > 0)
            {
                if(m_contextStack.m_builder != null)
                    m_contextStack.m_builder.startProlog();
                // Example: encoding "UTF-8", hasBOM false and configId "cfg1" give <?dctm
                // original_encoding="UTF-8" has_bom="false" config_locator="cfg1"?> and a newline.
                // The values are not escaped.
                StringBuffer pi = new StringBuffer(100);
                pi.append("<?dctm ");
                pi.append("original_encoding");
                pi.append("=");
                pi.append("\"");
                pi.append(encoding);
                pi.append("\"");
                pi.append(" ");
                pi.append("has_bom");
                pi.append("=");
                pi.append("\"");
                pi.append(Boolean.valueOf(hasBOM).toString());
                pi.append("\"");
                pi.append(" ");
                pi.append("config_locator");
                pi.append("=");
                pi.append("\"");
                pi.append(configId);
                pi.append("\"");
                pi.append("?>\n");
                m_contextStack.m_XMLWriter.write(pi.toString());
                if(m_contextStack.m_builder != null)
                    m_contextStack.m_builder.endProlog();
            }
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this, new Object[] {encoding, Conversions.booleanObject(hasBOM), configId});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this, new Object[] {encoding, Conversions.booleanObject(hasBOM), configId});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes the XML declaration at most once per instance. It prefers a copy of the one found in
     * the file at absolutePath and falls back to the writer's default. A null path goes straight
     * to the default.
     */
    protected void xmlDeclaration(String absolutePath)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this, absolutePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The flag makes repeated calls, such as the one from startDTD, do nothing after the
            // first success.
            if(!m_isXMLDeclDone)
            {
                if(m_contextStack.m_builder != null)
                    m_contextStack.m_builder.startProlog();
                // copy the file's own XML declaration, if its first markup line has one
                if(absolutePath != null)
                    try
                    {
                        RandomAccessFile file = null;
                        try
                        {
                            // The file is opened read-only and closed in the finally block,
                            // whether the search succeeds or throws.
                            file = new RandomAccessFile(absolutePath, "r");
                            String line = null;
                            // Lines are read until one contains '<'. At end of file readLine
                            // returns null and the next indexOf throws a NullPointerException,
                            // which the outer catch absorbs before falling back to the default.
                            do
                                line = file.readLine();
                            while(line.indexOf('<') == -1);
                            int piIndex = line.indexOf("<?");
                            // The test needs "<?" and then x, m, l in any case, followed by a
                            // space. For example, <?xml version="1.0"?> matches with piIndex 0,
                            // but <?xml-stylesheet ...?> and <!DOCTYPE ...> do not. Characters
                            // beyond the line's end throw and also lead to the fallback.
                            if(piIndex != -1 && (line.charAt(piIndex + 2) == 'x' || line.charAt(piIndex + 2) == 'X') && (line.charAt(piIndex + 3) == 'm' || line.charAt(piIndex + 3) == 'M') && (line.charAt(piIndex + 4) == 'l' || line.charAt(piIndex + 4) == 'L') && line.charAt(piIndex + 5) == ' ')
                            {
                                int endIndex = line.indexOf("?>", piIndex);
                                // The copy runs from "<?" through the matching "?>", so text
                                // before or after the declaration on that line is dropped.
                                m_contextStack.m_XMLWriter.write(line.substring(piIndex, endIndex + 2) + "\n");
                                // Set only when a declaration was copied. The check below then
                                // skips the default.
                                m_isXMLDeclDone = true;
                            }
                        }
                        finally
                        {
                            file.close();
                        }
                    }
                    catch(Exception exception)
                    {
                        // fall back to the default declaration below
                    }
                // This covers a null path, a first markup line that is not a declaration, and any
                // exception during reading.
                if(!m_isXMLDeclDone)
                {
                    m_contextStack.m_XMLWriter.writeXMLDeclaration();
                    m_isXMLDeclDone = true;
                }
                if(m_contextStack.m_builder != null)
                    m_contextStack.m_builder.endProlog();
            }
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this, absolutePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this, absolutePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Creates one static join-point descriptor for each traced method and one for the constructor
     * initialization. Each names the method, its parameter types and names, and its declared
     * exceptions. The lazily built join points in the bodies reuse these descriptors.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfPrintDeclarationsDTDHandler.java", DfPrintDeclarationsDTDHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleLeftBracket", "com.seldevia.xml.common.DfPrintDeclarationsDTDHandler", "", "", "", "void"), 43);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startDocument", "com.seldevia.xml.common.DfPrintDeclarationsDTDHandler", "", "", "", "void"), 54);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "elementDecl", "com.seldevia.xml.common.DfPrintDeclarationsDTDHandler", "java.lang.String:java.lang.String", "name:model", "org.xml.sax.SAXException", "void"), 58);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "attributeDecl", "com.seldevia.xml.common.DfPrintDeclarationsDTDHandler", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "eName:aName:type:valueDefault:value", "org.xml.sax.SAXException", "void"), 65);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "internalEntityDecl", "com.seldevia.xml.common.DfPrintDeclarationsDTDHandler", "java.lang.String:java.lang.String", "name:value", "org.xml.sax.SAXException", "void"), 84);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "externalEntityDecl", "com.seldevia.xml.common.DfPrintDeclarationsDTDHandler", "java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId", "org.xml.sax.SAXException", "void"), 126);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "notationDecl", "com.seldevia.xml.common.DfPrintDeclarationsDTDHandler", "java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId", "org.xml.sax.SAXException", "void"), 173);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unparsedEntityDecl", "com.seldevia.xml.common.DfPrintDeclarationsDTDHandler", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId:notationName", "org.xml.sax.SAXException", "void"), 199);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endDocument", "com.seldevia.xml.common.DfPrintDeclarationsDTDHandler", "", "", "org.xml.sax.SAXException", "void"), 235);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "formatDoctypeURL", "com.seldevia.xml.common.DfPrintDeclarationsDTDHandler", "java.lang.String", "url", "", "java.lang.String"), 305);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "entityDeclaration", "com.seldevia.xml.common.DfPrintDeclarationsDTDHandler", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "entityName:publicId:systemId:notationName", "", "void"), 318);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startDTD", "com.seldevia.xml.common.DfPrintDeclarationsDTDHandler", "java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId", "org.xml.sax.SAXException", "void"), 327);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endDTD", "com.seldevia.xml.common.DfPrintDeclarationsDTDHandler", "", "", "", "void"), 378);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "configPI", "com.seldevia.xml.common.DfPrintDeclarationsDTDHandler", "java.lang.String:boolean:java.lang.String", "encoding:hasBOM:configId", "", "void"), 396);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "xmlDeclaration", "com.seldevia.xml.common.DfPrintDeclarationsDTDHandler", "java.lang.String", "absolutePath", "", "void"), 443);
        ajc$tjp_15 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.xml.common.DfPrintDeclarationsDTDHandler", "com.seldevia.xml.common.DfContextStack:com.seldevia.xml.common.DfXMLSerializer:boolean:boolean", "contextStack:serializer:outboundMode:suppressWritingDOCTYPE", ""), 25);
    }

    /**
     * Runs when the class is initialized, before any instance exists, so the advice never reads an
     * unset descriptor.
     */
    static 
    {
        ajc$preClinit();
    }

    /**
     * Set by the first handleLeftBracket call. endDTD reads it to decide whether a "]" is owed.
     */
    boolean m_isLeftBracketWritten;
    /**
     * Shared with the rest of the program. It supplies the writer, the optional builder, the
     * serializer, the entity table and the access object used by the callbacks.
     */
    DfContextStack m_contextStack;
    DfXMLSerializer m_serializer;
    /**
     * True once endDTD has run. It gates the unreferenced-entity output in endDocument.
     */
    boolean m_prologHasEnded;
    /**
     * When false, external and unparsed entities are only recorded, and no declaration text is
     * written for them.
     */
    boolean m_outboundMode;
    /**
     * Package-visible. When set, it suppresses the XML declaration, the DOCTYPE and most
     * declaration output.
     */
    boolean m_omitDocType;
    /**
     * Suppresses only the DOCTYPE head and its closing ">". The XML declaration and the subset
     * contents are still written.
     */
    private boolean m_suppressWritingDOCTYPE;
    /**
     * Guards xmlDeclaration so that at most one declaration is written per instance.
     */
    boolean m_isXMLDeclDone;
    /**
     * Static descriptors filled once by ajc$preClinit. Each method passes its own descriptor when
     * it builds a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;

}
