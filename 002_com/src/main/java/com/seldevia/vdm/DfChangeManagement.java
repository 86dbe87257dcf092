/*
 * Groups objects under string object ids, where each id maps to a Vector that collects the objects
 * inserted for it in insertion order. The constructor must create the Hashtable before any other
 * method runs, because every method reads or changes it. insertValue builds or extends a list.
 * getValue, containsKey and getObjectIdList read the table, and removeValue and clear drop
 * entries. Each method body runs inside a traced local class, whose fields receive the arguments
 * before run is called.
 */
package com.seldevia.vdm;

import com.seldevia.fc.common.DfObject;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

class DfChangeManagement extends DfObject
{

    DfChangeManagement()
    {
        @Traced(
                media = TraceMedia.METHOD_TRACE)
        class BodyClass0
        {
            void run() 
            {
                // Hashtable rejects null keys, so each method that takes an id throws
                // NullPointerException when that id is null.
                m_objIdChangeRecAssociation = new Hashtable();
            }
        }
        BodyClass0 body = new BodyClass0();
        body.run();
    }

    void insertValue(String objectId, Object obj)
    {
        @Traced(
                media = TraceMedia.METHOD_TRACE,
                arguments = {
                        @TraceParam(value = "objectId"),
                        @TraceParam(value = "obj")
                })
        class BodyClass1
        {
            void run() 
            {
                Vector vecObjChangeInfoAssociation = null;
                // The first insert for an id creates an empty Vector, and later inserts reuse the
                // stored one. For example, inserting x and then y under "a" makes getValue("a")
                // return [x, y]. Inserting the same object twice makes it appear twice.
                if(!m_objIdChangeRecAssociation.containsKey(objectId))
                    vecObjChangeInfoAssociation = new Vector();
                else
                    vecObjChangeInfoAssociation = getValue(objectId);
                vecObjChangeInfoAssociation.addElement(obj);
                // The put is only needed for a new Vector; for an existing one it stores the same
                // reference again.
                m_objIdChangeRecAssociation.put(objectId, vecObjChangeInfoAssociation);
            }
            String objectId;
            Object obj;
        }
        BodyClass1 body = new BodyClass1();
        body.objectId = objectId;
        body.obj = obj;
        body.run();
    }

    Vector getValue(String objectId)
    {
        @Traced(
                media = TraceMedia.METHOD_TRACE,
                arguments = {
                        @TraceParam(value = "objectId")
                })
        class BodyClass2
        {
            public Vector run()
            {
                // Returns null for an id that was never inserted or has been removed. The returned
                // Vector is the stored one, so adding to it changes what later calls see.
                result = (Vector)m_objIdChangeRecAssociation.get(objectId);
                return result;
            }
            String objectId;
            Vector result;
        }
        BodyClass2 body = new BodyClass2();
        body.objectId = objectId;
        body.result = null;
        return body.run();
    }

    void removeValue(String objectId)
    {
        @Traced(
                media = TraceMedia.METHOD_TRACE,
                arguments = {
                        @TraceParam(value = "objectId")
                })
        class BodyClass3
        {
            void run() 
            {
                // Drops the whole list for the id; removing an id that is not present does
                // nothing.
                m_objIdChangeRecAssociation.remove(objectId);
            }
            String objectId;
        }
        BodyClass3 body = new BodyClass3();
        body.objectId = objectId;
        body.run();
    }

    void clear()
    {
        @Traced(
                media = TraceMedia.METHOD_TRACE)
        class BodyClass4
        {
            void run() 
            {
                m_objIdChangeRecAssociation.clear();
            }
        }
        BodyClass4 body = new BodyClass4();
        body.run();
    }

    boolean containsKey(String objId)
    {
        @Traced(
                media = TraceMedia.METHOD_TRACE,
                arguments = {
                        @TraceParam(value = "objId")
                })
        class BodyClass5
        {
            public boolean run()
            {
                result = m_objIdChangeRecAssociation.containsKey(objId);
                return result;
            }
            String objId;
            boolean result;
        }
        BodyClass5 body = new BodyClass5();
        body.objId = objId;
        // run overwrites this preset value, so it never reaches the caller.
        body.result = true;
        return body.run();
    }

    Enumeration getObjectIdList()
    {
        @Traced(
                media = TraceMedia.METHOD_TRACE)
        class BodyClass6
        {
            public Enumeration run()
            {
                // The enumeration walks the ids currently in the table, in no defined order.
                result = m_objIdChangeRecAssociation.keys();
                return result;
            }
            Enumeration result;
        }
        BodyClass6 body = new BodyClass6();
        body.result = null;
        return body.run();
    }

    boolean isEmpty()
    {
        @Traced(
                media = TraceMedia.METHOD_TRACE)
        class BodyClass7
        {
            public boolean run()
            {
                // True after clear, or after removeValue has taken out every id.
                result = m_objIdChangeRecAssociation.isEmpty();
                return result;
            }
            boolean result;
        }
        BodyClass7 body = new BodyClass7();
        body.result = true;
        return body.run();
    }

    /**
     * Maps each object id string to the Vector of objects inserted for it; it is created in the
     * constructor and never replaced.
     */
    private Hashtable m_objIdChangeRecAssociation;
}
