/*
 * Writes XML text through the base serializer with two changes. It drops one fixed namespace URI
 * from the prefix table before prefixes are handled, and it prints character data one char at a
 * time with a validity check. The constructors either leave setup to the base class or hand it a
 * writer, stream or output format; a null format is replaced by a plain XML format in the
 * format-only constructor. The writer constructor also records the outbound flag. Every body is
 * wrapped in the same guarded tracing advice, sharing one lazily built JoinPoint per call and
 * descriptors filled by the static initializer.
 */
package com.seldevia.xml.common;

import org.apache.xerces.util.XMLChar;
import org.apache.xml.serialize.Method;
import org.apache.xml.serialize.OutputFormat;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Hashtable;

/**
 * Serializes XML documents to text, leaving the default document namespace
 * out of the namespace prefixes that are written.
 */
public class DfXMLSerializer extends DfBaseXMLSerializer
{
    /**
     * One descriptor per traced member: tracePoint0 and tracePoint1 for the two overridden
     * methods, tracePoint2 to tracePoint5 for the four constructors in declaration order.
     */
    private final static org.aspectj.lang.JoinPoint.StaticPart tracePoint0;
    private final static org.aspectj.lang.JoinPoint.StaticPart tracePoint1;
    private final static org.aspectj.lang.JoinPoint.StaticPart tracePoint2;
    private final static org.aspectj.lang.JoinPoint.StaticPart tracePoint3;
    private final static org.aspectj.lang.JoinPoint.StaticPart tracePoint4;
    private final static org.aspectj.lang.JoinPoint.StaticPart tracePoint5;
 /**********************************************************************************
    * Default constructor.
    */
   public DfXMLSerializer()
   {
            // The base class is built through its no-argument constructor, and this body only runs
            // tracing advice, creating the JoinPoint on first use when the guard allows.
            org.aspectj.lang.JoinPoint joinPoint = null;
            try {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36((joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(DfXMLSerializer.tracePoint2, this, this)) : joinPoint);
}

                // After-returning advice for construction; on any Throwable the catch reports it
                // instead and rethrows the same object.
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924((joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint2, this, this)) : joinPoint);
}
            } catch(java.lang.Throwable e) {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, (joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint2, this, this)) : joinPoint);
}
throw e;
            }

            return;
        }
 /**********************************************************************************
    * Constructor with output format argument.
    */
   public DfXMLSerializer( OutputFormat format )
   {
    // A null format is replaced, before the base constructor runs, with an XML-method format that
    // sets no encoding and turns indenting off, so the base class never receives null here; a
    // non-null format is passed through unchanged.
    super( (format != null )? format: new OutputFormat( Method.XML, null, false ) );
            // Because the super call is evaluated outside the try, a failure while building the
            // fallback format or inside the base constructor is not reported to the after-throwing
            // advice.
            org.aspectj.lang.JoinPoint joinPoint = null;
            try {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36((joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint3, this, this, format)) : joinPoint);
}

                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924((joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint3, this, this, format)) : joinPoint);
}
            } catch(java.lang.Throwable e) {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, (joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint3, this, this, format)) : joinPoint);
}
throw e;
            }

            return;
        }
 /**********************************************************************************
    * Constructor for writer, this serializer will be used when serializing to a     
    * Writer.                                                                        
    */
   public DfXMLSerializer( Writer writer, OutputFormat format, boolean outboundMode )
   {
    // Unlike the format-only constructor, this one passes format to the base class as given, with
    // no null substitution.
    super( writer, format );
            org.aspectj.lang.JoinPoint joinPoint = null;
            try {
                // With three arguments the JoinPoint receives them as an Object array, with
                // outboundMode boxed; the one- and two-argument wrappers pass them individually.
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36((joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint4, this, this, new java.lang.Object[]{writer, format, org.aspectj.runtime.internal.Conversions.booleanObject(outboundMode)})) : joinPoint);
}

        // Stores the caller's flag in the inherited m_outboundMode; only this constructor assigns
        // it, so the others leave whatever value the base class gives it.
        m_outboundMode    = outboundMode;
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint4, this, this, new java.lang.Object[]{writer, format, org.aspectj.runtime.internal.Conversions.booleanObject(outboundMode)})) : joinPoint);
} 
            } catch(java.lang.Throwable e) {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, (joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint4, this, this, new java.lang.Object[]{writer, format, org.aspectj.runtime.internal.Conversions.booleanObject(outboundMode)})) : joinPoint);
}
throw e;
            }

            return;
        }
 /**********************************************************************************
    * Constructor for stream, this serializer will be used when serializing to an    
    * OutputStream.                                                                  
    */
   public DfXMLSerializer( OutputStream output, OutputFormat format )
   {
    // The stream variant sets no outbound flag and, like the writer variant, forwards format
    // without a null check.
    super( output, format );
            org.aspectj.lang.JoinPoint joinPoint = null;
            try {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36((joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint5, this, this, output, format)) : joinPoint);
}

                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint5, this, this, output, format)) : joinPoint);
}
            } catch(java.lang.Throwable e) {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, (joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint5, this, this, output, format)) : joinPoint);
}
throw e;
            }

            return;
        }
 /**********************************************************************************
    * Overrides base serializer handlePrefixes to exclude the default document       
    * namespace from the prefixes hashtable.                                         
    * 
    */
   @Override
   public void handlePrefixes( Hashtable _prefixes ) throws IOException
   {
          
            org.aspectj.lang.JoinPoint joinPoint = null;
            try {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36((joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint0, this, this, _prefixes)) : joinPoint);
}

            // A null table skips the removal and is still forwarded to the base handlePrefixes.
            if ( _prefixes != null )
            {
                // Removes the entry keyed by this fixed namespace URI from the caller's own
                // Hashtable, so the caller also sees it gone after the call; removing an absent
                // key changes nothing.
                _prefixes.remove( "http://www.seldevia.com" );
            }
        
            // Removal has to happen before this call so the base prefix handling never sees the
            // excluded namespace.
            super.handlePrefixes( _prefixes );
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((java.lang.Object)null, (joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint0, this, this, _prefixes)) : joinPoint);
}
            } catch(java.lang.Throwable e) {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, (joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint0, this, this, _prefixes)) : joinPoint);
}
throw e;
            }

        }
 /**********************************************************************************
    * Helper method to print XML escaped characters, supplied with preserveSpace.    
    *                                                                              
    * 
    * @param text Characters to escape and print
    * @param preserveSpace Preserve spaces when escaping if true
    * @param unescaped Print escaped or unescaped when false or true respectively
    */
   @Override
   protected void printText( String text, boolean preserveSpace, boolean unescaped )
        throws IOException
    {
          
            org.aspectj.lang.JoinPoint joinPoint = null;
            try {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36((joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint1, this, this, new java.lang.Object[]{text, org.aspectj.runtime.internal.Conversions.booleanObject(preserveSpace), org.aspectj.runtime.internal.Conversions.booleanObject(unescaped)})) : joinPoint);
}

        // A null text throws NullPointerException here, which the catch below reports to tracing
        // and rethrows.
        int length = text.length();

        // Both branches run identical per-character loops, so a change to one has to be mirrored
        // in the other to keep the two preserveSpace settings producing the same output.
        if( preserveSpace )
        {
            // Walks the text one UTF-16 code unit at a time; the body may advance index an extra
            // step when it consumes a pair.
            for( int index = 0; index < length; ++index )
            {
                char ch = text.charAt( index );

                //check for illegal UTF-16 characters
                if( !XMLChar.isValid( ch ))
                {
                    // XMLChar rejects a surrogate half on its own, so an invalid char is joined
                    // with the next char and both go to surrogates; the pre-increment makes the
                    // loop skip that second char. Example: for "a" followed by a surrogate pair
                    // (length 3), index 0 prints 'a', index 1 fails the check, index becomes 2 and
                    // both halves go to surrogates, and the loop then stops at 3.
                    if( ++index < length )
                    {
                        surrogates( ch, text.charAt( index ), true );
                    }
                    else
                    {
                        // An invalid char in the last position has no partner to pair with, so it
                        // is reported through fatalError with the character in the message, as for
                        // text ending in a lone high surrogate.
                        fatalError(
                            "The character '" + ch
                                + "' is an invalid XML character" ); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
                else
                {
                    // When unescaped is true the valid char goes straight to the printer; when
                    // false it is routed through printXMLChar instead.
                    if( unescaped )
                    {
                        _printer.printText( ch );
                    }
                    else
                    {
                        printXMLChar( ch );
                    }
                }
            }
        }
        else
        {
            // Same loop as the preserving branch: check validity, pair an invalid char with its
            // successor, and print each valid char according to the unescaped flag.
            for( int index = 0; index < length; ++index )
            {
                char ch = text.charAt( index );

                //check for illegal UTF-16 characters
                if( !XMLChar.isValid( ch ))
                {
                    // The pre-increment consumes the second char here too, so index and length
                    // must stay in step when this branch is edited.
                    if( ++index < length )
                    {
                        surrogates( ch, text.charAt( index ), true );
                    }
                    else
                    {
                        // As above, a trailing invalid char with no successor ends up in
                        // fatalError rather than in surrogates.
                        fatalError(
                            "The character '" + ch
                                + "' is an invalid XML character" ); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
                else
                {
                    if( unescaped )
                    {
                        _printer.printText( ch );
                    }
                    else
                    {
                        printXMLChar( ch );
                    }
                }
            }
        }
                // After-returning advice runs only when every char was handled without a thrown
                // exception, including from surrogates or fatalError.
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((java.lang.Object)null, (joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint1, this, this, new java.lang.Object[]{text, org.aspectj.runtime.internal.Conversions.booleanObject(preserveSpace), org.aspectj.runtime.internal.Conversions.booleanObject(unescaped)})) : joinPoint);
}
        } catch(java.lang.Throwable e) {
                // Any exception from the printer, from surrogates or from fatalError reaches the
                // after-throwing advice before it propagates.
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, (joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint1, this, this, new java.lang.Object[]{text, org.aspectj.runtime.internal.Conversions.booleanObject(preserveSpace), org.aspectj.runtime.internal.Conversions.booleanObject(unescaped)})) : joinPoint);
}
// The original exception is rethrown unchanged, so callers still see the IOException or runtime
// exception that the printing raised.
throw e;
            }

    }
  static {
          // Runs once during class initialization, before any constructor or override can read the
          // tracePoint fields, and builds every descriptor from one factory bound to this class.
          org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfXMLSerializer.java", DfXMLSerializer.class);
          // handlePrefixes is described as public ("1"), taking one Hashtable named _prefixes and
          // declaring IOException, matching its signature.
          tracePoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handlePrefixes", "com.seldevia.xml.common.DfXMLSerializer", "java.util.Hashtable", "_prefixes", "java.io.IOException", "void"), 176);
          // Modifier "4" is java.lang.reflect.Modifier.PROTECTED, matching printText; the
          // parameter types and names are parallel colon-separated lists.
          tracePoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "printText", "com.seldevia.xml.common.DfXMLSerializer", "java.lang.String:boolean:boolean", "text:preserveSpace:unescaped", "java.io.IOException", "void"), 186);
          // Empty parameter type and name lists describe the no-argument constructor.
          tracePoint2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfXMLSerializer", "", "", ""), 130);
          tracePoint3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfXMLSerializer", "org.apache.xml.serialize.OutputFormat", "format", ""), 141);
          // The writer constructor's three parameters appear in the same order that its JoinPoint
          // array supplies them.
          tracePoint4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfXMLSerializer", "java.io.Writer:org.apache.xml.serialize.OutputFormat:boolean", "writer:format:outboundMode", ""), 155);
          tracePoint5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfXMLSerializer", "java.io.OutputStream:org.apache.xml.serialize.OutputFormat", "output:format", ""), 170);
}
}
