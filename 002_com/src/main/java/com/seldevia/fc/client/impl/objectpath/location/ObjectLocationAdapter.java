/*
 * Adapts ObjectLocation objects to the Indexed view a tree builder walks, so that a location's
 * parents become its indexed children. getIndexed wraps one location in an Adapter: size reports
 * the location's parent count, and get turns the parent id at an index into a location object
 * through the lookup passed to the outer constructor. The traced methods and both constructors
 * report entrance and exit to DfTracer only when the global flag and the tracer are both enabled.
 * The finally block passes either the result or the caught throwable to the exit trace.
 */
package com.seldevia.fc.client.impl.objectpath.location;

import com.seldevia.fc.client.impl.objectpath.common.enumeration.Indexed;
import com.seldevia.fc.client.impl.objectpath.common.tree.TreeBuilderAdapter;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class ObjectLocationAdapter
    implements TreeBuilderAdapter
{
    /**
     * Holds a single ObjectLocation and reads its parent data from it on every call rather than
     * copying it up front.
     */
    private class Adapter
        implements Indexed
    {

        public int size()
        {
            // Starts at 0, so an exit trace after a failed getParentSize reports 0 as the result.
            int result = 0;
            Throwable throwable = null;
            FieldAccessors fieldAccessors[] = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("size", 1, new Parameter[0], getClass(), this, "int");
                result = m_objectLocation.getParentSize();
                return result;
            }
            catch(Throwable thrown)
            {
                // The throwable is kept only so the finally block can hand it to traceMethodExit;
                // the same exception still propagates to the caller.
                throwable = thrown;
                throw thrown;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("size", 1, getClass(), this, throwable, result);
            }
        }

        public Object get(int index)
        {
            Object location = null;
            Throwable throwable = null;
            FieldAccessors fieldAccessors[] = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("get", 1, new Parameter[] {
                        new Parameter(index, "index", "int")
                    }, getClass(), this, "Object");
                // Two steps: for example, index 0 yields the first parent's id, and the shared
                // lookup turns that id into the location object that is returned.
                String id = m_objectLocation.getParentId(index);
                location = m_getObjectLocationById.get(id);
                return location;
            }
            catch(Throwable thrown)
            {
                throwable = thrown;
                throw thrown;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("get", 1, getClass(), this, throwable, location);
            }
        }

        private final ObjectLocation m_objectLocation;

        private Adapter(ObjectLocation objectLocation)
        {
            Throwable throwable = null;
            try
            {
                // The Class object is resolved by name on the first traced construction and then
                // reused from adapterClass; entrance is traced before m_objectLocation is
                // assigned.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("<init>", 66, new Parameter[] {
                        new Parameter(objectLocation, "objectLocation", "ObjectLocation")
                    }, adapterClass != null ? adapterClass : (adapterClass = classForName("com.seldevia.fc.client.impl.objectpath.location.ObjectLocationAdapter$Adapter")), this, null);
                m_objectLocation = objectLocation;
            }
            catch(Throwable thrown) { throwable = thrown; throw thrown; }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, throwable);
            }
        }
    }


    public ObjectLocationAdapter(IGetObjectLocationById getObjectLocationById)
    {
        Throwable throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(getObjectLocationById, "getObjectLocationById", "IGetObjectLocationById")
                }, objectLocationAdapterClass != null ? objectLocationAdapterClass : (objectLocationAdapterClass = classForName("com.seldevia.fc.client.impl.objectpath.location.ObjectLocationAdapter")), this, null);
            // Every Adapter created by getIndexed resolves parent ids through this one lookup.
            m_getObjectLocationById = getObjectLocationById;
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            throw thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    public Indexed getIndexed(Object object)
    {
        Indexed indexed = null;
        Throwable throwable = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getIndexed", 1, new Parameter[] {
                    new Parameter(object, "object", "Object")
                }, getClass(), this, "Indexed");
            // The argument must be an ObjectLocation; anything else raises ClassCastException,
            // which is recorded for the exit trace and rethrown.
            ObjectLocation objectLocation = (ObjectLocation)object;
            // A new Adapter is built on each call, so two calls for the same location return
            // distinct but equivalent views.
            indexed = new Adapter(objectLocation);
            return indexed;
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            throw thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getIndexed", 1, getClass(), this, throwable, indexed);
        }
    }

    private final IGetObjectLocationById m_getObjectLocationById;

    /**
     * These fields stay null until the first traced constructor call needs the Class for its
     * entrance trace.
     */
    static Class objectLocationAdapterClass;
    static Class adapterClass;

    // Loads a class by name, reporting a missing class as NoClassDefFoundError.
    static Class classForName(String name)
    {
        Class type = null;
        try
        {
            type = Class.forName(name);
        }
        catch (ClassNotFoundException cnfe)
        {
            // initCause keeps the ClassNotFoundException as the cause; the cast is needed because
            // initCause is declared to return Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
        return type;
    }

}
