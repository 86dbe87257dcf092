package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * ACL persistent object. Its join point descriptors are kept in the static fields below, and
 * ajc$preClinit fills all of them in before any advice can use them.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfACL
extends DfPersistentObject
        implements IDfACL
{

    /**
     * Each ajc$tjp_N holds one AspectJ JoinPoint.StaticPart, a fixed description of a method or
     * constructor. The number N is only a slot name and does not follow source order. All of them
     * stay null until ajc$preClinit runs, so advice that reached one earlier would get null.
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
    /**
     * The last slot is 71, so 72 descriptors exist. A new descriptor needs both a field here and
     * an assignment in ajc$preClinit, or advice will see null for it.
     */
    private static JoinPoint.StaticPart ajc$tjp_71;

    /**
     * Fills every descriptor field once per class load. The assignments are grouped by the string
     * sort of the slot names (0, 1, 10, 11, ...), not by number. Each assignment is independent,
     * so their order has no effect.
     */
    private static void ajc$preClinit() {
        // The file name given here becomes the file in each join point's SourceLocation, next to
        // the line number passed to makeSJP. Renaming the source file without changing this string
        // makes reported locations point to a file that no longer exists.
        Factory factory = new Factory("DfACL.java", DfACL.class);
        // The first argument is the AspectJ join point kind, and pointcuts match on it. The
        // makeMethodSig arguments are, in order: modifiers, name, declaring type, parameter types,
        // parameter names, declared exceptions and return type. The modifiers are hex
        // java.lang.reflect.Modifier flags, so "4" means protected. The last number is the source
        // line.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "void"), 29);
        // Parameter types and parameter names are colon-separated lists that must line up by
        // position. Here String, int and String pair with accessorName, permit and
        // extendedPermitNames. "1" is public.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "grant", "com.seldevia.fc.client.DfACL", "java.lang.String:int:java.lang.String", "accessorName:permit:extendedPermitNames", "com.seldevia.fc.common.DfException", "void"), 57);
        // "22" is hex 0x22, which is private (0x2) plus synchronized (0x20). Every "22" descriptor
        // therefore describes a private synchronized method.
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "upgradeACLIfNecessary", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "void"), 219);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateAuditTrail", "com.seldevia.fc.client.DfACL", "int:java.lang.String", "aceIndex:operation", "com.seldevia.fc.common.DfException", "void"), 236);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "findMatchingAuditRecord", "com.seldevia.fc.client.DfACL", "int", "aceIndex", "com.seldevia.fc.common.DfException", "int"), 256);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "addAuditRecord", "com.seldevia.fc.client.DfACL", "int:java.lang.String", "aceIndex:operation", "com.seldevia.fc.common.DfException", "void"), 288);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "updateAuditRecord", "com.seldevia.fc.client.DfACL", "int:int:java.lang.String", "aceIndex:auditIndex:operation", "com.seldevia.fc.common.DfException", "void"), 299);
        // updateEntry has two descriptors, ajc$tjp_15 and ajc$tjp_16. Only the parameter lists,
        // the modifiers ("2" against "22") and the lines tell them apart, so signature matching
        // has to include the parameters.
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateEntry", "com.seldevia.fc.client.DfACL", "int:com.seldevia.fc.client.IDfPermit:boolean", "index:permit:granting", "com.seldevia.fc.common.DfException", "void"), 310);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "updateEntry", "com.seldevia.fc.client.DfACL", "int:com.seldevia.fc.client.impl.security.PermitData:com.seldevia.fc.client.impl.security.ExtendedPermitData:java.lang.String:boolean", "index:permit:extendedPermit:applicationPermit:granting", "com.seldevia.fc.common.DfException", "void"), 340);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getNormalizedAccessorXPermit", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "int"), 372);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setNormalizedAccessorXPermit", "com.seldevia.fc.client.DfACL", "int:int", "index:value", "com.seldevia.fc.common.DfException", "void"), 386);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setAccessorXPermit", "com.seldevia.fc.client.DfACL", "int:int", "index:value", "com.seldevia.fc.common.DfException", "void"), 394);
        // An empty exception string means the method declares no checked exceptions.
        // verifyAccessorNamePresent, determineDefaultExtendedPermit, both newPermit overloads and
        // the two map methods are the only methods here with none.
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "verifyAccessorNamePresent", "com.seldevia.fc.client.DfACL", "java.lang.String", "accessorName", "", "void"), 70);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "revoke", "com.seldevia.fc.client.DfACL", "java.lang.String:java.lang.String", "accessorName:extendedPermitNames", "com.seldevia.fc.common.DfException", "void"), 399);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "removeEntry", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "void"), 418);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "revokePermit", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.IDfPermit", "permit", "com.seldevia.fc.common.DfException", "void"), 437);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isIntrinsicEntry", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "boolean"), 493);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPermissions", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 499);
        // The two newPermit overloads share name and arity. They differ only in the type of value,
        // which is String here and int in ajc$tjp_26.
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "newPermit", "com.seldevia.fc.client.DfACL", "int:java.lang.String:java.lang.String", "permitType:accessorName:value", "", "com.seldevia.fc.client.IDfPermit"), 538);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "newPermit", "com.seldevia.fc.client.DfACL", "int:java.lang.String:int", "permitType:accessorName:value", "", "com.seldevia.fc.client.IDfPermit"), 547);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "destroyACL", "com.seldevia.fc.client.DfACL", "boolean", "force", "com.seldevia.fc.common.DfException", "void"), 552);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPermission", "com.seldevia.fc.client.DfACL", "java.lang.String:java.lang.String", "permissionName:accessorName", "com.seldevia.fc.common.DfException", "boolean"), 557);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPermitData", "com.seldevia.fc.client.DfACL", "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 568);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "grantPermit", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.IDfPermit", "permit", "com.seldevia.fc.common.DfException", "void"), 76);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isSessionUser", "com.seldevia.fc.client.DfACL", "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "boolean"), 576);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "getPermitDataForSessionUser", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 582);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPermitDataForOtherUser", "com.seldevia.fc.client.DfACL", "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 593);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPermitDataFromServer", "com.seldevia.fc.client.DfACL", "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 598);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPermit", "com.seldevia.fc.client.DfACL", "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "int"), 605);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXPermit", "com.seldevia.fc.client.DfACL", "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "int"), 610);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXPermitNames", "com.seldevia.fc.client.DfACL", "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "java.lang.String"), 615);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXPermitList", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 620);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveAsNew", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 628);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectName", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 655);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "verifyDocbaseCanHandlePermit", "com.seldevia.fc.client.DfACL", "int", "permitType", "com.seldevia.fc.common.DfException", "void"), 88);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setObjectName", "com.seldevia.fc.client.DfACL", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 660);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDescription", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 665);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.seldevia.fc.client.DfACL", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 670);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDomain", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 675);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDomain", "com.seldevia.fc.client.DfACL", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 680);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isInternal", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "boolean"), 688);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorCount", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "int"), 693);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorName", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 698);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorPermitType", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "int"), 703);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorPermit", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "int"), 708);
        // The findEntry overloads are private (ajc$tjp_5, taking an IDfPermit) and private
        // synchronized (ajc$tjp_6, taking accessorName, permitType and applicationPermit). A
        // pointcut on modifiers will therefore pick only one of them.
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "findEntry", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.IDfPermit", "permit", "com.seldevia.fc.common.DfException", "int"), 97);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorXPermit", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "int"), 713);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorXPermitNames", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 718);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorApplicationPermit", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 723);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isGroup", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "boolean"), 728);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isGloballyManaged", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "boolean"), 733);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGloballyManaged", "com.seldevia.fc.client.DfACL", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 738);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getACLClass", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "int"), 743);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setACLClass", "com.seldevia.fc.client.DfACL", "int", "value", "com.seldevia.fc.common.DfException", "void"), 748);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasEvents", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "boolean"), 753);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasRequiredGroups", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "boolean"), 758);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "findEntry", "com.seldevia.fc.client.DfACL", "java.lang.String:int:java.lang.String", "accessorName:permitType:applicationPermit", "com.seldevia.fc.common.DfException", "int"), 111);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHasRequiredGroups", "com.seldevia.fc.client.DfACL", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 763);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasRequiredGroupSet", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "boolean"), 768);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHasRequiredGroupSet", "com.seldevia.fc.client.DfACL", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 773);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasAccessRestrictions", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "boolean"), 778);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHasAccessRestrictions", "com.seldevia.fc.client.DfACL", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 783);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTemplateId", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 788);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAliasSetId", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 793);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "swapWithLastEntry", "com.seldevia.fc.client.DfACL", "int", "toDeleteIndex", "com.seldevia.fc.common.DfException", "void"), 808);
        // "a" is hex 0xA, which is private (0x2) plus static (0x8). So mapAccessTypeToExtendedType
        // and mapExtendedTypeToAccessType run without an instance, and advice on them has no this
        // object.
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "mapAccessTypeToExtendedType", "com.seldevia.fc.client.DfACL", "int", "permitType", "", "int"), 832);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "mapExtendedTypeToAccessType", "com.seldevia.fc.client.DfACL", "int", "permitType", "", "int"), 850);
        // The addEntry overloads are ajc$tjp_7 and ajc$tjp_8. Both are private synchronized and
        // are told apart only by their parameter lists, which have two and six entries.
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "addEntry", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.IDfPermit:boolean", "permit:granting", "com.seldevia.fc.common.DfException", "void"), 134);
        // "1008" is hex 0x1008, which is the JVM synthetic flag (0x1000) plus static (0x8).
        // access$000 takes the DfACL instance as x0 and an accessor name as x1, and returns
        // CombinedPermitData. Its line, 25, is the same as the class declaration line given for
        // the constructor.
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.DfACL:java.lang.String", "x0:x1", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 25);
        // This is the only constructor descriptor. It has the "initialization" kind, the public
        // no-argument constructor, and no parameters, names or exceptions. The method name and
        // return-type fields that method signatures carry do not appear here.
        ajc$tjp_71 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.DfACL", "", "", ""), 25);
        // The six entries in the parameter types and the six in the parameter names must stay in
        // step: accessorName, permitType, permit, extendedPermit, applicationPermit and granting.
        // Adding or reordering a parameter means changing both lists.
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "addEntry", "com.seldevia.fc.client.DfACL", "java.lang.String:int:com.seldevia.fc.client.impl.security.PermitData:com.seldevia.fc.client.impl.security.ExtendedPermitData:java.lang.String:boolean", "accessorName:permitType:permit:extendedPermit:applicationPermit:granting", "com.seldevia.fc.common.DfException", "void"), 173);
        // determineDefaultExtendedPermit takes an int permitType and returns ExtendedPermitData.
        // It declares no checked exceptions.
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "determineDefaultExtendedPermit", "com.seldevia.fc.client.DfACL", "int", "permitType", "", "com.seldevia.fc.client.impl.security.ExtendedPermitData"), 211);
    }

}
