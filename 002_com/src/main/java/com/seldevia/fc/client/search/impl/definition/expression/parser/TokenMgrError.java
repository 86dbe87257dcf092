/*
 * Defines the unchecked error that the expression parser's token manager throws when it cannot
 * read its input, and builds a readable message for it. LexicalError turns the position, the
 * offending character and the preceding text into a message, and addEscapes makes the characters
 * in it printable. The constructors pass that message to Error and keep the reason code in
 * errorCode. Every method and constructor reports to TracingAspect before it runs, after it
 * returns and after it throws. Each report uses a static join point part that ajc$preClinit
 * creates once when the class is initialized.
 */
package com.seldevia.fc.client.search.impl.definition.expression.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends Error rather than Exception, so methods need not declare it and handlers that catch only
 * Exception let it pass through.
 */
public class TokenMgrError extends Error
{

	private static final long   serialVersionUID = 1L;
	/*
	 * Ordinals for various reasons why an Error of this type can be thrown.
	 */

	/** Lexical error occurred. */
	public static final int     LEXICAL_ERROR	= 0;

	/** An attempt was made to create a second instance of a static token manager. */
	static final int            STATIC_LEXER_ERROR	= 1;

	/** Tried to change to an invalid lexical state. */
	public static final int     INVALID_LEXICAL_STATE	= 2;

	/** Detected (and bailed out of) an infinite loop in the token manager. */
	static final int            LOOP_DETECTED	= 3;

	/** Indicates the reason why the exception is thrown. It will have one of the above 4 values. */
	int                         errorCode;

	/**
	 * Static join point parts, one for each traced member: 0 is addEscapes, 1 is LexicalError, 2
	 * is getMessage, and 3 to 5 are the three constructors in declaration order.
	 */
	private static JoinPoint.StaticPart	ajc$tjp_0;

	private static JoinPoint.StaticPart	ajc$tjp_1;

	private static JoinPoint.StaticPart	ajc$tjp_2;

	private static JoinPoint.StaticPart	ajc$tjp_3;

	private static JoinPoint.StaticPart	ajc$tjp_4;

	private static JoinPoint.StaticPart	ajc$tjp_5;

	static {
		// Runs before any static method or constructor of the class, so the ajc$tjp fields are
		// already set whenever a tracing hook reads them.
		ajc$preClinit();
	}

	/*
	 * Replaces unprintable characters by their escaped (or unicode escaped) equivalents in the given string
	 */
	static protected final String addEscapes(String str)
	{
		// The join point is created lazily by the first hook that fires and then reused by the
		// later hooks of the same call, so nothing is allocated when tracing is off.
		JoinPoint point = null;
		try {
			// The tracing condition is checked again at each hook, which is why every hook repeats
			// the null check before building the join point.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, null, null, str);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Walks the string one char at a time; a null str throws NullPointerException here,
			// which the catch block below reports and rethrows.
			StringBuffer retval = new StringBuffer();
			char ch;
			for (int i = 0; i < str.length(); i++)
				switch (str.charAt(i)) {
				// NUL characters are dropped rather than escaped, so "a\0b" becomes "ab".
				case 0:
					break;
				// Backspace, tab, newline, form feed, carriage return, double quote, apostrophe
				// and backslash each become a two-character backslash escape, so a tab becomes \t.
				case 8:
					retval.append("\\b");
					break;
				case 9:
					retval.append("\\t");
					break;
				case 10:
					retval.append("\\n");
					break;
				case 12:
					retval.append("\\f");
					break;
				case 13:
					retval.append("\\r");
					break;
				case 34:
					retval.append("\\\"");
					break;
				case 39:
					retval.append("\\'");
					break;
				case 92:
					retval.append("\\\\");
					break;
				default:
					if ((ch = str.charAt(i)) < 32 || ch > 126) {
						String s = "0000" + Integer.toString(ch, 16);
						retval.append("\\u" + s.substring(s.length() - 4, s.length()));
					} else
						retval.append(ch);
					// Same effect as break here, since the switch is the last statement in the
					// loop body.
					continue;
				}

			String result = retval.toString();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, null, null, str);
				// The escaped string is handed to the after-returning hook before it is returned,
				// so the trace shows the exact value the caller receives.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, null, null, str);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/*
	 * Returns a detailed message for the Error when it is thrown by the token manager to indicate a lexical error. Parameters : EOFSeen : indicates if EOF caused the lexical error
	 * lexState : lexical state in which this error occurred errorLine : line number when the error occurred errorColumn : column number when the error occurred errorAfter :
	 * prefix that was seen before this error occurred curChar : the offending character
	 */
	protected static String LexicalError(boolean EOFSeen, int lexState, int errorLine, int errorColumn, String errorAfter, char curChar)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_1, null, null, new Object[] { Conversions.booleanObject(EOFSeen),
							Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter,
							Conversions.charObject(curChar) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String mesg = "Lexical error at line " + errorLine + ", column " + errorColumn + ".  Encountered: "
					+ (EOFSeen ? "<EOF> " : ("\"" + addEscapes(String.valueOf(curChar)) + "\"" + " (" + (int) curChar + "), ")) + "after : \""
					+ addEscapes(errorAfter) + "\"";
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_1, null, null, new Object[] { Conversions.booleanObject(EOFSeen),
							Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter,
							Conversions.charObject(curChar) });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(mesg, point);
			}
			return mesg;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_1, null, null, new Object[] { Conversions.booleanObject(EOFSeen),
							Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter,
							Conversions.charObject(curChar) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	@Override
	public String getMessage()
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Returns the message passed to Error, which is null for the no-argument constructor.
			String message = super.getMessage();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(message, point);
			}
			return message;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/*
	 * Constructors of various flavors follow.
	 */
	public TokenMgrError()
	{
		// errorCode stays at its default of 0, which equals LEXICAL_ERROR.
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	public TokenMgrError(String message, int reason)
	{
		// Java requires super to run first, so the before hook fires only after the Error part is
		// built and the message is set.
		super(message);
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_4, this, this, message, Conversions.intObject(reason));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The reason is stored without a range check, so any int is accepted, not only the
			// four defined codes.
			errorCode = reason;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_4, this, this, message, Conversions.intObject(reason));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_4, this, this, message, Conversions.intObject(reason));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	public TokenMgrError(boolean EOFSeen, int lexState, int errorLine, int errorColumn, String errorAfter, char curChar, int reason)
	{
		// The message is built inside the super call, so LexicalError and its own tracing hooks
		// run before this constructor's before hook.
		super(LexicalError(EOFSeen, lexState, errorLine, errorColumn, errorAfter, curChar));
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_5, this, this, new Object[] { Conversions.booleanObject(EOFSeen),
							Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter,
							Conversions.charObject(curChar), Conversions.intObject(reason) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The reason is kept separately from the message, so callers can tell failures apart
			// by errorCode without parsing the text.
			errorCode = reason;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_5, this, this, new Object[] { Conversions.booleanObject(EOFSeen),
							Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter,
							Conversions.charObject(curChar), Conversions.intObject(reason) });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_5, this, this, new Object[] { Conversions.booleanObject(EOFSeen),
							Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter,
							Conversions.charObject(curChar), Conversions.intObject(reason) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	private static void ajc$preClinit()
	{
		// One factory, tied to this class, creates all six static parts; each part pairs a join
		// point kind with the signature the aspect will see.
		Factory factory = new Factory("TokenMgrError.java", TokenMgrError.class);
		ajc$tjp_0 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1c",
								"addEscapes",
								"com.seldevia.fc.client.search.impl.definition.expression.parser.TokenMgrError",
								"java.lang.String", "str", "", "java.lang.String"), 51);
		// Declares all six parameter types and names of LexicalError in colon-separated form,
		// matching the argument array that its hooks pass.
		ajc$tjp_1 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"c",
								"LexicalError",
								"com.seldevia.fc.client.search.impl.definition.expression.parser.TokenMgrError",
								"boolean:int:int:int:java.lang.String:char", "EOFSeen:lexState:errorLine:errorColumn:errorAfter:curChar", "",
								"java.lang.String"), 108);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMessage",
				"com.seldevia.fc.client.search.impl.definition.expression.parser.TokenMgrError", "", "", "", "java.lang.String"), 125);
		// Constructors use the "initialization" kind and methods use "method-execution", which
		// lets the aspect tell object creation apart from ordinary calls.
		ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1",
				"com.seldevia.fc.client.search.impl.definition.expression.parser.TokenMgrError", "", "", ""), 134);
		ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1",
				"com.seldevia.fc.client.search.impl.definition.expression.parser.TokenMgrError", "java.lang.String:int", "message:reason", ""), 139);
		ajc$tjp_5 = factory.makeSJP(
				"initialization",
				factory.makeConstructorSig(
						"1",
						"com.seldevia.fc.client.search.impl.definition.expression.parser.TokenMgrError",
						"boolean:int:int:int:java.lang.String:char:int",
						"EOFSeen:lexState:errorLine:errorColumn:errorAfter:curChar:reason", ""), 139);
	}
}
