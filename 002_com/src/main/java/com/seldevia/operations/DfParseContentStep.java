/*
 * Parses the content of an XML file attached to a validation node as one step of a node action.
 * execute stores the node, runs the inherited action, then calls parseNodeContent.
 * parseNodeContent skips parsing and reports success when the node's operation object is marked to
 * skip XML, has no file, the file does not exist, or the file is not XML. Otherwise it runs
 * DfParseContent on the node and, if the node then has an effective object, queues the file on the
 * operation's "DeleteTemporaryFiles" list. Exceptions during parsing are reported to the operation
 * and returned as false rather than thrown.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.xml.DfParseContent;

public class DfParseContentStep extends DfNodeAction
{
  /**
   * Set only by execute; getNode returns null and parseNodeContent cannot run until execute has
   * been called.
   */
  private DfValidationNode m_node;

  public DfParseContentStep()
    throws DfException
  {
      Throwable exc = null;
      try
      {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfParseContentStepClass == null ? dfParseContentStepClass = classForName("com.seldevia.operations.DfParseContentStep") : dfParseContentStepClass, this, null);  

      } catch (Throwable thrown) {
    exc = thrown;
    if(thrown instanceof Error) throw (Error) thrown;
    throw (RuntimeException)thrown;
      }finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exc);  
      }
  }

  public DfOperationNode getNode() {
      DfOperationNode node = null;
      Throwable exc = null;
      try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodEntrance("getNode", 1, new Parameter[0], getClass(), this, "DfOperationNode");  

    node = m_node;
	return node;
      } catch (Throwable thrown) {
    exc = thrown;
    if(thrown instanceof Error) throw (Error) thrown;
    throw (RuntimeException)thrown;
      }finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodExit("getNode", 1, getClass(), this, exc, node);  
      }
  }

  public void execute(DfOperationNode node)
    throws DfException
  {
    Throwable exc = null;
    try
    {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodEntrance("execute", 1, new Parameter[] { new Parameter(node, "node", "DfOperationNode") }, getClass(), this, "void");  

      // The cast makes any node that is not a DfValidationNode fail here with a ClassCastException
      // before the inherited action runs.
      this.m_node = ((DfValidationNode)node);
      super.execute(node);
      // The boolean result is discarded, so a parse failure is visible to callers only through the
      // error reported on the operation.
      parseNodeContent();
    }
    catch (Throwable thrown) {
      exc = thrown;
      if(thrown instanceof DfException) throw (DfException) thrown;
      if(thrown instanceof Error) throw (Error) thrown;
      throw (RuntimeException)thrown;
    }finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodExit("execute", 1, getClass(), this, exc);  
    }
  }

  /**
   * Early returns still pass through the finally block, so every exit path, including the skip
   * cases, produces an exit trace with its result.
   */
  protected boolean parseNodeContent()
    throws DfException
  {
    boolean result =true;
    Throwable exc = null;
    try
    {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodEntrance("parseNodeContent", 4, new Parameter[0], getClass(), this, "boolean");  

      try {
          DfXMLUtils xmlUtils = new DfXMLUtils();

          // The session is set before the isXML check below, which is the only use of xmlUtils
          // here.
          xmlUtils.setSession(this.m_node.getSession());

          IDfFile file = this.m_node.getFile();

          // The skip flag is checked before the file, so a skipped node succeeds even when it has
          // no file.
          if (this.m_node.getOperationObject().isXmlSkipNode())
          {
              result = true;

              return result;
          }

          if (file == null) {
              result = true;

              return result;
          }

          if (!file.exists()) {
              result = true;

              return result;
          }

          if (!xmlUtils.isXML(file.getFullPath())) {
              result = true;

              return result;
          }

          DfObjectFactory.getInstance();

          this.m_node.getOperation();

          DfParseContent.execute(this.m_node);

          // Files whose parse leaves no effective object are not queued for deletion.
          if (this.m_node.getEffectiveObject() != null)
          {
              // Uses the step's operation rather than the node's; a failed cast is caught below
              // and reported like a parse error.
              DfOperation operation = (DfOperation)getOperation();

              // register the parsed file for removal once the operation is done
              IDfList list = operation.getProperties().getList("DeleteTemporaryFiles");

              if (list == null)
              {
                  list = new DfList();

                  operation.getProperties().putList("DeleteTemporaryFiles", list);
              }

              // Each successful call appends the file again without checking whether it is already
              // in the list.
              list.append(file);
          }
      } catch (Exception e) {
          // Catches Exception only, so Errors skip the report and leave through the outer catch;
          // the message passed on may be null.
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.exceptionInfo(4, getClass(), this, e, "parseNodeContent");  

          e.getClass().getName();

          this.m_node.getOperation().reportError(this.m_node, 8197, e.getMessage(), null);

          result = false;
      }

    }
    catch (Throwable thrown) {
      exc = thrown;
      if(thrown instanceof DfException) throw (DfException) thrown;
      if(thrown instanceof Error) throw (Error) thrown;
      throw (RuntimeException)thrown;
    }finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodExit("parseNodeContent", 4, getClass(), this, exc, result);  
    }
	// Reached only when no early return fired, i.e. after a parse or after a reported failure.
	return result;
  }
  static Class dfParseContentStepClass;

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can run
   * inside the constructor's trace expression.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
