package com.seldevia.fc.common;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.impl.docbase.DocbaseDateFormat;
import com.seldevia.fc.client.impl.docbase.DocbaseLocaleUtility;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.DateFormatUtil;
import com.seldevia.fc.impl.util.TimeZoneUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Preference set whose nested attribute filters check or normalise a value before it reaches
 * super.set. Each filter throws before the call to super.set, so a rejected value is never stored.
 */
public class DfPreferences extends TypedPreferences {
   public static final String REG_MODE_WINDOWS;

   public static final String REG_MODE_FILE;

   /**
    * Filter for the locale preference. It stores the closest supported locale name, which may
    * differ from the one requested.
    */
   static class LocaleHandler
      extends DfAbstractAttributeFilter
   {
      // Static join point descriptions used by the tracing aspect
      private static JoinPoint.StaticPart ajc$tjp_0;
      private static JoinPoint.StaticPart ajc$tjp_1;

      /**
       * Throws IllegalArgumentException when no supported locale fits. Otherwise it stores the
       * matched name, not the requested one.
       */
      public void set(IDfTypedObject dfTypedObject, String key, int index, String locale) throws DfException
      {
         JoinPoint point = null;

         try
         {
            // Tracing runs only when this guard is true. When it is false, no join point is built,
            // so an untraced call allocates nothing extra.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               // The join point is built at most once per call and is shared by the before,
               // after-returning and after-throwing advice, whichever runs first creating it.
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{dfTypedObject, key, Conversions.intObject(index), locale});
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null result means nothing supported fits, and the value is rejected before
            // anything is stored.
            String matched = DocbaseLocaleUtility.getBestFitSupportedLocaleName(locale);
            if (matched == null) {
               throw new IllegalArgumentException("Invalid or unsupported locale - " + locale);
            }
            // A substituted locale is logged at debug level only, so the caller is not told the
            // stored value differs from its argument.
            if (!matched.equals(locale)) {
               DfLogger.debug(this, "DFC_PREFERENCE_LOCALE_MODIFIED", new Object[]{locale, matched}, null);
            }
            super.set(dfTypedObject, key, index, matched);

            // The method is void, so after-returning advice always gets null as the result.
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{dfTypedObject, key, Conversions.intObject(index), locale});
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
            }

         } catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{dfTypedObject, key, Conversions.intObject(index), locale});
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            // Every failure is rethrown unchanged after the after-throwing advice, so callers see
            // the same exception with tracing on or off.
            throw e;
         }
      }

      /**
       * The constructor body holds only trace advice. It uses the constructor advice variant,
       * which takes no return value.
       */
      public LocaleHandler() {
         JoinPoint point = null;

         try
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }

         } catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      static 
      {
         // The static join-point parts must exist before any instance method or constructor builds
         // a join point from them.
         ajc$preClinit();
      }

      /**
       * Builds the static join-point descriptions once per class. The signature strings must match
       * the traced members, or the trace output will name the wrong member.
       */
      private static void ajc$preClinit()
      {
         org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfPreferences.java", LocaleHandler.class);
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.fc.common.DfPreferences$LocaleHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String", "object:attributeName:valueIndex:requestedLanguage", "com.seldevia.fc.common.DfException", "void"), 1939);
         ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfPreferences$LocaleHandler", "", "", ""), 1935);
      }
   }


   /**
    * Filter for the time zone preference. It accepts a value only if TimeZoneUtil reports it as
    * valid, and stores it unchanged.
    */
   static class TimeZoneHandler
      extends DfAbstractAttributeFilter
   {
      private static JoinPoint.StaticPart ajc$tjp_0;
      private static JoinPoint.StaticPart ajc$tjp_1;

      public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
      {
         JoinPoint point = null;

         try
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{object, attributeName, Conversions.intObject(valueIndex), value});
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // An invalid zone throws IllegalArgumentException and leaves the stored value as it
            // was.
            if (TimeZoneUtil.isValidTimeZone(value))
            {
               super.set(object, attributeName, valueIndex, value);

               Object returnValue = null;
               if (BaseTracingAspect.ajc$if$2baad72c())
               {
                  TracingAspect aspect = TracingAspect.aspectOf();
                  if (point == null)
                  {
                     point = Factory.makeJP(ajc$tjp_0, this, this,
                           new Object[]{object, attributeName, Conversions.intObject(valueIndex), value});
                  }
                  aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
               }

            }
            else
            {
               throw new IllegalArgumentException("Invalid or unsupported time zone - " + value);
            }

         } catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{object, attributeName, Conversions.intObject(valueIndex), value});
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      public TimeZoneHandler()
      {
         JoinPoint point = null;

         try
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }

         } catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      static 
      {
         ajc$preClinit();
      }

      private static void ajc$preClinit()
      {
         org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfPreferences.java", TimeZoneHandler.class);
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.fc.common.DfPreferences$TimeZoneHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String", "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 1957);
         ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfPreferences$TimeZoneHandler", "", "", ""), 1953);
      }
   }


   /**
    * Filter for the date format preference. It rewrites one legacy pattern, passes the result
    * through DateFormatUtil.addSeconds, checks it by building a DocbaseDateFormat, and stores the
    * adjusted pattern.
    */
   static class DateFormatHandler
      extends DfAbstractAttributeFilter
   {
      private static JoinPoint.StaticPart ajc$tjp_0;
      private static JoinPoint.StaticPart ajc$tjp_1;
      private static JoinPoint.StaticPart ajc$tjp_2;

      /**
       * A null value throws NullPointerException at the first equals. The typed object must be a
       * DfPreferences, or the cast used for the locale throws ClassCastException.
       */
      public void set(IDfTypedObject dfTypedObject, String key, int index, String value) throws DfException
      {
         // The traced arguments show the value as it was passed in
         String requestedValue = value;
         JoinPoint point = null;

         try
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{dfTypedObject, key, Conversions.intObject(index), requestedValue});
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // This exact string is rewritten to the pattern "dd/MM/yyyy hh:mm:ss". Only an exact,
            // case-sensitive match is rewritten, and no other variant is.
            if (value.equals("dd/mm/yyyy hh:mi:ss")) {
               value = "dd/MM/yyyy hh:mm:ss";
            }
            String adjustedValue = adjustDatePattern(value);
            // Any change made by the adjustment is logged as a warning with both the before and
            // after patterns.
            if (!value.equals(adjustedValue)) {
               DfLogger.warn(this, "DFC_PREFERENCE_DATE_FORMAT_CHANGE", new Object[]{value, adjustedValue}, null);
            }
            try {
               // The pattern is checked against the locale already stored in these preferences. A
               // locale set later does not trigger a new check of the date format.
               Locale locale = DocbaseLocaleUtility.getLocale(((DfPreferences)dfTypedObject).getLocale());
               // The new DocbaseDateFormat is built only to check the pattern and is then dropped.
               // An IllegalArgumentException from it marks the pattern as unusable.
               new DocbaseDateFormat(adjustedValue, locale);
            } catch (IllegalArgumentException ex) {
               // The error names the pattern after the legacy rewrite but before the seconds
               // adjustment, not the caller's original argument.
               throw DfException.newIllegalDateFormatException(value);
            }
            // The adjusted pattern is stored, so reading the preference back may not return the
            // string that was set.
            super.set(dfTypedObject, key, index, adjustedValue);

            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{dfTypedObject, key, Conversions.intObject(index), requestedValue});
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
            }

         } catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{dfTypedObject, key, Conversions.intObject(index), requestedValue});
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      /**
       * Returns whatever DateFormatUtil.addSeconds gives for the pattern. This method adds only
       * trace advice around that call.
       */
      private String adjustDatePattern(String pattern)
      {
         JoinPoint point = null;

         try
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this, pattern);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String adjusted = DateFormatUtil.addSeconds(pattern);

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this, pattern);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(adjusted, point);
            }

            return adjusted;
         }
         catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this, pattern);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      public DateFormatHandler()
      {
         JoinPoint point = null;

         try
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_2, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_2, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }

         } catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_2, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      static 
      {
         ajc$preClinit();
      }

      private static void ajc$preClinit()
      {
         org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfPreferences.java", DateFormatHandler.class);
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.fc.common.DfPreferences$DateFormatHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String", "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 1972);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "adjustDatePattern", "com.seldevia.fc.common.DfPreferences$DateFormatHandler", "java.lang.String", "pattern", "", "java.lang.String"), 2002);
         ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfPreferences$DateFormatHandler", "", "", ""), 1968);
      }
   }


   /**
    * Filter for the registry mode preference. It accepts only REG_MODE_WINDOWS or REG_MODE_FILE,
    * matched after lowercasing.
    */
   static class RegistryModeHandler
      extends DfAbstractAttributeFilter
   {
      private static JoinPoint.StaticPart ajc$tjp_0;
      private static JoinPoint.StaticPart ajc$tjp_1;

      /**
       * A null value throws NullPointerException at toLowerCase. Any value other than the two
       * modes throws IllegalArgumentException and is not stored.
       */
      public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
      {
         // The traced arguments show the value as it was passed in
         String requestedValue = value;
         JoinPoint point = null;
         try
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{object, attributeName, Conversions.intObject(valueIndex), requestedValue});
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Lowercasing makes the match case-insensitive, and the lowercased, interned form is
            // what gets stored.
            value = value.toLowerCase().intern();
            if (value.equals(REG_MODE_WINDOWS))
            {
               // Windows mode is rejected on any other operating system, even though the string
               // itself is a valid mode.
               if (!DfSystem.isOSWindows())
               {
                  throw new IllegalArgumentException("Invalid registry mode for non-Windows system");
               }
            }
            else if (!value.equals(REG_MODE_FILE))
            {
               throw new IllegalArgumentException("Invalid registry mode");
            }
            // Only one of the two recognised modes reaches this point.
            super.set(object, attributeName, valueIndex, value);

            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{object, attributeName, Conversions.intObject(valueIndex), requestedValue});
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
            }
         } catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{object, attributeName, Conversions.intObject(valueIndex), requestedValue});
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      public RegistryModeHandler()
      {
         JoinPoint point = null;
         try
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
         } catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      static 
      {
         ajc$preClinit();
      }

      private static void ajc$preClinit()
      {
         org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfPreferences.java", RegistryModeHandler.class);
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.fc.common.DfPreferences$RegistryModeHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String", "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 2014);
         ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfPreferences$RegistryModeHandler", "", "", ""), 2010);
      }
   }

}
