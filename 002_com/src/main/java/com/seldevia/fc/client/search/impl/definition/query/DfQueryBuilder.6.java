package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.search.IDfQueryBuilder;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each descriptor below names one member of this class by its full signature. Renaming such a
 * member, or changing its parameters, return type or declared exceptions, means editing the
 * matching strings here as well, or traced calls report a stale signature.
 */
public class DfQueryBuilder extends DfQueryDefinition implements IDfQueryBuilder {
    // Static join point descriptors used to trace the methods and constructors of this class.
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * The numeric suffixes are identifiers only. Which member a field describes is fixed solely by
     * its assignment in ajc$preClinit, not by the order of these declarations. These fields are
     * static and not final, so they stay null until ajc$preClinit has run.
     */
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
     * Creates the static join point descriptors for the methods and constructors of this class.
     */
    private static void ajc$preClinit() {
        // The factory is bound to this file name and this class, and every join point made from it
        // reports that file as its source. The name string has to follow the file if it is
        // renamed.
        Factory factory = new Factory("DfQueryBuilder.java", DfQueryBuilder.class);
        // Argument layout for makeMethodSig is as follows: modifier bits as a decimal string,
        // method name, declaring type, parameter types, parameter names, declared exceptions, then
        // the return type. Here "1" is the public bit. An empty string means no parameters or no
        // declared exceptions. The trailing number given to makeSJP is the source location
        // reported for the join point.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getScopeCount",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "int"), 159);
        // getScopes is overloaded; ajc$tjp_2 describes the variant taking an int scopeType.
        // Overloads are told apart only by their parameter type strings, so those must stay exact.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getScopes",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "",
                "com.seldevia.fc.client.IDfEnumeration"), 164);
        // Assignments run in the string sort order of the field names (0, 1, 10 to 19, 2, 20 and
        // so on), not in numeric order. Each assignment stands alone, so reordering them changes
        // nothing.
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setObjectType",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String",
                "objectType", "", "void"), 258);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isFullTextCompliant",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "boolean"), 263);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isDatabaseSearchRequested",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "boolean"), 268);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDatabaseSearchRequested",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "boolean",
                "databaseSearchRequested", "", "void"), 273);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isIncludeHiddenObjects",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "boolean"), 278);
        // setIncludeHiddenObjects and setIncludeAllVersions both record the parameter name
        // "isInclude". Names are only reported through the signature, but they should match each
        // method's declared parameter name.
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIncludeHiddenObjects",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "boolean", "isInclude", "",
                "void"), 283);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isIncludeAllVersions",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "boolean"), 288);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIncludeAllVersions",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "boolean", "isInclude", "",
                "void"), 293);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDateFormat",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "java.lang.String"),
                298);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDateFormat",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String",
                "dateFormat", "", "void"), 303);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getScopes",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "int", "scopeType", "",
                "com.seldevia.fc.client.IDfEnumeration"), 177);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRootExpressionSet",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "",
                "com.seldevia.fc.client.search.IDfExpressionSet"), 309);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRootExpressionSet",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "com.seldevia.fc.client.search.IDfExpressionSet", "expressionSet", "", "void"), 314);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "normalizeExpression",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "void"), 325);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "newExpressionSet",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "",
                "com.seldevia.fc.client.search.IDfExpressionSet"), 335);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResultAttrCount",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "int"), 340);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResultAttributes",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "",
                "com.seldevia.fc.client.IDfEnumeration"), 345);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addResultAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "attrName",
                "", "void"), 350);
        // With several parameters, the types and the names are each colon-separated and pair up by
        // position. For example, "java.lang.String:boolean:int" lines up with
        // "attrName:isRepeating:dataType". Adding or removing a parameter means editing both lists
        // at the same position.
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addResultAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String:boolean:int",
                "attrName:isRepeating:dataType", "", "void"), 358);
        // Return types are recorded exactly as declared, boxed types included. java.lang.Boolean
        // here and java.lang.Integer in ajc$tjp_29 are not the primitive forms.
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isAttributeRepeating",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "attrName",
                "", "java.lang.Boolean"), 368);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAttributeDataType",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "attrName",
                "", "java.lang.Integer"), 373);
        // addLocationScope has three overloads. This one takes three parameters; ajc$tjp_4 adds
        // isExcluded, and ajc$tjp_5 takes an IDfId locationId in place of the path string. All
        // three declare DfException.
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addLocationScope",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "java.lang.String:java.lang.String:boolean", "source:locationPath:isDescend",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.IDfLocationQueryScope"), 193);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addMetadataHighlightAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "attrName",
                "", "void"), 378);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeMetadataHighlightAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "attrName",
                "", "void"), 386);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMetadataHighlightAttributes",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "",
                "com.seldevia.fc.client.IDfEnumeration"), 391);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getQueryDefinitionType",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "int"), 396);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getQueryTerms",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "java.util.List"),
                401);
        // The declared exception is DfSearchException, unlike the DfException recorded for the
        // scope methods.
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "visitExpression",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "com.seldevia.fc.client.search.DfExpressionVisitor", "visitor",
                "com.seldevia.fc.client.search.DfSearchException", "void"), 424);
        // The public generateXML takes an org.w3c.dom.Node parent, while the private
        // generateXML*List helpers take an org.w3c.dom.Element. Each string has to carry the type
        // its own method declares.
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "generateXML",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "org.w3c.dom.Document:org.w3c.dom.Node", "doc:parent", "", "void"), 438);
        // copy is recorded as returning this concrete class rather than an interface type.
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "copy",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder"), 476);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getExpressionScopes",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String",
                "sourceName", "", "java.util.List"), 529);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeAllExpressionScope",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "void"), 547);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addLocationScope",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "java.lang.String:java.lang.String:boolean:boolean", "source:locationPath:isDescend:isExcluded",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.IDfLocationQueryScope"), 199);
        // Modifier "2" is the private bit. initialize, checkScopeSourceIsDocbase and the readXML
        // and generateXML list helpers are all recorded as private, and a change of visibility has
        // to be mirrored in this string.
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initialize",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "void"), 566);
        // Each readXML helper takes only the Document and declares DfException.
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "readXMLScopeList",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "org.w3c.dom.Document", "doc",
                "com.seldevia.fc.common.DfException", "void"), 589);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "readXMLExpressionSet",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "org.w3c.dom.Document", "doc",
                "com.seldevia.fc.common.DfException", "void"), 625);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "readXMLResultList",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "org.w3c.dom.Document", "doc",
                "com.seldevia.fc.common.DfException", "void"), 637);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "readXMLFacetList",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "org.w3c.dom.Document", "doc",
                "com.seldevia.fc.common.DfException", "void"), 654);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "readXMLOrderAttributeList",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "org.w3c.dom.Document", "doc",
                "com.seldevia.fc.common.DfException", "void"), 722);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "generateXMLScopeList",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "org.w3c.dom.Document:org.w3c.dom.Element", "doc:parent", "", "void"), 742);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "generateXMLResultList",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "org.w3c.dom.Document:org.w3c.dom.Element", "doc:parent", "", "void"), 762);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "generateXMLFacetList",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "org.w3c.dom.Document:org.w3c.dom.Element", "doc:parent", "", "void"), 784);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "generateXMLOrderAttributeList",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "org.w3c.dom.Document:org.w3c.dom.Element", "doc:parent", "", "void"), 848);
        // Several declared exceptions are colon-separated in declaration order. This overload
        // declares both DfSearchException and DfException, while the other two addLocationScope
        // overloads declare only DfException.
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addLocationScope",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "java.lang.String:com.seldevia.fc.common.IDfId:boolean:boolean",
                "source:locationId:isDescend:isExcluded",
                "com.seldevia.fc.client.search.DfSearchException:com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.search.IDfLocationQueryScope"), 212);
        // addOrderByAttribute has four overloads (ajc$tjp_50 to ajc$tjp_53), differing by optional
        // type and locale parameters. addASCIIOrderByAttribute has two more (ajc$tjp_54 and
        // ajc$tjp_55). Only the parameter type lists keep them apart.
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addOrderByAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String:boolean",
                "attrName:isAsc", "", "void"), 864);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addOrderByAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "java.lang.String:boolean:java.lang.String", "attrName:isAsc:type", "", "void"), 872);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addOrderByAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "java.lang.String:boolean:java.util.Locale", "attrName:isAsc:locale", "", "void"), 880);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addOrderByAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "java.lang.String:boolean:java.util.Locale:java.lang.String", "attrName:isAsc:locale:type", "", "void"),
                888);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addASCIIOrderByAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String:boolean",
                "attrName:isAsc", "", "void"), 896);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addASCIIOrderByAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "java.lang.String:boolean:java.lang.String", "attrName:isAsc:type", "", "void"), 904);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeOrderByAttribute",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "attrName",
                "", "void"), 912);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeAllOrderByAttributes",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "void"), 916);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOrderByAttributes",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "",
                "com.seldevia.fc.client.IDfEnumeration"), 920);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addFacetDefinition",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "com.seldevia.fc.client.search.DfFacetDefinition", "definition", "", "void"), 925);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addExpressionScope",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "source",
                "", "com.seldevia.fc.client.search.IDfExpressionScope"), 224);
        // getFacetsDefinition is recorded as returning java.lang.Iterable. The other collection
        // getters return IDfEnumeration or java.util.List.
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFacetsDefinition",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "",
                "java.lang.Iterable"), 935);
        // setMaxResultsForFacets takes a primitive int, while getMaxResultsForFacets returns
        // java.lang.Integer. The two must not be written the same way.
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMaxResultsForFacets",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "int", "max", "", "void"), 942);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMaxResultsForFacets",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "java.lang.Integer"),
                947);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isRangeAccessSupported",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "boolean"), 952);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isHitcountRetrieved",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "boolean"), 972);
        // The recorded parameter name for setHitcountRetrieved is pIsHitcountAsked, which differs
        // from the getter's name. Recorded names are kept exactly as declared.
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHitcountRetrieved",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "boolean", "pIsHitcountAsked",
                "", "void"), 977);
        // setMaxHitcount takes a boxed java.lang.Integer, unlike setMaxResultsForFacets, which
        // takes a primitive int.
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMaxHitcount",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.Integer",
                "pMaxHitcount", "", "void"), 982);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMaxHitcount",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "java.lang.Integer"),
                987);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLocale",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "locale",
                "", "void"), 992);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLocale",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "java.lang.String"),
                997);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addPartitionScope",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "java.lang.String:java.lang.String", "source:partitionName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.search.IDfPartitionScope"), 233);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCutoffMessageRetrieved",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "boolean"), 1002);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCutoffMessageRetrieved",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "boolean",
                "cutoffMessageRetrieved", "", "void"), 1007);
        // Constructors use the "initialization" kind and makeConstructorSig. That signature has no
        // member name and no return type: it takes modifiers, declaring type, parameter types,
        // parameter names and exceptions. Every constructor descriptor carries the same source
        // location, 44, so only the parameter list distinguishes one constructor from another.
        ajc$tjp_72 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "com.seldevia.fc.client.search.IDfSearchMetadataManager", "metadataManager",
                "com.seldevia.fc.common.DfException"), 44);
        ajc$tjp_73 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "com.seldevia.fc.client.search.IDfSearchMetadataManager:java.lang.String",
                "metadataManager:objectType", "com.seldevia.fc.common.DfException"), 44);
        // This overload and the next two each extend the previous parameter list by one trailing
        // argument: objectType, then maxResultCount, then databaseSearchRequested. The type and
        // name lists must grow together.
        ajc$tjp_74 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "com.seldevia.fc.client.search.IDfSearchMetadataManager:java.lang.String:int",
                "metadataManager:objectType:maxResultCount", "com.seldevia.fc.common.DfException"), 44);
        ajc$tjp_75 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "com.seldevia.fc.client.search.IDfSearchMetadataManager:java.lang.String:int:boolean",
                "metadataManager:objectType:maxResultCount:databaseSearchRequested",
                "com.seldevia.fc.common.DfException"), 44);
        ajc$tjp_76 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder",
                "com.seldevia.fc.client.search.IDfSearchMetadataManager:org.w3c.dom.Document", "metadataManager:doc",
                "com.seldevia.fc.common.DfException"), 44);
        // The only declared exception recorded for this private check is DfException.
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkScopeSourceIsDocbase",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "java.lang.String", "source",
                "com.seldevia.fc.common.DfException", "void"), 244);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectType",
                "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder", "", "", "", "java.lang.String"),
                253);
    }
}
