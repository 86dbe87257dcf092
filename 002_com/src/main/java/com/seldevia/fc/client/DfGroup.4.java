package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfGroup extends DfPersistentObject implements IDfGroup {
  /**
   * One static join-point descriptor per intercepted method or constructor. Each field stays null
   * until ajc$preClinit assigns it, so nothing may read one before that method has run. Index n is
   * bound to exactly one signature below, and reordering the assignments changes which signature a
   * given field describes.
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

  /**
   * Builds all 74 descriptors from a single Factory tied to this class and its source file name,
   * so every join point reports DfGroup as its declaring type. Every field is assigned exactly
   * once, and nothing here reads a field, so the order of the assignments affects only which
   * descriptor each index names.
   */
  private static void ajc$preClinit() { Factory factory = new Factory("DfGroup.java", DfGroup.class);

    // makeMethodSig takes, in order: modifiers, method name, declaring type, parameter types,
    // parameter names, declared exceptions and return type. The Factory parses the modifiers as a
    // hex string of java.lang.reflect.Modifier bits. Here "4" is 0x4, protected, and the empty
    // strings mean no parameters and no declared exceptions. The trailing int is the source
    // location recorded for the join point.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDataStale", "com.seldevia.fc.client.DfGroup", "", "", "", "void"), 49);
    // "1" is 0x1, public. The single exception entry matches the DfException declared by the
    // accessor.
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupName", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 64);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupName", "com.seldevia.fc.client.DfGroup", "java.lang.String", "groupName", "com.seldevia.fc.common.DfException", "void"), 69);
    // "2" is 0x2, private. This entry records a private name-uniqueness check alongside the public
    // accessors.
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isGroupNameAlreadyUsed", "com.seldevia.fc.client.DfGroup", "java.lang.String", "name", "com.seldevia.fc.common.DfException", "boolean"), 83);
    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupAddress", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 107);
    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupAddress", "com.seldevia.fc.client.DfGroup", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 112);
    // This is the indexed overload of getUsersNames. The no-argument overload returning
    // IDfCollection has its own descriptor at ajc$tjp_58. Overloads are told apart only by the
    // parameter-type string, so both must stay exact.
    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsersNames", "com.seldevia.fc.client.DfGroup", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 117);
    ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupsNames", "com.seldevia.fc.client.DfGroup", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 122);
    ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOwnerName", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 127);
    ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOwnerName", "com.seldevia.fc.client.DfGroup", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 132);
    ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPrivate", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "boolean"), 137);

    ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrivate", "com.seldevia.fc.client.DfGroup", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 142);
    ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 147);

    ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.seldevia.fc.client.DfGroup", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 152);

    ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllUsersNamesCount", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "int"), 157);

    ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllUsersNames", "com.seldevia.fc.client.DfGroup", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 162);

    ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isGloballyManaged", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "boolean"), 167);

    ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGloballyManaged", "com.seldevia.fc.client.DfGroup", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 172);

    ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModifyDate", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 177);

    ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAliasSetId", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 182);

    ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAliasSetId", "com.seldevia.fc.client.DfGroup", "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 187);

    ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSupergroupsNamesCount", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "int"), 192);

    ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSupergroupsNames", "com.seldevia.fc.client.DfGroup", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 197);

    // Multiple parameters are joined with ':' in both the type list and the name list. The two
    // lists must have the same number of entries in the same order, here int:String and
    // index:value.
    ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSupergroupsNames", "com.seldevia.fc.client.DfGroup", "int:java.lang.String", "index:value", "com.seldevia.fc.common.DfException", "void"), 202);

    ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupSource", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 207);

    ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupSource", "com.seldevia.fc.client.DfGroup", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 212);

    ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupClass", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 217);

    ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupClass", "com.seldevia.fc.client.DfGroup", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 222);

    ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupAdmin", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 227);

    ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupAdmin", "com.seldevia.fc.client.DfGroup", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 232);

    ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHasEvents", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "boolean"), 237);

    ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDynamic", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "boolean"), 242);

    ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDynamic", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "boolean"), 247);

    ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDynamic", "com.seldevia.fc.client.DfGroup", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 252);

    ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDynamicDefault", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "boolean"), 257);

    ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDynamicDefault", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "boolean"), 262);

    ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDynamicDefault", "com.seldevia.fc.client.DfGroup", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 267);

    ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupGlobalUniqueId", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 272);

    ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupGlobalUniqueId", "com.seldevia.fc.client.DfGroup", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 277);

    ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupNativeRoomId", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 282);

    ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupNativeRoomId", "com.seldevia.fc.client.DfGroup", "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 287);

    ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupDirectoryId", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 292);

    ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupDirectoryId", "com.seldevia.fc.client.DfGroup", "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 297);

    ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupDisplayName", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 302);

    ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupDisplayName", "com.seldevia.fc.client.DfGroup", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 307);

    ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsersNamesCount", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "int"), 312);

    ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupsNamesCount", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "int"), 317);

    ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUserInGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String", "userName", "com.seldevia.fc.common.DfException", "boolean"), 322);

    ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isGroupInGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String", "groupName", "com.seldevia.fc.common.DfException", "boolean"), 328);

    ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addUser", "com.seldevia.fc.client.DfGroup", "java.lang.String", "userName", "com.seldevia.fc.common.DfException", "boolean"), 339);

    // "[Ljava.lang.Object;" is the JVM descriptor for Object[], written in the same form
    // Class.getName gives for an array. It must not be written as "Object[]".
    ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doAddUser", "com.seldevia.fc.client.DfGroup", "java.lang.String:[Ljava.lang.Object;", "userName:extendedArgs", "com.seldevia.fc.common.DfException", "boolean"), 344);

    ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String", "groupName", "com.seldevia.fc.common.DfException", "boolean"), 355);

    ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doAddGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:[Ljava.lang.Object;", "groupName:extendedArgs", "com.seldevia.fc.common.DfException", "boolean"), 361);

    ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeUser", "com.seldevia.fc.client.DfGroup", "java.lang.String", "userName", "com.seldevia.fc.common.DfException", "boolean"), 372);

    // "24" is 0x24, which is protected (0x4) plus synchronized (0x20). The flag set recorded here
    // is the one reported for this method.
    ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("24", "doRemoveUser", "com.seldevia.fc.client.DfGroup", "java.lang.String:[Ljava.lang.Object;", "userName:extendedArgs", "com.seldevia.fc.common.DfException", "boolean"), 378);

    // The exception list is empty, so this descriptor records no checked exception for
    // swapUserOrGroup. Five parameters are listed, and the types and names line up one to one.
    ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "swapUserOrGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:java.lang.String:java.lang.String:int:int", "attrName:toDelete:atEnd:index:count", "", "int"), 396);

    ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String", "groupName", "com.seldevia.fc.common.DfException", "boolean"), 408);

    // This is also 0x24, protected synchronized, matching doRemoveUser above.
    ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("24", "doRemoveGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:[Ljava.lang.Object;", "groupName:extendedArgs", "com.seldevia.fc.common.DfException", "boolean"), 414);

    ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsersNames", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 430);

    ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupsNames", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 435);

    // removeAllUsers and doRemoveAllUsers each get their own descriptor. The public method (0x1)
    // and the protected one (0x4) are therefore separate join points.
    ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAllUsers", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "void"), 440);

    ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRemoveAllUsers", "com.seldevia.fc.client.DfGroup", "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 446);

    ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAllGroups", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "void"), 451);

    ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRemoveAllGroups", "com.seldevia.fc.client.DfGroup", "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 457);

    // The four parameter names are paired in order with String:boolean:boolean:boolean. Swapping
    // two boolean names would still parse, but it would mislabel the arguments.
    ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "renameGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:boolean:boolean:boolean", "groupName:isImmediate:unlockObjects:reportOnly", "com.seldevia.fc.common.DfException", "void"), 463);

    ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "renameGroupEx", "com.seldevia.fc.client.DfGroup", "java.lang.String:boolean:boolean:boolean:java.lang.String", "groupName:isImmediate:unlockObjects:reportOnly:groupDisplayName", "com.seldevia.fc.common.DfException", "void"), 470);

    // This is the widest signature in the class, with six parameters ending in an Object[]. A
    // parameter added to doRenameGroup must be added to both colon lists at the matching position.
    ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRenameGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:boolean:boolean:boolean:java.lang.String:[Ljava.lang.Object;", "groupName:isImmediate:unlockObjects:reportOnly:groupDisplayName:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 478);

    ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "dumpAttribute", "com.seldevia.fc.client.DfGroup", "java.lang.StringBuffer:com.seldevia.fc.common.IDfAttr", "buffer:attribute", "com.seldevia.fc.common.DfException", "void"), 504);

    // "22" is 0x22, which is private (0x2) plus synchronized (0x20). The return type is recorded
    // as the raw java.util.List, with no type argument.
    ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getAllUserNames", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.util.List"), 515);

    // Also private synchronized. The exception list is empty, so this method records no checked
    // exception.
    ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "tossAllUserNames", "com.seldevia.fc.client.DfGroup", "", "", "", "void"), 522);

    ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doDestroy", "com.seldevia.fc.client.DfGroup", "boolean:[Ljava.lang.Object;", "force:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 529);

    ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "computeAllUsersNames", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.util.List"), 548);

    // "1008" is 0x1008, which is static (0x8) plus synthetic (0x1000). The single parameter x0 is
    // the DfGroup instance that a static method has to take explicitly. Its return type and
    // exception match those recorded for computeAllUsersNames.
    ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.DfGroup", "com.seldevia.fc.client.DfGroup", "x0", "com.seldevia.fc.common.DfException", "java.util.List"), 40);

    // This is the only "initialization" join point, and it is built with makeConstructorSig. That
    // signature has no method name and no return type, only the modifiers, the declaring type and
    // the empty parameter, name and exception lists of the public no-argument constructor.
    ajc$tjp_73 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfGroup", "", "", ""), 44);
  }
}
