package com.seldevia.operations.impl;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every method here ends by throwing DfUnsupportedOperationException with the bundle string for
 * key 512. None of them reads or changes object state, so callers must treat each of these
 * operations as unavailable on this object. The tracing calls around each throw are the only other
 * effect.
 */
public class DfFakeSysObject implements IDfSysObject
{
   /**
    * Each method has its own static part, shared by every call of that method. The suffix numbers
    * do not follow declaration order: findTime uses 84, getFrozenAssemblyCount uses 85, and so on
    * up to setRepeatingBoolean at 102. A method must use the same field in its before path and its
    * after-throwing path.
    */
   private static JoinPoint.StaticPart ajc$tjp_85;
   private static JoinPoint.StaticPart ajc$tjp_84;
   private static JoinPoint.StaticPart ajc$tjp_87;
   private static JoinPoint.StaticPart ajc$tjp_86;
   private static JoinPoint.StaticPart ajc$tjp_89;
   private static JoinPoint.StaticPart ajc$tjp_88;
   private static JoinPoint.StaticPart ajc$tjp_91;
   private static JoinPoint.StaticPart ajc$tjp_90;
   private static JoinPoint.StaticPart ajc$tjp_93;
   private static JoinPoint.StaticPart ajc$tjp_92;
   private static JoinPoint.StaticPart ajc$tjp_95;
   private static JoinPoint.StaticPart ajc$tjp_94;
   private static JoinPoint.StaticPart ajc$tjp_97;
   private static JoinPoint.StaticPart ajc$tjp_96;
   private static JoinPoint.StaticPart ajc$tjp_99;
   private static JoinPoint.StaticPart ajc$tjp_98;
   private static JoinPoint.StaticPart ajc$tjp_101;
   private static JoinPoint.StaticPart ajc$tjp_100;
   private static JoinPoint.StaticPart ajc$tjp_102;

   /**
    * This never returns an index. It always throws, after tracing the name and value arguments
    * when tracing is on.
    */
   @Override
   public int findTime(String name, IDfTime value)
           throws DfException
   {
	   	// This stays null until tracing needs it, so no JoinPoint is built when tracing is off.
	   	JoinPoint joinPoint = null;
        // The try also covers the before-advice. An error raised by that tracing call is reported
        // to the after-throwing advice and then rethrown.
        try{
         // The catch block reads this condition again, and the two reads can differ. That is why
         // each block builds the JoinPoint itself if it is still null.
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          // This is always true here. The test matches the one in the catch block, which may run
          // without the before-advice having built anything.
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_84, this, this, name, value);
          // This runs before the failure, so the trace records the call and its arguments even
          // though the method does no work.
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // The message text comes from the DFC resource bundle by key. Every method uses the same
         // key, so all of them fail with one message.
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         // When the before-advice already built a JoinPoint, it is reused here, so both tracing
         // calls see one object for this call.
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_84, this, this, name, value);
          // This receives the exception before it leaves the method, including the
          // DfUnsupportedOperationException thrown above.
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              // The same object is rethrown unchanged. Catching Throwable still compiles under a
              // DfException-only throws clause because the catch variable is effectively final, so
              // only what the try block can throw is rethrown.
              throw throwable;
        }
   }

   /**
    * This never returns a count. The method takes no arguments, so the JoinPoint carries only this
    * and the static part.
    */
   @Override
   public int getFrozenAssemblyCount()
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_85, this, this);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_85, this, this);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        }
   }

   /**
    * This has the same shape as findTime but takes an IDfValue. It never returns an index.
    */
   @Override
   public int findValue(String name, IDfValue value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_86, this, this, name, value);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_86, this, this, name, value);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        }
   }

   /**
    * This never returns true or false. Every call ends in the exception.
    */
   @Override
   public boolean getHasFrozenAssembly()
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_87, this, this);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_87, this, this);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        }
   }

   /**
    * The value is never stored. It is boxed only so it can appear in the trace.
    */
   @Override
   public void setBoolean(String name, boolean value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_88, this, this, name, Conversions.booleanObject(value));
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_88, this, this, name, Conversions.booleanObject(value));
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        }
   }

   /**
    * This never returns a label, not even null. Every call ends in the exception.
    */
   @Override
   public String getResolutionLabel()
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_89, this, this);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_89, this, this);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        }
   }

   /**
    * This follows the same pattern as setBoolean. The double is boxed only for tracing.
    */
   @Override
   public void setDouble(String name, double value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_90, this, this, name, Conversions.doubleObject(value));
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_90, this, this, name, Conversions.doubleObject(value));
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * This is a single-argument setter, so the JoinPoint holds just the value. A null value is
    * accepted and passed to tracing as is.
    */
   @Override
   public void setResolutionLabel(String value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_91, this, this, value);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_91, this, this, value);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * The name and id go to tracing only. A null id reaches the same exception as any other.
    */
   @Override
   public void setId(String name, IDfId value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_92, this, this, name, value);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_92, this, this, name, value);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * This never returns an id. Callers cannot get a content id from this object.
    */
   @Override
   public IDfId getContentsId()
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_93, this, this);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_93, this, this);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * The int is boxed through Conversions.intObject only for the trace record.
    */
   @Override
   public void setInt(String name, int value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_94, this, this, name, Conversions.intObject(value));
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_94, this, this, name, Conversions.intObject(value));
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * This never returns a type, so an empty or null content type cannot be read from here.
    */
   @Override
   public String getContentType()
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_95, this, this);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_95, this, this);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * Nothing is stored. The same exception follows for any name or value, empty or null included.
    */
   @Override
   public void setString(String name, String value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_96, this, this, name, value);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_96, this, this, name, value);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * This is a single-argument setter like setResolutionLabel. The value is traced and then
    * rejected.
    */
   @Override
   public void setContentType(String value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_97, this, this, value);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_97, this, this, value);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * The time value goes to tracing only and is never checked or kept.
    */
   @Override
   public void setTime(String name, IDfTime value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_98, this, this, name, value);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_98, this, this, name, value);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * This never returns a page count, so zero cannot come from here as "no pages".
    */
   @Override
   public int getPageCount()
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_99, this, this);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_99, this, this);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * This takes the same arguments as findValue but uses its own static part, 100. Keep the two
    * distinct so traces name the right method.
    */
   @Override
   public void setValue(String name, IDfValue value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_100, this, this, name, value);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_100, this, this, name, value);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * This never produces a size, so no long value, zero included, is ever returned.
    */
   @Override
   public long getContentSize()
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_101, this, this);
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_101, this, this);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
   }

   /**
    * The index is not range-checked. Any value, negative included, reaches the same exception.
    */
   @Override
   public void setRepeatingBoolean(String name, int index, boolean value)
           throws DfException
   {
	   	JoinPoint joinPoint = null;
        try{
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          // With three arguments the array form of makeJP is used. The order name, index, value
          // must match the parameters so that trace entries line up with them.
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_102, this, this, new Object[] {
				   	            name, 
				   	            Conversions.intObject(index), 
				   	            Conversions.booleanObject(value)
				   	        });
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String errMsg = DfUtil.getDFCBundleString(512);
       	 throw new DfUnsupportedOperationException(errMsg);
        }
        catch(Throwable throwable)
        {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
          TracingAspect aspect = TracingAspect.aspectOf();
          // This array must list the same values in the same order as the one in the before path.
          // Otherwise the two tracing calls for one call would disagree.
          if (joinPoint == null)
           joinPoint = Factory.makeJP(ajc$tjp_102, this, this, new Object[] {
				   	            name, 
				   	            Conversions.intObject(index), 
				   	            Conversions.booleanObject(value)
				   	        });
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
              throw throwable;
        } 
}
}
