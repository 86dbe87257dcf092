package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.internal.IDfUserInternal;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every descriptor below names this class by its full name in plain string literals. These are not
 * checked against the real methods when the class compiles, so a renamed method, parameter or
 * class leaves them stale.
 */
@IntrinsicObject
@ReplicaClassInfo(
    allowForwarding = false
)
public class DfUser extends DfPersistentObject implements IUser, IDfUserInternal {

    /**
     * Each field holds one join point descriptor shared by every DfUser instance. Within this file
     * they are assigned only in ajc$preClinit.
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

    /**
     * Builds the static join point descriptors, one per advised method or constructor.
     */
    private static void ajc$preClinit() {
        // The file name and class passed here become the source location of every descriptor built
        // below. Any advice that reads one of these fields before this method has run sees null.
        Factory factory = new Factory("DfUser.java", DfUser.class);
        // makeMethodSig reads the modifier string as hexadecimal, so "4" here means protected
        // (0x4). The trailing int is the line number this join point reports as its source
        // location, paired with the file name given to the Factory.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "void"), 51);
        // Assignments run in string order of the suffix (0, 1, 10, 100, ...) rather than numeric
        // order. Each one writes a separate field and none reads another, so this order has no
        // effect on the result.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDataRefresh", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "void"), 63);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserGroupName", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 122);
        // Parameter types and parameter names are parallel colon-separated lists, three entries
        // each here, so they must stay the same length. "[Ljava.lang.Object;" is the JVM binary
        // name for Object[], the extendedArgs array.
        ajc$tjp_100 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doChangeHomeDocbase", "com.seldevia.fc.client.DfUser",
                "java.lang.String:boolean:[Ljava.lang.Object;", "homeDocbase:immediate:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 704);
        // renameUser is public and doRenameUser (tjp_102) is protected. The do-variant takes the
        // same leading parameters and adds extendedArgs last. The same pairing holds for
        // setDefaultACL, setAliasSet, setDefaultFolder, changeHomeDocbase and setUserState.
        ajc$tjp_101 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "renameUser", "com.seldevia.fc.client.DfUser",
                "java.lang.String:boolean:boolean:boolean", "userName:immediate:unlockObjects:reportOnly",
                "com.seldevia.fc.common.DfException", "void"), 724);
        ajc$tjp_102 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doRenameUser", "com.seldevia.fc.client.DfUser",
                "java.lang.String:boolean:boolean:boolean:[Ljava.lang.Object;",
                "userName:immediate:unlockObjects:reportOnly:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 732);
        // This is the two-argument overload of setUserOSName; tjp_7 is the one-argument form.
        // Overloads with the same name are told apart only by the parameter type list, so each
        // list must match its real signature.
        ajc$tjp_103 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserOSName", "com.seldevia.fc.client.DfUser",
                "java.lang.String:java.lang.String", "userOSName:domainName", "com.seldevia.fc.common.DfException",
                "void"), 774);
        // This is the two-argument overload of setUserState; tjp_36 is the single int form.
        // unlockObjects is the added boolean.
        ajc$tjp_104 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserState", "com.seldevia.fc.client.DfUser", "int:boolean",
                "userState:unlockObjects", "com.seldevia.fc.common.DfException", "void"), 780);
        ajc$tjp_105 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSetUserState", "com.seldevia.fc.client.DfUser",
                "int:boolean:[Ljava.lang.Object;", "userState:unlockObjects:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 786);
        // hasSession is public and takes no arguments.
        ajc$tjp_106 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasSession", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 792);
        // doDestroy and doSave (tjp_108) are protected and take extendedArgs as their last
        // parameter, like the other do-variants.
        ajc$tjp_107 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doDestroy", "com.seldevia.fc.client.DfUser",
                "boolean:[Ljava.lang.Object;", "force:extendedArgs", "com.seldevia.fc.common.DfException", "void"),
                816);
        ajc$tjp_108 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSave", "com.seldevia.fc.client.DfUser",
                "boolean:java.lang.String:[Ljava.lang.Object;", "saveLock:versionLabel:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 831);
        // unlockUserObjects and logChangeToFederation (tjp_110) are private; the modifier "2" is
        // 0x2.
        ajc$tjp_109 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "unlockUserObjects", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "void"), 906);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserGroupName", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 127);
        ajc$tjp_110 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "logChangeToFederation", "com.seldevia.fc.client.DfUser",
                "java.lang.String:java.lang.String", "changeAttribute:attributeValue",
                "com.seldevia.fc.common.DfException", "void"), 935);
        // Modifier "a" is hexadecimal 10, which is private (0x2) plus static (0x8). The same value
        // is used for createCabinet below.
        ajc$tjp_111 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "createFolder", "com.seldevia.fc.client.DfUser",
                "com.seldevia.fc.client.IDfSession:java.lang.String:boolean", "session:folderPath:isPrivate",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 946);
        ajc$tjp_112 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "createCabinet", "com.seldevia.fc.client.DfUser",
                "com.seldevia.fc.client.IDfSession:java.lang.String:boolean", "session:folderPath:isPrivate",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 1059);
        // Several declared exceptions are joined with ':' in the same way as parameter types:
        // DfException first, then DfAdminException.
        ajc$tjp_113 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "ensureDefaultFolderExists", "com.seldevia.fc.client.DfUser", "boolean",
                "isPrivate", "com.seldevia.fc.common.DfException:com.seldevia.fc.common.admin.DfAdminException",
                "com.seldevia.fc.common.IDfId"), 1067);
        ajc$tjp_114 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isRestrictedUser", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1101);
        // This uses the same parameter list as doSave (saveLock, versionLabel, extendedArgs), but
        // it is private.
        ajc$tjp_115 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "doSaveRestrictedUser_D5", "com.seldevia.fc.client.DfUser",
                "boolean:java.lang.String:[Ljava.lang.Object;", "saveLock:versionLabel:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 1118);
        ajc$tjp_116 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "extractRestrictedFolderIds", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.util.List"), 1147);
        // The parameter type java.util.List matches the return type of extractRestrictedFolderIds
        // (tjp_116).
        ajc$tjp_117 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "restoreRestrictedFolderIds", "com.seldevia.fc.client.DfUser",
                "java.util.List", "restrictedFolderIds", "com.seldevia.fc.common.DfException", "void"), 1159);
        // setWriteFederationLogOption takes a single int named options.
        ajc$tjp_118 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWriteFederationLogOption", "com.seldevia.fc.client.DfUser", "int",
                "options", "com.seldevia.fc.common.DfException", "void"), 1165);
        ajc$tjp_119 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisplayPicture", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "imageFilePath", "com.seldevia.fc.common.DfException", "void"), 1170);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserPrivileges", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 132);
        // Unlike the other getters, getDisplayPicture takes a String argument, filePath.
        ajc$tjp_120 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDisplayPicture", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "filePath", "com.seldevia.fc.common.DfException", "java.lang.String"), 1187);
        // removeDisplayPicture returns boolean, not void.
        ajc$tjp_121 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeDisplayPicture", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 1192);
        // This is the three-argument overload of setDisplayPictureStream; tjp_123 drops size. Both
        // declare IOException as well as DfException.
        ajc$tjp_122 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisplayPictureStream", "com.seldevia.fc.client.DfUser",
                "java.io.InputStream:java.lang.String:int", "stream:format:size",
                "com.seldevia.fc.common.DfException:java.io.IOException", "void"), 1197);
        ajc$tjp_123 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisplayPictureStream", "com.seldevia.fc.client.DfUser",
                "java.io.InputStream:java.lang.String", "stream:format",
                "com.seldevia.fc.common.DfException:java.io.IOException", "void"), 1205);
        // getDisplayPictureStream returns a java.io.InputStream but declares only DfException, not
        // IOException.
        ajc$tjp_124 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDisplayPictureStream", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.io.InputStream"), 1213);
        // This private method returns UserProfileContentManager; its declared type is given by
        // full class name, like every other type here.
        ajc$tjp_125 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getContentManager", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.content.impl.UserProfileContentManager"), 1218);
        // getFileExtension declares no checked exceptions, so its exception string is empty rather
        // than DfException.
        ajc$tjp_126 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getFileExtension", "com.seldevia.fc.client.DfUser", "java.io.File",
                "file", "", "java.lang.String"), 1225);
        // "1008" is hexadecimal 0x1008 = 4104, which is static (0x8) plus synthetic (0x1000). The
        // parameter names x0 and x1 stand as given. All three access$ descriptors, and the
        // constructor one, report line 47.
        ajc$tjp_127 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$002", "com.seldevia.fc.client.DfUser",
                "com.seldevia.fc.client.DfUser:boolean", "x0:x1", "", "boolean"), 47);
        ajc$tjp_128 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$102", "com.seldevia.fc.client.DfUser",
                "com.seldevia.fc.client.DfUser:boolean", "x0:x1", "", "boolean"), 47);
        // Unlike access$002 and access$102, this one takes no parameters and returns java.util.Map
        // instead of boolean.
        ajc$tjp_129 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$200", "com.seldevia.fc.client.DfUser", "", "", "",
                "java.util.Map"), 47);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserPrivileges", "com.seldevia.fc.client.DfUser", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 137);
        // This is the only "initialization" descriptor. It uses makeConstructorSig, which has no
        // name or return-type argument, for the public no-argument constructor. The empty strings
        // mean no parameters and no declared exceptions.
        ajc$tjp_130 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.DfUser", "", "", ""), 47);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOwnerDefPermit", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 142);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOwnerDefPermit", "com.seldevia.fc.client.DfUser", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 147);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getWorldDefPermit", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 152);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorldDefPermit", "com.seldevia.fc.client.DfUser", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 157);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getGroupDefPermit", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 162);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGroupDefPermit", "com.seldevia.fc.client.DfUser", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 167);
        // "21" is hexadecimal 0x21 = 33, which is public (0x1) plus synchronized (0x20). The empty
        // exception string means onDataStale declares no checked exceptions.
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "onDataStale", "com.seldevia.fc.client.DfUser", "", "", "", "void"), 72);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDefaultFolder", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 172);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDefaultFolder", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 177);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isGroup", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 182);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserDBName", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 187);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserDBName", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 192);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDescription", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 197);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 202);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getACLDomain", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 207);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setACLDomain", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 212);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getACLName", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 217);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserName", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 87);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setACLName", "com.seldevia.fc.client.DfUser", "java.lang.String", "value",
                "com.seldevia.fc.common.DfException", "void"), 222);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserOSDomain", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 227);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserOSDomain", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 232);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getHomeDocbase", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 237);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHomeDocbase", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 242);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserState", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 247);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserState", "com.seldevia.fc.client.DfUser", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 252);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getClientCapability", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 257);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientCapability", "com.seldevia.fc.client.DfUser", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 262);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isGloballyManaged", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 267);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserName", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "userName", "com.seldevia.fc.common.DfException", "void"), 92);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGloballyManaged", "com.seldevia.fc.client.DfUser", "boolean", "value",
                "com.seldevia.fc.common.DfException", "void"), 272);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getModifyDate", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 277);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserDelegation", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 282);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserDelegation", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 287);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isWorkflowDisabled", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 292);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkflowDisabled", "com.seldevia.fc.client.DfUser", "boolean", "value",
                "com.seldevia.fc.common.DfException", "void"), 297);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAliasSetId", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 302);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAliasSetId", "com.seldevia.fc.client.DfUser",
                "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 307);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserSourceAsString", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 312);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserSourceAsString", "com.seldevia.fc.client.DfUser",
                "java.lang.String", "userSource", "com.seldevia.fc.common.DfException", "void"), 317);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserNameRaw", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "userName", "com.seldevia.fc.common.DfException", "void"), 97);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserSource", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 322);
        // This is private and declares no checked exceptions. mapUserSourceIntToString (tjp_53)
        // maps in the other direction, int to String.
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "mapUserSourceStringToInt", "com.seldevia.fc.client.DfUser",
                "java.lang.String", "value", "", "int"), 327);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserSource", "com.seldevia.fc.client.DfUser", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 349);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "mapUserSourceIntToString", "com.seldevia.fc.client.DfUser", "int",
                "value", "", "java.lang.String"), 354);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserDistinguishedLDAPName", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 387);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserDistinguishedLDAPName", "com.seldevia.fc.client.DfUser",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 392);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserXPrivileges", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 397);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserXPrivileges", "com.seldevia.fc.client.DfUser", "int", "value",
                "com.seldevia.fc.common.DfException", "void"), 402);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasEvents", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 407);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFailedAuthenticationAttempts", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "int"), 412);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserOSName", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 102);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFailedAuthenticationAttempts", "com.seldevia.fc.client.DfUser", "int",
                "value", "com.seldevia.fc.common.DfException", "void"), 417);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserAdmin", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 422);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserAdmin", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 427);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserGlobalUniqueId", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 432);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserGlobalUniqueId", "com.seldevia.fc.client.DfUser",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 437);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserLoginName", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 442);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserLoginName", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 447);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserLoginDomain", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 452);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserLoginDomain", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 457);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserInitials", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 462);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserOSName", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 107);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserInitials", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 467);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserPassword", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 473);
        ajc$tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserPassword", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 478);
        ajc$tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserWebPage", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 483);
        ajc$tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserWebPage", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 488);
        // The getters and setters for the UTC time fields use com.seldevia.fc.common.IDfTime as
        // their value type.
        ajc$tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFirstFailedAuthUtcTime", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 493);
        ajc$tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFirstFailedAuthUtcTime", "com.seldevia.fc.client.DfUser",
                "com.seldevia.fc.common.IDfTime", "value", "com.seldevia.fc.common.DfException", "void"), 498);
        ajc$tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLastLoginUtcTime", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 503);
        ajc$tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLastLoginUtcTime", "com.seldevia.fc.client.DfUser",
                "com.seldevia.fc.common.IDfTime", "value", "com.seldevia.fc.common.DfException", "void"), 508);
        ajc$tjp_79 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDeactivatedUtcTime", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 513);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserAddress", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 112);
        ajc$tjp_80 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDeactivatedUtcTime", "com.seldevia.fc.client.DfUser",
                "com.seldevia.fc.common.IDfTime", "value", "com.seldevia.fc.common.DfException", "void"), 518);
        ajc$tjp_81 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDeactivatedIpAddr", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 523);
        ajc$tjp_82 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDeactivatedIpAddr", "com.seldevia.fc.client.DfUser",
                "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 528);
        // This getter takes an int index. Its setter, tjp_84, takes the index first and then the
        // IDfId value.
        ajc$tjp_83 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRestrictedFolderIds", "com.seldevia.fc.client.DfUser", "int", "index",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 533);
        ajc$tjp_84 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRestrictedFolderIds", "com.seldevia.fc.client.DfUser",
                "int:com.seldevia.fc.common.IDfId", "index:value", "com.seldevia.fc.common.DfException", "void"),
                538);
        // isSuperUser is public. The helpers isPartOfDmSuperUsersGrp and isUserPrivilegeModified
        // that follow are private.
        ajc$tjp_85 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isSuperUser", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 543);
        ajc$tjp_86 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isPartOfDmSuperUsersGrp", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 553);
        ajc$tjp_87 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isUserPrivilegeModified", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 579);
        ajc$tjp_88 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isSystemAdmin", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 584);
        ajc$tjp_89 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDefaultACL", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "name", "com.seldevia.fc.common.DfException", "void"), 589);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserAddress", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "value", "com.seldevia.fc.common.DfException", "void"), 117);
        // Parameter order is domainName then name, the reverse of nothing else here. isExistingAcl
        // (tjp_93) uses the same order.
        ajc$tjp_90 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDefaultACLEx", "com.seldevia.fc.client.DfUser",
                "java.lang.String:java.lang.String", "domainName:name", "com.seldevia.fc.common.DfException", "void"),
                594);
        ajc$tjp_91 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSetDefaultACL", "com.seldevia.fc.client.DfUser",
                "java.lang.String:[Ljava.lang.Object;", "name:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 600);
        // validateDomainName is private and returns void, declaring only DfException.
        ajc$tjp_92 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "validateDomainName", "com.seldevia.fc.client.DfUser", "java.lang.String",
                "domainName", "com.seldevia.fc.common.DfException", "void"), 618);
        ajc$tjp_93 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isExistingAcl", "com.seldevia.fc.client.DfUser",
                "java.lang.String:java.lang.String", "domainName:name", "com.seldevia.fc.common.DfException",
                "boolean"), 626);
        ajc$tjp_94 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAliasSet", "com.seldevia.fc.client.DfUser", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 652);
        ajc$tjp_95 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAliasSet", "com.seldevia.fc.client.DfUser", "java.lang.String", "name",
                "com.seldevia.fc.common.DfException", "void"), 665);
        ajc$tjp_96 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSetAliasSet", "com.seldevia.fc.client.DfUser",
                "java.lang.String:[Ljava.lang.Object;", "name:extendedArgs", "com.seldevia.fc.common.DfException",
                "void"), 671);
        // This is the two-argument overload of setDefaultFolder; tjp_21 takes a single String
        // named value.
        ajc$tjp_97 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDefaultFolder", "com.seldevia.fc.client.DfUser",
                "java.lang.String:boolean", "folderPath:isPrivate", "com.seldevia.fc.common.DfException", "void"),
                685);
        ajc$tjp_98 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doSetDefaultFolder", "com.seldevia.fc.client.DfUser",
                "java.lang.String:boolean:[Ljava.lang.Object;", "folderPath:isPrivate:extendedArgs",
                "com.seldevia.fc.common.DfException", "void"), 691);
        ajc$tjp_99 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "changeHomeDocbase", "com.seldevia.fc.client.DfUser",
                "java.lang.String:boolean", "homeDocbase:immediate", "com.seldevia.fc.common.DfException", "void"),
                697);
    }

}
