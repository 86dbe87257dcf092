package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * helperName, extrasInterface and extrasTemplate are plain strings. Renaming or moving those
 * classes therefore gets no compile-time check, and each string has to be updated by hand to the
 * exact fully qualified name.
 */
@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject implements ISysObject, IAliasResolution, IDfSysObjectInternal,
        IDfSysObjectRetention {
    /**
     * Each static field holds one join point descriptor shared by all DfSysObject instances. It
     * stays null until ajc$preClinit assigns it, so any read before that call sees null. The
     * numeric suffix is the only link between a field and the makeSJP entry that fills it.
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

    // Builds the static join point descriptors for the traced methods of this class.
    private static void ajc$preClinit() {
        // One Factory serves every descriptor in this method. The file name passed here becomes
        // the source file of each descriptor's location, and DfSysObject.class is the owning type
        // of all of them. Each run of this method replaces every field with newly built
        // descriptors.
        Factory factory = new Factory("DfSysObject.java", DfSysObject.class);
        // Every entry follows one pattern. The kind comes first, then makeMethodSig(modifiers in
        // hex, method name, declaring type, colon-joined parameter types, colon-joined parameter
        // names, colon-joined exception types, return type), then an int source position. "4" is
        // protected. An empty parameter pair ("", "") means the method takes no arguments.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 108);
        // "1" is public with no flags added. Along with "4" for protected, "2" for private and the
        // combined hex forms, it is one of the few values in the table.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDataRefresh", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 114);
        // The suffix roughly follows source order (0 → 108, 1 → 114, 2 → 120, 10 → 201). The final
        // int is a literal, so it does not move when the method moves.
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isDeleted", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 201);
        // Entries run in string order of the suffix (0, 1, 10, 100, 101, … 109, 11, 110, …), not
        // numeric order. That is why the position 1447 for tjp_100 comes right after 201 for
        // tjp_10. Each assignment writes a different field and reads none, so the order has no
        // effect on the result.
        ajc$tjp_100 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPermitDataForOtherUser", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.security.CombinedPermitData"), 1447);
        // This is a public method with no parameters that returns a primitive int. Primitive type
        // names are written bare ("int", "boolean", "long", "double"), with no wrapper class.
        ajc$tjp_101 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1453);
        // "22" is hex 0x22 = 34, which is private (2) plus synchronized (32). The modifiers live
        // only in this string, so they must be kept equal to the method's real modifiers by hand.
        ajc$tjp_102 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "getAclView", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfACL"), 1464);
        // This takes one int parameter named index. The single type and single name need no colon.
        ajc$tjp_103 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorName", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1475);
        ajc$tjp_104 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorPermitType", "com.seldevia.fc.client.DfSysObject", "int",
                "index", "com.seldevia.fc.common.DfException", "int"), 1481);
        ajc$tjp_105 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorApplicationPermit", "com.seldevia.fc.client.DfSysObject",
                "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1487);
        ajc$tjp_106 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorPermit", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1493);
        ajc$tjp_107 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorXPermit", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "int"), 1499);
        ajc$tjp_108 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorXPermitNames", "com.seldevia.fc.client.DfSysObject", "int",
                "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 1505);
        // Two String parameters give "java.lang.String:java.lang.String", and the names
        // "permissionName:accessorName" must stay in the same order as the types.
        ajc$tjp_109 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPermission", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String", "permissionName:accessorName",
                "com.seldevia.fc.common.DfException", "boolean"), 1510);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveLock", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 206);
        ajc$tjp_110 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXPermitNames", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "java.lang.String"), 1522);
        ajc$tjp_111 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXPermitList", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1528);
        // There are three parameters, String, int and String. Each name lines up by position with
        // the type at the same place in the list.
        ajc$tjp_112 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "grant", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "accessorName:permit:extendedPermitNames",
                "com.seldevia.fc.common.DfException", "void"), 1533);
        // The Object[] parameter extendedArgs comes last here, as in every do-prefixed protected
        // variant in this table. "4" keeps it protected.
        ajc$tjp_113 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doGrant", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:[Ljava.lang.Object;",
                "accessorName:permit:extendedPermitNames:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                1542);
        // The exception string is empty, so this private method declares no checked exceptions.
        // Any failure it reports can only be an unchecked exception.
        ajc$tjp_114 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "verifyAccessorNamePresent", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "accessorName", "", "void"), 1553);
        // This private synchronized overload has six parameters, including two security data
        // types. It shares its name with the tjp_118 entry, and only the parameter lists separate
        // the two descriptors.
        ajc$tjp_115 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "addAclOperationEntry", "com.seldevia.fc.client.DfSysObject",
                "int:java.lang.String:int:com.seldevia.fc.client.impl.security.PermitData:com.seldevia.fc.client.impl.security.ExtendedPermitData:java.lang.String",
                "operation:accessorName:permitType:permit:extendedPermit:applicationPermit",
                "com.seldevia.fc.common.DfException", "void"), 1561);
        ajc$tjp_116 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "grantPermit", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfPermit", "permit", "com.seldevia.fc.common.DfException", "void"), 1584);
        ajc$tjp_117 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doGrantPermit", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfPermit:[Ljava.lang.Object;", "permit:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 1591);
        // This is the two-parameter overload of addAclOperationEntry (int and IDfPermit). It also
        // uses "22", private synchronized.
        ajc$tjp_118 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "addAclOperationEntry", "com.seldevia.fc.client.DfSysObject",
                "int:com.seldevia.fc.client.IDfPermit", "operation:permit", "com.seldevia.fc.common.DfException",
                "void"), 1599);
        // This is private with one int parameter, permitType. The name string must match the
        // method exactly, since nothing here checks it against the class.
        ajc$tjp_119 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "verifyDocbaseCanHandlePermit", "com.seldevia.fc.client.DfSysObject",
                "int", "permitType", "com.seldevia.fc.common.DfException", "void"), 1635);
        // "24" is hex 0x24 = 36, which is protected (4) plus synchronized (32).
        // "[Ljava.lang.Object;" is the JVM form of Object[], and the signature strings must use
        // that form rather than "java.lang.Object[]".
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doSave", "com.seldevia.fc.client.DfSysObject",
                "boolean:java.lang.String:[Ljava.lang.Object;", "keepLock:versionLabels:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 216);
        ajc$tjp_120 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "revoke", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String", "accessorName:extendedPermitNames",
                "com.seldevia.fc.common.DfException", "void"), 1644);
        ajc$tjp_121 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doRevoke", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "accessorName:extendedPermitNames:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1652);
        ajc$tjp_122 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "revokePermit", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfPermit", "permit", "com.seldevia.fc.common.DfException", "void"), 1662);
        ajc$tjp_123 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doRevokePermit", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfPermit:[Ljava.lang.Object;", "permit:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 1669);
        // "11" is hex 0x11 = 17, which is public (1) plus final (16), not decimal eleven.
        ajc$tjp_124 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getACL", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfACL"), 1677);
        ajc$tjp_125 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setACL", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfACL", "acl", "com.seldevia.fc.common.DfException", "void"), 1682);
        // This is protected with IDfACL and Object[] parameters. The interface type is written by
        // its fully qualified name, as every reference type here must be.
        ajc$tjp_126 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSetACL", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfACL:[Ljava.lang.Object;", "acl:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 1689);
        ajc$tjp_127 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "useACL", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "aclType", "com.seldevia.fc.common.DfException", "void"), 1696);
        ajc$tjp_128 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doUseACL", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:[Ljava.lang.Object;", "aclType:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 1703);
        ajc$tjp_129 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPermissions", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 1713);
        // This is private, with no parameters, and returns boolean. Its recorded position, 242,
        // sits between the entries for tjp_12 (216) and tjp_14 (269).
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "hasCAStoreRetentionChanged", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 242);
        ajc$tjp_130 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "discardAclDomainAndNameChanges", "com.seldevia.fc.client.DfSysObject", "",
                "", "com.seldevia.fc.common.DfException", "void"), 1718);
        // This method declares DfSysObjectException alone rather than DfException. Anything
        // matching on the exception list sees only that type.
        ajc$tjp_131 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "convertToAclDefaultNumber", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "aclDefaultName", "com.seldevia.fc.client.DfSysObjectException", "int"), 1724);
        ajc$tjp_132 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "revertACL", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 1738);
        // The boolean aclOnly comes before extendedArgs. Both type and name lists have two
        // entries.
        ajc$tjp_133 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doRevert", "com.seldevia.fc.client.DfSysObject",
                "boolean:[Ljava.lang.Object;", "aclOnly:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                1745);
        ajc$tjp_134 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "removeAllAclOperationEntries", "com.seldevia.fc.client.DfSysObject", "",
                "", "com.seldevia.fc.common.DfException", "void"), 1759);
        ajc$tjp_135 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAclRefValid", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1772);
        ajc$tjp_136 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isAclChangePending", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1784);
        ajc$tjp_137 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isAclDefaultChangePending", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1808);
        ajc$tjp_138 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isAclDomainOrNameChangePending", "com.seldevia.fc.client.DfSysObject", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 1813);
        // This returns IDfFormat, written fully qualified. Return types follow the same naming
        // rule as parameter types.
        ajc$tjp_139 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFormat", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfFormat"), 1819);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "verifyPropagatingAttributesChanged", "com.seldevia.fc.client.DfSysObject",
                "", "", "com.seldevia.fc.common.DfException", "void"), 269);
        ajc$tjp_140 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "decrementPageCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 1824);
        ajc$tjp_141 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "incrementPageCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 1829);
        ajc$tjp_142 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPageCount", "com.seldevia.fc.client.DfSysObject", "int", "pageCount",
                "com.seldevia.fc.common.DfException", "void"), 1835);
        // The parameter is a primitive long, written "long", not java.lang.Long.
        ajc$tjp_143 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentSize", "com.seldevia.fc.client.DfSysObject", "long", "value",
                "com.seldevia.fc.common.DfException", "void"), 1842);
        // The parameter type is the IDfId interface from the common package, not the client
        // package. The package part has to be exact.
        ajc$tjp_144 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentsId", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 1854);
        ajc$tjp_145 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStorageType", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1860);
        // "11" is public final. This overload takes format and page and returns IDfCollection.
        ajc$tjp_146 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getCollectionForContent", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int", "format:page", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.IDfCollection"), 1865);
        ajc$tjp_147 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCollectionForContentEx2", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "format:page:pageModifier",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1870);
        // This is the third overload in its family. A boolean named "other" follows the String
        // pageModifier, and each variant keeps its own parameter list.
        ajc$tjp_148 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCollectionForContentEx3", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:other",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1877);
        // "21" is hex 0x21 = 33, which is public (1) plus synchronized (32). The
        // getCollectionForContent family uses "11", "1", "1" and "21" across its four overloads,
        // so each entry needs its own check.
        ajc$tjp_149 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getCollectionForContentEx4", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:other",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfContentCollection"), 1883);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isShareable", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 312);
        // This is public final and returns ContentManager from the content.impl package.
        ajc$tjp_150 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getContentManager", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.ContentManager"), 1888);
        // This is public synchronized, and the return type is from the com.seldevia.vdm.impl
        // package rather than the client package.
        ajc$tjp_151 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getContainmentManager", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.vdm.impl.ContainmentManager"), 1896);
        ajc$tjp_152 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getAssemblyManager", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.vdm.impl.AssemblyManager"), 1905);
        // This is public with boolean and int parameters and no declared exception. The empty
        // string means callers face no checked exception.
        ajc$tjp_153 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isContentAccessSupported", "com.seldevia.fc.client.DfSysObject",
                "boolean:int", "writeAccess:page", "", "boolean"), 1928);
        // This is public final with no parameters, and the return type is
        // java.io.ByteArrayInputStream.
        ajc$tjp_154 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getContent", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 1933);
        ajc$tjp_155 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getContentEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int", "format:page", "com.seldevia.fc.common.DfException",
                "java.io.ByteArrayInputStream"), 1938);
        ajc$tjp_156 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getContentEx2", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "format:page:pageModifier",
                "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 1943);
        ajc$tjp_157 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getContentEx3", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:other",
                "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 1952);
        ajc$tjp_158 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getFile", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "fileName", "com.seldevia.fc.common.DfException", "java.lang.String"), 1965);
        ajc$tjp_159 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getFileEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:boolean", "fileName:formatName:page:other",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1970);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isMaterialized", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 317);
        ajc$tjp_160 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getFileEx2", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String:boolean",
                "fileName:formatName:page:pageModifier:other", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 1978);
        ajc$tjp_161 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getPath", "com.seldevia.fc.client.DfSysObject", "int", "pageNumber",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1983);
        ajc$tjp_162 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getPathEx", "com.seldevia.fc.client.DfSysObject", "int:java.lang.String",
                "pageNumber:pageModifier", "com.seldevia.fc.common.DfException", "java.lang.String"), 1988);
        ajc$tjp_163 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getPathEx2", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:boolean", "formatName:page:pageModifier:other",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1994);
        ajc$tjp_164 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getStream", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:other",
                "com.seldevia.fc.common.DfException", "java.io.InputStream"), 2000);
        // The parameter is a java.io.ByteArrayOutputStream. The boolean return type sits in the
        // last string slot before the int.
        ajc$tjp_165 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setContent", "com.seldevia.fc.client.DfSysObject",
                "java.io.ByteArrayOutputStream", "content", "com.seldevia.fc.common.DfException", "boolean"), 2005);
        ajc$tjp_166 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setContentEx", "com.seldevia.fc.client.DfSysObject",
                "java.io.ByteArrayOutputStream:java.lang.String:int", "content:format:page",
                "com.seldevia.fc.common.DfException", "boolean"), 2010);
        ajc$tjp_167 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setContentEx2", "com.seldevia.fc.client.DfSysObject",
                "java.io.ByteArrayOutputStream:java.lang.String:int:boolean", "content:format:page:other",
                "com.seldevia.fc.common.DfException", "boolean"), 2016);
        // This is protected synchronized with five parameters, ending in Object[]. The five names
        // line up with the five types.
        ajc$tjp_168 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doSetContent", "com.seldevia.fc.client.DfSysObject",
                "java.io.ByteArrayOutputStream:java.lang.String:int:boolean:[Ljava.lang.Object;",
                "content:format:page:other:extendedArgs", "com.seldevia.fc.common.DfException", "boolean"), 2025);
        ajc$tjp_169 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setStream", "com.seldevia.fc.client.DfSysObject",
                "java.io.InputStream:int:java.lang.String", "is:size:format", "com.seldevia.fc.common.DfException",
                "void"), 2041);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setStorageTypeForShareableIfNeeded", "com.seldevia.fc.client.DfSysObject",
                "", "", "com.seldevia.fc.common.DfException", "void"), 328);
        // There are six parameters, with two InputStream and long pairs: stream with size, and
        // otherStream with otherSize. The order must match the method's parameter order.
        ajc$tjp_170 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setStreamEx", "com.seldevia.fc.client.DfSysObject",
                "java.io.InputStream:long:java.lang.String:int:java.io.InputStream:long",
                "stream:size:format:page:otherStream:otherSize", "com.seldevia.fc.common.DfException", "void"), 2052);
        // This is the protected synchronized counterpart with the same six parameters plus a
        // trailing Object[].
        ajc$tjp_171 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doSetStream", "com.seldevia.fc.client.DfSysObject",
                "java.io.InputStream:long:java.lang.String:int:java.io.InputStream:long:[Ljava.lang.Object;",
                "stream:size:format:page:otherStream:otherSize:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 2072);
        // This is public synchronized with five parameters. The value type is String here, IDfTime
        // in tjp_173 and a primitive double in tjp_174.
        ajc$tjp_172 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setStringContentAttribute", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:java.lang.String:int:java.lang.String",
                "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 2081);
        ajc$tjp_173 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setTimeContentAttribute", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:java.lang.String:int:java.lang.String",
                "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 2088);
        // The value is a primitive double, written "double".
        ajc$tjp_174 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setDoubleContentAttribute", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:double:java.lang.String:int:java.lang.String",
                "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 2095);
        ajc$tjp_175 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStringContentAttr", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 2102);
        ajc$tjp_176 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTimeContentAttr", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 2109);
        // This returns the wrapper java.lang.Double rather than the primitive double that the
        // setter takes.
        ajc$tjp_177 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDoubleContentAttr", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier",
                "com.seldevia.fc.common.DfException", "java.lang.Double"), 2115);
        ajc$tjp_178 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setFile", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "fileName", "com.seldevia.fc.common.DfException", "void"), 2120);
        ajc$tjp_179 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFileEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String", "fileName:format:page:otherFileName",
                "com.seldevia.fc.common.DfException", "void"), 2125);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "verifyStorageTypeForSharedParentUnchanged",
                "com.seldevia.fc.client.DfSysObject", "", "", "com.seldevia.fc.common.DfException", "void"), 342);
        ajc$tjp_180 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doSetFile", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String:[Ljava.lang.Object;",
                "fileName:format:page:otherFileName:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                2134);
        ajc$tjp_181 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPath", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String", "fileName:format:page:otherFileName",
                "com.seldevia.fc.common.DfException", "void"), 2142);
        ajc$tjp_182 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doSetPath", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String:[Ljava.lang.Object;",
                "fileName:format:page:otherFileName:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                2153);
        ajc$tjp_183 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "appendContent", "com.seldevia.fc.client.DfSysObject",
                "java.io.ByteArrayOutputStream", "content", "com.seldevia.fc.common.DfException", "void"), 2159);
        ajc$tjp_184 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "appendContentEx", "com.seldevia.fc.client.DfSysObject",
                "java.io.ByteArrayOutputStream:boolean", "content:other", "com.seldevia.fc.common.DfException",
                "void"), 2164);
        ajc$tjp_185 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "appendFile", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "fileName", "com.seldevia.fc.common.DfException", "void"), 2179);
        ajc$tjp_186 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendFileEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String", "fileName:otherFileName", "com.seldevia.fc.common.DfException",
                "void"), 2184);
        // This is private with three String parameters named path, otherPath and command.
        ajc$tjp_187 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "verifyFiles", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:java.lang.String", "path:otherPath:command",
                "com.seldevia.fc.common.DfException", "void"), 2189);
        ajc$tjp_188 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doAppendFile", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:[Ljava.lang.Object;", "fileName:otherFileName:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 2214);
        ajc$tjp_189 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "insertContent", "com.seldevia.fc.client.DfSysObject",
                "java.io.ByteArrayOutputStream:int", "content:pageNumber", "com.seldevia.fc.common.DfException",
                "void"), 2222);
        // This is private with boolean and String parameters. Its suffix 19 puts it between
        // tjp_189 and tjp_190 in string order.
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "doSaveImpl", "com.seldevia.fc.client.DfSysObject",
                "boolean:java.lang.String", "keepLock:versionLabels", "com.seldevia.fc.common.DfException", "void"),
                352);
        ajc$tjp_190 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "insertContentEx", "com.seldevia.fc.client.DfSysObject",
                "java.io.ByteArrayOutputStream:int:boolean", "content:pageNumber:other",
                "com.seldevia.fc.common.DfException", "void"), 2228);
        ajc$tjp_191 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "insertFile", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int", "fileName:pageNumber", "com.seldevia.fc.common.DfException", "void"), 2243);
        ajc$tjp_192 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertFileEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "fileName:pageNumber:otherFileName",
                "com.seldevia.fc.common.DfException", "void"), 2248);
        ajc$tjp_193 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doInsertFile", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:[Ljava.lang.Object;",
                "fileName:pageNumber:otherFileName:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 2257);
        ajc$tjp_194 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "addRendition", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String", "fileName:formatName", "com.seldevia.fc.common.DfException",
                "void"), 2265);
        // "11" is public final, and the method takes five parameters including two String names.
        // The five-argument list ends in "atomic", a boolean.
        ajc$tjp_195 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "addRenditionEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String:boolean",
                "fileName:formatName:pageNumber:storageName:atomic", "com.seldevia.fc.common.DfException", "void"),
                2271);
        // There are eight parameters, ending in three booleans: atomic, keep and batch. The type
        // list and name list each hold eight entries.
        ajc$tjp_196 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "addRenditionEx2", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean",
                "fileName:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch",
                "com.seldevia.fc.common.DfException", "void"), 2278);
        // There are nine parameters. The trailing String otherFileName is the only addition over
        // the previous overload.
        ajc$tjp_197 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addRenditionEx3", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean:java.lang.String",
                "fileName:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch:otherFileName",
                "com.seldevia.fc.common.DfException", "void"), 2285);
        // This is private with no parameters, and it returns a String while declaring DfException.
        ajc$tjp_198 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getMyHostName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 2291);
        // This has ten parameters, the nine of addRenditionEx3 plus a trailing Object[]. "24"
        // keeps it protected synchronized.
        ajc$tjp_199 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doAddRendition", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean:java.lang.String:[Ljava.lang.Object;",
                "fileName:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch:otherFileName:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 2301);
        // The parameter name "ExtendedAttributeName" is recorded with its capital initial. Names
        // are stored exactly as given.
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addExtendedAttributes", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.Object", "ExtendedAttributeName:dataType:value",
                "com.seldevia.fc.common.DfException", "void"), 120);
        // The return type "java.util.List" is the erased type. A parameterised form such as
        // List<IDfId> must not be put into this string.
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getRemoteFolderIdsForNewRemoteLinks",
                "com.seldevia.fc.client.DfSysObject", "", "", "com.seldevia.fc.common.DfException",
                "java.util.List"), 426);
        ajc$tjp_200 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRenditions", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "attrNames", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 2309);
        // This is public synchronized with one int, pageNumber.
        ajc$tjp_201 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "removeContent", "com.seldevia.fc.client.DfSysObject", "int",
                "pageNumber", "com.seldevia.fc.common.DfException", "void"), 2321);
        ajc$tjp_202 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "removeRendition", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "formatName", "com.seldevia.fc.common.DfException", "void"), 2326);
        ajc$tjp_203 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "removeRenditionEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:boolean", "formatName:pageNumber:atomic", "com.seldevia.fc.common.DfException",
                "void"), 2331);
        ajc$tjp_204 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeRenditionEx2", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:boolean", "formatName:pageNumber:pageModifier:atomic",
                "com.seldevia.fc.common.DfException", "void"), 2337);
        ajc$tjp_205 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doRemoveRendition", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:boolean:[Ljava.lang.Object;",
                "formatName:pageNumber:pageModifier:atomic:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 2347);
        // There are three parameters, int, IDfId and int, in the order pageNumber, srcId,
        // srcPageNumber.
        ajc$tjp_206 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "bindFile", "com.seldevia.fc.client.DfSysObject",
                "int:com.seldevia.fc.common.IDfId:int", "pageNumber:srcId:srcPageNumber",
                "com.seldevia.fc.common.DfException", "void"), 2352);
        ajc$tjp_207 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doBindFile", "com.seldevia.fc.client.DfSysObject",
                "int:com.seldevia.fc.common.IDfId:int:[Ljava.lang.Object;",
                "pageNumber:srcId:srcPageNumber:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 2361);
        ajc$tjp_208 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.seldevia.fc.client.DfSysObject", "java.lang.String", "path",
                "com.seldevia.fc.common.DfException", "void"), 2366);
        // This is private, with no parameters and no declared exception, and returns boolean.
        ajc$tjp_209 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isNote", "com.seldevia.fc.client.DfSysObject", "", "", "", "boolean"),
                2371);
        // The one parameter is the raw java.util.List. As elsewhere, only erased type names are
        // valid in the type lists.
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createRemoteFolderLinks", "com.seldevia.fc.client.DfSysObject",
                "java.util.List", "remoteFolderIds", "com.seldevia.fc.common.DfException", "void"), 438);
        ajc$tjp_210 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addNote", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:boolean", "targetId:keepPermanent",
                "com.seldevia.fc.common.DfException", "void"), 2380);
        ajc$tjp_211 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeNote", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId", "noteId", "com.seldevia.fc.common.DfException", "void"), 2386);
        // This is private with a String and a boolean named operation and isStateTransition.
        ajc$tjp_212 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "verifyPolicyChangeAllowed", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean", "operation:isStateTransition", "com.seldevia.fc.common.DfException",
                "void"), 2394);
        ajc$tjp_213 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "attachPolicy", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String", "policyId:state:scope",
                "com.seldevia.fc.common.DfException", "void"), 2402);
        // There are five parameters: IDfId, two ints, IDfId and boolean. The names run policyId,
        // currentState, resumeState, aliasSetId, isAttach.
        ajc$tjp_214 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPolicyInfo", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:int:int:com.seldevia.fc.common.IDfId:boolean",
                "policyId:currentState:resumeState:aliasSetId:isAttach", "com.seldevia.fc.common.DfException", "void"),
                2409);
        // The parameter name here is stateNameOrIndex, while the public attachPolicy entry uses
        // state. Names are recorded per method and need not agree between the public method and
        // its do variant.
        ajc$tjp_215 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doAttachPolicy", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "policyId:stateNameOrIndex:scope:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 2426);
        ajc$tjp_216 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "detachPolicy", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 2434);
        ajc$tjp_217 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doDetachPolicy", "com.seldevia.fc.client.DfSysObject",
                "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 2441);
        // The name "fTestOnly" is kept exactly as spelled in the method.
        ajc$tjp_218 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "promote", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:boolean", "state:override:fTestOnly", "com.seldevia.fc.common.DfException",
                "void"), 2449);
        ajc$tjp_219 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doPromote", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:boolean:[Ljava.lang.Object;",
                "stateNameOrIndex:override:fTestOnly:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                2458);
        // This is the one-argument saveAsNew overload. It shares its name with tjp_23 and tjp_24,
        // and the parameter lists keep the three descriptors apart.
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveAsNew", "com.seldevia.fc.client.DfSysObject", "boolean",
                "shareContent", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 454);
        ajc$tjp_220 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getStateNameFromStateNameOrIndex", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "stateNameOrIndex", "com.seldevia.fc.common.DfException", "java.lang.String"),
                2466);
        ajc$tjp_221 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPreviousStateName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 2481);
        ajc$tjp_222 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNextStateName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 2494);
        ajc$tjp_223 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "canPromote", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 2507);
        ajc$tjp_224 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "schedulePromote", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:boolean", "state:scheduleDate:override",
                "com.seldevia.fc.common.DfException", "void"), 2519);
        ajc$tjp_225 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSchedulePromote", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:boolean:[Ljava.lang.Object;",
                "stateNameOrIndex:scheduleDate:override:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                2528);
        ajc$tjp_226 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancelScheduledPromote", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime", "scheduleDate", "com.seldevia.fc.common.DfException", "void"),
                2538);
        ajc$tjp_227 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCancelScheduledPromote", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime:[Ljava.lang.Object;", "scheduleDate:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 2546);
        ajc$tjp_228 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "canDemote", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 2556);
        ajc$tjp_229 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "demote", "com.seldevia.fc.client.DfSysObject", "java.lang.String:boolean",
                "state:toBase", "com.seldevia.fc.common.DfException", "void"), 2569);
        // This is the four-argument saveAsNew overload. Its last parameter is an IDfSession named
        // targetSession.
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveAsNew", "com.seldevia.fc.client.DfSysObject",
                "boolean:boolean:boolean:com.seldevia.fc.client.IDfSession",
                "shareContent:copyRelations:keepStorageAreasForRenditions:targetSession",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 461);
        ajc$tjp_230 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doDemote", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:[Ljava.lang.Object;", "stateNameOrIndex:toBase:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 2577);
        ajc$tjp_231 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "scheduleDemote", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime", "state:scheduleDate",
                "com.seldevia.fc.common.DfException", "void"), 2585);
        // The parameter name "schedule_date" has an underscore, unlike the scheduleDate used in
        // neighbouring entries. Names are recorded as written, with no normalisation.
        ajc$tjp_232 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "scheduleDemoteEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:boolean", "state:schedule_date:toBase",
                "com.seldevia.fc.common.DfException", "void"), 2590);
        ajc$tjp_233 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doScheduleDemote", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:[Ljava.lang.Object;",
                "stateNameOrIndex:scheduleDate:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 2599);
        ajc$tjp_234 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancelScheduledDemote", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime", "scheduleDate", "com.seldevia.fc.common.DfException", "void"),
                2611);
        ajc$tjp_235 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCancelScheduledDemote", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime:[Ljava.lang.Object;", "scheduleDate:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 2619);
        ajc$tjp_236 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "suspend", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:boolean", "state:override:fTestOnly", "com.seldevia.fc.common.DfException",
                "void"), 2628);
        ajc$tjp_237 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSuspend", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:boolean:[Ljava.lang.Object;",
                "stateNameOrIndex:override:fTestOnly:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                2637);
        ajc$tjp_238 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "canSuspend", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 2646);
        ajc$tjp_239 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isSuspended", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 2659);
        // This is the five-argument saveAsNew overload, adding a boolean named
        // generateNewFolderIfExists.
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveAsNew", "com.seldevia.fc.client.DfSysObject",
                "boolean:boolean:boolean:com.seldevia.fc.client.IDfSession:boolean",
                "shareContent:copyRelations:keepStorageAreasForRenditions:targetSession:generateNewFolderIfExists",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 469);
        ajc$tjp_240 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "scheduleSuspend", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:boolean", "state:scheduleDate:override",
                "com.seldevia.fc.common.DfException", "void"), 2671);
        ajc$tjp_241 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doScheduleSuspend", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:boolean:[Ljava.lang.Object;",
                "stateNameOrIndex:scheduleDate:override:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                2680);
        ajc$tjp_242 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancelScheduledSuspend", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime", "scheduleDate", "com.seldevia.fc.common.DfException", "void"),
                2690);
        ajc$tjp_243 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCancelScheduledSuspend", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime:[Ljava.lang.Object;", "scheduleDate:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 2698);
        ajc$tjp_244 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resume", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:boolean:boolean", "state:toBase:override:fTestOnly",
                "com.seldevia.fc.common.DfException", "void"), 2707);
        ajc$tjp_245 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doResume", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:boolean:boolean:[Ljava.lang.Object;",
                "stateNameOrIndex:toBase:override:fTestOnly:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 2716);
        ajc$tjp_246 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "canResume", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 2725);
        ajc$tjp_247 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "scheduleResume", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:boolean:boolean",
                "state:scheduleDate:toBase:override", "com.seldevia.fc.common.DfException", "void"), 2731);
        ajc$tjp_248 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doScheduleResume", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfTime:boolean:boolean:[Ljava.lang.Object;",
                "stateNameOrIndex:scheduleDate:toBase:override:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 2741);
        // The IDfTime parameter is named "schedule", while doCancelScheduledResume uses
        // scheduleDate.
        ajc$tjp_249 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancelScheduledResume", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime", "schedule", "com.seldevia.fc.common.DfException", "void"), 2751);
        // This is protected with two booleans and Object[]. It returns IDfId from the common
        // package.
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSaveAsNew", "com.seldevia.fc.client.DfSysObject",
                "boolean:boolean:[Ljava.lang.Object;", "shareContent:copyRelations:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 479);
        ajc$tjp_250 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCancelScheduledResume", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime:[Ljava.lang.Object;", "scheduleDate:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 2759);
        ajc$tjp_251 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isVirtualDocument", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 2770);
        // This is private, with no parameters and no declared exception, and returns boolean.
        ajc$tjp_252 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isFolder", "com.seldevia.fc.client.DfSysObject", "", "", "", "boolean"),
                2780);
        ajc$tjp_253 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsVirtualDocument", "com.seldevia.fc.client.DfSysObject", "boolean",
                "treatAsVirtual", "com.seldevia.fc.common.DfException", "void"), 2786);
        ajc$tjp_254 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSetIsVirtualDocument", "com.seldevia.fc.client.DfSysObject",
                "boolean:[Ljava.lang.Object;", "treatAsVirtual:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 2793);
        // There are five parameters, and the first name is componentId.
        ajc$tjp_255 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendPart", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:boolean:boolean:int",
                "componentId:versionLabel:useNodeVerLabel:followAssembly:copyChild",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2800);
        // The first parameter name is componentID, with a capital D, while appendPart uses
        // componentId. Each entry keeps its own method's spelling.
        ajc$tjp_256 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendPartEx", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:boolean:boolean:int:java.lang.String:java.lang.String",
                "componentID:versionLabel:useNodeVerLabel:followAssembly:copyChild:containType:containDesc",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2807);
        ajc$tjp_257 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doAppendPart", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:boolean:boolean:int:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "componentID:versionLabel:useNodeVerLabel:followAssembly:copyChild:containType:containDesc:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2818);
        // This is public with eight parameters, including a primitive double named orderNo.
        ajc$tjp_258 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertPart", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.common.IDfId:double:boolean:boolean:boolean:int",
                "componentId:versionLabel:beforeContainmentId:orderNo:orderNoFlag:useNodeVerLabel:followAssembly:copyChild",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2827);
        // There are ten parameters: the eight of insertPart plus two Strings, containType and
        // containDesc.
        ajc$tjp_259 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertPartEx", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.common.IDfId:double:boolean:boolean:boolean:int:java.lang.String:java.lang.String",
                "componentID:versionLabel:beforeContainmentId:orderNo:orderNoFlag:useNodeVerLabel:followAssembly:copyChild:containType:containDesc",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2837);
        // "9" is public (1) plus static (8). The exception string is empty, so the method declares
        // no checked exceptions. The one parameter is an Object[], written in JVM array form.
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getKeepStorageAreas", "com.seldevia.fc.client.DfSysObject",
                "[Ljava.lang.Object;", "extendedArgs", "", "boolean"), 484);
        // This has eleven parameters ending in Object[]. "4" makes it protected, and it returns
        // IDfId.
        ajc$tjp_260 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doInsertPart", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.common.IDfId:double:boolean:boolean:boolean:int:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "componentID:versionLabel:beforeContainmentId:orderNo:orderNoFlag:useNodeVerLabel:followAssembly:copyChild:containType:containDesc:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 2851);
        ajc$tjp_261 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removePart", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:double:boolean", "containmentId:orderNo:orderNoFlag",
                "com.seldevia.fc.common.DfException", "void"), 2858);
        ajc$tjp_262 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doRemovePart", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:double:boolean:[Ljava.lang.Object;",
                "containmentId:orderNo:orderNoFlag:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 2867);
        // "11" is public final. There are six parameters, and the double is named orderNumber
        // here, not orderNo.
        ajc$tjp_263 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "updatePart", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:double:boolean:boolean:int",
                "containmentId:versionLabel:orderNumber:useNodeVerLabel:followAssembly:copyChild",
                "com.seldevia.fc.common.DfException", "void"), 2874);
        ajc$tjp_264 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updatePartEx", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:double:boolean:boolean:int:java.lang.String:java.lang.String",
                "containmentId:versionLabel:orderNumber:useNodeVerLabel:followAssembly:copyChild:containType:containDesc",
                "com.seldevia.fc.common.DfException", "void"), 2882);
        ajc$tjp_265 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doUpdatePart", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:double:boolean:boolean:int:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "containmentId:versionLabel:orderNumber:useNodeVerLabel:followAssembly:copyChild:containType:containDesc:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 2895);
        // There are four parameters; the last two are Strings named qualification and
        // nodesortList.
        ajc$tjp_266 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "assemble", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String",
                "virtualDocumentId:interruptFrequency:qualification:nodesortList",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 2902);
        ajc$tjp_267 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doAssemble", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "virtualDocumentId:interruptFrequency:qualification:nodesortList:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 2911);
        ajc$tjp_268 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "disassemble", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 2930);
        ajc$tjp_269 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doDisassemble", "com.seldevia.fc.client.DfSysObject",
                "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 2939);
        // "9" marks a public static method. Two parameter types are joined with a colon,
        // ISysObject first and Object[] second, and the names "so:extendedArgs" follow the same
        // order and count.
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getTargetSession", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.ISysObject:[Ljava.lang.Object;", "so:extendedArgs", "",
                "com.seldevia.fc.client.impl.session.ISession"), 489);
        ajc$tjp_270 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "freeze", "com.seldevia.fc.client.DfSysObject", "boolean",
                "freezeComponents", "com.seldevia.fc.common.DfException", "void"), 2951);
        // This is protected, with no parameters and no declared exception, and returns
        // AnnotationManager from the client.impl package.
        ajc$tjp_271 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getAnnotationManager", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "com.seldevia.fc.client.impl.AnnotationManager"), 2956);
        ajc$tjp_272 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doFreeze", "com.seldevia.fc.client.DfSysObject",
                "boolean:[Ljava.lang.Object;", "freezeComponents:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 2964);
        ajc$tjp_273 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unfreeze", "com.seldevia.fc.client.DfSysObject", "boolean",
                "thawComponents", "com.seldevia.fc.common.DfException", "void"), 2986);
        ajc$tjp_274 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doUnfreeze", "com.seldevia.fc.client.DfSysObject",
                "boolean:[Ljava.lang.Object;", "thawComponents:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 2994);
        ajc$tjp_275 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "asVirtualDocument", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean", "lateBindingValue:followRootAssembly",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVirtualDocument"), 3030);
        ajc$tjp_276 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doAsVirtualDocument", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:[Ljava.lang.Object;", "lateBindingValue:followRootAssembly:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVirtualDocument"), 3040);
        ajc$tjp_277 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addReference", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String",
                "folderId:bindingCondition:bindingLabel", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 3132);
        ajc$tjp_278 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doAddReference", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "folderId:bindingCondition:bindingLabel:extendedArgs", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 3140);
        ajc$tjp_279 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "refreshReference", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 3156);
        // This is public static with one Object[] parameter and a boolean result. Its parameter
        // and exception strings match getKeepStorageAreas, so the two are told apart only by their
        // names.
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "shouldGenerateNewFolderIfExists", "com.seldevia.fc.client.DfSysObject",
                "[Ljava.lang.Object;", "extendedArgs", "", "boolean"), 497);
        ajc$tjp_280 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doRefreshReference", "com.seldevia.fc.client.DfSysObject",
                "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 3163);
        ajc$tjp_281 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRemoteId", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3167);
        ajc$tjp_282 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resolveAlias", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "scopeAlias", "com.seldevia.fc.common.DfException", "java.lang.String"), 3172);
        ajc$tjp_283 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doResolveAlias", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:[Ljava.lang.Object;", "scopeAlias:extendedArgs",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3179);
        // There are six parameters, two booleans followed by three ints: numCopies,
        // startingContentPage and endingContentPage.
        ajc$tjp_284 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "print", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:boolean:int:int:int",
                "printer:printCover:saveOutput:numCopies:startingContentPage:endingContentPage",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3189);
        ajc$tjp_285 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doPrint", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean:boolean:int:int:int:[Ljava.lang.Object;",
                "printer:printCover:saveOutput:numCopies:startingContentPage:endingContentPage:extendedArgs",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3198);
        // There are six parameters with mixed types (String, String, int, boolean, IDfTime,
        // String), and it returns IDfId.
        ajc$tjp_286 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queue", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:boolean:com.seldevia.fc.common.IDfTime:java.lang.String",
                "queueOwner:event:priority:sendMail:dueDate:message", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 3218);
        ajc$tjp_287 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doQueue", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:int:boolean:com.seldevia.fc.common.IDfTime:java.lang.String:[Ljava.lang.Object;",
                "queueOwner:event:priority:sendMail:dueDate:message:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3227);
        ajc$tjp_288 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRouters", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String", "additionalAttributes:orderBy",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 3233);
        ajc$tjp_289 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getWorkflows", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String", "additionalAttributes:orderBy",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 3254);
        // Two declared exceptions are joined with a colon in the same way as parameter types, with
        // DfSysObjectException before DfException. Each declared exception type appears once.
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "doSaveAsNewImpl", "com.seldevia.fc.client.DfSysObject",
                "boolean:boolean:[Ljava.lang.Object;", "shareContent:copyRelations:extendedArgs",
                "com.seldevia.fc.client.DfSysObjectException:com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 502);
        ajc$tjp_290 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getExceptionStateName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3275);
        ajc$tjp_291 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addDigitalSignature", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String", "userName:reason", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 3287);
        ajc$tjp_292 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doAddDigitalSignature", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:[Ljava.lang.Object;", "userName:reason:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3295);
        ajc$tjp_293 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addESignature", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "userName:password:signatureJustification:formatToSign:hashAlgorithm:preSignatureHash:signatureMethodName:applicationProperties:passThroughArgument1:passThroughArgument2",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3308);
        // This has the same ten Strings as addESignature plus a trailing Object[], eleven entries
        // in each list.
        ajc$tjp_294 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doAddESignature", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "userName:password:signatureJustification:formatToSign:hashAlgorithm:preSignatureHash:signatureMethodName:applicationProperties:passThroughArgument1:passThroughArgument2:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3321);
        ajc$tjp_295 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "verifyESignature", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 3329);
        ajc$tjp_296 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doVerifyESignature", "com.seldevia.fc.client.DfSysObject",
                "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 3336);
        ajc$tjp_297 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStorageTypeEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3342);
        // This is the two-argument setRetainUntilDate overload (IDfTime and String). It shares its
        // name with tjp_426.
        ajc$tjp_298 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRetainUntilDate", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime:java.lang.String", "retentionDate:storeName",
                "com.seldevia.fc.common.DfException", "void"), 3396);
        // This is the private findRetainerId overload taking String and IDfId and returning
        // boolean. The tjp_315 entry has the same name with one IDfId and an int result.
        ajc$tjp_299 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "findRetainerId", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:id",
                "com.seldevia.fc.common.DfException", "boolean"), 3409);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setValues", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 126);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "newObjectForSaveAsNew", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.session.ISession", "targetSession",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.ISysObject"), 568);
        ajc$tjp_300 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addRetainerId", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:id",
                "com.seldevia.fc.common.DfException", "void"), 3418);
        ajc$tjp_301 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "applyRetention", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId", "retainerId", "com.seldevia.fc.common.DfException", "void"), 3426);
        ajc$tjp_302 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeRetention", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId", "retainerId", "com.seldevia.fc.common.DfException", "void"), 3442);
        // "11" is public final, with two IDfId parameters named oldRetainerId and newRetainerId.
        ajc$tjp_303 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "canSwapRetainer", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "oldRetainerId:newRetainerId",
                "com.seldevia.fc.common.DfException", "boolean"), 3456);
        ajc$tjp_304 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCanSwapRetainer", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "oldRetainerId:newRetainerId",
                "com.seldevia.fc.common.DfException", "boolean"), 3461);
        ajc$tjp_305 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "swapRetainer", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "oldRetainerId:newRetainerId",
                "com.seldevia.fc.common.DfException", "void"), 3468);
        // The one parameter is named "to", and its type is ITypedData from the typeddata package.
        ajc$tjp_306 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "collectRetainers", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.typeddata.ITypedData", "to", "com.seldevia.fc.common.DfException",
                "void"), 3486);
        ajc$tjp_307 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getNewRetainerCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 3499);
        // The int parameter is named "ix".
        ajc$tjp_308 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getNewRetainer", "com.seldevia.fc.client.DfSysObject", "int", "ix",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3507);
        ajc$tjp_309 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getRetainerCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 3512);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "makeCopyForSaveAsNew", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.session.ISession", "targetSession",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.ISysObject"), 574);
        ajc$tjp_310 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getRetainerId", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3521);
        // The name string must match the method's spelling character for character, or the
        // descriptor names a method that does not exist.
        ajc$tjp_311 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "buildVirtuaRetainerIdList", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 3545);
        ajc$tjp_312 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "excludeRemovedRetainers", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 3552);
        ajc$tjp_313 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "includeAttachedRetainers", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 3569);
        ajc$tjp_314 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isRetainerIdListNull", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "boolean"), 3578);
        // This is the one-parameter findRetainerId overload, returning int. Both overloads are
        // private.
        ajc$tjp_315 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "findRetainerId", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId", "retainerId", "com.seldevia.fc.common.DfException", "int"), 3583);
        ajc$tjp_316 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onObjectRetained", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 3588);
        ajc$tjp_317 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isObjectUnderRetention", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3593);
        ajc$tjp_318 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isObjectUnderRetentionHold", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3609);
        // There are two parameters, a boolean and an IDfACL, in that order.
        ajc$tjp_319 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setACLForMirror", "com.seldevia.fc.client.DfSysObject",
                "boolean:com.seldevia.fc.client.IDfACL", "useExistingMirrorACL:acl",
                "com.seldevia.fc.common.DfException", "void"), 3624);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "copyAspects", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.ISysObject", "copy", "com.seldevia.fc.common.DfException", "void"),
                594);
        ajc$tjp_320 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isTransferableFromAcs", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier",
                "com.seldevia.fc.common.DfException", "boolean"), 3666);
        // "11" is public final. There are three parameters, String, int and String.
        ajc$tjp_321 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "canBypassDfcForOutboundContent", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier",
                "com.seldevia.fc.common.DfException", "boolean"), 3672);
        ajc$tjp_322 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "canBypassDfcForInboundContent", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier",
                "com.seldevia.fc.common.DfException", "boolean"), 3678);
        ajc$tjp_323 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCanBypassDfcForOutboundContent", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:[Ljava.lang.Object;",
                "formatName:pageNumber:pageModifier:extendedArgs", "com.seldevia.fc.common.DfException", "boolean"),
                3688);
        ajc$tjp_324 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCanBypassDfcForInboundContent", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:[Ljava.lang.Object;",
                "formatName:pageNumber:pageModifier:extendedArgs", "com.seldevia.fc.common.DfException", "boolean"),
                3699);
        // This is public, returns String and takes the same three-part format, page and modifier
        // parameters as its neighbours.
        ajc$tjp_325 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentEncryptionMode", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3706);
        ajc$tjp_326 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doGetContentEncryptionMode", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:[Ljava.lang.Object;",
                "formatName:pageNumber:pageModifier:extendedArgs", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 3714);
        ajc$tjp_327 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isInEncryptedStore", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier",
                "com.seldevia.fc.common.DfException", "boolean"), 3727);
        // This is private, with no declared exception, and returns boolean.
        ajc$tjp_328 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isCompound", "com.seldevia.fc.client.DfSysObject", "", "", "", "boolean"),
                3744);
        ajc$tjp_329 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "areAttributesModifiable", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3765);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "markAspectDataModified", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 605);
        ajc$tjp_330 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isImmutable", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3777);
        ajc$tjp_331 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isPublic", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3782);
        ajc$tjp_332 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3787);
        ajc$tjp_333 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setObjectName", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "objectName", "com.seldevia.fc.common.DfException", "void"), 3792);
        ajc$tjp_334 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTitle", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3797);
        ajc$tjp_335 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTitle", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "title", "com.seldevia.fc.common.DfException", "void"), 3802);
        ajc$tjp_336 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSubject", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3807);
        ajc$tjp_337 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSubject", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "subject", "com.seldevia.fc.common.DfException", "void"), 3812);
        ajc$tjp_338 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAuthorsCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 3817);
        ajc$tjp_339 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAuthors", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3822);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "copyRelevantData", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.ISysObject", "copy", "com.seldevia.fc.common.DfException", "void"),
                619);
        ajc$tjp_340 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAuthors", "com.seldevia.fc.client.DfSysObject", "int:java.lang.String",
                "index:author", "com.seldevia.fc.common.DfException", "void"), 3827);
        ajc$tjp_341 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getKeywordsCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 3832);
        ajc$tjp_342 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getKeywords", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3837);
        ajc$tjp_343 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setKeywords", "com.seldevia.fc.client.DfSysObject",
                "int:java.lang.String", "index:keyword", "com.seldevia.fc.common.DfException", "void"), 3842);
        ajc$tjp_344 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getApplicationType", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3847);
        ajc$tjp_345 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setApplicationType", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "type", "com.seldevia.fc.common.DfException", "void"), 3852);
        ajc$tjp_346 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSpecialApp", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3857);
        ajc$tjp_347 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSpecialApp", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "specialApp", "com.seldevia.fc.common.DfException", "void"), 3862);
        ajc$tjp_348 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isHidden", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3867);
        ajc$tjp_349 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHidden", "com.seldevia.fc.client.DfSysObject", "boolean", "hidden",
                "com.seldevia.fc.common.DfException", "void"), 3872);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "copyExtendedData", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.ISysObject", "copy", "com.seldevia.fc.common.DfException", "void"),
                624);
        ajc$tjp_350 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStatus", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3877);
        ajc$tjp_351 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatus", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "status", "com.seldevia.fc.common.DfException", "void"), 3882);
        ajc$tjp_352 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCreationDate", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 3887);
        ajc$tjp_353 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessDate", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 3892);
        ajc$tjp_354 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getModifyDate", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 3897);
        ajc$tjp_355 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getModifier", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3902);
        ajc$tjp_356 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRetentionDate", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 3907);
        ajc$tjp_357 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isArchived", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3912);
        ajc$tjp_358 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setArchived", "com.seldevia.fc.client.DfSysObject", "boolean", "archived",
                "com.seldevia.fc.common.DfException", "void"), 3917);
        ajc$tjp_359 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFullText", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3922);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "intelligentlyCopySecurity", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.ISysObject", "copy", "com.seldevia.fc.common.DfException", "void"),
                635);
        ajc$tjp_360 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFullText", "com.seldevia.fc.client.DfSysObject", "boolean", "fullText",
                "com.seldevia.fc.common.DfException", "void"), 3927);
        ajc$tjp_361 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLogEntry", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3932);
        ajc$tjp_362 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLogEntry", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "logEntry", "com.seldevia.fc.common.DfException", "void"), 3937);
        ajc$tjp_363 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLockOwner", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3942);
        ajc$tjp_364 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLockDate", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 3947);
        ajc$tjp_365 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLockMachine", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3952);
        ajc$tjp_366 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAntecedentId", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3957);
        ajc$tjp_367 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getChronicleId", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 3962);
        ajc$tjp_368 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLatestFlag", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 3967);
        ajc$tjp_369 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVersionLabelCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 3972);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "fixupPolicy", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.ISysObject", "copyProxy", "com.seldevia.fc.common.DfException", "void"),
                676);
        ajc$tjp_370 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVersionLabel", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3977);
        // The String parameter is named "l".
        ajc$tjp_371 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findVersionLabel", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "l", "com.seldevia.fc.common.DfException", "int"), 3982);
        // There are two parameters, IDfLightObject and IDfId, named childObj and oldParentId.
        ajc$tjp_372 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onChildArrive", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfLightObject:com.seldevia.fc.common.IDfId", "childObj:oldParentId",
                "com.seldevia.fc.common.DfException", "void"), 3987);
        // This mirrors onChildArrive, but the second parameter is named newParentId.
        ajc$tjp_373 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onChildLeave", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfLightObject:com.seldevia.fc.common.IDfId", "childObj:newParentId",
                "com.seldevia.fc.common.DfException", "void"), 3991);
        ajc$tjp_374 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getImplicitVersionLabel", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 3995);
        ajc$tjp_375 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBranchCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4000);
        ajc$tjp_376 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDirectDescendant", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4005);
        ajc$tjp_377 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getReferenceCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4010);
        ajc$tjp_378 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getHasFolder", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 4015);
        ajc$tjp_379 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFolderIdCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4020);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isRemoteOrReplicaPolicy", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.session.ISession", "destinationSession",
                "com.seldevia.fc.common.DfException", "boolean"), 688);
        ajc$tjp_380 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFolderId", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 4025);
        ajc$tjp_381 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findFolderId", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId", "id", "com.seldevia.fc.common.DfException", "int"), 4030);
        ajc$tjp_382 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCabinetId", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 4035);
        ajc$tjp_383 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCreatorName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4040);
        ajc$tjp_384 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOwnerName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4045);
        ajc$tjp_385 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOwnerName", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "ownerName", "com.seldevia.fc.common.DfException", "void"), 4050);
        ajc$tjp_386 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOwnerPermit", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4055);
        ajc$tjp_387 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOwnerPermit", "com.seldevia.fc.client.DfSysObject", "int", "permit",
                "com.seldevia.fc.common.DfException", "void"), 4060);
        ajc$tjp_388 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getGroupName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4065);
        ajc$tjp_389 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGroupName", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "name", "com.seldevia.fc.common.DfException", "void"), 4070);
        // Modifier strings are read as hexadecimal, which is why a letter can appear here. "a" is
        // 10, which is private (2) plus static (8) in java.lang.reflect.Modifier terms. A decimal
        // reading of "a" would fail, so keep every modifier string in hex.
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isForeignId", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.common.IDfId", "session:id",
                "com.seldevia.fc.common.DfException", "boolean"), 700);
        ajc$tjp_390 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getGroupPermit", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4075);
        ajc$tjp_391 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGroupPermit", "com.seldevia.fc.client.DfSysObject", "int", "permit",
                "com.seldevia.fc.common.DfException", "void"), 4080);
        ajc$tjp_392 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getWorldPermit", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4085);
        ajc$tjp_393 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorldPermit", "com.seldevia.fc.client.DfSysObject", "int", "permit",
                "com.seldevia.fc.common.DfException", "void"), 4090);
        ajc$tjp_394 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getACLName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4095);
        // The parameter name "ACLName" is recorded in upper case, as the method declares it.
        ajc$tjp_395 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setACLName", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "ACLName", "com.seldevia.fc.common.DfException", "void"), 4100);
        ajc$tjp_396 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getACLDomain", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4105);
        ajc$tjp_397 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setACLDomain", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "aclDomain", "com.seldevia.fc.common.DfException", "void"), 4110);
        ajc$tjp_398 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentType", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4115);
        ajc$tjp_399 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentType", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "contentType", "com.seldevia.fc.common.DfException", "void"), 4120);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentTypeOnServer", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "java.lang.String"), 141);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "fixupFolderIds", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.ISysObject", "copyProxy", "com.seldevia.fc.common.DfException", "void"),
                711);
        ajc$tjp_400 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPageCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4126);
        // This is the no-argument getContentSize overload. tjp_456 records the three-argument
        // overload with the same name and return type.
        ajc$tjp_401 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "long"), 4131);
        ajc$tjp_402 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStorageType", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "type", "com.seldevia.fc.common.DfException", "void"), 4136);
        // This is public and separate from setStorageType, with the same String parameter named
        // type.
        ajc$tjp_403 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStorageTypeInternal", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "type", "com.seldevia.fc.common.DfException", "void"), 4141);
        ajc$tjp_404 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPolicyId", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 4146);
        ajc$tjp_405 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResumeState", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4151);
        ajc$tjp_406 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCurrentState", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4156);
        ajc$tjp_407 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentsId", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 4161);
        ajc$tjp_408 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAssembledFromId", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 4166);
        ajc$tjp_409 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFrozenAssemblyCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4171);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isUnlinkPending", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.common.IDfId", "copy:folderId",
                "com.seldevia.fc.common.DfException", "boolean"), 742);
        ajc$tjp_410 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getHasFrozenAssembly", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 4176);
        ajc$tjp_411 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCompoundArchitecture", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4182);
        ajc$tjp_412 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCompoundArchitecture", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "compoundArchitecture", "com.seldevia.fc.common.DfException", "void"), 4187);
        ajc$tjp_413 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResolutionLabel", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4192);
        ajc$tjp_414 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setResolutionLabel", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "label", "com.seldevia.fc.common.DfException", "void"), 4197);
        ajc$tjp_415 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLinkCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4202);
        ajc$tjp_416 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLinkCount", "com.seldevia.fc.client.DfSysObject", "int", "count",
                "com.seldevia.fc.common.DfException", "void"), 4207);
        ajc$tjp_417 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLinkHighCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4212);
        ajc$tjp_418 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLinkHighCount", "com.seldevia.fc.client.DfSysObject", "int",
                "highCount", "com.seldevia.fc.common.DfException", "void"), 4218);
        ajc$tjp_419 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isLinkResolved", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 4224);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "checkout", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 750);
        ajc$tjp_420 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLinkResolved", "com.seldevia.fc.client.DfSysObject", "boolean",
                "linkResolved", "com.seldevia.fc.common.DfException", "void"), 4229);
        ajc$tjp_421 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isFrozen", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 4235);
        ajc$tjp_422 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isReference", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 4240);
        ajc$tjp_423 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAliasSetId", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 4245);
        ajc$tjp_424 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getHasEvents", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 4250);
        ajc$tjp_425 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRetainUntilDate", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 4255);
        // This is the one-argument setRetainUntilDate overload, with its parameter named "t".
        // tjp_298 records the two-argument overload.
        ajc$tjp_426 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRetainUntilDate", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime", "t", "com.seldevia.fc.common.DfException", "void"), 4264);
        ajc$tjp_427 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResumeStateName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4272);
        ajc$tjp_428 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCurrentStateName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4287);
        ajc$tjp_429 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPolicyName", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4302);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkoutEx", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:java.lang.String", "versionLabel:compoundArchValue:specialAppValue",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 755);
        ajc$tjp_430 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentStateCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4314);
        ajc$tjp_431 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentState", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "int"), 4319);
        ajc$tjp_432 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getComponentIdCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4326);
        ajc$tjp_433 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getComponentId", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 4333);
        ajc$tjp_434 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContainIdCount", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 4340);
        ajc$tjp_435 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContainId", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 4347);
        ajc$tjp_436 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMasterDocbase", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4352);
        ajc$tjp_437 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAliasSet", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 4360);
        // The first parameter type is the IContentSaverManager interface from the
        // acs.impl.content.saver package.
        ajc$tjp_438 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentSaverManager", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager:java.lang.String:int",
                "contentSaverManager:formatName:pageNumber", "com.seldevia.fc.common.DfException", "void"), 4371);
        ajc$tjp_439 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendContentSaverManager", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager", "contentSaverManager",
                "com.seldevia.fc.common.DfException", "void"), 4388);
        // This is public with a boolean named "v" and no declared exception.
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisallowRelockFlag", "com.seldevia.fc.client.DfSysObject", "boolean",
                "v", "", "void"), 760);
        ajc$tjp_440 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertContentSaverManager", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager:int",
                "contentSaverManager:pageNumber", "com.seldevia.fc.common.DfException", "void"), 4407);
        ajc$tjp_441 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addContentSaverManagerForRendition", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean",
                "contentSaverManager:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch",
                "com.seldevia.fc.common.DfException", "void"), 4429);
        // There are four parameters, and the last is a String named networkLocationIdentifier. The
        // return type is IDfContentAvailability.
        ajc$tjp_442 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentAvailability", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:java.lang.String",
                "formatName:pageNumber:pageModifier:networkLocationIdentifier", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.content.IDfContentAvailability"), 4448);
        // The second parameter is IDfContentTransferCapability from the client.acs package.
        ajc$tjp_443 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isContentTransferCapabilityEnabled", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:com.seldevia.fc.client.acs.IDfContentTransferCapability",
                "networkLocationIdentifier:capability", "com.seldevia.fc.common.DfException", "boolean"), 4458);
        ajc$tjp_444 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParkedContentInfo", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.internal.IParkedContentInfo"),
                4467);
        // There are four parameters, the last being IDfAcsTransferPreferences, and it returns
        // IDfEnumeration.
        ajc$tjp_445 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAcsRequests", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:int:java.lang.String:com.seldevia.fc.client.acs.IDfAcsTransferPreferences",
                "fileFormat:pageNumber:pageModifier:transferPreferences", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.IDfEnumeration"), 4476);
        // "14" is hex 0x14 = 20, which is protected (4) plus final (16). This is the only
        // protected final entry, so copying a neighbour's "4" here would drop the final bit from
        // the descriptor.
        ajc$tjp_446 = factory.makeSJP("method-execution",
                factory.makeMethodSig("14", "truncateLinksToMe", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 4481);
        ajc$tjp_447 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFoldersForNewMirrorObject", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.impl.IFolder", "parentFolder", "com.seldevia.fc.common.DfException", "void"),
                4487);
        ajc$tjp_448 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkPermission", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String", "requiredPermitId:operationName",
                "com.seldevia.fc.common.DfException", "void"), 4494);
        ajc$tjp_449 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isStorageTypeModified", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 4519);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getDisallowRelockFlag", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "boolean"), 765);
        ajc$tjp_450 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStorageTypeModifiedByUser", "com.seldevia.fc.client.DfSysObject", "",
                "", "", "void"), 4524);
        ajc$tjp_451 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isStorageTypeModifiedByUser", "com.seldevia.fc.client.DfSysObject", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 4529);
        // This is protected, taking an IDfFtExportContext and returning IIndexingExporter. These
        // are the fulltext.internal and fulltext.impl packages respectively.
        ajc$tjp_452 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getIndexExporter", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.fulltext.internal.IDfFtExportContext", "context",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.fulltext.impl.IIndexingExporter"),
                4542);
        ajc$tjp_453 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "filterUnauthorizedContent", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal", "context",
                "com.seldevia.fc.common.DfException", "void"), 4549);
        // "9" is public static. "java.util.Collection" has no type arguments because the signature
        // strings hold erased types only, and generics are never written here.
        ajc$tjp_454 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getLocalAttributeNames", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "java.util.Collection"), 4554);
        ajc$tjp_455 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "triggerConditionalRetention", "com.seldevia.fc.client.DfSysObject", "",
                "", "com.seldevia.fc.common.DfException", "void"), 4575);
        // This is the three-argument getContentSize overload (int, String, String). It returns a
        // primitive long, as the no-argument overload does.
        ajc$tjp_456 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.DfSysObject",
                "int:java.lang.String:java.lang.String", "page:formatName:pageModifier",
                "com.seldevia.fc.common.DfException", "long"), 4598);
        ajc$tjp_457 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOtherFileSize", "com.seldevia.fc.client.DfSysObject",
                "int:java.lang.String:java.lang.String", "page:formatName:pageModifier",
                "com.seldevia.fc.common.DfException", "long"), 4603);
        ajc$tjp_458 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "touch", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime", "accessDate", "com.seldevia.fc.common.DfException", "void"), 4608);
        // "[B" is the JVM form of byte[]. Six colon-separated types pair with six colon-separated
        // names, and a mismatch in count would misalign every parameter name after it. The empty
        // exception string means no checked exceptions are declared.
        ajc$tjp_459 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getACSWriteURL", "com.seldevia.fc.client.DfSysObject",
                "long:java.lang.String:java.lang.String:[B:boolean:com.seldevia.fc.client.content.util.ContentURLCheckinOptions",
                "fileLength:format:networkLocation:completionURLLink:isSynBocsTransfer:contentURLOptions", "",
                "java.lang.String"), 4625);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doCheckout", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "versionLabel:compoundArchValue:specialAppValue:extendedArgs", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 775);
        // This is a private method with a String and a byte[] parameter, written
        // "java.lang.String:[B". It declares no checked exceptions and returns String.
        ajc$tjp_460 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getEncodedUrl", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:[B", "writeACSUrl:completionURLLink", "", "java.lang.String"), 4640);
        // There are two parameters, InputStream and int, and no declared exception. The return
        // type is the IDfSysObject interface.
        ajc$tjp_461 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "completeACSWriteURL", "com.seldevia.fc.client.DfSysObject",
                "java.io.InputStream:int", "inputStream:resultIndex", "", "com.seldevia.fc.client.IDfSysObject"),
                4655);
        // This is protected with no declared exception. Its recorded position jumps from the 4655
        // of tjp_461 to 5031.
        ajc$tjp_462 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "isFederatedGlobalAttribute", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "attributeName", "", "boolean"), 5031);
        ajc$tjp_463 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVdmPath", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:boolean:java.lang.String", "rootId:shortestPath:versionList",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 5036);
        // There are five parameters, IDfId, boolean and three Strings, and it returns
        // IDfCollection.
        ajc$tjp_464 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVdmPathDQL", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId:boolean:java.lang.String:java.lang.String:java.lang.String",
                "rootId:shortestPath:parentType:bindingLabel:nodeSortBy", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.IDfCollection"), 5052);
        // The name string keeps the method's mixed case "SaveasNew" exactly.
        ajc$tjp_465 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unlinkForSaveasNew", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "folderSpec", "com.seldevia.fc.common.DfException", "void"), 5099);
        ajc$tjp_466 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "revert", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 5120);
        ajc$tjp_467 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFolderIdCountEx", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 5126);
        ajc$tjp_468 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFolderIdEx", "com.seldevia.fc.client.DfSysObject", "int", "index",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 5131);
        ajc$tjp_469 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isImmutableFromServer", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 5137);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getDataForCheckout", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 800);
        // This is private with no parameters, and it declares DfException despite returning a
        // plain boolean.
        ajc$tjp_470 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "determineImmutabilityFromServerData",
                "com.seldevia.fc.client.DfSysObject", "", "", "com.seldevia.fc.common.DfException", "boolean"),
                5153);
        ajc$tjp_471 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isSupportedByServer", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 5162);
        // "1008" is hex 0x1008, which is synthetic (0x1000) plus static (0x8). There is no public,
        // protected or private bit, so the descriptor reports a package-private static method. Its
        // first parameter, x0, is the DfSysObject the method acts on.
        ajc$tjp_472 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.DfSysObject", "x0", "", "boolean"), 91);
        // The flags are 0x1008 again: static synthetic with package access. x0 is the instance and
        // x1 an IDfTime, and the result is ITypedData. This entry records the same final source
        // position, 91, as the other two entries with these flags, so only the signature strings
        // tell the three apart.
        ajc$tjp_473 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.DfSysObject:com.seldevia.fc.common.IDfTime", "x0:x1",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 91);
        // This is the third static synthetic entry at source position 91. It takes the instance
        // and a String and returns CombinedPermitData. Its name, parameter list and return type
        // must stay distinct from the two entries above, or the descriptors become
        // indistinguishable.
        ajc$tjp_474 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$200", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.DfSysObject:java.lang.String", "x0:x1",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.security.CombinedPermitData"),
                91);
        // This is the only "initialization" descriptor, built with makeConstructorSig, which takes
        // no name and no return type. "1" is public, and the three empty strings mean no parameter
        // types, no parameter names and no declared exceptions. The result describes the public
        // no-argument constructor of this class. Its recorded position, 5389, is the highest in
        // the table.
        ajc$tjp_475 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.DfSysObject", "", "", ""), 5389);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "cancelCheckout", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 809);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancelCheckoutEx", "com.seldevia.fc.client.DfSysObject",
                "boolean:java.lang.String:java.lang.String", "sendMail:compoundValue:specialValue",
                "com.seldevia.fc.common.DfException", "void"), 814);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "reInitContentTypeOnServer", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 146);
        // This is public here, while most do-prefixed variants in this table are protected. The
        // "1" reflects the method's own modifier.
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "doCancelCheckout", "com.seldevia.fc.client.DfSysObject",
                "boolean:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "sendMail:compoundValue:specialValue:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                824);
        // "11" is public final, with a boolean and a String. The names keepLock and versionLabels
        // match doSave in tjp_12.
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "checkin", "com.seldevia.fc.client.DfSysObject",
                "boolean:java.lang.String", "keepLock:versionLabels", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 836);
        // There are six parameters, a boolean followed by five Strings. The names must stay in the
        // order of the method's parameters.
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkinEx", "com.seldevia.fc.client.DfSysObject",
                "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "keepLock:versionLabels:oldCompoundArchValue:oldSpecialAppValue:newCompoundArchValue:newSpecialAppValue",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 843);
        // This is private with one IDfTime parameter, returning ITypedData.
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkinWithRetainUntilDate", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfTime", "retainUntil", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.typeddata.ITypedData"), 854);
        // This is protected synchronized with seven parameters, the six of checkinEx plus
        // Object[].
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("24", "doCheckin", "com.seldevia.fc.client.DfSysObject",
                "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;",
                "keepLock:versionLabels:oldCompoundArchValue:oldSpecialAppValue:newCompoundArchValue:newSpecialAppValue:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 877);
        // This lists the same two exception types as doSaveAsNewImpl but in the opposite order,
        // DfException first. The string follows each method's own throws clause, so the orders are
        // not meant to agree.
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "doCheckinImpl", "com.seldevia.fc.client.DfSysObject",
                "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "keepLock:versionLabels:oldCompoundArchValue:oldSpecialAppValue:newCompoundArchValue:newSpecialAppValue",
                "com.seldevia.fc.common.DfException:com.seldevia.fc.client.DfSysObjectException",
                "com.seldevia.fc.client.impl.ISysObject"), 896);
        // This is private with one Functor parameter from com.seldevia.fc.impl.util, and it
        // returns java.lang.Object.
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "evaluateUnderTransactionWithDeadlockRetry",
                "com.seldevia.fc.client.DfSysObject", "com.seldevia.fc.impl.util.Functor", "functor",
                "com.seldevia.fc.common.DfException", "java.lang.Object"), 962);
        // This is private with no declared exception, returning String.
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getCheckinMethod", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "java.lang.String"), 968);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCheckedOut", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 973);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCheckedOutBy", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "userName", "com.seldevia.fc.common.DfException", "boolean"), 978);
        // "21" is public synchronized, with no parameters and no declared exceptions.
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "onDataStale", "com.seldevia.fc.client.DfSysObject", "", "", "", "void"),
                152);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "prune", "com.seldevia.fc.client.DfSysObject", "boolean", "keepLabels",
                "com.seldevia.fc.common.DfException", "void"), 986);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doPrune", "com.seldevia.fc.client.DfSysObject",
                "boolean:[Ljava.lang.Object;", "keepLabels:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 993);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPruneMethod", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "java.lang.String"), 1012);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "destroyAllVersions", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "void"), 1017);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doDestroyAllVersions", "com.seldevia.fc.client.DfSysObject",
                "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1024);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "forceDelete", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "reason", "com.seldevia.fc.common.DfException", "void"), 1030);
        // There are two parameters, boolean and String, named forceDeleteRetainedContent and
        // reason.
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "forceDeleteSharedParentWithChildren",
                "com.seldevia.fc.client.DfSysObject", "boolean:java.lang.String", "forceDeleteRetainedContent:reason",
                "com.seldevia.fc.common.DfException", "void"), 1036);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVersions", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "attributeNames", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"),
                1044);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVersionPolicy", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVersionPolicy"), 1057);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "branch", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "versionLabel", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1062);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resetContentManager", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "void"), 166);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getBranchMethod", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "java.lang.String"), 1067);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doBranch", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:[Ljava.lang.Object;", "versionLabel:extendedArgs",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1075);
        ajc$tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mark", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "versionLabels", "com.seldevia.fc.common.DfException", "void"), 1089);
        ajc$tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doMark", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:[Ljava.lang.Object;", "versionLabels:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 1097);
        // There are two parameters, String and boolean. The name commaDelimitedLabelList is
        // recorded as written.
        ajc$tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addLabels", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean", "commaDelimitedLabelList:audit", "com.seldevia.fc.common.DfException",
                "void"), 1102);
        ajc$tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addLabel", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean", "labelString:audit", "com.seldevia.fc.common.DfException", "void"), 1111);
        ajc$tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "appendLabelToExtendedData", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "label", "com.seldevia.fc.common.DfException", "void"), 1131);
        ajc$tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unmark", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "versionLabels", "com.seldevia.fc.common.DfException", "void"), 1153);
        ajc$tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doUnmark", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:[Ljava.lang.Object;", "versionLabels:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 1161);
        ajc$tjp_79 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "dropLabels", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean", "commaDelimitedLabelList:audit", "com.seldevia.fc.common.DfException",
                "void"), 1166);
        // "21" is public synchronized with no declared exception. resetContentManager in tjp_7 and
        // resetContainmentManager in tjp_9 use plain "1" instead.
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "resetAssemblyManager", "com.seldevia.fc.client.DfSysObject", "", "", "",
                "void"), 171);
        ajc$tjp_80 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "dropLabel", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:boolean", "label:audit", "com.seldevia.fc.common.DfException", "void"), 1175);
        ajc$tjp_81 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVersionLabels", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVersionLabels"), 1209);
        ajc$tjp_82 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "link", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "folderSpec", "com.seldevia.fc.common.DfException", "void"), 1218);
        ajc$tjp_83 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doLink", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:[Ljava.lang.Object;", "folderSpec:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 1225);
        ajc$tjp_84 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "isLinkedToFolder", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId", "folderId", "com.seldevia.fc.common.DfException", "boolean"), 1257);
        ajc$tjp_85 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "updateAttributesForLink", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfFolder", "folder", "com.seldevia.fc.common.DfException", "void"), 1276);
        ajc$tjp_86 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateAttributesForDistributedLink", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.client.IDfFolder", "folder", "com.seldevia.fc.common.DfException", "void"), 1285);
        ajc$tjp_87 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unlink", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "folderSpec", "com.seldevia.fc.common.DfException", "void"), 1290);
        ajc$tjp_88 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doUnlink", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String:[Ljava.lang.Object;", "folderSpec:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 1297);
        ajc$tjp_89 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "updateAttributesForUnlink", "com.seldevia.fc.client.DfSysObject",
                "com.seldevia.fc.common.IDfId", "folderId", "com.seldevia.fc.common.DfException", "void"), 1353);
        // This is public with no declared exception. Its suffix 9 places it after tjp_89 and
        // before tjp_90 in string order.
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resetContainmentManager", "com.seldevia.fc.client.DfSysObject", "", "",
                "", "void"), 178);
        ajc$tjp_90 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateAttributesForDistributedUnlink",
                "com.seldevia.fc.client.DfSysObject", "com.seldevia.fc.common.IDfId", "folderId",
                "com.seldevia.fc.common.DfException", "void"), 1363);
        ajc$tjp_91 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLocations", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "attrNames", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1368);
        ajc$tjp_92 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getPermit", "com.seldevia.fc.client.DfSysObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 1391);
        ajc$tjp_93 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPermitEx", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "accessorName", "com.seldevia.fc.common.DfException", "int"), 1397);
        ajc$tjp_94 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXPermit", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "accessorName", "com.seldevia.fc.common.DfException", "int"), 1403);
        ajc$tjp_95 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPermitData", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "accessorName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.security.CombinedPermitData"), 1408);
        ajc$tjp_96 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isSessionUser", "com.seldevia.fc.client.DfSysObject", "java.lang.String",
                "accessorName", "com.seldevia.fc.common.DfException", "boolean"), 1416);
        // "22" is private synchronized, with no parameters, and it returns CombinedPermitData.
        ajc$tjp_97 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "getPermitDataForSessionUser", "com.seldevia.fc.client.DfSysObject", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.security.CombinedPermitData"),
                1422);
        // This is private, with no parameters and no declared exception, returning
        // CombinedPermitData.
        ajc$tjp_98 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPermitDataForNewObject", "com.seldevia.fc.client.DfSysObject", "", "",
                "", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 1435);
        ajc$tjp_99 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPermitDataFromServer", "com.seldevia.fc.client.DfSysObject",
                "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.security.CombinedPermitData"), 1440);
    }
}
