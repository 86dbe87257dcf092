/*
 * Converts attribute strings to boolean, int, double or Date, and keeps parsed Date results in a
 * map so that a repeated value and format pair is parsed only once. The boolean and number
 * conversions call the JDK parse methods directly and keep no state. toTime looks up the value
 * joined to the format, parses through DateUtil on a miss, and stores the result under the same
 * key. The constructor and every method share one tracing pattern: a guard check, then before,
 * afterReturning or afterThrowing calls to TracingAspect, using a JoinPoint built lazily per call
 * from the static descriptors that ajc$preClinit sets up.
 */
package com.seldevia.fc.client.search.impl.rater.eval;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.DateUtil;
import com.seldevia.fc.client.search.impl.util.LruCache;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.text.ParseException;
import java.util.Date;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class does general parsing (Strings to int, double, boolean and Date) but caches
 * the results when Dates are being parsed.
 */
class ParsedStringCache{
   
    
    //keys are the time value followed by the date format, values are Date
    private Map<String,Object> m_parsedStrings;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
    	// Runs at class initialization, so the descriptors exist before the constructor or any
    	// method passes them to Factory.makeJP.
    	ajc$preClinit();
    }
    
    /**
     * Builds the date cache as an LruCache from initialSize and maxSize; both are passed on
     * unchecked, so any limits on them are LruCache's own.
     */
    ParsedStringCache(int initialSize, int maxSize){
    	// Created at most once per call, by the first tracing step whose guard passes, and then
    	// reused by the later tracing step of the same call.
    	JoinPoint point = null;
    	try
    	{
    		// The guard is read again before each tracing step, so when tracing is off each step
    		// costs only this check.
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(initialSize), Conversions.intObject(maxSize));
    			}
    			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    		}
        	// The only assignment to m_parsedStrings; toTime depends on it being set, so every
        	// instance must be built through this constructor.
        	m_parsedStrings = new LruCache<String,Object>(initialSize,maxSize);
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(initialSize), Conversions.intObject(maxSize));
    			}
    			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
    		}
    	} catch (Throwable ex) {
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(initialSize), Conversions.intObject(maxSize));
    			}
    			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
    		}
    		throw ex;
    	}
    }
    
    
    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case; null, an empty string or
     * "yes" all give false without throwing.
     */
    public boolean toBoolean(String booleanValue){//does not need caching
    	JoinPoint point = null;
    	try{
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_0, this, this, booleanValue);
    			}
    			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    		}
    		boolean ajc$result = Boolean.parseBoolean(booleanValue);
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			Object resultObject = Conversions.booleanObject(ajc$result);
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_0, this, this, booleanValue);
    			}
    			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, point);
    		}
    		return ajc$result;
    	} catch (Throwable ex) {
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_0, this, this, booleanValue);
    			}
    			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
    		}
    		throw ex;
    	}
    }
    
    /**
     * Integer.parseInt reports bad text, null, or a value outside the int range with the unchecked
     * NumberFormatException rather than ParseException; for example "-42" returns -42 while
     * "2147483648" fails, and that exception goes through the catch and is rethrown.
     */
    public int toInteger(String intValue) throws ParseException{//does not need caching
    	JoinPoint point = null;
    	try{
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_1, this, this, intValue);
    			}
    			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    		}
    		int ajc$result = Integer.parseInt(intValue);
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			Object resultObject = Conversions.intObject(ajc$result);
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_1, this, this, intValue);
    			}
    			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, point);
    		}
    		return ajc$result;
    	} catch (Throwable ex) {
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_1, this, this, intValue);
    			}
    			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
    		}
    		throw ex;
    	}
    }
    
    
    
    /**
     * Double.parseDouble accepts forms such as "1e3" (giving 1000.0) and "NaN" and trims
     * surrounding whitespace; it throws NullPointerException for null and NumberFormatException
     * for other bad text, and neither is a ParseException.
     */
    public double toDouble(String doubleValue) throws ParseException{//does not need caching
    	JoinPoint point = null;
    	try{
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_2, this, this, doubleValue);
    			}
    			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    		}
    		double ajc$result = Double.parseDouble(doubleValue);
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			Object resultObject = Conversions.doubleObject(ajc$result);
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_2, this, this, doubleValue);
    			}
    			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, point);
    		}
    		return ajc$result;
    	} catch (Throwable ex) {
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_2, this, this, doubleValue);
    			}
    			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
    		}
    		throw ex;
    	}
    }
    
    
    /**
     * On a miss, the Date returned is the same object that was just stored in the cache, so a
     * caller who changes it also changes what the cache holds for that key.
     */
    public Date toTime(String timeValue, String dateFormat) throws ParseException{
    	JoinPoint point = null;
    	try{
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_3, this, this, timeValue, dateFormat);
    			}
    			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    		}
    		// The key is the value followed directly by the format: timeValue "t1" and dateFormat
    		// "f" give "t1f". A null argument becomes the text "null" inside the key.
    		Date time = (Date)m_parsedStrings.get(timeValue + dateFormat);
    		// A null lookup counts as a miss, and the parsed result is stored so that the next
    		// call with the same pair skips DateUtil.
    		if(time == null){
    			try{
    				time = DateUtil.parseDate(timeValue, dateFormat);
    			}catch(DfSearchException e){
    				// DfSearchException becomes the declared ParseException, with the original
    				// text as its message, offset 0, and the original exception as its cause.
    				// Nothing is cached on this path, so the same bad text is parsed again on
    				// every call.
    				ParseException pe = new ParseException(timeValue, 0);
    				pe.initCause(e);
    				throw pe;
    			}
    			m_parsedStrings.put(timeValue + dateFormat, time);
    		}
    		Date ajc$result = time;
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_3, this, this, timeValue, dateFormat);
    			}
    			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$result, point);
    		}
    		return ajc$result;
    	} catch (Throwable ex) {
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_3, this, this, timeValue, dateFormat);
    			}
    			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
    		}
    		throw ex;
    	}
    }

    /**
     * Builds all five descriptors from a Factory bound to this class. Method names, parameter
     * types and parameter names are plain strings here, so renaming a traced member or its
     * parameters leaves them stale unless they are edited too.
     */
    private static void ajc$preClinit() {
    	Factory factory = new Factory("ParsedStringCache.java", ParsedStringCache.class);
    	ajc$tjp_0 = factory.makeSJP("method-execution",
    			factory.makeMethodSig("1", "toBoolean",
    			"com.seldevia.fc.client.search.impl.rater.eval.ParsedStringCache", "java.lang.String", "booleanValue",
    			"", "boolean"), 34);
    	ajc$tjp_1 = factory.makeSJP("method-execution",
    			factory.makeMethodSig("1", "toInteger",
    			"com.seldevia.fc.client.search.impl.rater.eval.ParsedStringCache", "java.lang.String", "intValue",
    			"java.text.ParseException", "int"), 40);
    	ajc$tjp_2 = factory.makeSJP("method-execution",
    			factory.makeMethodSig("1", "toDouble",
    			"com.seldevia.fc.client.search.impl.rater.eval.ParsedStringCache", "java.lang.String", "doubleValue",
    			"java.text.ParseException", "double"), 46);
    	ajc$tjp_3 = factory.makeSJP("method-execution",
    			factory.makeMethodSig("1", "toTime",
    			"com.seldevia.fc.client.search.impl.rater.eval.ParsedStringCache",
    			"java.lang.String:java.lang.String", "timeValue:dateFormat", "java.text.ParseException",
    			"java.util.Date"), 51);
    	ajc$tjp_4 = factory.makeSJP("initialization",
    			factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.rater.eval.ParsedStringCache",
    			"int:int", "initialSize:maxSize", ""), 28);
    }

}
