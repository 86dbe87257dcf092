/*
 * Defines the token record for the docbasic parser: a kind code, start and end line and column,
 * the matched text in image, and links to other tokens. The static initializer builds one AspectJ
 * StaticPart per traced member, and each traced member reads its part. Every traced method and the
 * constructor wrap their work in the same pattern. When the BaseTracingAspect guard is true, the
 * code builds a JoinPoint and calls TracingAspect advice before the work, after a normal return,
 * or after a throw, and then rethrows the throw. toUpperCase and intern rewrite image in place.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class Token
{
    /**
     * Each StaticPart describes one traced member and is shared by all calls to it; all four are
     * set once in ajc$preClinit.
     */
    private static StaticPart constructorJp;
    private static StaticPart internJp;
    private static StaticPart newTokenJp;
    private static StaticPart toUpperCaseJp;

    /**
     * Must run before any constructor or method builds a JoinPoint, because Factory.makeJP reads
     * these static parts and they stay null until ajc$preClinit has run.
     */
    static
    {
        ajc$preClinit();
    }

    /**
     * Calls the before advice and then the afterReturning advice with nothing in between, so a new
     * Token has kind 0, all positions 0, and image, next and specialToken set to null.
     */
    public Token()
    {
        // The JoinPoint is built lazily, at most once per call, and only when the guard holds;
        // later advice calls reuse the same instance.
        JoinPoint joinPoint = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }

            // Rethrows the same Throwable unchanged, so the caller sees the original failure after
            // the afterThrowing advice has seen it.
            throw ex;
        }
    }

    /**
     * Token type code; newToken takes it as ofKind but does not store it, so the caller must
     * assign it.
     */
    public int kind;

    // Extra parser-specific information
    public int beginLine, beginColumn, endLine, endColumn;

    // Token data
    public String image;

    public Token next;
    public Token specialToken;

    /**
     * Returns image as it stands, so this gives null for a token whose image was never set.
     */
    public String toString()
    {
        return image;
    }

    /**
     * Replaces image with its upper-case form under the JVM default locale, then interns it.
     * Calling it on a token with a null image throws NullPointerException, which reaches the
     * afterThrowing advice and is then rethrown.
     */
    public void toUpperCase()
    {
        JoinPoint joinPoint = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(toUpperCaseJp, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // For example, an image of "select" becomes the pooled "SELECT", so tokens with equal
            // text share one String instance.
            image = image.toUpperCase().intern();

            // The method returns void, yet the afterReturning advice takes a return value, so null
            // is passed in its place.
            Object result = null;

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(toUpperCaseJp, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,
                        joinPoint);
            }
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(toUpperCaseJp, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }

            throw ex;
        }
    }

    /**
     * Swaps image for the pooled String with equal contents and leaves the text itself unchanged;
     * a null image fails the same way as in toUpperCase.
     */
    public void intern()
    {
        JoinPoint joinPoint = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(internJp, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            image = image.intern();

            Object result = null;

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(internJp, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,
                        joinPoint);
            }
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(internJp, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }

            throw ex;
        }
    }

    /**
     * Returns a new Token object, by default. However, if you want, you
     * can create and return subclass objects based on the value of ofKind.
     * Simply add the cases to the switch for all those special cases.
     * For example, if you have a subclass of Token called IDToken that
     * you want to create if ofKind is ID, simlpy add something like :
     *
     *    case MyParserConstants.ID : return new IDToken();
     *
     * to the following switch statement. Then you can cast matchedToken
     * variable to the appropriate type and use it in your lexical actions.
     */
    public static final com.seldevia.fc.expr.impl.lang.docbasic.parser.Token newToken(int ofKind)
    {
        JoinPoint joinPoint = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                {
                    // The method is static, so there is no this or target and both are passed as
                    // null; ofKind is boxed into the JoinPoint as its only argument.
                    joinPoint = Factory.makeJP(newTokenJp, (Object) null, (Object) null, Conversions.intObject(ofKind));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The switch has only a default branch, so every ofKind value, for example 0 or 42,
            // yields a plain Token. The fresh Token has kind left at 0.
            switch (ofKind)
            {
                default:
                    com.seldevia.fc.expr.impl.lang.docbasic.parser.Token matchedToken = new Token();

                    com.seldevia.fc.expr.impl.lang.docbasic.parser.Token result = matchedToken;

                    if (BaseTracingAspect.ajc$if$2baad72c())
                    {
                        if (joinPoint == null)
                        {
                            joinPoint = Factory.makeJP(newTokenJp, (Object) null, (Object) null, Conversions.intObject(ofKind));
                        }
                        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,
                                joinPoint);
                    }

                    return result;
            }
        }
        catch (Throwable ex)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(newTokenJp, (Object) null, (Object) null, Conversions.intObject(ofKind));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }

            throw ex;
        }
    }

    /**
     * Builds one StaticPart per traced member from a single Factory bound to Token.class. The
     * constructor is recorded as an "initialization" join point and the three methods as
     * "method-execution" join points, each with its name, declaring type, parameter type and name,
     * and return type.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("Token.java", Token.class);
        toUpperCaseJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toUpperCase", "com.seldevia.fc.expr.impl.lang.docbasic.parser.Token",
                        "", "", "", "void"), 66);
        internJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "intern", "com.seldevia.fc.expr.impl.lang.docbasic.parser.Token", "",
                        "", "", "void"), 74);
        newTokenJp = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newToken", "com.seldevia.fc.expr.impl.lang.docbasic.parser.Token",
                        "int", "ofKind", "", "com.seldevia.fc.expr.impl.lang.docbasic.parser.Token"), 91);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.Token",
                        "", "", ""), 8);
    }
}
