/*
 * Produces signed ACS requests from a batch. sign appends every request to an ApplyManager bound
 * to the session, then gives that manager's iterator to a SignatureSetter built over the same
 * array and returns the setter's requests. The sign method and the constructor are wrapped with
 * DfTracer entrance and exit records, and the Class object is cached lazily in a static field.
 */
package com.seldevia.fc.client.impl.acs.sign;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.acs.request.DfAcsRequest;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class GetDistContDigSig
	{

     /**
      * Class object for trace records, resolved by name on first traced use and reused afterwards.
      */
     static Class signClass;

	public static DfAcsRequest[] sign(DfAcsRequest[] acsRequestArray, IDfSession session) throws DfException
		{
      DfAcsRequest[] result = null;
      Throwable tracerException = null;
      FieldAccessors[] fieldAccessors = null;
      try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] parameters = new Parameter[2];
          parameters[0] = new Parameter(acsRequestArray, "acsRequestArray", "DfAcsRequest[]");
          parameters[1] = new Parameter(session, "session", "IDfSession");
          Class thisClass = signClass == null ? (signClass = classForName("com.seldevia.fc.client.impl.acs.sign.GetDistContDigSig")) : signClass;
          // sign is static, so no instance is traced and null is passed in its place.
          DfTracer.traceMethodEntrance("sign", 9, parameters, thisClass, null, "DfAcsRequest [ ]");
        }
        ApplyManager manager = new ApplyManager(session);
        // A null array fails here with a NullPointerException, which is rethrown below and
        // reported to the exit trace.
        int len = acsRequestArray.length;
        for (int i = 0; i < len ; i++) {
          // Every request is appended before iterator is taken, so the setter sees the whole
          // batch.
          manager.append(acsRequestArray[i]);
        }
        SignatureSetter signatureSetter = new SignatureSetter(acsRequestArray);
        signatureSetter.add(manager.iterator());
        result = signatureSetter.getRequests();
        return result;
      } catch (Throwable exception) {
        tracerException = exception;
        // DfException is tested first so the declared checked type reaches callers unchanged.
        if (exception instanceof DfException) {
          throw (DfException) exception;
        }
        if (exception instanceof Error) {
          throw (Error) exception;
        }
        throw (RuntimeException) exception;
      } finally {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          // The cache is checked again because tracing may have been switched on after entry,
          // leaving signClass still null.
          Class thisClass = signClass == null ? (signClass = classForName("com.seldevia.fc.client.impl.acs.sign.GetDistContDigSig")) : signClass;
          DfTracer.traceMethodExit("sign", 9, thisClass, null, tracerException, result);
        }
      }
		}

  public GetDistContDigSig()
  {
    // The constructor holds no state, so when tracing is on it records an entrance and an exit
    // back to back.
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    {
      Class thisClass = signClass == null ? (signClass = classForName("com.seldevia.fc.client.impl.acs.sign.GetDistContDigSig")) : signClass;
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], thisClass, this, null);
      thisClass = signClass == null ? (signClass = classForName("com.seldevia.fc.client.impl.acs.sign.GetDistContDigSig")) : signClass;
      DfTracer.traceMethodExit("<init>", 65, thisClass, this, null);
    }
  }

		// Resolves a class by name for the lazily cached class reference used in tracing.
		static Class classForName(String className)
   {
     try
     {
       return Class.forName(className);
     }
     catch (ClassNotFoundException e)
     {
       // Reports a missing class as NoClassDefFoundError, keeping the ClassNotFoundException as
       // its cause.
       throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
     }
	}
}
