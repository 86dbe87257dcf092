/*
 * Holds the copy settings for one object (a new object id, a new name and three flags) in a single
 * DfCopyOpObjProps, and exposes them through getters and setters that delegate to it. Each public
 * member runs its body between calls to TracingAspect. The before call comes first, then either an
 * after-returning call with the result, or an after-throwing call followed by rethrowing the same
 * exception. Each tracing call happens only when BaseTracingAspect.ajc$if$2baad72c() returns true,
 * and it uses a join point built on demand from a static descriptor that initJoinPoints fills in
 * once when the class loads. setNewObjectId is the one setter with an effect outside this object:
 * it also records the pair of original id and copy id on the owning ICopyOperation.
 */
package com.seldevia.operations.impl;

import com.seldevia.operations.DfOpObjProps;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances can be built around any IOperation, but setNewObjectId casts the operation to
 * ICopyOperation, so only copy operations can use that method.
 */
public class DfCopyOperationObject extends DfOperationObject
{
    /**
     * The single store for all copy state. It is assigned once in the constructor and never
     * replaced, so the reference that getOpProperties returns stays the live one for the life of
     * this object.
     */
    private DfCopyOpObjProps m_oOpProps;
    static {
        // Runs once during class initialization, before any instance exists, so every jp field is
        // set before any makeJP call in the constructor or methods reads it.
        initJoinPoints();
    }

    public DfCopyOperationObject(IOperation oOper)
        throws DfException
    {
        // Java requires this call first, so the before-advice below fires only after the
        // superclass has finished. An exception from super(oOper) never reaches this constructor's
        // catch, so no after-throwing trace is made for it here.
        super(oOper);
        // Created on demand and reused, so each call builds at most one join point object,
        // whichever of the three advice calls needs it first.
        JoinPoint joinPoint = null;
        // Held in its own local so that all three advice calls report the same operation argument
        // as it was on entry.
        IOperation parent = oOper;
        try
        {
            // The guard is checked again before each advice call. If it turns false after the
            // before call, the matching after call is skipped. If it turns true partway through,
            // the null check on joinPoint builds the join point at that point.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this, parent);
                // The join point carries this object as both this and target, plus the operation
                // argument; the before-advice receives nothing else.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The only state set up here. If DfCopyOpObjProps construction throws, control moves
            // to the catch block, the field stays unassigned and no instance reaches the caller.
            m_oOpProps = new DfCopyOpObjProps();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this, parent);
                // Reached only after m_oOpProps is assigned, so advice here sees a fully built
                // object. The constructor passes no return value, unlike the methods below.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable thrown)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this, parent);
                // The advice receives the same Throwable instance that is rethrown next, so the
                // trace shows the real failure.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            // thrown is never reassigned, so this rethrow can only pass on what the try block can
            // throw. The constructor therefore only needs to declare DfException. The exception is
            // rethrown unchanged, and tracing never swallows it.
            throw thrown;
        }
    }

    /**
     * Returns the m_oOpProps reference itself, typed as the base DfOpObjProps. A caller that
     * changes what it gets back changes this object's copy state directly, and the getters below
     * then see those changes.
     */
    @Override
	public DfOpObjProps getOpProperties()
    {
        JoinPoint joinPoint = null;
        // The result is kept in a local so that the after-returning advice and the final return
        // both use the same value.
        DfCopyOpObjProps _ajc_result;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetOpProperties, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            _ajc_result = m_oOpProps;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                DfCopyOpObjProps retVal = _ajc_result;
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetOpProperties, this, this);
                // After-returning advice receives the value about to be returned. For this getter
                // that is the props object itself.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);
            }
        }
        catch (Throwable thrown)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetOpProperties, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            // The try block throws no checked exception, so rethrowing the caught Throwable needs
            // no throws clause: only runtime exceptions and errors can get here.
            throw thrown;
        }
        return _ajc_result;
    }

    /**
     * Returns whatever getNewObjId on the props gives back. The value comes from setNewObjectId,
     * or from any code that holds the props object obtained through getOpProperties.
     */
    public IDfId getNewObjectId()
    {
        JoinPoint joinPoint = null;
        IDfId _ajc_result;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetNewObjectId, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reads through m_oOpProps, which the constructor always assigns before any method can
            // run, so this dereference has a props object behind it.
            _ajc_result = m_oOpProps.getNewObjId();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                IDfId retVal = _ajc_result;
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetNewObjectId, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);
            }
        }
        catch (Throwable thrown)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetNewObjectId, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
        return _ajc_result;
    }

    /**
     * Stores the id of the copy in two places: the props, and the operation-wide hash from
     * original id to copy id, keyed by getObjectId().getId(). For example, calling this with copy
     * id C on an object whose getObjectId().getId() is O puts O with C. A second call on the same
     * object calls put again with the same key O.
     */
    public void setNewObjectId(IDfId oId)
        throws DfException
    {
    	JoinPoint joinPoint = null;
    	// The argument is captured on entry for the join point; oId itself is not reassigned
    	// below.
    	IDfId parent = oId;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetNewObjectId, this, this, parent);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This happens first. If the cast or the put that follows throws, for example a
            // ClassCastException when getOperation() is not an ICopyOperation, the props already
            // hold the new id while the operation's hash does not. The exception then goes through
            // after-throwing advice and is rethrown.
            m_oOpProps.setNewObjId(oId);
            ((ICopyOperation)getOperation()).getOriginalIdToCopyIdHash().put(getObjectId().getId(), oId);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Void methods pass null as the returned value to after-returning advice, so the
                // advice has the same shape for every method.
                Object retVal = null;
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetNewObjectId, this, this, parent);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);
            }
        }
        catch (Throwable thrown)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetNewObjectId, this, this, parent);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Returns the name held in the props, which is set here through setNewObjectName or by any
     * code holding the props from getOpProperties.
     */
    public String getNewObjectName()
    {
        JoinPoint joinPoint = null;
        String _ajc_result;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetNewObjectName, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Delegates directly; this class adds no default name and does no null handling of its
            // own.
            _ajc_result = m_oOpProps.getNewObjectName();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                String retVal = _ajc_result;
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetNewObjectName, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);
            }
        }
        catch (Throwable thrown)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetNewObjectName, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
        return _ajc_result;
    }

    /**
     * Only updates the props. Unlike setNewObjectId, it records nothing on the operation and
     * declares no checked exception.
     */
    public void setNewObjectName(String strName)
    {
    	JoinPoint joinPoint = null;
    	// The captured argument is what the join point reports as this call's parameter.
    	String parent = strName;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetNewObjectName, this, this, parent);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The name is passed through as given; whatever checks apply are those of
            // DfCopyOpObjProps.
            m_oOpProps.setNewObjectName(strName);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object retVal = null;
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetNewObjectName, this, this, parent);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);
            }
        }
        catch (Throwable thrown)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetNewObjectName, this, this, parent);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Reads the already-linked flag from the props. It holds whatever setAlreadyLinked or a holder
     * of the props last wrote.
     */
    public boolean isAlreadyLinked()
    {
        JoinPoint joinPoint = null;
        boolean _ajc_result;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsAlreadyLinked, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            _ajc_result = m_oOpProps.isAlreadyLinked();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The method returns the primitive value; the boolean is boxed only because the
                // advice takes its return value as an Object.
                Object retVal = Conversions.booleanObject(_ajc_result);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsAlreadyLinked, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);
            }
        }
        catch (Throwable thrown)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsAlreadyLinked, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
        return _ajc_result;
    }

    /**
     * Writes the flag to the props and nowhere else, so it does not affect the operation's hash of
     * ids.
     */
    public void setAlreadyLinked(boolean fIsAlreadyLinked)
    {
    	JoinPoint joinPoint = null;
    	// A copy of the argument that is boxed each time a join point is built, since join point
    	// arguments are objects.
    	boolean booleanObject= fIsAlreadyLinked;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetAlreadyLinked, this, this, Conversions.booleanObject(booleanObject));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The only effect of the method. Tracing around it does not change the value stored.
            m_oOpProps.setAlreadyLinked(fIsAlreadyLinked);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object retVal = null;
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetAlreadyLinked, this, this, Conversions.booleanObject(booleanObject));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);
            }
        }
        catch (Throwable thrown)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetAlreadyLinked, this, this, Conversions.booleanObject(booleanObject));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Reads the relation-resolved flag from the props. Within this class the flag is only stored
     * and returned, never acted on.
     */
    public boolean isRelationResolved()
    {
        JoinPoint joinPoint = null;
        boolean _ajc_result;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsRelationResolved, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            _ajc_result = m_oOpProps.isRelationResolved();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed for the advice in the same way as the other boolean getters; the primitive
                // result returned below is not affected.
                Object retVal = Conversions.booleanObject(_ajc_result);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsRelationResolved, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);
            }
        }
        catch (Throwable thrown)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsRelationResolved, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
        return _ajc_result;
    }

    /**
     * Follows the same pattern as setAlreadyLinked: the flag goes to the props, and the join point
     * carries the boxed argument.
     */
    public void setRelationResolved(boolean fIsRelationResolved)
    {
    	JoinPoint joinPoint = null;
    	boolean booleanObject= fIsRelationResolved;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetRelationResolved, this, this, Conversions.booleanObject(booleanObject));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stored without any check; both true and false are accepted and simply replace the
            // previous value.
            m_oOpProps.setRelationResolved(fIsRelationResolved);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object retVal = null;
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetRelationResolved, this, this, Conversions.booleanObject(booleanObject));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);
            }
        }
        catch (Throwable thrown)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetRelationResolved, this, this, Conversions.booleanObject(booleanObject));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Reads the not-for-move flag from the props. Like the other flags, it only changes through
     * its setter or through the shared props object.
     */
    public boolean isNotForMove()
    {
        JoinPoint joinPoint = null;
        boolean _ajc_result;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsNotForMove, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A plain read; nothing here depends on the other flags or on the new id or name.
            _ajc_result = m_oOpProps.isNotForMove();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object retVal = Conversions.booleanObject(_ajc_result);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsNotForMove, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);
            }
        }
        catch (Throwable thrown)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpIsNotForMove, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
        return _ajc_result;
    }

    /**
     * Writes the not-for-move flag to the props only.
     */
    public void setNotForMove(boolean fIsNotForMove)
    {
    	JoinPoint joinPoint = null;
    	boolean booleanObject= fIsNotForMove;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetNotForMove, this, this, Conversions.booleanObject(booleanObject));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Replaces any earlier value. Setting the same value twice leaves the props unchanged
            // apart from the extra trace.
            m_oOpProps.setNotForMove(fIsNotForMove);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object retVal = null;
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetNotForMove, this, this, Conversions.booleanObject(booleanObject));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);
            }
        }
        catch (Throwable thrown)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(jpSetNotForMove, this, this, Conversions.booleanObject(booleanObject));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            // Rethrows the same Throwable after tracing, as the other members do, so callers see
            // the original exception type.
            throw thrown;
        }
    }

    // Builds the static join point descriptors used by the tracing advice.
    private static void initJoinPoints()
    {
        // The file name and class given here are what every descriptor below reports as its
        // source.
        Factory factory = new Factory("DfCopyOperationObject.java", DfCopyOperationObject.class);
        // Each descriptor pairs a kind, either method-execution or initialization, with a
        // signature written as text. The signature gives the member name, declaring class,
        // parameter types and names, declared exceptions and return type, and it has to match the
        // real method so traces describe it correctly.
        jpGetOpProperties = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOpProperties", "com.seldevia.operations.impl.DfCopyOperationObject", "", "", "", "com.seldevia.operations.impl.DfOpObjProps"), 31);
        jpGetNewObjectId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNewObjectId", "com.seldevia.operations.impl.DfCopyOperationObject", "", "", "", "com.seldevia.fc.common.IDfId"), 36);
        jpSetNotForMove = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNotForMove", "com.seldevia.operations.impl.DfCopyOperationObject", "boolean", "fIsNotForMove", "", "void"), 86);
        // The constructor's descriptor uses the initialization kind and lists DfException, which
        // matches the constructor's throws clause.
        jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfCopyOperationObject", "com.seldevia.operations.impl.IOperation", "oOper", "com.seldevia.fc.common.DfException"), 26);
        // setNewObjectId is the only method whose descriptor names a declared exception, which
        // matches its throws clause.
        jpSetNewObjectId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNewObjectId", "com.seldevia.operations.impl.DfCopyOperationObject", "com.seldevia.fc.common.IDfId", "oId", "com.seldevia.fc.common.DfException", "void"), 41);
        jpGetNewObjectName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNewObjectName", "com.seldevia.operations.impl.DfCopyOperationObject", "", "", "", "java.lang.String"), 51);
        jpSetNewObjectName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNewObjectName", "com.seldevia.operations.impl.DfCopyOperationObject", "java.lang.String", "strName", "", "void"), 56);
        jpIsAlreadyLinked = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAlreadyLinked", "com.seldevia.operations.impl.DfCopyOperationObject", "", "", "", "boolean"), 61);
        jpSetAlreadyLinked = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAlreadyLinked", "com.seldevia.operations.impl.DfCopyOperationObject", "boolean", "fIsAlreadyLinked", "", "void"), 66);
        jpIsRelationResolved = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRelationResolved", "com.seldevia.operations.impl.DfCopyOperationObject", "", "", "", "boolean"), 71);
        jpSetRelationResolved = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRelationResolved", "com.seldevia.operations.impl.DfCopyOperationObject", "boolean", "fIsRelationResolved", "", "void"), 76);
        jpIsNotForMove = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNotForMove", "com.seldevia.operations.impl.DfCopyOperationObject", "", "", "", "boolean"), 81);
    }

    /**
     * These fields have no initializer, so they keep the values set by the static block above.
     * Adding "= null" to them would run after that block and clear those values.
     */
    private static JoinPoint.StaticPart jpGetOpProperties;
    private static JoinPoint.StaticPart jpGetNewObjectId;
    private static JoinPoint.StaticPart jpSetNewObjectId;
    private static JoinPoint.StaticPart jpGetNewObjectName;
    private static JoinPoint.StaticPart jpSetNewObjectName;
    private static JoinPoint.StaticPart jpIsAlreadyLinked;
    private static JoinPoint.StaticPart jpSetAlreadyLinked;
    private static JoinPoint.StaticPart jpIsRelationResolved;
    private static JoinPoint.StaticPart jpSetRelationResolved;
    private static JoinPoint.StaticPart jpIsNotForMove;
    private static JoinPoint.StaticPart jpSetNotForMove;
    /**
     * Shared by all instances and used by all three advice calls of the constructor.
     */
    private static JoinPoint.StaticPart jpConstructor;
}
