/*
 * Exposes the settings of one item in an XML transformation operation and splits them between two
 * stores. The transformation spec, the input and output formats and the import-after-transform
 * flag go to the owning operation's cache, keyed by this node or by its operation object. The URL,
 * reader, input stream, input and transform DOMs, transform system id, input object id and XSLT
 * parameters are kept on the operation object itself, while name and destination pass through to
 * the base node. Each getter reads the store its setter writes. Nearly every method wraps one
 * delegating call: trace entrance when tracing is on, rethrow any failure with its type kept, and
 * trace exit with the result or exception.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Document;

/**
 * Several methods cast the operation object to DfXMLTransformOperationObject, and one casts the
 * owning operation to DfXMLTransformOperation. A node therefore works only under those types; with
 * any other type those methods throw ClassCastException, which is passed on through the unchecked
 * rethrow branch.
 */
public class DfXMLTransformNode extends DfOperationNode implements IDfXMLTransformNodeInternal
{
	/**
	 * Assigns the inherited m_properties field a DfXMLTransformNodeProperties built with this
	 * node. It is traced with level code 4 rather than the code 1 used by the public accessors.
	 */
	protected void initProperties()
	  throws DfException
	{
	  // Stays null on a normal return; the catch block records the failure here so the finally
	  // block can hand it to the exit trace.
	  Throwable __thrown__ = null;
	  // The static flag is tested before isEnabled(), so with tracing off no Parameter array is
	  // built and no trace call is made. The catch rethrows DfException, Error and unchecked
	  // exceptions unchanged and only records them for the trace.
	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("initProperties", (short)4,new Parameter[]{}, getClass(), this, "void"); } } this.m_properties = new DfXMLTransformNodeProperties(this); } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof DfException) throw (DfException)_e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("initProperties", (short)4, getClass(), this, __thrown__); } } } } }
	
  /**
   * Stores the transformation spec in the operation cache keyed by this node, not on the operation
   * object, so it is read back only through getTransformation on this same node.
   */
  public void setTransformation(Object transformObj)
	  throws DfException
	{
	  Throwable __thrown__ = null;
	  // The argument is packed into the entrance trace before the cache write, so a traced call
	  // logs the spec even if storing it then throws.
	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("setTransformation", (short)1,new Parameter[]{new Parameter(transformObj, "transformObj", "Object")}, getClass(), this, "void"); } } getOperationInternal().getOperationCache().setTransformSpec(this, transformObj); } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof DfException) throw (DfException)_e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("setTransformation", (short)1, getClass(), this, __thrown__); } } } } }
	
  /**
   * Adds tracing around the base node's destination handling; the value is kept wherever the base
   * class keeps it, and getDestination reads it back from there.
   */
  public void setDestination(Object destinationObj)
	  throws DfException
	{
	  Throwable __thrown__ = null;
	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("setDestination", (short)1,new Parameter[]{new Parameter(destinationObj, "destinationObj", "Object")}, getClass(), this, "void"); } } super.setDestination(destinationObj); } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof DfException) throw (DfException)_e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("setDestination", (short)1, getClass(), this, __thrown__); } } } } }
	
  /**
   * Same traced pass-through for the node name; storage and any checks belong to the base class.
   */
  public void setName(String name) throws DfException
	{
	  Throwable __thrown__ = null;
	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("setName", (short)1,new Parameter[]{new Parameter(name, "name", "String")}, getClass(), this, "void"); } } super.setName(name); } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof DfException) throw (DfException)_e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("setName", (short)1, getClass(), this, __thrown__); } } } } }
	
  /**
   * Returns what setTransformation stored for this node in the operation cache; for a node whose
   * spec was never set, the result is whatever the cache returns for a missing key.
   */
  public Object getTransformation()
	  throws DfException
	{
	  // The result is captured before returning so the finally block's exit trace can log the
	  // returned object; if the lookup throws, the trace sees null instead.
	  Object __result__= null; Throwable __thrown__ = null;
 	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("getTransformation", (short)1,new Parameter[]{}, getClass(), this, "Object"); } } __result__ =  getOperationInternal().getOperationCache().getTransformSpec(this); return __result__;  } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof DfException) throw (DfException)_e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("getTransformation", (short)1, getClass(), this, __thrown__, __result__); } } } } }
	
  /**
   * Traced pass-through to the base node's destination getter, reading the value setDestination
   * handed to the base class.
   */
  public Object getDestination()
	  throws DfException
	{
	  Object __result__= null; Throwable __thrown__ = null;
 	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("getDestination", (short)1,new Parameter[]{}, getClass(), this, "Object"); } } __result__ =  super.getDestination(); return __result__;  } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof DfException) throw (DfException)_e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("getDestination", (short)1, getClass(), this, __thrown__, __result__); } } } } }
	
  /**
   * Traced pass-through to the base node's name getter.
   */
  public String getName()
	  throws DfException
	{
	  String __result__= null; Throwable __thrown__ = null;
 	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("getName", (short)1,new Parameter[]{}, getClass(), this, "String"); } } __result__ =  super.getName(); return __result__;  } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof DfException) throw (DfException)_e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("getName", (short)1, getClass(), this, __thrown__, (Object)__result__); } } } } }

	/**
	 * Records the input format for this node in the operation cache, beside the transformation
	 * spec rather than with the data sources held on the operation object.
	 */
	public void setInputFormat(String inputFormat)
	  throws DfException
	{
	  Throwable __thrown__ = null;
	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("setInputFormat", (short)1,new Parameter[]{new Parameter(inputFormat, "inputFormat", "String")}, getClass(), this, "void"); } } getOperationInternal().getOperationCache().setInpFormatTrans(this, inputFormat); } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof DfException) throw (DfException)_e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("setInputFormat", (short)1, getClass(), this, __thrown__); } } } } }
	 
	/**
	 * Stores the output format in the operation cache keyed by this node. This method declares no
	 * checked exception, so its catch block has only the Error and unchecked branches, and any
	 * failure from the cache call is rethrown as it is.
	 */
	public void setOutputFormat(String outputFormat)
  {
	  Throwable __thrown__ = null;
	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("setOutputFormat", (short)1,new Parameter[]{new Parameter(outputFormat, "destinationFormat", "String")}, getClass(), this, "void"); } } getOperationInternal().getOperationCache().setOutputFormatTrans(this, outputFormat); } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("setOutputFormat", (short)1, getClass(), this, __thrown__); } } } } }
	
	/**
	 * Reads the input format that setInputFormat stored for this node in the operation cache.
	 */
	public String getInputFormat()
	  throws DfException
	{
	  String __result__= null; Throwable __thrown__ = null;
 	  // A DfException from the cache is rethrown as a checked exception, which the throws clause
 	  // here allows, unlike in getOutputFormat.
 	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("getInputFormat", (short)1,new Parameter[]{}, getClass(), this, "String"); } } __result__ =  getOperationInternal().getOperationCache().getInpFormatTrans(this); return __result__;  } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof DfException) throw (DfException)_e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("getInputFormat", (short)1, getClass(), this, __thrown__, (Object)__result__); } } } } }
	
	/**
	 * Reads the output format set through setOutputFormat; like its setter it declares no checked
	 * exception.
	 */
	public String getOutputFormat()
	{
	  String __result__= null; Throwable __thrown__ = null;
 	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("getOutputFormat", (short)1,new Parameter[]{}, getClass(), this, "String"); } } __result__ =  getOperationInternal().getOperationCache().getOutputFormatTrans(this); return __result__;  } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("getOutputFormat", (short)1, getClass(), this, __thrown__, (Object)__result__); } } } } }
	
	/**
	 * Reads the URL held on the operation object, as stored by setURL.
	 */
	public URL getURL()
	{
	  URL __result__= null; Throwable __thrown__ = null;
 	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("getURL", (short)1,new Parameter[]{}, getClass(), this, "URL"); } } __result__ =  ((DfXMLTransformOperationObject)getOperationObject()).getURL(); return __result__;  } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("getURL", (short)1, getClass(), this, __thrown__, (Object)__result__); } } } } }
	
	/**
	 * Stores the URL on the operation object rather than in the cache, together with the other
	 * input sources: reader, stream, DOMs and object id.
	 */
	public void setURL(URL url)
	{
	  Throwable __thrown__ = null;
	  // If the operation object is not a DfXMLTransformOperationObject, the cast throws
	  // ClassCastException, which the unchecked branch rethrows unchanged.
	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("setURL", (short)1,new Parameter[]{new Parameter(url, "oURL", "URL")}, getClass(), this, "void"); } } ((DfXMLTransformOperationObject)getOperationObject()).setURL(url); } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("setURL", (short)1, getClass(), this, __thrown__); } } } } }
	
	/**
	 * Returns the reader last stored on the operation object through setReader.
	 */
	public Reader getReader()
	{
	  Reader __result__= null; Throwable __thrown__ = null;
 	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("getReader", (short)1,new Parameter[]{}, getClass(), this, "Reader"); } } __result__ =  ((DfXMLTransformOperationObject)getOperationObject()).getReader(); return __result__;  } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("getReader", (short)1, getClass(), this, __thrown__, (Object)__result__); } } } } }
	
	/**
	 * Hands the reader to the operation object; nothing in this method reads from it or closes it.
	 */
	public void setReader(Reader reader)
	{
	  Throwable __thrown__ = null;
	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("setReader", (short)1,new Parameter[]{new Parameter(reader, "oReader", "Reader")}, getClass(), this, "void"); } } ((DfXMLTransformOperationObject)getOperationObject()).setReader(reader); } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("setReader", (short)1, getClass(), this, __thrown__); } } } } }
	
	/**
	 * Returns the input stream stored on the operation object through setInputStream.
	 */
	public InputStream getInputStream()
	{
	  InputStream __result__= null; Throwable __thrown__ = null;
 	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("getInputStream", (short)1,new Parameter[]{}, getClass(), this, "InputStream"); } } __result__ =  ((DfXMLTransformOperationObject)getOperationObject()).getInputStream(); return __result__;  } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("getInputStream", (short)1, getClass(), this, __thrown__, (Object)__result__); } } } } }
	
	/**
	 * Passes the stream to the operation object; nothing in this method reads from it or closes
	 * it.
	 */
	public void setInputStream(InputStream inputStream)
	{
	  Throwable __thrown__ = null;
	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("setInputStream", (short)1,new Parameter[]{new Parameter(inputStream, "oStream", "InputStream")}, getClass(), this, "void"); } } ((DfXMLTransformOperationObject)getOperationObject()).setInputStream(inputStream); } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("setInputStream", (short)1, getClass(), this, __thrown__); } } } } }
	
	/**
	 * Returns the input DOM Document held by the operation object, as stored by setInputDom.
	 */
	public Document getInputDom()
	{
	  Document __result__= null; Throwable __thrown__ = null;
 	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("getInputDom", (short)1,new Parameter[]{}, getClass(), this, "Document"); } } __result__ =  ((DfXMLTransformOperationObject)getOperationObject()).getInputDom(); return __result__;  } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("getInputDom", (short)1, getClass(), this, __thrown__, (Object)__result__); } } } } }
	
	/**
	 * Stores an already built input Document on the operation object, next to the URL, reader and
	 * stream inputs.
	 */
	public void setInputDom(Document inputDom)
	{
	  Throwable __thrown__ = null;
	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("setInputDom", (short)1,new Parameter[]{new Parameter(inputDom, "oInputDom", "Document")}, getClass(), this, "void"); } } ((DfXMLTransformOperationObject)getOperationObject()).setInputDom(inputDom); } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("setInputDom", (short)1, getClass(), this, __thrown__); } } } } }
	
	/**
	 * Returns the transform DOM Document held by the operation object, as stored by
	 * setTransformDom.
	 */
	public Document getTransformDom()
	{
	  Document __result__= null; Throwable __thrown__ = null;
 	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("getTransformDom", (short)1,new Parameter[]{}, getClass(), this, "Document"); } } __result__ =  ((DfXMLTransformOperationObject)getOperationObject()).getTransformDom(); return __result__;  } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("getTransformDom", (short)1, getClass(), this, __thrown__, (Object)__result__); } } } } }
	
	/**
	 * Stores a built transform Document on the operation object; the system id string set through
	 * setTransformDomSystemId is kept beside it.
	 */
	public void setTransformDom(Document transformDom)
	{
	  Throwable __thrown__ = null;
	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("setTransformDom", (short)1,new Parameter[]{new Parameter(transformDom, "oDom", "Document")}, getClass(), this, "void"); } } ((DfXMLTransformOperationObject)getOperationObject()).setTransformDom(transformDom); } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("setTransformDom", (short)1, getClass(), this, __thrown__); } } } } }
	
	/**
	 * Reads the transform DOM system id from the operation object.
	 */
	public String getTransformDomSystemId()
	{
	  String __result__= null; Throwable __thrown__ = null;
 	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("getTransformDomSystemId", (short)1,new Parameter[]{}, getClass(), this, "String"); } } __result__ =  ((DfXMLTransformOperationObject)getOperationObject()).getTransformDomSystemId(); return __result__;  } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("getTransformDomSystemId", (short)1, getClass(), this, __thrown__, (Object)__result__); } } } } }
	
	/**
	 * Stores the system id string on the operation object, alongside the transform DOM it is
	 * paired with by name.
	 */
	public void setTransformDomSystemId(String systemId)
	{
	  Throwable __thrown__ = null;
	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("setTransformDomSystemId", (short)1,new Parameter[]{new Parameter(systemId, "systemId", "String")}, getClass(), this, "void"); } } ((DfXMLTransformOperationObject)getOperationObject()).setTransformDomSystemId(systemId); } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("setTransformDomSystemId", (short)1, getClass(), this, __thrown__); } } } } }

	/**
	 * Stores the IDfId on the operation object, where getInputObjectId later reads it.
	 */
	public void setInputObjectId(IDfId objectId)
	{
	  Throwable __thrown__ = null;
	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("setInputObjectId", (short)1,new Parameter[]{new Parameter(objectId, "objectId", "IDfId")}, getClass(), this, "void"); } } ((DfXMLTransformOperationObject)getOperationObject()).setInputObjectId(objectId); } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("setInputObjectId", (short)1, getClass(), this, __thrown__); } } } } }
	
	/**
	 * Writes to the operation object, like the other transformation inputs.
	 */
	public void setXSLTParameter(String name, String value)
	{
	  ((DfXMLTransformOperationObject)getOperationObject()).setXSLTParameter(name, value);
	}

	/**
	 * Returns the IDfId that setInputObjectId stored on the operation object.
	 */
	public IDfId getInputObjectId()
	{
	  IDfId __result__= null; Throwable __thrown__ = null;
 	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("getInputObjectId", (short)1,new Parameter[]{}, getClass(), this, "IDfId"); } } __result__ =  ((DfXMLTransformOperationObject)getOperationObject()).getInputObjectId(); return __result__;  } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("getInputObjectId", (short)1, getClass(), this, __thrown__, (Object)__result__); } } } } }
	

	/**
	 * Records a per-object import-after-transform choice in the operation cache. It is keyed by
	 * the operation object rather than by this node, and it takes precedence over the
	 * operation-wide default consulted in shouldExecuteImportOperation.
	 */
	public void setExecuteImportOperation(boolean shouldExecuteImportOperation)
	{
	  Throwable __thrown__ = null;
	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("setExecuteImportOperation", (short)1,new Parameter[]{new Parameter(shouldExecuteImportOperation, "shouldExecuteImportOperation", "boolean")}, getClass(), this, "void"); } }
						 // The operation object is fetched and cast once, so both branches write
						 // under the same cache key.
						 DfXMLTransformOperationObject __oper__ = (DfXMLTransformOperationObject)getOperationObject();
						 // The flag is stored as Boolean.TRUE or Boolean.FALSE, never null,
						 // because shouldExecuteImportOperation treats a null entry as unset.
						 // After this runs, the operation's default no longer applies to this
						 // object.
						 if(shouldExecuteImportOperation)
							 getOperationInternal().getOperationCache().setExecImportAfterTransform(__oper__, Boolean.TRUE);
						 else
							 getOperationInternal().getOperationCache().setExecImportAfterTransform(__oper__, Boolean.FALSE);
					   } }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("setExecuteImportOperation", (short)1, getClass(), this, __thrown__); } } } } }
	
	/**
	 * Decides whether import runs after the transform: a per-object value stored by
	 * setExecuteImportOperation wins, otherwise the operation's own shouldExecuteImportOperation
	 * decides. For example, with the operation default true and setExecuteImportOperation(false)
	 * called, the cache holds FALSE and this returns false. With no such call the cache yields
	 * null, and the operation's true is returned.
	 */
	public boolean shouldExecuteImportOperation()
	{
	  // Starts at true; this value reaches the exit trace only when an exception is thrown before
	  // either return assigns it.
	  boolean __result__=true; Throwable __thrown__ = null;
 	  try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("shouldExecuteImportOperation", (short)1,new Parameter[]{}, getClass(), this, "boolean"); } }
						 // Unlike the other methods, this casts the owning operation itself, so
						 // the node must belong to a DfXMLTransformOperation to read the default.
						 DfXMLTransformOperation __oper__ = (DfXMLTransformOperation)getOperationInternal();
						 // Looks up the cache by the operation object, the same key
						 // setExecuteImportOperation writes under.
						 Boolean execImportAfterTransform = __oper__.getOperationCache().getExecImportAfterTransform((DfXMLTransformOperationObject)getOperationObject());
						 // no per-object setting: fall back to the operation's default
						 if(execImportAfterTransform == null)
						   { {__result__ =  __oper__.shouldExecuteImportOperation(); return __result__;  } }
						 else
						   { {__result__ =  execImportAfterTransform.booleanValue(); return __result__;  } }
						} }catch (Throwable _e) { __thrown__ = _e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e; }finally{  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit("shouldExecuteImportOperation", (short)1, getClass(), this, __thrown__, __result__); } } } } }

	/**
	 * Creates the node for its owning operation; the base node does the construction and this body
	 * only adds tracing.
	 */
	protected DfXMLTransformNode(IDfOperation oOper)
	  throws DfException
	{
		// Java requires the super call to come first, so the entrance trace runs only after the
		// base node has been built.
		super(oOper);
		Throwable __thrown__ = null;
		// The entrance trace names the declaring class DfXMLTransformNode.class, while the exit
		// trace uses the runtime class and passes that class's name as the method name. Both use
		// level code 68 instead of the accessors' code 1.
		try {  { if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodEntrance("<init>", (short)68,new Parameter[]{new Parameter(oOper, "oOper", "IDfOperation")}, DfXMLTransformNode.class, this, null); } } } }  catch (Throwable _e){__thrown__ = _e; if (_e instanceof DfException) throw (DfException)_e; if (_e instanceof Error) throw (Error)_e; throw (RuntimeException)_e;} finally {  {if((DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())) { {DfTracer.traceMethodExit(getClass().getName(), (short)68, getClass(), this, __thrown__); } }} }
	}
}
