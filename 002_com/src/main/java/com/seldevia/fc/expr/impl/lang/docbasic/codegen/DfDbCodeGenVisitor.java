/*
 * Generates instruction code for a parsed Docbasic expression by walking its tree as a visitor,
 * with the DfDbCodeGenState passed as data holding the instruction lists and a stack of substates.
 * A parent node pushes a substate (operator, identifier, index, call or argument), visits its
 * children so they fill it in or emit operand code, then pops it and emits its own instruction, so
 * operands are generated before the operation that uses them. Built-in calls with variable
 * arguments collect each argument into its own instruction list and later place the lists by the
 * function's argument map, padding omitted arguments with null. Repeating attributes are read
 * through array methods, and a special index wraps the enclosing relational expression in a
 * prologue and epilogue. Most visits catch a DfDbCodeGenException, stamp it with the node's line
 * and column and rethrow it.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.expr.impl.codegen.IDfBranchInstr;
import com.seldevia.fc.expr.impl.codegen.IDfCodeGenerator;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.expr.impl.codegen.IDfInstrListHandlePair;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAddOp;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAdditive;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAlias;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAnd;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbArgList;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAttr;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbBool;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbCall;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbConcat;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbConstant;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbDate;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbExp;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbFloat;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIDiv;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbId;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndex;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndexed;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbInt;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIs;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIsNot;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbLike;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbMod;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbMult;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbMultOp;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbNot;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbNull;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbObjComp;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbOr;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRelOp;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRelational;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRoot;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbString;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbUnary;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXor;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXorOp;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserTreeConstants;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.Node;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.SimpleNode;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.Token;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInInfo;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeException;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant;

import java.util.Date;
import java.util.Iterator;

/**
 * Each visit casts its data argument to DfDbCodeGenState, so the whole walk must be started with
 * the state for the expression being compiled.
 */
final class DfDbCodeGenVisitor implements DfDocbasicParserVisitor, IDfDbCodeGenConstants, DfDocbasicParserTreeConstants
{
    DfDbCodeGenVisitor()
    {
    }

    /**
     * Must be called before visiting any tree with an argument list or a variable-argument indexed
     * call, because those paths create argument states and instruction-list arrays through
     * m_codeGen.
     */
    public void setCodeGenerator(IDfCodeGenerator codeGen)
    {
        m_codeGen = codeGen;
    }

    @Override
    public Object visit(SimpleNode node, Object data)
    {
        return null;
    }

    public Object visit(DfDbRoot node, Object data)
    {
        // The root must hold exactly one child expression; otherwise EXPR_MUST_EVAL_TO_SINGLE_BOOL
        // is thrown before any code is emitted.
        verifySingleChild(node);
        node.childrenAccept(this, data);
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        // Setup code, the return and the block-local fixup are added only after the whole
        // expression has been generated, in this order.
        state.addSetupCode();
        state.generateReturn();
        state.fixupBlockLocals();
        return data;
    }

    public Object visit(DfDbXor node, Object data)
    {
        return visitOpNode(node, data);
    }

    public Object visit(DfDbOr node, Object data)
    {
        // The type is set to 11 before the operands are visited; because the instruction kind is
        // fixed, no DfDbOpState is pushed.
        node.setType(11);
        return visitSimpleOpNode(node, data, 23);
    }

    public Object visit(DfDbAnd node, Object data)
    {
        node.setType(11);
        return visitSimpleOpNode(node, data, 24);
    }

    public Object visit(DfDbNot node, Object data)
    {
        // Generated as a unary operation; the result takes the type of its single operand, which
        // is known only after that operand has been visited.
        Object retval = visitSimpleOpNode(node, data, 25, true);
        node.setType(((SimpleNode) node.jjtGetChild(0)).getType());
        return retval;
    }

    public Object visit(DfDbObjComp node, Object data)
    {
        node.setType(11);
        // Uses the op-state path because the operator comes from a child Like, Is or IsNot node,
        // which writes its kind into the pushed DfDbOpState.
        return visitOpNode(node, data, false);
    }

    public Object visit(DfDbLike node, Object data)
    {
        try
        {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            // Relies on the enclosing node having pushed a DfDbOpState, as visitOpNode does; the
            // kind is set before this node's own children are visited.
            DfDbOpState opState = (DfDbOpState) state.getTopSubState();
            opState.setOpKind(26);
            node.childrenAccept(this, data);
        }
        catch (DfDbCodeGenException cge)
        {
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbIs node, Object data)
    {
        try
        {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            // Same contract as the Like visit; only the operator kind differs.
            DfDbOpState opState = (DfDbOpState) state.getTopSubState();
            opState.setOpKind(27);
            node.childrenAccept(this, data);
        }
        catch (DfDbCodeGenException cge)
        {
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbIsNot node, Object data)
    {
        try
        {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            // Same contract as the Like visit; only the operator kind differs.
            DfDbOpState opState = (DfDbOpState) state.getTopSubState();
            opState.setOpKind(1001);
            node.childrenAccept(this, data);
        }
        catch (DfDbCodeGenException cge)
        {
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbRelational node, Object data)
    {
        Object retval = null;
        try
        {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            IDfInstrHandle ihEnd = null;
            node.setType(11);
            // The relational info is pushed before the operands are visited and popped right after
            // them, so the special indices read from it belong to this comparison;
            // handleRepeatingAttr is where such an index is appended.
            state.pushRelationalInfo(new DfDbRelationalInfo(state));
            state.startBlock();
            retval = visitOpNode(node, data);
            DfDbRelationalInfo relInfo = state.popRelationalInfo();
            // The NOP gives the expression a fixed last instruction, whose handle ihEnd is the
            // point where each epilogue is inserted.
            state.generateNOP();
            IDfInstrHandle ihExpr = relInfo.getHandleOfFirstInstrInExpr();
            ihEnd = state.getEndOfTopInstrList();
            // At most one special index per relational expression is accepted; two or more fail
            // with TOO_MANY_SPECIAL_INDICES.
            if(relInfo.getNumSpecialIndices() > 1)
                throw new DfDbCodeGenException("TOO_MANY_SPECIAL_INDICES");
            // Wrap the expression in a loop over each special index: the prologue goes before
            // the expression, the epilogue after it, and the prologue branch jumps to the epilogue.
            for(Iterator it = relInfo.getSpecialIndices(); it.hasNext();)
            {
                DfDbSpecialIndex si = (DfDbSpecialIndex)it.next();
                IDfInstrListHandlePair prolog = state.generateSpecialPrologue(si);
                IDfInstrListHandlePair epilog = state.generateSpecialEpilogue(si, ihExpr);
                // ihExpr moves to the start of the inserted prologue, so the prologue now heads
                // the expression.
                ihExpr = state.insertInstrs(prolog.getList(), ihExpr);
                state.insertInstrs(epilog.getList(), ihEnd);
                IDfInstrHandle ih = prolog.getHandle();
                IDfBranchInstr bi = ih.getBranchInstruction();
                // The prologue's branch is retargeted at the epilogue's handle, which exists only
                // once both pieces have been generated.
                bi.setTarget(epilog.getHandle());
            }

            // The block opened before the operands is closed after any loop has been inserted, and
            // also when there is no special index.
            state.endBlock();
        }
        catch (DfDbCodeGenException cge)
        {
            cge.setLineColumn(node);
            throw cge;
        }
        return retval;
    }

    public Object visit(DfDbConcat node, Object data)
    {
        return visitSimpleOpNode(node, data, 52);
    }

    public Object visit(DfDbAdditive node, Object data)
    {
        return visitOpNode(node, data);
    }

    public Object visit(DfDbMod node, Object data)
    {
        return visitSimpleOpNode(node, data, 28);
    }

    public Object visit(DfDbIDiv node, Object data)
    {
        return visitSimpleOpNode(node, data, 67);
    }

    public Object visit(DfDbMult node, Object data)
    {
        return visitOpNode(node, data);
    }

    public Object visit(DfDbExp node, Object data)
    {
        return visitSimpleOpNode(node, data, 51);
    }

    public Object visit(DfDbAlias node, Object data)
    {
        StringBuffer b = new StringBuffer(128);
        // Aliases are always rejected; the message joins the first child's token and the token of
        // the second child's first child with a dot, e.g. t.name.
        SimpleNode child1 = (SimpleNode) node.jjtGetChild(0);
        SimpleNode child2 = (SimpleNode) node.jjtGetChild(1);
        child2 = (SimpleNode) child2.jjtGetChild(0);
        b.append(child1.getToken().image).append('.').append(child2.getToken().image);
        DfDbCodeGenException e = new DfDbCodeGenException("ALIASES_NOT_SUPPORTED2", b
                .toString());
        e.setLineColumn(node);
        throw e;
    }

    public Object visit(DfDbIndexed node, Object data)
    {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        // The pushed DfDbIndexedState is filled by the children (name from the Id child, index
        // from the Index or Int child) and popped by exactly one of the two branches below.
        state.pushSubState(new DfDbIndexedState());
        try
        {
            SimpleNode idxChild = (SimpleNode) node.jjtGetChild(0);
            DfDbBuiltInInfo info = state.getFunctionInfo(idxChild.getToken().image);
            DfDbIndexedState idxState;
            // A built-in with variable arguments written like an indexed attribute, e.g. f(x),
            // takes the optional-argument path, which visits the parenthesised expression as the
            // call's single argument.
            if(info != null && info.hasVariableArgs())
                idxState = handleIndexedAsOptionalArgCall(idxChild, data, node, info, state);
            else
            {
                node.childrenAccept(this, data);
                idxState = (DfDbIndexedState) state.popSubState();
            }
            // With type 11 the node is generated as a one-argument built-in call; any other type
            // is handled as an attribute read.
            if(idxState.getType() == 11)
                generateBuiltInCall(state, idxState, 1);
            else
                handleIndexedAsAttr(idxState, node, state);
        }
        catch (DfDbCodeGenException cge)
        {
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbCall node, Object data)
    {
        try
        {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            // The DfDbCallState receives the function from the Id child and the argument count
            // from the ArgList child before the call is generated.
            state.pushSubState(new DfDbCallState());
            node.childrenAccept(this, data);
            DfDbCallState callState = (DfDbCallState) state.popSubState();
            generateBuiltInCall(state, callState, callState.getNumArgs());
        }
        catch (DfDbCodeGenException cge)
        {
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbAttr node, Object data)
    {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        try
        {
            // Check type 2 makes the Id visit resolve the name as either an attribute or a
            // function; with any other check type only a function lookup is done.
            state.pushSubState(new DfDbIdState(2));
            node.childrenAccept(this, data);
            DfDbIdState idState = (DfDbIdState) state.popSubState();
            // A built-in named without parentheses is a call with no arguments
            if(idState.getType() == 11)
                generateBuiltInCall(state, idState, 0);
        }
        catch (DfDbCodeGenException cge)
        {
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbArgList node, Object data)
    {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        // The DfDbCallState pushed by the Call visit, already filled by the Id child, supplies the
        // function info given to each argument state.
        DfDbCallState callState = (DfDbCallState) state.getTopSubState();
        DfDbBuiltInInfo builtinInfo = callState.getBuiltInInfo();
        try
        {
            int nChildren = node.jjtGetNumChildren();
            // With variable arguments each argument is generated into its own instruction list, so
            // generateBuiltInCall can later place it by the argument map.
            if(callState.hasVariableArgs())
            {
                IDfInstrList instrLists[] = m_codeGen.createInstrListArray(nChildren);
                for(int i = 0; i < nChildren; i++)
                {
                    DfDbArgState argState = new DfDbArgState(true, m_codeGen, i, builtinInfo);
                    state.pushSubState(argState);
                    node.jjtGetChild(i).jjtAccept(this, data);
                    // Each argument state is popped right after its child, so the next argument
                    // gets a fresh state and the call state is back on top when the loop ends.
                    state.popSubState();
                    instrLists[i] = argState.getInstrList();
                }

                callState.setInstrLists(instrLists);
            } else
            {
                for(int i = 0; i < nChildren; i++)
                {
                    DfDbArgState argState = new DfDbArgState(false, m_codeGen, i, builtinInfo);
                    state.pushSubState(argState);
                    node.jjtGetChild(i).jjtAccept(this, data);
                    state.popSubState();
                }

            }
            // The count is the number of written arguments, which generateBuiltInCall checks
            // against the function's legal range.
            callState.setNumArgs(node.jjtGetNumChildren());
        }
        catch (DfDbCodeGenException cge)
        {
            cge.setLineColumn(node);
            throw cge;
        }
        return null;
    }

    public Object visit(DfDbUnary node, Object data)
    {
        return visitOpNode(node, data, true);
    }

    public Object visit(DfDbMultOp node, Object data)
    {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        DfDbOpState opState = (DfDbOpState) state.getTopSubState();
        try
        {
            int opKind = -1;
            // Only the first character of the operator token is examined; any character other than
            // '*' or '/' throws BAD_MULT_OP.
            char cOp = node.getToken().image.charAt(0);
            if(cOp == '*')
                opKind = 53;
            else
            if(cOp == '/')
                opKind = 66;
            else
                throw new DfDbCodeGenException("BAD_MULT_OP", node.getToken().image);
            opState.setOpKind(opKind);
        }
        catch (DfDbCodeGenException cge)
        {
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbAddOp node, Object data)
    {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        DfDbOpState opState = (DfDbOpState) state.getTopSubState();
        try
        {
            int opKind = -1;
            // Only the first character of the operator token is examined; any character other than
            // '+' or '-' throws BAD_ADD_OP.
            char cOp = node.getToken().image.charAt(0);
            if(cOp == '+')
                opKind = 57;
            else
            if(cOp == '-')
                opKind = 56;
            else
                throw new DfDbCodeGenException("BAD_ADD_OP", node.getToken().image);
            opState.setOpKind(opKind);
        }
        catch (DfDbCodeGenException cge)
        {
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbRelOp node, Object data)
    {
        try
        {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            // The kind goes into the DfDbOpState pushed by visitOpNode for the enclosing
            // Relational node; an image that isn't one of the six comparison tokens throws
            // BAD_REL_OP.
            DfDbOpState opState = (DfDbOpState) state.getTopSubState();
            int opKind = -1;
            final String image = node.getToken().image;
            if(image == "=")
                opKind = 58;
            else
            if(image == "<>")
                opKind = 59;
            else
            if(image == "<")
                opKind = 60;
            else
            if(image == ">")
                opKind = 61;
            else
            if(image == "<=")
                opKind = 62;
            else
            if(image == ">=")
                opKind = 63;
            else
                throw new DfDbCodeGenException("BAD_REL_OP", image);
            opState.setOpKind(opKind);
        }
        catch (DfDbCodeGenException cge)
        {
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbXorOp node, Object data)
    {
        try
        {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            // XOR, EQV and IMP each set their own kind on the enclosing DfDbOpState; any other
            // image throws BAD_XOR_OP.
            DfDbOpState opState = (DfDbOpState) state.getTopSubState();
            final String image = node.getToken().image;
            if(image == "XOR")
                opState.setOpKind(20);
            else
            if(image == "EQV")
                opState.setOpKind(21);
            else
            if(image == "IMP")
                opState.setOpKind(22);
            else
                throw new DfDbCodeGenException("BAD_XOR_OP", image);
        }
        catch (DfDbCodeGenException cge)
        {
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbIndex node, Object data)
    {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        DfDbIndexedState idxState = (DfDbIndexedState) state.getTopSubState();
        // The index is stored as raw token text; handleRepeatingAttr later asks the state whether
        // it is special, first or last.
        idxState.setIndex(node.getToken().image);
        return data;
    }

    public Object visit(DfDbId node, Object data)
    {
        try
        {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            DfDbIdState idState = (DfDbIdState) state.getTopSubState();
            final String image = node.getToken().image;
            idState.setIdName(image);
            // Check type 2 is set by the Attr visit; getIdInfo then resolves the name and sets the
            // type that decides the branches below.
            if(idState.getCheckType() == 2)
            {
                state.getIdInfo(idState);
                if(idState.getType() == 12)
                {
                    IDfAttr attr = idState.getAttrInfo();
                    SimpleNode parentNode = node.getParent();
                    SimpleNode gpNode = parentNode.getParent();
                    int pid = parentNode.getId();
                    // gpid is -1 when the parent has no parent, so the argument-list test below
                    // cannot match.
                    int gpid = gpNode != null ? gpNode.getId() : -1;
                    // A repeating attribute must appear directly inside an Indexed node; a bare
                    // use throws NO_INDEX_ON_REPEATING_ATTR.
                    if(attr.isRepeating())
                    {
                        if(pid != JJTINDEXED)
                            throw new DfDbCodeGenException("NO_INDEX_ON_REPEATING_ATTR", image);
                    } else
                    if(pid == JJTATTR && gpid == JJTARGLIST)
                    {
                        // The Id's own state is popped briefly so the argument state beneath it
                        // can be checked, then pushed back so the Attr visit still pops the right
                        // state.
                        DfDbSubState topSubState = state.popSubState();
                        DfDbArgState argState = (DfDbArgState) state.getTopSubState();
                        if(argState.getArgType() == T_ARRAY)
                            throw new DfDbCodeGenException("ARRAY_TYPE_EXPECTED",
                                    argState.getFunctionName(), argState.getArgNumber());
                        state.pushSubState(topSubState);
                    }
                    // The attribute is registered as a local and its value loaded, so the value
                    // becomes the operand.
                    int localIdx = state.appendAttrName(idState.getAttrInfo());
                    state.generateLoadLocalObject(localIdx, false);
                } else
                if(idState.getType() != 11)
                    throw new DfDbCodeGenException("ID_NOT_ATTR_OR_FUNCTION", image);
            } else
            {
                // Outside check type 2 the name can only resolve to a function.
                idState.setBuiltInInfo(state.getFunctionInfo(image));
                if(idState.getType() != 11)
                    throw new DfDbCodeGenException("ID_NOT_ATTR_OR_FUNCTION", image);
            }
        }
        catch (DfDbCodeGenException cge)
        {
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbInt node, Object data)
    {
        try
        {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            DfDbSubState subState = state.getTopSubState();
            String strImg = node.getToken().image;
            String error = null;
            // l keeps the parsed value after the try so the indexed case below can use it; isInt
            // records whether an integer was pushed, and error holds the key of any overflow.
            long l = 0L;
            int radix = 10, start = 0, end = strImg.length();
            boolean isInt = false;
            // A leading '&' marks a radix prefix whose second character picks the base, and both
            // characters are skipped, e.g. &H1F parses "1F" in base 16 to 31.
            if(strImg.charAt(0) == '&')
            {
                start += 2;
                char c = strImg.charAt(1);
                radix = getRadix(c, strImg);
            }
            // A trailing '%' or '&' is a type suffix dropped before parsing; c keeps it for the
            // size checks, e.g. &HFF& parses "FF".
            char c = strImg.charAt(end - 1);
            if(c == '%' || c == '&')
                end--;
            strImg = strImg.substring(start, end);
            try
            {
                // For example &HFFFFFFFF parses to 4294967295, which the next step turns into -1.
                l = Long.parseLong(strImg, radix);
                // Octal/hex literals in the unsigned 32-bit range are taken as signed 32-bit values
                if(radix != 10 && l >= 2147483648L && l <= 4294967295L)
                    l |= 0xFFFFFFFF00000000L;
                // Without a suffix the value is pushed as a short if it fits the integer range,
                // else as an int if it fits the long range; '%' allows only the first case and '&'
                // only the second, and a suffixed value that fits neither reports INTEGER_OVERFLOW
                // or LONG_OVERFLOW.
                if(c != '&' && DfDbRuntimeUtil.fitsInDbInteger(l))
                {
                    state.pushVariant((short)l);
                    isInt = true;
                } else
                if(c != '%' && DfDbRuntimeUtil.fitsInDbLong(l))
                {
                    state.pushVariant((int)l);
                    isInt = true;
                } else
                if(c == '%')
                    error = "INTEGER_OVERFLOW";
                else
                if(c == '&')
                    error = "LONG_OVERFLOW";
            }
            catch(NumberFormatException nfe)
            {
                isInt = false;
            }
            // An unsuffixed value too big for both ranges, or text Long.parseLong rejects, is
            // retried as a double; if that parse also fails the key is DOUBLE_OVERFLOW.
            if(!isInt && error == null)
            {
                try
                {
                    double d = Double.parseDouble(strImg);
                    state.pushVariant(d);
                }
                catch(NumberFormatException nfe)
                {
                    error = "DOUBLE_OVERFLOW";
                }
            }
            // The message carries the digits without prefix or suffix.
            if(error != null)
                throw new DfDbCodeGenException(error, strImg);
            // An integer directly under an Indexed node is also recorded as its numeric index; on
            // the optional-argument path the top state is a DfDbArgState, so the failed cast is
            // tolerated, while any other state throws UNEXPECTED_SUBSTATE.
            if(isInt && node.getParent().getId() == JJTINDEXED)
                try
                {
                    ((DfDbIndexedState)subState).setNumericIndex((int) l);
                }
                catch(ClassCastException cce)
                {
                    if(!(subState instanceof DfDbArgState))
                        throw new DfDbCodeGenException("UNEXPECTED_SUBSTATE", new Object[] {
                            "DfDbIndexedState", subState.getClass().getName()
                        });
                }
        }
        catch (DfDbCodeGenException cge)
        {
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    private int getRadix(char c, final String image)
    {
        // O gives base 8 and H gives base 16; any other letter throws with the whole literal.
        if(c == 'O')
            return 8;
        if(c == 'H')
            return 16;
        else
            throw new DfDbCodeGenException("UNEXPECTED_CHAR_IN_NUMBER", image);
    }

    public Object visit(DfDbFloat node, Object data)
    {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        String image = node.getToken().image;
        final int end = image.length();
        char c = image.charAt(end - 1);
        int descopedEnd = end;
        // A trailing '!' or '#' is a type suffix dropped before parsing; '!' requires the single
        // range and pushes a float, e.g. 2.5! pushes 2.5f, while '#' or no suffix pushes a double.
        if(c == '!' || c == '#')
            descopedEnd--;
        String error = null;
        String strImg = image.substring(0, descopedEnd);
        try
        {
            double d = Double.parseDouble(strImg);
            if(c == '!')
                if(!DfDbRuntimeUtil.fitsInDbSingle(d))
                    error = "SINGLE_OVERFLOW";
                else
                    state.pushVariant((float) d);
            else
                state.pushVariant(d);
        }
        catch(NumberFormatException nfe)
        {
            error = "DOUBLE_OVERFLOW";
        }
        // The error message uses the literal with its suffix.
        if(error != null)
            throw new DfDbCodeGenException(error, image);
        else
            return data;
    }

    public Object visit(DfDbString node, Object data)
    {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        String image = node.getToken().image;
        // Drops the enclosing quotes and turns each doubled quote into one, e.g. the literal "say
        // ""hi""" becomes say "hi".
        image = image.substring(1, image.length() - 1);
        String str = image.replaceAll("\"\"", "\"");
        state.pushVariant(str);
        return data;
    }

    public Object visit(DfDbDate node, Object data)
    {
        try
        {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            // parseDate converts the literal during generation, so a malformed date is reported
            // with this node's position.
            Date d = parseDate(node.getToken());
            state.pushVariant(d);
        }
        catch (DfDbCodeGenException cge)
        {
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbNull node, Object data)
    {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        state.pushVariantNull();
        return data;
    }

    public Object visit(DfDbBool node, Object data)
    {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        final String image = node.getToken().image;
        boolean value;
        if(image == "TRUE")
            value = true;
        else
        if(image == "FALSE")
            value = false;
        else
            throw new DfDbCodeGenException("UNEXPECTED_BOOLEAN_TOKEN", image);
        state.pushVariant(value);
        return data;
    }

    public Object visit(DfDbConstant node, Object data)
    {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        final String image = node.getToken().image;
        // PI pushes Math.PI, each EB name pushes its own fixed integer, and EMPTY and NOTHING use
        // dedicated pushes; any other image throws UNHANDLED_CONSTANT.
        if(image == "PI")
            state.pushVariant(Math.PI);
        else
        if(image == "EBBOOLEAN")
            state.pushVariant(11);
        else
        if(image == "EBCURRENCY")
            state.pushVariant(6);
        else
        if(image == "EBDATAOBJECT")
            state.pushVariant(13);
        else
        if(image == "EBDATE")
            state.pushVariant(7);
        else
        if(image == "EBEMPTY")
            state.pushVariant(0);
        else
        if(image == "EBERROR")
            state.pushVariant(10);
        else
        if(image == "EBINTEGER")
            state.pushVariant(2);
        else
        if(image == "EBLONG")
            state.pushVariant(3);
        else
        if(image == "EBNULL")
            state.pushVariant(1);
        else
        if(image == "EBOBJECT")
            state.pushVariant(9);
        else
        if(image == "EBSINGLE")
            state.pushVariant(4);
        else
        if(image == "EBDOUBLE")
            state.pushVariant(5);
        else
        if(image == "EBSTRING")
            state.pushVariant(8);
        else
        if(image == "EBVARIANT")
            state.pushVariant(12);
        else
        if(image == "EMPTY")
            state.pushVariantEmpty();
        else
        if(image == "NOTHING")
            state.pushVariantNothing();
        else
            throw new DfDbCodeGenException("UNHANDLED_CONSTANT", image);
        return data;
    }

    private void generateBuiltInCall(DfDbCodeGenState state, DfDbIdState idState, int nArgs)
    {
        DfDbBuiltInInfo info = idState.getBuiltInInfo();
        // The argument map is fetched for the actual count before the supported and count checks,
        // and is used only on the variable-argument path.
        int map[] = info.getArgMap(nArgs);
        if(!info.isSupported())
            throw new DfDbCodeGenException("FUNCTION_NOT_SUPPORTED", idState.getIdName());
        if(!info.isNumArgsLegal(nArgs))
        {
            String errKey = "MISSING_PARAMS";
            // TOO_MANY_PARAMS is chosen only when the count exceeds the maximum; any other illegal
            // count, such as too few, reports MISSING_PARAMS.
            if(info.getMaxArgs() < nArgs)
                errKey = "TOO_MANY_PARAMS";
            throw new DfDbCodeGenException(errKey, idState.getIdName());
        }
        if(idState.hasVariableArgs())
        {
            // Emit the supplied arguments in their mapped positions and null for omitted ones
            int nImplArgs = info.getNumImplArgs(), i = 0, nMapNext = 0;
            // With nImplArgs 3, nArgs 2 and map {0, 2}: slot 0 takes list 0, slot 1 gets a null,
            // slot 2 takes list 1, so the call sees arg0, null, arg1.
            for(; i < nImplArgs; i++)
                if(nMapNext < nArgs && i == map[nMapNext])
                {
                    IDfInstrList il = idState.getInstrList(nMapNext);
                    state.appendInstrs(il);
                    nMapNext++;
                } else
                {
                    state.generateLoadNull();
                }

        }
        // The call instruction follows the padded argument values emitted above.
        state.generateBuiltInCall(idState);
    }

    private boolean generateBuiltinCallFromIndexed(SimpleNode node, DfDbCodeGenState state, DfDbIdState idState) throws DfDbCodeGenException
    {
        // Applies only when the node has more than two children and the third isn't a DfDbIndex;
        // the name is retried as a one-argument built-in, and any generation error is dropped so
        // the method simply returns false.
        boolean retval = false;
        if(node.jjtGetNumChildren() > 2 && node.jjtGetChild(2).getClass() != DfDbIndex.class)
        {
            idState.setBuiltInInfo(state.getFunctionInfo(idState.getIdName()));
            if(idState.getType() == 11)
                try
                {
                    generateBuiltInCall(state, idState, 1);
                    retval = true;
                }
                catch(DfDbCodeGenException e) { }
        }
        return retval;
    }

    private void handleRepeatingAttr(DfDbCodeGenState state, DfDbIndexedState idxState, boolean bUseAsArray)
    {
        String name = idxState.getIdName();
        boolean needArrayAccess = false;
        boolean takesVariantIdx = false;
        // A special string index not used as an array argument is recorded as a loop index and
        // read through its counter local; first and last call array methods without an index, and
        // any other string index adds no array call.
        if(idxState.isStringIndexed())
        {
            if(idxState.isSpecial() && !bUseAsArray)
            {
                needArrayAccess = true;
                DfDbSpecialIndex si = state.appendSpecialIndex(name, idxState.getIndex());
                state.generateLoadLocalInt(si.getCounterIndex(), true);
            }
            else
            if(idxState.isFirst())
                state.generateArrayMethod("first", 0);
            else
            if(idxState.isLast())
                state.generateArrayMethod("last", 0);
        } else
        if(idxState.isNumericIndexed())
        {
            // The numeric index was already pushed as a variant by the Int visit, so getItemAt
            // takes a variant index.
            needArrayAccess = true;
            takesVariantIdx = true;
        }
        if(needArrayAccess)
            state.generateArrayMethod("getItemAt", 1, takesVariantIdx);
    }

    /**
     * Default for operators whose kind comes from an operator child.
     */
    private Object visitOpNode(SimpleNode node, Object data)
    {
        return visitOpNode(node, data, false);
    }

    private Object visitOpNode(SimpleNode node, Object data, boolean bUnary)
    {
        try
        {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            // The op state stays on top while all children are visited, so operand code is emitted
            // first and the operator child writes the kind; the state is popped before the
            // instruction is emitted.
            state.pushSubState(new DfDbOpState());
            node.childrenAccept(this, data);
            DfDbOpState opState = (DfDbOpState) state.popSubState();
            state.generateOpInstr(opState.getOpKind(), bUnary);
        }
        catch (DfDbCodeGenException cge)
        {
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    private Object visitSimpleOpNode(SimpleNode node, Object data, int kind)
    {
        return visitSimpleOpNode(node, data, kind, false);
    }

    /**
     * For nodes whose instruction kind is fixed by the node type: no substate is pushed, so the
     * children's operand code simply precedes one instruction of the given kind.
     */
    private Object visitSimpleOpNode(SimpleNode node, Object data, int kind, boolean bUnary)
    {
        try
        {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            node.childrenAccept(this, data);
            state.generateOpInstr(kind, bUnary);
        }
        catch (DfDbCodeGenException cge)
        {
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    private void handleIndexedAsAttr(DfDbIndexedState idxState, DfDbIndexed node, DfDbCodeGenState state)
    {
        // A non-repeating attribute with an index is an error unless it can be generated as a
        // built-in call; the message shows it as name(index).
        if(!idxState.getAttrInfo().isRepeating())
        {
            if(!generateBuiltinCallFromIndexed(node, state, idxState))
            {
                String strIndexedAttr = idxState.getIdName() + "(" + idxState.getIndex()
                        + ")";
                throw new DfDbCodeGenException("INDEX_INTO_NONREPEATING_ATTR", strIndexedAttr);
            }
        } else
        {
            boolean bUseAsArray = false;
            // Inside an argument list the index must agree with the parameter: a special index is
            // allowed only for an array parameter and then passes the whole array, while any other
            // index given for an array parameter throws ARRAY_TYPE_EXPECTED.
            if((node.getParent()).getId() == JJTARGLIST)
            {
                DfDbArgState argState = (DfDbArgState) state.getTopSubState();
                boolean bExpectsArray = argState.getArgType() == T_ARRAY;
                if(idxState.isSpecial())
                    if(!bExpectsArray)
                        throw new DfDbCodeGenException("ARRAY_TYPE_UNEXPECTED",
                                argState.getFunctionName(), argState.getArgNumber());
                    else
                        bUseAsArray = true;
                else
                if(bExpectsArray)
                    throw new DfDbCodeGenException("ARRAY_TYPE_EXPECTED",
                            argState.getFunctionName(), argState.getArgNumber());
            }
            handleRepeatingAttr(state, idxState, bUseAsArray);
        }
    }

    private DfDbIndexedState handleIndexedAsOptionalArgCall(SimpleNode idxChild, Object data, DfDbIndexed node, DfDbBuiltInInfo info, DfDbCodeGenState state)
    {
        // Visits the name child with the DfDbIndexedState on top, so the Id visit fills in the
        // function.
        idxChild.jjtAccept(this, data);
        // The second child, the parenthesised expression, is generated as argument 0 into its own
        // instruction list.
        idxChild = (SimpleNode) node.jjtGetChild(1);
        IDfInstrList instrLists[] = m_codeGen.createInstrListArray(1);
        DfDbArgState argState = new DfDbArgState(true, m_codeGen, 0, info);
        state.pushSubState(argState);
        idxChild.jjtAccept(this, data);
        state.popSubState();
        instrLists[0] = argState.getInstrList();
        // This pop removes the DfDbIndexedState pushed by visit(DfDbIndexed), which therefore does
        // not pop it again.
        DfDbIndexedState idxState = (DfDbIndexedState) state.popSubState();
        idxState.setInstrLists(instrLists);
        return idxState;
    }

    private void verifySingleChild(Node node)
    {
        if(node.jjtGetNumChildren() != 1)
            throw new DfDbCodeGenException("EXPR_MUST_EVAL_TO_SINGLE_BOOL");
    }

    private static Date parseDate(Token token)
    {
        Date retval = null;
        String strDate = token.image;
        // Strips the first and last characters, the literal's delimiters, and lets the runtime
        // parse the rest; a runtime failure becomes UNSUPPORTED_DATE_FORMAT with the full token.
        strDate = strDate.substring(1, strDate.length() - 1);
        try
        {
            DfDbDateVariant dv = (DfDbDateVariant) DfDbVariant.createDateVariant(strDate).toDate();
            retval = dv.getJavaDate();
        }
        catch (DfDbRuntimeException e)
        {
            throw new DfDbCodeGenException("UNSUPPORTED_DATE_FORMAT", token.image);
        }
        return retval;
    }

    void checkDivideByZero(SimpleNode node, int childNum, int childDenom)
    {
        // Only the denominator child's token text is checked: a number equal to zero, or FALSE in
        // any case, counts as zero, while other text, such as an identifier, becomes -1 and
        // passes.
        Token t = ((SimpleNode)node.jjtGetChild(childDenom)).getToken();
        if(t != null)
        {
            String strImage;
            if((strImage = t.image) != null)
            {
                double d = -1;
                try
                {
                    d = Double.parseDouble(strImage);
                }
                catch(NumberFormatException nfe)
                {
                    d = strImage.equalsIgnoreCase("FALSE") ? 0 : -1;
                }
                if(d == 0)
                {
                    // Division by zero is reported only when the numerator is also a literal
                    // (integer, float, boolean or date), e.g. 5 / 0; any other numerator is left
                    // alone.
                    int numId = ((SimpleNode)node.jjtGetChild(childNum)).getId();
                    if(numId == JJTINT ||
                       numId == JJTFLOAT ||
                       numId == JJTBOOL ||
                       numId == JJTDATE)
                        throw new DfDbCodeGenException("DIVISION_BY_ZERO");
                }
            }
        }
    }

    /**
     * Set through setCodeGenerator; it creates instruction-list arrays and is passed to each
     * DfDbArgState.
     */
    private IDfCodeGenerator m_codeGen;
}
