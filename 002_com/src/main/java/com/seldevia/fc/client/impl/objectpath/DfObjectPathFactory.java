/*
 * Looks up where a repository object is located, given its id, and returns the result as an
 * Enumeration with duplicates removed. The public getObjectPaths checks the id and picks a branch
 * by its type part. Null ids, null-valued ids, non-object ids and cabinets give an empty
 * enumeration. Folders go to getFolderPaths and every other object goes to the private String
 * overload. Both helpers build an ObjectLocationManager from the session stored at construction.
 * The constructor and each method report entry and exit, including any exception, to DfTracer when
 * the global flag and DfTracer.isEnabled() are both true.
 */
package com.seldevia.fc.client.impl.objectpath;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.objectpath.common.enumeration.CompoundEnumeration;
import com.seldevia.fc.client.impl.objectpath.common.enumeration.EnumerationAdapter;
import com.seldevia.fc.client.impl.objectpath.common.enumeration.IndexedEnumeration;
import com.seldevia.fc.client.impl.objectpath.common.filter.FilteredEnumeration;
import com.seldevia.fc.client.impl.objectpath.common.filter.IgnoreDuplicatesObjectFilter;
import com.seldevia.fc.client.impl.objectpath.location.IGetObjectLocationById;
import com.seldevia.fc.client.impl.objectpath.location.ObjectLocation;
import com.seldevia.fc.client.impl.objectpath.location.ObjectLocationManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Enumeration;

public class DfObjectPathFactory {
    /**
     * Handed to every ObjectLocationManager this factory creates; assigned once in the constructor
     * and not checked for null.
     */
    private final IDfSession m_session;

    public DfObjectPathFactory(IDfSession session) {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            // Parameter objects are built only when both the global flag and the current tracer
            // state are enabled; otherwise the branch does nothing.
            if (!DfTracer.s_globalTraceEnabled
                    || !DfTracer.isEnabled()) {
            } else {
                final Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                int _tmp_ = 0;
                __TRACER_PARAMETERS__[_tmp_] = new Parameter(session, "session",
                                                             "IDfSession");
                _tmp_++;
                // The class passed to tracing is resolved through loadClass on the first traced
                // construction and then cached in the static field.
                DfTracer.traceMethodEntrance("<init>", 65,
                                             __TRACER_PARAMETERS__, (dfObjectPathFactoryClass == null ?
                                                                     dfObjectPathFactoryClass = loadClass(
                                                                             "com.seldevia.fc.client.impl.objectpath.DfObjectPathFactory")
                                                                                                    :
                                                                     dfObjectPathFactoryClass), this, null);
            }
            m_session = session;
        } catch (Throwable exception) {
            // Stored so the finally block can hand it to traceMethodExit; rethrown unchanged so
            // the caller sees the same failure.
            __TRACER_EXCEPTION__ = exception;
            throw exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled
                && DfTracer.isEnabled()) {
                // The exit is reported under the runtime class name, while the entrance above uses
                // "<init>".
                DfTracer.traceMethodExit(this.getClass().getName(), 65,
                                         getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Returns the filtered Enumeration for objectId, or an empty one for ids that are null,
     * null-valued, not object ids, or cabinets; DfException from the lookup helpers propagates to
     * the caller.
     */
    public Enumeration getObjectPaths(IDfId objectId) throws DfException {
        final Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        int _tmp_ = 0;
        Enumeration result = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (!DfTracer.s_globalTraceEnabled
                    || !DfTracer.isEnabled()) {
            } else {
                __TRACER_PARAMETERS__[_tmp_] = new Parameter(objectId,
                                                             "objectId", "IDfId");
                _tmp_++;
                DfTracer.traceMethodEntrance("getObjectPaths", 1,
                                             __TRACER_PARAMETERS__, getClass(), this,
                                             "Enumeration");
            }
            Enumeration enumeration;
            // The null test comes first so that isNull and isObjectId are never called on a null
            // reference; the || short-circuits.
            if ((objectId == null)
                || (objectId.isNull())
                || (!(objectId.isObjectId()))) {
                enumeration = EnumerationAdapter.getEmptyEnumeration();
            } else {
                int type = objectId.getTypePart();
                if (type == IDfId.DM_CABINET) {
                    enumeration = EnumerationAdapter.getEmptyEnumeration();
                } else {
                    String objectIdString = objectId.getId();
                    // For example, a folder id goes to getFolderPaths with its string form, and a
                    // document id goes to the String overload of getObjectPaths.
                    if (type == IDfId.DM_FOLDER)
                        enumeration = getFolderPaths(objectIdString);
                    else
                        enumeration = getObjectPaths(objectIdString);

                }

            }

            // Every branch is wrapped, including the empty one, and a new filter is made per call,
            // so duplicate tracking is not shared between calls.
            result = new FilteredEnumeration(enumeration,
                                           new IgnoreDuplicatesObjectFilter());
            return result;
        } catch (DfException exception) {
            __TRACER_EXCEPTION__ = exception;
            throw exception;
        } catch (Throwable exception) {
            __TRACER_EXCEPTION__ = exception;
            throw exception;
        } finally {
            if ((DfTracer.s_globalTraceEnabled)
                && (DfTracer.isEnabled())) {
                // result is still null here when an exception was thrown, because it is assigned
                // only just before the return.
                DfTracer.traceMethodExit("getObjectPaths", 1,
                                         getClass(), this, __TRACER_EXCEPTION__, result);
            }
        }
    }

    /**
     * Builds the enumeration for a non-folder object from the object's own location and the
     * folder-location lookup, both taken from one manager for the same id.
     */
    private Enumeration getObjectPaths(String objectIdString) throws DfException {
        final Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        int _tmp_ = 0;
        Enumeration result = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (!DfTracer.s_globalTraceEnabled
                    || !DfTracer.isEnabled()) {
            } else {
                __TRACER_PARAMETERS__[_tmp_] = new Parameter(objectIdString,
                                                             "objectIdString", "String");
                _tmp_++;
                DfTracer.traceMethodEntrance("getObjectPaths", 2,
                                             __TRACER_PARAMETERS__, getClass(), this,
                                             "Enumeration");
            }
            // A new manager is created on each call; nothing is cached between lookups.
            ObjectLocationManager objectLocationManager = new ObjectLocationManager(
                    m_session, objectIdString);
            ObjectLocation objectLocation = objectLocationManager
                    .getObjectLocation();
            IGetObjectLocationById getObjectLocationById = objectLocationManager
                    .getFolderLocationsForObject();

            // ObjectsAllFolders combines the lookup with the object's location, and it is wrapped
            // first in IndexedEnumeration and then in CompoundEnumeration. The result is returned
            // as is, and duplicate filtering is left to the public caller.
            ObjectsAllFolders objectsAllFolders = new ObjectsAllFolders(
                    getObjectLocationById, objectLocation);
            Enumeration indexedEnumeration = new IndexedEnumeration(
                    objectsAllFolders);

            result = new CompoundEnumeration(indexedEnumeration);

            return result;
        } catch (DfException exception) {
            __TRACER_EXCEPTION__ = exception;
            throw exception;
        } catch (Throwable exception) {
            __TRACER_EXCEPTION__ = exception;
            throw exception;
        } finally {
            if ((DfTracer.s_globalTraceEnabled)
                && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getObjectPaths", 2,
                                         getClass(), this, __TRACER_EXCEPTION__, result);
            }
        }
    }

    /**
     * Folder variant: unlike the object branch, the folder's own location comes from the lookup
     * returned by getFolderLocationsForFolder, not from getObjectLocation.
     */
    private Enumeration getFolderPaths(String objectIdString) throws DfException {
        final Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        int _tmp_ = 0;
        Enumeration result = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try {
            if (!DfTracer.s_globalTraceEnabled
                    || !DfTracer.isEnabled()) {
            } else {
                __TRACER_PARAMETERS__[_tmp_] = new Parameter(objectIdString,
                                                             "objectIdString", "String");
                _tmp_++;
                DfTracer.traceMethodEntrance("getFolderPaths", 2,
                                             __TRACER_PARAMETERS__, getClass(), this,
                                             "Enumeration");
            }
            ObjectLocationManager objectLocationManager = new ObjectLocationManager(
                    m_session, objectIdString);

            IGetObjectLocationById getObjectLocationById = objectLocationManager
                    .getFolderLocationsForFolder();

            // The same lookup serves both for this starting location and, inside getForFolder, for
            // any further locations it fetches.
            ObjectLocation objectLocation = getObjectLocationById
                    .get(objectIdString);

            // The enumeration from getForFolder is returned directly, with no IndexedEnumeration
            // or CompoundEnumeration wrapping.
            result = ObjectsAllFolders.getForFolder(getObjectLocationById,
                                                  objectLocation);
            return result;
        } catch (DfException exception) {
            __TRACER_EXCEPTION__ = exception;
            throw exception;
        } catch (Throwable exception) {
            __TRACER_EXCEPTION__ = exception;
            throw exception;
        } finally {
            if ((DfTracer.s_globalTraceEnabled)
                && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getFolderPaths", 2,
                                         getClass(), this, __TRACER_EXCEPTION__, result);
            }
        }
    }

    /**
     * Resolves a class by name through Class.forName and turns a ClassNotFoundException into an
     * unchecked NoClassDefFoundError.
     */
    static /*synthetic*/
    Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause keeps the original exception as the cause; the cast is needed because
            // initCause is declared to return Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    // Lazily resolved class reference used for constructor tracing.
    static /*synthetic*/
    Class dfObjectPathFactoryClass;
}
