/*
 * Wraps a content input stream so that reads go through FilterInputStream to an InputStreamHandle
 * around the given stream, while random access goes to a separate ISeekable. seek first asks
 * isSeekable and throws UnsupportedOperationException when it is false; otherwise it returns the
 * position the ISeekable reports. The constructor and both methods carry the package's
 * TracingAspect before, after-returning and after-throwing calls, each guarded by the
 * BaseTracingAspect check.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.io.InputStreamHandle;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.FilterInputStream;
import java.io.InputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ContentInputStream extends FilterInputStream {
   /**
    * Must be non-null for isSeekable and seek, which call it without a check and would throw
    * NullPointerException.
    */
   private final ISeekable m_seekable;
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;

   /**
    * Package-private, so only package code creates these; the seekable is stored as given.
    */
   ContentInputStream(InputStream inputStream, ISeekable seekable) {
      // A Java constructor must call super first, so the stream is wrapped before any tracing
      // runs, and a failure here happens outside the try and reaches no afterThrowing advice.
      super(new InputStreamHandle(inputStream));
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, inputStream, seekable);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_seekable = seekable;

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, inputStream, seekable);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, inputStream, seekable);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Asks the ISeekable on every call instead of caching, so the answer follows whatever the
    * ISeekable reports at that moment.
    */
   public boolean isSeekable() throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean seekable = this.m_seekable.isSeekable();
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object result = Conversions.booleanObject(seekable);
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return seekable;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * offset and root go to the ISeekable unchanged, and what they mean is left to it; the return
    * value is the position it reports.
    */
   public long seek(long offset, int root) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.longObject(offset), Conversions.intObject(root));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Goes through the traced isSeekable, so one seek also records a nested isSeekable trace.
         // UnsupportedOperationException is unchecked, so it is not declared, yet the catch below
         // still reports it through afterThrowing before rethrowing it.
         if (!this.isSeekable()) {
            throw new UnsupportedOperationException("Seek not supported for this stream");
         }

         long position = this.m_seekable.seek(offset, root);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object result = Conversions.longObject(position);
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.longObject(offset), Conversions.intObject(root));
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return position;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.longObject(offset), Conversions.intObject(root));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Static parts: 0 for isSeekable, 1 for seek and 2 for the constructor; both method signatures
    * record DfException as the declared exception.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("ContentInputStream.java", ContentInputStream.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSeekable", "com.seldevia.fc.client.content.impl.ContentInputStream", "", "", "com.seldevia.fc.common.DfException", "boolean"), 26);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "seek", "com.seldevia.fc.client.content.impl.ContentInputStream", "long:int", "offset:root", "com.seldevia.fc.common.DfException", "long"), 40);
      ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.ContentInputStream", "java.io.InputStream:com.seldevia.fc.client.content.impl.ISeekable", "inputStream:seekable", ""), 18);
   }

   static {
      ajc$preClinit();
   }
}
