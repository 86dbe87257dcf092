/*
 * Hides chosen classes and resources from code that loads through this loader, and passes every
 * other lookup to the standard ClassLoader behaviour over the parent. Each lookup (loadClass,
 * getResource, getResourceAsStream, getResources) first asks matchesAnyFilter, which tries each
 * filter string through matchesFilter. On a match the lookup logs a debug line and reports
 * absence: a ClassNotFoundException, null, or an empty enumeration. Two flags switch filtering on
 * or off separately for classes and for resources. Both flags start on and the filter list starts
 * empty, so nothing is hidden until setFilters supplies patterns. Each method and the constructor
 * follow the same tracing pattern: when the BaseTracingAspect guard holds, a join point is built
 * lazily and TracingAspect gets before, after-returning and after-throwing notifications.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FilteringClassLoader extends ClassLoader
{

    /**
     * Builds the loader over the given parent with class and resource filtering both enabled and
     * an empty filter list, so until setFilters is called every lookup delegates.
     */
    public FilteringClassLoader(ClassLoader parentLoader)
    {
        super(parentLoader);
        // The join point starts null and is built only when a tracing guard first passes. The same
        // object then serves the before and after notifications of one call, and none is created
        // while tracing is off.
        JoinPoint joinPoint = null;
        try
        {
            // The guard is checked again before each notification, so the before and after
            // notifications of one call may see different results if tracing is switched during
            // the call.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, parentLoader);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The fields are set here, after super(parentLoader), so a lookup never finds a null
            // filter list once construction has finished.
            filters = new ArrayList<String>();
            filteringClasses = true;
            filteringResources = true;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, parentLoader);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, parentLoader);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The throwable is rethrown unchanged after the after-throwing notification, so
            // tracing reports failures without absorbing them.
            throw throwable;
        }
    }

    /**
     * A filtered name yields null, the same value ClassLoader gives for a missing resource, so a
     * caller cannot tell a hidden resource from an absent one.
     */
    @Override
    public URL getResource(String name)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, name);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The flag is tested first, so when resource filtering is off matchesAnyFilter is
            // never called and the name goes straight to super.getResource.
            if (filteringResources && matchesAnyFilter(name))
            {
                logFiltering("getResource", name);
                URL returnResult = null;
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, name);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnResult, joinPoint);
                }
                return returnResult;
            } else
            {
                // The inherited lookup normally asks the parent first and then this loader's own
                // findResource.
                URL returnResult = super.getResource(name);
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, name);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnResult, joinPoint);
                }
                return returnResult;
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, name);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Uses the same rule as getResource: a filtered name gives null instead of a stream.
     */
    @Override
    public InputStream getResourceAsStream(String name)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, name);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (filteringResources && matchesAnyFilter(name))
            {
                logFiltering("getResourceAsStream", name);
                InputStream returnResult = null;
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, name);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnResult, joinPoint);
                }
                return returnResult;
            } else
            {
                // The JDK's ClassLoader.getResourceAsStream finds the URL through getResource,
                // which resolves to the override above, so for an unfiltered name the filter check
                // runs a second time. The second check gives the same answer.
                InputStream returnResult = super.getResourceAsStream(name);
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, name);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnResult, joinPoint);
                }
                return returnResult;
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, name);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * A filtered name yields an empty enumeration rather than null, because callers of
     * getResources iterate the result.
     */
    @Override
    public Enumeration<URL> getResources(String name)
        throws IOException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, name);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (filteringResources && matchesAnyFilter(name))
            {
                logFiltering("getResources", name);
                // A fresh empty list is wrapped, so the returned enumeration reports
                // hasMoreElements false from the start.
                List<URL> empty = new ArrayList<URL>();
                Enumeration<URL> returnResult = Collections.enumeration(empty);
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, name);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnResult, joinPoint);
                }
                return returnResult;
            } else
            {
                Enumeration<URL> returnResult = super.getResources(name);
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, name);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnResult, joinPoint);
                }
                return returnResult;
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, name);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * A filtered name is rejected before any delegation, so the parent is never asked for it even
     * if the parent could load it.
     */
    @Override
    public Class<?> loadClass(String name)
        throws ClassNotFoundException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, name);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (filteringClasses && matchesAnyFilter(name))
            {
                logFiltering("loadClass", name);
                // The message is the class name and the cause reads "Class filtered", which tells
                // hidden classes apart from missing ones when the cause is inspected. The catch
                // below reports this exception to tracing and rethrows it.
                throw new ClassNotFoundException(name, new Exception("Class filtered"));
            }
            // Unfiltered names take the standard ClassLoader path, which checks already-loaded
            // classes, then the parent, then findClass.
            Class<?> returnResult = super.loadClass(name);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, name);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnResult, joinPoint);
            }
            return returnResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, name);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Scans filters in list order and returns true at the first match; an empty list returns
     * false. Class names use '.' and resource paths use '/', and both are checked against this one
     * list, so a pattern matches only the form it is written in. Example: "org.example.*" hides
     * class org.example.Foo but not resource org/example/Foo.class.
     */
    private boolean matchesAnyFilter(String name)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, name);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The list read here is the one last passed to setFilters. Changes the caller makes to
            // that list affect later lookups.
            for (Iterator<String> iterator = filters.iterator(); iterator.hasNext();)
            {
                String filter = iterator.next();
                if (matchesFilter(name, filter))
                {
                    boolean returnResult = true;
                    if (BaseTracingAspect.ajc$if$2baad72c())
                    {
                        if (joinPoint == null)
                            joinPoint = Factory.makeJP(ajc$tjp_4, this, this, name);
                        // The boolean is boxed because the after-returning notification takes an
                        // Object.
                        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnResult), joinPoint);
                    }
                    return returnResult;
                }
            }

            boolean returnResult = false;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, name);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnResult), joinPoint);
            }
            return returnResult;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, name);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Only a trailing '*' is special and makes the filter a prefix match. Any other filter,
     * including one with a '*' elsewhere, must equal the name exactly. Example: "org.example.*"
     * becomes prefix "org.example.", which matches "org.example.Foo" and "org.example.sub.Bar" but
     * not "org.exampleX.Foo". The filter "*" becomes prefix "" and matches every name. Entries
     * must be non-null, or endsWith throws and the exception propagates out of the lookup.
     */
    private boolean matchesFilter(String name, String filter)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, name, filter);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A trailing '*' turns the filter into a prefix match
            if (filter.endsWith("*"))
            {
                // Exactly one character is dropped, so "a**" keeps "a*" as a literal prefix.
                String filterTrimmed = filter.substring(0, filter.length() - 1);
                boolean returnResult = name.startsWith(filterTrimmed);
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_5, this, this, name, filter);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnResult), joinPoint);
                }
                return returnResult;
            } else
            {
                // The comparison is case-sensitive with no wildcard handling.
                boolean returnResult = name.equals(filter);
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_5, this, this, name, filter);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnResult), joinPoint);
                }
                return returnResult;
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, name, filter);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Called only after a match. It records the kind of request, the name and this loader through
     * the {0}, {1} and {2} placeholders.
     */
    private void logFiltering(String requestType, String name)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, requestType, name);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfLogger.debug(this, "Filtering {0} request for {1}, loader={2}", new Object[] {
                requestType, name, this
            }, null);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, requestType, name);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, requestType, name);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Governs only loadClass; the resource lookups follow filteringResources. The new value
     * applies from the next call.
     */
    public void setFilteringClasses(boolean filteringClasses)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(filteringClasses));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Classes the loader has already handed out stay usable, because turning the flag on
            // only affects later loadClass calls.
            this.filteringClasses = filteringClasses;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(filteringClasses));
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(filteringClasses));
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Governs getResource, getResourceAsStream and getResources together; loadClass follows
     * filteringClasses.
     */
    public void setFilteringResources(boolean filteringResources)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.booleanObject(filteringResources));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.filteringResources = filteringResources;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.booleanObject(filteringResources));
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.booleanObject(filteringResources));
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Replaces the whole pattern list. Null resets it to an empty list, which hides nothing while
     * leaving both flags as they were.
     */
    public void setFilters(List<String> filters)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, filters);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A non-null list is stored as given rather than copied, so the caller keeps sharing
            // it with this loader.
            if (filters != null)
                this.filters = filters;
            else
                this.filters = new ArrayList<String>();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, filters);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, filters);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Runs once from the static initializer, before any instance exists. It builds one static
     * description for each traced method and for the constructor, and Factory.makeJP later pairs
     * each description with a call's arguments.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("FilteringClassLoader.java", FilteringClassLoader.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResource",
                "com.seldevia.fc.client.impl.bof.classmgmt.FilteringClassLoader", "java.lang.String", "name", "",
                "java.net.URL"), 34);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResourceAsStream",
                "com.seldevia.fc.client.impl.bof.classmgmt.FilteringClassLoader", "java.lang.String", "name", "",
                "java.io.InputStream"), 47);
        // The constructor's description is kept in the last static field, tjp_10, and the
        // constructor passes that field to Factory.makeJP.
        ajc$tjp_10 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.bof.classmgmt.FilteringClassLoader",
                "java.lang.ClassLoader", "parent", ""), 26);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResources",
                "com.seldevia.fc.client.impl.bof.classmgmt.FilteringClassLoader", "java.lang.String", "name",
                "java.io.IOException", "java.util.Enumeration"), 60);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loadClass",
                "com.seldevia.fc.client.impl.bof.classmgmt.FilteringClassLoader", "java.lang.String", "name",
                "java.lang.ClassNotFoundException", "java.lang.Class"), 73);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "matchesAnyFilter",
                "com.seldevia.fc.client.impl.bof.classmgmt.FilteringClassLoader", "java.lang.String", "name", "",
                "boolean"), 85);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "matchesFilter",
                "com.seldevia.fc.client.impl.bof.classmgmt.FilteringClassLoader", "java.lang.String:java.lang.String",
                "name:filter", "", "boolean"), 99);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "logFiltering",
                "com.seldevia.fc.client.impl.bof.classmgmt.FilteringClassLoader", "java.lang.String:java.lang.String",
                "requestType:name", "", "void"), 110);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFilteringClasses",
                "com.seldevia.fc.client.impl.bof.classmgmt.FilteringClassLoader", "boolean", "filteringClasses", "",
                "void"), 116);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFilteringResources",
                "com.seldevia.fc.client.impl.bof.classmgmt.FilteringClassLoader", "boolean", "filteringResources", "",
                "void"), 121);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFilters",
                "com.seldevia.fc.client.impl.bof.classmgmt.FilteringClassLoader", "java.util.List", "filters", "",
                "void"), 126);
    }

    /**
     * Holds the patterns that matchesAnyFilter checks. The field is never null after construction,
     * because the constructor and setFilters always assign a list.
     */
    private List<String> filters;
    /**
     * When false, loadClass delegates every name without consulting filters.
     */
    private boolean filteringClasses;
    /**
     * When false, all three resource lookups delegate every name without consulting filters.
     */
    private boolean filteringResources;
    /**
     * Static join point descriptions, filled once by ajc$preClinit and read by each method's
     * tracing calls: 0 to 9 cover the methods in the order set there, and 10 covers the
     * constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;

    /**
     * Fills the static descriptions when the class initializes, so they are set before any traced
     * call can use them.
     */
    static 
    {
        ajc$preClinit();
    }

}
