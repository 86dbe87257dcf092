/*
 * Ties the disposal of a resource to the lifetime of an owner object. A caller registers an owner
 * with its resource, or an IHousekeepable that supplies its own resource, and a daemon thread
 * disposes that resource once the garbage collector enqueues the owner's weak reference.
 * Registration and the worker thread share one ReferenceQueue and one map from reference to
 * resource, and both lock on that map. The single instance is built, and its thread started, in
 * the static initializer, which runs before either static entry point can be called. Each method
 * reports entry and exit to DfTracer when tracing is enabled.
 */
package com.seldevia.fc.internal.reshousekeeper;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Disposes resources belonging to objects on which the program
 * no longer has strong references.
 * 
 */

public class ResourceHousekeeper {
	/**
	 * Sole instance, assigned only by the static initializer; both static registerForCleanup
	 * methods forward to it.
	 */
	private static ResourceHousekeeper s_housekeeper;

	public static void registerForCleanup(IHousekeepable objectToCleanup) {
		Throwable __TRACER_EXCEPTION__=null;
		try{
			// Parameter records are built only when both the global switch and the tracer report
			// tracing on; resourceHousekeeperClass is loaded once and then reused.
			if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){
				final Parameter __TRACER_PARAMETERS__[]=new Parameter[1];
				__TRACER_PARAMETERS__[0]=new Parameter(objectToCleanup,"objectToCleanup","IHousekeepable");
				DfTracer.traceMethodEntrance("registerForCleanup",9,__TRACER_PARAMETERS__,resourceHousekeeperClass==null?resourceHousekeeperClass=loadClass("com.seldevia.fc.internal.reshousekeeper.ResourceHousekeeper"):resourceHousekeeperClass,null,"void");
			}
			s_housekeeper.registerObject(objectToCleanup);
		}catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			// The try body throws no checked exceptions, so whatever is caught is rethrown as the
			// Error or unchecked exception it already is, after being kept for the exit trace in
			// finally.
			if(__exception__ instanceof Error)throw (Error)__exception__;else throw (RuntimeException)__exception__;
		}
		finally{
			if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){
				DfTracer.traceMethodExit("registerForCleanup",9,resourceHousekeeperClass==null?resourceHousekeeperClass=loadClass("com.seldevia.fc.internal.reshousekeeper.ResourceHousekeeper"):resourceHousekeeperClass,null,__TRACER_EXCEPTION__);
			}
		}
	}

	public static void registerForCleanup(Object objectToCleanup, IDisposableResource resource) {
		Throwable __TRACER_EXCEPTION__=null;
		try{
			if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){
				final Parameter __TRACER_PARAMETERS__[]=new Parameter[2];
				__TRACER_PARAMETERS__[0]=new Parameter(objectToCleanup,"objectToCleanup","Object");
				__TRACER_PARAMETERS__[1]=new Parameter(resource,"resource","IDisposableResource");
				DfTracer.traceMethodEntrance("registerForCleanup",9,__TRACER_PARAMETERS__,resourceHousekeeperClass==null?resourceHousekeeperClass=loadClass("com.seldevia.fc.internal.reshousekeeper.ResourceHousekeeper"):resourceHousekeeperClass,null,"void");
			}
			s_housekeeper.registerObject(objectToCleanup, resource);
		}catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error)throw (Error)__exception__;else throw (RuntimeException)__exception__;
		}
		finally{
			if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){
				DfTracer.traceMethodExit("registerForCleanup",9,resourceHousekeeperClass==null?resourceHousekeeperClass=loadClass("com.seldevia.fc.internal.reshousekeeper.ResourceHousekeeper"):resourceHousekeeperClass,null,__TRACER_EXCEPTION__);
			}
		}
	}

	private void registerObject(IHousekeepable objectToCleanup) {
		Throwable __TRACER_EXCEPTION__=null;
		try{
			if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){
				final Parameter __TRACER_PARAMETERS__[]=new Parameter[1];
				__TRACER_PARAMETERS__[0]=new Parameter(objectToCleanup,"objectToCleanup","IHousekeepable");
				DfTracer.traceMethodEntrance("registerObject",2,__TRACER_PARAMETERS__,this.getClass(),this,"void");
			}
			// The resource is fetched once, here at registration, and the object itself is held
			// only weakly; the resource must not strongly reference the object, since the map
			// keeps the resource reachable and the object could then never be collected.
			registerForCleanup(objectToCleanup, objectToCleanup.getDisposableResource());
		}catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error)throw (Error)__exception__;else throw (RuntimeException)__exception__;
		}
		finally{
			if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){
				DfTracer.traceMethodExit("registerObject",2,this.getClass(),this,__TRACER_EXCEPTION__);
			}
		}
	}

	private void registerObject(Object objectToCleanup, IDisposableResource resource) {
		Throwable __TRACER_EXCEPTION__=null;
		try{
			if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){
				final Parameter __TRACER_PARAMETERS__[]=new Parameter[2];
				__TRACER_PARAMETERS__[0]=new Parameter(objectToCleanup,"objectToCleanup","Object");
				__TRACER_PARAMETERS__[1]=new Parameter(resource,"resource","IDisposableResource");
				DfTracer.traceMethodEntrance("registerObject",2,__TRACER_PARAMETERS__,this.getClass(),this,"void");
			}
			// WeakReference keeps identity equals and hashCode, so each registration is its own
			// map key: registering the same owner twice stores two entries and disposes twice.
			Reference objReference = new WeakReference(objectToCleanup, m_refQueue);

			// Caller threads insert here while the worker thread reads and removes, so every map
			// access goes through this lock.
			synchronized (m_objectsForCleanup) {
				m_objectsForCleanup.put(objReference, resource);
			}
		}catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error)throw (Error)__exception__;else throw (RuntimeException)__exception__;
		}
		finally{
			if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){
				DfTracer.traceMethodExit("registerObject",2,this.getClass(),this,__TRACER_EXCEPTION__);
			}
		}
	}

	private ResourceHousekeeper() {
		Throwable __TRACER_EXCEPTION__=null;
		try{
			if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){
				final Parameter __TRACER_PARAMETERS__[]=new Parameter[0];
				DfTracer.traceMethodEntrance("<init>",66,__TRACER_PARAMETERS__,resourceHousekeeperClass==null?resourceHousekeeperClass=loadClass("com.seldevia.fc.internal.reshousekeeper.ResourceHousekeeper"):resourceHousekeeperClass,this,null);
			}
			m_objectsForCleanup = new HashMap(10001);

			m_refQueue = new ReferenceQueue();

			// Disposes the resource of each object once its weak reference is enqueued
			Thread housekeeper = new Thread("Resource Housekeeper") {
				public void run() {
					Throwable __TRACER_EXCEPTION__=null;
					FieldAccessors[] __TRACE_FIELD_ACCESS__=null;
					try{
						if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){
							final Parameter __TRACER_PARAMETERS__[]=new Parameter[0];
							DfTracer.traceMethodEntrance("run",1,__TRACER_PARAMETERS__,getClass(),this,"void");
						}
						try {
							while (true) {
								// Blocks until the collector enqueues a cleared reference; an
								// interrupt ends the loop and the thread.
								Reference resRef = m_refQueue.remove();
								IDisposableResource res;

								// Lookup and removal happen under one lock, so the entry is gone
								// before dispose runs and the map does not grow with collected
								// owners.
								synchronized (m_objectsForCleanup) {
									res = (IDisposableResource) m_objectsForCleanup.get(resRef);
									m_objectsForCleanup.remove(resRef);
								}

								// A failing dispose is logged and the loop goes on, so one bad
								// resource does not stop cleanup of the rest.
								try {
									res.dispose();
								}catch(Throwable t){
									if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){
										DfTracer.exceptionInfo(1,getClass(),this,t,"run");
									}
									DfLogger.error(this, "ResourceHousekeeper", null, t);
								}
							}
						} catch (InterruptedException _ex) {
							// After an interrupt the thread exits, and later enqueued references
							// are no longer disposed.
							if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){
								DfTracer.exceptionInfo(1,getClass(),this,_ex,"run");
							}
						}
					}catch(Throwable __exception__){
						__TRACER_EXCEPTION__=__exception__;
						if(__exception__ instanceof Error)throw (Error)__exception__;else throw (RuntimeException)__exception__;
					}
					finally{
						if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){
							DfTracer.traceMethodExit("run",1,getClass(),this,__TRACER_EXCEPTION__);
						}
					}
				}

			};
			// As a daemon the thread does not keep the JVM alive; resources of owners still
			// reachable at exit are not disposed by it.
			housekeeper.setDaemon(true);
			housekeeper.start();
		}catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error)throw (Error)__exception__;else throw (RuntimeException)__exception__;
		}finally{
			if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){
				DfTracer.traceMethodExit(this.getClass().getName(),66,this.getClass(),this,__TRACER_EXCEPTION__);
			}
		}
	}

	/** Resolves the class used in trace calls. */
	static Class loadClass(String className) {
		Class loadedClass = null;
		try {
			// A ClassNotFoundException becomes an unchecked NoClassDefFoundError carrying the
			// original cause, so the trace expressions that call this need no try block.
			loadedClass = Class.forName(className);
		} catch (ClassNotFoundException notFound) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(notFound);
		}
		return loadedClass;
	}

	/**
	 * Lazily filled cache for trace calls; concurrent first uses may each load it, and each stores
	 * the same Class.
	 */
	static Class resourceHousekeeperClass;

	private HashMap m_objectsForCleanup;

	private ReferenceQueue m_refQueue;

	static {
		// Eager creation here starts the worker thread as soon as the class is initialized.
		s_housekeeper = new ResourceHousekeeper();
	}
}
