/*
 * Turns a character stream into a parse tree in two passes. parse first reads the stream to its
 * end, and tokenize links all tokens into one list ending in EOF. The descent methods then walk
 * that list through m_token, which is the only state they share. Each precedence level is one
 * method that calls the next tighter level for its operands, so control runs from expr down to
 * primary and back, building nodes bottom-up through node and leaf. Lexical faults surface as
 * TokenMgrError and grammar faults as ParseException.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Parser for Docbasic expressions. It reads the whole input into tokens of the kinds in
 * DfDocbasicParserConstants, then builds the parse tree by recursive descent, one node class per
 * id in DfDocbasicParserTreeConstants. Operators bind from loosest to tightest: Xor/Eqv/Imp, Or,
 * And, Not, Is, the comparisons and Like, &amp;, + and -, Mod, \, * and /, unary + and -, ^.
 * Binary operators group to the left; an operator node whose operator is told by a child holds
 * the left operand, the operator node and the right operand. The images of operators and
 * keywords are the interned upper-case texts, so they can be compared by reference.
 */
public class DfDocbasicParser implements DfDocbasicParserConstants, DfDocbasicParserTreeConstants
{
    /**
     * The reader is built without a charset, so the bytes are decoded with the platform default.
     */
    private final Reader m_reader;
    /** The last token consumed; its next token is the one being looked at. */
    private Token m_token;

    public DfDocbasicParser(InputStream stream)
    {
        m_reader = new InputStreamReader(stream);
    }

    /**
     * Parses the whole input as one expression and returns the root node.
     */
    public SimpleNode parse() throws ParseException
    {
        // A blank token stands before the first real one, so next() always looks at m_token.next
        // and consume() just advances.
        m_token = new Token();
        m_token.next = tokenize(readAll());
        SimpleNode root = new DfDbRoot(this, JJTROOT);
        root.jjtOpen();
        add(root, expr());
        // Trailing input is an error: "1 2" parses 1, then finds INT where EOF is required and
        // throws ParseException.
        expect(EOF);
        root.jjtClose();
        return root;
    }

    // ******* Lexer *******************

    private String readAll()
    {
        StringBuffer buf = new StringBuffer(256);
        char[] cc = new char[1024];
        try
        {
            // Reads in 1024-char chunks until read signals end of stream, so the whole text is
            // held in memory before any token is made.
            for (int n; (n = m_reader.read(cc)) > 0;)
                buf.append(cc, 0, n);
        }
        catch (IOException ioe)
        {
            // An I/O failure becomes an unchecked TokenMgrError, so parse declares only
            // ParseException.
            throw new TokenMgrError(ioe.toString(), TokenMgrError.STATIC_LEXER_ERROR);
        }
        return buf.toString();
    }

    /** Returns the first of the linked tokens of the text; the last one is EOF. */
    private Token tokenize(String s)
    {
        Token first = null;
        Token last = null;
        // line and col are 1-based and follow i. Only '\n' starts a new line, so a '\r' counts as
        // one column.
        int line = 1;
        int col = 1;
        int i = 0;
        int len = s.length();
        while (true)
        {
            // Only space, tab, CR and LF are skipped. Any other char starts a token or fails as an
            // unknown operator.
            while (i < len && " \t\r\n".indexOf(s.charAt(i)) >= 0)
            {
                if (s.charAt(i) == '\n')
                {
                    line++;
                    col = 1;
                }
                else
                    col++;
                i++;
            }
            Token t = new Token();
            t.beginLine = line;
            t.beginColumn = col;
            int start = i;
            // At end of input an EOF token is made at the current position; it ends both the list
            // and the loop.
            if (i >= len)
            {
                t.kind = EOF;
                t.image = "";
            }
            else
            {
                char c = s.charAt(i);
                // A doubled quote inside does not end the literal: "a""b" is one STRING token. The
                // image keeps the outer quotes and the doubled quote as written.
                if (c == '"')
                {
                    i++;
                    while (true)
                    {
                        // Input that ends before the closing quote is a lexical error flagged as
                        // end of file, carrying the text read so far.
                        if (i >= len)
                            throw lexError(true, line, col + (i - start), s.substring(start, i), ' ');
                        if (s.charAt(i) == '"')
                        {
                            if (i + 1 < len && s.charAt(i + 1) == '"')
                                i += 2;
                            else
                                break;
                        }
                        else
                            i++;
                    }
                    i++;
                    t.kind = STRING;
                    t.image = s.substring(start, i);
                }
                else if (c == '#')
                {
                    // Everything up to the next '#' is taken unchecked, e.g. #abc# is one DATE
                    // token. A missing closing '#' is an end-of-file error.
                    int end = s.indexOf('#', i + 1);
                    if (end < 0)
                        throw lexError(true, line, col, s.substring(start), ' ');
                    i = end + 1;
                    t.kind = DATE;
                    t.image = s.substring(start, i);
                }
                else if (Character.isDigit(c) || (c == '.' && i + 1 < len && Character.isDigit(s.charAt(i + 1))))
                {
                    i = scanNumber(s, i, t);
                }
                else if (c == '&' && i + 2 < len && "HhOo".indexOf(s.charAt(i + 1)) >= 0
                    && Character.digit(s.charAt(i + 2), 16) >= 0)
                {
                    // '&', then H or O, then a hex digit starts a hex or octal integer. Example:
                    // "&hFF&" scans F and F, takes the trailing '&' as suffix, and gives INT
                    // "&HFF&".
                    int radix = Character.toUpperCase(s.charAt(i + 1)) == 'H' ? 16 : 8;
                    i += 2;
                    while (i < len && Character.digit(s.charAt(i), radix) >= 0)
                        i++;
                    if (i < len && (s.charAt(i) == '%' || s.charAt(i) == '&'))
                        i++;
                    t.kind = INT;
                    t.image = s.substring(start, i).toUpperCase();
                }
                else if (Character.isLetter(c) || c == '_')
                {
                    // Identifiers start with a letter or '_' and may end in one '$', e.g. "Left$".
                    // An ID keeps the case it was written in.
                    while (i < len && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_'))
                        i++;
                    if (i < len && s.charAt(i) == '$')
                        i++;
                    t.image = s.substring(start, i);
                    // Keywords match in any case. keywordKind also returns CONSTANT for named
                    // constants such as PI, and their images are upper-cased too.
                    t.kind = keywordKind(t.image.toUpperCase());
                    if (t.kind != ID)
                        t.image = t.image.toUpperCase().intern();
                }
                else
                {
                    // Two-char operators are tried first, so "<=" is not split into "<" and "=".
                    // op2 is formed only when two chars are left in the text.
                    String op2 = i + 1 < len ? s.substring(i, i + 2) : "";
                    if (op2.equals("<>") || op2.equals("<=") || op2.equals(">="))
                        i += 2;
                    else
                        i++;
                    t.image = s.substring(start, i).intern();
                    t.kind = operatorKind(t.image);
                    // A char that matches no operator, such as '@' or ';', is a lexical error at
                    // its own position.
                    if (t.kind < 0)
                        throw lexError(false, line, col, "", c);
                }
            }
            // col moves past the token, so endColumn is the column of its last char. EOF, of
            // length 0, gets an endColumn one below its beginColumn.
            col += i - start;
            t.endLine = line;
            t.endColumn = col - 1;
            if (first == null)
                first = t;
            else
                last.next = t;
            last = t;
            // Tokens are appended in text order, and the list is returned as soon as EOF is
            // linked, so exactly one EOF ends it.
            if (t.kind == EOF)
                return first;
        }
    }

    /** Reads an integer or floating point literal with its optional type suffix. */
    private static int scanNumber(String s, int i, Token t)
    {
        int start = i;
        int len = s.length();
        boolean isFloat = false;
        while (i < len && Character.isDigit(s.charAt(i)))
            i++;
        // A '.' makes the literal FLOAT even with no digits after it, e.g. "3.".
        if (i < len && s.charAt(i) == '.')
        {
            isFloat = true;
            i++;
            while (i < len && Character.isDigit(s.charAt(i)))
                i++;
        }
        // The exponent is taken only if a digit follows E or its sign. Otherwise i stays before
        // the E, so "2E" yields INT "2" and the E starts an identifier.
        if (i < len && (s.charAt(i) == 'E' || s.charAt(i) == 'e'))
        {
            int j = i + 1;
            if (j < len && (s.charAt(j) == '+' || s.charAt(j) == '-'))
                j++;
            if (j < len && Character.isDigit(s.charAt(j)))
            {
                isFloat = true;
                i = j;
                while (i < len && Character.isDigit(s.charAt(i)))
                    i++;
            }
        }
        // '&' ends the number as the Long suffix only where it cannot start an operand of '&'
        if (i < len && ("%!#".indexOf(s.charAt(i)) >= 0 || s.charAt(i) == '&'
            && (i + 1 >= len || " \t\r\n)+-*/\\^=<>,".indexOf(s.charAt(i + 1)) >= 0)))
        {
            // '!' and '#' force FLOAT, while '%' and '&' keep INT. After a float literal, '%' or
            // '&' is not taken, so "1.5%" ends at "1.5". By the rule above, "7&" at the end of the
            // text is INT "7&", but in "7&x" the '&' is left for concatenation.
            char suffix = s.charAt(i);
            if (suffix == '!' || suffix == '#')
                isFloat = true;
            else if (isFloat)
                return finishNumber(s, start, i, t, true);
            i++;
        }
        return finishNumber(s, start, i, t, isFloat);
    }

    private static int finishNumber(String s, int start, int end, Token t, boolean isFloat)
    {
        t.kind = isFloat ? FLOAT : INT;
        // Upper-casing turns an exponent 'e' into 'E', e.g. "1e5" gets the image "1E5".
        t.image = s.substring(start, end).toUpperCase();
        return end;
    }

    /**
     * Expects its argument already upper-cased. Names match by equals, and anything unmatched is
     * an ID.
     */
    private static int keywordKind(String strUpper)
    {
        if (strUpper.equals("XOR")) return XOR;
        if (strUpper.equals("EQV")) return EQV;
        if (strUpper.equals("IMP")) return IMP;
        if (strUpper.equals("OR")) return OR;
        if (strUpper.equals("AND")) return AND;
        if (strUpper.equals("NOT")) return NOT;
        if (strUpper.equals("LIKE")) return LIKE;
        if (strUpper.equals("IS")) return IS;
        if (strUpper.equals("MOD")) return MOD;
        if (strUpper.equals("NULL")) return NULL;
        if (strUpper.equals("TRUE")) return TRUE;
        if (strUpper.equals("FALSE")) return FALSE;
        if (strUpper.equals("FIRST")) return FIRST;
        if (strUpper.equals("LAST")) return LAST;
        if (strUpper.equals("ANY")) return ANY;
        if (strUpper.equals("ALL")) return ALL;
        // && binds tighter than ||, so the list test applies only to names starting with EB. An EB
        // word not in the list, such as "EBFOO", stays an ID.
        if (strUpper.equals("PI") || strUpper.equals("EMPTY") || strUpper.equals("NOTHING")
            || strUpper.startsWith("EB") && isEbConstant(strUpper))
            return CONSTANT;
        return ID;
    }

    private static boolean isEbConstant(String strUpper)
    {
        String[] names = {"EBBOOLEAN", "EBCURRENCY", "EBDATAOBJECT", "EBDATE", "EBDOUBLE",
            "EBEMPTY", "EBERROR", "EBINTEGER", "EBLONG", "EBNULL", "EBOBJECT", "EBSINGLE",
            "EBSTRING", "EBVARIANT"};
        for (int i = 0; i < names.length; i++)
        {
            if (names[i].equals(strUpper))
                return true;
        }
        return false;
    }

    private static int operatorKind(String op)
    {
        // ops and kinds are parallel arrays: the operator at index i has the kind at index i, so
        // both must change together.
        String[] ops = {"^", "&", "*", "(", ")", "-", "+", "=", "<>", "<", ">", "<=", ">=", ",",
            ".", "/", "\\"};
        int[] kinds = {CARAT, AMP, STAR, LPAREN, RPAREN, MINUS, PLUS, EQ, NOT_EQ, LT, GT, LE, GE,
            COMMA, DOT, SLASH, REV_SLASH};
        for (int i = 0; i < ops.length; i++)
        {
            if (ops[i].equals(op))
                return kinds[i];
        }
        // -1 means no match; tokenize turns it into a lexical error.
        return -1;
    }

    private static TokenMgrError lexError(boolean bEOF, int line, int col, String strAfter, char c)
    {
        // Callers pass bEOF true, with the text read so far, when input ends inside a string or
        // date. They pass false, with the offending char, for an unknown operator.
        return new TokenMgrError(bEOF, 0, line, col, strAfter, c, TokenMgrError.LEXICAL_ERROR);
    }

    // ******* Parser *******************

    private int next()
    {
        // Every method tests this before consuming, so the parser never moves past EOF except in
        // the final expect(EOF).
        return m_token.next.kind;
    }

    private Token consume()
    {
        m_token = m_token.next;
        return m_token;
    }

    private Token expect(int kind) throws ParseException
    {
        // The exception gets the last consumed token and the one expected kind, with tokenImage
        // for its message.
        if (next() != kind)
            throw new ParseException(m_token, new int[][] {{kind}}, tokenImage);
        return consume();
    }

    private static SimpleNode add(SimpleNode parent, SimpleNode child)
    {
        child.jjtSetParent(parent);
        // Appending at index jjtGetNumChildren keeps the children in the order they are added.
        parent.jjtAddChild(child, parent.jjtGetNumChildren());
        return parent;
    }

    private static SimpleNode node(SimpleNode n, SimpleNode[] children)
    {
        // Children are added between jjtOpen and jjtClose in array order, which keeps binary nodes
        // as left operand, operator, right operand.
        n.jjtOpen();
        for (int i = 0; i < children.length; i++)
            add(n, children[i]);
        n.jjtClose();
        return n;
    }

    private SimpleNode leaf(SimpleNode n, Token t)
    {
        // The token is set before the node is opened, so a leaf keeps the literal or operator it
        // stands for and has no children.
        n.setToken(t);
        return node(n, new SimpleNode[0]);
    }

    private SimpleNode expr() throws ParseException
    {
        SimpleNode left = or();
        while (next() == XOR || next() == EQV || next() == IMP)
        {
            // Example: "a Xor b Eqv c" gives Xor(Xor(a, XorOp, b), XorOp, c). All three operators
            // share one node type and are told apart by the XorOp token.
            SimpleNode op = leaf(new DfDbXorOp(this, JJTXOROP), consume());
            left = node(new DfDbXor(this, JJTXOR), new SimpleNode[] {left, op, or()});
        }
        return left;
    }

    private SimpleNode or() throws ParseException
    {
        SimpleNode left = and();
        while (next() == OR)
        {
            // The Or token is dropped because the node type tells the operator; And, &, Mod and \
            // work the same way.
            consume();
            left = node(new DfDbOr(this, JJTOR), new SimpleNode[] {left, and()});
        }
        return left;
    }

    private SimpleNode and() throws ParseException
    {
        SimpleNode left = not();
        while (next() == AND)
        {
            consume();
            left = node(new DfDbAnd(this, JJTAND), new SimpleNode[] {left, not()});
        }
        return left;
    }

    private SimpleNode not() throws ParseException
    {
        // Not is right-recursive and binds looser than the comparisons. So "Not a = b" negates the
        // whole comparison, and "Not Not x" nests two Not nodes.
        if (next() == NOT)
        {
            Token t = consume();
            SimpleNode n = node(new DfDbNot(this, JJTNOT), new SimpleNode[] {not()});
            // Unlike And and Or, the Not node keeps its token, set once the node is closed.
            n.setToken(t);
            return n;
        }
        return objComp();
    }

    private SimpleNode objComp() throws ParseException
    {
        SimpleNode left = relational();
        while (next() == IS)
        {
            Token t = consume();
            SimpleNode op;
            // Not right after Is is taken here, so "a Is Not b" is never read as a Is (Not b). The
            // leaf keeps the Is token, and its class tells the negation.
            if (next() == NOT)
            {
                consume();
                op = leaf(new DfDbIsNot(this, JJTISNOT), t);
            }
            else
                op = leaf(new DfDbIs(this, JJTIS), t);
            left = node(new DfDbObjComp(this, JJTOBJCOMP), new SimpleNode[] {left, op, relational()});
        }
        return left;
    }

    private SimpleNode relational() throws ParseException
    {
        SimpleNode left = concat();
        while (true)
        {
            SimpleNode op;
            int k = next();
            if (k == EQ || k == NOT_EQ || k == LT || k == GT || k == LE || k == GE)
                op = leaf(new DfDbRelOp(this, JJTRELOP), consume());
            else if (k == LIKE)
                op = leaf(new DfDbLike(this, JJTLIKE), consume());
            else
                return left;
            // Comparisons and Like share one level and chain to the left, so "a < b = c" compares
            // the result of a < b with c.
            left = node(new DfDbRelational(this, JJTRELATIONAL), new SimpleNode[] {left, op, concat()});
        }
    }

    private SimpleNode concat() throws ParseException
    {
        SimpleNode left = additive();
        while (next() == AMP)
        {
            consume();
            left = node(new DfDbConcat(this, JJTCONCAT), new SimpleNode[] {left, additive()});
        }
        return left;
    }

    private SimpleNode additive() throws ParseException
    {
        SimpleNode left = mod();
        while (next() == PLUS || next() == MINUS)
        {
            SimpleNode op = leaf(new DfDbAddOp(this, JJTADDOP), consume());
            // Example: "a - b + c" becomes Additive(Additive(a, -, b), +, c), which means (a - b)
            // + c.
            left = node(new DfDbAdditive(this, JJTADDITIVE), new SimpleNode[] {left, op, mod()});
        }
        return left;
    }

    private SimpleNode mod() throws ParseException
    {
        SimpleNode left = idiv();
        while (next() == MOD)
        {
            consume();
            // Mod binds looser than \ and *, so "a Mod b * c" means a Mod (b * c).
            left = node(new DfDbMod(this, JJTMOD), new SimpleNode[] {left, idiv()});
        }
        return left;
    }

    private SimpleNode idiv() throws ParseException
    {
        SimpleNode left = mult();
        while (next() == REV_SLASH)
        {
            consume();
            // \ sits between Mod and *, so "a \ b * c" means a \ (b * c).
            left = node(new DfDbIDiv(this, JJTIDIV), new SimpleNode[] {left, mult()});
        }
        return left;
    }

    private SimpleNode mult() throws ParseException
    {
        SimpleNode left = unary();
        while (next() == STAR || next() == SLASH)
        {
            SimpleNode op = leaf(new DfDbMultOp(this, JJTMULTOP), consume());
            // * and / share one level and group to the left, so "a / b * c" is (a / b) * c.
            left = node(new DfDbMult(this, JJTMULT), new SimpleNode[] {left, op, unary()});
        }
        return left;
    }

    /** A leading + or - applies to everything up to the next lower operator, after any ^. */
    private SimpleNode unary() throws ParseException
    {
        if (next() == PLUS || next() == MINUS)
        {
            SimpleNode op = leaf(new DfDbAddOp(this, JJTADDOP), consume());
            // Example: "-2 ^ 2" parses as Unary(-, Exp(2, 2)), and in "a * -b" the Unary(-, b)
            // becomes the right operand of *.
            return node(new DfDbUnary(this, JJTUNARY), new SimpleNode[] {op, unary()});
        }
        return exp();
    }

    private SimpleNode exp() throws ParseException
    {
        SimpleNode left = primary();
        // ^ also groups to the left, so "2 ^ 3 ^ 2" is (2 ^ 3) ^ 2.
        while (next() == CARAT)
        {
            consume();
            SimpleNode right;
            // After ^, one sign binds to the next primary only, so "2 ^ -3 ^ 2" is (2 ^ (-3)) ^ 2.
            if (next() == PLUS || next() == MINUS)
            {
                SimpleNode op = leaf(new DfDbAddOp(this, JJTADDOP), consume());
                right = node(new DfDbUnary(this, JJTUNARY), new SimpleNode[] {op, primary()});
            }
            else
                right = primary();
            left = node(new DfDbExp(this, JJTEXP), new SimpleNode[] {left, right});
        }
        return left;
    }

    private SimpleNode primary() throws ParseException
    {
        // Literals become leaves holding their token; TRUE and FALSE share DfDbBool and are told
        // apart by the token.
        switch (next())
        {
            case INT:
                return leaf(new DfDbInt(this, JJTINT), consume());
            case FLOAT:
                return leaf(new DfDbFloat(this, JJTFLOAT), consume());
            case STRING:
                return leaf(new DfDbString(this, JJTSTRING), consume());
            case DATE:
                return leaf(new DfDbDate(this, JJTDATE), consume());
            case NULL:
                return leaf(new DfDbNull(this, JJTNULL), consume());
            case TRUE:
            case FALSE:
                return leaf(new DfDbBool(this, JJTBOOL), consume());
            case CONSTANT:
                return leaf(new DfDbConstant(this, JJTCONSTANT), consume());
            case LPAREN:
            {
                // Parentheses add no node: the inner tree is returned as is, so grouping shows
                // only in the tree's shape.
                consume();
                SimpleNode e = expr();
                expect(RPAREN);
                return e;
            }
            case ID:
                return identifier();
            default:
                // The expected kinds include the signs, which unary and exp handle before control
                // reaches here.
                throw new ParseException(m_token, new int[][] {{INT}, {FLOAT}, {STRING}, {DATE},
                    {NULL}, {TRUE}, {FALSE}, {CONSTANT}, {LPAREN}, {ID}, {MINUS}, {PLUS}}, tokenImage);
        }
    }

    /**
     * name: an attribute or a function without arguments; alias.name; name(FIRST|LAST|ANY|ALL);
     * name(x): an indexed attribute or a one-argument call, told apart by the code generator;
     * name() and name(x, y, ...): a call.
     */
    private SimpleNode identifier() throws ParseException
    {
        // The name leaf is built first, and whatever follows it ('.', '(' or neither) picks the
        // shape.
        SimpleNode id = leaf(new DfDbId(this, JJTID), consume());
        if (next() == DOT)
        {
            // alias.name gives Alias(Id, Attr(Id)). The part after the dot must be an ID, so a
            // keyword there is a ParseException.
            consume();
            SimpleNode name = leaf(new DfDbId(this, JJTID), expect(ID));
            SimpleNode attr = node(new DfDbAttr(this, JJTATTR), new SimpleNode[] {name});
            return node(new DfDbAlias(this, JJTALIAS), new SimpleNode[] {id, attr});
        }
        // A bare name becomes Attr(Id), whatever it names.
        if (next() != LPAREN)
            return node(new DfDbAttr(this, JJTATTR), new SimpleNode[] {id});
        consume();
        int k = next();
        // A FIRST, LAST, ANY or ALL counts as an index only when ')' comes right after it; this is
        // checked two tokens ahead without consuming.
        if ((k == FIRST || k == LAST || k == ANY || k == ALL) && m_token.next.next.kind == RPAREN)
        {
            SimpleNode index = leaf(new DfDbIndex(this, JJTINDEX), consume());
            expect(RPAREN);
            return node(new DfDbIndexed(this, JJTINDEXED), new SimpleNode[] {id, index});
        }
        List<SimpleNode> args = new ArrayList<SimpleNode>();
        // An empty list is allowed: "f()" skips this block and gives a Call with an empty ArgList.
        if (k != RPAREN)
        {
            args.add(expr());
            while (next() == COMMA)
            {
                consume();
                args.add(expr());
            }
        }
        expect(RPAREN);
        // One argument gives Indexed(Id, expr), the same shape as a keyword index but with an
        // expression child. Zero or several arguments give Call(Id, ArgList).
        if (args.size() == 1)
            return node(new DfDbIndexed(this, JJTINDEXED), new SimpleNode[] {id, args.get(0)});
        SimpleNode argList = node(new DfDbArgList(this, JJTARGLIST),
            args.toArray(new SimpleNode[args.size()]));
        return node(new DfDbCall(this, JJTCALL), new SimpleNode[] {id, argList});
    }
}
