package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Store extends DfPersistentObject implements IStore {

	/**
	 * Each field holds one immutable descriptor of a join point and is null until ajc$preClinit
	 * runs, so that method must finish before any advised code reads it. Fields are listed in text
	 * order of their names, so tjp_10 comes right after tjp_1. Only the numeric suffix pairs a
	 * field with its assignment, not its position.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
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
	private static JoinPoint.StaticPart ajc$tjp_2;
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
	private static JoinPoint.StaticPart ajc$tjp_3;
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
	private static JoinPoint.StaticPart ajc$tjp_4;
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
	private static JoinPoint.StaticPart ajc$tjp_5;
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
	private static JoinPoint.StaticPart ajc$tjp_6;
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
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_70;
	private static JoinPoint.StaticPart ajc$tjp_71;
	private static JoinPoint.StaticPart ajc$tjp_72;
	private static JoinPoint.StaticPart ajc$tjp_73;
	private static JoinPoint.StaticPart ajc$tjp_74;
	private static JoinPoint.StaticPart ajc$tjp_75;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;

	// Builds the static join point descriptors used by the woven advice.
	private static void ajc$preClinit() {
		// The file name and Store.class given here become the source location of every descriptor
		// built below. The type names in the signature strings are resolved against this class's
		// loader.
		Factory factory = new Factory("Store.java", Store.class);
		// makeMethodSig takes, in order: the modifier flags as a hex string, the method name, the
		// declaring type, parameter types, parameter names, declared exceptions, and return type.
		// "1" is plain public. An empty string in the type or name slot means the method takes no
		// parameters. The trailing int is the source position reported for this join point.
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isContentImmutable", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "boolean"), 39);
		// These strings are only recorded, not checked against the real method. Renaming the
		// method or changing its parameters, modifiers or throws clause without editing them
		// leaves tracing or logging advice reporting a signature that no longer exists.
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isRetentionEnabled", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "boolean"), 44);
		// The same name, getStream, is described three times (tjp_10, tjp_11, tjp_2). The
		// parameter type list is the only thing that tells the overloads apart, so it must match
		// each overload exactly.
		ajc$tjp_10 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStream", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "contentHandle", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.content.impl.ContentInputStream"), 147);
		// Several parameters are joined with ':' in both the type and the name slots. The two
		// lists must have the same length and the same order. Here "java.lang.String:long" pairs
		// with "contentHandle:offset".
		ajc$tjp_11 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStream", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String:long", "contentHandle:offset", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.content.impl.ContentInputStream"), 152);
		ajc$tjp_12 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "deleteContent", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "contentHandle", "com.seldevia.fc.common.DfException", "void"), 166);
		ajc$tjp_13 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "canFetchOfflineContent", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 181);
		// The modifiers string is parsed as hex, so "11" is 0x11 = 17. That is PUBLIC (0x1) plus
		// FINAL (0x10). The accessor pairs below mostly use it. Some setters, such as
		// setComponentId, setStatus and setDigitalShredding, use plain "1". This has to track
		// whether each real method is declared final.
		ajc$tjp_14 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getName", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 186);
		ajc$tjp_15 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setName", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 191);
		ajc$tjp_16 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getStoreType", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 196);
		ajc$tjp_17 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setStoreType", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 201);
		ajc$tjp_18 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getCapacity", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 206);
		ajc$tjp_19 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setCapacity", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 211);
		// This has the same four-parameter list as makePullerInputStream (tjp_68). If that list
		// changes on one method, the other descriptor needs checking too.
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStream", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.common.IDfId:boolean:boolean",
				"content:sysObjectId:other:updateAccessTime", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.content.impl.ContentInputStream"), 52);
		ajc$tjp_20 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getCurrentUse", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 216);
		ajc$tjp_21 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setCurrentUse", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 221);
		ajc$tjp_22 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getComponentCount", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 226);
		ajc$tjp_23 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getComponent", "com.seldevia.fc.client.content.impl.Store", "int",
				"index", "com.seldevia.fc.common.DfException", "java.lang.String"), 231);
		ajc$tjp_24 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setComponent", "com.seldevia.fc.client.content.impl.Store",
				"int:java.lang.String", "index:value", "com.seldevia.fc.common.DfException", "void"), 236);
		ajc$tjp_25 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getComponentIdCount", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "int"), 241);
		ajc$tjp_26 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getComponentId", "com.seldevia.fc.client.content.impl.Store", "int",
				"index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 246);
		ajc$tjp_27 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setComponentId", "com.seldevia.fc.client.content.impl.Store",
				"int:com.seldevia.fc.common.IDfId", "index:value", "com.seldevia.fc.common.DfException", "void"),
				251);
		ajc$tjp_28 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getStatus", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 256);
		ajc$tjp_29 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStatus", "com.seldevia.fc.client.content.impl.Store", "int", "value",
				"com.seldevia.fc.common.DfException", "void"), 261);
		// "2" is 0x2, PRIVATE. Private helpers such as this one, tjp_4 to tjp_7 and tjp_80 to
		// tjp_84 are described too, so advice on them sees their real visibility.
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "isContentEncryptionNotEnabledForPluginStore",
				"com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException",
				"boolean"), 72);
		ajc$tjp_30 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getGetMethod", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 266);
		ajc$tjp_31 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setGetMethod", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 271);
		ajc$tjp_32 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getOfflineGetMethod", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 276);
		ajc$tjp_33 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setOfflineGetMethod", "com.seldevia.fc.client.content.impl.Store",
				"boolean", "value", "com.seldevia.fc.common.DfException", "void"), 281);
		ajc$tjp_34 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getUseMaskAfter", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 286);
		ajc$tjp_35 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setUseMaskAfter", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 291);
		ajc$tjp_36 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getRequireTicket", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "boolean"), 296);
		ajc$tjp_37 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setRequireTicket", "com.seldevia.fc.client.content.impl.Store",
				"boolean", "value", "com.seldevia.fc.common.DfException", "void"), 301);
		ajc$tjp_38 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getMediaType", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 306);
		ajc$tjp_39 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setMediaType", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 311);
		// The method name is copied exactly as declared, spelling included. A descriptor whose
		// name differs from the method is not an error here; it only misreports.
		ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "isWriteRequestForExternalEncryptedStoreIntiatedFromContentServer",
				"com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.internal.IContentStorerExtraData", "extraData",
				"com.seldevia.fc.common.DfException", "boolean"), 78);
		ajc$tjp_40 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getBaseUrl", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 316);
		ajc$tjp_41 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setBaseUrl", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 321);
		ajc$tjp_42 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getCryptoMode", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 326);
		ajc$tjp_43 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setCryptoMode", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 331);
		ajc$tjp_44 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getCryptoKey", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 336);
		ajc$tjp_45 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "setCryptoKey", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 341);
		ajc$tjp_46 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getDigitalShredding", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 346);
		ajc$tjp_47 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDigitalShredding", "com.seldevia.fc.client.content.impl.Store",
				"boolean", "value", "com.seldevia.fc.common.DfException", "void"), 351);
		ajc$tjp_48 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getCompressionMode", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 356);
		ajc$tjp_49 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCompressionMode", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 361);
		ajc$tjp_5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "checkACSURLWriteRequestClient",
				"com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.internal.IContentStorerExtraData", "extraData",
				"com.seldevia.fc.common.DfException", "boolean"), 83);
		ajc$tjp_50 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getContentDuplPref", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 366);
		ajc$tjp_51 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setContentDuplPref", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 371);
		ajc$tjp_52 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "getContentHashMode", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "int"), 376);
		ajc$tjp_53 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setContentHashMode", "com.seldevia.fc.client.content.impl.Store", "int",
				"value", "com.seldevia.fc.common.DfException", "void"), 381);
		// The parameter name ("userId") is recorded as written, even where it reads differently
		// from the method name. Renaming the parameter in the method needs the same change here.
		ajc$tjp_54 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCredentialId", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "userId", "com.seldevia.fc.common.DfException", "void"), 386);
		ajc$tjp_55 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getCredentialId", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 391);
		ajc$tjp_56 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCredentialKey", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "cred", "com.seldevia.fc.common.DfException", "void"), 396);
		ajc$tjp_57 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getCredentialKey", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 403);
		ajc$tjp_58 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setJavaAccess", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "javaAccess", "com.seldevia.fc.common.DfException", "void"), 408);
		ajc$tjp_59 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getJavaAccess", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 413);
		ajc$tjp_6 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "isEncryptedPlugginStore", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 99);
		ajc$tjp_60 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setNativeAccess", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "nativeAccess", "com.seldevia.fc.common.DfException", "void"), 418);
		ajc$tjp_61 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getNativeAccess", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 423);
		ajc$tjp_62 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getRetentionAttrName", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "java.lang.String"), 428);
		ajc$tjp_63 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "calculateRetentionForServer", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.impl.IContent", "c", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.common.IDfTime"), 433);
		ajc$tjp_64 = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "makeContentStorerExtraData", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent", "parent:c",
				"com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.content.internal.IContentStorerExtraData"), 438);
		// "4" is 0x4, PROTECTED. The three-parameter list ISysObject, IContent, TypedData lines up
		// with "parent:c:data" position by position.
		ajc$tjp_65 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "addContentStorerExtraDataAttributes",
				"com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.impl.typeddata.TypedData",
				"parent:c:data", "com.seldevia.fc.common.DfException", "void"), 445);
		ajc$tjp_66 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "pushContentAttrsToStore", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent", "parent:c",
				"com.seldevia.fc.common.DfException", "void"), 451);
		ajc$tjp_67 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "ckNotPushedGetfileSupport", "com.seldevia.fc.client.content.impl.Store",
				"", "", "com.seldevia.fc.common.DfException", "void"), 455);
		ajc$tjp_68 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "makePullerInputStream", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.common.IDfId:boolean:boolean",
				"content:sysObjectId:other:updateAccessTime", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.content.impl.PullerInputStream"), 461);
		ajc$tjp_69 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getPath", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent:boolean",
				"so:c:other", "com.seldevia.fc.common.DfException", "java.lang.String"), 466);
		ajc$tjp_7 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "isPluginNeededForWrite", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.internal.IContentStorerExtraData", "extraData",
				"com.seldevia.fc.common.DfException", "boolean"), 104);
		ajc$tjp_70 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onlyPushInContentXact", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 480);
		// Array parameters use the JVM binary form: "[Ljava.lang.Object;" is Object[]. A plain
		// "Object[]" would not resolve as a class name.
		ajc$tjp_71 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "doSave", "com.seldevia.fc.client.content.impl.Store",
				"boolean:java.lang.String:[Ljava.lang.Object;", "keepLock:versionLabels:extendedArgs",
				"com.seldevia.fc.common.DfException", "void"), 492);
		ajc$tjp_72 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "isSetStorageStateNeeded", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 510);
		ajc$tjp_73 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "init", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "void"), 516);
		ajc$tjp_74 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onDataRefresh", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "void"), 525);
		// An empty exceptions string means the method declares no checked exceptions. onDataStale,
		// isUsingDataTickets, hasStoreAccess and the access$ methods are the cases here. Adding a
		// throws clause to one of them means filling this slot in.
		ajc$tjp_75 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onDataStale", "com.seldevia.fc.client.content.impl.Store", "", "", "",
				"void"), 533);
		ajc$tjp_76 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "verifyStoreSetContent", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "void"), 540);
		ajc$tjp_77 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "validateNameIsUnique", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "void"), 545);
		ajc$tjp_78 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStoreConfiguration", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "java.util.Map"), 566);
		ajc$tjp_79 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isUsingDataTickets", "com.seldevia.fc.client.content.impl.Store", "", "",
				"", "boolean"), 571);
		ajc$tjp_8 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "newContentStorer", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.internal.IContentDataRelatedIds:com.seldevia.fc.client.content.internal.IContentStorerExtraData:java.lang.String",
				"session:relatedIds:extraData:localPath", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.client.content.internal.IContentStorer"), 112);
		ajc$tjp_80 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "setStorageState", "com.seldevia.fc.client.content.impl.Store", "", "",
				"com.seldevia.fc.common.DfException", "void"), 576);
		ajc$tjp_81 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "calculateCanFetchOfflineContent",
				"com.seldevia.fc.client.content.impl.Store", "", "", "com.seldevia.fc.common.DfException", "void"),
				601);
		ajc$tjp_82 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "isPluginEnabledStore", "com.seldevia.fc.client.content.impl.Store", "",
				"", "com.seldevia.fc.common.DfException", "boolean"), 606);
		ajc$tjp_83 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "hasStoreAccess", "com.seldevia.fc.client.content.impl.Store", "", "", "",
				"boolean"), 611);
		ajc$tjp_84 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "getFromServer", "com.seldevia.fc.client.content.impl.Store",
				"java.lang.String", "encryptedText", "com.seldevia.fc.common.DfException", "java.lang.String"), 616);
		// "1008" is hex 0x1008, which is SYNTHETIC (0x1000) plus STATIC (0x8). The x0/x1 names are
		// the ones these accessor methods carry. The recorded position 26 is shared by all three
		// access$ descriptors.
		ajc$tjp_85 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.impl.Store", "x0", "", "java.lang.String"), 26);
		// Like access$000, this one declares no exceptions. access$100 below is the only accessor
		// that lists DfException.
		ajc$tjp_86 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1008", "access$002", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.impl.Store:java.lang.String", "x0:x1", "", "java.lang.String"), 26);
		ajc$tjp_87 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1008", "access$100", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.impl.Store:java.lang.String", "x0:x1",
				"com.seldevia.fc.common.DfException", "java.lang.String"), 26);
		// The "initialization" kind uses makeConstructorSig, which has no name or return slot. The
		// empty type, name and exception strings describe the public no-argument constructor.
		// Adding constructor parameters would need them here.
		ajc$tjp_88 = factory.makeSJP("initialization",
				factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.Store", "", "", ""), 632);
		// Assignments follow the text order of the field names, not the order of the methods. Each
		// makeSJP call stands alone, so reordering them changes nothing as long as every field
		// still gets exactly one value.
		ajc$tjp_9 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateContentForStoreResult", "com.seldevia.fc.client.content.impl.Store",
				"com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.content.internal.IContentStoreResult",
				"c:storeResult", "com.seldevia.fc.common.DfException", "void"), 131);
	}
}
