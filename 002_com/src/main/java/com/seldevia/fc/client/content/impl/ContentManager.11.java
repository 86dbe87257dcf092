package com.seldevia.fc.client.content.impl;

import org.aspectj.lang.JoinPoint$StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final class whose static fields hold one join point descriptor per method or constructor that
 * advice is attached to. The descriptors describe ContentManager's own members and must stay in
 * step with their real signatures.
 */
public final class ContentManager
{
  /**
   * Each ajc$tjp_N field is null until ajc$preClinit assigns it and is never reassigned
   * afterwards. The numeric suffix is only an identity for the descriptor; it does not follow the
   * order of methods in the class.
   */
  private static JoinPoint$StaticPart ajc$tjp_0;
  private static JoinPoint$StaticPart ajc$tjp_1;
  private static JoinPoint$StaticPart ajc$tjp_2;
  private static JoinPoint$StaticPart ajc$tjp_3;
  private static JoinPoint$StaticPart ajc$tjp_4;
  private static JoinPoint$StaticPart ajc$tjp_5;
  private static JoinPoint$StaticPart ajc$tjp_6;
  private static JoinPoint$StaticPart ajc$tjp_7;
  private static JoinPoint$StaticPart ajc$tjp_8;
  private static JoinPoint$StaticPart ajc$tjp_9;
  private static JoinPoint$StaticPart ajc$tjp_10;
  private static JoinPoint$StaticPart ajc$tjp_11;
  private static JoinPoint$StaticPart ajc$tjp_12;
  private static JoinPoint$StaticPart ajc$tjp_13;
  private static JoinPoint$StaticPart ajc$tjp_14;
  private static JoinPoint$StaticPart ajc$tjp_15;
  private static JoinPoint$StaticPart ajc$tjp_16;
  private static JoinPoint$StaticPart ajc$tjp_17;
  private static JoinPoint$StaticPart ajc$tjp_18;
  private static JoinPoint$StaticPart ajc$tjp_19;
  private static JoinPoint$StaticPart ajc$tjp_20;
  private static JoinPoint$StaticPart ajc$tjp_21;
  private static JoinPoint$StaticPart ajc$tjp_22;
  private static JoinPoint$StaticPart ajc$tjp_23;
  private static JoinPoint$StaticPart ajc$tjp_24;
  private static JoinPoint$StaticPart ajc$tjp_25;
  private static JoinPoint$StaticPart ajc$tjp_26;
  private static JoinPoint$StaticPart ajc$tjp_27;
  private static JoinPoint$StaticPart ajc$tjp_28;
  private static JoinPoint$StaticPart ajc$tjp_29;
  private static JoinPoint$StaticPart ajc$tjp_30;
  private static JoinPoint$StaticPart ajc$tjp_31;
  private static JoinPoint$StaticPart ajc$tjp_32;
  private static JoinPoint$StaticPart ajc$tjp_33;
  private static JoinPoint$StaticPart ajc$tjp_34;
  private static JoinPoint$StaticPart ajc$tjp_35;
  private static JoinPoint$StaticPart ajc$tjp_36;
  private static JoinPoint$StaticPart ajc$tjp_37;
  private static JoinPoint$StaticPart ajc$tjp_38;
  private static JoinPoint$StaticPart ajc$tjp_39;
  private static JoinPoint$StaticPart ajc$tjp_40;
  private static JoinPoint$StaticPart ajc$tjp_41;
  private static JoinPoint$StaticPart ajc$tjp_42;
  private static JoinPoint$StaticPart ajc$tjp_43;
  private static JoinPoint$StaticPart ajc$tjp_44;
  private static JoinPoint$StaticPart ajc$tjp_45;
  private static JoinPoint$StaticPart ajc$tjp_46;
  private static JoinPoint$StaticPart ajc$tjp_47;
  private static JoinPoint$StaticPart ajc$tjp_48;
  private static JoinPoint$StaticPart ajc$tjp_49;
  private static JoinPoint$StaticPart ajc$tjp_50;
  private static JoinPoint$StaticPart ajc$tjp_51;
  private static JoinPoint$StaticPart ajc$tjp_52;
  private static JoinPoint$StaticPart ajc$tjp_53;
  private static JoinPoint$StaticPart ajc$tjp_54;
  private static JoinPoint$StaticPart ajc$tjp_55;
  private static JoinPoint$StaticPart ajc$tjp_56;
  private static JoinPoint$StaticPart ajc$tjp_57;
  private static JoinPoint$StaticPart ajc$tjp_58;
  private static JoinPoint$StaticPart ajc$tjp_59;
  private static JoinPoint$StaticPart ajc$tjp_60;
  private static JoinPoint$StaticPart ajc$tjp_61;
  private static JoinPoint$StaticPart ajc$tjp_62;
  private static JoinPoint$StaticPart ajc$tjp_63;
  private static JoinPoint$StaticPart ajc$tjp_64;
  private static JoinPoint$StaticPart ajc$tjp_65;
  private static JoinPoint$StaticPart ajc$tjp_66;
  private static JoinPoint$StaticPart ajc$tjp_67;
  private static JoinPoint$StaticPart ajc$tjp_68;
  private static JoinPoint$StaticPart ajc$tjp_69;
  private static JoinPoint$StaticPart ajc$tjp_70;
  private static JoinPoint$StaticPart ajc$tjp_71;
  private static JoinPoint$StaticPart ajc$tjp_72;
  private static JoinPoint$StaticPart ajc$tjp_73;
  private static JoinPoint$StaticPart ajc$tjp_74;
  private static JoinPoint$StaticPart ajc$tjp_75;

  // Builds the static join point descriptors used by the woven advice.
  private static void ajc$preClinit()
  {
    // One Factory serves every descriptor in this class. The file name and class given here are
    // recorded in each StaticPart, so all descriptors report ContentManager.java and
    // ContentManager as their source.
    Factory localFactory = new Factory("ContentManager.java", ContentManager.class);

    // Each makeMethodSig call takes, in order: modifiers, method name, declaring type, parameter
    // types, parameter names, declared exceptions, and return type. The parameter type and name
    // strings are colon-separated and paired by position, so "java.lang.String:int" with
    // "format:page" means format is a String and page is an int. The trailing int is the source
    // location stored with the descriptor.
    ajc$tjp_0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getStream", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:other", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.ContentInputStream"), 50);

    // Same parameter list, names and return type as getStream above; only the method name differs.
    // The two descriptors stay distinct because each gets its own field.
    ajc$tjp_1 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getStreamWithoutUpdatingAccessDate", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:other", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.ContentInputStream"), 66);

    // The assignments run in string order of the suffix (0, 1, 10, 11, ... 19, 2, 20 ...) rather
    // than numeric order. Each assignment is independent of the others, so the sequence carries no
    // meaning and reordering changes nothing.
    ajc$tjp_10 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getFile", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:int:java.lang.String:boolean", "fileName:format:page:pageModifier:other", "com.seldevia.fc.common.DfException", "java.lang.String"), 172);

    // Overload of the public getFile above. It is distinguished only by modifiers "2" and the
    // parameter types String:IContent:boolean, so both the type string and the name string must be
    // updated if either overload's parameters change.
    ajc$tjp_11 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "getFile", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.client.content.impl.IContent:boolean", "fileName:content:other", "com.seldevia.fc.common.DfException", "java.lang.String"), 180);

    ajc$tjp_12 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "namedGetFile", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.client.content.impl.IContent:boolean", "fileName:content:other", "com.seldevia.fc.common.DfException", "java.lang.String"), 218);

    ajc$tjp_13 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "namelessGetFile", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:boolean", "content:other", "com.seldevia.fc.common.DfException", "java.lang.String"), 247);

    ajc$tjp_14 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getPath", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:other", "com.seldevia.fc.common.DfException", "java.lang.String"), 266);

    ajc$tjp_15 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setStream", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int", "contentSaver:fullFormat:page", "com.seldevia.fc.common.DfException", "void"), 282);

    ajc$tjp_16 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setStringContentAttribute", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:java.lang.String:int:java.lang.String", "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 289);

    ajc$tjp_17 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setTimeContentAttribute", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.common.IDfTime:java.lang.String:int:java.lang.String", "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 295);

    ajc$tjp_18 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setDoubleContentAttribute", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:double:java.lang.String:int:java.lang.String", "name:value:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 302);

    ajc$tjp_19 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getStringContentAttr", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "java.lang.String"), 308);

    // Empty parameter-type and parameter-name strings describe a method with no parameters. Its
    // declared exception is still DfException.
    ajc$tjp_2 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "getAllContent", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException", "java.util.Iterator"), 77);

    ajc$tjp_20 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getTimeContentAttr", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 317);

    ajc$tjp_21 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getDoubleContentAttr", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:int:java.lang.String", "name:formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "java.lang.Double"), 326);

    // Every descriptor that names DfException as the thrown type has to match the method's throws
    // clause. Adding or removing a checked exception on the method needs the same change here.
    ajc$tjp_22 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "verifyValidPageNumberForNewPrimaryContent", "com.seldevia.fc.client.content.impl.ContentManager", "int", "page", "com.seldevia.fc.common.DfException", "void"), 338);

    ajc$tjp_23 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "newContent", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:com.seldevia.fc.client.content.impl.FormatSpecification:com.seldevia.fc.client.content.impl.IStore", "contentSaver:formatSpec:store", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IContent"), 344);

    ajc$tjp_24 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "linkContent", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:int:java.lang.String", "content:page:pageModifier", "com.seldevia.fc.common.DfException", "void"), 360);

    ajc$tjp_25 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "isFormatChange", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.IDfFormat", "newFormat", "com.seldevia.fc.common.DfException", "boolean"), 379);

    ajc$tjp_26 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "isExistingPage", "com.seldevia.fc.client.content.impl.ContentManager", "int", "pageNo", "com.seldevia.fc.common.DfException", "boolean"), 388);

    ajc$tjp_27 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "addSetfileAuditRecord", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.client.content.impl.IContent:int", "operation:content:page", "com.seldevia.fc.common.DfException", "void"), 393);

    ajc$tjp_28 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "unlinkContent", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:java.lang.Integer", "c:pageNo", "com.seldevia.fc.common.DfException", "boolean"), 405);

    // Second unlinkContent overload. Its page argument is declared as java.lang.Integer here,
    // while the IContent overload names it pageNo, also as Integer. The boxed type must be written
    // exactly as it appears in the signature, because "int" and "java.lang.Integer" are different
    // types.
    ajc$tjp_29 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "unlinkContent", "com.seldevia.fc.client.content.impl.ContentManager", "java.util.Iterator:java.lang.Integer", "it:page", "com.seldevia.fc.common.DfException", "void"), 435);

    // Private getStream overload taking an IContent and a boolean. It returns the same
    // ContentInputStream type as the public one, so the return string alone does not tell the
    // overloads apart.
    ajc$tjp_3 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "getStream", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:boolean", "content:other", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.ContentInputStream"), 83);

    // Nested types are written with '$' between the outer and inner class names, as in
    // ContentManager$PageRenumberer. A dotted name would not match the type the descriptor
    // describes.
    ajc$tjp_30 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "renumberPagesForInsert", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:int:com.seldevia.fc.client.content.impl.ContentManager$PageRenumberer", "content:fromPageNo:pageRenumberer", "com.seldevia.fc.common.DfException", "boolean"), 448);

    // Overload of renumberPagesForInsert that takes an Iterator and an int. It returns void while
    // the IContent overload returns boolean, so the return string differs between the two.
    ajc$tjp_31 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "renumberPagesForInsert", "com.seldevia.fc.client.content.impl.ContentManager", "java.util.Iterator:int", "it:fromPage", "com.seldevia.fc.common.DfException", "void"), 464);

    ajc$tjp_32 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setFile", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int", "API:contentSaver:fullFormat:page", "com.seldevia.fc.common.DfException", "void"), 480);

    // The parameter list has five entries, and the names string lists exactly five names in the
    // same order. If the counts drift apart, the pairing of names with types no longer matches.
    ajc$tjp_33 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "addContentInternal", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int:com.seldevia.fc.client.content.impl.ContentManager$IContentOperation:com.seldevia.fc.client.content.impl.ContentManager$IPageCountSetter", "contentSaver:fullFormat:page:pageAdjustments:pageCountSetter", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IContent"), 486);

    ajc$tjp_34 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "verifySetContentandLink", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int:com.seldevia.fc.client.content.impl.ContentManager$IContentOperation:com.seldevia.fc.client.content.impl.ContentManager$IPageCountSetter", "contentSaver:fullFormat:page:pageAdjustments:pageCountSetter", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IContent"), 493);

    ajc$tjp_35 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "makeContentInternal", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int:com.seldevia.fc.client.content.impl.ContentManager$IContentOperation", "contentSaver:fullFormat:page:pageAdjustments", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IContent"), 502);

    ajc$tjp_36 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "linkContentInternal", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:int:com.seldevia.fc.client.content.impl.ContentManager$IPageCountSetter", "newContent:page:pageCountSetter", "com.seldevia.fc.common.DfException", "void"), 527);

    ajc$tjp_37 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setOtherStream", "com.seldevia.fc.client.content.impl.ContentManager", "java.io.InputStream:java.lang.String:int:long", "stream:fullFormat:page:size", "com.seldevia.fc.common.DfException", "void"), 535);

    ajc$tjp_38 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "verifySetPrimaryFormatOnlyForPage0", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int", "fullFormat:page", "com.seldevia.fc.common.DfException", "void"), 551);

    ajc$tjp_39 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getContentState", "com.seldevia.fc.client.content.impl.ContentManager", "int", "page", "com.seldevia.fc.common.DfException", "int"), 558);

    ajc$tjp_4 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getContent", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String", "format:page:pageModifier", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IContent"), 90);

    ajc$tjp_40 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getPageZeroPrimaryContentSize", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException", "int"), 566);

    ajc$tjp_41 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getPageZeroPrimaryFullContentSize", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException", "long"), 574);

    ajc$tjp_42 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getPageZeroPrimaryContentId", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 582);

    ajc$tjp_43 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "appendStream", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver", "contentSaver", "com.seldevia.fc.common.DfException", "void"), 590);

    ajc$tjp_44 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "appendFile", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver", "contentSaver", "com.seldevia.fc.common.DfException", "void"), 599);

    ajc$tjp_45 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "insertStream", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:int", "contentSaver:pageNumber", "com.seldevia.fc.common.DfException", "void"), 607);

    ajc$tjp_46 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "insertFile", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:int", "contentSaver:pageNumber", "com.seldevia.fc.common.DfException", "void"), 614);

    // An empty exception string means the method declares no checked exceptions. That holds here
    // for normalizePageModifier, isEmptyPageModifier and the two retain-until store name
    // accessors.
    ajc$tjp_47 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "normalizePageModifier", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String", "pageModifier:normalValue", "", "java.lang.String"), 620);

    ajc$tjp_48 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "isEmptyPageModifier", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String", "pageModifier", "", "boolean"), 627);

    ajc$tjp_49 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "verifyRenditionFormat", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.FormatSpecification:java.lang.String", "formatSpec:pageModifier", "com.seldevia.fc.common.DfException", "void"), 631);

    ajc$tjp_5 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "isARenditionRequestAndPrimaryContentForPageIsChanged", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String", "format:page:pageModifier", "com.seldevia.fc.common.DfException", "boolean"), 96);

    ajc$tjp_50 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "verifyFormatExists", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.impl.FormatSpecification", "s:formatSpec", "com.seldevia.fc.common.DfException", "void"), 637);

    ajc$tjp_51 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getFormat", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.impl.FormatSpecification", "s:formatSpec", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.IFormat"), 642);

    ajc$tjp_52 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "verifyNoUnsavedContentChanges", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException", "void"), 647);

    ajc$tjp_53 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "verifyPageModifier", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String", "pageModifier", "com.seldevia.fc.common.DfException", "void"), 652);

    ajc$tjp_54 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "verifyNotBatchAndChangedContentSameFormatAndPage", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:boolean", "formatName:page:batch", "com.seldevia.fc.common.DfException", "void"), 659);

    ajc$tjp_55 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "isReplicaRendition", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String", "formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "boolean"), 681);

    // The method name is copied exactly as the method is named. If the method is renamed, this
    // string must be renamed with it, or the descriptor names a method that no longer exists.
    ajc$tjp_56 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "validateAddRenitionParmas", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String", "formatName:page:pageModifier", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.FormatSpecification"), 689);

    ajc$tjp_57 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "addRendition", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean", "contentSaver:formatName:page:pageModifier:storageName:atomic:keep:batch", "com.seldevia.fc.common.DfException", "void"), 702);

    ajc$tjp_58 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "addRemoveContentAuditRecord", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:int", "content:page", "com.seldevia.fc.common.DfException", "void"), 779);

    ajc$tjp_59 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "removeContent", "com.seldevia.fc.client.content.impl.ContentManager", "int", "pageNumber", "com.seldevia.fc.common.DfException", "void"), 787);

    ajc$tjp_6 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "getContentNoPermissionCheck", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:convert", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IContent"), 106);

    ajc$tjp_60 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "removeRendition", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean", "formatName:pageNumber:pageModifier:atomic", "com.seldevia.fc.common.DfException", "void"), 846);

    ajc$tjp_61 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "bindFile", "com.seldevia.fc.client.content.impl.ContentManager", "int:com.seldevia.fc.common.IDfId:int", "pageNumber:srcId:srcPageNumber", "com.seldevia.fc.common.DfException", "void"), 902);

    ajc$tjp_62 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "prepareForSave", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException", "void"), 934);

    ajc$tjp_63 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "fixFormatIfNeeded", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent", "parent:c", "com.seldevia.fc.common.DfException", "void"), 951);

    ajc$tjp_64 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "setFormatForContent", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.impl.IFormat", "c:formatObj", "com.seldevia.fc.common.DfException", "void"), 971);

    ajc$tjp_65 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "prepareAContentForSave", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.storePicker.SaveStorePicker:com.seldevia.fc.client.content.impl.IContent", "sp:c", "com.seldevia.fc.common.DfException", "void"), 980);

    ajc$tjp_66 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "migrateContent", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String", "storeName", "com.seldevia.fc.common.DfException", "void"), 988);

    ajc$tjp_67 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "save", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException", "void"), 1011);

    ajc$tjp_68 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setRetainUntil", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.common.IDfTime:java.lang.String", "storeName:retentionDate:retentionAttrName", "com.seldevia.fc.common.DfException", "void"), 1031);

    ajc$tjp_69 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "copyContentForSaveAsNew", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.impl.ISysObject:boolean:boolean", "sc:tso:keepStorageAreas:isDistributed", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.IContent"), 1046);

    ajc$tjp_7 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "verifyPageExists", "com.seldevia.fc.client.content.impl.ContentManager", "int", "page", "com.seldevia.fc.common.DfException", "void"), 149);

    ajc$tjp_70 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "duplicateParentLinks", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.impl.ISysObject", "fromContent:fromParentId:toContent:toParent", "com.seldevia.fc.common.DfException", "void"), 1073);

    ajc$tjp_71 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "changeParentLinks", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "content:fromId:toId", "com.seldevia.fc.common.DfException", "void"), 1086);

    ajc$tjp_72 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "copyContentAttrsIfChanged", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.content.impl.IContent", "from:to", "com.seldevia.fc.common.DfException", "void"), 1093);

    ajc$tjp_73 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "copyContentAttrs", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.content.impl.IContent", "from:to", "com.seldevia.fc.common.DfException", "void"), 1099);

    ajc$tjp_74 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "skipContentForCheckinAndSaveAsNew", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.content.impl.IContent", "parentId:c", "com.seldevia.fc.common.DfException", "boolean"), 1108);

    ajc$tjp_75 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "prepareForCheckin", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 1138);

    ajc$tjp_76 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "prepareAContentForCheckin", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.content.impl.ContentManager$RetainUntilAccumulator:com.seldevia.fc.client.content.impl.storePicker.CheckinStorePicker:com.seldevia.fc.client.content.impl.IContent", "parentId:rua:sp:parentContent", "com.seldevia.fc.common.DfException", "void"), 1165);

    ajc$tjp_77 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "serverMayChangeContentBehindMyBack", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent", "c", "com.seldevia.fc.common.DfException", "boolean"), 1197);

    ajc$tjp_78 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "checkin", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject", "newObject", "com.seldevia.fc.common.DfException", "void"), 1202);

    ajc$tjp_79 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "prepareForSaveAsNew", "com.seldevia.fc.client.content.impl.ContentManager", "boolean:boolean", "shareContent:keepStorageAreas", "com.seldevia.fc.common.DfException", "void"), 1238);

    // This is the only descriptor whose declared exception is
    // com.seldevia.fc.client.DfSysObjectException instead of DfException. It has to track
    // verifyContentAccessSupported's own throws clause.
    ajc$tjp_8 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "verifyContentAccessSupported", "com.seldevia.fc.client.content.impl.ContentManager", "boolean:int", "isWriteAccess:page", "com.seldevia.fc.client.DfSysObjectException", "void"), 156);

    ajc$tjp_80 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "transferContentForSaveAsNew", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:boolean:boolean", "newObject:shareContent:keepStorageAreas", "com.seldevia.fc.common.DfException", "void"), 1259);

    ajc$tjp_81 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "makeTransferForSaveAsNewList", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:boolean:boolean", "newObject:shareContent:keepStorageAreas", "com.seldevia.fc.common.DfException", "void"), 1272);

    ajc$tjp_82 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "addAContentToTransferListifNeeded", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:boolean:boolean:com.seldevia.fc.common.IDfId:boolean:com.seldevia.fc.client.content.impl.storePicker.SaveAsNewStorePicker:com.seldevia.fc.client.content.impl.IContent", "newObject:shareContent:keepStorageAreas:sourceParentId:isDistributed:sp:parentContent", "com.seldevia.fc.common.DfException", "void"), 1296);

    ajc$tjp_83 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "setParentRetainUntil", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent", "parent:c", "com.seldevia.fc.common.DfException", "void"), 1333);

    ajc$tjp_84 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "prePushIfNeeded", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.impl.ISysObject", "c:newParent:operationSource", "com.seldevia.fc.common.DfException", "void"), 1357);

    ajc$tjp_85 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "saveAsNew", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:boolean:boolean", "newObject:shareContent:keepStorageAreas", "com.seldevia.fc.common.DfException", "void"), 1370);

    ajc$tjp_86 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getParkedContentInfo", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.internal.IParkedContentInfo"), 1384);

    // Boolean return types are written as the primitive keyword "boolean". Object returns use the
    // fully qualified class name, as in "java.lang.Double" for getDoubleContentAttr.
    ajc$tjp_87 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "isInEncryptedStore", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier", "com.seldevia.fc.common.DfException", "boolean"), 1396);

    ajc$tjp_88 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier", "com.seldevia.fc.common.DfException", "long"), 1403);

    ajc$tjp_89 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getOtherFileSize", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String", "formatName:pageNumber:pageModifier", "com.seldevia.fc.common.DfException", "long"), 1409);

    ajc$tjp_9 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getCollection", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean", "format:page:pageModifier:other", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfContentCollection"), 163);

    // No parameters, no exceptions and a String return. Every field except the return type is an
    // empty string.
    ajc$tjp_90 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "getSetRetainUntilStoreName", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "", "java.lang.String"), 1534);

    ajc$tjp_91 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "setSetRetainUntilStoreName", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String", "n", "", "void"), 1539);

    // "1008" parsed as hexadecimal is 0x1000 + 0x8: the synthetic bit plus the static bit. The
    // first parameter is the ContentManager instance itself, because a static method has no
    // receiver and takes the instance as an argument instead.
    ajc$tjp_92 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1008", "access$400", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.ContentManager", "x0", "", "com.seldevia.fc.client.impl.ISysObject"), 39);

    ajc$tjp_93 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1008", "access$500", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.ContentManager", "x0", "", "com.seldevia.fc.client.content.impl.ContentFinder"), 39);

    // The Iterator:Integer pair here has the same types as the unlinkContent(Iterator, Integer)
    // descriptor. The Iterator:int pair in the next descriptor has the same types as
    // renumberPagesForInsert(Iterator, int).
    ajc$tjp_94 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1008", "access$600", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.ContentManager:java.util.Iterator:java.lang.Integer", "x0:x1:x2", "com.seldevia.fc.common.DfException", "void"), 39);

    ajc$tjp_95 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1008", "access$700", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.ContentManager:java.util.Iterator:int", "x0:x1:x2", "com.seldevia.fc.common.DfException", "void"), 39);

    // The only descriptor that is not a method execution. It uses the "initialization" kind with
    // makeConstructorSig, which takes modifiers, declaring type, parameter types, parameter names
    // and exceptions, but no method name and no return type. It describes the public constructor
    // that takes a single ISysObject named object.
    ajc$tjp_96 = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject", "object", ""), 1571);
  }
}
