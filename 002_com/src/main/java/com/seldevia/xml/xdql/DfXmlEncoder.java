/*
 * Escapes text read from a Reader into an XML-safe string. Markup characters become named
 * entities, and control or non-ASCII characters become numeric character references. Both the
 * encoder and the constructor report to a tracing aspect before running, after returning and after
 * throwing, whenever the aspect's guard check passes. They use join point descriptors that the
 * static initializer builds once when the class loads.
 */
package com.seldevia.xml.xdql;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.io.Reader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class DfXmlEncoder
{
    /**
     * Reads the reader to its end without closing it, so an empty reader gives an empty string. An
     * IOException from read reaches the caller after the after-throwing advice has run.
     */
    protected static String encode(Reader reader) throws IOException
    {
        Reader tracedReader = reader;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    // The join point is built lazily at most once and is shared by the before and
                    // after advice of this call.
                    joinPoint = Factory.makeJP(encodeJoinPoint, null, null, tracedReader);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            StringBuffer strbuf = new StringBuffer();
            int ch;
            int prev = -1;
            // The loop update stores each char in prev, so a surrogate pair split across two reads
            // can be rejoined on the second one.
            for(ch = -1; (ch = reader.read()) > -1; prev = ch)
                if(ch < 32)
                {
                    // Control characters below space become decimal references, so tab (9) gives
                    // &#9;.
                    strbuf.append("&#");
                    strbuf.append(Integer.toString(ch));
                    strbuf.append(";");
                } else
                if(ch == 34)
                {
                    strbuf.append("&quot;");
                } else
                if(ch == 38)
                {
                    strbuf.append("&amp;");
                } else
                if(ch == 39)
                {
                    strbuf.append("&apos;");
                } else
                if(ch == 60)
                {
                    strbuf.append("&lt;");
                } else
                if(ch == 62)
                {
                    strbuf.append("&gt;");
                } else
                if(ch > 126)
                {
                    // Characters above 126 become decimal references to their code point rather
                    // than being copied.
                    int cp = ch;
                    // A high surrogate falls into this branch alone one step earlier, so its own
                    // reference is already in the buffer.
                    if(Character.isLowSurrogate((char)ch) && Character.isHighSurrogate((char)prev))
                    {
                        // Cutting back to the last &# drops that lone reference so the pair is
                        // written once. For U+1F600, 55357 arrives first and gives &#55357;, then
                        // 56832 replaces it with &#128512;.
                        strbuf.setLength(strbuf.lastIndexOf("&#"));
                        cp = Character.toCodePoint((char)prev, (char)ch);
                    }
                    strbuf.append("&#");
                    strbuf.append(Integer.toString(cp));
                    strbuf.append(";");
                } else
                {
                    // Printable ASCII other than the five markup characters is copied unchanged.
                    strbuf.append((char)ch);
                }

            String result = strbuf.toString();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(encodeJoinPoint, null, null, tracedReader);
                }
                // The finished string goes to the after-returning advice before it is returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(encodeJoinPoint, null, null, tracedReader);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            // The same throwable is rethrown after tracing, so callers see the original failure.
            throw t;
        }
    }

    /**
     * Holds no state and only runs the tracing advice around an empty body.
     */
    public DfXmlEncoder()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

   /**
    * Builds the static descriptors for the encode execution and for construction, which every
    * Factory.makeJP call above refers to. The static block below runs this at class load, before
    * either descriptor can be used.
    */
   private static void initJoinPoints() {
      Factory factory = new Factory("DfXmlEncoder.java",
            DfXmlEncoder.class);
      encodeJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("c", 
               "encode", 
               "com.seldevia.xml.xdql.DfXmlEncoder", 
               "java.io.Reader", 
               "reader", 
               "java.io.IOException", 
               "java.lang.String"),
            28);
      constructorJoinPoint = factory.makeSJP("initialization", 
         factory.makeConstructorSig("1",
         "com.seldevia.xml.xdql.DfXmlEncoder",
         "",
         "",
         ""),
         19);
   }
   /**
    * Assigned only by initJoinPoints and read whenever encode builds its join point.
    */
   private static StaticPart encodeJoinPoint;
   private static StaticPart constructorJoinPoint;
   static {
      initJoinPoints();
   }
}
