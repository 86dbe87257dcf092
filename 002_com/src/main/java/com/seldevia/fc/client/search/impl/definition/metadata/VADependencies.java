/*
 * Given a search expression tree and one attribute expression inside it, the constructor fills a
 * map from attribute names to the values that other simple attribute expressions in the tree
 * constrain alongside it. analyzeVAdependencies climbs from that expression toward the root. For
 * each enclosing set with logical operator 0 it calls addVADependencies on the siblings, which
 * recurses into nested operator-0 sets and passes each qualifying name/value pair to
 * addAttributeValue. Only expressions whose search operation code is in VA_SEARCH_OP contribute.
 * Every method runs inside the same TracingAspect before, after-returning and after-throwing
 * hooks, which fire only while BaseTracingAspect.ajc$if$2baad72c() is true.
 */
package com.seldevia.fc.client.search.impl.definition.metadata;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VADependencies
{
  /**
   * Set in the static block from desiredAssertionStatus, and read in addAttributeValue to decide
   * whether a DfException becomes an AssertionError or is dropped.
   */
  private static final boolean $assertionsDisabled;
  /**
   * Keys are attribute names, each mapped to a list of distinct string values; created in the
   * constructor and written only while the constructor runs its analysis.
   */
  private IDfProperties m_vaDependencies;
  /**
   * Search operation codes that let a simple attribute expression contribute its value; built once
   * in the static block, holding only code 1, and not modifiable.
   */
  private static final Collection<Integer> VA_SEARCH_OP;

  /**
   * vaExpr must really be a DfAttrExpression, because it is cast before analysis; any other
   * implementation fails with ClassCastException and the object is never built.
   */
  public VADependencies(IDfExpression rootExpr, IDfAttrExpression vaExpr)
  {
    // The join point is built lazily by the first enabled hook and reused by later hooks in the
    // same call, so at most one is created per call.
    JoinPoint joinPoint = null;
    try
    {
      // When this check is false no hook runs and the constructor only creates and fills the map.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpConstructor, this, this, rootExpr, vaExpr);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Must exist before analysis starts, since addAttributeValue reads and writes it.
      this.m_vaDependencies = new DfProperties(20);

      analyzeVAdependencies(rootExpr, (DfAttrExpression)vaExpr);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpConstructor, this, this, rootExpr, vaExpr);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpConstructor, this, this, rootExpr, vaExpr);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      // The after-throwing hook sees the failure first; the same throwable is then rethrown so
      // callers get the original exception.
      throw throwable;
    }
  }

  /**
   * Returns the field itself, not a copy, so changes a caller makes to the returned properties are
   * visible to this object and to every later caller; the after-returning hook gets the same
   * reference.
   */
  public IDfProperties getVADependencies()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpGetVADependencies, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      IDfProperties result = this.m_vaDependencies;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpGetVADependencies, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return result;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpGetVADependencies, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Called once from the static block to build the fixed set of accepted search operation codes.
   */
  private static Collection<Integer> initVASearchOp()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpInitVASearchOp, null, null);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      Collection<Integer> vaSearchOp = new ArrayList<>(5);
      vaSearchOp.add(Integer.valueOf(1));
      // The wrapper makes any later add or remove throw UnsupportedOperationException, so the set
      // stays at the single code 1.
      vaSearchOp = Collections.unmodifiableCollection(vaSearchOp);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpInitVASearchOp, null, null);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(vaSearchOp, joinPoint);
      }

      return vaSearchOp;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpInitVASearchOp, null, null);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Returns whether the expression's search operation code is in VA_SEARCH_OP; with the current
   * set, code 1 gives true and every other code gives false.
   */
  private static boolean hasVACompatibleSearchOp(IDfAttrExpression attrExpr)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpHasVACompatibleSearchOp, null, null, attrExpr);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      boolean compatibleSearchOp = VA_SEARCH_OP.contains(attrExpr.getSearchOperationCode());
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The boolean is boxed only because the after-returning hook takes an Object result.
        Object boxed = Conversions.booleanObject(compatibleSearchOp);
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpHasVACompatibleSearchOp, null, null, attrExpr);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
      }
      return compatibleSearchOp;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpHasVACompatibleSearchOp, null, null, attrExpr);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  // Walks from the value-assistance expression up to the root, collecting
  // dependencies from every enclosing set whose logical operator is 0.
  private void analyzeVAdependencies(IDfExpression rootExpr, DfAttrExpression vaExpr)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpAnalyzeVAdependencies, this, this, rootExpr, vaExpr);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Example: root set R (operator 0) holds A (x = v) and nested set S (operator 0) holding
      // vaExpr and B (y = w). At S, B adds y → [w]; at R, S is excluded and A adds x → [v]; R is
      // the root, so the walk stops with {x: [v], y: [w]}.
      DfExpression child = vaExpr;
      DfExpressionSet parent = child.getParent();
      // If vaExpr has no parent, the loop never runs and the map stays empty.
      while (parent != null) {
        if (parent.getLogicalOperator() == 0) {
          // The current child is passed as the excluded one, so the branch holding vaExpr, already
          // scanned at the level below, is not scanned again.
          addVADependencies(parent, child);
        }
        // The root is checked only after it has been processed, so the root set itself still
        // contributes; if rootExpr is never met, the walk goes on up to the topmost set with no
        // parent.
        if (parent == rootExpr) {
          break;
        }
        child = parent;
        parent = child.getParent();
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpAnalyzeVAdependencies, this, this, rootExpr, vaExpr);
        }
        // The method is void, so the after-returning hook gets null.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpAnalyzeVAdependencies, this, this, rootExpr, vaExpr);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Scans each direct child of exprSet except excludedChild, compared by identity; recursive calls
   * pass null, so below the first level no child is skipped.
   */
  private void addVADependencies(DfExpressionSet exprSet, DfExpression excludedChild)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpAddVADependencies, this, this, exprSet, excludedChild);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      IDfEnumeration children = exprSet.getExpressions();
      while (children.hasMoreElements()) {
        DfExpression c = (DfExpression)children.nextElement();
        if (c != excludedChild)
          switch (c.getExpressionType()) {
          // A type-1 child is read as a nested set; it is recursed into only when its own logical
          // operator is 0, otherwise its whole subtree adds nothing.
          case 1:
            DfExpressionSet eSet = (DfExpressionSet)c;

            if (eSet.getLogicalOperator() == 0)
              addVADependencies(eSet, null);
            break;
          // Types 3 and 6 are both read as simple attribute expressions, and only their name and
          // value are kept.
          case 3:
          case 6:
            IDfSimpleAttrExpression saExpr = (IDfSimpleAttrExpression)c;

            if (hasVACompatibleSearchOp(saExpr)) {
              addAttributeValue(saExpr.getAttrName(), saExpr.getValue());
            }
            break;
          // Any other expression type contributes nothing.
          default:
            break;
          }
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpAddVADependencies, this, this, exprSet, excludedChild);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpAddVADependencies, this, this, exprSet, excludedChild);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Appends attrValue to the list for attrName, creating the list the first time; repeats are
   * stored once, so adding ("x", "v") twice leaves x → [v].
   */
  private void addAttributeValue(String attrName, String attrValue)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpAddAttributeValue, this, this, attrName, attrValue);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      try
      {
        IDfList values = this.m_vaDependencies.getList(attrName);

        // For the first value of a name, the new list is stored in the map before the append, so
        // later calls find it through getList.
        if (values == null) {
          values = new DfList(2, 10);
          this.m_vaDependencies.putList(attrName, values);
        }
        // findStringIndex gives -1 when the value is absent, and only then is it appended, so each
        // list keeps first-seen order with no repeats.
        if (values.findStringIndex(attrValue) == -1)
          values.appendString(attrValue);
      }
      catch (DfException e)
      {
        // With assertions enabled a DfException becomes an AssertionError; with them disabled it
        // is dropped and the value may not be recorded.
        if (!$assertionsDisabled) throw new AssertionError("Unexpected exception " + e);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpAddAttributeValue, this, this, attrName, attrValue);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(jpAddAttributeValue, this, this, attrName, attrValue);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Order matters: jpPreClinit must set the static parts before initVASearchOp runs, because
   * initVASearchOp passes jpInitVASearchOp to its tracing hooks.
   */
  static
  {
    jpPreClinit();
    $assertionsDisabled = !VADependencies.class.desiredAssertionStatus();

    // Must be set before any instance is built, since hasVACompatibleSearchOp reads it during
    // construction.
    VA_SEARCH_OP = initVASearchOp();
  }

  /**
   * One static part per traced method, assigned once in jpPreClinit and handed to Factory.makeJP
   * on each traced call.
   */
  private static JoinPoint.StaticPart jpGetVADependencies;
  private static JoinPoint.StaticPart jpInitVASearchOp;
  private static JoinPoint.StaticPart jpHasVACompatibleSearchOp;
  private static JoinPoint.StaticPart jpAnalyzeVAdependencies;
  private static JoinPoint.StaticPart jpAddVADependencies;
  private static JoinPoint.StaticPart jpAddAttributeValue;
  private static JoinPoint.StaticPart jpConstructor;

  /**
   * Builds every static part from one Factory tied to this class, using the method names,
   * declaring type, parameter types and names, and return type passed as strings.
   */
  private static void jpPreClinit()
  {
    Factory jpFactory = new Factory("VADependencies.java", VADependencies.class);

    jpGetVADependencies = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "getVADependencies", "com.seldevia.fc.client.search.impl.definition.metadata.VADependencies", "", "", "", "com.seldevia.fc.common.IDfProperties"), 72);

    jpInitVASearchOp = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("a", "initVASearchOp", "com.seldevia.fc.client.search.impl.definition.metadata.VADependencies", "", "", "", "java.util.Collection"), 77);

    jpHasVACompatibleSearchOp = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("a", "hasVACompatibleSearchOp", "com.seldevia.fc.client.search.impl.definition.metadata.VADependencies", "com.seldevia.fc.client.search.IDfAttrExpression", "attrExpr", "", "boolean"), 84);

    jpAnalyzeVAdependencies = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "analyzeVAdependencies", "com.seldevia.fc.client.search.impl.definition.metadata.VADependencies", "com.seldevia.fc.client.search.IDfExpression:com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression", "rootExpr:vaExpr", "", "void"), 89);

    jpAddVADependencies = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "addVADependencies", "com.seldevia.fc.client.search.impl.definition.metadata.VADependencies", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet:com.seldevia.fc.client.search.impl.definition.expression.DfExpression", "exprSet:excludedChild", "", "void"), 108);

    jpAddAttributeValue = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "addAttributeValue", "com.seldevia.fc.client.search.impl.definition.metadata.VADependencies", "java.lang.String:java.lang.String", "attrName:attrValue", "", "void"), 141);

    // The constructor's static part uses the kind "initialization" and a constructor signature,
    // with no return type, unlike the method parts above.
    jpConstructor = jpFactory.makeSJP("initialization", jpFactory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.metadata.VADependencies", "com.seldevia.fc.client.search.IDfExpression:com.seldevia.fc.client.search.IDfAttrExpression", "rootExpr:vaExpr", ""), 60);
  }
}
