/*
 * Enumerates the leaves of a tree depth first, yielding for each leaf the objects of the elements
 * on its path from the root. A list holds one Element per node of the current path. add extends
 * that list along first children down to a leaf, and get reads it out and marks the path as
 * consumed. move, which both hasMoreElements and nextElement call first, then swaps the consumed
 * leaf for the next path. Since advancing waits for the next query, hasMoreElements can be called
 * repeatedly without skipping a path, and every method rethrows its failure after the DfTracer
 * exit call.
 */
package com.seldevia.fc.client.impl.objectpath.common.tree;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

class TreeEnumeration
    implements Enumeration
{

    /**
     * Builds the first path at once, so the state is ready before any query. A null root adds
     * nothing, which leaves the list empty and makes hasMoreElements return false immediately.
     */
    TreeEnumeration(ITreeNode root) {
        Throwable _atrc_exception = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter _atrc_parameters[] = new Parameter[1];
                _atrc_parameters[0] = new Parameter(root, "root", "ITreeNode");
                // The Class object is looked up by name only on first use and then cached in the
                // static field for later traced constructions.
                DfTracer.traceMethodEntrance("<init>", 192, _atrc_parameters, treeEnumerationClass == null ? treeEnumerationClass = classForName("com.seldevia.fc.client.impl.objectpath.common.tree.TreeEnumeration") : treeEnumerationClass, this, null);
            }
            m_listOfElements = new ArrayList();
            add(root);
        }
        catch (Throwable _atrc_throwable)
        {
            _atrc_exception = _atrc_throwable;
            // Only unchecked throwables can come out of this body, so one of the two casts always
            // holds and the original throwable is rethrown as is.
            if (_atrc_throwable instanceof Error)
                throw (Error)_atrc_throwable;
            else
                throw (RuntimeException)_atrc_throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, _atrc_exception);
        }
    }

    public boolean hasMoreElements() {
        boolean __result__ = true;
        Throwable _atrc_exception = null;
        FieldAccessors _atrc_field_accesses[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter _atrc_parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("hasMoreElements", 1, _atrc_parameters, getClass(), this, "boolean");
            }
            // Advancing first means a path already returned by nextElement is replaced before the
            // size check. Without it, the consumed path would count as a further element.
            move();
            // The list only becomes empty once moveImpl has removed every ancestor without finding
            // a further child, so size zero means the walk is finished.
            __result__ = m_listOfElements.size() > 0;
            return __result__;
        }
        catch (Throwable _atrc_throwable)
        {
            _atrc_exception = _atrc_throwable;
            if (_atrc_throwable instanceof Error)
                throw (Error)_atrc_throwable;
            else
                throw (RuntimeException)_atrc_throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("hasMoreElements", 1, getClass(), this, _atrc_exception, __result__);
        }
    }

    public Object nextElement() {
        Object __result__ = null;
        Throwable _atrc_exception = null;
        FieldAccessors _atrc_field_accesses[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter _atrc_parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("nextElement", 1, _atrc_parameters, getClass(), this, "Object");
            }
            // Calling move here as well lets a caller use nextElement alone without
            // hasMoreElements. After the walk ends, get sees an empty list and returns a
            // zero-length array.
            move();
            __result__ = get();
            return __result__;
        }
        catch (Throwable _atrc_throwable)
        {
            _atrc_exception = _atrc_throwable;
            if (_atrc_throwable instanceof Error)
                throw (Error)_atrc_throwable;
            else
                throw (RuntimeException)_atrc_throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("nextElement", 1, getClass(), this, _atrc_exception, __result__);
        }
    }

    private void move() {
        Throwable _atrc_exception = null;
        FieldAccessors _atrc_field_accesses[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter _atrc_parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("move", 2, _atrc_parameters, getClass(), this, "void");
            }
            // The flag is set only by get, so repeated calls between two nextElement calls advance
            // at most once.
            if (m_needsToBeMovedAhead)
            {
                moveImpl();
                // add already clears the flag when a new path is found. Clearing it here also
                // covers the case where moveImpl emptied the list, so later calls do not try to
                // advance again.
                m_needsToBeMovedAhead = false;
            }
        }
        catch (Throwable _atrc_throwable)
        {
            _atrc_exception = _atrc_throwable;
            if (_atrc_throwable instanceof Error)
                throw (Error)_atrc_throwable;
            else
                throw (RuntimeException)_atrc_throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("move", 2, getClass(), this, _atrc_exception);
        }
    }

    private void moveImpl() {
        Throwable _atrc_exception = null;
        FieldAccessors _atrc_field_accesses[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter _atrc_parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("moveImpl", 2, _atrc_parameters, getClass(), this, "void");
            }
            // The last entry is the leaf just returned, so it is dropped before looking for a
            // sibling among its ancestors.
            removeTheLastElement();
            // Walk back up the path until an ancestor has a next child, then descend into it
            for (int counter = m_listOfElements.size() - 1; m_needsToBeMovedAhead && counter > -1; counter--)
            {
                Element element = (Element)m_listOfElements.get(counter);
                element.incrementIndex();
                if (element.indexIsValid())
                {
                    ITreeNode treeNode = element.getChildNode();
                    add(treeNode);
                } else
                {
                    // The entry removed is always the deepest remaining one, because every deeper
                    // entry was already removed, so removing by index does not shift any entry the
                    // loop will still visit.
                    m_listOfElements.remove(counter);
                }
            }

        }
        catch (Throwable _atrc_throwable)
        {
            _atrc_exception = _atrc_throwable;
            if (_atrc_throwable instanceof Error)
                throw (Error)_atrc_throwable;
            else
                throw (RuntimeException)_atrc_throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("moveImpl", 2, getClass(), this, _atrc_exception);
        }
    }

    private void removeTheLastElement() {
        Throwable _atrc_exception = null;
        FieldAccessors _atrc_field_accesses[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter _atrc_parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("removeTheLastElement", 2, _atrc_parameters, getClass(), this, "void");
            }
            int count = m_listOfElements.size();
            // On an empty list nothing is removed, which keeps moveImpl from failing once the walk
            // has finished.
            if (count > 0)
                m_listOfElements.remove(count - 1);
        }
        catch (Throwable _atrc_throwable)
        {
            _atrc_exception = _atrc_throwable;
            if (_atrc_throwable instanceof Error)
                throw (Error)_atrc_throwable;
            else
                throw (RuntimeException)_atrc_throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeTheLastElement", 2, getClass(), this, _atrc_exception);
        }
    }

    private Object[] get() {
        Object __result__[] = null;
        Throwable _atrc_exception = null;
        FieldAccessors _atrc_field_accesses[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter _atrc_parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("get", 2, _atrc_parameters, getClass(), this, "Object [ ]");
            }
            // The array has one slot per node on the current path, ordered from the root at index
            // 0 to the leaf at the end.
            Object objects[] = new Object[m_listOfElements.size()];
            for (int counter = 0; counter < objects.length; counter++)
            {
                Element element = (Element)m_listOfElements.get(counter);
                Object object = element.getObject();
                objects[counter] = object;
            }

            // Marking the path as consumed is what makes the next move call advance. Without it,
            // nextElement would return the same path forever.
            m_needsToBeMovedAhead = true;
            __result__ = objects;
            Object aobj[] = __result__;
            return aobj;
        }
        catch (Throwable _atrc_throwable)
        {
            _atrc_exception = _atrc_throwable;
            if (_atrc_throwable instanceof Error)
                throw (Error)_atrc_throwable;
            else
                throw (RuntimeException)_atrc_throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("get", 2, getClass(), this, _atrc_exception, __result__);
        }
    }

    private void add(ITreeNode treeNode) {
        Throwable _atrc_exception = null;
        FieldAccessors _atrc_field_accesses[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter _atrc_parameters[] = new Parameter[1];
                _atrc_parameters[0] = new Parameter(treeNode, "treeNode", "ITreeNode");
                DfTracer.traceMethodEntrance("add", 2, _atrc_parameters, getClass(), this, "void");
            }
            // Follow the first child down to a leaf, recording each node on the path
            ITreeNode actualNode;
            // Each node is recorded and then replaced by its child at index 0 until a leaf is
            // reached, so the list always ends at a leaf. A null start node adds no entry.
            for (ITreeNode treeNodeToAdd = treeNode; treeNodeToAdd != null; treeNodeToAdd = actualNode.isLeaf() ? null : actualNode.getChildAt(0))
            {
                actualNode = treeNodeToAdd;
                m_listOfElements.add(new Element(actualNode));
            }

            // Clearing the flag both tells move that a fresh path is ready and stops the upward
            // loop in moveImpl once a new branch has been entered.
            m_needsToBeMovedAhead = false;
        }
        catch (Throwable _atrc_throwable)
        {
            _atrc_exception = _atrc_throwable;
            if (_atrc_throwable instanceof Error)
                throw (Error)_atrc_throwable;
            else
                throw (RuntimeException)_atrc_throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 2, getClass(), this, _atrc_exception);
        }
    }

    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError, keeping the original as its
     * cause, so callers need not handle a checked exception.
     */
    static Class classForName(String clsName) { try {
        return Class.forName(clsName); } catch (ClassNotFoundException ex) {
        throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex); } }


    /**
     * Holds the current root-to-leaf path, with one Element per node. The list is shared state
     * that add, get, moveImpl and removeTheLastElement all read or change.
     */
    private List m_listOfElements;
    /**
     * Starts as true, but the constructor's call to add clears it, so the first path is returned
     * without being skipped.
     */
    private boolean m_needsToBeMovedAhead = true;
    /**
     * Lazily filled cache of this class's Class object, used only for tracing the constructor's
     * entry.
     */
    static Class treeEnumerationClass;

}
