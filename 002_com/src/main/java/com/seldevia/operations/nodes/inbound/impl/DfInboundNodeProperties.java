/*
 * A property map for an inbound operation node that takes over a few fixed property names and
 * reads or writes them directly on the node. Every other name goes to the inherited DfProperties
 * storage. The constructor binds the node once. Each get or put override interns the name and
 * compares it with its literal keys, then calls the matching node accessor or delegates to super
 * with the interned name. Every override and the constructor also call TracingAspect advice on
 * entry, on normal return and on failure, but only while BaseTracingAspect.ajc$if_0() reports
 * tracing as on.
 */
package com.seldevia.operations.nodes.inbound.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Getters and setters do not map the same keys. "Scan Referenced FilesDone" is intercepted only by
 * putBoolean, so getBoolean on that name reads the inherited storage. "TemplateForNewObject" is
 * intercepted only by get and put, so getString on it goes to super.
 */
public class DfInboundNodeProperties extends DfProperties
{

    /**
     * Static signature descriptors, one per traced method plus one for the constructor. They are
     * built once in the static block, and Factory.makeJP pairs each one with the live target and
     * arguments to form a join point.
     */
    private static final JoinPoint.StaticPart tjpGet;
    private static final JoinPoint.StaticPart tjpGetString;
    private static final JoinPoint.StaticPart tjpPut;
    private static final JoinPoint.StaticPart tjpPutString;
    private static final JoinPoint.StaticPart tjpPutBoolean;
    private static final JoinPoint.StaticPart tjpGetBoolean;
    private static final JoinPoint.StaticPart tjpConstructor;

    static
    {
	// Class.forName can throw a checked exception, which a static initializer cannot declare; the
	// catch hands the throwable to rethrow so that class initialization fails instead of
	// continuing with unassigned fields.
	try
	{
	    Factory factory = new Factory("DfInboundNodeProperties.java", Class.forName("com.seldevia.operations.nodes.inbound.impl.DfInboundNodeProperties"));
	    // Each descriptor records modifiers, method name, declaring type, colon-separated
	    // parameter types and names, declared exceptions and return type as strings for the
	    // tracing output.
	    tjpGet = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.operations.nodes.inbound.impl.DfInboundNodeProperties", "java.lang.String:", "propertyName:", "", "java.lang.Object"), 18);
	    tjpGetString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getString", "com.seldevia.operations.nodes.inbound.impl.DfInboundNodeProperties", "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 33);
	    tjpPut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "put", "com.seldevia.operations.nodes.inbound.impl.DfInboundNodeProperties", "java.lang.String:java.lang.Object:", "propertyName:propertyValue:", "", "void"), 47);
	    tjpPutString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putString", "com.seldevia.operations.nodes.inbound.impl.DfInboundNodeProperties", "java.lang.String:java.lang.String:", "propertyName:propertyValue:", "", "void"), 61);
	    tjpPutBoolean = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putBoolean", "com.seldevia.operations.nodes.inbound.impl.DfInboundNodeProperties", "java.lang.String:boolean:", "propertyName:propertyValue:", "", "void"), 75);
	    tjpGetBoolean = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBoolean", "com.seldevia.operations.nodes.inbound.impl.DfInboundNodeProperties", "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "boolean"), 110);
	    // The constructor uses the "initialization" kind instead of "method-execution", with the
	    // node as its only parameter.
	    tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.nodes.inbound.impl.DfInboundNodeProperties", "com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode:", "node:", ""), 117);
	}
	catch(Throwable throwable)
	{
	    // Writing throw in front of the call marks this path as never completing normally, which
	    // keeps every final field above definitely assigned.
	    throw rethrow(throwable);
	}
    }

    // add variable to reference containing inbound node
    private DfInboundOperationNode m_node;


    // constructor takes in the outside node reference
    DfInboundNodeProperties(DfInboundOperationNode node)
    {
        super();
	JoinPoint joinPoint = null;
	try
        {
		// The before advice runs before m_node is assigned, so tracing sees the object with no
		// node bound yet.
		if(BaseTracingAspect.ajc$if_0())
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(tjpConstructor, this, this, node));
		m_node = null;
		m_node = node;
		if(BaseTracingAspect.ajc$if_0())
		{
			// The join point is built lazily: if tracing was off on entry and is on by now, it is
			// created here so the after advice still gets one; while tracing stays off, no
			// JoinPoint is allocated.
			if(joinPoint == null)
				joinPoint = Factory.makeJP(tjpConstructor, this, this, node);
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
		}
	}
        catch(Throwable throwable)
        {
		// Any failure, including an Error, is reported to the after-throwing advice and then
		// rethrown unchanged, so callers see the same exception with or without tracing.
		if(BaseTracingAspect.ajc$if_0())
		{
			if(joinPoint == null)
				joinPoint = Factory.makeJP(tjpConstructor, this, this, node);
			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
		}
		throw throwable;
	}

    }

    /* 
    * override all relavant member functions to grab new fields
    */


    // get object
    @Override
    public Object get(String propertyName)
    {
	JoinPoint joinPoint = null;
	try
        {
		if(BaseTracingAspect.ajc$if_0())
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint = Factory.makeJP(tjpGet, this, this, propertyName));
		Object result;
		// Interning makes the == test below valid: string literals are interned, so an equal name
		// yields the very same instance. A null name throws NullPointerException here, which
		// passes through the catch block to the caller.
		String internedName = propertyName.intern();
		if(internedName == "TemplateForNewObject")
                {
                // The template lives on the node, not in the map, so put("TemplateForNewObject",
                // t) followed by get on the same name returns whatever m_node.getTemplate() now
                // gives.
                result = m_node.getTemplate();
		if(BaseTracingAspect.ajc$if_0())
		{
			if(joinPoint == null)
				joinPoint = Factory.makeJP(tjpGet, this, this, propertyName);
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, joinPoint);
		}
            	return result;
		}
            	else
            	{
                // Every other name reads the inherited storage, keyed by the interned string.
                result = super.get(internedName);
		if(BaseTracingAspect.ajc$if_0())
		{
			if(joinPoint == null)
				joinPoint = Factory.makeJP(tjpGet, this, this, propertyName);
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, joinPoint);
		}
            	return result;
            	}
	}
        catch(Throwable throwable)
        {
		if(BaseTracingAspect.ajc$if_0())
		{
			if(joinPoint == null)
				joinPoint = Factory.makeJP(tjpGet, this, this, propertyName);
			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
		}
		throw throwable;
	}

    }

    // get a string variable
    @Override
    public String getString(String propertyName) throws DfException
    {
	JoinPoint joinPoint = null;
	try
        {
		if(BaseTracingAspect.ajc$if_0())
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint = Factory.makeJP(tjpGetString, this, this, propertyName));
		String result;
		String internedName = propertyName.intern();
		if(internedName == "XMLApplication")
                {
                // Example: after putString("XMLApplication", "x"), this returns
                // m_node.getXMLApplicationName() rather than a map entry, because putString stored
                // nothing in the map.
                result = m_node.getXMLApplicationName();
		if(BaseTracingAspect.ajc$if_0())
		{
			if(joinPoint == null)
				joinPoint = Factory.makeJP(tjpGetString, this, this, propertyName);
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, joinPoint);
		}
            	return result;
		}
            	else
            	{
                // Unmapped names may raise DfException from the inherited lookup; it reaches the
                // catch block, is traced and is rethrown.
                result = super.getString(internedName);
		if(BaseTracingAspect.ajc$if_0())
		{
			if(joinPoint == null)
				joinPoint = Factory.makeJP(tjpGetString, this, this, propertyName);
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, joinPoint);
		}
            	return result;
            	}
	}
        catch(Throwable throwable)
        {
		if(BaseTracingAspect.ajc$if_0())
		{
			if(joinPoint == null)
				joinPoint = Factory.makeJP(tjpGetString, this, this, propertyName);
			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
		}
		throw throwable;
	}

    }

    // put object
    @Override
    public void put(String propertyName, Object propertyValue)
    {
	JoinPoint joinPoint = null;
	try
        {
		if(BaseTracingAspect.ajc$if_0())
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint = Factory.makeJP(tjpPut, this, this, propertyName, propertyValue));
		String internedName = propertyName.intern();
		if(internedName == "TemplateForNewObject")
		{
		// The cast throws ClassCastException when the value is not an IDfSysObject; setTemplate is
		// then never called, so the node keeps its previous template.
		m_node.setTemplate((IDfSysObject)propertyValue);
		} 
		else
		{
		super.put(internedName, propertyValue);
		}
		if(BaseTracingAspect.ajc$if_0())
		{
			if(joinPoint == null)
				joinPoint = Factory.makeJP(tjpPut, this, this, propertyName, propertyValue);
			// A void method has no result, so null is passed as the returned value to the
			// after-returning advice.
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, joinPoint);
		}
	}
        catch(Throwable throwable)
        {
		if(BaseTracingAspect.ajc$if_0())
		{
			if(joinPoint == null)
				joinPoint = Factory.makeJP(tjpPut, this, this, propertyName, propertyValue);
			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
		}
		throw throwable;
	}
    }

    // put a string variable
    @Override
    public void putString(String propertyName, String propertyValue)
    {
	JoinPoint joinPoint = null;
	try
        {
		if(BaseTracingAspect.ajc$if_0())
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint = Factory.makeJP(tjpPutString, this, this, propertyName, propertyValue));
		String internedName = propertyName.intern();
		if(internedName == "XMLApplication")
		{
		m_node.setXMLApplicationName(propertyValue);
		} 
		else
		{
		// The interned name is stored, so later lookups by any equal string find the same entry.
		super.putString(internedName, propertyValue);
		}
		if(BaseTracingAspect.ajc$if_0())
		{
			if(joinPoint == null)
				joinPoint = Factory.makeJP(tjpPutString, this, this, propertyName, propertyValue);
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, joinPoint);
		}
	}
        catch(Throwable throwable)
        {
		if(BaseTracingAspect.ajc$if_0())
		{
			if(joinPoint == null)
				joinPoint = Factory.makeJP(tjpPutString, this, this, propertyName, propertyValue);
			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
		}
		throw throwable;
	}
    }

    
    // put a boolean variable
    @Override
    public void putBoolean(String propertyName, boolean propertyValue)
    {
	JoinPoint joinPoint = null;
	try
        {
		if(BaseTracingAspect.ajc$if_0())
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint = Factory.makeJP(tjpPutBoolean, this, this, propertyName, Conversions.booleanObject(propertyValue)));
		String internedName = propertyName.intern();
		// equals gives the same outcome as == here because the name is interned. The flag is
		// inverted: putBoolean("Scan Referenced FilesDone", true) calls
		// enableOLELinksProcessing(false), and false turns processing on.
		if(internedName.equals("Scan Referenced FilesDone"))
		{
		if(propertyValue)
		{
		m_node.enableOLELinksProcessing(false);
		} 
		else
		{
		m_node.enableOLELinksProcessing(true);
		}
		} 
		else
		if(internedName == "FullTextIndex")
		{
		// Unlike the OLE key, the value is passed through as is, and getBoolean reads it back from
		// the node with isEnabledFullTextIndex.
		m_node.enableFullTextIndex(propertyValue);
		} 
		else
		{
		// A name matching neither key is stored in the inherited map, so the node is left
		// untouched.
		super.putBoolean(internedName, propertyValue);
		}
		if(BaseTracingAspect.ajc$if_0())
		{
			if(joinPoint == null)
				joinPoint = Factory.makeJP(tjpPutBoolean, this, this, propertyName, Conversions.booleanObject(propertyValue));
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, joinPoint);
		}
	}
        catch(Throwable throwable)
        {
		if(BaseTracingAspect.ajc$if_0())
		{
			if(joinPoint == null)
				joinPoint = Factory.makeJP(tjpPutBoolean, this, this, propertyName, Conversions.booleanObject(propertyValue));
			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
		}
		throw throwable;
	}
    }

    // get a boolean variable
    @Override
    public boolean getBoolean(String propertyName)
        throws DfException
    {
	JoinPoint joinPoint = null;
	try
        {
		if(BaseTracingAspect.ajc$if_0())
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint = Factory.makeJP(tjpGetBoolean, this, this, propertyName));
		boolean result;
		String internedName = propertyName.intern();
		if(internedName == "FullTextIndex")
		{
		// Only "FullTextIndex" is read from the node; every other boolean name, including the OLE
		// key written by putBoolean, comes from super.getBoolean.
		result = m_node.isEnabledFullTextIndex();
		if(BaseTracingAspect.ajc$if_0())
		{
			if(joinPoint == null)
				joinPoint = Factory.makeJP(tjpGetBoolean, this, this, propertyName);
			// The result is boxed only for the advice; the method still returns the primitive
			// value.
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(Conversions.booleanObject(result), joinPoint);
		}
		return result;
		} 
		else
		{
		result = super.getBoolean(internedName);
		if(BaseTracingAspect.ajc$if_0())
		{
			if(joinPoint == null)
				joinPoint = Factory.makeJP(tjpGetBoolean, this, this, propertyName);
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(Conversions.booleanObject(result), joinPoint);
		}
		return result;
		}
	}
        catch(Throwable throwable)
        {
		if(BaseTracingAspect.ajc$if_0())
		{
			if(joinPoint == null)
				joinPoint = Factory.makeJP(tjpGetBoolean, this, this, propertyName);
			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
		}
		throw throwable;
	}
    }

    // rethrows any throwable unchecked, so the static initializer can pass it on unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
	// T is erased, so the cast does nothing at run time; the caller's inferred T satisfies the
	// checked-exception rules, the original throwable is thrown as is, and the return type is
	// never reached.
	throw (T) thrown;
    }

}
