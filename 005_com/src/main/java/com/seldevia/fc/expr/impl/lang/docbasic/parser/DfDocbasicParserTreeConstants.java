/*
 * Gives each kind of node in the Docbasic expression parse tree an int id from 0 to 35, and names
 * each id in jjtNodeName, where a name's position equals its id, so a node's kind can be turned
 * into a readable label.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * Interface fields are implicitly static and final, so any implementer shares these ids as
 * compile-time constants.
 */
public interface DfDocbasicParserTreeConstants
{
    public int JJTROOT = 0;

    public int JJTVOID = 1;

    public int JJTXOR = 2;

    public int JJTOR = 3;

    public int JJTAND = 4;

    public int JJTNOT = 5;

    public int JJTOBJCOMP = 6;

    public int JJTLIKE = 7;

    public int JJTIS = 8;

    public int JJTISNOT = 9;

    public int JJTRELATIONAL = 10;

    public int JJTCONCAT = 11;

    public int JJTADDITIVE = 12;

    public int JJTMOD = 13;

    public int JJTIDIV = 14;

    public int JJTMULT = 15;

    public int JJTEXP = 16;

    public int JJTALIAS = 17;

    public int JJTINDEXED = 18;

    public int JJTCALL = 19;

    public int JJTATTR = 20;

    public int JJTARGLIST = 21;

    public int JJTUNARY = 22;

    public int JJTMULTOP = 23;

    public int JJTADDOP = 24;

    public int JJTRELOP = 25;

    public int JJTXOROP = 26;

    public int JJTINDEX = 27;

    public int JJTID = 28;

    public int JJTINT = 29;

    public int JJTFLOAT = 30;

    public int JJTSTRING = 31;

    public int JJTDATE = 32;

    public int JJTNULL = 33;

    public int JJTBOOL = 34;

    public int JJTCONSTANT = 35;

    /**
     * Indexed by the ids above: jjtNodeName[JJTLIKE] is jjtNodeName[7], which is "Like". Adding a
     * node kind needs both a new id and a name at that same position, or every later name shifts.
     */
    public String jjtNodeName[] = { "Root", "void", "Xor", "Or", "And", "Not", "ObjComp",
            "Like", "Is", "IsNot", "Relational", "Concat", "Additive", "Mod", "IDiv",
            "Mult", "Exp", "Alias", "Indexed", "Call", "Attr", "ArgList", "Unary",
            "MultOp", "AddOp", "RelOp", "XorOp", "Index", "Id", "Int", "Float", "String",
            "Date", "Null", "Bool", "Constant", };
}
