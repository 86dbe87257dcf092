package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * <p>
 * DfAddDom is used to build up an operation graph by directly calling add( ) on
 * an instance to create new objects or add them to the graph. The
 * implementation in this class adds XML documents (DOMs) into an operation.
 * The DOM is managed as a DfOperationObject object and set as the input DOM
 * of the created operation node.
 * </p>
 * <p>
 * Methods:
 * </p>
 * <ul style="list-style-type: none">
 * <li>DfAddDom</li>
 * <li>add()</li>
 * </ul>
 */
public class DfAddDom extends DfOperationPopulator {
  /**
   * Entrance tracing records DfAddDom itself, while the exit records getClass(), which differs for
   * a subclass. Both run only when the global flag and DfTracer.isEnabled() are true.
   */
  public DfAddDom() throws com.seldevia.fc.common.DfException {

    super();
    Throwable t = null;
    try {
      if (DfTracer.s_globalTraceEnabled == true &&
          DfTracer.isEnabled() == true)
        DfTracer.traceMethodEntrance("<init>",
                                     65,
                                     new Parameter[0],
                                     dfAddDomClass == null
                                     ? (dfAddDomClass =
                                        classForName
                                        ("com.seldevia.operations.DfAddDom"))
                                     : dfAddDomClass,
                                     this,
                                     null);
    } catch (Throwable caughtThrowable) {
      // Only DfException, an Error or an unchecked exception can leave the try block, so the casts
      // below cannot fail.
      t = caughtThrowable;
      if (caughtThrowable instanceof DfException)
        throw (com.seldevia.fc.common.DfException) caughtThrowable;
      if (caughtThrowable instanceof Error)
        throw (Error) caughtThrowable;
      throw (RuntimeException) caughtThrowable;
    }
    finally {
      if (DfTracer.s_globalTraceEnabled == true &&
          DfTracer.isEnabled() == true)
        DfTracer.traceMethodExit(getClass().getName(),
                                 65,
                                 getClass(),
                                 this,
                                 t);
    }
  }

  /**
   * Call to add the object specified in the object parameter to the operation
   * managed by the DfOperationPopulator implementation class. The object is
   * added as a new root node.
   *
   * @param newObject
   * @return DfOperationNode a reference to the inserted operation node
   * @throws DfException
   */
  public DfOperationNode add(Object newObject) throws
      com.seldevia.fc.common.DfException {

    Throwable t = null;
    DfOperationNode _returnValue = null;
    try {
      if (DfTracer.s_globalTraceEnabled == true &&
          DfTracer.isEnabled() == true)
        DfTracer.traceMethodEntrance("add",
                                     1,
                                     new Parameter[] { new Parameter(newObject,
          "newObject",
          "Object")
      },
      getClass(),
      this,
      "DfOperationNode");
      // Passing both parent arguments as null makes the three-argument add create a new root node.
      _returnValue = add(newObject, (DfOperationNode) null, (DfOperationEdge)
                         null);
      return _returnValue;
    } catch (Throwable caughtThrowable) {
      t = caughtThrowable;
      if (caughtThrowable instanceof DfException)
        throw (DfException) caughtThrowable;
      if (caughtThrowable instanceof Error)
        throw (Error) caughtThrowable;
      throw (RuntimeException) caughtThrowable;
    }
    finally {
      if (DfTracer.s_globalTraceEnabled == true &&
          DfTracer.isEnabled() == true)
        DfTracer.traceMethodExit("add",
                                 1,
                                 getClass(),
                                 this,
                                 t,
                                 _returnValue);
    }
  }

  /**
   * Call to add the object specified in the object parameter to the operation
   * managed by the DfOperationPopulator implementation class. Only
   * org.w3c.dom.Document objects are processed; for anything else null is
   * returned.
   *
   * @param newObject
   * @param parentNode
   * @param parentEdge
   * @return DfOperationNode a reference to the inserted operation node
   * @throws DfException
   */
  public DfOperationNode add(Object newObject,
                             DfOperationNode parentNode,
                             DfOperationEdge parentEdge) throws
      com.seldevia.fc.common.DfException {

    Throwable t = null;
    DfOperationNode _returnValue = null;
    try {
      if (DfTracer.s_globalTraceEnabled == true &&
          DfTracer.isEnabled() == true)
        DfTracer.traceMethodEntrance("add",
                                     1,
                                     new Parameter[] { new Parameter(newObject,
          "newObject",
          "Object"),
                                     new Parameter(parentNode,
          "parentNode",
          "DfOperationNode"),
                                     new Parameter(parentEdge,
          "parentEdge",
          "DfOperationEdge")
      },
      getClass(),
      this,
      "DfOperationNode");
      DfOperationNode _newNode = null;
      // A null argument also fails this check, so null returns null without touching the
      // operation.
      if (!(newObject instanceof org.w3c.dom.Document)) {
        return _returnValue;
      }
      DfOperation _operation = getOperationInternal();
      DfObjectFactory _factory = DfObjectFactory.getInstance();
      // A Document the operation already knows reuses its operation object, so adding the same DOM
      // twice shares one object. Only a newly created object is registered.
      DfOperationObject _operationObject = (DfOperationObject)_operation.
                                           getOperationObjectByDom(((
          org.w3c.dom.Document) newObject));
      if (_operationObject == null) {
        _operationObject = (DfOperationObject)_factory.newOperationObject(_operation);
        _operation.addOperationObject(_operationObject);
      }
      //if no parent info is provided, create a new root node in graph
      if ( (parentNode == null) && (parentEdge == null)) {
        _newNode = (DfOperationNode)_operation.createOperationNode(null,
                                                  null,
                                                  _operationObject);
        _operation.addRootNode(_newNode);
      } else {
        // When only parentEdge is given, the node is created but appended to no parent.
        // appendChild runs only for a non-null parentNode.
        _newNode = (DfOperationNode)_operation.createOperationNode(parentNode,
            parentEdge,
            _operationObject);
        if (parentNode != null)
          parentNode.appendChild(_newNode);
      }
      // The Document is stored as the input DOM only after the node has been placed in the graph.
      if (_newNode != null)
        _newNode.setInputDom(((
                              org.w3c.dom.Document) newObject));
      _returnValue = _newNode;
      return _returnValue;
    } catch (Throwable caughtThrowable) {
      t = caughtThrowable;
      if (caughtThrowable instanceof DfException)
        throw (DfException) caughtThrowable;
      if (caughtThrowable instanceof Error)
        throw (Error) caughtThrowable;
      throw (RuntimeException) caughtThrowable;
    }
    finally {
      // Also runs for the early return above and traces a null result.
      if (DfTracer.s_globalTraceEnabled == true &&
          DfTracer.isEnabled() == true)
        DfTracer.traceMethodExit("add",
                                 1,
                                 getClass(),
                                 this,
                                 t,
                                 _returnValue);
    }
  }

  /**
   * Cached class object used for tracing the constructor.
   */
  static Class dfAddDomClass;

  /**
   * Loads the class with the given name.
   */
  static Class classForName(String className) {
    try {
      // ClassNotFoundException is rethrown as NoClassDefFoundError with the original as its cause,
      // so the constructor's tracing expression needs no checked handling.
      return Class.forName(className);
    } catch (ClassNotFoundException exception) {
      NoClassDefFoundError error = new NoClassDefFoundError();
      error.initCause(exception);
      throw error;
    }
  }

}//class DfAddDom
