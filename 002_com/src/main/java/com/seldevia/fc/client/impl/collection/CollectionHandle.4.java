package com.seldevia.fc.client.impl.collection;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.internal.ICollectionInternal;
import com.seldevia.fc.tracing.IUserIdentifyingObject;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements IDfCollection, ICollectionInternal and IUserIdentifyingObject at once, so one handle
 * can be passed wherever any of the three is expected. The static parts below describe each traced
 * method and the one traced constructor.
 */
public class CollectionHandle
    implements IDfCollection, ICollectionInternal, IUserIdentifyingObject
{
    /**
     * Each field holds the static part for one traced join point, and the code for a method reads
     * only the field that matches it. A suffix must therefore never be reused for a second join
     * point or moved to another method. Every field must be set before any traced method runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;

    // Builds the static join point descriptors for the woven tracing of each method
    private static void ajc$preClinit()
    {
        // The file name and class given here become the source location of every join point built
        // below. The class's loader is the one used to resolve the type names passed as strings,
        // so each type must be written fully qualified and be visible to that loader.
        Factory factory = new Factory("CollectionHandle.java", CollectionHandle.class);
        // The makeMethodSig arguments are, in order: modifiers, method name, declaring type,
        // parameter types, parameter names, declared exceptions and return type. The kind string
        // must be exactly "method-execution", because advice compares kinds as strings. The
        // trailing int is the line kept in the join point's source location.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "close", "com.seldevia.fc.client.impl.collection.CollectionHandle", "", "",
                "com.seldevia.fc.common.DfException", "void"), 42);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "next", "com.seldevia.fc.client.impl.collection.CollectionHandle", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 47);
        // Assignments follow the string order of the suffix (0, 1, 10, 11, ...) rather than
        // numeric order. Each assignment writes its own field and none reads another, so the order
        // has no effect and a new entry can go anywhere.
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectId", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 92);
        // Parameter types and parameter names are colon-separated lists matched by position.
        // "java.lang.String:boolean" with "attrName:value" describes appendBoolean(String
        // attrName, boolean value). Both lists must have the same number of entries, or names
        // attach to the wrong types.
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendBoolean", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 97);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendDouble", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 102);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendId", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
                "com.seldevia.fc.common.DfException", "void"), 107);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendInt", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 112);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendString", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "void"),
                117);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendTime", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
                "com.seldevia.fc.common.DfException", "void"), 122);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendValue", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
                "com.seldevia.fc.common.DfException", "void"), 127);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBoolean", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 132);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDouble", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "double"), 137);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "nextRowsAsXML", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "int", "noOfRows", "com.seldevia.fc.common.DfException", "java.lang.String"), 52);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getId", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 142);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInt", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 147);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getString", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "java.lang.String"), 152);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTime", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfTime"), 157);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValue", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfValue"), 162);
        // The repeating getters take a String plus an int index, while their single-value
        // counterparts such as getBoolean take only the String. The index keeps these two
        // signatures distinct even though both return the same type.
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRepeatingBoolean",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int",
                "attrName:valueIndex", "com.seldevia.fc.common.DfException", "boolean"), 167);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRepeatingDouble",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int",
                "attrName:valueIndex", "com.seldevia.fc.common.DfException", "double"), 172);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRepeatingId",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int",
                "attrName:valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 177);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRepeatingInt",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int",
                "attrName:valueIndex", "com.seldevia.fc.common.DfException", "int"), 182);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRepeatingString",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int",
                "attrName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 187);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTypedObject",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 57);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRepeatingTime",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int",
                "attrName:valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 192);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRepeatingValue",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int",
                "attrName:valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfValue"),
                197);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAllRepeatingStrings",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:java.lang.String",
                "attrName:separator", "com.seldevia.fc.common.DfException", "java.lang.String"), 202);
        // The insert entries take three parameters: name, index and value. The set entries take
        // two, and the setRepeating entries take three. Each types list must match its own method,
        // because a copied list would describe the wrong overload.
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertBoolean", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:boolean", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
                "void"), 207);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertDouble", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:double", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
                "void"), 212);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertId", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:com.seldevia.fc.common.IDfId", "attrName:valueIndex:value",
                "com.seldevia.fc.common.DfException", "void"), 217);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertInt", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:int", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"),
                222);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertString", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:java.lang.String", "attrName:valueIndex:value",
                "com.seldevia.fc.common.DfException", "void"), 227);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertTime", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:com.seldevia.fc.common.IDfTime", "attrName:valueIndex:value",
                "com.seldevia.fc.common.DfException", "void"), 232);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertValue", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:com.seldevia.fc.common.IDfValue", "attrName:valueIndex:value",
                "com.seldevia.fc.common.DfException", "void"), 237);
        // getState declares no exception, so its exception list is left blank where most entries
        // name DfException. The same applies to getStateEx, getSession, getObjectSession,
        // getOriginalSession and getSessionManager. If one of these starts declaring DfException,
        // its entry must change too.
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getState", "com.seldevia.fc.client.impl.collection.CollectionHandle", "",
                "", "", "int"), 62);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findBoolean", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 242);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findDouble", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 247);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findId", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
                "com.seldevia.fc.common.DfException", "int"), 252);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findInt", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 257);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findString", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "int"),
                262);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findTime", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
                "com.seldevia.fc.common.DfException", "int"), 267);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findValue", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
                "com.seldevia.fc.common.DfException", "int"), 272);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBoolean", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 277);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDouble", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 282);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
                "com.seldevia.fc.common.DfException", "void"), 287);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStateEx", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "", "", "", "int"), 67);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInt", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 292);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setString", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "void"),
                297);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTime", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
                "com.seldevia.fc.common.DfException", "void"), 302);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setValue", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
                "com.seldevia.fc.common.DfException", "void"), 307);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingBoolean",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int:boolean",
                "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 312);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingDouble",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int:double",
                "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 317);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingId",
                "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:com.seldevia.fc.common.IDfId", "attrName:valueIndex:value",
                "com.seldevia.fc.common.DfException", "void"), 322);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingInt",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int:int",
                "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 327);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingString",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int:java.lang.String",
                "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 332);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingTime",
                "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:com.seldevia.fc.common.IDfTime", "attrName:valueIndex:value",
                "com.seldevia.fc.common.DfException", "void"), 337);
        // The third parameter is typed String even though it is named buflen. The type list, not
        // the names, decides the signature. Four types still pair with four names here.
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBytesBuffer",
                "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:java.lang.String:java.lang.String:int", "cmd:buf:buflen:length",
                "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 72);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingValue",
                "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:com.seldevia.fc.common.IDfValue", "attrName:valueIndex:value",
                "com.seldevia.fc.common.DfException", "void"), 342);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValueCount", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 347);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dump", "com.seldevia.fc.client.impl.collection.CollectionHandle", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 352);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enumAttrs", "com.seldevia.fc.client.impl.collection.CollectionHandle", "",
                "", "com.seldevia.fc.common.DfException", "java.util.Enumeration"), 357);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findAttrIndex", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 362);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAttr", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "int", "attrIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfAttr"), 367);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAttrCount", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "", "", "com.seldevia.fc.common.DfException", "int"), 372);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAttrDataType",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String", "attrName",
                "com.seldevia.fc.common.DfException", "int"), 377);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasAttr", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 382);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isAttrRepeating",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String", "attrName",
                "com.seldevia.fc.common.DfException", "boolean"), 387);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSession", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "", "", "", "com.seldevia.fc.client.IDfSession"), 77);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "remove", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "void"), 392);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeAll", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "void"), 397);
        ajc$tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "truncate", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "void"), 402);
        ajc$tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isNull", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 407);
        ajc$tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNull", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "void"), 412);
        ajc$tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValueAt", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "int", "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfValue"), 417);
        ajc$tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSessionManager",
                "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "com.seldevia.fc.client.IDfSessionManager", "sessMgr", "com.seldevia.fc.common.DfException", "void"),
                422);
        ajc$tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSessionManager",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "", "", "",
                "com.seldevia.fc.client.IDfSessionManager"), 427);
        ajc$tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLong", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "long"), 432);
        ajc$tjp_79 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRepeatingLong",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int",
                "attrName:valueIndex", "com.seldevia.fc.common.DfException", "long"), 437);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectSession",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "", "", "",
                "com.seldevia.fc.client.IDfSession"), 82);
        // The modifier string is parsed as hexadecimal. Here "1008" sets the static (0x8) and
        // synthetic (0x1000) flags, while "1" elsewhere means public only. Entering a decimal
        // modifier value here would record different modifiers.
        ajc$tjp_80 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$302", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "boolean", "x0", "", "boolean"), 23);
        // This entry and the one above share a source line, so the recorded line alone does not
        // identify a join point. The method name and signature are what tell them apart.
        ajc$tjp_81 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$402", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "boolean", "x0", "", "boolean"), 23);
        // This is an "initialization" join point built from a constructor signature, not a method
        // one, so it carries no method name and no return type. Its single parameter is the
        // ICollectionInternal named collection.
        ajc$tjp_82 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "com.seldevia.fc.client.internal.ICollectionInternal", "collection", ""), 27);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOriginalSession",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "", "", "",
                "com.seldevia.fc.client.IDfSession"), 87);
    }
}
