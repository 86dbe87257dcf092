package com.seldevia.xml;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Builds an operation node tree through the DfConfigOutputHandler callbacks declared in
 * IDfNodeTreeBuilder. This part of the class holds only the static descriptors that AspectJ join
 * points use to describe its methods and its constructor.
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder
{
    /**
     * Creates the AspectJ join point static parts for the methods and the constructor of this class.
     */
    private static void ajc$preClinit()
    {
        // Every descriptor is made from this one Factory, so each StaticPart reports
        // DfNodeTreeBuilder.java and this class as its source. A rename of the file or class has
        // to be mirrored here.
        Factory factory = new Factory( "DfNodeTreeBuilder.java", DfNodeTreeBuilder.class );
        // Each makeMethodSig call takes, in order: modifiers as a hex string, method name,
        // declaring type, parameter types, parameter names, thrown exceptions and return type.
        // Lists are joined with ':'. "2" is the java.lang.reflect.Modifier PRIVATE bit, and
        // "DfApplication$App" is the binary name of a nested class. The trailing int is the source
        // position that getSourceLocation() reports for this join point.
        ajc$tjp_0 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "initialize", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.nodes.impl.IOperationNode:com.seldevia.xml.common.DfApplication$App", "node:app", "com.seldevia.fc.common.DfException", "void" ), 195 );
        // An empty exception string means the method declares no checked exceptions. Here that is
        // the only difference from initialize, which throws DfException.
        ajc$tjp_1 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "xmlAppRelatedInitialization", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfApplication$App", "app", "", "void" ), 206 );
        // Modifier "c" is hex 0x0c, which is PROTECTED (4) plus STATIC (8), so this describes a
        // protected static method. The two parameter types pair up by position with the two names
        // "toNode:nodeTreeBuilder". Reordering one list without the other gives a wrong signature.
        ajc$tjp_10 = factory.makeSJP( "method-execution", factory.makeMethodSig( "c", "orphanCompoundChildNodes", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.IDfOperationNode:com.seldevia.operations.internal.IOperationNodeTreeBuilder", "toNode:nodeTreeBuilder", "com.seldevia.fc.common.DfException", "void" ), 329 );
        // Modifier "a" is hex 0x0a, which is PRIVATE (2) plus STATIC (8). The order of the
        // parameter types follows the method's own parameter order, so it is the reverse of
        // orphanCompoundChildNodes.
        ajc$tjp_11 = factory.makeSJP( "method-execution", factory.makeMethodSig( "a", "orphanChildNode", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.internal.IOperationNodeTreeBuilder:com.seldevia.operations.IDfOperationNode", "nodeTreeBuilder:childNode", "com.seldevia.fc.common.DfException", "void" ), 380 );
        // A method with no parameters and no exceptions passes empty strings for types, names and
        // exceptions, not null. "1" is the PUBLIC bit.
        ajc$tjp_12 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "startProlog", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "void" ), 398 );
        ajc$tjp_13 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "endProlog", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "void" ), 407 );
        ajc$tjp_14 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "AddPrologToNodes", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "void" ), 430 );
        // Several exception types are listed in the order the method declares them. A superclass
        // (java.lang.Exception) may appear next to its subclasses.
        ajc$tjp_15 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "startChunk", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "target", "java.lang.Exception:com.seldevia.fc.common.DfException:java.io.IOException", "void" ), 470 );
        // The return type is written as a fully qualified name. For void methods it is the literal
        // "void".
        ajc$tjp_16 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "endChunk", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "java.io.IOException", "com.seldevia.xml.common.DfNodeMappingKey" ), 509 );
        ajc$tjp_17 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getObjectIdFromChunk", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "chunkId", "com.seldevia.fc.common.DfException", "java.lang.String" ), 605 );
        ajc$tjp_18 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "isLinkInDCTM", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "target", "com.seldevia.fc.common.DfException", "boolean" ), 646 );
        ajc$tjp_19 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "isChunkInDCTM", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:java.lang.String", "entityName:chunkId", "com.seldevia.fc.common.DfException", "boolean" ), 652 );
        ajc$tjp_2 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "placeAppPatternInfoToMap", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfApplication$App", "app", "", "void" ), 215 );
        // Generic type arguments are not encoded. A Stack parameter is described as the raw type
        // java.util.Stack whatever its element type.
        ajc$tjp_20 = factory.makeSJP( "method-execution", factory.makeMethodSig( "c", "resolveReferenceFilePath", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:com.seldevia.operations.impl.IOperation:java.lang.String:java.util.Stack", "name:operation:origNodeFilePath:parentPathStack", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentpackage.IDfClientServerFile" ), 700 );
        // createClientServerFile is overloaded. The two descriptors differ only in parameter type
        // and name, so those strings are what tell the join points apart. Changing one overload's
        // parameters means updating the matching descriptor.
        ajc$tjp_21 = factory.makeSJP( "method-execution", factory.makeMethodSig( "c", "createClientServerFile", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.contentpackage.IDfServerFile", "serverFile", "", "com.seldevia.operations.contentpackage.IDfClientServerFile" ), 717 );
        ajc$tjp_22 = factory.makeSJP( "method-execution", factory.makeMethodSig( "c", "createClientServerFile", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "name", "", "com.seldevia.operations.contentpackage.IDfClientServerFile" ), 727 );
        ajc$tjp_23 = factory.makeSJP( "method-execution", factory.makeMethodSig( "c", "removeAnchorTag", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "str", "", "java.lang.String" ), 745 );
        // Primitive parameters use their keyword names ("boolean"). The five types and the five
        // names in "entityName:chunkId:virtualDocEditable:status:makeObject" must stay the same
        // length and order.
        ajc$tjp_24 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "startEntityChunk", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:java.lang.String:boolean:java.lang.String:boolean", "entityName:chunkId:virtualDocEditable:status:makeObject", "com.seldevia.fc.common.DfException:java.io.IOException", "boolean" ), 769 );
        ajc$tjp_25 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "startBase64Data", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:java.lang.String", "target:formatName", "", "void" ), 823 );
        ajc$tjp_26 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "endBase64Data", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "java.lang.Exception:java.io.IOException:com.seldevia.operations.common.DfBase64FormatException:com.seldevia.fc.common.DfException", "com.seldevia.xml.common.DfNodeMappingKey" ), 832 );
        ajc$tjp_27 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "createNodeHelper", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.impl.DfOperationObject:boolean", "childOperationObject:isChunk", "com.seldevia.fc.common.DfException:java.io.IOException", "com.seldevia.operations.nodes.impl.IOperationNode" ), 860 );
        // createNode has two protected overloads, one taking IDfClientServerFile and boolean, the
        // other String and two booleans. They are kept apart by their parameter lists.
        ajc$tjp_28 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "createNode", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.contentpackage.IDfClientServerFile:boolean", "targetFile:makeObject", "com.seldevia.fc.common.DfException:java.io.IOException", "com.seldevia.operations.IDfOperationNode" ), 925 );
        ajc$tjp_29 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "createNode", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:boolean:boolean", "target:isChunk:makeObject", "com.seldevia.fc.common.DfException:java.io.IOException", "com.seldevia.operations.IDfOperationNode" ), 976 );
        ajc$tjp_3 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "nodeRelatedInitialization", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.nodes.impl.IOperationNode", "node", "com.seldevia.fc.common.DfException", "void" ), 237 );
        ajc$tjp_30 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "getFolderOperationObject", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "docbaseFolder", "com.seldevia.fc.common.DfException:java.io.IOException", "com.seldevia.operations.impl.DfOperationObject" ), 1041 );
        ajc$tjp_31 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "createFolderNode", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:java.lang.String", "typeForNewObject:docbaseFolder", "com.seldevia.fc.common.DfException:java.io.IOException", "com.seldevia.operations.nodes.impl.IOperationNode" ), 1085 );
        ajc$tjp_32 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "SetLocation", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String", "newNodeKey:docbaseFolder:folderType", "com.seldevia.fc.common.DfException", "com.seldevia.xml.common.DfNodeMappingKey" ), 1314 );
        // Parameter names are copied exactly as declared, including single letters such as "c".
        // Advice that reads parameter names through the signature sees these strings.
        ajc$tjp_33 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "endDocument", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfContextStack", "c", "java.lang.Exception", "void" ), 1421 );
        ajc$tjp_34 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "resolveAlias", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "templateValue", "com.seldevia.fc.common.DfException", "java.lang.String" ), 1429 );
        ajc$tjp_35 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "SetLocationForChunks", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfContextStack", "c", "java.lang.Exception", "void" ), 1481 );
        ajc$tjp_36 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "createFolderUsingParentLocation", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfContextStack:com.seldevia.xml.common.DfNodeMappingKey:com.seldevia.xml.common.DfLocationInfo:com.seldevia.xml.common.DfLocationInfo", "c:nodeMappingKey:currLocationInfo:parentLocationInfo", "java.lang.Exception", "void" ), 1575 );
        ajc$tjp_37 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "createFolderUsingNodeOrParentLocation", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfContextStack:com.seldevia.xml.common.DfNodeMappingKey:com.seldevia.xml.common.DfLocationInfo:java.lang.String", "c:nodeMappingKey:currLocationInfo:startFolder", "java.lang.Exception", "void" ), 1698 );
        ajc$tjp_38 = factory.makeSJP( "method-execution", factory.makeMethodSig( "a", "isNodeStartFolderSet", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "startFolder", "", "boolean" ), 1745 );
        ajc$tjp_39 = factory.makeSJP( "method-execution", factory.makeMethodSig( "a", "isDestFolderSet", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.nodes.impl.DfOperationNode", "node", "com.seldevia.fc.common.DfException", "boolean" ), 1751 );
        ajc$tjp_4 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "handleRemoteModeSettings", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "com.seldevia.fc.common.DfException", "void" ), 275 );
        ajc$tjp_40 = factory.makeSJP( "method-execution", factory.makeMethodSig( "a", "isParentLocationSet", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfLocationInfo", "parentLocationInfo", "com.seldevia.fc.common.DfException", "boolean" ), 1756 );
        ajc$tjp_41 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "getResolvedPath", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:java.lang.String", "pathToResolve:parentAbsPath", "com.seldevia.fc.common.DfException", "java.lang.String" ), 1762 );
        ajc$tjp_42 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "handleStatusForCheckout", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:com.seldevia.operations.inbound.impl.DfInboundOperationObject:com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode:boolean:java.lang.String", "status:operationObject:newNode:isChunk:chunkId", "com.seldevia.fc.common.DfException", "void" ), 1819 );
        ajc$tjp_43 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "addLeaf", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:java.lang.String:java.lang.String", "target:objectId:status", "com.seldevia.fc.common.DfException:java.io.IOException", "com.seldevia.xml.common.DfNodeMappingKey" ), 1934 );
        ajc$tjp_44 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "handleObjectsCheckedOutWithReadOnlyDesc", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode", "newNode", "com.seldevia.fc.common.DfException", "void" ), 2158 );
        ajc$tjp_45 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "isObjectCheckedOutWithAllDescendentsOption", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.fc.common.IDfId", "objectId", "com.seldevia.fc.common.DfException", "boolean" ), 2164 );
        ajc$tjp_46 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "setDestinationFolderId", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode", "node", "com.seldevia.fc.common.DfException", "void" ), 2186 );
        ajc$tjp_47 = factory.makeSJP( "method-execution", factory.makeMethodSig( "c", "checkAndAssignReadOnlyProperty", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.nodes.impl.DfOperationNode:com.seldevia.operations.IDfOperationNode", "node:currentNode", "com.seldevia.fc.common.DfException", "void" ), 2215 );
        ajc$tjp_48 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "getEdge", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.IDfOperationNode:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "node:relationType:relationName:target:versionLabel:xmlContainmentType", "com.seldevia.fc.common.DfException", "com.seldevia.operations.impl.INodeRelationship" ), 2236 );
        ajc$tjp_49 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "addChildEntity", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String:boolean", "newNodeKey:entityName:versionLabel:makeInlineEntity", "java.lang.Exception:com.seldevia.fc.common.DfException", "void" ), 2331 );
        ajc$tjp_5 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "handleXMLApplicationName", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.nodes.impl.IOperationNode", "node", "com.seldevia.fc.common.DfException", "void" ), 286 );
        ajc$tjp_50 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "addChildLink", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String:boolean", "nodeKey:target:versionLabel:ndataEntity", "java.lang.Exception:com.seldevia.fc.common.DfException", "java.lang.String" ), 2350 );
        ajc$tjp_51 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "addPeerLink", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String:java.lang.String:boolean", "nodeKey:relationName:target:versionLabel:permanentLink", "java.lang.Exception:com.seldevia.fc.common.DfException", "java.lang.String" ), 2413 );
        ajc$tjp_52 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "appendRepeatingProperty", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String", "nodeKey:attrName:value", "java.lang.Exception:com.seldevia.fc.common.DfException", "void" ), 2505 );
        ajc$tjp_53 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "appendRepeatingTime", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String:java.lang.String", "nodeKey:attrName:value:dateFormat", "java.lang.Exception", "void" ), 2555 );
        // The parameter name "entiyHash" is kept with its spelling because it must match the
        // declared parameter, not be corrected here.
        ajc$tjp_54 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setInternalDoctypeEntity", "com.seldevia.xml.DfNodeTreeBuilder", "java.util.Hashtable", "entiyHash", "", "void" ), 2578 );
        ajc$tjp_55 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setProperty", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String", "nodeKey:attributeName:value", "java.lang.Exception:com.seldevia.fc.common.DfException", "void" ), 2587 );
        ajc$tjp_56 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "setObjectTypeFromXMLConfigFile", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:com.seldevia.operations.inbound.impl.DfInboundOperationObject", "typeNameSpecifiedInXMLConfigFile:operationObject", "com.seldevia.fc.common.DfException", "void" ), 2734 );
        ajc$tjp_57 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "isSubTypeOf", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:java.lang.String", "value:objType", "com.seldevia.fc.common.DfException", "boolean" ), 2752 );
        ajc$tjp_58 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "parseDate", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "date", "com.seldevia.fc.common.DfException", "java.lang.String" ), 2761 );
        ajc$tjp_59 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setTime", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String:java.lang.String", "nodeKey:attributeName:value:dateFormat", "java.lang.Exception:com.seldevia.fc.common.DfException", "void" ), 2784 );
        ajc$tjp_6 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getChunkList", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "java.util.Vector" ), 304 );
        ajc$tjp_60 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "constructSimpleDateFormat", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "dateFormat", "", "java.text.SimpleDateFormat" ), 2824 );
        ajc$tjp_61 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "attachBusinessPolicy", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String:java.lang.String", "nodeKey:policyName:state:scope", "java.lang.Exception:com.seldevia.fc.common.DfException", "void" ), 2842 );
        ajc$tjp_62 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getCurrentNodeMappingKey", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "com.seldevia.xml.common.DfNodeMappingKey" ), 2897 );
        ajc$tjp_63 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setVirtualDocumentEditable", "com.seldevia.xml.DfNodeTreeBuilder", "boolean", "makeNodeVDocEditable", "java.lang.Exception:com.seldevia.fc.common.DfException", "void" ), 2903 );
        ajc$tjp_64 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "hasCabinetFolderPath", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "target", "", "boolean" ), 2931 );
        ajc$tjp_65 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "getObjectIdFromCabinetFolderPath", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.fc.client.IDfSession:java.lang.String", "session:target", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId" ), 2981 );
        ajc$tjp_66 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "createOperationObjectHelper", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.IDfOperationNode:com.seldevia.operations.contentpackage.IDfClientServerFile:com.seldevia.fc.client.IDfSysObject", "parentNode:targetFile:childSysObject", "com.seldevia.fc.common.DfException", "com.seldevia.operations.impl.DfOperationObject" ), 3045 );
        ajc$tjp_67 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "createOperationObject", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.IDfOperationNode:com.seldevia.operations.contentpackage.IDfClientServerFile", "parentNode:targetFile", "com.seldevia.fc.common.DfException", "com.seldevia.operations.impl.DfOperationObject" ), 3087 );
        ajc$tjp_68 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "createOperationObject", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.IDfOperationNode:java.lang.String", "toNode:target", "com.seldevia.fc.common.DfException", "com.seldevia.operations.impl.DfOperationObject" ), 3229 );
        ajc$tjp_69 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "getChildObjectIdFromPredicate", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.IDfOperationNode:com.seldevia.operations.common.DfDRL", "toNode:drl", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId" ), 3591 );
        ajc$tjp_7 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "documentIsNotDirtyAndIsVDEditable", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "boolean" ), 310 );
        ajc$tjp_70 = factory.makeSJP( "method-execution", factory.makeMethodSig( "c", "isDRL", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "drl", "", "boolean" ), 3628 );
        ajc$tjp_71 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "getNextEdgeId", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "com.seldevia.fc.common.IDfId" ), 3639 );
        // Modifier "0" means no modifier bits are set, which is package-private access.
        ajc$tjp_72 = factory.makeSJP( "method-execution", factory.makeMethodSig( "0", "getFilePathForRemoteMode", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "target", "com.seldevia.fc.common.DfException", "java.lang.String" ), 3655 );
        ajc$tjp_73 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getAllCreatedNodes", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList" ), 3694 );
        // write is overloaded four times (int; char[], int, int; String; String, int, int). Each
        // overload needs its own descriptor whose parameter types match exactly.
        ajc$tjp_74 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "write", "com.seldevia.xml.DfNodeTreeBuilder", "int", "c", "", "void" ), 3720 );
        // "[C" is the JVM descriptor form for char[]. Array parameters use that form rather than
        // "char[]".
        ajc$tjp_75 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "write", "com.seldevia.xml.DfNodeTreeBuilder", "[C:int:int", "cbuf:off:len", "", "void" ), 3725 );
        ajc$tjp_76 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "write", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "str", "", "void" ), 3730 );
        ajc$tjp_77 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "write", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:int:int", "str:off:len", "", "void" ), 3735 );
        ajc$tjp_78 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getBuffer", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "java.lang.StringBuffer" ), 3745 );
        ajc$tjp_79 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "flush", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "void" ), 3750 );
        ajc$tjp_8 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getNodeMappingKey", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.IDfOperationNode", "node", "", "com.seldevia.xml.common.DfNodeMappingKey" ), 315 );
        ajc$tjp_80 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "close", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "void" ), 3757 );
        ajc$tjp_81 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "replaceInternalEntity", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "value", "", "java.lang.String" ), 3766 );
        ajc$tjp_82 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "generateChunkID", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:int", "basename:hashcode", "", "java.lang.String" ), 3787 );
        ajc$tjp_83 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getSessionID", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "java.lang.Exception", "java.lang.String" ), 3792 );
        ajc$tjp_84 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "handleRepeatingAttrs", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:com.seldevia.fc.common.IDfValue", "nodeKey:attrName:attrVal", "com.seldevia.fc.common.DfException", "void" ), 3798 );
        ajc$tjp_85 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "setRepeatingAttrsOnNodes", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "com.seldevia.fc.common.DfException", "void" ), 3818 );
        // The constructor uses the "initialization" kind and makeConstructorSig. That signature
        // has no method name and no return type, and its declaring type doubles as the constructor
        // name. Its four parameters are a node, an encoding, a config locator and an app, and it
        // throws DfException.
        ajc$tjp_86 = factory.makeSJP( "initialization", factory.makeConstructorSig( "1", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.nodes.impl.IOperationNode:java.lang.String:java.lang.String:com.seldevia.xml.common.DfApplication$App", "node:encoding:configLocator:app", "com.seldevia.fc.common.DfException" ), 96 );
        // Assignments run in string order of the suffix (0, 1, 10 … 19, 2, 20 …) rather than
        // numeric order. Each field is set once and does not depend on any other, so the order
        // does not matter.
        ajc$tjp_9 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getNodeMappingValue", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey", "nodeKey", "", "com.seldevia.operations.nodes.impl.IOperationNode" ), 320 );
    }

    /**
     * These static fields stay null until ajc$preClinit has run. Any advice that reads a
     * StaticPart before then gets null instead of a signature. The suffix number only identifies
     * the descriptor; it carries no meaning about method order.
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
}
