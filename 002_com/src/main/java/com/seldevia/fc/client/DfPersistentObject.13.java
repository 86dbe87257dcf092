package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The helper is named by a string, so renaming or moving that class is not caught at compile time.
 */
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject implements IPersistentObject, IDfPersistentObjectInternal,
        IProxyTarget, IDfRelatable, IDfAspects {
    /**
     * Each field holds the static descriptor for one join point of this class. Within this class
     * they are written only by ajc$preClinit, and they stay null until it has run, so no advice
     * may read them before then. They are static, so every instance shares the same descriptors.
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

    // Builds the AspectJ static join point descriptors for the methods of this class.
    private static void ajc$preClinit() {
        // The file name and class given here only feed the source location each descriptor
        // reports. They play no part in selecting which advice runs.
        Factory factory = new Factory("DfPersistentObject.java", DfPersistentObject.class);
        // makeMethodSig takes, in order: modifiers, method name, declaring type, parameter types,
        // parameter names, declared exceptions, and return type. AspectJ's Factory parses the
        // modifier string as hexadecimal, so "1" is public and "11" is 0x10 | 0x01, which is final
        // and public. Parameter types and names are separate colon-joined lists that must pair up
        // by position; here five types match five names. The final int is the source position the
        // join point reports, and nothing else reads it.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initialize", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.objectmanager.IPersistentObjectFactory:com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.impl.session.ISession:boolean", "factory:data:session:originalSession:isNew", "com.seldevia.fc.common.DfException", "void"), 106);
        // Types are written without generic arguments, so a Map parameter appears as plain
        // java.util.Map whatever its declared type arguments are.
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reinitialize", "com.seldevia.fc.client.DfPersistentObject", "java.util.Map:java.util.Map", "attachCallbacks:detachCallbacks", "com.seldevia.fc.common.DfException", "void"), 130);
        // Assignments run in string order of the suffix, so tjp_10 follows tjp_1 and tjp_100
        // follows tjp_10. Find an entry by its field name, not by where it sits in this list.
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "appendBuiltinDefaultValue", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.IDfSession:java.lang.String:boolean:com.seldevia.fc.client.IDfPersistentObject", "session:attrName:bIsRepeating:defExprObj", "com.seldevia.fc.common.DfException", "void"), 297);
        // Array parameters use the JVM descriptor form: Object[] is written "[Ljava.lang.Object;",
        // with the leading bracket and trailing semicolon both required. Here four types pair with
        // four names, the last being extendedArgs.
        ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doSignoff", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;", "user:password:reason:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1374);
        ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addChildRelative", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String", "relationTypeName:childId:childLabel:isPermanent:description", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfRelation"), 1396);
        ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doAddChildRelative", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String:[Ljava.lang.Object;", "relationTypeName:childId:childLabel:isPermanent:description:extendedArgs", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfRelation"), 1410);
        ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addParentRelative", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String", "relationTypeName:parentId:childLabel:isPermanent:description", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfRelation"), 1429);
        ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doAddParentRelative", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String:[Ljava.lang.Object;", "relationTypeName:parentId:childLabel:isPermanent:description:extendedArgs", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfRelation"), 1443);
        ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildRelatives", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "relationTypeName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1461);
        ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentRelatives", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "relationTypeName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1475);
        ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeChildRelative", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "relationTypeName:childId:childLabel", "com.seldevia.fc.common.DfException", "void"), 1489);
        ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPartition", "com.seldevia.fc.client.DfPersistentObject", "int", "partition", "com.seldevia.fc.common.DfException", "void"), 1494);
        // A method with no parameters gets two empty strings, one for the types and one for the
        // names, not a missing argument.
        ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPartition", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "int"), 1499);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUnmaterializedLightObject", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "boolean"), 354);
        ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerEvent", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String:int:boolean", "message:event:priority:sendMail", "com.seldevia.fc.common.DfException", "void"), 1504);
        ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRegisterEvent", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String:int:boolean:[Ljava.lang.Object;", "message:event:priority:sendMail:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1513);
        ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unRegisterEvent", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "event", "com.seldevia.fc.common.DfException", "void"), 1518);
        ajc$tjp_113 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unRegisterEventEx", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String", "event:userName", "com.seldevia.fc.common.DfException", "void"), 1523);
        ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doUnRegisterEvent", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:[Ljava.lang.Object;", "event:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1531);
        ajc$tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRemoveChildRelative", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:[Ljava.lang.Object;", "relationTypeName:childId:childLabel:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1547);
        ajc$tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeParentRelative", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "relationTypeName:parentId:childLabel", "com.seldevia.fc.common.DfException", "void"), 1583);
        ajc$tjp_117 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRemoveParentRelative", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:[Ljava.lang.Object;", "relationTypeName:parentId:childLabel:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1596);
        ajc$tjp_118 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "apiGet", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String", "method:arguments", "com.seldevia.fc.common.DfException", "java.lang.String"), 1629);
        // An empty exception string means the method declares no checked exceptions. The
        // next-to-last argument must be left empty rather than dropped.
        ajc$tjp_119 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "prependObjectIdToArguments", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "arguments", "", "java.lang.String"), 1634);
        // "4" is protected, so the modifier mask here differs from the public entries around it
        // even though the layout is the same.
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isFederatedGlobalAttribute", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "attributeName", "", "boolean"), 367);
        ajc$tjp_120 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "apiSet", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String:java.lang.String", "method:arguments:value", "com.seldevia.fc.common.DfException", "boolean"), 1645);
        ajc$tjp_121 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "apiExec", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String", "method:arguments", "com.seldevia.fc.common.DfException", "boolean"), 1653);
        ajc$tjp_122 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrAssistance", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 1661);
        ajc$tjp_123 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrAssistanceWithValues", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList", "attrName:depAttrNameList:depAttrValueListList", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 1670);
        ajc$tjp_124 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrAsstDependencies", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 1678);
        ajc$tjp_125 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWidgetType", "com.seldevia.fc.client.DfPersistentObject", "int:java.lang.String", "environment:attrName", "com.seldevia.fc.common.DfException", "java.lang.String"), 1686);
        // More than one declared exception is joined with a colon, in the same way as parameter
        // lists.
        ajc$tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateAllRules", "com.seldevia.fc.client.DfPersistentObject", "int", "stopAfterNumOfErrors", "com.seldevia.fc.common.DfException:com.seldevia.fc.common.DfValidationException", "void"), 1694);
        ajc$tjp_127 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateAttrRules", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:int", "attrName:stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"), 1702);
        ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateAttrRulesWithValue", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String:int", "attrName:value:stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"), 1712);
        ajc$tjp_129 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateAttrRulesWithValues", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfList:int", "attrName:valueList:stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"), 1721);
        // This is the no-argument overload of onObjectReinit. The Set:Set overload in tjp_14 has
        // the same name, so only the parameter lists tell the two apart.
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onObjectReinit", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 380);
        ajc$tjp_130 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateObjRules", "com.seldevia.fc.client.DfPersistentObject", "int", "stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"), 1729);
        ajc$tjp_131 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateObjRulesWithValues", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int", "attrNames:valuesLists:stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"), 1738);
        ajc$tjp_132 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelationshipRoles", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "java.util.List"), 1744);
        ajc$tjp_133 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isQualifiedPeerRole", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String", "name:role", "com.seldevia.fc.common.DfException", "boolean"), 1749);
        // This entry and tjp_135 both describe relate. They differ only by the trailing
        // java.util.Map parameter, linkData, so a signature change must update the matching entry
        // and not its sibling.
        ajc$tjp_134 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "relate", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "name:peerId:role", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 1754);
        ajc$tjp_135 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "relate", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:java.util.Map", "name:peerId:role:linkData", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 1760);
        ajc$tjp_136 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unrelate", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "name:peerId:role", "com.seldevia.fc.common.DfException", "void"), 1766);
        ajc$tjp_137 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unrelateAll", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String", "name:role", "com.seldevia.fc.common.DfException", "void"), 1772);
        ajc$tjp_138 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLinkData", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "name:peerId:role", "com.seldevia.fc.common.DfException", "java.util.Map"), 1778);
        ajc$tjp_139 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLinkDataWithType", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "name:peerId:role", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 1783);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onObjectReinit", "com.seldevia.fc.client.DfPersistentObject", "java.util.Set:java.util.Set", "attachedAspects:detachedAspects", "com.seldevia.fc.common.DfException", "void"), 385);
        ajc$tjp_140 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelated", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String", "name:role", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.IDfObjectIdentity"), 1788);
        ajc$tjp_141 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllRelated", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String", "name:role", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.IDfResourceIterator"), 1793);
        ajc$tjp_142 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRelated", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "name:peerId:role", "com.seldevia.fc.common.DfException", "boolean"), 1798);
        ajc$tjp_143 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyUpdates", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 1803);
        // "22" parses as 0x20 | 0x02, which is synchronized and private.
        ajc$tjp_144 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getRelatable", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.IDfRelatable"), 1808);
        ajc$tjp_145 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAttrValidator", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.validation.AttrValidator"), 1819);
        ajc$tjp_146 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getObjValidator", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.validation.ObjValidator"), 1824);
        ajc$tjp_147 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isInSameDocbase", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.IPersistentObject", "object", "com.seldevia.fc.common.DfException", "boolean"), 1829);
        // "11" parses as final and public. The full-text types are named by their full package
        // paths, and these must stay in step with the imports of the real method.
        ajc$tjp_148 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "exportForFtIndexing", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.client.fulltext.internal.IDfFtOptions:com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap:com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager", "operation:options:fsMap:batchOpMgr", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.fulltext.internal.IDfFtExportResult"), 1837);
        // "10" parses as 0x10, which is final with no access modifier, so this method is
        // package-visible.
        ajc$tjp_149 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "invokeCustomExportForIndexing", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal", "context", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal"), 1866);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDataStale", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 412);
        ajc$tjp_150 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "importCustomExportForIndexing", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal:com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal", "context:customContext", "", "void"), 1888);
        ajc$tjp_151 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "filterUnauthorizedContent", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal", "context", "com.seldevia.fc.common.DfException", "void"), 1902);
        ajc$tjp_152 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getIndexExporter", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.fulltext.internal.IDfFtExportContext", "context", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.fulltext.impl.IIndexingExporter"), 1915);
        ajc$tjp_153 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "customExportForIndexing", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.fulltext.internal.IDfFtExportContext", "context", "com.seldevia.fc.common.DfException", "void"), 1930);
        ajc$tjp_154 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "attachDefaultAspects", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 1935);
        ajc$tjp_155 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "attachAspectWithoutMarkingDirty", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "aspectName", "com.seldevia.fc.common.DfException", "void"), 1971);
        ajc$tjp_156 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isExistingAspect", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "aspectName", "com.seldevia.fc.common.DfException", "boolean"), 1982);
        ajc$tjp_157 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isVirtualDefaultAspect", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "aspectName", "com.seldevia.fc.common.DfException", "boolean"), 1996);
        ajc$tjp_158 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "hasNonQualifiableAttrs", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.session.ISession:java.lang.String", "session:typeName", "com.seldevia.fc.common.DfException", "boolean"), 2012);
        ajc$tjp_159 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyCanAttach", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "aspect", "com.seldevia.fc.common.DfException", "void"), 2025);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDataRefresh", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 431);
        // The constructor entry uses kind "initialization" and makeConstructorSig. It has no
        // method name and no return type, and its empty parameter lists mark it as the public
        // no-argument constructor.
        ajc$tjp_160 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfPersistentObject", "", "", ""), 76);
        // This uses the same "11" mask as the other public final entries. It declares no
        // exceptions, so the exception string is empty.
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onTransactionJoin", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 448);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onTransactionRollback", "com.seldevia.fc.client.DfPersistentObject", "boolean", "revertToNew", "", "void"), 458);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "onDataMissing", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "attributeName", "com.seldevia.fc.common.DfException", "void"), 477);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "invokeCallbacksAfterObjectReinitialized", "com.seldevia.fc.client.DfPersistentObject", "java.util.Map:java.util.Map", "attachCallbacks:detachCallbacks", "com.seldevia.fc.common.DfException", "void"), 142);
        // "21" parses as 0x20 | 0x01, which is synchronized and public. clone here declares no
        // exceptions, and its return type is recorded as java.lang.Object.
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "clone", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "java.lang.Object"), 484);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setDoubleProxyHandler", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.impl.util.reflection.proxy.IDoubleProxyHandler", "proxyHandler", "", "void"), 495);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getDoubleProxyHandler", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "com.seldevia.fc.impl.util.reflection.proxy.IDoubleProxyHandler"), 500);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasAttr", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "attributeName", "com.seldevia.fc.common.DfException", "boolean"), 526);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAttr", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "attributeName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfAttr"), 533);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("31", "setData", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.typeddata.ITypedData", "newData", "com.seldevia.fc.common.DfException", "void"), 552);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setDataWithoutRefresh", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.typeddata.ITypedData", "newData", "com.seldevia.fc.common.DfException", "void"), 562);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "refreshStaleData", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 578);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("31", "getExtendedData", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 583);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("31", "setExtendedData", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.typeddata.ITypedData", "data", "", "void"), 594);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 165);
        // The throws list names the exceptions exactly as declared, including unchecked ones such
        // as NullPointerException. The descriptor records the declaration and does not distinguish
        // checked from unchecked.
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "myGetMethod", "com.seldevia.fc.client.DfPersistentObject", "java.lang.Class:java.lang.String:[Ljava.lang.Class;", "c:methodName:parameterTypes", "java.lang.NoSuchMethodException:java.lang.NullPointerException:java.lang.SecurityException", "java.lang.reflect.Method"), 599);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "dynamicInvoke", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:[Ljava.lang.Class;:[Ljava.lang.Object;", "methodName:parameterTypes:parameterValues", "com.seldevia.fc.common.DfException", "java.lang.Object"), 620);
        // Parameter names are copied as the method declares them, so typeNameIgnored is recorded
        // verbatim.
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetch", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "typeNameIgnored", "com.seldevia.fc.common.DfException", "boolean"), 648);
        // The three boolean flags are told apart only by their names, so reordering them in the
        // method without updating this string would mislabel them.
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchWithCaching", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:boolean:boolean", "currencyCheckValue:cachePersistently:useSharedCacheIgnored", "com.seldevia.fc.common.DfException", "boolean"), 654);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doFetch", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:boolean:boolean:[Ljava.lang.Object;", "currencyCheckValue:cachePersistently:useSharedCacheIgnored:extendedArgs", "com.seldevia.fc.common.DfException", "boolean"), 669);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "refreshData", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:boolean:boolean", "currencyCheckValue:forFetch:preserveModifications", "com.seldevia.fc.common.DfException", "boolean"), 681);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("31", "replaceData", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.typeddata.ITypedData:boolean:boolean", "oldData:newData:newDataDirty:forFetch", "com.seldevia.fc.common.DfException", "void"), 732);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "markDataClean", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.typeddata.ITypedData", "newData", "com.seldevia.fc.common.DfException", "void"), 748);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNewData", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:boolean", "currencyCheckValue:forFetch", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 757);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCurrentWithServer", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "boolean"), 783);
        // The method name is a plain string that must equal the declared name character for
        // character, as spelled here. Nothing checks it against the actual method.
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "shouldUseVirtualDefaultAsepct", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "boolean"), 176);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDataManager", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "com.seldevia.fc.client.impl.objectmanager.PersistentDataManager"), 791);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "shouldDataBeChanged", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.typeddata.ITypedData:boolean", "oldData:newData:forFetch", "", "boolean"), 802);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "scheduleClassRebuilding", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 826);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "requestDelayedDataRefresh", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 853);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "updateStateAfterSave", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 858);
        // "22" again, private and synchronized. setStale and markDataClean share this mask.
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "setStale", "com.seldevia.fc.client.DfPersistentObject", "boolean", "stale", "", "void"), 868);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "setDirty", "com.seldevia.fc.client.DfPersistentObject", "boolean", "dirty", "com.seldevia.fc.common.DfException", "void"), 877);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "markDeletedForRead", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 892);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "isCached", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "boolean"), 899);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setCached", "com.seldevia.fc.client.DfPersistentObject", "boolean", "cached", "", "void"), 904);
        // This is the second initialize overload, with three parameters where tjp_0 has five.
        // Advice that inspects the signature sees two distinct entries under one name.
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "initialize", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:java.lang.String", "session:objectId:typeName", "com.seldevia.fc.common.DfException", "void"), 188);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "isInvalid", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "boolean"), 909);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setInvalid", "com.seldevia.fc.client.DfPersistentObject", "boolean", "invalid", "", "void"), 914);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 919);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveEx", "com.seldevia.fc.client.DfPersistentObject", "boolean:java.lang.String", "keepLock:versionLabels", "com.seldevia.fc.common.DfException", "void"), 924);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doSave", "com.seldevia.fc.client.DfPersistentObject", "boolean:java.lang.String:[Ljava.lang.Object;", "keepLock:versionLabels:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 936);
        // saveInternal and doSaveEx take the same three parameters but carry different masks, "11"
        // and "24". "24" parses as synchronized and protected.
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "saveInternal", "com.seldevia.fc.client.DfPersistentObject", "boolean:java.lang.String:[Ljava.lang.Object;", "keepLock:versionLabels:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 947);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("24", "doSaveEx", "com.seldevia.fc.client.DfPersistentObject", "boolean:java.lang.String:[Ljava.lang.Object;", "keepLock:versionLabels:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 962);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getSaveMethod", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "java.lang.String"), 976);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getSaveData", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 989);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getRefreshData", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 1005);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setDefaultValues", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 194);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getDocbaseApi", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "com.seldevia.fc.client.impl.docbase.DocbaseApi"), 1023);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getObjectManager", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager"), 1028);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "revert", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 1033);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "revertEx", "com.seldevia.fc.client.DfPersistentObject", "boolean", "aclOnly", "com.seldevia.fc.common.DfException", "void"), 1038);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRevert", "com.seldevia.fc.client.DfPersistentObject", "boolean:[Ljava.lang.Object;", "aclOnly:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1050);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refreshForReplicaSave", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 1055);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "destroy", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 1090);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "destroyEx", "com.seldevia.fc.client.DfPersistentObject", "boolean", "force", "com.seldevia.fc.common.DfException", "void"), 1095);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "destroyEx2", "com.seldevia.fc.client.DfPersistentObject", "boolean:java.lang.String", "force:reason", "com.seldevia.fc.common.DfException", "void"), 1100);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "destroyEx3", "com.seldevia.fc.client.DfPersistentObject", "boolean:java.lang.String:boolean", "force:reason:forceDeleteChildren", "com.seldevia.fc.common.DfException", "void"), 1105);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAttrDefaultValues", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.IDfSession:java.lang.String", "session:attrName", "com.seldevia.fc.common.DfException", "void"), 214);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doDestroy", "com.seldevia.fc.client.DfPersistentObject", "boolean:[Ljava.lang.Object;", "force:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1116);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "destroyInternal", "com.seldevia.fc.client.DfPersistentObject", "boolean:[Ljava.lang.Object;", "force:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1134);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "markObjectDeleted", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 1139);
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "flushObjectFromCache", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 1146);
        ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getExpungeMethod", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "java.lang.String"), 1153);
        ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lock", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 1158);
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lockEx", "com.seldevia.fc.client.DfPersistentObject", "boolean", "validateStamp", "com.seldevia.fc.common.DfException", "void"), 1163);
        ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doLock", "com.seldevia.fc.client.DfPersistentObject", "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1170);
        // attachAspect has two overloads, this one and tjp_80. They differ only by the callback
        // parameter and its return type.
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "attachAspect", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "aspectName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 1181);
        // detachAspect pairs with tjp_85 in the same way as attachAspect: the one-argument form
        // returns the object, and the callback form returns void.
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "detachAspect", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "aspectName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 1193);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAttrDefaultValuesImpl", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.IDfSession:java.lang.String:java.lang.String:boolean", "session:typeName:attrName:isRepeating", "com.seldevia.fc.common.DfException", "void"), 220);
        ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "attachAspect", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.client.aspect.IDfAttachAspectCallback", "aspectName:callback", "com.seldevia.fc.common.DfException", "void"), 1200);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAspectAttrDefaultValues", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "aspectName", "com.seldevia.fc.common.DfException", "void"), 1215);
        ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "registerAttachCallback", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.client.aspect.IDfAttachAspectCallback", "aspectName:callback", "", "void"), 1231);
        // Returns a raw java.util.Map. "21" makes this public and synchronized, matching
        // getDetachCallbacks in tjp_87.
        ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getAttachCallbacks", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "java.util.Map"), 1241);
        ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "clearAttachCallbacks", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 1248);
        ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "detachAspect", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.client.aspect.IDfDetachAspectCallback", "aspectName:callback", "com.seldevia.fc.common.DfException", "void"), 1254);
        ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "registerDetachCallback", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.client.aspect.IDfDetachAspectCallback", "aspectName:callback", "", "void"), 1267);
        ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getDetachCallbacks", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "java.util.Map"), 1277);
        ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "clearDetachCallbacks", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 1284);
        ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getAspects", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 1290);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "appendLiteralDefaultValue", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:boolean:com.seldevia.fc.client.IDfPersistentObject", "attrName:bIsRepeating:defExprObj", "com.seldevia.fc.common.DfException", "void"), 248);
        // A java.util.List parameter is recorded without an element type. Changing the element
        // type in the method leaves this string unchanged.
        ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setAspects", "com.seldevia.fc.client.DfPersistentObject", "java.util.List", "aspects", "com.seldevia.fc.common.DfException", "void"), 1301);
        ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "isNew", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "boolean"), 1317);
        ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "isDirty", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "boolean"), 1322);
        ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDeleted", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "boolean"), 1327);
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "isReplica", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "boolean"), 1332);
        // Primitive return types such as int are written by their Java keyword, and "void" marks
        // methods with no return value.
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getVStamp", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "int"), 1337);
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getType", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfType"), 1342);
        ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInstanceOf", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "typeName", "com.seldevia.fc.common.DfException", "boolean"), 1347);
        ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getValidator", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfValidator"), 1355);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "signoff", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String:java.lang.String", "user:password:reason", "com.seldevia.fc.common.DfException", "void"), 1361);
    }
}
