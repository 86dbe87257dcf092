/*
 * Collects the operation objects of a copy operation into a storage obtained from StorageFactory,
 * then hands the storage's contents in batches to an AddRelatedObjects built for the same
 * operation until the storage is empty. processInitial seeds the storage with every object the
 * operation holds and then drains it, while add lets a caller queue more objects for a later
 * process call. The storage is the only state that add, processInitial, process, isEmpty, open,
 * close and isOpened share, and the last three simply forward to it. Each public member and the
 * constructor report entry, normal return and thrown exceptions to TracingAspect, but only while
 * BaseTracingAspect's guard returns true.
 */
package com.seldevia.operations.impl.copy;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.common.ICloseable;
import com.seldevia.operations.impl.common.StringIds;
import com.seldevia.operations.impl.copy.relation.populate.AddRelatedObjects;
import com.seldevia.operations.impl.copy.relation.populate.storage.StorageFactory;
import com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.IOperationObjectBaseStorage;

import java.util.Hashtable;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PostPopulationRelation
  implements ICloseable
{
  /**
   * Queue of operation objects waiting for processing, fetched once from StorageFactory in the
   * constructor; add and processInitial fill it and process empties it.
   */
  private IOperationObjectBaseStorage m_operationObjectStorage;
  private ICopyOperation m_operation;
  /**
   * Built with the same operation as this instance; process passes it each batch taken from the
   * storage, and getSelectedOperationObjects reads its result.
   */
  private AddRelatedObjects m_addRelatedObjects;
  /**
   * Static join-point descriptors, one per traced member, all set in ajc$preClinit before any
   * instance exists; ajc$tjp_8 describes the constructor and the others describe the methods in
   * the order set there.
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

  public PostPopulationRelation(ICopyOperation operation) throws DfException {
    // The join point is created lazily and at most once per call, so the before, after-returning
    // and after-throwing reports of one call share one object, and no object is built while
    // tracing is off.
    JoinPoint point = null;
    try {
      // The guard is tested again at every reporting step, so if it changes during a call, a
      // before report may have no matching after report, or the reverse; each null check on point
      // covers a report that runs without an earlier one.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_8, this, this, operation);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The storage is fetched before the operation is stored or AddRelatedObjects is built, so if
      // the factory throws, the constructor fails and no other field is set.
      this.m_operationObjectStorage = StorageFactory.getOperationObjectStorage();
      this.m_operation = operation;
      this.m_addRelatedObjects = new AddRelatedObjects(this.m_operation);

      // Any copyRelationsAlreadyProcessed entry left on the operation's properties is removed when
      // this instance is built, so code that later reads that property finds it absent until
      // something sets it again; remove is called only when containsProperty reports the entry.
      if (this.m_operation.getProperties().containsProperty("copyRelationsAlreadyProcessed"))
        this.m_operation.getProperties().remove("copyRelationsAlreadyProcessed");

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_8, this, this, operation);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    }
    catch (Throwable throwable)
    {
      // After-throwing reporting runs for any Throwable, including errors, and uses the same join
      // point as the before report when one was made.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_8, this, this, operation);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }

      // The same throwable is rethrown unchanged, so callers see the original exception with its
      // own stack trace, and tracing never swallows or wraps a failure.
      throw throwable;
    }
  }

  public void add(DfOperationObject operationObject) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this, operationObject);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Only queues the object; nothing is processed until process or processInitial runs, so
      // objects added after the last process call stay in the storage.
      this.m_operationObjectStorage.add(operationObject);

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this, operationObject);
        }
        // Void methods report a null result to the after-returning advice.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this, operationObject);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }

      throw throwable;
    }
  }

  public void processInitial() throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The storage is opened before it is filled, and processInitial never closes it, so the
      // caller stays responsible for calling close once processing is done.
      open();
      // Only the table's values are used and its keys are ignored; since Hashtable iteration order
      // is unspecified, the order objects enter the storage is not fixed. An empty table adds
      // nothing, and process then returns at once.
      Hashtable operationObjects = this.m_operation.getOperationObjects();
      Iterator iterator = operationObjects.values().iterator();
      while (iterator.hasNext()) {
        DfOperationObject operationObject = (DfOperationObject)iterator.next();
        this.m_operationObjectStorage.add(operationObject);
      }

      // Drains everything just queued, together with anything that was already in the storage from
      // earlier add calls.
      process();

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }

      throw throwable;
    }
  }

  public void process() throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Processing may add further related objects to the storage, so repeat until it is drained
      while (!this.m_operationObjectStorage.isEmpty()) {
        // removeAll takes the storage's whole current contents as one batch; for example, with 3
        // objects queued, the first pass hands over all 3, and if that pass leaves 2 new objects
        // in the storage, a second pass hands over those 2, after which isEmpty is true and the
        // loop stops. If every pass keeps leaving objects behind, the loop does not end.
        this.m_addRelatedObjects.process(this.m_operationObjectStorage.removeAll());
      }

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }

      throw throwable;
    }
  }

  public boolean isEmpty() {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      boolean empty = this.m_operationObjectStorage.isEmpty();

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The primitive result is boxed only to pass to the after-returning advice; the method
        // still returns the unboxed value.
        Object result = Conversions.booleanObject(empty);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return empty;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }

      throw throwable;
    }
  }

  public StringIds getSelectedOperationObjects() {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Delegates to AddRelatedObjects, so the result reflects whatever batches have been
      // processed so far and does not depend on the storage's state.
      StringIds selectedOperationObjects = this.m_addRelatedObjects.getSelectedOperationObjects();

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(selectedOperationObjects, point);
      }
      return selectedOperationObjects;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }

      throw throwable;
    }
  }

  @Override
  public void open() {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Opening is forwarded to the storage; processInitial already calls this, so calling open
      // separately matters only before using add and process directly.
      this.m_operationObjectStorage.open();

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }

      throw throwable;
    }
  }

  @Override
  public void close() {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_6, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Only the storage is closed; the operation and AddRelatedObjects are left as they are, so
      // getSelectedOperationObjects still delegates after close.
      this.m_operationObjectStorage.close();

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_6, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_6, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }

      throw throwable;
    }
  }

  @Override
  public boolean isOpened() {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_7, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The open state belongs to the storage, so this reports whatever open and close last did to
      // it.
      boolean opened = this.m_operationObjectStorage.isOpened();

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object result = Conversions.booleanObject(opened);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_7, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return opened;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_7, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }

      throw throwable;
    }
  }

  static
  {
    // Runs once when the class is initialized, so every ajc$tjp field is set before any
    // constructor or method can pass it to Factory.makeJP.
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    // The factory is tied to this class and its file name, and every descriptor below is created
    // through it.
    Factory factory = new Factory("PostPopulationRelation.java", PostPopulationRelation.class);

    // Each descriptor pairs a join-point kind with signature strings for the declaring type,
    // parameter types and names, declared exceptions and return type, so these strings must be
    // kept in step with the actual method declarations for trace reports to describe them
    // correctly.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.impl.copy.PostPopulationRelation", "com.seldevia.operations.impl.DfOperationObject", "operationObject", "com.seldevia.fc.common.DfException", "void"), 44);

    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "processInitial", "com.seldevia.operations.impl.copy.PostPopulationRelation", "", "", "com.seldevia.fc.common.DfException", "void"), 50);

    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.seldevia.operations.impl.copy.PostPopulationRelation", "", "", "com.seldevia.fc.common.DfException", "void"), 66);

    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEmpty", "com.seldevia.operations.impl.copy.PostPopulationRelation", "", "", "", "boolean"), 74);

    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSelectedOperationObjects", "com.seldevia.operations.impl.copy.PostPopulationRelation", "", "", "", "com.seldevia.operations.impl.common.StringIds"), 79);

    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "open", "com.seldevia.operations.impl.copy.PostPopulationRelation", "", "", "", "void"), 84);

    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "close", "com.seldevia.operations.impl.copy.PostPopulationRelation", "", "", "", "void"), 89);

    ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOpened", "com.seldevia.operations.impl.copy.PostPopulationRelation", "", "", "", "boolean"), 94);

    // The constructor's descriptor uses the initialization kind and a constructor signature
    // instead of a method-execution signature, with the single ICopyOperation parameter and
    // DfException as its declared exception.
    ajc$tjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.copy.PostPopulationRelation", "com.seldevia.operations.impl.ICopyOperation", "operation", "com.seldevia.fc.common.DfException"), 97);
  }
}
