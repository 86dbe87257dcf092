/*
 * Holds the index part of an identifier for code generation in three fields: the index text, a
 * flag that setIndex raises, and an integer that only setNumericIndex fills. setIndex and
 * setNumericIndex write this state, and the other methods read it back. isAll, isAny, isFirst and
 * isLast test the text against keyword literals, isSpecial combines the first two, and
 * isNumericIndexed tests the integer's sign. The constructor and each public method share one
 * tracing wrapper: when BaseTracingAspect.ajc$if$2baad72c() returns true, a JoinPoint is built
 * from a static part that preClinit prepared and is passed to TracingAspect's before,
 * after-returning and after-throwing advice.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Compiler state for an identifier that carries an index.
 * The index can be ALL, ANY, FIRST, LAST or a number.
 */
final class DfDbIndexedState extends DfDbIdState
	{
	// Constructor:
	public DfDbIndexedState()
		{
		// Java requires the super call to come first, so the value 2 reaches DfDbIdState before
		// the tracing guard runs. It also sits outside the try block, so a failure in it gets no
		// after-throwing advice.
		super(2);

		// Built lazily and shared by the before and after advice of this one call, so a
		// construction makes at most one JoinPoint, and none at all while the guard stays false.
		JoinPoint joinPoint = null;

		TracingAspect aspect = null;


		try
			{
			// The guard is asked again at each advice point rather than once per call. If its
			// answer changes between the before and after points, the later advice still runs and
			// makes the JoinPoint on the spot.
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					// This object is passed as both the executing object and the target.
					// constructorJoinPoint is already set because the static initializer runs
					// preClinit before any instance can be built.
					joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
					}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

			// Init:
			m_bStringIndexed = false;
			// Integer.MIN_VALUE stands for no numeric index yet: isNumericIndexed tests for >= 0,
			// so a new state answers false until setNumericIndex receives a non-negative value.
			m_nNumericIndex = Integer.MIN_VALUE;
			// getIndex returns this initial text until a setter runs, and none of the four keyword
			// tests match it.
			m_strIndex = "";

			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
					}
				// A constructor has no result, so this advice receives only the JoinPoint. Methods
				// that return a value hand it over as well.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
				}
			return;
			}
		catch (Throwable thrown)
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
					}
				// Reports the failure to the tracing aspect first. The same Throwable is then
				// rethrown unchanged, so callers see exactly what the body threw.
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown,
				                                                                                           joinPoint);
				}

			// A Throwable can be rethrown from a method with no throws clause because the try body
			// can throw only unchecked exceptions, which Java's precise rethrow rules accept.
			throw thrown;
			}
		}

	/**
	 * Returns whichever text was written last, since setIndex and setNumericIndex both overwrite
	 * the same field.
	 */
	public String getIndex()
		{
		// Kept in a local so the after-returning advice can see the value before it is returned.
		String result = null;

		JoinPoint joinPoint = null;

		TracingAspect aspect = null;


		try
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(getIndexJoinPoint, this, this);
					}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

			// The stored reference itself is returned: the text passed to setIndex, the decimal
			// text from setNumericIndex, or the constructor's initial text. It is null if setIndex
			// was given null.
			result = m_strIndex;

			// After-returning advice runs only when the body completes normally; an exception
			// skips it and goes to the catch block instead.
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(getIndexJoinPoint, this, this);
					}
				// The String is passed as is. The methods that return primitives box their result
				// first because this advice takes an Object.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,
				                                                                                          joinPoint);
				}
			return result;
			}
		catch (Throwable thrown)
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(getIndexJoinPoint, this, this);
					}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown,
				                                                                                           joinPoint);
				}

			throw thrown;
			}
		}

	/**
	 * Stores text without parsing it, so a numeric-looking string does not update m_nNumericIndex.
	 */
	public void setIndex(String strIndex)
		{
		// Never assigned here: as a void method, setIndex reports null as its result to the
		// after-returning advice.
		String result = null;

		JoinPoint joinPoint = null;

		TracingAspect aspect = null;


		try
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					// The argument goes into the JoinPoint so the trace can record the value being
					// set.
					joinPoint = Factory.makeJP(setIndexJoinPoint, this, this,
					 strIndex);
					}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

			// The caller's reference is kept exactly as given. The keyword tests later check
			// whether this reference is one of their literals.
			m_strIndex = strIndex;
			// Marks the index as set through text. m_nNumericIndex is left alone, so a number set
			// earlier still makes isNumericIndexed true and is still returned by getNumericIndex.
			m_bStringIndexed = true;

			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(setIndexJoinPoint, this, this,
					 strIndex);
					}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,
				                                                                                          joinPoint);
				}
			return;
			}
		catch (Throwable thrown)
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(setIndexJoinPoint, this, this,
					 strIndex);
					}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown,
				                                                                                           joinPoint);
				}

			throw thrown;
			}
		}

	/**
	 * Reports whether setIndex has run on this object at any time, not whether the current text
	 * came from it.
	 */
	public boolean isStringIndexed()
		{
		boolean result = false;

		JoinPoint joinPoint = null;

		TracingAspect aspect = null;


		try
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isStringIndexedJoinPoint, this, this);
					}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

			// The constructor sets this to false and only setIndex raises it. Nothing in this
			// class lowers it again, and setNumericIndex does not change it.
			result = m_bStringIndexed;

			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isStringIndexedJoinPoint, this, this);
					}
				// Conversions.booleanObject boxes the primitive so it fits the advice's Object
				// parameter.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result),
				                                                                                          joinPoint);
				}
			return result;
			}
		catch (Throwable thrown)
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isStringIndexedJoinPoint, this, this);
					}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown,
				                                                                                           joinPoint);
				}

			throw thrown;
			}
		}

	/**
	 * The result depends only on the ALL and ANY tests; FIRST, LAST and numeric indexes give
	 * false.
	 */
	public boolean isSpecial()
		{
		boolean result = false;

		JoinPoint joinPoint = null;

		TracingAspect aspect = null;


		try
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isSpecialJoinPoint, this, this);
					}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

			// Short-circuits: when isAll is true, isAny is not called. Both are traced methods, so
			// with tracing on one isSpecial call produces nested trace events. Example: after
			// setIndex is passed the literal "ANY", isAll is false and isAny is true, so the
			// result is true.
			result = isAll() || isAny();

			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isSpecialJoinPoint, this, this);
					}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result),
				                                                                                          joinPoint);
				}
			return result;
			}
		catch (Throwable thrown)
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isSpecialJoinPoint, this, this);
					}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown,
				                                                                                           joinPoint);
				}

			throw thrown;
			}
		}

	/**
	 * The four keyword tests share this shape and read only m_strIndex, so the decimal text that
	 * setNumericIndex writes never satisfies any of them.
	 */
	public boolean isAll()
		{
		boolean result = false;

		JoinPoint joinPoint = null;

		TracingAspect aspect = null;


		try
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isAllJoinPoint, this, this);
					}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

			// Keywords are compared by reference.
			result = m_strIndex ==
				"ALL";

			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isAllJoinPoint, this, this);
					}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result),
				                                                                                          joinPoint);
				}
			// The Java spec interns String literals across classes, so text passed to setIndex as
			// the literal "ALL" makes this return true.
			return result;
			}
		catch (Throwable thrown)
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isAllJoinPoint, this, this);
					}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown,
				                                                                                           joinPoint);
				}

			throw thrown;
			}
		}

	public boolean isAny()
		{
		boolean result = false;

		JoinPoint joinPoint = null;

		TracingAspect aspect = null;


		try
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isAnyJoinPoint, this, this);
					}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

			// Matches when m_strIndex holds the interned literal "ANY", as a literal passed to
			// setIndex from any class does.
			result = m_strIndex ==
				"ANY";

			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isAnyJoinPoint, this, this);
					}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result),
				                                                                                          joinPoint);
				}
			return result;
			}
		catch (Throwable thrown)
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isAnyJoinPoint, this, this);
					}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown,
				                                                                                           joinPoint);
				}

			throw thrown;
			}
		}

	public boolean isFirst()
		{
		boolean result = false;

		JoinPoint joinPoint = null;

		TracingAspect aspect = null;


		try
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isFirstJoinPoint, this, this);
					}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

			// Same identity test against the literal "FIRST"; after the constructor or
			// setNumericIndex it is false.
			result = m_strIndex ==
				"FIRST";

			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isFirstJoinPoint, this, this);
					}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result),
				                                                                                          joinPoint);
				}
			return result;
			}
		catch (Throwable thrown)
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isFirstJoinPoint, this, this);
					}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown,
				                                                                                           joinPoint);
				}

			throw thrown;
			}
		}

	public boolean isLast()
		{
		boolean result = false;

		JoinPoint joinPoint = null;

		TracingAspect aspect = null;


		try
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isLastJoinPoint, this, this);
					}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

			// Same identity test against the literal "LAST"; isSpecial does not use this result.
			result = m_strIndex ==
				"LAST";

			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isLastJoinPoint, this, this);
					}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result),
				                                                                                          joinPoint);
				}
			return result;
			}
		catch (Throwable thrown)
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isLastJoinPoint, this, this);
					}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown,
				                                                                                           joinPoint);
				}

			throw thrown;
			}
		}

	/**
	 * Reads the integer alone, whatever text getIndex would return.
	 */
	public int getNumericIndex()
		{
		int result = 0;

		JoinPoint joinPoint = null;

		TracingAspect aspect = null;


		try
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(getNumericIndexJoinPoint, this, this);
					}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

			// This is Integer.MIN_VALUE if setNumericIndex has never run. It keeps the last number
			// even after a later setIndex replaces the text, so check isNumericIndexed before
			// trusting it.
			result = m_nNumericIndex;

			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(getNumericIndexJoinPoint, this, this);
					}
				// Conversions.intObject boxes the int for the Object-typed advice parameter.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result),
				                                                                                          joinPoint);
				}
			return result;
			}
		catch (Throwable thrown)
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(getNumericIndexJoinPoint, this, this);
					}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown,
				                                                                                           joinPoint);
				}

			throw thrown;
			}
		}

	/**
	 * Writes a number and its decimal text together, so getIndex and getNumericIndex agree
	 * afterward.
	 */
	public void setNumericIndex(int n)
		{
		// Typed Object and never assigned, so the after-returning advice sees null for this void
		// method.
		Object result = null;

		JoinPoint joinPoint = null;

		TracingAspect aspect = null;


		try
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					// The int is boxed because makeJP takes its arguments as Objects.
					joinPoint = Factory.makeJP(setNumericIndexJoinPoint, this, this,
					 Conversions.intObject(n));
					}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

			// Example: setNumericIndex(3) makes getNumericIndex return 3, getIndex return "3" and
			// isNumericIndexed return true.
			m_nNumericIndex = n;
			// m_bStringIndexed is not touched, so an earlier setIndex call still leaves
			// isStringIndexed true. A negative n is stored as well: -1 gives text "-1" but
			// isNumericIndexed false.
			m_strIndex = Integer.toString(n);

			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(setNumericIndexJoinPoint, this, this,
					 Conversions.intObject(n));
					}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,
				                                                                                          joinPoint);
				}
			return;
			}
		catch (Throwable thrown)
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(setNumericIndexJoinPoint, this, this,
					 Conversions.intObject(n));
					}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown,
				                                                                                           joinPoint);
				}

			throw thrown;
			}
		}

	public boolean isNumericIndexed()
		{
		boolean result = false;

		JoinPoint joinPoint = null;

		TracingAspect aspect = null;


		try
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isNumericIndexedJoinPoint, this, this);
					}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

			// Zero counts as indexed. The constructor's Integer.MIN_VALUE, or any negative n
			// passed to setNumericIndex, gives false.
			result = m_nNumericIndex >= 0;

			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isNumericIndexedJoinPoint, this, this);
					}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result),
				                                                                                          joinPoint);
				}
			return result;
			}
		catch (Throwable thrown)
			{
			if (BaseTracingAspect.ajc$if$2baad72c())
				{
				aspect = TracingAspect.aspectOf();

				if (joinPoint == null)
					{
					joinPoint = Factory.makeJP(isNumericIndexedJoinPoint, this, this);
					}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown,
				                                                                                           joinPoint);
				}

			throw thrown;
			}
		}

	// Instance data--------------------------------------------------------------
	private String m_strIndex; // ALL, ANY, FIRST, LAST or a numeric index.
	/**
	 * Raised only by setIndex; no code in this class lowers it after the constructor.
	 */
	private boolean m_bStringIndexed;
	/**
	 * Integer.MIN_VALUE until setNumericIndex runs; isNumericIndexed reads only its sign.
	 */
	private int m_nNumericIndex;
	// ---------------------------------------------------------------------------
     private static JoinPoint.StaticPart getIndexJoinPoint;
     /**
      * Each traced member has one static part. Each is filled once in preClinit and shared by all
      * instances, and each call builds its own JoinPoint from it with Factory.makeJP.
      */
     private static JoinPoint.StaticPart setIndexJoinPoint;
     private static JoinPoint.StaticPart isStringIndexedJoinPoint;
     private static JoinPoint.StaticPart isSpecialJoinPoint;
     private static JoinPoint.StaticPart isAllJoinPoint;
     private static JoinPoint.StaticPart isAnyJoinPoint;
     private static JoinPoint.StaticPart isFirstJoinPoint;
     private static JoinPoint.StaticPart isLastJoinPoint;
     private static JoinPoint.StaticPart getNumericIndexJoinPoint;
     private static JoinPoint.StaticPart setNumericIndexJoinPoint;
     private static JoinPoint.StaticPart isNumericIndexedJoinPoint;
     /**
      * The constructor uses an initialization static part instead of a method-execution one.
      */
     private static JoinPoint.StaticPart constructorJoinPoint;

     /**
      * Runs once at class initialization, so every static part is set before the first instance is
      * built or any method here runs.
      */
     static
        {
		 preClinit();
		 }

        private static void preClinit() {
             // The Factory records this class and the source file name that its join points
             // report.
             Factory factory = new Factory("DfDbIndexedState.java",
                                           DfDbIndexedState.class);
             // makeMethodSig takes, in order, the modifiers, name, declaring type, parameter
             // types, parameter names, exception types and return type. getIndex has no parameters
             // or declared exceptions, so those three entries are blank.
             getIndexJoinPoint = factory.makeSJP("method-execution",
                                         factory.makeMethodSig("1",
                                                               "getIndex",
                                                               "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbIndexedState",
                                                               "",
                                                               "",
                                                               "",
                                                               "java.lang.String"),
                                         19);
             // The parameter type and the name strIndex are recorded so the trace can label the
             // argument that setIndex passes to makeJP.
             setIndexJoinPoint =
               factory.makeSJP("method-execution", factory.makeMethodSig("1",
                                                                         "setIndex",
                                                                         "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbIndexedState",
                                                                         "java.lang.String",
                                                                         "strIndex",
                                                                         "",
                                                                         "void"),
                               30);
             // The assignments need not follow method order; each field that a makeJP call uses
             // only has to be set somewhere in this method.
             isNumericIndexedJoinPoint = factory.makeSJP("method-execution",
                                          factory.makeMethodSig("1",
                                                                "isNumericIndexed",
                                                                "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbIndexedState",
                                                                "",
                                                                "",
                                                                "",
                                                                "boolean"),
                                          77);
             // makeConstructorSig takes modifiers, declaring type, parameter types, parameter
             // names and exception types; this no-argument constructor declares no exceptions, so
             // the last three are blank.
             constructorJoinPoint = factory.makeSJP("initialization",
                                         factory.makeConstructorSig("1",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbIndexedState",
                                                                    "",
                                                                    "",
                                                                    ""),
                                         83);
             isStringIndexedJoinPoint = factory.makeSJP("method-execution",
                                         factory.makeMethodSig("1",
                                                               "isStringIndexed",
                                                               "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbIndexedState",
                                                               "",
                                                               "",
                                                               "",
                                                               "boolean"),
                                         36);
             // isSpecial has its own static part. The isAll and isAny calls it makes use their own
             // parts, so each appears separately in a trace.
             isSpecialJoinPoint = factory.makeSJP("method-execution",
                                         factory.makeMethodSig("1",
                                                               "isSpecial",
                                                               "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbIndexedState",
                                                               "",
                                                               "",
                                                               "",
                                                               "boolean"),
                                         41);
             isAllJoinPoint = factory.makeSJP("method-execution",
                                         factory.makeMethodSig("1",
                                                               "isAll",
                                                               "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbIndexedState",
                                                               "",
                                                               "",
                                                               "",
                                                               "boolean"),
                                         46);
             isAnyJoinPoint = factory.makeSJP("method-execution",
                                         factory.makeMethodSig("1",
                                                               "isAny",
                                                               "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbIndexedState",
                                                               "",
                                                               "",
                                                               "",
                                                               "boolean"),
                                         51);
             isFirstJoinPoint = factory.makeSJP("method-execution",
                                         factory.makeMethodSig("1",
                                                               "isFirst",
                                                               "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbIndexedState",
                                                               "",
                                                               "",
                                                               "",
                                                               "boolean"),
                                         56);
             isLastJoinPoint =
               factory.makeSJP("method-execution", factory.makeMethodSig("1",
                                                                         "isLast",
                                                                         "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbIndexedState",
                                                                         "",
                                                                         "",
                                                                         "",
                                                                         "boolean"),
                               61);
             getNumericIndexJoinPoint = factory.makeSJP("method-execution",
                                          factory.makeMethodSig("1",
                                                                "getNumericIndex",
                                                                "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbIndexedState",
                                                                "",
                                                                "",
                                                                "",
                                                                "int"),
                                          66);
             // Records the int parameter named n, which matches the boxed value that
             // setNumericIndex passes to makeJP.
             setNumericIndexJoinPoint =
                 factory.makeSJP("method-execution",
                                 factory.makeMethodSig("1", "setNumericIndex",
                                                       "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbIndexedState",
                                                       "int", "n", "",
                                                       "void"), 71);
             }
}
