/*
 * Represents the top chunk in a tree of XML chunks. It records the key of the node it came from,
 * reports no parent, and turns both end-of-chunk callbacks into no-ops, so nothing is closed off
 * or linked upward. Every constructor and method body sits inside the same tracing pattern. A
 * guard from BaseTracingAspect decides whether TracingAspect advice runs before the body, after it
 * returns and after it throws. Each call shares one lazily built JoinPoint, made from descriptors
 * that the static initializer fills before any body can read them.
 */
package com.seldevia.xml.common;

import java.io.IOException;

public class DfXMLRootChunk extends DfXMLChunk
{
    /**
     * Static descriptors, one per traced member, handed to the AspectJ factory whenever a
     * JoinPoint is built: tracePoint4 describes the constructor and tracePoint0 to tracePoint3 the
     * four overridden methods.
     */
    private final static org.aspectj.lang.JoinPoint.StaticPart tracePoint0;
    private final static org.aspectj.lang.JoinPoint.StaticPart tracePoint1;
    private final static org.aspectj.lang.JoinPoint.StaticPart tracePoint2;
    private final static org.aspectj.lang.JoinPoint.StaticPart tracePoint3;
    private final static org.aspectj.lang.JoinPoint.StaticPart tracePoint4;
 /**
  * Builds a root chunk for the node identified by nodeKey; vde is forwarded unchanged to the base
  * chunk constructor.
  */
 public DfXMLRootChunk(boolean vde, DfNodeMappingKey nodeKey )
    {
        // The super call sits outside the try, so a failure in the base constructor never reaches
        // the after-throwing advice below.
        super( vde );
        // Stays null unless some advice actually runs; the first guarded call creates it and later
        // calls reuse it, so no JoinPoint is allocated while the guard is false.
        org.aspectj.lang.JoinPoint joinPoint = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36((joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(DfXMLRootChunk.tracePoint4, this, this, org.aspectj.runtime.internal.Conversions.booleanObject(vde), nodeKey)) : joinPoint);
}

        // The chunk ID is left unset, so code reading m_chunkID on a fresh root chunk sees null.
        m_chunkID   = null;
        m_nodeKey   = nodeKey; // Store the key of the XML node from which this chunk derives.
            // After-returning advice runs only when both assignments complete; if anything throws,
            // the catch reports it instead.
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924((joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(DfXMLRootChunk.tracePoint4, this, this, org.aspectj.runtime.internal.Conversions.booleanObject(vde), nodeKey)) : joinPoint);
}
} catch(java.lang.Throwable e) {
            // Any Throwable, checked or unchecked, is passed to the after-throwing advice before
            // it leaves the constructor.
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, (joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(DfXMLRootChunk.tracePoint4, this, this, org.aspectj.runtime.internal.Conversions.booleanObject(vde), nodeKey)) : joinPoint);
}
// Rethrows the same exception object unchanged, so tracing observes failures without altering what
// callers catch.
throw e;
}
}

 /**
  * Has no effect apart from tracing, because a root chunk has no enclosing chunk to write a link
  * into.
  */
 @Override
 public void endChunkAndWriteLink(DfContextStack c)
    {
          
            // Same lazy JoinPoint as in the constructor, but built from tracePoint0 and the single
            // argument c.
            org.aspectj.lang.JoinPoint joinPoint = null;
            try {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36((joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint0, this, this, c)) : joinPoint);
}

        // DO nothing - there is no parent
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((java.lang.Object)null, (joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint0, this, this, c)) : joinPoint);
}
            } catch(java.lang.Throwable e) {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, (joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint0, this, this, c)) : joinPoint);
}
throw e;
            }
    }
 /**
  * Also empty apart from tracing; it declares IOException and Exception to match the override, but
  * its own body throws nothing.
  */
 @Override
 public void endChunk(DfContextStack c) throws IOException, Exception
    {
          
            org.aspectj.lang.JoinPoint joinPoint = null;
            try {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36((joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint1, this, this, c)) : joinPoint);
}

        // DO nothing - Serialized chunks may not nest.
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((java.lang.Object)null, (joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint1, this, this, c)) : joinPoint);
}
            } catch(java.lang.Throwable e) {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, (joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint1, this, this, c)) : joinPoint);
}
throw e;
            }
    }
 /**
  * Always returns null, so this chunk reports no parent to any caller.
  */
 @Override
 public DfXMLChunk getParent()
    {
          
            org.aspectj.lang.JoinPoint joinPoint = null;
            try {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36((joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint2, this, this)) : joinPoint);
}

            DfXMLChunk parent = null;
                // The after-returning advice is handed a literal null as the result, which here
                // matches the parent value returned.
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((java.lang.Object)null, (joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint2, this, this)) : joinPoint);
}
            return parent;
            } catch(java.lang.Throwable e) {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, (joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint2, this, this)) : joinPoint);
}
throw e;
            }
    }
 /**
  * Always answers false; the result is boxed and passed to the after-returning advice so the trace
  * records the value returned.
  */
 @Override
 public boolean wasUserEntity()
    {
          
            org.aspectj.lang.JoinPoint joinPoint = null;
            try {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36((joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint3, this, this)) : joinPoint);
}

            boolean result = false;         // This chunk was produced by an XMLNode
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(org.aspectj.runtime.internal.Conversions.booleanObject(result), (joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint3, this, this)) : joinPoint);
}
            return result;
            } catch(java.lang.Throwable e) {
                if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) { com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, (joinPoint == null) ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tracePoint3, this, this)) : joinPoint);
}
throw e;
            }
    }
  static {
          // Runs once during class initialization, before any constructor or method can read the
          // tracePoint fields, and builds every descriptor from one factory bound to this class.
          org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfXMLRootChunk.java", DfXMLRootChunk.class);
          // The modifier string "1" is java.lang.reflect.Modifier.PUBLIC; an empty exceptions
          // string means the method declares none.
          tracePoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endChunkAndWriteLink", "com.seldevia.xml.common.DfXMLRootChunk", "com.seldevia.xml.common.DfContextStack", "c", "", "void"), 42);
          // Declared exceptions are given as a colon-separated list, matching the throws clause of
          // endChunk.
          tracePoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endChunk", "com.seldevia.xml.common.DfXMLRootChunk", "com.seldevia.xml.common.DfContextStack", "c", "java.io.IOException:java.lang.Exception", "void"), 47);
          tracePoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParent", "com.seldevia.xml.common.DfXMLRootChunk", "", "", "", "com.seldevia.xml.common.DfXMLChunk"), 51);
          tracePoint3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "wasUserEntity", "com.seldevia.xml.common.DfXMLRootChunk", "", "", "", "boolean"), 56);
          // The constructor uses the initialization kind and a constructor signature, with
          // parameter types and names as parallel colon-separated lists.
          tracePoint4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfXMLRootChunk", "boolean:com.seldevia.xml.common.DfNodeMappingKey", "vde:nodeKey", ""), 36);
}
}
