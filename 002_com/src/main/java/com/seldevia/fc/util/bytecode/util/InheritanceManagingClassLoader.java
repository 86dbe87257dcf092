package com.seldevia.fc.util.bytecode.util;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.util.bytecode.Bytecode;
import com.seldevia.fc.util.bytecode.common.ParserException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * This class gains control over the class loading process by the JRE. The purpose it to remove Dynamic invocation interface from
 * classes that implement them and replace their implicit base with explicitly provided one.
 * 
 */
public class InheritanceManagingClassLoader extends ClassLoader
{
	/**
	 * This value is both the read chunk size and the initial capacity of the output stream. Larger
	 * class files make the stream grow.
	 */
	private static final int BUFFER_SIZE = 65536; // 64K

	/**
	 * dynamicInterface is the internal name of the 'dynamic invocation interface' that modified jsass classes should no longer implement.
	 */
	private String m_dynamicInterface;

	/**
	 * keeps track of which classes have been replaced
	 */
	private Map m_loadedClasses;

	/**
	 * specifies a new super class for the classes loaded by this class loader that implement
	 * <code>m_dynamicInterface</code>.
	 */
	String m_newSuperClass;

	/**
	 * flag will be set if and only if the most recently loaded class has been modified
	 */
	boolean m_modified;

	public InheritanceManagingClassLoader(ClassLoader parent, String dynamicInterface)
	{
		super(parent);
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(parent, "parent", "ClassLoader"), new Parameter(dynamicInterface, "dynamicInterface", "String") },
                    InheritanceManagingClassLoader.class, this, null);
			// Class files store names in internal form, so "a.b.Dyn" becomes "a/b/Dyn" to match
			// them.
			m_dynamicInterface = dynamicInterface.replace('.', '/');
			m_loadedClasses = new HashMap();
		}
		catch (Throwable t)
		{
			e = t;
			if (t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, e);
		}
	}

	/**
	 * this method is overriden so that super-classes of jsass implementation classes will not be loaded. calling
	 * <code>Class.getSuperClass()</code> will return the new base class.
	 * 
	 * @param name
	 * @return
	 * @exception ClassNotFoundException
	 */
	public synchronized Class loadClass(String name) throws ClassNotFoundException
	{
		Class clazz = null;
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("loadClass", 17, new Parameter[] {
                    new Parameter(name, "name", "String") }, getClass(), this, "Class");
            if (DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "loadClass: " + name + " context: " + m_newSuperClass, null, null);

			// An inner or anonymous class of a class cached here must be defined by this loader
			// too. For example, "p.Impl$1" is looked up under "p.Impl". Since pos must be above
			// zero, a name that starts with '$' is never treated this way.
			int pos = name.indexOf('$');
			// if this is an anonymous class that belongs to a class that we have loaded, load it also
			if (pos > 0 && m_loadedClasses.containsKey(name.substring(0, pos)))
			{
				clazz = loadClassInternal(name);
			}
			else if (m_newSuperClass != null && !name.equals(m_newSuperClass) && !name.startsWith("java."))
			{
				// This branch runs only during a loadClass(name, newSuperClass) call, before a
				// modified class has cleared the context. Names starting with "java." are left to
				// the parent because defineClass rejects them. The new superclass is excluded so
				// that it always comes from the parent.
				clazz = loadClassInternal(name);
			}
			else
			{
				// check if already loaded, if not delegate to parent class-loader
				clazz = (Class) m_loadedClasses.get(name);
                // The cache holds only classes that loadClass(name, newSuperClass) rewrote, so a
                // later request for one returns the same Class.
                if (clazz == null)
                    clazz = getParent().loadClass(name);
			}
			return clazz;
		}
		catch (Throwable t)
		{
			e = t;
			// Only ClassNotFoundException and unchecked throwables can reach here, so each cast
			// rethrows the original object.
			if (t instanceof ClassNotFoundException)
				throw (ClassNotFoundException) t;
			if (t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("loadClass", 17, getClass(), this, e, clazz);
		}
	}

	/**
	 * this method lets the calling program specifies a new base classes that will be used to replace those used in the jsass implementations.
	 * 
	 * @param name -
	 *            name of the class to be loaded
	 * @param newSuperClass -
	 *            new base class to as the super-class for classes that implement <code>m_dynamicInterface</code>
	 * @return
	 * @exception ClassNotFoundException
	 */
	public synchronized Class loadClass(String name, String newSuperClass) throws ClassNotFoundException
	{
		Class clazz = null;
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("loadClass", 17, new Parameter[] {
                    new Parameter(name, "name", "String"), new Parameter(newSuperClass, "newSuperClass", "String") }, getClass(), this, "Class");
			// The context fields are shared state, which is why these methods are synchronized.
			// Nested requests made by defineClass on the same thread re-enter the lock and see
			// this context.
			m_newSuperClass = newSuperClass;
			// assume that it is not modified
			m_modified = false;
			if (DfLogger.isDebugEnabled(this))
				DfLogger.debug(this, "loadClass: " + name + "  new base class: " + newSuperClass, null, null);
			try
			{
				Class loaded = (Class) m_loadedClasses.get(name);
				// A class rewritten by an earlier call cannot be defined again, so the cached one is reused.
				if (loaded != null)
					m_modified = true;
				else
				try
				{
					// Every failure here is only logged, including an unknown class or a malformed
					// class file. The parent delegation below then decides the result.
					loaded = loadClassInternal(name);
				}
				catch (Throwable t)
				{
					if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(17, getClass(), this, t, "loadClass");
					DfLogger.debug(this, "loadClass got an exception: " + name + "  new base class: " + newSuperClass, null, t);
				}
				// Only rewritten classes are cached. m_modified stays true if any class defined
				// during this call was rewritten, not just the requested one.
				if (loaded != null && m_modified)
				{
					// it is modified i.e. a jsass bytecode created class to which we already added new-super class, so cache it.
					m_loadedClasses.put(name, loaded);
				}
				else
				{
					// reset context so that we can use direct delegation.
					m_newSuperClass = null;
					// The context is already null here, so nested loads made by the parent's class
					// go through plain delegation.
					loaded = getParent().loadClass(name);
				}
				if (DfLogger.isDebugEnabled(this))
					DfLogger.debug(this, "loadClass: " + name + "  modified base: " + m_modified, null, null);
				clazz = loaded;
			}
			finally
			{
				// reset the new ancestor class name, so that future use of this loader can use the same class load it.
				m_newSuperClass = null;
			}
			return clazz;
		}
		catch (Throwable t)
		{
			e = t;
			if (t instanceof ClassNotFoundException)
				throw (ClassNotFoundException) t;
			if (t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("loadClass", 17, getClass(), this, e, clazz);
		}
	}

	/**
	 * this method changes the super-class names of all jsass bytecode created class that it loads to new ancestor specified by calling method, or
	 * one configured with the InheritanceManagingClassLoader class.
	 * 
	 * @param name -
	 *            name of the class to be loaded
	 * @return
	 * @exception ClassNotFoundException
	 */
	private synchronized Class loadClassInternal(String name) throws ClassNotFoundException
	{
		Class clazz = null;
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("loadClassInternal", 18, new Parameter[] {
                    new Parameter(name, "name", "String") }, getClass(), this, "Class");
			if (DfLogger.isDebugEnabled(this))
				DfLogger.debug(this, "loadClassInternal: " + name + "  new base class: " + m_newSuperClass, null, null);
			// The new superclass always comes from the parent, never from bytes defined here.
			if (name.equals(m_newSuperClass))
			{
				// just return the new ansestor class that has already been loaded.
				clazz = getParent().loadClass(name);
			}
			else
			{
				byte[] clazzBytes = replaceSuperClass(name, getClassBytes(name));
				// Clear the context before defineClass, because defining the class makes the JVM
				// ask this loader for its supertypes. With the context cleared, those requests go
				// to the parent. When the class was not modified, the context stays set, so its
				// supertypes are also read and examined by this loader.
				if (m_modified)
					// change parent only if it indeed was changed.
                    m_newSuperClass = null;
                Class defined = defineClass(name, clazzBytes, 0, clazzBytes.length);
				resolveClass(defined);
				clazz = defined;
			}
			return clazz;
		}
		catch (Throwable t)
		{
			e = t;
			if (t instanceof ClassNotFoundException)
				throw (ClassNotFoundException) t;
			if (t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("loadClassInternal", 18, getClass(), this, e, clazz);
		}
	}

	/**
	 * load the class file into a byte array
	 * 
	 * @param name
	 * @return
	 * @throws ClassNotFoundException
	 */
	private byte[] getClassBytes(String name) throws ClassNotFoundException
	{
		byte[] bytes = null;
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getClassBytes", 2, new Parameter[] {
                    new Parameter(name, "name", "String") }, getClass(), this, "byte [ ]");
			try
			{
				ByteArrayOutputStream outStream = new ByteArrayOutputStream(BUFFER_SIZE);

				// For example, "p.Impl$1" is read from the resource "p/Impl$1.class", found
				// through this loader's resource lookup.
				InputStream inStream = getResourceAsStream(name.replace('.', '/') + ".class");
				if (inStream == null)
					throw new ClassNotFoundException(name);

				byte[] buffer = new byte[BUFFER_SIZE];
				int numBytes = 0;
				// read returns -1 only at end of stream, so a zero-length read keeps looping.
				while ((numBytes = inStream.read(buffer)) >= 0)
				{
					outStream.write(buffer, 0, numBytes);
				}
				bytes = outStream.toByteArray();
				return bytes;
			}
			catch (IOException ioe)
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(2, getClass(), this, ioe, "getClassBytes");
				// I/O failures are reported as ClassFormatError, not ClassNotFoundException.
				throw new ClassFormatError(name + " : " + ioe.getMessage());
			}
		}
		catch (Throwable t)
		{
			e = t;
			if (t instanceof ClassNotFoundException)
				throw (ClassNotFoundException) t;
			if (t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getClassBytes", 2, getClass(), this, e, bytes);
		}
	}

	/**
	 * replace the super-class used by the class in the argument,
	 * 
	 * @param name -
	 *            name of the class to be loaded
	 * @param clazz -
	 *            bytes of the class to be modified
	 * @return
	 * @throws ClassNotFoundException
	 */
	private byte[] replaceSuperClass(String name, byte[] clazz) throws ClassNotFoundException
	{
		byte[] result = null;
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("replaceSuperClass", 2, new Parameter[] {
                    new Parameter(name, "name", "String"), new Parameter(clazz, "clazz", "byte[]") }, getClass(), this, "byte [ ]");
			ByteArrayInputStream in = new ByteArrayInputStream(clazz);
			Bytecode bytecode = new Bytecode();
			try
			{
				bytecode.parse(in);
			}
			catch (ParserException pe)
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(2, getClass(), this, pe, "replaceSuperClass");
				throw new ClassFormatError(name);
			}
			if (!bytecode.isValid())
			{
				throw new ClassFormatError(name);
			}
			// Unmatched classes are returned byte for byte, and m_modified is left untouched.
			if (!bytecode.doesImplement(m_dynamicInterface))
			{
				// do not manipulate bytecode, it does not implement the dynamic invocation interface.
				result = clazz;
				return result;
			}
			BytecodeGenerator.replaceSuperClass(bytecode, m_newSuperClass);
			ByteArrayOutputStream out = new ByteArrayOutputStream(BUFFER_SIZE);
			try
			{
				bytecode.dump(out);
			}
			catch (IOException ioe)
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(2, getClass(), this, ioe, "replaceSuperClass");
				throw new ClassFormatError(name + " : " + ioe.getMessage());
			}
			// The flag is set only after dump succeeds, so a failed rewrite never marks the class
			// as modified.
			setModified(true);
			result = out.toByteArray();
			return result;
		}
		catch (Throwable t)
		{
			e = t;
			if (t instanceof ClassNotFoundException)
				throw (ClassNotFoundException) t;
			if (t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("replaceSuperClass", 2, getClass(), this, e, result);
		}
	}

	/**
	 * remember that the class has been modified We never change it back to false.
	 * 
	 * @param isModified
	 */
	private void setModified(boolean isModified)
	{
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("setModified", 2, new Parameter[] {
                    new Parameter(isModified, "modified", "boolean") }, getClass(), this, "void");
			// A false argument is ignored. The flag is reset only at the start of loadClass(name,
			// newSuperClass).
			if (isModified)
			{
				m_modified = isModified;
			}
		}
		catch (Throwable t)
		{
			e = t;
			if (t instanceof Error)
				throw (Error) t;
			throw (RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("setModified", 2, getClass(), this, e);
		}
	}

}
