/*
 * Supplies a SAX-style callback handler whose document, lexical, declaration, DTD,
 * entity-resolution and error callbacks do no document work themselves; they only report each call
 * to DfTracer, so subclasses can override just the events they care about. Each callback has one
 * shape: when the global trace flag and DfTracer.isEnabled() both hold, it wraps its arguments in
 * Parameter objects, traces entry, runs its body, and in a finally block traces exit with any
 * throwable that escaped. Only the error path has real bodies: error, fatalError and warning all
 * delegate to reportError, which always throws a new SAXException naming the line and column. The
 * constructor fills the static class cache lazily through classForName.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.IOException;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Every callback body is empty apart from tracing, except the three error callbacks and
 * reportError. A subclass that overrides a callback replaces the tracing as well unless it calls
 * super.
 */
public class DfHandlerBase implements IDfHandlerBase {

    // Cached class object passed to the tracer from the constructor.
    static Class dfHandlerBaseClass;

    /**
     * Shows the pattern every callback repeats. Arguments are wrapped only when tracing is on,
     * entry is traced, the empty body runs, and any throwable is recorded and rethrown. The
     * finally block then traces exit with that throwable, or with null when the call returns
     * normally.
     */
    public void notationDecl(String name,String publicId,String systemId) throws SAXException {
        // Stays null on a normal return, which is how the exit trace tells a clean return from a
        // failure.
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            // Each of the two checks is evaluated afresh, so the Parameter array is built only
            // when tracing is active. Each Parameter carries the value, the parameter name and a
            // type name as text.
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)name,"name","String"), new Parameter((Object)publicId,"publicId","String"), new Parameter((Object)systemId,"systemId","String")
                };
            // Passes this.getClass() rather than a fixed class, so traces from a subclass instance
            // show the subclass. The flag value is the same one the exit trace receives.
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("notationDecl",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            // Recorded before rethrowing so the finally block can hand the same throwable to
            // traceMethodExit.
            $traceException = $$t;
            // The checks rethrow the throwable as the type the method may declare, with Error and
            // unchecked exceptions as the remaining branches. The order matters only because the
            // casts need it; a SAXException goes out unchanged.
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            // The finally block runs on both the normal and the exceptional path, so every traced
            // entry is matched by an exit call while tracing stays enabled.
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("notationDecl",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Same trace-only pattern with four string arguments, including the notation name; nothing is
     * recorded in the handler itself.
     */
    public void unparsedEntityDecl(String name,String publicId,String systemId,String notationName) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)name,"name","String"), new Parameter((Object)publicId,"publicId","String"), new Parameter((Object)systemId,"systemId","String"), new Parameter((Object)notationName,"notationName","String")
                };
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("unparsedEntityDecl",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("unparsedEntityDecl",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Always returns null. Under the SAX EntityResolver contract, a null InputSource tells the
     * parser to open the system identifier itself, so no entity is redirected unless a subclass
     * overrides this.
     */
    public InputSource resolveEntity(String publicId,String systemId) throws SAXException,IOException {
        // Never assigned in this class, so both the exit trace and the final return see null.
        InputSource $traceRet = null;
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)publicId,"publicId","String"), new Parameter((Object)systemId,"systemId","String")
                };
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("resolveEntity",(short)0x1,$traceParam,this.getClass(),this,"InputSource");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            // The extra IOException branch exists because this method, unlike the other callbacks,
            // declares IOException.
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof IOException)throw (IOException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            // Uses the exit overload that also takes the return value, so the trace records the
            // null InputSource.
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("resolveEntity",(short)0x1,this.getClass(),this,$traceException,$traceRet);
        }
        // Reached only when nothing was thrown; the finally block has already traced the exit.
        return $traceRet;
    }

    /**
     * Trace-only; receives the element name and its content model as plain strings.
     */
    public void elementDecl(String name,String model) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)name,"name","String"), new Parameter((Object)model,"model","String")
                };
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("elementDecl",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("elementDecl",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Trace-only; all five attribute-declaration strings are wrapped in the declared order:
     * element, attribute, type, default mode and value.
     */
    public void attributeDecl(String eName,String aName,String type,String valueDefault,String value) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)eName,"eName","String"), new Parameter((Object)aName,"aName","String"), new Parameter((Object)type,"type","String"), new Parameter((Object)valueDefault,"valueDefault","String"), new Parameter((Object)value,"value","String")
                };
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("attributeDecl",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("attributeDecl",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Trace-only; internal entity name and replacement text are traced as given.
     */
    public void internalEntityDecl(String name,String value) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)name,"name","String"), new Parameter((Object)value,"value","String")
                };
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("internalEntityDecl",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("internalEntityDecl",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Trace-only; the public and system identifiers are traced without any resolution.
     */
    public void externalEntityDecl(String name,String publicId,String systemId) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)name,"name","String"), new Parameter((Object)publicId,"publicId","String"), new Parameter((Object)systemId,"systemId","String")
                };
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("externalEntityDecl",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("externalEntityDecl",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Trace-only; marks where DTD declarations begin for the document type name given.
     */
    public void startDTD(String name,String publicId,String systemId) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)name,"name","String"), new Parameter((Object)publicId,"publicId","String"), new Parameter((Object)systemId,"systemId","String")
                };
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("startDTD",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("startDTD",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * No arguments. When tracing is on, an empty Parameter array is passed rather than null.
     */
    public void endDTD() throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            // Empty array literal; the semicolon on the following line ends the statement.
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                }
            ;
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("endDTD",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("endDTD",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Trace-only; pairs with endEntity by name.
     */
    public void startEntity(String name) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)name,"name","String")
                }
            ;
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("startEntity",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("startEntity",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Trace-only; the name is wrapped so the trace can be matched to the startEntity call.
     */
    public void endEntity(String name) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)name,"name","String")
                }
            ;
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("endEntity",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("endEntity",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Trace-only boundary marker; the CDATA text itself arrives through characters between this
     * call and endCDATA.
     */
    public void startCDATA() throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                }
            ;
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("startCDATA",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("startCDATA",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Trace-only; closes the CDATA section begun by startCDATA.
     */
    public void endCDATA() throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                }
            ;
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("endCDATA",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("endCDATA",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * The whole char array is handed to the tracer as one object, with start and length as
     * separate int parameters; the comment text is not cut out of the array here.
     */
    public void comment(char[] ch,int start,int length) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)ch,"ch","char[]"), new Parameter(start,"start","int"), new Parameter(length,"length","int")
                };
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("comment",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("comment",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Declares no checked exception, so its catch below has no SAXException branch. The locator is
     * only traced and not stored, so a subclass needing positions must keep it.
     */
    public void setDocumentLocator(Locator locator) {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)locator,"locator","Locator")
                }
            ;
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("setDocumentLocator",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            // Only Error and unchecked exceptions are possible outcomes here, given the method's
            // empty throws clause.
            if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("setDocumentLocator",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Trace-only; no per-document state exists in this class to reset.
     */
    public void startDocument() throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                }
            ;
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("startDocument",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("startDocument",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Trace-only; nothing is flushed or released at document end.
     */
    public void endDocument() throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                }
            ;
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("endDocument",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("endDocument",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * The Attributes object is traced by reference. Under the SAX contract it is valid only during
     * this call, so an overriding subclass must copy any values it wants to keep.
     */
    public void startElement(String namespaceURI,String localName,String rawName,Attributes atts) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)namespaceURI,"namespaceURI","String"), new Parameter((Object)localName,"localName","String"), new Parameter((Object)rawName,"rawName","String"), new Parameter((Object)atts,"atts","Attributes")
                };
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("startElement",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("startElement",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Trace-only; receives the same namespace, local and raw names as the matching startElement.
     */
    public void endElement(String namespaceURI,String localName,String rawName) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)namespaceURI,"namespaceURI","String"), new Parameter((Object)localName,"localName","String"), new Parameter((Object)rawName,"rawName","String")
                };
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("endElement",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("endElement",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Trace-only. SAX parsers may split one run of text across several calls, and only ch[start]
     * through ch[start+length-1] belong to this call.
     */
    public void characters(char[] ch,int start,int length) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)ch,"ch","char[]"), new Parameter(start,"start","int"), new Parameter(length,"length","int")
                };
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("characters",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("characters",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Trace-only; same array and range rules as characters.
     */
    public void ignorableWhitespace(char[] ch,int start,int length) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)ch,"ch","char[]"), new Parameter(start,"start","int"), new Parameter(length,"length","int")
                };
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("ignorableWhitespace",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("ignorableWhitespace",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Trace-only; target and data are traced as separate strings.
     */
    public void processingInstruction(String target,String data) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)target,"target","String"), new Parameter((Object)data,"data","String")
                };
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("processingInstruction",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("processingInstruction",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Trace-only; skipped entities produce no further action.
     */
    public void skippedEntity(String name) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)name,"name","String")
                }
            ;
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("skippedEntity",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("skippedEntity",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Trace-only; the prefix-to-URI mapping is not recorded anywhere in this class.
     */
    public void startPrefixMapping(String prefix,String uri) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)prefix,"prefix","String"), new Parameter((Object)uri,"uri","String")
                };
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("startPrefixMapping",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("startPrefixMapping",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Trace-only; nothing in this class tracks mappings to remove.
     */
    public void endPrefixMapping(String prefix) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)prefix,"prefix","String")
                }
            ;
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("endPrefixMapping",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("endPrefixMapping",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Never returns normally. It builds a message from the parse exception's localized text and
     * position, then throws a new SAXException that error, fatalError and warning all pass on to
     * their caller.
     */
    public void reportError(SAXParseException exception) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)exception,"exception","SAXParseException")
                }
            ;
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("reportError",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
            // Integer-to-string conversion of the column. SAX reports -1 when the position is
            // unknown, which then appears literally in the message.
            String colNum = new Integer(exception.getColumnNumber()).toString();
            String lineNum = new Integer(exception.getLineNumber()).toString();
            String errorMsg = exception.getLocalizedMessage() + " Line " + lineNum + ", column " + colNum;
            // Only the text and position reach the new exception; the original SAXParseException
            // is not passed as its cause.
            throw new SAXException(errorMsg);
        }catch(Throwable $$t){
            // The SAXException thrown just above lands here, is recorded for the exit trace, and
            // leaves through the SAXException branch.
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("reportError",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Recoverable errors are not tolerated: delegating to reportError means every error becomes a
     * thrown SAXException.
     */
    public void error(SAXParseException exception) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)exception,"exception","SAXParseException")
                }
            ;
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("error",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
            // Always throws, so control goes straight to the catch, and both reportError and error
            // trace an exit carrying the same exception.
            this.reportError(exception);
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("error",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Same delegation as error; fatal and recoverable errors produce identically formatted
     * messages.
     */
    public void fatalError(SAXParseException exception) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)exception,"exception","SAXParseException")
                }
            ;
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("fatalError",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
            // The SAXException from reportError propagates through this method's catch unchanged.
            this.reportError(exception);
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("fatalError",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Warnings are escalated too: reportError throws, so a warning propagates to the parser as a
     * SAXException just like an error.
     */
    public void warning(SAXParseException exception) throws SAXException {
        Throwable $traceException = null;
        Parameter[] $traceParam = null;
        try{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())$traceParam = new Parameter[]{
                new Parameter((Object)exception,"exception","SAXParseException")
                }
            ;
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("warning",(short)0x1,$traceParam,this.getClass(),this,"void");
            {
            }
            // No warning is only logged; each one becomes a thrown exception.
            this.reportError(exception);
        }catch(Throwable $$t){
            $traceException = $$t;
            if($$t instanceof SAXException)throw (SAXException)$$t;
            else if($$t instanceof Error)throw (Error)$$t;
            else throw (RuntimeException)$$t;
        }finally{
            if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("warning",(short)0x1,this.getClass(),this,$traceException);
        }
    }

    /**
     * Traces construction with an empty parameter list. It uses the cached class object instead of
     * getClass(), so the trace names DfHandlerBase even for subclass instances.
     */
    public DfHandlerBase() {
        // The conditional fills dfHandlerBaseClass on first traced use and reuses it afterwards.
        // If tracing is never on during construction, the field stays null.
        if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodEntrance("<init>",(short)0x41,new Parameter[]{
            }
        ,dfHandlerBaseClass == null ? (dfHandlerBaseClass = classForName("com.seldevia.xml.common.DfHandlerBase")) : dfHandlerBaseClass,this,null);
        // Reads or fills the same cache as the entry trace. Concurrent first constructions may
        // both assign it, but they store the same Class object.
        if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())DfTracer.traceMethodExit("<init>",(short)0x41,dfHandlerBaseClass == null ? (dfHandlerBaseClass = classForName("com.seldevia.xml.common.DfHandlerBase")) : dfHandlerBaseClass,this,null);
    }

   /**
    * Looks up a class by name, turning ClassNotFoundException into NoClassDefFoundError with the
    * original as its cause. The generic rethrow helper lets any throwable leave without a throws
    * clause, and "throw rethrow(ee)" tells the compiler the method cannot complete normally.
    */
   static Class classForName(String className){try{try{return Class.forName(className);}catch (ClassNotFoundException e){throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);}}catch(Throwable ee){throw rethrow(ee);}}private static<T extends Throwable>RuntimeException rethrow(Throwable t)throws T{throw (T)t;}
}
