/*
 * Evaluates one simple attribute condition against a text entry. It prepares the AttrExprEvaluator
 * inherited from ExpressionEvaluator and calls the check chosen by the expression's search
 * operation code. Each call first gives that evaluator the entry to match and the expression's
 * case sensitivity, so these settings are state on the evaluator and must be in place before any
 * eval method runs. Negated operations reuse the positive check and pass its result through not.
 * The constructor and evaluate share a tracing pattern with one lazily built JoinPoint per call.
 */
package com.seldevia.fc.client.search.impl.rater.eval;

import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SimpleAttrEvaluator extends ExpressionEvaluator {
    
    /**
     * The condition that every evaluate call checks; it is assigned once in the constructor and
     * not changed anywhere in this class.
     */
    private IDfSimpleAttrExpression m_expression;
    /**
     * Static descriptors, 0 for evaluate and 1 for the constructor, assigned by ajc$preClinit when
     * the class is initialized.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    protected SimpleAttrEvaluator(AttrExprEvaluator attrExprEvaluator, 
                                  IDfSimpleAttrExpression expression)
    {
        // A Java constructor must call its superclass first, so this runs before the tracing
        // before step and outside the try block; a failure here never reaches afterThrowing.
        super(attrExprEvaluator);
        JoinPoint point = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c()) {
        		TracingAspect aspect = TracingAspect.aspectOf();
        		if (point == null) {
        			point = Factory.makeJP(ajc$tjp_1, this, this, attrExprEvaluator, expression);
        		}
        		aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        	}
        	// Stored as given, with no null check; a null expression fails only later, at the
        	// first call on m_expression inside evaluate.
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
            // Both setters must run before the switch, because the eval calls below receive only
            // the value and the expression, never the entry itself.
            attrExprEvaluator.setTextEntryToMatch(textEntry);
            //required for case sensitivity handling
            attrExprEvaluator.setCaseSensitive(m_expression.isCaseSensitive());
            
            int ajc$result;
            // Comparison codes pass both the value and the whole expression, while begins with,
            // ends with and contains pass only the value. For example, code 2 returns
            // not(evalEqual(value, expression)).
            switch(m_expression.getSearchOperationCode()){
            case 14: // is null
                ajc$result = attrExprEvaluator.evalIsNull();
            	break;
                
            case 15: // is not null
                // Is not null is built by negating the is-null check instead of using a separate
                // evaluator method.
                ajc$result = attrExprEvaluator.not(attrExprEvaluator.evalIsNull());
            	break;
                
            case 1: // equal
                ajc$result = attrExprEvaluator.evalEqual(m_expression.getValue(), m_expression);
            	break;
                
            case 2: // not equal
                ajc$result = attrExprEvaluator.not(attrExprEvaluator.evalEqual(m_expression.getValue(), m_expression));
            	break;
                
            case 3: // greater than
                ajc$result = attrExprEvaluator.evalGreaterThan(m_expression.getValue(), m_expression);
            	break;
                
            case 5: // greater or equal
                ajc$result = attrExprEvaluator.evalGreaterEqual(m_expression.getValue(), m_expression);
            	break;
                
            case 4: // less than
                ajc$result = attrExprEvaluator.evalLessThan(m_expression.getValue(), m_expression);
            	break;
                
            case 6: // less or equal
                ajc$result = attrExprEvaluator.evalLessEqual(m_expression.getValue(), m_expression);
            	break;
                
            case 7: // begins with
                ajc$result = attrExprEvaluator.evalBeginsWith(m_expression.getValue());                
            	break;
                
            case 10: // ends with
                ajc$result = attrExprEvaluator.evalEndsWith(m_expression.getValue());
            	break;
                
            case 8: // contains
                ajc$result = attrExprEvaluator.evalContains(m_expression.getValue());
            	break;
                
            case 9: // does not contain
                ajc$result = attrExprEvaluator.not(attrExprEvaluator.evalContains(m_expression.getValue()));
            	break;
                
            // The assert stops execution only when assertions are enabled; otherwise an unknown
            // code falls through to 0, which is returned and traced like any other result.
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
        	// The returned int is whatever the chosen eval method or not produced; this method
        	// does not inspect or adjust it.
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
    }//evaluate

    /**
     * Fills both descriptors. The strings name evaluate, the constructor and their parameter types
     * and names, so they need editing whenever those signatures change.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SimpleAttrEvaluator.java", SimpleAttrEvaluator.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "evaluate",
                "com.seldevia.fc.client.search.impl.rater.eval.SimpleAttrEvaluator",
                "com.seldevia.fc.client.search.impl.rater.eval.TextEntry", "textEntry", "", "int"), 29);
        ajc$tjp_1 = factory.makeSJP("initialization",
                factory.makeConstructorSig("4", "com.seldevia.fc.client.search.impl.rater.eval.SimpleAttrEvaluator",
                "com.seldevia.fc.client.search.impl.rater.eval.AttrExprEvaluator:com.seldevia.fc.client.search.IDfSimpleAttrExpression",
                "attrExprEvaluator:expression", ""), 24);
    }
    
}
