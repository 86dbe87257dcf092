/*
 * Turns a Docbasic expression string into a parse result that holds an instruction list and a
 * maximum locals count. The typed parseExpr parses the text with DfDocbasicParser into a tree. It
 * then walks the tree with DfDbCodeGenVisitor, carrying a DfDbCodeGenState built from the context,
 * a helper from createCodeGenHelper and the expected return type. Parser and generator failures
 * reach callers wrapped in DfExprCodeGenException. Every method also reports to TracingAspect when
 * the tracing guard is on, using static join-point descriptors built once when the class loads.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.IDfCodeGenContext;
import com.seldevia.fc.expr.impl.codegen.DfParseResult;
import com.seldevia.fc.expr.impl.codegen.IDfCodeGenContextInternal;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.expr.impl.codegen.IDfLangCodeGenerator;
import com.seldevia.fc.expr.impl.codegen.IDfParseResult;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.ParseException;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.SimpleNode;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.ByteArrayInputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Has no instance fields, so each parseExpr call builds its own parser, helper, state and visitor
 * and shares nothing with other calls.
 */
public final class DfDbCodeGenerator implements IDfLangCodeGenerator {

    /**
     * Does no work of its own beyond reporting construction to tracing.
     */
    public DfDbCodeGenerator()
    {
        // Join points are created lazily, only when tracing is active
        JoinPoint joinPoint = null;
        try
        {
            // The guard is checked again at each advice point rather than read once, so whether
            // before and after reports are sent depends on its value at that moment.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // The new instance is passed as both the executing object and the target of
                    // the join point.
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable e)
        {
            // Reports the throwable to tracing and rethrows the same object, so callers see the
            // original exception type.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Defaults the return type to BOOLEAN: parseExpr(ctx, "a > 1") behaves exactly like
     * parseExpr(ctx, "a > 1", DfExprReturnType.BOOLEAN). When tracing is on, both this call and
     * the inner typed call are reported.
     */
    public IDfParseResult parseExpr(IDfCodeGenContext codeGenContext, String strExpr)
        throws DfExprCodeGenException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(parseExprJp, this, this, codeGenContext, strExpr);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfParseResult parseResult = parseExpr(codeGenContext, strExpr, DfExprReturnType.BOOLEAN);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(parseExprJp, this, this, codeGenContext, strExpr);
                }
                // After-returning advice receives the result object, so tracing can record what
                // was produced.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(parseResult, joinPoint);
            }
            return parseResult;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(parseExprJp, this, this, codeGenContext, strExpr);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Requires codeGenContext to implement IDfCodeGenContextInternal. The cast sits outside the
     * inner try, so a wrong context type fails with ClassCastException instead of
     * DfExprCodeGenException. A null strExpr fails the same way with NullPointerException.
     */
    public IDfParseResult parseExpr(IDfCodeGenContext codeGenContext, String strExpr, DfExprReturnType returnType)
        throws DfExprCodeGenException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(parseExprTypedJp, this, this, new Object[] { codeGenContext, strExpr, returnType });
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfParseResult parseResult;
            int maxLocals;
            // The internal view is needed for the helper, the state and the generator passed to
            // the visitor.
            IDfCodeGenContextInternal context = (IDfCodeGenContextInternal)codeGenContext;
            IDfInstrList instrList;
        
            try
            {
                // The expression is converted with the platform default charset and fed to the
                // parser as a byte stream.
                DfDocbasicParser parser = new DfDocbasicParser(new ByteArrayInputStream(strExpr.getBytes()));
                SimpleNode node = parser.parse();
                // Both a validation preference and debug logging for this class must be on before
                // the tree is dumped. This keeps the text walk off the normal path.
                if(shouldLogValidationExprTree() && 
                   DfLogger.isDebugEnabled(getClass()))
                {
                    StringBuffer buffer = new StringBuffer(4096);
                    node.dump("", buffer);
                }
                
                // A fresh helper is made per call from the same context the state receives.
                DfDbCodeGenHelper helper = createCodeGenHelper(context);
                // The state carries the expected return type along with the context and helper for
                // the visitor to use during the walk.
                DfDbCodeGenState state = new DfDbCodeGenState(context, helper, returnType);
                DfDbCodeGenVisitor visitor = new DfDbCodeGenVisitor();
                // The visitor emits through the generator supplied by the context, not one created
                // here.
                visitor.setCodeGenerator(context.getGenerator());
                // Results build up inside the state during the walk, so the instruction list and
                // locals count are read only after jjtAccept returns.
                node.jjtAccept(visitor, state);
                instrList = state.getFinalInstrList();
                maxLocals = state.getMaxLocals();
            
            }
            catch(DfDbCodeGenException codeGenException)
            {
                // Generator failures are wrapped directly. Parser failures below get an extra
                // DfDbParseException layer first.
                throw new DfExprCodeGenException(codeGenException);
            }
            catch(ParseException parseException)
            {
                throw new DfExprCodeGenException(new DfDbParseException(parseException));
            }
            catch(TokenMgrError tokenMgrError)
            {
                // Token-level errors are caught as well, so both syntax and token failures reach
                // callers as DfExprCodeGenException.
                throw new DfExprCodeGenException(new DfDbParseException(tokenMgrError));
            }
            // Built only when parsing and the walk both succeeded.
            parseResult = new DfParseResult(instrList, maxLocals);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(parseExprTypedJp, this, this, new Object[] { codeGenContext, strExpr, returnType });
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(parseResult, joinPoint);
            }
            return parseResult;
        
        }
        catch (Throwable e)
        {
            // Also sees the wrapped DfExprCodeGenException and any unchecked failure such as the
            // cast above. It reports them and rethrows them unchanged.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(parseExprTypedJp, this, this, new Object[] { codeGenContext, strExpr, returnType });
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reads the DfPreferences instance on every call, so a preference change takes effect on the
     * next parse. Either flag is enough: tree=false and all=true gives true.
     */
    private static boolean shouldLogValidationExprTree()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // A static method has no executing object, so both this and target are null in
                    // the join point.
                    joinPoint = Factory.makeJP(shouldLogJp, null, null);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfPreferences preferences = DfPreferences.getInstance();
            boolean shouldLog = preferences.getLogValidationExprTree() || preferences.getLogValidationExprAll();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The boolean is boxed because after-returning advice takes an Object result.
                Object result = Conversions.booleanObject(shouldLog);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(shouldLogJp, null, null);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return shouldLog;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(shouldLogJp, null, null);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds the helper that parseExpr hands to the generation state, one per parse.
     */
    protected DfDbCodeGenHelper createCodeGenHelper(IDfCodeGenContextInternal context)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(createHelperJp, this, this, context);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The helper is bound to the context it is given.
            DfDbCodeGenHelper helper = new DfDbCodeGenHelper(context);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(createHelperJp, this, this, context);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(helper, joinPoint);
            }
            return helper;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(createHelperJp, this, this, context);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds one static descriptor per traced member: kind, name, declaring type, parameter types
     * and names, thrown types and return type. Each method's makeJP call pairs its descriptor with
     * runtime arguments.
     */
    private static void initJoinPoints()
    {
        // The factory records the source file name and owning class that all descriptors share.
        Factory factory = new Factory("DfDbCodeGenerator.java", com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenerator.class);
        parseExprJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parseExpr", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenerator", "com.seldevia.fc.expr.IDfCodeGenContext:java.lang.String", "codeGenContext:strExpr", "com.seldevia.fc.expr.DfExprCodeGenException", "com.seldevia.fc.expr.impl.codegen.IDfParseResult"), 24);
        parseExprTypedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parseExpr", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenerator", "com.seldevia.fc.expr.IDfCodeGenContext:java.lang.String:com.seldevia.fc.expr.DfExprReturnType", "codeGenContext:strExpr:returnType", "com.seldevia.fc.expr.DfExprCodeGenException", "com.seldevia.fc.expr.impl.codegen.IDfParseResult"), 30);
        shouldLogJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "shouldLogValidationExprTree", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenerator", "", "", "", "boolean"), 72);
        createHelperJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createCodeGenHelper", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenerator", "com.seldevia.fc.expr.impl.codegen.ICodeGenContext", "context", "", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenHelper"), 78);
        // The constructor descriptor uses the initialization kind, unlike the method-execution
        // kind used for the methods.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenerator", "", "", ""), 19);
    }

    /**
     * These fields are read by every traced method and must be set before any of them runs.
     */
    private static JoinPoint.StaticPart parseExprJp;
    private static JoinPoint.StaticPart parseExprTypedJp;
    private static JoinPoint.StaticPart shouldLogJp;
    private static JoinPoint.StaticPart createHelperJp;
    private static JoinPoint.StaticPart constructorJp;
    /**
     * Runs at class load, before any instance or static call can use the descriptors.
     */
    static
    {
        initJoinPoints();
    }
}
