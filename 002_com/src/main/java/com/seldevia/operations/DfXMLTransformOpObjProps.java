/*
 * Holds the settings for an XML transform: the input (a URL, Reader, InputStream or input DOM), a
 * transform DOM with its system ID, an integer option, the output (a Writer or OutputStream) and a
 * map of XSLT parameters. Every public method is a plain field read or write wrapped in the same
 * tracing pattern. When tracing is on, DfTracer records entry with the arguments, and the finally
 * block records exit with any thrown exception and any return value. The setters can be called in
 * any order. Nothing here checks that exactly one input or output is set, or that the values agree
 * with the option.
 */
package com.seldevia.operations;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.HashMap;

import org.w3c.dom.Document;

/**
 * An object containing properties of how to perform an XML Transform operation
 */
public class DfXMLTransformOpObjProps extends     DfOpObjProps
{

   /**
    * Constructor
    */
   public DfXMLTransformOpObjProps() {
      // Starts as null and is set only in the catch block, so the finally block can tell the exit
      // trace whether construction failed and with what.
      Throwable  __TRACER_EXCEPTION__ = null;
      try {
        // Tracing needs both the static global flag and DfTracer.isEnabled to be true. Every
        // entrance and exit call in this class uses this same pair of checks, so with tracing off
        // each method does nothing but its field access.
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
           Parameter[] params = {};
           // The class argument comes from the static cache when it is filled. Otherwise it is
           // looked up by name through classForName and stored, so the lookup runs only on the
           // first traced construction. The numeric arguments here and in the other trace calls
           // are passed through unchanged.
           DfTracer.traceMethodEntrance(
               "<init>",
               65,
               params,
               dfXMLTransformOpObjPropsClass != null?
                   dfXMLTransformOpObjPropsClass:
                   ( dfXMLTransformOpObjPropsClass = classForName("com.seldevia.operations.DfXMLTransformOpObjProps") ),
               this,
               null);
        }
        // These assignments repeat the field initializers: the three input sources, the transform
        // DOM and its system ID start empty, and the option starts at -1. The writer, output
        // stream and parameter map are not assigned here and keep their default null.
        m_oURLSpec = null;
        m_oReader = null;
        m_oInpStream = null;
        m_oInpDom = null;
        m_oTransformDom = null;
        m_iTransformOption = -1;
        m_transformDomSystemId = null;
   }catch(Throwable _dfc_throwable){
     // Stored before the rethrow so the finally block can pass it to the exit trace.
     __TRACER_EXCEPTION__ = _dfc_throwable;
     // Errors are rethrown unchanged and anything else is rethrown as RuntimeException, so none of
     // these methods declares a checked exception.
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{
     // Runs on both normal and exceptional exit. The constructor reports its exit under the
     // runtime class name, so an instance of a subclass is traced under the subclass name.
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, __TRACER_EXCEPTION__);
   }
   }

   /**
    * Get the location from which the XML data will be fetched to perform
    * the transform on.
    *
    * @return  A URL of the location of the XML data.
    */
   public URL getURL() {
     // Keeps a copy of the value being returned, because the finally block runs after the return
     // expression and needs that value for the exit trace. It stays null if the method throws.
     URL    __TRACER_RETURN_VALUE__ = null;
     Throwable  __TRACER_EXCEPTION__ = null;     
     FieldAccessors[]  fields = null;
     try {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
         Parameter[] params = {};
         // The params array is empty because the getter takes no arguments, and the last argument
         // gives the return type's label for the trace.
         DfTracer.traceMethodEntrance("getURL", 1, params, this.getClass() , this, "URL");
       }          
      // The stored URL is returned as it is, null until setURL is called. No connection or fetch
      // happens in this class.
      __TRACER_RETURN_VALUE__ = m_oURLSpec;
      return m_oURLSpec;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getURL", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
   }
   }

   /**
    * Set the URL from which the XML data will be fetched.
    *
    * @param  oURL
    */
   public void setURL(URL oURL) {
      Throwable  __TRACER_EXCEPTION__ = null;     
      FieldAccessors[]  fields = null;
      try {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] params = new Parameter[1];
          // Each argument is wrapped with its name and type label so the entrance trace can show
          // what was passed. The wrapper is built only when tracing is on.
          params[0] = new Parameter(oURL, "oURL", "URL");
          DfTracer.traceMethodEntrance("setURL", 1, params, this.getClass() , this, "void");
        }
     // Stores the reference without checks, and null clears the URL source. Setting a URL does not
     // clear the Reader, stream or DOM, so several inputs can be set at the same time.
     m_oURLSpec = oURL;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("setURL", 1, this.getClass(), this, __TRACER_EXCEPTION__);
   }   
   }

   /**
    * Get the reader from which the XML data will
    * be fetched to perform the transform on.
    *
    * @return a reader to the location of the XML data to transform
    */
   public Reader getReader() {
     Reader __TRACER_RETURN_VALUE__ = null;
     Throwable  __TRACER_EXCEPTION__ = null;     
     FieldAccessors[]  fields = null;
     try {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
         Parameter[] params = {};
         DfTracer.traceMethodEntrance("getReader", 1, params, this.getClass() , this, "Reader");
       }          
      // The return value is recorded before returning, as in getURL, so the exit trace can report
      // it.
      __TRACER_RETURN_VALUE__ = m_oReader;
      return __TRACER_RETURN_VALUE__;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getReader", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
   }   
   }

   /**
    * Set the XML data Reader.
    *
    * @param  oReader the reader to the location of the XML data to transform
    */
   public void setReader(Reader oReader) {
      Throwable  __TRACER_EXCEPTION__ = null;     
      FieldAccessors[]  fields = null;
      try {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] params = new Parameter[1];
          params[0] = new Parameter(oReader, "oReader", "Reader");
          DfTracer.traceMethodEntrance("setReader", 1, params, this.getClass() , this, "void");
        }
     // Keeps the caller's Reader as given. This class never reads from it or closes it, so its
     // position and lifetime stay with the caller.
     m_oReader = oReader;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("setReader", 1, this.getClass(), this, __TRACER_EXCEPTION__);
   }   
   }

   /**
    * Get the input stream from which the XML data will be fetched from to
    * perform the transform on.
    *
    * @return  the input stream from which the source XML data will be
    * fetched for the transform.
    */
   public InputStream getInputStream() {
     InputStream __TRACER_RETURN_VALUE__ = null;
     Throwable  __TRACER_EXCEPTION__ = null;     
     FieldAccessors[]  fields = null;
     try {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
         Parameter[] params = {};
         DfTracer.traceMethodEntrance("getInputStream", 1, params, this.getClass() , this, "InputStream");
       }          
      // Returns the stored stream itself, null until setInputStream is called.
      __TRACER_RETURN_VALUE__ = m_oInpStream;
      return __TRACER_RETURN_VALUE__;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getInputStream", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
   }   
   }

   /**
    * Set the location of the source XML data using an input stream.
    *
    * @param  oStream the input stream from which the source XML data will be
    * fetched for the transform.
    */
   public void setInputStream(InputStream oStream) {
      Throwable  __TRACER_EXCEPTION__ = null;     
      FieldAccessors[]  fields = null;
      try {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] params = new Parameter[1];
          params[0] = new Parameter(oStream, "oStream", "InputStream");
          DfTracer.traceMethodEntrance("setInputStream", 1, params, this.getClass() , this, "void");
        }
     // Holds the stream by reference. Nothing here opens, reads, rewinds or closes it, so a stream
     // that has already been read is returned in that state.
     m_oInpStream = oStream;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("setInputStream", 1, this.getClass(), this, __TRACER_EXCEPTION__);
   }   
   }

   /**
    * Get the DOM representing the source XML data which the transform will
    * be performed on.
    *
    * @return  Get the DOM of the source XML data to act on.
    */
   public Document getInputDom() {
     Document __TRACER_RETURN_VALUE__ = null;
     Throwable  __TRACER_EXCEPTION__ = null;     
     FieldAccessors[]  fields = null;
     try {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
         Parameter[] params = {};
         DfTracer.traceMethodEntrance("getInputDom", 1, params, this.getClass() , this, "Document");
       }          
      // Returns the same Document object that was stored, so changes made through it are seen by
      // anyone else holding it.
      __TRACER_RETURN_VALUE__ = m_oInpDom;
      return __TRACER_RETURN_VALUE__;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getInputDom", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
   }   
   }

   /**
    * Set the source XML data Document which the transform will act upon.
    *
    * @param oInputDom the source XML data to act upon.
    */
   public void setInputDom(Document oInputDom) {
      Throwable  __TRACER_EXCEPTION__ = null;     
      FieldAccessors[]  fields = null;
      try {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] params = new Parameter[1];
          params[0] = new Parameter(oInputDom, "oInputDom", "Document");
          DfTracer.traceMethodEntrance("setInputDom", 1, params, this.getClass() , this, "void");
        }
     // The Document is stored by reference, not copied, so later edits the caller makes to it are
     // visible through getInputDom.
     m_oInpDom = oInputDom;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("setInputDom", 1, this.getClass(), this, __TRACER_EXCEPTION__);
   }   
   }

    /**
    * Get the transformDom.
    *
    * @return  Transformation dom
    */
   public Document getTransformDom() {
     Document __TRACER_RETURN_VALUE__ = null;
     Throwable  __TRACER_EXCEPTION__ = null;     
     FieldAccessors[]  fields = null;
     try {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
         Parameter[] params = {};
         DfTracer.traceMethodEntrance("getTransformDom", 1, params, this.getClass() , this, "Document");
       }          
      // Kept apart from the input DOM. The two Document fields are set and read independently.
      __TRACER_RETURN_VALUE__ = m_oTransformDom;
      return __TRACER_RETURN_VALUE__;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getTransformDom", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
   }   
   }

    /**
    * Set the transformDom.
    *
    * @param oDom  Transformation dom
    */
   public void setTransformDom( Document oDom ) {
      Throwable  __TRACER_EXCEPTION__ = null;     
      FieldAccessors[]  fields = null;
      try {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] params = new Parameter[1];
          params[0] = new Parameter(oDom, "oDom", "Document");
          DfTracer.traceMethodEntrance("setTransformDom", 1, params, this.getClass() , this, "void");
        }
     // Setting the transform DOM does not change the input DOM or the transform system ID, which
     // has its own setter.
     m_oTransformDom = oDom;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("setTransformDom", 1, this.getClass(), this, __TRACER_EXCEPTION__);
   }   
   }

    /**
    * Get the transformDomSystemId.  
    *
    * @return  Transformation dom system ID
    */
   public String getTransformDomSystemId() {
     String __TRACER_RETURN_VALUE__ = null;
     Throwable  __TRACER_EXCEPTION__ = null;     
     FieldAccessors[]  fields = null;
     try {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
         Parameter[] params = {};
         DfTracer.traceMethodEntrance("getTransformDomSystemId", 1, params, this.getClass() , this, "String");
       }          
      // Null until setTransformDomSystemId is called. It is not derived from the transform DOM.
      __TRACER_RETURN_VALUE__ = m_transformDomSystemId;
      return __TRACER_RETURN_VALUE__;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getTransformDomSystemId", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
   }   
   }

    /**
    * Set the transformDomSystemId.
    *
    * @param systemId  Transformation dom system ID
    */
   public void setTransformDomSystemId( String systemId ) {
      Throwable  __TRACER_EXCEPTION__ = null;     
      FieldAccessors[]  fields = null;
      try {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] params = new Parameter[1];
          params[0] = new Parameter(systemId, "systemId", "String");
          DfTracer.traceMethodEntrance("setTransformDomSystemId", 1, params, this.getClass() , this, "void");
        }
     // Stored as given. An empty or null string is accepted without checks.
     m_transformDomSystemId = systemId;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("setTransformDomSystemId", 1, this.getClass(), this, __TRACER_EXCEPTION__);
   }   
   }

    /**
    * Get the transform option.
    *
    * @return  Transformation option, -1 if not set
    */
   public int getTransformOption() {
     // The 0 here only seeds the trace value. The returned value always comes from the field,
     // which is -1 until it is set.
     int __TRACER_RETURN_VALUE__ = 0;
     Throwable  __TRACER_EXCEPTION__ = null;     
     FieldAccessors[]  fields = null;
     try {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
         Parameter[] params = {};
         DfTracer.traceMethodEntrance("getTransformOption", 1, params, this.getClass() , this, "int");
       }          
      // The value is copied into the trace variable before the return so the exit trace can report
      // it.
      __TRACER_RETURN_VALUE__ = m_iTransformOption;
      return m_iTransformOption;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getTransformOption", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
   }   
   }

    /**
    * Set the type of transform requested.
    *
    * @param iOption  Transformation option
    */
   public void setTransformOption(int iOption) {
      Throwable  __TRACER_EXCEPTION__ = null;     
      FieldAccessors[]  fields = null;
      try {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] params = new Parameter[1];
          params[0] = new Parameter(iOption, "iOption", "int");
          DfTracer.traceMethodEntrance("setTransformOption", 1, params, this.getClass() , this, "void");
        }
     // Any int is accepted without a range check. Passing -1 makes getTransformOption report the
     // option as unset again.
     m_iTransformOption = iOption;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("setTransformOption", 1, this.getClass(), this, __TRACER_EXCEPTION__);
   }   
   }

   /**
    * Get the writer to which the output XML data will be written to.
    *
    * @return  the writer to which the output data from the transform will
    * be written.
    */
   public Writer getWriter() {
     Writer __TRACER_RETURN_VALUE__ = null;
     Throwable  __TRACER_EXCEPTION__ = null;     
     FieldAccessors[] fields = null;
     try {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
         Parameter[] params = {};
         DfTracer.traceMethodEntrance("getWriter", 1, params, this.getClass(), this, "Writer");
       }          
      // Returns the Writer as stored, null until setWriter is called. It is never flushed or
      // closed here.
      __TRACER_RETURN_VALUE__ = m_oWriter;
      return m_oWriter;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getWriter", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
   }   
   }

   /**
    * Set the output writer to write the transformed output XML data to.
    *
    * @param oWriter the output writer
    */
   public void setWriter(Writer oWriter) {
      Throwable  __TRACER_EXCEPTION__ = null;     
      FieldAccessors[] fields = null;
      try {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] params = new Parameter[1];
          params[0] = new Parameter(oWriter, "oWriter", "Writer");
          DfTracer.traceMethodEntrance("setWriter", 1, params, this.getClass(), this, "void");
        }
     // The Writer and the output stream are separate fields, like the inputs. Setting one does not
     // clear the other.
     m_oWriter = oWriter;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("setWriter", 1, this.getClass(), this, __TRACER_EXCEPTION__);
   }   
   }

   /**
    * Get the output stream to which the resulting XML from the transformation
    * will be written to.
    *
    * @return  Get the OutputStream to write the XML to.
    */
   public OutputStream getOutStream() {
     OutputStream __TRACER_RETURN_VALUE__ = null;
     Throwable  __TRACER_EXCEPTION__ = null;     
     FieldAccessors[] fields = null;
     try {
       if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
         Parameter[] params = {};
         DfTracer.traceMethodEntrance("getOutStream", 1, params, this.getClass() , this, "OutputStream");
       }          
      // Returns the stored stream itself, null until setOutStream is called.
      __TRACER_RETURN_VALUE__ = m_oOutStream;
      return m_oOutStream;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("getOutStream", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
   }   
   }

   /**
    * Set the output stream to write the output XML to.
    *
    * @param oStream the output stream for the operation.
    */
   public void setOutStream(OutputStream oStream) {
      Throwable  __TRACER_EXCEPTION__ = null;     
      FieldAccessors[] fields = null;
      try {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] params = new Parameter[1];
          params[0] = new Parameter(oStream, "oStream", "OutputStream");
          DfTracer.traceMethodEntrance("setOutStream", 1, params, this.getClass(), this, "void");
        }
     // Stored by reference. Ownership, flushing and closing stay with the caller.
     m_oOutStream = oStream;
   }catch(Throwable _dfc_throwable){
     __TRACER_EXCEPTION__ = _dfc_throwable;
     if(_dfc_throwable instanceof Error)
         throw (Error)_dfc_throwable;
     throw (RuntimeException)_dfc_throwable;
   }
   finally{          
     if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("setOutStream", 1, this.getClass(), this, __TRACER_EXCEPTION__);
   }   
   }

   /**
    * Set parameters for an XSLT transformation.
    *
    * @param name Parameter name
    * @param value Parameter value
    */
   public void setXSLTParameter( String name, String value ) {

    Throwable  __TRACER_EXCEPTION__ = null;     
    FieldAccessors[] fields = null;
    try {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] params = new Parameter[2];
            params[0] = new Parameter(name,"name", "String");
            params[1] = new Parameter(value,"value", "String");
            DfTracer.traceMethodEntrance("setXSLTParameter", 1, params,this.getClass(), this, "void");
        }
        // The map is created on the first call, so getXSLTParameters returns null rather than an
        // empty map until a parameter has been set.
        if ( m_xsltParams == null ) {
            m_xsltParams = new HashMap();
        }
        // Setting a name that is already present replaces its value. For example, setting "mode"
        // to "a" and then to "b" leaves one entry, "mode" mapped to "b". HashMap also accepts a
        // null name or value, and stores it as given.
        m_xsltParams.put( name, value );
    }catch(Throwable _dfc_throwable){
        __TRACER_EXCEPTION__ = _dfc_throwable;
        if(_dfc_throwable instanceof Error)
            throw (Error)_dfc_throwable;
        throw (RuntimeException)_dfc_throwable;
    }
    finally{          
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("setXSLTParameter", 1, this.getClass(), this, __TRACER_EXCEPTION__);
    }
  
   }

   /**
    * Get the parameters for an XSLT transformation.
    *
    * @return the parameter map, or null if no parameter was set
    */
   public HashMap getXSLTParameters() {

      HashMap __TRACER_RETURN_VALUE__ = null;
      Throwable  __TRACER_EXCEPTION__ = null;     
      FieldAccessors[] fields = null;
      try {
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] params = {};
            DfTracer.traceMethodEntrance("getXSLTParameters", 1, params,this.getClass(),this, "HashMap");
         }          
         // Returns the live map, not a copy, so entries the caller adds or removes change this
         // object's parameters.
         __TRACER_RETURN_VALUE__ = m_xsltParams;         
         return m_xsltParams;
      }catch(Throwable _dfc_throwable){
         __TRACER_EXCEPTION__ = _dfc_throwable;
         if(_dfc_throwable instanceof Error)
            throw (Error)_dfc_throwable;
         throw (RuntimeException)_dfc_throwable;
      }
      finally{          
         if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getXSLTParameters", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
      }

   }
   
    /**
     * Each of the following fields is written only by the constructor or its setter and returned
     * directly by its getter.
     */
    private URL m_oURLSpec;
    private Reader m_oReader;
    private InputStream m_oInpStream;
    private Document m_oInpDom;
    private Document m_oTransformDom;
    /**
     * -1 marks that no option has been chosen, as getTransformOption's contract states. The
     * constructor sets the same value again.
     */
    private int m_iTransformOption = -1;
    private Writer m_oWriter;
    private OutputStream m_oOutStream;
    private java.lang.String m_transformDomSystemId;
    /**
     * A raw map from parameter name to value, null until setXSLTParameter runs for the first time.
     */
    private HashMap m_xsltParams;
    /**
     * Caches this class's Class object for the constructor's entrance trace. It is null until the
     * first traced construction and stays null while tracing is off.
     */
    static Class dfXMLTransformOpObjPropsClass;     
     
    /**
     * Loads a class by name and turns ClassNotFoundException into an unchecked
     * NoClassDefFoundError, keeping the original exception as its cause.
     */
    static Class classForName(String className){
        try{
            try{
                try{
                    return Class.forName(className);
                }catch(ClassNotFoundException e){
                    // initCause returns a Throwable, so what is thrown here is caught by the outer
                    // handler and passed on through sneakyThrow.
                    throw (new NoClassDefFoundError()).initCause(e);
                }
            }catch(Throwable throwable){
                // Every Throwable, including the NoClassDefFoundError above, goes through
                // sneakyThrow, so this method needs no throws clause. The leading throw satisfies
                // the compiler's check that the method cannot complete normally, since sneakyThrow
                // never returns.
                throw sneakyThrow(throwable);
            }
        }finally {}
    }
    
   /**
    * The cast to T is erased at runtime, so the original throwable is thrown unchanged. T is
    * inferred at the call site, which keeps the compiler from requiring a checked exception to be
    * declared.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow( Throwable t ) throws T{
        throw (T)t;
    }

}
