/*
 * Reports why a delete node's object was not removed after the delete step. execute binds the
 * given node and reads its DfDeleteOperationObject. If the object is still present and holds a
 * can't-delete exception, execute reports one of two errors to the owning operation. The
 * constructor and execute are each wrapped in tracing calls: a before call on entry, an
 * after-returning call on normal exit, and an after-throwing call before any Throwable is
 * rethrown. The static initializer runs ajc$preClinit first so that the descriptors those calls
 * need are set.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.DfDeleteOperationObject;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.nodes.impl.DfDeleteNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfPostDelete
    extends DfNodeAction
{

    /**
     * Static descriptor for execute, set once in ajc$preClinit. It is combined with the receiver
     * and the node argument whenever a join point is made.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static descriptor for constructor initialization, set once in ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;

    static
    {
        ajc$preClinit();
    }

    public DfPostDelete()
    {
        // Join point is only built when tracing is enabled
        JoinPoint joinPoint = null;
        try
        {
        // The tracing condition is checked again before each call. The join point is made at most
        // once per invocation, and only when one of these checks passes.
        if(BaseTracingAspect.ajc$if$2baad72c())
        {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        if(BaseTracingAspect.ajc$if$2baad72c())
        {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
        }
        return;
        }
        catch(Throwable throwable)
        {
        // Any Throwable from the body goes to the after-throwing call and is then rethrown
        // unchanged.
        if(BaseTracingAspect.ajc$if$2baad72c())
        {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
        }
        throw throwable;
        }
    }

    @Override
    public void execute(IDfOperationNode node)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
        if(BaseTracingAspect.ajc$if$2baad72c())
        {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_0, this, this, node);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        // setNode must come first because the next line reads the node back through getNode. A
        // node that is not a DfDeleteNode fails that cast with a ClassCastException, which passes
        // through the catch below.
        setNode(node);
        DfDeleteNode delNode = (DfDeleteNode)getNode();
        DfDeleteOperationObject deleteObj = (DfDeleteOperationObject)delNode.getOperationObject();
        // Nothing is reported when the object was deleted. Nothing is reported either when it was
        // not deleted but holds no exception.
        if(!deleteObj.isObjectDeleted())
        {
            DfException e = deleteObj.getCantDeleteException();
            if(e != null)
            {
                // A folder that is not empty gets its own error message naming the folder
                if(e.getMessageId().indexOf("DM_FOLDER_E_CANT_DESTROY") != -1 && e.getMessage().indexOf("empty") != -1)
                {
                    // The template for code 1079 has its %FOLDER_NAME% placeholder replaced by the
                    // object name from the persistent properties.
                    String folder = DfOperationError.getStringForErrorCode(1079);
                    folder = DfResources.doStringSubstitution(folder, "%FOLDER_NAME%", deleteObj.getOpProperties().getPersistentProps().getObjectName());
                    getOperation().reportError(delNode, 1079, folder, e);
                } else
                {
                    // Every other failure takes this branch and is reported with code 1019 and no
                    // message text, passing the stored exception along. For example, a message id
                    // containing DM_FOLDER_E_CANT_DESTROY whose message lacks "empty" lands here.
                    getOperation().reportError(delNode, 1019, null, deleteObj.getCantDeleteException());
                }
            }
        }
        if(BaseTracingAspect.ajc$if$2baad72c())
        {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_0, this, this, node);
            }
            // The result is passed as null because execute returns void.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
        }
        return;
        }
        catch(Throwable throwable)
        {
        if(BaseTracingAspect.ajc$if$2baad72c())
        {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_0, this, this, node);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
        }
        throw throwable;
        }
    }

    private static void ajc$preClinit()
    {
        // Builds both descriptors for this class. The execute signature records its public
        // modifier, parameter type and name, declared DfException and void return.
        Factory factory = new Factory("DfPostDelete.java", DfPostDelete.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.DfPostDelete", "com.seldevia.operations.IDfOperationNode", "node", "com.seldevia.fc.common.DfException", "void"), 22);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.DfPostDelete", "", "", ""), 17);
    }
}
