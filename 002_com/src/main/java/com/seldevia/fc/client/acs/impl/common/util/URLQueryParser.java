/*
 * Splits a URL string into the text before its first '?' and a multimap from each parameter name
 * to every value given for it, and offers static helpers that URL-encode and decode with UTF-8.
 * The constructor fills the map once: it hands each '&'-separated piece to fillMap, which splits
 * the piece at its first '=' and passes the pair to put. After that no method of the class changes
 * the map, and the getters all read the same m_params instance. Names and values are stored
 * exactly as they appear, with no decoding, so callers apply decode themselves. Every method
 * except initJoinPoints is wrapped in the same tracing pattern: when BaseTracingAspect's guard is
 * true, a join point built from a static part made in initJoinPoints goes to TracingAspect's
 * before, after-returning or after-throwing hook, and any throwable is rethrown unchanged.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class URLQueryParser
{

   /**
    * Maps each parameter name to its values in the order they appeared, and a piece with no '='
    * contributes a null entry. Lists are created only by put, which adds an element right away, so
    * no stored list is ever empty.
    */
   private final Map<String, List<String>> m_params;

   private final String m_baseUrl;

   /**
    * Both URLEncoder and URLDecoder get this charset name, so encoding and decoding agree on UTF-8
    * bytes.
    */
   private static final String ENCODING_NAME = "UTF-8";

   /**
    * getArray passes this zero-length array to toArray only to fix the result type as String[].
    * Because the argument is too small, toArray allocates a new array of the list's size.
    */
   private static final String[] EMPTY_ARRAY = new String[0];

   /**
    * URL-encodes s as UTF-8 form data, so a space becomes '+' and reserved characters become %XX
    * escapes: "a b&c" gives "a+b%26c". The public callers in this class handle null and empty
    * input before calling it.
    */
   private static String encode(String s)
   {
      // The join point is built at most once per call, on the first hook that needs it, and the
      // later hook reuses that same object.
      JoinPoint point = null;
      try
      {
         // The guard is evaluated separately before each hook. When it is false, no join point is
         // created and the hook is skipped.
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(ENCODE_JP, null, null, s);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String result;
         try
         {
            result = URLEncoder.encode(s, ENCODING_NAME);
         }
         catch (UnsupportedEncodingException e)
         {
            // Reports an unsupported charset as DfCriticalException, with the charset name in the
            // message. UTF-8 is a charset every Java platform is required to support.
            throw new DfCriticalException("Encoding name=" + ENCODING_NAME + " is not supported");
         }

         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(ENCODE_JP, null, null, s);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(ENCODE_JP, null, null, s);
            // The after-throwing hook sees the failure, and the same throwable is then rethrown,
            // so tracing does not swallow or replace the exception.
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Returns "" for null or empty input instead of handing null to URLEncoder. Any other string
    * goes through encode unchanged, so " x " keeps its spaces and becomes "+x+".
    */
   public static String safeEncode(String s)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(SAFE_ENCODE_JP, null, null, s);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String result;
         // length() <= 0 is only true for the empty string, since length is never negative.
         if (s == null || s.length() <= 0)
            result = "";
         else
            result = encode(s);

         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(SAFE_ENCODE_JP, null, null, s);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(SAFE_ENCODE_JP, null, null, s);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Works like safeEncode but strips leading and trailing whitespace first: " a b " encodes as
    * "a+b", and null yields "".
    */
   public static String trimAndEncode(String s)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(TRIM_AND_ENCODE_JP, null, null, s);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String result = "";
         if (s != null)
         {
            String trimmed = s.trim();
            // Trimming happens before the emptiness test, which is why "   " returns "" rather
            // than "+++".
            if (trimmed.length() > 0)
               result = encode(trimmed);
         }

         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(TRIM_AND_ENCODE_JP, null, null, s);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(TRIM_AND_ENCODE_JP, null, null, s);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Decodes %XX escapes as UTF-8 bytes and turns '+' into a space, while null passes through as
    * null. URLDecoder throws IllegalArgumentException on a malformed escape such as "%G1", and
    * this method rethrows it after tracing.
    */
   public static String decode(String s)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(DECODE_JP, null, null, s);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String result;
         try
         {
            result = s == null ? null : URLDecoder.decode(s, ENCODING_NAME);
         }
         catch (UnsupportedEncodingException e)
         {
            throw new DfCriticalException("Encoding name=" + ENCODING_NAME + " is not supported");
         }

         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(DECODE_JP, null, null, s);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(DECODE_JP, null, null, s);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   public URLQueryParser(String urlQuery)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CONSTRUCTOR_JP, this, this, urlQuery);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // The map has to exist before the loop below, because fillMap writes into it through put.
         m_params = new HashMap<String, List<String>>();

         // Only the first '?' splits the string, and any later '?' stays inside parameter text.
         // Without any '?', the whole string is parsed as the query.
         int begin = 0, index = urlQuery.indexOf('?', begin);
         if (index > -1)
         {
            m_baseUrl = urlQuery.substring(begin, index);
            // Starting one past the '?' keeps it out of the first parameter name; input ending in
            // '?' leaves begin equal to the length, so no piece is parsed.
            begin = index + 1;
         }
         else
            m_baseUrl = null;

         // split the query part on '&' and record each name/value pair
         boolean found = true;
         // The loop ends after the piece with no following '&', or when begin reaches the end. A
         // trailing '&' therefore adds no entry, while "a&&b" or a leading '&' records the empty
         // name "" with a null value.
         for (int len = urlQuery.length(); found && begin < len; begin = index + 1)
         {

            index = urlQuery.indexOf('&', begin);
            found = index > -1;
            // For the last piece, substring(begin) takes the rest of the string. The update then
            // sets begin to 0 from index -1, but the false found ends the loop before that value
            // is used.
            String elem = found ? urlQuery.substring(begin, index) : urlQuery.substring(begin);
            fillMap(elem);
         }

         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CONSTRUCTOR_JP, this, this, urlQuery);
            // The constructor uses its own after-returning hook, which takes no result, unlike the
            // one the methods call.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CONSTRUCTOR_JP, this, this, urlQuery);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Counts distinct names, not pairs: "a=1&a=2&b" gives 2.
    */
   public int size()
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(SIZE_JP, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         int result = m_params.size();

         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The primitive result is boxed only because the hook takes an Object, and only when
            // tracing is active.
            Object boxed = Conversions.intObject(result);
            if (point == null)
               point = Factory.makeJP(SIZE_JP, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
         }
         return result;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(SIZE_JP, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Returns the list stored in the map itself, so a change a caller makes to it is seen by
    * getArray, getFirst and later getList calls. A null result means the name never occurred. The
    * lookup is case-sensitive and matches the raw, undecoded name.
    */
   public List<String> getList(String name)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_LIST_JP, this, this, name);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         List<String> result = m_params.get(name);

         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_LIST_JP, this, this, name);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_LIST_JP, this, this, name);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Copies the getList result into a new String[] in order of occurrence. The result is null when
    * the name is absent, and its entries are null for pieces that had no '='.
    */
   public String[] getArray(String name)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_ARRAY_JP, this, this, name);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         List list = getList(name);
         String[] result = list == null ? null : (String[]) list.toArray(EMPTY_ARRAY);

         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_ARRAY_JP, this, this, name);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_ARRAY_JP, this, this, name);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Iterates the live key set of a HashMap, so the order is unspecified and unrelated to the
    * query order. Removing an element through the iterator removes that parameter from the parser.
    */
   public Iterator<String> getKeyIterator()
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_KEY_ITERATOR_JP, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         Iterator<String> result = m_params.keySet().iterator();

         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_KEY_ITERATOR_JP, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_KEY_ITERATOR_JP, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Returns the value of the first occurrence; get(0) cannot fail for a present name because put
    * never leaves a list empty. A null result means either the name is absent or its first
    * occurrence had no '=' ("?c" stores c→[null]), and getList tells the two apart.
    */
   public String getFirst(String name)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_FIRST_JP, this, this, name);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         List list = getList(name);
         String result = list == null ? null : (String) list.get(0);

         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_FIRST_JP, this, this, name);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_FIRST_JP, this, this, name);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Returns the value set by the constructor: null when the input had no '?', and "" when the
    * input began with '?'.
    */
   public String getBaseUrl()
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_BASE_URL_JP, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String result = m_baseUrl;

         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_BASE_URL_JP, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_BASE_URL_JP, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Splits one piece at its first '=' only: "a=b=c" gives a→"b=c", "a=" gives a→"", "=x" gives
    * ""→"x", and "c" gives c→null.
    */
   private void fillMap(String elem)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(FILL_MAP_JP, this, this, elem);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String key;
         String value;
         int index = elem.indexOf('=');
         if (index < 0)
         {
            key = elem;
            value = null;
         }
         else
         {
            key = elem.substring(0, index);
            // When '=' is the last character the value is "", not null, which keeps "a=" distinct
            // from a bare "a".
            value = elem.length() - 1 <= index ? "" : elem.substring(index + 1);
         }
         put(key, value);

         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(FILL_MAP_JP, this, this, elem);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(FILL_MAP_JP, this, this, elem);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Appends value to the list for key, creating that list the first time the key is seen.
    * Duplicates are kept in arrival order, and null values are stored as given.
    */
   private void put(String key, String value)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(PUT_JP, this, this, key, value);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         List list = m_params.get(key);
         if (list == null)
         {
            list = new ArrayList();
            // The new list goes into the map before the add below, so the value lands in the list
            // the map holds.
            m_params.put(key, list);
         }
         list.add(value);

         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(PUT_JP, this, this, key, value);
            // A void method has no result, so null is handed to the after-returning hook.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(PUT_JP, this, this, key, value);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Each field is a static description of one traced method, built once by initJoinPoints and
    * used in every call to create the join point passed to the hooks.
    */
   private static JoinPoint.StaticPart ENCODE_JP;
   private static JoinPoint.StaticPart SAFE_ENCODE_JP;
   private static JoinPoint.StaticPart TRIM_AND_ENCODE_JP;
   private static JoinPoint.StaticPart DECODE_JP;
   private static JoinPoint.StaticPart SIZE_JP;
   private static JoinPoint.StaticPart GET_LIST_JP;
   private static JoinPoint.StaticPart GET_ARRAY_JP;
   private static JoinPoint.StaticPart GET_KEY_ITERATOR_JP;
   private static JoinPoint.StaticPart GET_FIRST_JP;
   private static JoinPoint.StaticPart GET_BASE_URL_JP;
   private static JoinPoint.StaticPart FILL_MAP_JP;
   private static JoinPoint.StaticPart PUT_JP;
   private static JoinPoint.StaticPart CONSTRUCTOR_JP;

   /**
    * Runs at class initialization, before any constructor or static method can use these fields;
    * without it every Factory.makeJP call would receive a null static part.
    */
   static
   {
      initJoinPoints();
   }

   private static void initJoinPoints()
   {
      // The factory is bound to this class and its file name. Each method part below names the
      // join point kind, the method name, the declaring class, the parameter types and names, and
      // the return type.
      Factory factory = new Factory("URLQueryParser.java", URLQueryParser.class);
      ENCODE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("a", "encode", "com.seldevia.fc.client.acs.impl.common.util.URLQueryParser", "java.lang.String", "s", "", "java.lang.String"), 26);

      SAFE_ENCODE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "safeEncode", "com.seldevia.fc.client.acs.impl.common.util.URLQueryParser", "java.lang.String", "s", "", "java.lang.String"), 37);

      FILL_MAP_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fillMap", "com.seldevia.fc.client.acs.impl.common.util.URLQueryParser", "java.lang.String", "elem", "", "void"), 137);

      PUT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "put", "com.seldevia.fc.client.acs.impl.common.util.URLQueryParser", "java.lang.String:java.lang.String", "key:value", "", "void"), 153);

      // The constructor is described as an "initialization" join point with a constructor
      // signature rather than a method-execution one, which matches the separate after-returning
      // hook the constructor calls.
      CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.util.URLQueryParser", "java.lang.String", "urlQuery", ""), 71);

      TRIM_AND_ENCODE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trimAndEncode", "com.seldevia.fc.client.acs.impl.common.util.URLQueryParser", "java.lang.String", "s", "", "java.lang.String"), 42);

      DECODE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "decode", "com.seldevia.fc.client.acs.impl.common.util.URLQueryParser", "java.lang.String", "s", "", "java.lang.String"), 60);

      SIZE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "size", "com.seldevia.fc.client.acs.impl.common.util.URLQueryParser", "", "", "", "int"), 105);

      GET_LIST_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getList", "com.seldevia.fc.client.acs.impl.common.util.URLQueryParser", "java.lang.String", "name", "", "java.util.List"), 110);

      GET_ARRAY_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getArray", "com.seldevia.fc.client.acs.impl.common.util.URLQueryParser", "java.lang.String", "name", "", "[Ljava.lang.String;"), 115);

      GET_KEY_ITERATOR_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKeyIterator", "com.seldevia.fc.client.acs.impl.common.util.URLQueryParser", "", "", "", "java.util.Iterator"), 121);

      GET_FIRST_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirst", "com.seldevia.fc.client.acs.impl.common.util.URLQueryParser", "java.lang.String", "name", "", "java.lang.String"), 126);

      GET_BASE_URL_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBaseUrl", "com.seldevia.fc.client.acs.impl.common.util.URLQueryParser", "", "", "", "java.lang.String"), 132);
   }

}
