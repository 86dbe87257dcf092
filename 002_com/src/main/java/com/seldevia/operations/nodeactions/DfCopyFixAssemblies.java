/*
 * Runs as a node action during a copy: when the node's original object is one of the assembly
 * documents recorded by the operation's node handler, it wraps the operation's original-to-copy id
 * map in an IdSource and passes it to FixAssembly together with that original object. Every node,
 * whether fixed up or not, ends with its NodeHasDoneStep property set to false.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.common.IdSource;
import com.seldevia.operations.impl.copy.FixAssembly;
import com.seldevia.operations.nodes.impl.IOperationNode;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfCopyFixAssemblies extends DfNodeAction
{

    public DfCopyFixAssemblies()
    {
    }

    @Override
    public void execute(IDfOperationNode node)
        throws DfException
    {
        // Stores the node first, so the getNode calls below read this node.
        setNode(node);
        // The cast requires a copy operation; any other operation type here throws
        // ClassCastException.
        ICopyOperation operation = (ICopyOperation)getOperation();
        Set assemDocsIdsSet = operation.getOperationNodeHandler().getAssemblyDocumentsIds();
        IDfSysObject originalAssemblyDocument = ((IOperationNode)getNode()).getObject();
        // A node with no object, or whose object id is not in the assembly set, skips the fixup.
        // The null test comes first, so getObjectId is never called on null.
        if(originalAssemblyDocument != null && assemDocsIdsSet.contains(originalAssemblyDocument.getObjectId()))
        {
            IdSource originalIdSource = new IdSource(operation.getOriginalIdToCopyIdHash());
            FixAssembly fixAssemblyObj = new FixAssembly(operation);
            fixAssemblyObj.fixupAssembly(originalIdSource, originalAssemblyDocument);
        }
        // This is reached on both branches, so the property is written whether or not a fixup ran.
        getNode().getProperties().putBoolean("NodeHasDoneStep", false);
    }

    // Static join points used by the tracing aspect
    private static JoinPoint.StaticPart executeJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("DfCopyFixAssemblies.java", DfCopyFixAssemblies.class);
        executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute",
                "com.seldevia.operations.nodeactions.DfCopyFixAssemblies", "com.seldevia.operations.IDfOperationNode", "node",
                "com.seldevia.fc.common.DfException", "void"), 22);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1",
                 "com.seldevia.operations.nodeactions.DfCopyFixAssemblies", "", "", ""), 17);
    }

    static {
        initJoinPoints();
    }

}
