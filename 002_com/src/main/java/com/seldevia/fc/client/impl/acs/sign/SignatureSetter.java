/*
 * Pairs signature records with the requests they belong to, writes the data and resource
 * signatures into those requests, and collects the updated requests. The constructor copies the
 * request array into slots; add(Iterator) takes records one at a time, and each record's index
 * removes its request from its slot, so a request can be signed at most once. getRequests then
 * returns only the requests that were matched, in the order their records arrived. Every method is
 * wrapped in DfTracer entrance and exit calls that run only when tracing is enabled both globally
 * and for the tracer.
 */
package com.seldevia.fc.client.impl.acs.sign;

import com.seldevia.fc.client.impl.acs.request.DfAcsContentRequest;
import com.seldevia.fc.client.impl.acs.request.DfAcsRequest;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * sets signatures back into the content requests.
 */
 class SignatureSetter {

  /**
   * Typed zero-length array passed to toArray so that the result is a DfAcsRequest[] rather than
   * an Object[].
   */
  private static final DfAcsRequest[] s_emptyArray = new DfAcsRequest[0];
  /**
   * Private copy of the caller's requests, indexed by record index; a slot is set to null once its
   * request has been claimed.
   */
  private DfAcsRequest[] m_acsRequestArray;
  /**
   * Requests that received signatures, in the order their records were processed.
   */
  private List m_list;

  public SignatureSetter(DfAcsRequest[] acsRequestArray){
    Throwable tracerException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodEntrance("<init>", 65,
            new Parameter[] { new Parameter(acsRequestArray, "acsRequestArray", "DfAcsRequest[]") },
            signatureSetterClass == null
                ? (signatureSetterClass = class$("com.seldevia.fc.client.impl.acs.sign.SignatureSetter"))
                : signatureSetterClass, this, null);
      }
      // A null array fails here with NullPointerException; an empty array makes every later index
      // out of range.
      int arraySize = acsRequestArray.length;
      m_acsRequestArray = new DfAcsRequest[arraySize];
      // The copy lets remove() null out slots without touching the caller's array.
      System.arraycopy(acsRequestArray, 0, m_acsRequestArray, 0, arraySize);
      m_list = new ArrayList(arraySize);
    } catch (Throwable e) {
      tracerException = e;
      throw e;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
      }
    }
  }

  public DfAcsRequest[] getRequests() {
    DfAcsRequest[] tracerReturnValue = null;
    Throwable tracerException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodEntrance("getRequests", 1, new Parameter[0], getClass(), this, "DfAcsRequest [ ]");
      }
      // Requests with no matching record are never added, so the result can be shorter than the
      // input and can be empty.
      tracerReturnValue = (DfAcsRequest[]) m_list.toArray(s_emptyArray);
      return tracerReturnValue;
    } catch (Throwable e) {
      tracerException = e;
      throw e;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getRequests", 1, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }

  /**
   * Each element must be a Data record, or the cast below throws ClassCastException.
   */
  public void add(Iterator iterator) {
    Throwable tracerException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodEntrance("add", 1, new Parameter[] { new Parameter(iterator, "iterator", "Iterator") },
            getClass(), this, "void");
      }
      while(iterator.hasNext()) {
        add((Data) iterator.next());
      }
    } catch (Throwable e) {
      tracerException = e;
      throw e;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("add", 1, getClass(), this, tracerException);
      }
    }
  }

  /**
   * Example: with three requests and records for indexes 2, 0, 2, the list becomes [request 2,
   * request 0], and the second 2 is only logged.
   */
  private void add(Data data) {
    Throwable tracerException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodEntrance("add", 2, new Parameter[] { new Parameter(data, "data", "Data") },
            getClass(), this, "void");
      }
      // A null result means the index was out of range or already used, so that record is skipped
      // without signing anything.
      DfAcsRequest acsRequest = remove(data.getIndex());
      if (acsRequest != null) {
        acsRequest.getData().setSignature(data.getDataSignature());
        DfAcsContentRequest resource = acsRequest.getResource();
        // Only requests that have a content resource receive the resource signature.
        if (resource != null) {
          resource.setSignature(data.getResourceSignature());
        }
        m_list.add(acsRequest);
      }
    } catch (Throwable e) {
      tracerException = e;
      throw e;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("add", 2, getClass(), this, tracerException);
      }
    }
  }

  /**
   * Claims the request at the index and clears its slot, so a repeated index finds null and logs a
   * warning instead of returning the request again.
   */
  private DfAcsRequest remove(int index) {
    DfAcsRequest tracerReturnValue = null;
    Throwable tracerException = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodEntrance("remove", 2, new Parameter[] { new Parameter(index, "index", "int") },
            getClass(), this, "DfAcsRequest");
      }
      DfAcsRequest acsRequest = null;
      // Negative indexes and indexes at or past the array length are rejected here rather than
      // raising an exception.
      if (0 <= index && index < m_acsRequestArray.length) {
        acsRequest = m_acsRequestArray[index];
        if (acsRequest != null) {
          m_acsRequestArray[index] = null;
        } else {
          DfLogger.warn(this, "Error: index={0} is used already. Skip.", new String[] { String.valueOf(index) }, null);
        }
      }
      else {
        DfLogger.warn(this, "Error: Incorrect index={0} array.length={1}. Skip.", new String[] { String.valueOf(index), String.valueOf(m_acsRequestArray.length) }, null);
      }
      tracerReturnValue = acsRequest;
      return acsRequest;
    } catch (Throwable e) {
      tracerException = e;
      throw e;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("remove", 2, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }

    // resolves a class by name for the tracing calls
    static Class class$(String className)
    {
        Class loadedClass;
        try
        {
            // The class is looked up once by name and then cached in signatureSetterClass by the
            // constructor.
            loadedClass = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
        return loadedClass;
    }

     /**
      * Cache for class$, filled on the first traced construction.
      */
     static Class signatureSetterClass;



}
