/*
 * Abstract SAX EntityResolver base that gives subclasses the steps for finding external entities
 * on disk and recording them, while resolveEntity itself is left to subclasses. The helpers form a
 * pipeline. normalizeSystemId turns a system id into a file path. resolveEntityUsingAppDirPath and
 * resolveEntityUsingParentDirPath then try two lookup roots and return null on a miss.
 * recordExternalEntity writes a hit into the DfContextStack given through setContextStack. Both
 * lookup roots come only from the two-argument constructor, so with the default constructor both
 * lookups always return null. Every method wraps its body in the same tracing sequence: a before
 * hook, an after-returning hook with the result, and an after-throwing hook followed by a rethrow.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfFilePathResolver;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Defines methods common to entity resolvers.
 */
public abstract class DfEntityResolver
  implements EntityResolver
{

	/**
	 * Downloaded application directory path.
	 */
	protected String m_downloadedAppDirPath;

	/**
	 * Parent directory path.
	 */
	protected String m_parentDirPath;

	/**
	 * Reference to the contextStack instance.
	 */
	protected com.seldevia.xml.common.DfContextStack m_contextStack;

	/**
	 * File path resolver.
	 */
	protected IDfFilePathResolver m_resolver;

	/**
	 * Static join point descriptors used for tracing.
	 */
        private static JoinPoint.StaticPart setContextStackJp;
	/**
	 * These descriptors are filled once by initJoinPoints from the static initializer, during
	 * class initialization. That happens before any constructor or method can read them, and each
	 * method passes its own descriptor to Factory.makeJP when it builds a join point.
	 */
	private static JoinPoint.StaticPart isDrlJp;
	private static JoinPoint.StaticPart getEmptyInputSourceJp;
	private static JoinPoint.StaticPart setFilePathResolverJp;
	private static JoinPoint.StaticPart getFilePathResolverJp;
	private static JoinPoint.StaticPart normalizeSystemIdJp;
	private static JoinPoint.StaticPart resolveEntityUsingAppDirPathJp;
	private static JoinPoint.StaticPart resolveEntityUsingParentDirPathJp;
	private static JoinPoint.StaticPart recordExternalEntityJp;
	private static JoinPoint.StaticPart stringConstructorJp;
	private static JoinPoint.StaticPart defaultConstructorJp;
	static {
		DfEntityResolver.initJoinPoints();
	}
	
	/**
	 * Each descriptor pairs a join-point kind ("method-execution" or "initialization") with a
	 * signature given as plain strings: modifiers, declaring type, parameter types and names, and
	 * return type. Renaming a method or parameter leaves its descriptor describing the old
	 * signature until the strings here are edited too.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("DfEntityResolver.java", DfEntityResolver.class);
		setContextStackJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContextStack", "com.seldevia.xml.common.DfEntityResolver", "com.seldevia.xml.common.DfContextStack", "contextStack", "", "void"), 27);
		isDrlJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isDRL", "com.seldevia.xml.common.DfEntityResolver", "java.lang.String", "systemId", "", "boolean"), 32);
		stringConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfEntityResolver", "java.lang.String:java.lang.String", "parentFilePath:downloadedAppDirPath", ""), 142);
		getEmptyInputSourceJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getEmptyInputSource", "com.seldevia.xml.common.DfEntityResolver", "", "", "", "org.xml.sax.InputSource"), 40);
		setFilePathResolverJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFilePathResolver", "com.seldevia.xml.common.DfEntityResolver", "com.seldevia.operations.IDfFilePathResolver", "resolver", "", "void"), 45);
		getFilePathResolverJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFilePathResolver", "com.seldevia.xml.common.DfEntityResolver", "", "", "", "com.seldevia.operations.IDfFilePathResolver"), 50);
		normalizeSystemIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "normalizeSystemId", "com.seldevia.xml.common.DfEntityResolver", "java.lang.String", "systemId", "", "java.lang.String"), 55);
		resolveEntityUsingAppDirPathJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "resolveEntityUsingAppDirPath", "com.seldevia.xml.common.DfEntityResolver", "java.lang.String", "normalizedSystemId", "", "java.io.File"), 60);
		resolveEntityUsingParentDirPathJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "resolveEntityUsingParentDirPath", "com.seldevia.xml.common.DfEntityResolver", "java.lang.String", "normalizedSystemId", "", "java.io.File"), 98);
		recordExternalEntityJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "recordExternalEntity", "com.seldevia.xml.common.DfEntityResolver", "java.io.File:java.io.Reader", "entityFile:reader", "", "void"), 135);
		defaultConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfEntityResolver", "", "", ""), 142);
	}
	
	/**
	 * Default constructor. Initializes members to null values.
	 */
 	public DfEntityResolver() {
		// The join point is kept in a one-element array and built lazily, so nothing is allocated
		// while the tracing guard is false. Each later hook rechecks for null and builds it then,
		// which covers the guard turning true after the before hook was skipped.
		JoinPoint _jpsArr[] = new JoinPoint[1];
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				_jpsArr[0] = Factory.makeJP(defaultConstructorJp, this, this);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_jpsArr[0]);
			}
			// With this constructor every field stays null until a setter is called. Both lookups
			// therefore return null, and recordExternalEntity does nothing.
			this.m_downloadedAppDirPath = null;
			this.m_parentDirPath = null;
			this.m_contextStack = null;
			this.m_resolver = null;
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(defaultConstructorJp, this, this);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(_jpsArr[0]);
			}
			return;
		} catch(Throwable throwable) {
			// Any failure goes to the after-throwing hook and is then rethrown unchanged, so the
			// tracing step never swallows an exception.
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(defaultConstructorJp, this, this);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, _jpsArr[0]);
			}
			throw throwable;
		}
	}

	/**
	 * Alternate constructor.
	 *
	 * @param parentFilePath the parent file path
	 * @param downloadedAppDirPath the downloaded application directory path
	 */
	public DfEntityResolver(String parentFilePath, String downloadedAppDirPath){
		JoinPoint _jpsArr[] = new JoinPoint[1];
		// The arguments are copied into separate locals so every hook reports the values as they
		// were passed in.
		String _ajc_parentFilePath = parentFilePath;
		String _ajc_downloadedAppDirPath = downloadedAppDirPath;
		try{
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				_jpsArr[0] = Factory.makeJP(stringConstructorJp, this, this, _ajc_parentFilePath, _ajc_downloadedAppDirPath);
		       com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_jpsArr[0]);
			}
			this.m_downloadedAppDirPath = null;
			this.m_parentDirPath = null;
			this.m_contextStack = null;
			this.m_resolver = null;
			// new File(parentFilePath) throws NullPointerException for null, so this argument is
			// required. getParent drops the last name, so "/docs/main.xml" gives "/docs". A bare
			// name such as "main.xml" gives null, which later makes
			// resolveEntityUsingParentDirPath return null.
			this.m_parentDirPath = (new File(parentFilePath)).getParent();
			// Stored as given; a null value turns the app directory lookup off.
			this.m_downloadedAppDirPath = downloadedAppDirPath;
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(stringConstructorJp, this, this, _ajc_parentFilePath, _ajc_downloadedAppDirPath);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(_jpsArr[0]);
			}
			return;
		} catch(Throwable throwable) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(stringConstructorJp, this, this, _ajc_parentFilePath, _ajc_downloadedAppDirPath);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, _jpsArr[0]);
		  }
		  throw throwable;
		}
	}
	
	/**
	 * Sets the registered context stack.
	 *
	 * @param contextStack the registered context stack
	 */
	public void setContextStack(com.seldevia.xml.common.DfContextStack contextStack) {
		DfContextStack _ajc_contextStack = contextStack;
		JoinPoint _jpsArr[] = new JoinPoint[1];
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				_jpsArr[0] = Factory.makeJP(setContextStackJp, this, this, _ajc_contextStack);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_jpsArr[0]);
			}
			// The stack is kept by reference and is the object recordExternalEntity writes into.
			// Passing null turns recording off.
			this.m_contextStack = contextStack;
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(setContextStackJp, this, this, _ajc_contextStack);
				}
				// This method returns nothing, so it reports null as its result to the
				// after-returning hook.
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, _jpsArr[0]);
			}
			return;
		} catch(Throwable throwable) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(setContextStackJp, this, this, _ajc_contextStack);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, _jpsArr[0]);
			}
			throw throwable;
		}
	}
	
	/**
	 * Checks to see if the given system id is a DRL (contains "dctm://").
	 *
	 * @param systemId the system id to check
	 *
	 * @return <code>true</code> if the system id is a DRL, otherwise
	 * <code>false</code>
	 */
	protected boolean isDRL(String systemId) {
		String _ajc_systemId = systemId;
		JoinPoint _jpsArr[] = new JoinPoint[1];
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				_jpsArr[0] = Factory.makeJP(isDrlJp, this, this, _ajc_systemId);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_jpsArr[0]);
			}
			boolean ret_val;
			// A null id counts as not a DRL rather than raising an error.
			if(systemId == null){
			  ret_val = false;
			} else{
				ret_val = systemId.indexOf("dctm://") != -1;
			}
			boolean result = ret_val;
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				// The primitive result is boxed only for the trace hook; the method still returns
				// the unboxed value.
				Object resultObject = Conversions.booleanObject(result);
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(isDrlJp, this, this, _ajc_systemId);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, _jpsArr[0]);
			}
			return ret_val;
		} catch(Throwable throwable) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(isDrlJp, this, this, _ajc_systemId);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, _jpsArr[0]);
			}
			throw throwable;
		}
	}
	
	/**
	 * Gets a empty input source.
	 *
	 * @return an input source
	 */
	protected InputSource getEmptyInputSource(){
		JoinPoint _jpsArr[] = new JoinPoint[1];
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				_jpsArr[0] = Factory.makeJP(getEmptyInputSourceJp, this, this);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_jpsArr[0]);
			}
			// A new StringReader and InputSource are made on every call, because a reader can be
			// consumed only once. A shared instance would reach a second parse already exhausted.
			InputSource inputSource = new InputSource(new StringReader(DfConstants.EMPTY_STRING));
			InputSource result = inputSource;
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(getEmptyInputSourceJp, this, this);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, _jpsArr[0]);
			}
			return inputSource;
		} catch(Throwable throwable){
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(getEmptyInputSourceJp, this, this);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, _jpsArr[0]);
			}
			throw throwable;
		}
	}
	
	/**
	 * Sets a file path resolver.
	 *
	 * @param resolver a file path resolver
	 */
	public void setFilePathResolver(IDfFilePathResolver resolver) {
		IDfFilePathResolver _ajc_resolver = resolver;
		JoinPoint _jpsArr[] = new JoinPoint[1];
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				_jpsArr[0] = Factory.makeJP(setFilePathResolverJp, this, this, _ajc_resolver);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_jpsArr[0]);
			}
			// Kept only so getFilePathResolver can return it; none of the lookup methods here
			// consult it.
			this.m_resolver = resolver;
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(setFilePathResolverJp, this, this, _ajc_resolver);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, _jpsArr[0]);
			}
			return;
		} catch(Throwable throwable) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(setFilePathResolverJp, this, this, _ajc_resolver);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, _jpsArr[0]);
			}
			throw throwable;
		}
	}
	
	/**
	 * Gets the file path resolver.
	 *
	 * @return a file path resolver
	 */
	public IDfFilePathResolver getFilePathResolver(){
		JoinPoint _jpsArr[] = new JoinPoint[1];
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				_jpsArr[0] = Factory.makeJP(getFilePathResolverJp, this, this);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_jpsArr[0]);
			}
			// Returns whatever was last set, or null if setFilePathResolver was never called.
			IDfFilePathResolver resolver = this.m_resolver;
			IDfFilePathResolver result = resolver;
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(getFilePathResolverJp, this, this);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, _jpsArr[0]);
			}
			return resolver;
		} catch(Throwable throwable) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(getFilePathResolverJp, this, this);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, _jpsArr[0]);
			}
			throw throwable;
		}
	}
	
	/**
	 * Normalizes the given system id.
	 *
	 * @param systemId the system id to normalize
	 *
	 * @return a normalized system id
	 */
	protected String normalizeSystemId(String systemId){
		String _ajc_systemId = systemId;
		JoinPoint _jpsArr[] = new JoinPoint[1];
	    try{
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				_jpsArr[0] = Factory.makeJP(normalizeSystemIdJp, this, this, _ajc_systemId);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_jpsArr[0]);
			}
			// The result is whatever DfURI.extractFilePath gives. Both lookup methods take ids in
			// this form, and resolveEntityUsingAppDirPath also passes a path it built back through
			// here.
			String filePath = DfURI.extractFilePath(systemId);
			String result = filePath;
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(normalizeSystemIdJp, this, this, _ajc_systemId);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, _jpsArr[0]);
			}
			return filePath;
		} catch(Throwable throwable){
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(normalizeSystemIdJp, this, this, _ajc_systemId);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, _jpsArr[0]);
			}
			throw throwable;
		}
	}
	
	/**
	 * Tries to resolve the given system id using the 
	 * downloaded application directory path.
	 *
	 * @param  normalizedSystemId the normalized system id
	 *
	 * @return a file representing the resolved system id
	 */
	protected File resolveEntityUsingAppDirPath(String normalizedSystemId) {
		String _ajc_normalizedSystemId = normalizedSystemId;
		JoinPoint _jpsArr[] = new JoinPoint[1];
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				_jpsArr[0] = Factory.makeJP(resolveEntityUsingAppDirPathJp, this, this, _ajc_normalizedSystemId);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_jpsArr[0]);
			}
			// Stays null when no app directory is set or when all three attempts below miss.
			File entityFile = null;
		  if(m_downloadedAppDirPath != null){
			// The first attempt keeps only the last name of the id and places it directly in the
			// app directory. With "/app", the id "dtds/a.dtd" becomes "/app/a.dtd", so any
			// directories in the id are ignored.
			entityFile = new File(m_downloadedAppDirPath, (new File(normalizedSystemId)).getName());
			if(!entityFile.exists()){
				// The second attempt passes the joined path through normalizeSystemId and tries
				// the result as a path of its own.
				String normalizedEntityPath  =  normalizeSystemId(entityFile.toString());
				entityFile = new File(normalizedEntityPath);
				if(!entityFile.exists()){
					// retry with backslashes turned into forward slashes
					entityFile = new File(m_downloadedAppDirPath, (new File(normalizedSystemId.replace('\\', '/'))).getName());
					if(!entityFile.exists()){
					  // All three attempts missed, so the caller gets null rather than a
					  // nonexistent file.
					  entityFile = null;
					}
				}
			} else{
			  try{
			     // Only a first-attempt hit is canonicalized; hits from the second or third
			     // attempt are returned exactly as built. If getCanonicalPath throws IOException,
			     // the file built above is kept.
			     entityFile = new File(entityFile.getCanonicalPath());
			  }catch(IOException exception){ }
			}
		  }
		  // result and traced hold the same file: one goes to the trace hook and the other is
		  // returned.
		  File result = entityFile;
		  File traced = entityFile;
		  if(BaseTracingAspect.ajc$if$2baad72c()) {
			  if(_jpsArr[0] == null) {
				  _jpsArr[0] = Factory.makeJP(resolveEntityUsingAppDirPathJp, this, this, _ajc_normalizedSystemId);
			  }
			  com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, _jpsArr[0]);
		  }
		  return result;
		} catch(Throwable throwable) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(resolveEntityUsingAppDirPathJp, this, this, _ajc_normalizedSystemId);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, _jpsArr[0]);
		    }
		    throw throwable;
		}
	}
	
	/**
	 * Tries to resolve the given system id using the parent directory path.
	 *
	 * @param normalizedSystemId the normalized system id
	 *
	 * @return a file representing the resolved system id
	 */
	protected File resolveEntityUsingParentDirPath(String normalizedSystemId){
		String _ajc_normalizedSystemId = normalizedSystemId;
		JoinPoint _jpsArr[] = new JoinPoint[1];
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				_jpsArr[0] = Factory.makeJP(resolveEntityUsingParentDirPathJp, this, this, _ajc_normalizedSystemId);
			    com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_jpsArr[0]);
			}
			File entityFile = null;
			// A null parent directory skips the lookup entirely and returns null. This happens
			// with the default constructor or when the parent file had no directory part.
			if(m_parentDirPath != null){
				entityFile = new File(normalizedSystemId);
				// An absolute id is used as is, while a relative one is resolved against the
				// parent directory. For example, "inc/a.ent" with "/docs" becomes
				// "/docs/inc/a.ent".
				if(!entityFile.isAbsolute()){
		        	entityFile = new File(m_parentDirPath, normalizedSystemId);
				}
		    if(!entityFile.exists()){
		    	// The fallback keeps only the last name, giving "/docs/a.ent". It also runs for an
		    	// absolute id that does not exist, so "/elsewhere/a.ent" falls back to
		    	// "/docs/a.ent".
		    	entityFile = new File(m_parentDirPath, (new File(normalizedSystemId)).getName());
		    	if(!entityFile.exists()){
		    		entityFile = null;
		    	}
		    }
		 	// Unlike the app directory lookup, every hit here is canonicalized, which removes "."
		 	// and ".." parts. On IOException the file built above is kept.
		 	if(entityFile != null){
		            try{
		            	entityFile = new File(entityFile.getCanonicalPath());
		     	    }catch(IOException exception){ }
		    	 }
			  }
			File result = entityFile;
			File traced = entityFile;
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(resolveEntityUsingParentDirPathJp, this, this, _ajc_normalizedSystemId);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, _jpsArr[0]);
			}
			return result;
		} catch(Throwable throwable) {
	    	if(BaseTracingAspect.ajc$if$2baad72c()) {
	    		if(_jpsArr[0] == null) {
	    			_jpsArr[0] = Factory.makeJP(resolveEntityUsingParentDirPathJp, this, this, _ajc_normalizedSystemId);
	    		}
	    		com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, _jpsArr[0]);
			}
			throw throwable;
		}
	}
	
	/**
	 * Records a resolved external entity in the context stack,
	 * keyed by its file name.
	 */
	protected void recordExternalEntity(File entityFile, Reader reader) {
		File _ajc_entityFile = entityFile;
		Reader _ajc_reader = reader;
		JoinPoint _jpsArr[] = new JoinPoint[1];
		try{
			if(BaseTracingAspect.ajc$if$2baad72c()) {
			   _jpsArr[0] = Factory.makeJP(recordExternalEntityJp, this, this, _ajc_entityFile, _ajc_reader);
			   com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_jpsArr[0]);
			}
			// With no context stack set, the call does nothing, even for a null entityFile. With a
			// stack set, a null entityFile throws NullPointerException from getName.
			if(m_contextStack != null){
				// The key is the bare file name, so "/docs/a.ent" and "/app/a.ent" both use the
				// key "a.ent".
				String fileName = entityFile.getName();
				// The entry keeps the reader as given, unread, plus the absolute path.
				// getAbsolutePath does not remove ".." parts, so the stored path is canonical only
				// if the caller passed a canonical file.
				DfContextStack.ResolvedEntity res = new DfContextStack.ResolvedEntity(reader, entityFile.getAbsolutePath());
				// This writes directly into the stack's m_entitySysIdMapping field, so the entry
				// is visible to every holder of the same DfContextStack.
				m_contextStack.m_entitySysIdMapping.put(fileName, res);
			}
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(recordExternalEntityJp, this, this, _ajc_entityFile, _ajc_reader);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, _jpsArr[0]);
			}
			return;
		} catch(Throwable throwable){
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				if(_jpsArr[0] == null) {
					_jpsArr[0] = Factory.makeJP(recordExternalEntityJp, this, this, _ajc_entityFile, _ajc_reader);
				}
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, _jpsArr[0]);
			}
			throw throwable;
		}
	}
}
