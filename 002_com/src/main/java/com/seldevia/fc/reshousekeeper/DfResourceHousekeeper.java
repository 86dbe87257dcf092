/*
 * Disposes resources tied to objects once those objects have been garbage collected. A single
 * instance, built during class initialisation, owns a map from weak references to resources and a
 * reference queue. The static registerForCleanup methods add entries through that instance. A
 * daemon thread started by the constructor takes each enqueued reference, removes its entry under
 * the map's lock and calls dispose. Registration and cleanup run on different threads, so every
 * map access synchronises on the map itself, and every method records tracer entry and exit,
 * including any failure, when tracing is on.
 */
package com.seldevia.fc.reshousekeeper;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class DfResourceHousekeeper {
    /**
     * Private, so the only instance is s_housekeeper. The map and queue are assigned before the
     * thread starts, and Thread.start makes those writes visible to the worker.
     */
    private DfResourceHousekeeper() {
        Throwable fault = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 66, new Parameter[0], housekeeperClass == null ? (housekeeperClass = classForName("com.seldevia.fc.reshousekeeper.DfResourceHousekeeper")) : housekeeperClass, this, null);
            // HashMap rounds a capacity of 10001 up to a 16384-slot table, so with the default
            // 0.75 load factor it does not rehash until 12288 registrations are pending.
            m_objectsForCleanup = new HashMap(10001);
            m_refQueue = new ReferenceQueue();
            // Disposes the resource of each registered object once that object has been garbage collected
            Thread thread = new Thread("Resource Housekeeper") {
                public void run() {
                    Throwable runFault = null;
                    try {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.traceMethodEntrance("run", 1, new Parameter[0], getClass(), this, "void");
                        try {
                            do {
                                // remove() blocks until the collector enqueues a reference; an
                                // interrupt while waiting ends the loop and the thread.
                                Reference reference = m_refQueue.remove();
                                IDfDisposableResource resource;
                                synchronized (m_objectsForCleanup) {
                                    // WeakReference keeps Object's identity equals and hashCode,
                                    // so this lookup finds the exact reference created at
                                    // registration even though its referent is already cleared.
                                    resource = (IDfDisposableResource) m_objectsForCleanup.get(reference);
                                    // Removing the entry drops the map's strong hold on the
                                    // resource. The lock is released before dispose, so a slow
                                    // disposal does not block new registrations.
                                    m_objectsForCleanup.remove(reference);
                                }
                                try {
                                    // Any failure here, including a NullPointerException when null
                                    // was registered as the resource, is logged, and the loop goes
                                    // on to the next reference.
                                    resource.dispose();
                                } catch (Throwable throwable) {
                                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                        DfTracer.exceptionInfo(1, getClass(), this, throwable, "run");
                                    DfLogger.error(this, "DfResourceHousekeeper", null, throwable);
                                }
                            } while (true);
                        } catch (InterruptedException interruptedexception) {
                            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                DfTracer.exceptionInfo(1, getClass(), this, interruptedexception, "run");
                        }
                    } catch (Throwable throwable) {
                        // The try body throws no checked exception, so anything caught is an Error
                        // or unchecked; it is kept for the exit trace and rethrown unchanged.
                        runFault = throwable;
                        if (throwable instanceof Error)
                            throw (Error) throwable;
                        else
                            throw (RuntimeException) throwable;
                    } finally {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.traceMethodExit("run", 1, getClass(), this, runFault);
                    }
                }

            };
            // As a daemon the thread does not keep the JVM alive, so resources whose objects are
            // still pending at exit are not disposed by it.
            thread.setDaemon(true);
            thread.start();
        } catch (Throwable throwable) {
            fault = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, fault);
        }
    }

    /**
     * Asks the object for its resource once, at registration, so a resource the object returns
     * later is not the one disposed.
     */
    public static void registerForCleanup(IDfHousekeepable objectToCleanup) {
        Throwable fault = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParams[] = new Parameter[1];
                traceParams[0] = new Parameter(objectToCleanup, "objectToCleanup", "IDfHousekeepable");
                DfTracer.traceMethodEntrance("registerForCleanup", 9, traceParams, housekeeperClass == null ? (housekeeperClass = classForName("com.seldevia.fc.reshousekeeper.DfResourceHousekeeper")) : housekeeperClass, null, "void");
            }
            s_housekeeper.registerObject(objectToCleanup);
        } catch (Throwable throwable) {
            fault = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("registerForCleanup", 9, housekeeperClass == null ? (housekeeperClass = classForName("com.seldevia.fc.reshousekeeper.DfResourceHousekeeper")) : housekeeperClass, null, fault);
        }
    }

    /**
     * The map holds the resource strongly until disposal, so the resource must not reference
     * objectToCleanup, or the object stays reachable and is never collected. Registering the same
     * object twice adds two entries, and both resources are disposed.
     */
    public static void registerForCleanup(Object objectToCleanup, IDfDisposableResource resource) {
        Throwable runFault = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParams[] = new Parameter[2];
                traceParams[0] = new Parameter(objectToCleanup, "objectToCleanup", "Object");
                traceParams[1] = new Parameter(resource, "resource", "IDfDisposableResource");
                DfTracer.traceMethodEntrance("registerForCleanup", 9, traceParams, housekeeperClass == null ? (housekeeperClass = classForName("com.seldevia.fc.reshousekeeper.DfResourceHousekeeper")) : housekeeperClass, null, "void");
            }
            s_housekeeper.registerObject(objectToCleanup, resource);
        } catch (Throwable throwable) {
            runFault = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("registerForCleanup", 9, housekeeperClass == null ? (housekeeperClass = classForName("com.seldevia.fc.reshousekeeper.DfResourceHousekeeper")) : housekeeperClass, null, runFault);
        }
    }

    private void registerObject(IDfHousekeepable objectToCleanup) {
        Throwable fault = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParams[] = new Parameter[1];
                traceParams[0] = new Parameter(objectToCleanup, "objectToCleanup", "IDfHousekeepable");
                DfTracer.traceMethodEntrance("registerObject", 2, traceParams, getClass(), this, "void");
            }
            // Goes back through the static entry point, which forwards to the two-argument
            // registerObject on the same single instance.
            registerForCleanup(objectToCleanup, objectToCleanup.getDisposableResource());
        } catch (Throwable throwable) {
            fault = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("registerObject", 2, getClass(), this, fault);
        }
    }

    private void registerObject(Object objectToCleanup, IDfDisposableResource resource) {
        Throwable runFault = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter traceParams[] = new Parameter[2];
                traceParams[0] = new Parameter(objectToCleanup, "objectToCleanup", "Object");
                traceParams[1] = new Parameter(resource, "resource", "IDfDisposableResource");
                DfTracer.traceMethodEntrance("registerObject", 2, traceParams, getClass(), this, "void");
            }
            // Tying the reference to m_refQueue means the worker thread receives this exact key
            // once the referent is collected.
            WeakReference weakreference = new WeakReference(objectToCleanup, m_refQueue);
            synchronized (m_objectsForCleanup) {
                m_objectsForCleanup.put(weakreference, resource);
            }
        } catch (Throwable throwable) {
            runFault = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            else
                throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("registerObject", 2, getClass(), this, runFault);
        }
    }

    /**
     * Created in the static initialiser, so the worker thread starts when the class is first
     * initialised.
     */
    private static DfResourceHousekeeper s_housekeeper = new DfResourceHousekeeper();
    HashMap m_objectsForCleanup;
    ReferenceQueue m_refQueue;
    /**
     * Lazily filled class object for tracer calls made from static methods, which have no getClass
     * to use.
     */
    static Class housekeeperClass;

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the tracing lookups
     * need no throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
