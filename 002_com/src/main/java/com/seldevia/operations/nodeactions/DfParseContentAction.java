/*
 * Parses the content of a validation node's file when that content is XML. execute stores the node
 * through the base setNode, keeps it in a DfValidationNode field and calls parseNodeContent. That
 * method skips nodes marked to skip, nodes without a file and files that don't exist. Otherwise it
 * registers qualifying outbound files with the operation for cleanup and hands XML files to
 * DfParseContent. Exceptions inside the parse step are caught and reported to the operation as
 * error 8197 with a message, so execute completes normally. Methods are traced with the same
 * before, after-returning and after-throwing pattern as in DfNodeAction.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.nodes.impl.DfValidationNode;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;
import com.seldevia.xml.DfParseContent;

/**
 * The node action that handles parsing of node content
 */
public class DfParseContentAction extends DfNodeAction
{
	// [START] declarations for aspect
	static {
		// Builds this class's join-point descriptors at class load, before any instance is
		// created.
		ajc$preClinit();
	}
	private static org.aspectj.lang.JoinPoint.StaticPart executeJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart parseNodeContentJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint;
	private static void ajc$preClinit() {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfParseContentAction.java", com.seldevia.operations.nodeactions.DfParseContentAction.class);
		executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.DfParseContentAction", "com.seldevia.operations.IDfOperationNode", "node", "com.seldevia.fc.common.DfException", "void"), 21);
		// Declares a boolean return and DfException, so traces of the parse step show its true or
		// false result.
		parseNodeContentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "parseNodeContent", "com.seldevia.operations.nodeactions.DfParseContentAction", "", "", "com.seldevia.fc.common.DfException", "boolean"), 34);
		constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.DfParseContentAction", "", "", ""), 17);
	}
	// [END] declarations for aspect
	

    private DfValidationNode m_node;

    // [START] weaved constructor
	public DfParseContentAction() {
		// Has no work of its own beyond tracing. The superclass constructor runs first, so the
		// property set already exists and its own initialization has been traced.
		org.aspectj.lang.JoinPoint ajc$thisJoinPoint = null;
		try {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(constructorJoinPoint, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$thisJoinPoint);
			}
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(constructorJoinPoint, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc$thisJoinPoint);
			}
        } catch (java.lang.Throwable ex) {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(constructorJoinPoint, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, ajc$thisJoinPoint);
			}
        	throw ex;
        }
    }
    // [END] weaved constructor


    /**
     * Executes the action.
     *
     * @param node       the validation node
     * @exception DfException           thrown if any problem encountered
     */
    @Override
    public void execute(IDfOperationNode node) throws DfException {
		org.aspectj.lang.JoinPoint ajc$thisJoinPoint = null;
        try {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(executeJoinPoint, this, this, node);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$thisJoinPoint);
			}
			
			// Must come before the next line. getNode returns what setNode stored, and base
			// helpers such as getOperation, used for cleanup registration, depend on it.
			setNode(node);
			// A node that is not a DfValidationNode throws ClassCastException here, before any
			// parsing; the exception goes through after-throwing and is rethrown.
			m_node = (DfValidationNode)getNode();
			// The boolean result is ignored. A caught parse failure has already been reported to
			// the operation, so execute still returns normally.
			parseNodeContent();
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(executeJoinPoint, this, this, node);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$thisJoinPoint);
			}
        } catch (java.lang.Throwable ex) {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(executeJoinPoint, this, this, node);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, ajc$thisJoinPoint);
			}
        	throw ex;
        }
	}

    protected boolean parseNodeContent() throws DfException {
		org.aspectj.lang.JoinPoint ajc$thisJoinPoint = null;
        try {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(parseNodeContentJoinPoint, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$thisJoinPoint);
			}
			
			// Set to true in every branch except the catch, where it is false. True covers both
			// "nothing to do" and "parsed".
			boolean result;
			try {
    			String fileName;
    			// A fresh helper per call, bound to the node's session and used only for the isXML
    			// check below.
    			DfXMLUtils xmlUtils = new DfXMLUtils();
    			xmlUtils.setSession(m_node.getSession());
    
    			IDfFile nodeFileSpec = m_node.getFile();
    			DfOperationObject nodeObject = m_node.getOperationObject();
    
    			// The checks run in order and the first match wins, so a node marked to skip
    			// returns true even if it has no file.
    			boolean hasAlreadyBeenProcessed = nodeObject.isXmlSkipNode();
    			if (hasAlreadyBeenProcessed) {
    				result = true;
    			} else if (nodeFileSpec == null) {
    				result = true;
    			} else if (!nodeFileSpec.exists()) {
    				result = true;
    			} else {
                    // Cleanup registration happens before the XML check, so a qualifying file is
                    // registered even if it turns out not to be XML. It qualifies only when the
                    // node has an effective object and its operation object is an outbound one
                    // that is not an application support document.
                    fileName = nodeFileSpec.getFullPath();
    
                    // add file to "cleanup" list
        			if (m_node.getEffectiveObject() != null && nodeObject instanceof DfOutboundOperationObject &&    !((DfOutboundOperationObject)nodeObject).isApplicationSupportDocument())
    				{
                        getOperation().registerFileForCleanup(nodeFileSpec);					
    				}
                    if (!xmlUtils.isXML(fileName)) {
        				result = true;
        			} else {
        				// The whole node, not just the file name, is passed to DfParseContent.
        				DfParseContent.execute(m_node);
        				result = true;
                    }
        		}
    		} catch (Exception ex) {
    			// Only Exception is caught here; Errors fall to the outer Throwable handler and
    			// propagate. If the message is null or empty, the class name is used, so an
    			// exception without text is reported under its fully qualified class name.
    			String errorMessage;
    			errorMessage = ex.getMessage();
    			if (errorMessage == null || errorMessage.length() == 0) {
    				errorMessage = ex.getClass().getName();
    			}
    			// Reported through the node's own operation with a null exception object, so only
    			// the code and text reach it. If reportError itself throws DfException, that
    			// exception escapes to the outer handler.
    			m_node.getOperation().reportError(m_node, 8197, errorMessage, null);
				result = false;    
			}
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				// The boolean is boxed so the aspect receives the result as an object.
				Object resultObject = org.aspectj.runtime.internal.Conversions.booleanObject(result);
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(parseNodeContentJoinPoint, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, ajc$thisJoinPoint);
			}
			return result;
        } catch (java.lang.Throwable ex) {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) {
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if (ajc$thisJoinPoint == null)
					ajc$thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(parseNodeContentJoinPoint, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, ajc$thisJoinPoint);
			}
        	// Reached for Errors and for exceptions thrown outside the inner try, including a
        	// DfException from the reportError call in the catch block.
        	throw ex;
        }
	
	}

}
