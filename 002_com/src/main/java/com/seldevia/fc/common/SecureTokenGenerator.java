/*
 * Produces random text tokens. A shared SecureRandom is created once when the class loads and
 * supplies 20 bytes per call; generateToken hashes those bytes with SHA-1 and turns the digest
 * into text with DfBase64Encoder. If the generator cannot be created at load time, the failure is
 * kept in a static field instead of being thrown, so the class still loads but every later
 * generateToken call fails. Each method is wrapped in DfTracer entry, exception and exit calls,
 * which run only when both the global flag and DfTracer.isEnabled are true.
 */
package com.seldevia.fc.common;

import com.seldevia.operations.common.DfBase64Encoder;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class SecureTokenGenerator
{
	/**
	 * Shared by all callers. It stays null when creation in the static block fails, and
	 * generateToken relies on s_initializationError to avoid using it in that case.
	 */
	private static SecureRandom prng;
	private static Throwable s_initializationError;
	/**
	 * Class object passed to the tracing calls, filled lazily through classForName the first time
	 * any traced call needs it.
	 */
	static Class secureTokenGeneratorClass;

	static
	{
		Throwable __TRACER_EXCEPTION__=null;
		try
		{
		if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("<clinit>",136,new Parameter[0],secureTokenGeneratorClass==null?(secureTokenGeneratorClass=classForName("com.seldevia.fc.common.SecureTokenGenerator")):secureTokenGeneratorClass,null,"void");

		try
		{
			// Catching Throwable here, not only NoSuchAlgorithmException, stops any creation
			// failure from aborting class loading and leaves it to be reported when a token is
			// requested.
			prng = SecureRandom.getInstance("SHA1PRNG");
		}
		catch (Throwable thrown)
		{

			if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.exceptionInfo(136,secureTokenGeneratorClass==null?(secureTokenGeneratorClass=classForName("com.seldevia.fc.common.SecureTokenGenerator")):secureTokenGeneratorClass,null,thrown,"<clinit>");

			s_initializationError = thrown;
		}
		}catch(Throwable __exception__){ __TRACER_EXCEPTION__=__exception__; if(__exception__ instanceof Error) throw (Error)__exception__; throw (RuntimeException)__exception__; }finally{ if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("<clinit>",136,secureTokenGeneratorClass==null?(secureTokenGeneratorClass=classForName("com.seldevia.fc.common.SecureTokenGenerator")):secureTokenGeneratorClass,null,__TRACER_EXCEPTION__);};
	}

	public static String generateToken()
	{
		String __TRACER_RETURN_VALUE__=null;
		Throwable __TRACER_EXCEPTION__=null;
		try
		{
		if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("generateToken",9,new Parameter[0],secureTokenGeneratorClass==null?(secureTokenGeneratorClass=classForName("com.seldevia.fc.common.SecureTokenGenerator")):secureTokenGeneratorClass,null,"String");

		// This check must come before prng is used, because a failed static block leaves prng
		// null. The same stored cause is wrapped and thrown again on every call.
		if (s_initializationError != null) {
			throw new RuntimeException(s_initializationError);
		}

		try
		{
			byte[] randomBytes = new byte[20];
			prng.nextBytes(randomBytes);

			MessageDigest sha = MessageDigest.getInstance("SHA-1");
			// A SHA-1 digest is always 20 bytes whatever the input, so the encoded token's length
			// does not depend on how many random bytes are drawn.
			byte[] result = sha.digest(randomBytes);
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			new DfBase64Encoder(new ByteArrayInputStream(result), os).process();
			// ByteArrayOutputStream.toString decodes the encoded bytes with the platform default
			// charset.
			__TRACER_RETURN_VALUE__=os.toString();
			return __TRACER_RETURN_VALUE__;
		}
		catch (NoSuchAlgorithmException e)
		{

			if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.exceptionInfo(9,secureTokenGeneratorClass==null?(secureTokenGeneratorClass=classForName("com.seldevia.fc.common.SecureTokenGenerator")):secureTokenGeneratorClass,null,e,"generateToken");

			// Checked failures are wrapped in RuntimeException so callers of generateToken need
			// not declare or catch them.
			throw new RuntimeException(e);
		}
		catch (IOException ioe)
		{

			if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.exceptionInfo(9,secureTokenGeneratorClass==null?(secureTokenGeneratorClass=classForName("com.seldevia.fc.common.SecureTokenGenerator")):secureTokenGeneratorClass,null,ioe,"generateToken");

			throw new RuntimeException(ioe);
		}
		}catch(Throwable __exception__){ __TRACER_EXCEPTION__=__exception__; if(__exception__ instanceof Error) throw (Error)__exception__; throw (RuntimeException)__exception__; }finally{ if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("generateToken",9,secureTokenGeneratorClass==null?(secureTokenGeneratorClass=classForName("com.seldevia.fc.common.SecureTokenGenerator")):secureTokenGeneratorClass,null,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);}
	}

	public static void main(String[] args)
	{
		Throwable __TRACER_EXCEPTION__=null;
		try
		{
		if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("main",9,new Parameter[]{new Parameter(args,"args","String[]")},secureTokenGeneratorClass==null?(secureTokenGeneratorClass=classForName("com.seldevia.fc.common.SecureTokenGenerator")):secureTokenGeneratorClass,null,"void");

		// Prints one freshly generated token. Any initialization failure surfaces here as a
		// RuntimeException.
		System.out.println(generateToken());
		}catch(Throwable __exception__){ __TRACER_EXCEPTION__=__exception__; if(__exception__ instanceof Error) throw (Error)__exception__; throw (RuntimeException)__exception__; }finally{ if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("main",9,secureTokenGeneratorClass==null?(secureTokenGeneratorClass=classForName("com.seldevia.fc.common.SecureTokenGenerator")):secureTokenGeneratorClass,null,__TRACER_EXCEPTION__);};
	}

	public SecureTokenGenerator() {

		if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled()){DfTracer.traceMethodEntrance("<init>",65,new Parameter[0],secureTokenGeneratorClass==null?(secureTokenGeneratorClass=classForName("com.seldevia.fc.common.SecureTokenGenerator")):secureTokenGeneratorClass,this,null);DfTracer.traceMethodExit("<init>",65,secureTokenGeneratorClass==null?(secureTokenGeneratorClass=classForName("com.seldevia.fc.common.SecureTokenGenerator")):secureTokenGeneratorClass,this,null);}
	}
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError with the cause attached. rethrow then
	 * raises whatever was caught without a checked declaration, so the return null after it is
	 * never reached.
	 */
	static Class classForName(String className){
		try {
			try{return Class.forName(className);}
			catch(ClassNotFoundException e){throw new NoClassDefFoundError().initCause(e);}
		} catch (Throwable __exception__){rethrow(__exception__);return null;}
	}
	// Rethrows any throwable without requiring it to be declared
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)throws T {throw (T)thrown;}
}
