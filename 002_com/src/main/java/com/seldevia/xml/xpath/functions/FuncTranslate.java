/*
 * Implements the XPath translate() function: each character of the first argument string is looked
 * up in the second and replaced by the character at the same position in the third, dropped when
 * the third string is too short, or kept when not found. Both execute and the constructor report
 * to a tracing aspect through before, after-returning and after-throwing calls. Each call runs
 * only when the aspect's guard is true and receives a join point built from static parts that the
 * static initializer creates once per class.
 */
package com.seldevia.xml.xpath.functions;

import org.apache.xpath.functions.Function3Args;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.apache.xpath.XPathContext;
import org.apache.xpath.objects.XObject;
import org.apache.xpath.objects.XString;

import javax.xml.transform.TransformerException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Execute the Translate() function.
 * @see <a href="http://www.w3.org/TR/xpath#function-translate">XSLT Spec: translate() Function</a>
 * @xsl.usage advanced
 */
public class FuncTranslate extends Function3Args
{

    /**
     * Execute the function.  The function must return
     * a valid object.
     * @param xctxt The current execution context.
     * @return A valid XObject.
     */
    @Override
    public XObject execute(XPathContext xctxt) throws TransformerException
{
	XPathContext context = xctxt;
	// Created at most once per call, by the first enabled tracing call, and reused by later ones.
	JoinPoint joinPoint = null;
	try{
		if (BaseTracingAspect.ajc$if$2baad72c()) {
		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
			joinPoint == null?(joinPoint = Factory.makeJP(executeJoinPoint, this, this, context)):joinPoint
		);
		}
        // All three arguments become strings before any work, so an evaluation error reaches the
        // catch block and the after-throwing advice.
        String theFirstString = getArg0().execute(xctxt).str();
        String theSecondString = getArg1().execute(xctxt).str();
        String theThirdString = getArg2().execute(xctxt).str();
        int theFirstStringLength = theFirstString.length();
        int theThirdStringLength = theThirdString.length();
        StringBuffer sbuffer = new StringBuffer();
        for ( int i=0; i<theFirstStringLength; i++ ) 
        {
            char theCurrentChar = theFirstString.charAt(i);
            // indexOf gives the first match, so a repeated character in the second string uses
            // only its first position: translate("aba","aa","xy") yields "xbx".
            int theIndex = theSecondString.indexOf(theCurrentChar);
            // A found character whose index is at or past the third string's length is omitted:
            // translate("abc","abc","A") yields "A".
            if ( theIndex < 0 ) { sbuffer.append(theCurrentChar); }
            else if ( theIndex < theThirdStringLength ) 
            {
                sbuffer.append( theThirdString.charAt(theIndex) );
            }
        }
        XString result = new XString(sbuffer.toString());
		if (BaseTracingAspect.ajc$if$2baad72c()) {
		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
			result, joinPoint == null?(joinPoint = Factory.makeJP(executeJoinPoint, this, this, context)):joinPoint
		);
		}
        return result;
	}catch(Throwable throwable){
		if (BaseTracingAspect.ajc$if$2baad72c()) {
		TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
			throwable,joinPoint == null?(joinPoint = Factory.makeJP(executeJoinPoint, this, this, context)):joinPoint
		);
		}
		// The original throwable is passed on unchanged after tracing, so callers see the same
		// failure.
		throw throwable;
	}
    }


static 	{initJoinPoints(); }

/**
 * Runs from the static block, so both static parts exist before any instance or execute call uses
 * them.
 */
private static void  initJoinPoints() {
	
	Factory factory = new Factory("FuncTranslate.java", FuncTranslate.class);
		
	executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.xml.xpath.functions.FuncTranslate", "com.seldevia.xml.xpath.XPathContext", "xctxt", "javax.xml.transform.TransformerException", "com.seldevia.xml.xpath.objects.XObject"), 87);

	constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.xpath.functions.FuncTranslate", "", "", ""), 73);

}
    
/** Generated Aspect Related variables. */

private static StaticPart executeJoinPoint;

private static StaticPart constructorJoinPoint;

/**
 * Does no work of its own beyond reporting start and normal completion to the tracing aspect.
 */
public FuncTranslate() {
	JoinPoint joinPoint = null;
	try{
		if (BaseTracingAspect.ajc$if$2baad72c()) {
		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
			joinPoint == null?(joinPoint = Factory.makeJP(constructorJoinPoint, this, this)):joinPoint
		);
		}
		if (BaseTracingAspect.ajc$if$2baad72c()) {
		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
		joinPoint == null?(joinPoint = Factory.makeJP(constructorJoinPoint, this, this)):joinPoint
		);
		}
	}catch(Throwable throwable){
		if (BaseTracingAspect.ajc$if$2baad72c()) {
		TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
			throwable,joinPoint == null?(joinPoint = Factory.makeJP(constructorJoinPoint, this, this)):joinPoint
		);
		}
		throw throwable;
	}
} 

}
