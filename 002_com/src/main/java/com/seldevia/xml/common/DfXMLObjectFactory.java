/*
 * Opens XML files as character readers whose charset matches the file's declared encoding. The
 * one-argument getReader asks DfXMLUtils for the encoding information and hands it to the
 * two-argument form. That form opens the file, skips a UTF-8 byte order mark when one is reported,
 * and wraps the stream in an InputStreamReader. No state is kept between calls, and the public
 * constructor only runs tracing. Every body is wrapped in before, after-returning and
 * after-throwing tracing steps that run only when the tracing guard is true.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.DfXMLUtils;
import org.apache.xerces.util.EncodingMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class DfXMLObjectFactory
{
    /**
     * Join point descriptions for the two getReader overloads and the constructor, set by
     * ajc$preClinit when the class initializes.
     */
    private static JoinPoint.StaticPart getReaderByPathJoinPoint;
    private static JoinPoint.StaticPart getReaderWithEncodingJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;
    static
    {
        ajc$preClinit();
    }

    /**
     * The class holds no fields, so construction does nothing beyond the tracing steps.
     */
    public DfXMLObjectFactory()
    {
        JoinPoint joinpoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Gets the encoding for the file at xmlFilePath through DfXMLUtils and delegates to the
     * two-argument overload, returning its reader unchanged.
     */
    public static Reader getReader(final String xmlFilePath)
        throws IOException, DfXMLDeclException
    {
        Object result = null;
        JoinPoint joinpoint = null;
        
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getReaderByPathJoinPoint, null, null, xmlFilePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfEncodingInfo ei = (new DfXMLUtils()).getEncodingInfoFromFile(xmlFilePath);
            result = getReader(xmlFilePath, ei);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getReaderByPathJoinPoint, null, null, xmlFilePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getReaderByPathJoinPoint, null, null, xmlFilePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
        return ((Reader) (result));
    }

    /**
     * The returned reader wraps a FileInputStream opened here, so the caller is responsible for
     * closing it; encodingInfo and its MIME encoding must be non-null because both are
     * dereferenced.
     */
    public static Reader getReader(final String xmlFilePath, final IDfEncodingInfo encodingInfo)
        throws IOException, DfXMLDeclException
    {
        Object result = null;
        JoinPoint joinpoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getReaderWithEncodingJoinPoint, null, null, xmlFilePath, encodingInfo);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            File xmlInFile = new File(xmlFilePath);
            FileInputStream inStream = new FileInputStream(xmlInFile);
            long startTextStart = 0L;
            // The MIME name is upper-cased before the Xerces IANA-to-Java lookup; a null result
            // means no mapping and leads to using the MIME name directly below.
            String javaEncoding = EncodingMap.getIANA2JavaMapping(encodingInfo.getMIMEEncoding().toUpperCase());
            // The case-insensitive check means both utf-8 and UTF-8 trigger skipping; a byte order
            // mark reported for any other encoding is left in the stream.
            if (encodingInfo.getHasByteOrderMark() && encodingInfo.getMIMEEncoding().equalsIgnoreCase("UTF-8"))
            {
                // Skip the three-byte UTF-8 byte order mark
                for (; 0 < inStream.available() && startTextStart < 3L; startTextStart += inStream.skip(1L));
                // Example: a flagged file of only two bytes lets the loop skip twice before
                // available() reports zero, leaving startTextStart at 2, so this throws; three or
                // more bytes leave it at 3 and reading starts at the fourth byte.
                if (3L > startTextStart)
                    throw new DfXMLDeclException("empty file: " + xmlFilePath);
            }
            InputStreamReader reader = null;
            // When the Java name exists but is rejected, the MIME name is tried instead; if the
            // MIME name is also rejected, the UnsupportedEncodingException propagates as an
            // IOException.
            if (javaEncoding != null)
                try
                {
                    reader = new InputStreamReader(inStream, javaEncoding);
                }
                catch (UnsupportedEncodingException uee)
                {
                    reader = new InputStreamReader(inStream, encodingInfo.getMIMEEncoding());
                }
            else
                reader = new InputStreamReader(inStream, encodingInfo.getMIMEEncoding());
            // Kept in the shared result variable so the after-returning advice and the final
            // return use the same reader.
            result = reader;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getReaderWithEncodingJoinPoint, null, null, xmlFilePath, encodingInfo);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getReaderWithEncodingJoinPoint, null, null, xmlFilePath, encodingInfo);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // Rethrown unchanged, so DfXMLDeclException and IOException reach the caller after the
            // afterThrowing advice.
            throw throwable;
        }
        return ((Reader) (result));
    }

    // Builds the static join point descriptions used by the tracing advice.
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfXMLObjectFactory.java", DfXMLObjectFactory.class);
        // Both overloads share the name getReader and are told apart only by their parameter type
        // lists.
        getReaderByPathJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getReader", "com.seldevia.xml.common.DfXMLObjectFactory", "java.lang.String", "xmlFilePath", "java.io.IOException:com.seldevia.xml.common.DfXMLDeclException", "java.io.Reader"), 15);
        getReaderWithEncodingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getReader", "com.seldevia.xml.common.DfXMLObjectFactory", "java.lang.String:com.seldevia.xml.common.IDfEncodingInfo", "xmlFilePath:encodingInfo", "java.io.IOException:com.seldevia.xml.common.DfXMLDeclException", "java.io.Reader"), 22);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfXMLObjectFactory", "", "", ""), 9);
    }
}
