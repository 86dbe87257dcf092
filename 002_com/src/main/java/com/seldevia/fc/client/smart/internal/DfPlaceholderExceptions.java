/*
 * Builds DfPlaceholderException instances for five placeholder error cases and returns them to the
 * caller, which decides whether to throw. Each factory method sets a message key, a one-element
 * argument array and either a placeholder name or a neighbor id on the exception. Every method,
 * and the private constructor, reports its start, its normal return and any throwable to
 * TracingAspect, but only when BaseTracingAspect.ajc$if$2baad72c() returns true. The join point
 * handed to the aspect is built lazily from a static part that the static initializer prepares
 * through initJoinPoints before any method can run.
 */
package com.seldevia.fc.client.smart.internal;

import com.seldevia.fc.client.smart.DfPlaceholderException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final with a private constructor, so it is used only through its static factory methods.
 */
public final class DfPlaceholderExceptions
{
  
    /**
     * Has no body of its own, so the only work is the tracing calls; it passes this as both the
     * executing object and the target of the join point.
     */
    private DfPlaceholderExceptions()
    {
        // Stays null until a tracing call needs it, so a call with tracing off never builds a join
        // point, and one built for the before call is reused afterwards.
        JoinPoint point = null;
        try
        {
            // The guard is checked again before each tracing call rather than once per method, so
            // each call site decides on its own.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            // Rethrows the same throwable after reporting it, so tracing never swallows a failure.
            throw t;
        }
    }

    /**
     * Returns, and does not throw, an exception saying a placeholder with this name is already
     * defined.
     */
    public static DfPlaceholderException placeholderAlreadyDefined(String name)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Both the executing object and the target are null because the method is static;
                // name is the single recorded argument.
                if (point == null)
                    point = Factory.makeJP(placeholderAlreadyDefinedJp, null, null, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Checked only when assertions are enabled; otherwise a null name is passed into the
            // message arguments and the placeholder name unchanged.
            assert name != null;
            // The key selects the message, and the one-element array fills its argument, so
            // changing the key or the argument order changes the text shown.
            DfPlaceholderException e = new DfPlaceholderException("DFC_SMART_PLACEHOLDER_ALREADY_DEFINED", new Object[] {
                name
            });
            // Stores the name on the exception as well, so handlers can read it without parsing
            // the message.
            e.setPlaceholderName(name);
            // The aspect receives the finished exception as the return value; a throwable raised
            // by this call is caught below and reported through the afterThrowing call.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(placeholderAlreadyDefinedJp, null, null, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(e, point);
            }
            // The caller must throw the returned exception itself.
            return e;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(placeholderAlreadyDefinedJp, null, null, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Same steps as placeholderAlreadyDefined with a different key; for example, name "title"
     * gives key DFC_SMART_PLACEHOLDER_NOT_DEFINED, arguments {"title"} and placeholder name
     * "title".
     */
    public static DfPlaceholderException placeholderNotDefined(String name)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(placeholderNotDefinedJp, null, null, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            assert name != null;
            DfPlaceholderException e = new DfPlaceholderException("DFC_SMART_PLACEHOLDER_NOT_DEFINED", new Object[] {
                name
            });
            e.setPlaceholderName(name);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(placeholderNotDefinedJp, null, null, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(e, point);
            }
            return e;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(placeholderNotDefinedJp, null, null, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Reports that the given object id is not a placeholder neighbor; unlike the other methods it
     * records an IDfId rather than a name.
     */
    public static DfPlaceholderException notPlaceholderNeighbor(IDfId neighborId)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(notPlaceholderNeighborJp, null, null, neighborId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // With assertions off, a null neighborId makes the getId() call below throw
            // NullPointerException, which the catch reports and rethrows.
            assert neighborId != null;
            // Only the string from getId() goes into the message, while the whole IDfId is kept on
            // the exception through setNeighborId.
            DfPlaceholderException e = new DfPlaceholderException("DFC_SMART_PLACEHOLDER_NOT_NEIGHBOR", new Object[] {
                neighborId.getId()
            });
            e.setNeighborId(neighborId);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(notPlaceholderNeighborJp, null, null, neighborId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(e, point);
            }
            return e;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(notPlaceholderNeighborJp, null, null, neighborId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Reports that the named placeholder has no neighbor, keyed DFC_SMART_NO_PLACEHOLDER_NEIGHBOR
     * and storing the name.
     */
    public static DfPlaceholderException noPlaceholderNeighbor(String name)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(noPlaceholderNeighborJp, null, null, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            assert name != null;
            DfPlaceholderException e = new DfPlaceholderException("DFC_SMART_NO_PLACEHOLDER_NEIGHBOR", new Object[] {
                name
            });
            e.setPlaceholderName(name);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(noPlaceholderNeighborJp, null, null, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(e, point);
            }
            return e;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(noPlaceholderNeighborJp, null, null, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Reports that the named placeholder has already been materialized, keyed
     * DFC_SMART_PLACEHOLDER_ALREADY_MATERIALIZED and storing the name.
     */
    public static DfPlaceholderException placeholderAlreadyMaterialized(String name)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(placeholderAlreadyMaterializedJp, null, null, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            assert name != null;
            DfPlaceholderException e = new DfPlaceholderException("DFC_SMART_PLACEHOLDER_ALREADY_MATERIALIZED", new Object[] {
                name
            });
            e.setPlaceholderName(name);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(placeholderAlreadyMaterializedJp, null, null, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(e, point);
            }
            return e;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(placeholderAlreadyMaterializedJp, null, null, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    // Static join points handed to the tracing aspect
    private static StaticPart placeholderAlreadyDefinedJp, placeholderNotDefinedJp, 		notPlaceholderNeighborJp, noPlaceholderNeighborJp,  placeholderAlreadyMaterializedJp, constructorJp;
    
    static {
        // Runs when the class is initialized, which is before any static method or the constructor
        // executes, so the static parts are set before the tracing code reads them.
        initJoinPoints();
    }

    /**
     * Builds one static part per traced member; a member added later also needs its own field and
     * entry here before its tracing calls can describe it.
     */
    private static void initJoinPoints() {
    	
    	 // The factory is tied to this class and source name, which every static part it makes
    	 // carries.
    	 Factory factory=new Factory("DfPlaceholderExceptions.java", DfPlaceholderExceptions.class);
    	 
    	  // Each method signature lists the declaring type, parameter type, parameter name and
    	  // return type; these must match the real method or the traces will describe the wrong
    	  // member.
    	  placeholderAlreadyDefinedJp=factory.makeSJP("method-execution", 
                  factory.makeMethodSig("9", "placeholderAlreadyDefined", 
                		  "com.seldevia.fc.client.smart.internal.DfPlaceholderExceptions", "java.lang.String", "name", "", "com.seldevia.fc.client.smart.DfPlaceholderException"), 16);
    	 
    	  placeholderNotDefinedJp=factory.makeSJP("method-execution", 
                  factory.makeMethodSig("9", "placeholderNotDefined", 
                		  "com.seldevia.fc.client.smart.internal.DfPlaceholderExceptions", "java.lang.String", "name", "", "com.seldevia.fc.client.smart.DfPlaceholderException"), 25);
    	 
    	  // Differs from the others in its parameter type and name, IDfId and neighborId.
    	  notPlaceholderNeighborJp=factory.makeSJP("method-execution", 
                  factory.makeMethodSig("9", "notPlaceholderNeighbor",
                		  "com.seldevia.fc.client.smart.internal.DfPlaceholderExceptions", "com.seldevia.fc.common.IDfId", "neighborId","", "com.seldevia.fc.client.smart.DfPlaceholderException"), 34);
    	 
    	  noPlaceholderNeighborJp=factory.makeSJP("method-execution", 
                  factory.makeMethodSig("9", "noPlaceholderNeighbor", 
                		  "com.seldevia.fc.client.smart.internal.DfPlaceholderExceptions", "java.lang.String", "name", "", "com.seldevia.fc.client.smart.DfPlaceholderException"), 43);
    	 
    	  placeholderAlreadyMaterializedJp=factory.makeSJP("method-execution", 
                  factory.makeMethodSig("9", "placeholderAlreadyMaterialized", 
                		  "com.seldevia.fc.client.smart.internal.DfPlaceholderExceptions", "java.lang.String", "name", "", "com.seldevia.fc.client.smart.DfPlaceholderException"), 52);
    	 
    	  // Uses the "initialization" kind and a constructor signature because it describes the
    	  // private constructor rather than a method execution.
    	  constructorJp=factory.makeSJP("initialization",
                  factory.makeConstructorSig("2", "com.seldevia.fc.client.smart.internal.DfPlaceholderExceptions", "", "", ""), 11);
    	
	}

}
