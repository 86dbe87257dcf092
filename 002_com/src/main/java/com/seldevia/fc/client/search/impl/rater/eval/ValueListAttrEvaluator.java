/*
 * Evaluates an in or not-in condition over a list of values for one text entry, using the
 * AttrExprEvaluator inherited from ExpressionEvaluator. evaluate first sets the entry and the
 * expression's case sensitivity on that evaluator. It then calls evalIn with the expression's
 * values and the expression itself, and negates the result through not for the not-in code.
 * Construction and evaluation go through the same tracing guard and advice calls as the simple
 * evaluator, with a JoinPoint built at most once per call.
 */
package com.seldevia.fc.client.search.impl.rater.eval;

import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ValueListAttrEvaluator extends ExpressionEvaluator{
    
    /**
     * Assigned once by the constructor, without a null check, and read by every evaluate call.
     */
    private IDfValueListAttrExpression m_expression;
    /**
     * Descriptors 0 for evaluate and 1 for the constructor, built by ajc$preClinit at class
     * initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    protected ValueListAttrEvaluator(AttrExprEvaluator attrExprEvaluator, 
                                     IDfValueListAttrExpression expression)
    {
        // Runs before the traced section because a superclass call must come first; a failure here
        // bypasses the afterThrowing step.
        super(attrExprEvaluator);
        JoinPoint point = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c()) {
        		TracingAspect aspect = TracingAspect.aspectOf();
        		if (point == null) {
        			// Built only when the guard passes and reused by the afterReturning or
        			// afterThrowing step of the same construction.
        			point = Factory.makeJP(ajc$tjp_1, this, this, attrExprEvaluator, expression);
        		}
        		aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        	}
        	m_expression = expression;
        	if (BaseTracingAspect.ajc$if$2baad72c()) {
        		TracingAspect aspect = TracingAspect.aspectOf();
        		if (point == null) {
        			point = Factory.makeJP(ajc$tjp_1, this, this, attrExprEvaluator, expression);
        		}
        		aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
        	}
        	return;
        } catch (Throwable ex) {
        	if (BaseTracingAspect.ajc$if$2baad72c()) {
        		TracingAspect aspect = TracingAspect.aspectOf();
        		if (point == null) {
        			point = Factory.makeJP(ajc$tjp_1, this, this, attrExprEvaluator, expression);
        		}
        		aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
        	}
        	throw ex;
        }
    }

    //overriden
    public int evaluate(TextEntry textEntry){
    	JoinPoint point = null;
    	try{
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_0, this, this, textEntry);
    			}
    			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    		}
        	AttrExprEvaluator attrExprEvaluator = getAttrExprEvaluator();
            // Must run before evalIn, which receives only the values and the expression, so the
            // entry to match has to be on the evaluator already.
            attrExprEvaluator.setTextEntryToMatch(textEntry);
            //case sensitivity follows the expression
            attrExprEvaluator.setCaseSensitive(m_expression.isCaseSensitive());
            
            int ajc$result;
            // Only codes 11 and 12 are handled here; any other code, such as 1 from a simple
            // condition, reaches the default branch.
            switch(m_expression.getSearchOperationCode()){
            case 11: // in
                ajc$result = attrExprEvaluator.evalIn(m_expression.getValues(), m_expression);
            	break;
                
            case 12: // not in
                // Not in is the in result passed through not, so both codes test the list through
                // the same evalIn call.
                ajc$result = attrExprEvaluator.not(attrExprEvaluator.evalIn(m_expression.getValues(), m_expression));
            	break;
                
            // With assertions disabled, an unsupported code yields 0 and is traced as a normal
            // return.
            default:
                assert false : "unsupported search operation code (" 
                    + m_expression.getSearchOperationCode()
                    + ")";
                ajc$result = 0;
                break;
            }
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			Object resultObject = Conversions.intObject(ajc$result);
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_0, this, this, textEntry);
    			}
    			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, point);
    		}
        	return ajc$result;
    	} catch (Throwable ex) {
    		if (BaseTracingAspect.ajc$if$2baad72c()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (point == null) {
    				point = Factory.makeJP(ajc$tjp_0, this, this, textEntry);
    			}
    			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, point);
    		}
    		throw ex;
    	}
    }

    /**
     * Fills both descriptors, whose strings must match the names and parameter types of evaluate
     * and the constructor.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ValueListAttrEvaluator.java", ValueListAttrEvaluator.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "evaluate",
                "com.seldevia.fc.client.search.impl.rater.eval.ValueListAttrEvaluator",
                "com.seldevia.fc.client.search.impl.rater.eval.TextEntry", "textEntry", "", "int"), 29);
        ajc$tjp_1 = factory.makeSJP("initialization",
                factory.makeConstructorSig("4",
                "com.seldevia.fc.client.search.impl.rater.eval.ValueListAttrEvaluator",
                "com.seldevia.fc.client.search.impl.rater.eval.AttrExprEvaluator:com.seldevia.fc.client.search.IDfValueListAttrExpression",
                "attrExprEvaluator:expression", ""), 24);
    }
}
