/*
 * Holds what the client knows about one piece of content reached through an ACS server: a
 * proximity, a mode, a hash code string, two server descriptions and an ordered list of content
 * info data elements. The first constructor uses one server description for both the serving
 * server and the ACS server. The copy constructor takes a new serving server but keeps the
 * source's ACS server. Parallel streaming support combines a tri-state override, set through
 * setParallelStreamingSupported, with flags from both server descriptions. Subclasses build
 * signing strings with addSignableDataElements, which joins the signable element values in
 * insertion order. Every constructor and every method except the static set-up reports entry,
 * normal return and thrown exceptions to TracingAspect whenever BaseTracingAspect's guard returns
 * true.
 */
package com.seldevia.fc.client.acs.impl.common.info;

import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Only two things change after construction: the element list, through add, and the parallel
 * streaming override, through setParallelStreamingSupported. All other state is in final fields
 * set by the constructors.
 */
public class AcsContentInfoBase
{

    /**
     * Generic list wrapper behind m_elements. It traces each construction, add and iterator call,
     * and its second constructor lets the outer copy constructor duplicate the list.
     */
    private static class ListT<T>
    {
        /**
         * Backing list, kept in insertion order and allowing duplicates and nulls as ArrayList
         * does. Both constructors create a fresh ArrayList, so two wrappers never share one.
         */
        private final List<T> m_list;
        /**
         * Static join point descriptions for this nested class, filled by ajc$preClinit: 0 for
         * add, 1 for iterator, 2 for the no-argument constructor and 3 for the copy constructor.
         * They are separate from the outer class's fields of the same names.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;

        static
        {
            // Runs when the class is first initialised, before any ListT is built or called, so
            // the static parts are set whenever a constructor or method hands them to
            // Factory.makeJP.
            ajc$preClinit();
        }


        /**
         * Creates an empty wrapper; the no-argument outer constructor uses it to start with no
         * elements.
         */
        public ListT()
        {
            // The join point is built lazily. Only the first report that finds tracing on creates
            // it, and later reports in the same call reuse it, so with tracing off no join point
            // object is allocated.
            JoinPoint point = null;
            try {
                // The guard is checked again at each report rather than once per call, so a call
                // may be traced on entry but not on return if tracing changes in between.
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    // Entry is reported before the field is assigned, so the aspect sees the
                    // object before its list exists.
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Starts empty; elements arrive only through add.
                m_list = new ArrayList();
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    // Constructors use the afterReturning variant that takes no result value,
                    // unlike the methods below, which pass their result or null.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            }
            catch (Throwable t)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    // The throwable is reported and then rethrown as is, so tracing does not turn
                    // a failure into a normal return.
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
                }
                throw t;
            }
        }


        /**
         * Creates a wrapper holding the same elements as another wrapper. The outer copy
         * constructor uses it so the copy gets its own list.
         */
        public ListT(ListT<T> list)
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_3, this, this, list);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Copies the other wrapper's element references into a new ArrayList. Adds made
                // later on either wrapper do not show in the other, although the element objects
                // themselves are shared. A null argument throws NullPointerException here, which
                // is reported and rethrown.
                m_list = new ArrayList(list.m_list);
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_3, this, this, list);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            }
            catch (Throwable t)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_3, this, this, list);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
                }
                throw t;
            }
        }


        /**
         * Appends one element, accepting null and duplicates, and traces the call with the element
         * as its argument.
         */
        public void add(T element)
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, element);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Elements are appended at the end, so the order of adds is the order that
                // iteration and the signing string see.
                m_list.add(element);
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, element);
                    // A void method has no result, so null is reported in its place.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
                return;
            }
            catch (Throwable t)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, element);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
                }
                throw t;
            }
        }


        /**
         * Returns the iterator of the live backing list, not of a snapshot.
         */
        public Iterator<T> iterator()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Because this is the ArrayList's own iterator, an add made while it is in use
                // makes its next call throw ConcurrentModificationException, and its remove method
                // deletes from this wrapper's list.
                Iterator iterator = m_list.iterator();
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    // The iterator object itself is passed to the aspect as the result.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, point);
                }
                return iterator;
            }
            catch (Throwable t)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
                }
                throw t;
            }
        }

        /**
         * Builds one static description per traced member: the join point kind plus the modifier
         * code, name, declaring type, parameter types and names, and return type. Factory.makeJP
         * later pairs each description with the runtime this and the arguments.
         */
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("AcsContentInfoBase.java", ListT.class);
            // The parameter type is recorded as java.lang.Object because the type variable T is
            // erased.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase$ListT", "java.lang.Object", "element", "", "void"), 221);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "iterator", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase$ListT", "", "", "", "java.util.Iterator"), 226);
            // Constructors are described as initialization join points, not method-execution ones.
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase$ListT", "", "", ""), 211);
            ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase$ListT", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase$ListT", "list", ""), 216);
        }

    }


    /**
     * Creates content info whose serving server and ACS server are the same description. The
     * element list starts empty and no override is set, so parallel streaming follows the server
     * flags until setParallelStreamingSupported is called.
     */
    public AcsContentInfoBase(IAcsServerBaseInfo acsServerBaseInfo, int proximity, int mode, String hashCode)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point takes its arguments as Objects, so the two int parameters are
                // boxed with Conversions.intObject. This boxing happens only on the traced path.
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this, new Object[] {
                        acsServerBaseInfo, Conversions.intObject(proximity), Conversions.intObject(mode), hashCode
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Both references get the same object, so getServerName and getAcsServerName return
            // the same name for an instance built this way.
            m_serverBaseInfo = acsServerBaseInfo;
            m_acsServerBaseInfo = acsServerBaseInfo;
            m_proximity = proximity;
            m_mode = mode;
            m_hashCode = hashCode;
            // Each instance owns a fresh empty list; adds on this object never affect another
            // instance built here.
            m_elements = new ListT();
            // null means no override, so the ACS server's own flag decides. Only the setter gives
            // it a value.
            m_isParallelStreamingSupported = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this, new Object[] {
                        acsServerBaseInfo, Conversions.intObject(proximity), Conversions.intObject(mode), hashCode
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this, new Object[] {
                        acsServerBaseInfo, Conversions.intObject(proximity), Conversions.intObject(mode), hashCode
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Copies proximity, mode, hash code and elements from another instance, but serves through a
     * different server description. The new acsServerBaseInfo becomes the serving server, while
     * the ACS server is taken from the source. A null source throws NullPointerException at the
     * first field read, after the entry report.
     */
    public AcsContentInfoBase(AcsContentInfoBase acsContentInfo, IAcsServerBaseInfo acsServerBaseInfo)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this, acsContentInfo, acsServerBaseInfo);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only the serving server comes from the new argument; the parameter is never used as
            // the ACS server.
            m_serverBaseInfo = acsServerBaseInfo;
            m_proximity = acsContentInfo.m_proximity;
            m_mode = acsContentInfo.m_mode;
            m_hashCode = acsContentInfo.m_hashCode;
            // Read through the getter, so this step is itself a traced call. If the source was
            // built by the first constructor, its single description becomes the ACS server here.
            m_acsServerBaseInfo = acsContentInfo.getAcsServerBaseInfo();
            // The copy gets its own list holding the same element references, so adding to the
            // copy or the source later does not change the other.
            m_elements = new ListT(acsContentInfo.m_elements);
            // The override is not carried over. The copy starts with null even if the source had
            // one set, so its parallel streaming answer can differ from the source's.
            m_isParallelStreamingSupported = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this, acsContentInfo, acsServerBaseInfo);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this, acsContentInfo, acsServerBaseInfo);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Returns the proximity fixed at construction or copied from the source; this class enforces
     * no range on it.
     */
    public int getProximity()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int proximity = this.m_proximity;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int result is boxed only when tracing is on, because the aspect takes the
                // result as an Object.
                Object result = Conversions.intObject(proximity);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return proximity;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Returns the mode integer fixed at construction or copied; this class does not interpret it.
     */
    public int getMode()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int mode = this.m_mode;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(mode);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return mode;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Returns the hash code string exactly as given to the constructor, including null. It is a
     * plain field, not an override of Object.hashCode.
     */
    public String getHashCode()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String hashCode = this.m_hashCode;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(hashCode, point);
            }
            return hashCode;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Returns the serving server description. After the copy constructor this differs from
     * getAcsServerBaseInfo; after the first constructor it is the same object.
     */
    public IAcsServerBaseInfo getServerBaseInfo()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IAcsServerBaseInfo serverBaseInfo = this.m_serverBaseInfo;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serverBaseInfo, point);
            }
            return serverBaseInfo;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Asks the serving server description for its name. If that description is null,
     * NullPointerException is reported and rethrown.
     */
    public String getServerName()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String serverName = m_serverBaseInfo.getServerName();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serverName, point);
            }
            return serverName;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Same as getServerName but reads the ACS server description, which the copy constructor
     * inherits from the source instance.
     */
    public String getAcsServerName()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String serverName = m_acsServerBaseInfo.getServerName();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serverName, point);
            }
            return serverName;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Returns the ACS server description. checkParallelStreamingSupport reads it through this
     * getter, and so does the copy constructor on its source.
     */
    public IAcsServerBaseInfo getAcsServerBaseInfo()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IAcsServerBaseInfo acsServerBaseInfo = this.m_acsServerBaseInfo;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsServerBaseInfo, point);
            }
            return acsServerBaseInfo;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * The protocol comes from the serving server, not the ACS server, so a copy built for another
     * server reports that server's protocol.
     */
    public String getProtocol()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String protocol = m_serverBaseInfo.getProtocol();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(protocol, point);
            }
            return protocol;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Exposes the live iterator of the element list in insertion order. Callers must not add
     * elements while iterating, and removing through the iterator changes this instance.
     */
    public Iterator<IContentInfoDataElement> contentInfoDataElementIterator()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // ListT.iterator is traced as well, so one call here yields two nested pairs of trace
            // reports when tracing is on.
            Iterator iterator = m_elements.iterator();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, point);
            }
            return iterator;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Appends one element, keeping duplicates and nulls. Elements must be non-null wherever
     * addSignableDataElements will run, because it calls isSignable on each one.
     */
    public void add(IContentInfoDataElement element)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this, element);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Delegates to the wrapper's traced add, so the element appears in both this method's
            // trace and ListT's.
            m_elements.add(element);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this, element);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this, element);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Appends each array element in array order through the single-element add, so each element is
     * traced separately. An empty array changes nothing. A null array throws NullPointerException
     * when its length is read, after the entry report. If one add throws, the elements already
     * added stay in the list.
     */
    public void add(IContentInfoDataElement array[])
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // the cast passes the array as a single argument
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_10, (Object) this, (Object) this, (Object) array);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IContentInfoDataElement elements[] = array;
            // The length is read once before the loop; the array is not changed here, so the count
            // stays correct.
            int count = elements.length;
            for (int index = 0; index < count;)
            {
                IContentInfoDataElement element = elements[index];
                // Going through the public add, rather than m_elements directly, gives each
                // element its own traced call.
                add(element);
                index++;
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_10, (Object) this, (Object) this, (Object) array);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_10, (Object) this, (Object) this, (Object) array);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Returns true only when the ACS side, after the override is applied, and the serving server
     * both report support. Example: override TRUE, ACS major version 1 and a serving server flag
     * of false give false; no override with both server flags true gives true.
     */
    public boolean isParallelStreamingSupported()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The && short-circuits, so when the ACS side says no, the serving server description
            // is not asked.
            boolean isSupported = isAcsServerParallelStreamingSupported() && m_serverBaseInfo.isParallelStreamingSupported();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(isSupported);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return isSupported;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Depends only on the serving server description; neither the override nor the ACS server
     * plays any part.
     */
    public boolean isRequestExpirationCustomizationSupported()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean isSupported = m_serverBaseInfo.isRequestExpirationCustomizationSupported();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(isSupported);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return isSupported;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Applies the tri-state override to the ACS server's own parallel streaming flag.
     * isParallelStreamingSupported is its only caller.
     */
    private boolean isAcsServerParallelStreamingSupported()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // An explicit FALSE always disables; an explicit TRUE is honoured only for ACS servers below major version 2
            boolean isSupported;
            // The identity test is reliable because the setter stores Boolean.valueOf results,
            // which are always the shared Boolean.TRUE and Boolean.FALSE instances.
            if (m_isParallelStreamingSupported == Boolean.FALSE)
            {
                isSupported = false;
            }
            else if (m_isParallelStreamingSupported == Boolean.TRUE && m_acsServerBaseInfo.getMajorVersion() < 2)
            {
                isSupported = true;
            }
            else
            {
                // Reached when no override is set, or when TRUE is set and the ACS major version
                // is 2 or more. Example: override TRUE with major version 3 and an ACS flag of
                // false returns false, while the same override with major version 1 returns true.
                isSupported = m_acsServerBaseInfo.isParallelStreamingSupported();
            }
            // Logs both the stored override and the outcome at debug level on every call, so the
            // log shows which branch decided.
            DfLogger.debug(this, "m_isParallelStreamingSupported={0} isSupported={1}", new Object[] {
                m_isParallelStreamingSupported, Boolean.valueOf(isSupported)
            }, null);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(isSupported);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return isSupported;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Stores an override that later calls to isParallelStreamingSupported apply. It can be changed
     * any number of times, but this method cannot return it to null, because a primitive boolean
     * is always boxed into TRUE or FALSE.
     */
    public void setParallelStreamingSupported(boolean parallelStreamingSupported)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_14, (Object) this, (Object) this, Conversions.booleanObject(parallelStreamingSupported));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Logs before the assignment, so the first value is the previous override, null if
            // none was set.
            DfLogger.debug(this, "m_isParallelStreamingSupported is changed from {0} to {1}", new Object[] {
                m_isParallelStreamingSupported, Boolean.valueOf(parallelStreamingSupported)
            }, null);
            // Boolean.valueOf gives the canonical instances that the == comparisons in
            // isAcsServerParallelStreamingSupported depend on.
            m_isParallelStreamingSupported = Boolean.valueOf(parallelStreamingSupported);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_14, (Object) this, (Object) this, Conversions.booleanObject(parallelStreamingSupported));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_14, (Object) this, (Object) this, Conversions.booleanObject(parallelStreamingSupported));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Returns s1, then the separator, then the signable element values joined by the same
     * separator. If that join is empty, s1 is returned unchanged. Example: s1 "abc", separator "|"
     * and signable values "x" and "z" give "abc|x|z".
     */
    protected String addSignableDataElements(String s1, String separator)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this, s1, separator);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The join is built first, then appended to s1 with the same separator.
            String result = append(s1, getSignableDataElements(separator), separator);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this, s1, separator);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this, s1, separator);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Only logs. It warns when the ACS server reports parallel streaming support but the caller's
     * flag is false, naming the docbase id and the ACS server name. It changes no state and
     * ignores the override in m_isParallelStreamingSupported.
     */
    protected void checkParallelStreamingSupport(boolean parallelStreamingSupported, IDocbaseId docbaseId)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this, Conversions.booleanObject(parallelStreamingSupported), docbaseId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Uses the traced getter, so the ACS server description, not the serving one, is
            // checked.
            IAcsServerBaseInfo acsServerBaseInfo = getAcsServerBaseInfo();
            boolean parallelStreamingSupportedByAcs = acsServerBaseInfo.isParallelStreamingSupported();
            // Every other combination passes silently, including an ACS server without support
            // when the caller's flag is true.
            if (parallelStreamingSupportedByAcs && !parallelStreamingSupported)
            {
                DfAcsLogger.warn("DFC_ACS_PARALLEL_STREAMING_NOT_SUPPORTED", new Object[] {
                    docbaseId, acsServerBaseInfo.getServerName()
                });
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this, Conversions.booleanObject(parallelStreamingSupported), docbaseId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this, Conversions.booleanObject(parallelStreamingSupported), docbaseId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Joins the values of signable elements in insertion order, with the separator between values
     * but not before the first or after the last. A null value counts as an empty string but keeps
     * its slot, so signable values "x", null and "z" with separator "|" give "x||z". With no
     * signable elements the result is an empty string.
     */
    private String getSignableDataElements(String separator)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_17, this, this, separator);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // hasElement records that a value has already been written, so the separator goes
            // before every value except the first.
            boolean hasElement = false;
            StringBuffer signableData = new StringBuffer();
            // Goes through the traced public iterator, so this walk runs over the live list and
            // must not overlap with adds.
            for (Iterator iterator = contentInfoDataElementIterator(); iterator.hasNext();)
            {
                // The cast is needed because the loop variable is a raw Iterator.
                IContentInfoDataElement property = (IContentInfoDataElement)iterator.next();
                // Non-signable elements are skipped entirely and leave no separator behind.
                if (property.isSignable())
                {
                    if (hasElement)
                        signableData.append(separator);
                    else
                        hasElement = true;
                    String value = property.getValue();
                    // Replacing null keeps the element's slot in the join and stops StringBuffer
                    // from writing the text null.
                    value = value != null ? value : "";
                    signableData.append(value);
                }
            }

            String text = signableData.toString();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_17, this, this, separator);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(text, point);
            }
            return text;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_17, this, this, separator);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }


    /**
     * Joins s1 and s2 with the separator unless s2 is empty, in which case s1 comes back unchanged
     * and no trailing separator appears. s2 must not be null, since its length is read. A null s1
     * or separator is written by StringBuilder as the text null.
     */
    private static String append(String s1, String s2, String separator)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The method is static, so there is no this, and the join point gets null for both
                // this and target.
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_18, null, null, new Object[] {
                        s1, s2, separator
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Examples: append("abc", "", "|") returns "abc", and append("abc", "x||z", "|")
            // returns "abc|x||z".
            String joined = s2.length() != 0 ? (new StringBuilder()).append(s1).append(separator).append(s2).toString() : s1;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_18, null, null, new Object[] {
                        s1, s2, separator
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(joined, point);
            }
            return joined;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_18, null, null, new Object[] {
                        s1, s2, separator
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Fills the outer class's join point descriptions. Indexes 0 to 18 are methods and 19 and 20
     * are the two constructors. The assignments are independent of one another, so their order
     * here does not matter.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("AcsContentInfoBase.java", AcsContentInfoBase.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProximity", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "", "", "", "int"), 59);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMode", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "", "", "", "int"), 64);
        // The parameter type is written in JVM array descriptor form for an
        // IContentInfoDataElement array.
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "[Lcom.seldevia.fc.client.acs.internal.IContentInfoDataElement;", "array", "", "void"), 115);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isParallelStreamingSupported", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "", "", "", "boolean"), 123);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRequestExpirationCustomizationSupported", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "", "", "", "boolean"), 128);
        // isAcsServerParallelStreamingSupported is private but is still described and traced like
        // the public methods.
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isAcsServerParallelStreamingSupported", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "", "", "", "boolean"), 134);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParallelStreamingSupported", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "boolean", "parallelStreamingSupported", "", "void"), 156);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "addSignableDataElements", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "java.lang.String:java.lang.String", "s1:separator", "", "java.lang.String"), 163);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "checkParallelStreamingSupport", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "boolean:com.seldevia.fc.client.acs.internal.IDocbaseId", "parallelStreamingSupported:docbaseId", "", "void"), 168);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSignableDataElements", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "java.lang.String", "separator", "", "java.lang.String"), 179);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "append", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "java.lang.String:java.lang.String:java.lang.String", "s1:s2:separator", "", "java.lang.String"), 204);
        // The two constructors use initialization join points, with their parameter types and
        // names separated by colons.
        ajc$tjp_19 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo:int:int:java.lang.String", "acsServerBaseInfo:proximity:mode:hashCode", ""), 27);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHashCode", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "", "", "", "java.lang.String"), 69);
        ajc$tjp_20 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase:com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo", "acsContentInfo:acsServerBaseInfo", ""), 40);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerBaseInfo", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "", "", "", "com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo"), 74);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerName", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "", "", "", "java.lang.String"), 79);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsServerName", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "", "", "", "java.lang.String"), 84);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsServerBaseInfo", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "", "", "", "com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo"), 89);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProtocol", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "", "", "", "java.lang.String"), 100);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "contentInfoDataElementIterator", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "", "", "", "java.util.Iterator"), 105);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoBase", "com.seldevia.fc.client.acs.internal.IContentInfoDataElement", "element", "", "void"), 110);
    }

    /**
     * Serving server description, the source of the server name, the protocol, the request
     * expiration flag and the second parallel streaming flag.
     */
    private final IAcsServerBaseInfo m_serverBaseInfo;
    /**
     * ACS server description, the source of the major version and the first parallel streaming
     * flag. It is the same object as m_serverBaseInfo unless the copy constructor replaced the
     * serving server.
     */
    private final IAcsServerBaseInfo m_acsServerBaseInfo;
    private final int m_proximity;
    private final int m_mode;
    private final String m_hashCode;
    /**
     * Insertion-ordered content info data elements; the class holds the only reference to this
     * wrapper and exposes its contents only through iteration.
     */
    private final ListT<IContentInfoDataElement> m_elements;
    /**
     * Tri-state override for the ACS side: null leaves the decision to the ACS server, FALSE
     * always disables, and TRUE enables only when the ACS major version is below 2.
     */
    private Boolean m_isParallelStreamingSupported;
    /**
     * Static join point descriptions indexed as filled in ajc$preClinit; each traced method reads
     * its own entry when tracing is on.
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
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;

    static 
    {
        // Class initialization finishes before any instance is created or any static method runs.
        // These fields have no initializers of their own, so calling ajc$preClinit from this block
        // at the end of the class still fills them before first use.
        ajc$preClinit();
    }
}
