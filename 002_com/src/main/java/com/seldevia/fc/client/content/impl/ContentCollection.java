/*
 * Exposes a content stream as a typed data collection. A static factory wraps a ContentInputStream
 * and its size in a ContentIterator, and the constructor hands that iterator both to the
 * TypedDataCollection superclass and to a private field. Buffer, seek, seekability and
 * content-string calls go straight to the iterator, while the size and position getters read named
 * attributes through the inherited typed getters. Two read-only attribute handlers route
 * "_content_buffer" and "_seekable" back to this class's own methods. Each method and constructor
 * here uses the same tracing pattern, which reports before, after-return and after-throw events to
 * TracingAspect whenever its guard allows.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.IDfContentCollection;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final and package-private with a private constructor, so instances come only from newInstance,
 * which builds the iterator first and then the collection around it.
 */
final class ContentCollection extends TypedDataCollection implements IDfContentCollection
{

   // Builds the static join point descriptions used for tracing.
   private static void initJoinPoints() {
      // The Factory is tied to this class. Each StaticPart made here is stored in a static field
      // and reused by every call of the matching member, so only the per-call JoinPoint is built
      // at run time.
      Factory factory = new Factory("ContentCollection.java", ContentCollection.class);
      // Each signature lists parameter types and parameter names separated by colons, in the same
      // order as the argument arrays later passed to makeJP for that member.
      newInstancePoint = factory.makeSJP("method-execution", factory.makeMethodSig("8", "newInstance", "com.seldevia.fc.client.content.impl.ContentCollection", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.impl.ContentInputStream:long", "session:cis:contentSize", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.ContentCollection"), 29);
      getBytesBufferPoint = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getBytesBuffer", "com.seldevia.fc.client.content.impl.ContentCollection", "java.lang.String:java.lang.String:java.lang.String:int", "unused1:unused2:unused3:unused4", "", "java.io.ByteArrayInputStream"), 42);
      getBytePositionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBytePosition", "com.seldevia.fc.client.content.impl.ContentCollection", "", "", "com.seldevia.fc.common.DfException", "long"), 83);
      getContentBufferPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentBuffer", "com.seldevia.fc.client.content.impl.ContentCollection", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 88);
      // The constructor is described as an "initialization" join point rather than a method
      // execution, and its parameter list matches the private constructor's session and iterator
      // arguments.
      constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.content.impl.ContentCollection", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.impl.ContentIterator", "session:ci", "com.seldevia.fc.common.DfException"), 36);
      getCurrentBufferPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentBuffer", "com.seldevia.fc.client.content.impl.ContentCollection", "", "", "", "java.io.ByteArrayInputStream"), 47);
      seekPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "seek", "com.seldevia.fc.client.content.impl.ContentCollection", "int:int", "offset:root", "com.seldevia.fc.common.DfException", "void"), 52);
      seekExPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "seekEx", "com.seldevia.fc.client.content.impl.ContentCollection", "long:int", "offset:root", "com.seldevia.fc.common.DfException", "void"), 57);
      getBufferSizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBufferSize", "com.seldevia.fc.client.content.impl.ContentCollection", "", "", "com.seldevia.fc.common.DfException", "int"), 62);
      getCurrentLengthPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentLength", "com.seldevia.fc.client.content.impl.ContentCollection", "", "", "com.seldevia.fc.common.DfException", "int"), 66);
      getContentSizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.content.impl.ContentCollection", "", "", "com.seldevia.fc.common.DfException", "int"), 70);
      getFullContentSizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFullContentSize", "com.seldevia.fc.client.content.impl.ContentCollection", "", "", "com.seldevia.fc.common.DfException", "long"), 74);
      isSeekablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSeekable", "com.seldevia.fc.client.content.impl.ContentCollection", "", "", "com.seldevia.fc.common.DfException", "boolean"), 79);
   }


   /**
    * The same iterator the superclass received, kept here so the delegating methods reach it
    * directly instead of going through attribute lookups.
    */
   private final ContentIterator m_contentIterator;

   /**
    * Maps attribute names to handlers that take precedence over the inherited lookup. HashMap
    * matches keys exactly, including case.
    */
   private static final Map<String, IDfAttributeHandler> s_handlerMap;

   static {
      // Must run before any traced member is used, otherwise the StaticPart fields would still be
      // null when makeJP reads them. The StaticPart fields further down carry no initializers;
      // giving them one, such as = null, would reset them after this block, since static
      // initializers run in textual order.
      initJoinPoints();
      s_handlerMap = new HashMap<>();
      // Creating each handler initializes its nested class, whose own static block builds that
      // class's StaticParts before its first traced call.
      s_handlerMap.put("_content_buffer", new ContentBufferHandler());
      s_handlerMap.put("_seekable", new IsSeekableHandler());
   }


   /**
    * Static factory and the only way to obtain an instance. It wraps the stream and size in a new
    * ContentIterator and then builds the collection around it. A DfException from either step is
    * reported to the tracing aspect and rethrown unchanged.
    */
   static ContentCollection newInstance(ISession session, ContentInputStream cis,
                                        long contentSize)
           throws DfException {
      JoinPoint point = null;
      try {
         // The guard is evaluated separately before each event. When it returns false, point stays
         // null and no JoinPoint is built. When it returns true, the JoinPoint is created at most
         // once per call and shared by whichever events fire.
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               // This and target are both null because the method is static. The long size is
               // boxed so it can sit in the Object argument array.
               point = Factory.makeJP(newInstancePoint, (Object) null, (Object) null, new Object[] {session, cis, Conversions.longObject(contentSize)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // No check on cis or contentSize is made here; both reach ContentIterator exactly as
         // given.
         ContentIterator ci = new ContentIterator(cis, contentSize);
         ContentCollection collection = new ContentCollection(session, ci);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(newInstancePoint, (Object) null, (Object) null, new Object[] {session, cis, Conversions.longObject(contentSize)});
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(collection, point);
         }

         return collection;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(newInstancePoint, (Object) null, (Object) null, new Object[] {session, cis, Conversions.longObject(contentSize)});
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }


   private ContentCollection(ISession session, ContentIterator ci)
           throws DfException {
      // The superclass is built from the iterator before any tracing runs. So the before event
      // fires only after super(ci, session) has finished, and an exception thrown by super never
      // reaches this constructor's afterThrowing.
      super(ci, session);
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               // Passes this as both this and target while construction is still under way;
               // m_contentIterator is not yet assigned at this point.
               point = Factory.makeJP(constructorPoint, this, this, session, ci);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Final field assigned inside the try. The catch always rethrows, so the field is
         // definitely assigned whenever construction completes.
         this.m_contentIterator = ci;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(constructorPoint, this, this, session, ci);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(constructorPoint, this, this, session, ci);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }


   /**
    * Synchronized on this instance, so concurrent callers of getBytesBuffer and getCurrentBuffer
    * on one collection take turns reading the iterator's buffer. The four parameters appear only
    * in the trace arguments and the result comes from the iterator alone; getBytesBuffer("a", "b",
    * "c", 7) and getBytesBuffer(null, null, null, 0) are therefore handled alike.
    */
   @Override
   public synchronized ByteArrayInputStream getBytesBuffer(String unused1, String unused2, String unused3,
                                                           int unused4) {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getBytesBufferPoint, this, this, new Object[] {unused1, unused2, unused3, Conversions.intObject(unused4)});
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Returned exactly as the iterator provides it; no copy, reset or position change is made
         // here.
         ByteArrayInputStream bytesBuffer = m_contentIterator.getBytesBuffer();
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getBytesBufferPoint, this, this, new Object[] {unused1, unused2, unused3, Conversions.intObject(unused4)});
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bytesBuffer, point);
         }

         return bytesBuffer;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getBytesBufferPoint, this, this, new Object[] {unused1, unused2, unused3, Conversions.intObject(unused4)});
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }


   /**
    * Interface accessor that forwards to getBytesBuffer. With tracing on, one call emits events
    * for both methods, the getBytesBuffer events nested inside these.
    */
   @Override
   public ByteArrayInputStream getCurrentBuffer() {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getCurrentBufferPoint, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Placeholder arguments fill the four-parameter signature. Because they are ignored, this
         // returns the iterator's current buffer, and the call takes the instance lock.
         ByteArrayInputStream bytesBuffer = getBytesBuffer("not_used", "not_used", "not_used", 0);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getCurrentBufferPoint, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bytesBuffer, point);
         }

         return bytesBuffer;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getCurrentBufferPoint, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }


   /**
    * Widens offset to long and delegates, so seek and seekEx share one code path. With tracing on,
    * a single seek produces events for both seek and seekEx.
    */
   @Override
   public void seek(int offset, int root) throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(seekPoint, this, this, Conversions.intObject(offset), Conversions.intObject(root));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Every int widens to long exactly; an offset of -5 arrives as -5L.
         this.seekEx((long) offset, root);
         // Void methods report a null result to the after-return event.
         Object result = null;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(seekPoint, this, this, Conversions.intObject(offset), Conversions.intObject(root));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(seekPoint, this, this, Conversions.intObject(offset), Conversions.intObject(root));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }


   /**
    * Offset and root reach the iterator unchanged; interpreting root and checking the offset's
    * range is left to ContentIterator.seekEx.
    */
   @Override
   public void seekEx(long offset, int root) throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(seekExPoint, this, this, Conversions.longObject(offset), Conversions.intObject(root));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         m_contentIterator.seekEx(offset, root);
         Object result = null;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(seekExPoint, this, this, Conversions.longObject(offset), Conversions.intObject(root));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(seekExPoint, this, this, Conversions.longObject(offset), Conversions.intObject(root));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }


   /**
    * Returns the "buffer_size" attribute as an int, read through the inherited typed getter rather
    * than from the iterator.
    */
   public int getBufferSize() throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getBufferSizePoint, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         int bufferSize = this.getInt("buffer_size");
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // Boxed only inside the guard, so no allocation happens when tracing is off.
            Object result = Conversions.intObject(bufferSize);
            if (point == null) {
               point = Factory.makeJP(getBufferSizePoint, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return bufferSize;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getBufferSizePoint, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }


   public int getCurrentLength() throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getCurrentLengthPoint, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Same attribute-based lookup as getBufferSize, applied to "current_length".
         int currentLength = this.getInt("current_length");
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object result = Conversions.intObject(currentLength);
            if (point == null) {
               point = Factory.makeJP(getCurrentLengthPoint, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return currentLength;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getCurrentLengthPoint, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }


   /**
    * Int view of the full content size, derived from getFullContentSize rather than from an
    * attribute of its own.
    */
   public int getContentSize() throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getContentSizePoint, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // The narrowing cast keeps only the low 32 bits, so a full size of 3,000,000,000 becomes
         // -1,294,967,296. Callers that may see sizes above 2,147,483,647 need getFullContentSize
         // instead.
         int contentSize = (int) this.getFullContentSize();
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object result = Conversions.intObject(contentSize);
            if (point == null) {
               point = Factory.makeJP(getContentSizePoint, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return contentSize;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getContentSizePoint, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }


   /**
    * Full size as a long, read from the "full_content_size" attribute; getContentSize is built on
    * this method.
    */
   public long getFullContentSize() throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getFullContentSizePoint, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Read as a double, and the cast to long drops any fraction toward zero: 1024.9 gives
         // 1024 and NaN gives 0. Values beyond the long range clamp to Long.MIN_VALUE or
         // Long.MAX_VALUE.
         double fs = this.getDouble("full_content_size");
         long fullContentSize = (long) fs;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object result = Conversions.longObject(fullContentSize);
            if (point == null) {
               point = Factory.makeJP(getFullContentSizePoint, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return fullContentSize;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getFullContentSizePoint, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }


   /**
    * Delegates straight to the iterator; IsSeekableHandler turns this result into the "_seekable"
    * attribute value.
    */
   public boolean isSeekable() throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(isSeekablePoint, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean isSeekable = m_contentIterator.isSeekable();
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object result = Conversions.booleanObject(isSeekable);
            if (point == null) {
               point = Factory.makeJP(isSeekablePoint, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return isSeekable;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(isSeekablePoint, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }


   /**
    * Position as a long from the "_full_byte_position" attribute, read through the inherited
    * getter rather than from the iterator. Unlike the content size, it does not pass through a
    * double.
    */
   public long getBytePosition() throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getBytePositionPoint, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         long bytePosition = this.getLong("_full_byte_position");
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object result = Conversions.longObject(bytePosition);
            if (point == null) {
               point = Factory.makeJP(getBytePositionPoint, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return bytePosition;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getBytePositionPoint, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }


   /**
    * Returns the iterator's content buffer as a String; ContentBufferHandler exposes this same
    * value as the "_content_buffer" attribute.
    */
   public String getContentBuffer() throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getContentBufferPoint, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String contentBufferString = m_contentIterator.getContentBufferString();
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getContentBufferPoint, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentBufferString, point);
         }

         return contentBufferString;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getContentBufferPoint, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }


   /**
    * Consulted by the inherited attribute access. Names in s_handlerMap win, and every other name
    * falls through to the superclass; a null name also falls through, because the map holds no
    * null key.
    */
   @Override
   protected IDfAttributeHandler getAttributeHandler(String attributeName) {
      IDfAttributeHandler handler = s_handlerMap.get(attributeName);
      if (handler != null) {
         return handler;
      }
      return super.getAttributeHandler(attributeName);
   }

   static final long serialVersionUID = 6798628002317114291L;
   /**
    * Assigned only by initJoinPoints from the static block, and read by every traced member when
    * it builds its JoinPoint.
    */
   private static JoinPoint.StaticPart newInstancePoint;
   private static JoinPoint.StaticPart getBytesBufferPoint;
   private static JoinPoint.StaticPart getCurrentBufferPoint;
   private static JoinPoint.StaticPart seekPoint;
   private static JoinPoint.StaticPart seekExPoint;
   private static JoinPoint.StaticPart getBufferSizePoint;
   private static JoinPoint.StaticPart getCurrentLengthPoint;
   private static JoinPoint.StaticPart getContentSizePoint;
   private static JoinPoint.StaticPart getFullContentSizePoint;
   private static JoinPoint.StaticPart isSeekablePoint;
   private static JoinPoint.StaticPart getBytePositionPoint;
   private static JoinPoint.StaticPart getContentBufferPoint;
   private static JoinPoint.StaticPart constructorPoint;


   /**
    * Read-only handler for "_content_buffer". Its get ignores attributeName and valueIndex and
    * returns the owning collection's content string.
    */
   private static class ContentBufferHandler extends DfReadOnlyAttributeHandler
   {

      static {
         // Fills getPoint and constructorPoint for this nested class when the class is
         // initialized, which the outer static block triggers by creating the handler.
         initJoinPoints();
      }

      @Override
      public String get(IDfTypedObject object, String attributeName, int valueIndex)
              throws DfException {
         JoinPoint point = null;

         try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(getPoint, this, this, new Object[] {object, attributeName, Conversions.intObject(valueIndex)});
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The cast requires the typed object to be a ContentCollection. Any other
            // IDfTypedObject throws ClassCastException, which is traced and rethrown like any
            // other failure.
            String contentBuffer = ((ContentCollection) object).getContentBuffer();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(getPoint, this, this, new Object[] {object, attributeName, Conversions.intObject(valueIndex)});
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentBuffer, point);
            }

            return contentBuffer;
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(getPoint, this, this, new Object[] {object, attributeName, Conversions.intObject(valueIndex)});
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }


      // Builds the static join point descriptions used for tracing.
      private static void initJoinPoints() {
         // Uses the shared source file name with the nested class. The StaticParts built here go
         // into this class's own fields, not the outer class's.
         Factory factory = new Factory("ContentCollection.java", ContentBufferHandler.class);
         getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.content.impl.ContentCollection$ContentBufferHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 107);
         constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.content.impl.ContentCollection$ContentBufferHandler", "", "", ""), 103);
      }


      /**
       * Private and empty apart from tracing. In this file, only the outer class's static block
       * creates an instance, and s_handlerMap holds that single instance.
       */
      private ContentBufferHandler() {
         JoinPoint point = null;

         try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(constructorPoint, this, this);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(constructorPoint, this, this);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }

         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(constructorPoint, this, this);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      private static JoinPoint.StaticPart getPoint;
      /**
       * The nested class's own constructor StaticPart; inside ContentBufferHandler it hides the
       * outer class's field of the same name.
       */
      private static JoinPoint.StaticPart constructorPoint;
   }


   /**
    * Read-only handler for "_seekable" that turns the collection's boolean into an attribute
    * string.
    */
   private static class IsSeekableHandler extends DfReadOnlyAttributeHandler
   {

      static {
         initJoinPoints();
      }

      // Builds the static join point description used for tracing.
      private static void initJoinPoints() {
         // Only a get StaticPart is built. This class declares no constructor, so its default
         // constructor runs without tracing events.
         Factory factory = new Factory("ContentCollection.java", ContentCollection.IsSeekableHandler.class);
         getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.content.impl.ContentCollection$IsSeekableHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 115);
      }


      @Override
      public String get(IDfTypedObject object, String attributeName, int valueIndex)
              throws DfException {
         JoinPoint point = null;

         try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(getPoint, this, this, new Object[] {object, attributeName, Conversions.intObject(valueIndex)});
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Maps true to "T" and false to "F". Like the other handler, it requires object to be
            // a ContentCollection and ignores attributeName and valueIndex.
            String seekable = ((ContentCollection) object).isSeekable() ? "T" : "F";
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(getPoint, this, this, new Object[] {object, attributeName, Conversions.intObject(valueIndex)});
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(seekable, point);
            }

            return seekable;
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(getPoint, this, this, new Object[] {object, attributeName, Conversions.intObject(valueIndex)});
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      /**
       * Assigned once by this class's initJoinPoints and reused by every traced get call.
       */
      private static JoinPoint.StaticPart getPoint;
   }
}
