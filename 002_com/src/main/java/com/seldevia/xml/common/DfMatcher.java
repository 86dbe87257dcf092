/*
 * Picks the actions that handle each XML event (element, text, comment, CDATA, processing
 * instruction, entity) from registries filled through its register and set methods. Element rules
 * live in three tables keyed by tag name, and each table entry is an ordered list of pattern and
 * factory pairs. Exclusive lookups create an action from the first pair whose pattern matches the
 * current context stack, while non-exclusive lookups gather every match, with rule-based matches
 * ahead of name-only ones. A nesting counter driven by startSuppress and endSuppress switches the
 * exclusive element, text, comment, CDATA and processing-instruction lookups to suppressing
 * actions. Each method and the constructor runs between the tracing aspect's before,
 * after-returning and after-throwing advice, gated by BaseTracingAspect.ajc$if$2baad72c().
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Lookups read the registries as they stand at the moment of the call, so rules registered or
 * removed partway through a document affect only the events that come after the change.
 */
public class DfMatcher extends DfRulesMatcherBase 
{
    /**
     * Nesting depth of suppression: startSuppress adds one, endSuppress subtracts one, and
     * m_suppress_events is recomputed from it. For example, two starts and one end leave 1, so
     * suppression stays on until one more end brings the depth to 0.
     */
    int m_suppress = 0;
    /**
     * Handed out by getTextExclusiveAction instead of m_textExclusiveAction while
     * m_suppress_events is true; one instance per matcher, shared by every suppressed text event.
     */
    DfCharacterAction m_suppressTextAction = new DfSuppressTextAction();
    
    /**
     * Maps a pattern element's tag name, or "*" for wildcard patterns, to a Vector of
     * PatternAndFactory entries in registration order; getElementNonExclusiveActions builds an
     * action from every matching entry, not just the first.
     */
    Hashtable m_elementNonExclusiveActions = new Hashtable();
    /**
     * Same layout as m_elementNonExclusiveActions, but filled, emptied and read only through the
     * post-chunking register, deregister and get methods.
     */
    Hashtable m_postChunkingElementActions = new Hashtable();

    /**
     * Tag name to ordered PatternAndFactory list for exclusive element handling;
     * getExclusiveActionFactory uses only the first matching entry, so registration order decides
     * priority among patterns for the same tag.
     */
    Hashtable m_elementExclusiveActions = new Hashtable();
    
    /**
     * Plain list of text actions with no pattern attached; addElement does not check for
     * duplicates, so the same action can be listed twice, and removal takes out one equal entry at
     * a time.
     */
    Vector m_textNonExclusiveActions = new Vector();
    /**
     * Stays null until setTextExclusiveAction is called, so getTextExclusiveAction returns null
     * outside suppression before that.
     */
    DfCharacterAction m_textExclusiveAction;

	//String to store the Docbase location of the associated file
	String m_docbaseLocation;
    
    /**
     * Set to true by startSuppress and to m_suppress > 0 by endSuppress; the exclusive getters
     * branch on this flag rather than reading the counter.
     */
    boolean m_suppress_events = false;
    /**
     * Processing-instruction target to handler. Put replaces any earlier handler for the same
     * target, so each target has at most one, and targets with no entry fall back to
     * m_defaultProcessingInstructionAction.
     */
    Hashtable m_processingInstructionExclusiveActions =  new Hashtable();
    /**
     * Factory used by getElementExclusiveActionFactory when no exclusive pattern matches. It has
     * no initial value, so registerDefaultElementActionFactory has to run before an unmatched
     * element is looked up outside suppression.
     */
    IDfElementActionFactory m_defaultElementAction;
    /**
     * The three entity factories are only stored by their register methods and handed back by
     * their getters; no pattern matching or suppression is applied to them here.
     */
    IDfEntityActionFactory m_externalEntityAction;
    /**
     * Set by registerInternalEntityActionFactory and returned as-is by
     * getInternalEntityActionFactory.
     */
    IDfEntityActionFactory m_internalEntityAction;
    /**
     * Set by registerPreserveEntityReferenceActionFactory and returned as-is by
     * getPreserveEntityReferenceActionFactory.
     */
    IDfEntityActionFactory m_preserveEntityRefAction;

    /**
     * Null until registerExclusiveCdataAction; getCdataExclusiveAction returns it outside
     * suppression.
     */
    DfCdataAction m_cdataExclusiveAction;
    /**
     * Returned by getCdataExclusiveAction in place of m_cdataExclusiveAction while suppression is
     * on.
     */
    DfCdataAction m_suppressCdataExclusiveAction = new DfSuppressCdataAction();
    /**
     * Returned for every target while suppression is on; the target table is not consulted at all
     * then.
     */
    DfProcessingInstructionAction m_suppressPI = new DfSuppressProcessingInstructionAction();
    /**
     * Fallback handler for targets missing from m_processingInstructionExclusiveActions. It is
     * preset here, so lookups have a handler even if registerDefaultProcessingInstructionAction is
     * never called.
     */
    DfProcessingInstructionAction m_defaultProcessingInstructionAction = new DfProcessingInstructionAction();
    
    /**
     * Suppressing and normal comment actions are both created with the matcher, and
     * getCommentExclusiveAction chooses between them by m_suppress_events alone.
     */
    DfCommentAction m_suppressCommentAction = new DfSuppressCommentAction();
    /**
     * Normal comment action handed out by getCommentExclusiveAction whenever suppression is off.
     */
    DfCommentAction m_commentExclusiveAction = new DfCommentAction();

    /**
     * Action stack given to the constructor and kept for the lifetime of the matcher.
     */
    DfActionStack m_actionStack;

    /* static join point descriptions used by the tracing advice */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static join-point descriptions: ajc$tjp_0 through ajc$tjp_43 each stand for one traced
     * method, and ajc$tjp_44 stands for construction. ajc$preClinit fills them, and Factory.makeJP
     * reads them whenever tracing is on.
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

    /**
     * Runs once when the class is initialized, so every static part exists before any constructor
     * or method can build a join point from it.
     */
    static
    {
        // Must run before any instance is created; a null static part would reach Factory.makeJP
        // on the first traced call.
        ajc$preClinit();
    }

    /**
     * Stores the action stack and otherwise relies on the field initializers. The tables and
     * vectors start empty, the suppression depth starts at zero, and the suppress, default
     * processing-instruction and comment actions are created fresh for each instance.
     */
    public DfMatcher(DfActionStack actions)
    {
        // Built at most once per call: whichever advice call needs it first creates it, and the
        // later advice calls for the same execution reuse that object.
        JoinPoint point = null;
        try
        {
            // The tracing switch is checked again before each advice call, so the before,
            // after-returning and after-throwing calls each run only if it is on at that moment.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                // TracingAspect.aspectOf() supplies the aspect instance whose advice is called.
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point carries this object as both this and target, plus the constructor
                // argument, so the advice can report what was passed in.
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_44, this, this, actions);
                // Before advice runs ahead of the body, with the join point describing this
                // construction.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The only assignment made by the constructor; every other field is already set by its
            // initializer.
            m_actionStack = actions;
            // Checked again after the body rather than reusing the first check.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_44, this, this, actions);
                // The constructor uses the after-returning variant that takes only the join point,
                // because there is no value to report; the methods below use a variant that also
                // takes a result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            // On any throwable the after-throwing advice receives the throwable and the join point
            // before anything else happens.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_44, this, this, actions);
                // Creates the join point here if the switch was off during the earlier checks, so
                // the advice always gets a non-null join point.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrown once the advice returns, so callers see the same failure whether tracing is
            // on or off.
            throw e;
        }
    }

    /**
     * Replaces the single CDATA action outright. There is one slot, not a list, so a second call
     * discards the action set by the first.
     */
    public void registerExclusiveCdataAction(DfCdataAction a)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, a);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Takes effect for the next getCdataExclusiveAction call made outside suppression.
            m_cdataExclusiveAction = a;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, a);
                // Void methods pass null as the result to the after-returning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, a);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Replaces the fallback handler used for processing-instruction targets with no registered
     * handler; the entries already in the target table are left untouched.
     */
    public void registerDefaultProcessingInstructionAction(DfProcessingInstructionAction act)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, act);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Overwrites the instance created at construction, which is no longer reachable
            // through this matcher after this.
            m_defaultProcessingInstructionAction = act;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, act);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, act);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Returns the current fallback handler, either the instance created at construction or the one
     * set by registerDefaultProcessingInstructionAction.
     */
    public DfProcessingInstructionAction getrDefaultProcessingInstructionAction()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Read without regard to suppression, unlike getProcessingInstructionExclusiveAction.
            DfProcessingInstructionAction result = m_defaultProcessingInstructionAction;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                // The value about to be returned goes to the after-returning advice first, so
                // tracing records exactly what the caller receives.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Sets the factory that getElementExclusiveActionFactory asks for a fresh action whenever the
     * exclusive table gives none.
     */
    public void registerDefaultElementActionFactory(IDfElementActionFactory actfact)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, actfact);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Replaces any earlier default; only one default factory is kept.
            m_defaultElementAction = actfact;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, actfact);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, actfact);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the stored default factory, or null if none has been registered.
     * getElementExclusiveActionFactory calls this method rather than reading the field, so that
     * access is traced too.
     */
    public IDfElementActionFactory getDefaultElementActionFactory()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No copy is made; the caller gets the registered factory itself.
            IDfElementActionFactory result = m_defaultElementAction;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Adds pattern p with factory a to the exclusive table under p's tag name. Earlier
     * registrations for the same tag keep priority, because findMatching scans each list in
     * insertion order and stops at the first match.
     */
    public void registerExclusiveElementActionFactory(IDfElementSelectionPattern p,IDfElementActionFactory a)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, p, a);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Shares the bucket logic with the other two element tables; only the target table
            // differs.
            _registerElementActionFactory(p,a,m_elementExclusiveActions);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, p, a);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, p, a);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Takes one entry out of the non-exclusive list for p's tag. The list is found by the same tag
     * name that registration used, so p must report the same tag name now as when it was
     * registered.
     */
    public void deregisterNonExclusiveElementActionFactory(IDfElementSelectionPattern p,IDfElementActionFactory a)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, p, a);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The tag name comes from the pattern, not from the factory, so the same factory
            // registered under two tags has to be deregistered once per tag.
            Vector v = (Vector)m_elementNonExclusiveActions.get(p.getElement().getTagname());
            // Vector.removeElement compares with equals, so the registered entry is found only as
            // far as PatternAndFactory's equality treats a new pair built from the same p and a as
            // equal. Only the first equal entry is removed, and an emptied list stays in the
            // table.
            v.removeElement(new PatternAndFactory(p,a));
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, p, a);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, p, a);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Adds p and a to the non-exclusive table. Every entry whose pattern matches contributes an
     * action, subject to the precedence of rule-based over name-only matches in findAllMatching.
     */
    public void registerNonExclusiveElementActionFactory(IDfElementSelectionPattern p,IDfElementActionFactory a)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this, p, a);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The same pattern and factory registered twice produce two entries, and later two
            // actions for a matching element.
            _registerElementActionFactory(p,a,m_elementNonExclusiveActions);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this, p, a);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this, p, a);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Counterpart of deregisterNonExclusiveElementActionFactory for the post-chunking table, with
     * the same tag-name lookup and equality-based removal of one entry.
     */
    public void deregisterPostChunkingElementActionFactory(IDfElementSelectionPattern p,IDfElementActionFactory a)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, this, this, p, a);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Looked up under the pattern's tag name, just as _registerElementActionFactory filed
            // it.
            Vector v = (Vector)m_postChunkingElementActions.get(p.getElement().getTagname());
            // Removes at most one entry; a pair registered twice needs two calls.
            v.removeElement(new PatternAndFactory(p,a));
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, this, this, p, a);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, this, this, p, a);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Adds p and a to the post-chunking table, which only getPostChunkingElementActions reads.
     */
    public void registerPostChunkingElementActionFactory(IDfElementSelectionPattern p,IDfElementActionFactory a)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this, p, a);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Goes through the same bucket creation as the other element tables, so the entry
            // joins the end of the tag's list.
            _registerElementActionFactory(p,a,m_postChunkingElementActions);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this, p, a);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this, p, a);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Builds fresh actions for every non-exclusive rule matching the element on top of context.
     * Unlike the exclusive lookup it does not check suppression, so these actions come back even
     * while m_suppress_events is true.
     */
    IDfElementAction [] getElementNonExclusiveActions(DfContextStack context)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_10, this, this, context);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // All of the work, including the name-to-bucket resolution and the wildcard bucket, is
            // shared with getPostChunkingElementActions through getNonExclusiveActions.
            IDfElementAction [] result = getNonExclusiveActions(context, m_elementNonExclusiveActions);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_10, this, this, context);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_10, this, this, context);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Same collection as getElementNonExclusiveActions but over the post-chunking table; when
     * nothing matches the result is an empty array, not null.
     */
    IDfElementAction [] getPostChunkingElementActions(DfContextStack context)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this, context);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only the table passed in differs from getElementNonExclusiveActions.
            IDfElementAction [] result = getNonExclusiveActions(context,m_postChunkingElementActions);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this, context);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this, context);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Appends a text action to the list that getTextNonExclusiveActions returns. No pattern is
     * attached, so each registered action applies to all text.
     */
    public void registerNonExclusiveTextActionFactory(DfCharacterAction a)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this, a);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Appended at the end, so callers iterating the list see actions in registration
            // order.
            m_textNonExclusiveActions.addElement(a);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this, a);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this, a);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Stores the factory for external entities, replacing any earlier one;
     * getExternalEntityActionFactory returns it unchanged.
     */
    public void registerExternalEntityActionFactory(IDfEntityActionFactory a)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this, a);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A single slot: the last registration wins.
            m_externalEntityAction = a;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this, a);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this, a);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Stores the factory for internal entities, replacing any earlier one;
     * getInternalEntityActionFactory returns it unchanged.
     */
    public void registerInternalEntityActionFactory(IDfEntityActionFactory a)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this, a);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A single slot: the last registration wins.
            m_internalEntityAction = a;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this, a);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this, a);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Stores the factory used when entity references are kept, replacing any earlier one;
     * getPreserveEntityReferenceActionFactory returns it unchanged.
     */
    public void registerPreserveEntityReferenceActionFactory(IDfEntityActionFactory a)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this, a);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A single slot: the last registration wins.
            m_preserveEntityRefAction = a;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this, a);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this, a);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Removes the first entry equal to a from the text action list. If a was added twice, one copy
     * stays and keeps applying to text.
     */
    public void deregisterNonExclusiveTextActionFactory(DfCharacterAction a)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this, a);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Removing an action that is not in the list leaves the list unchanged and raises
            // nothing.
            m_textNonExclusiveActions.removeElement(a);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this, a);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this, a);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    

    /**
     * Files the pair under the pattern element's tag name in the given table. The lookups start
     * from an element's local name, its raw name or "*", so a pattern is found only if its tag
     * name is spelled one of those ways.
     */
    void _registerElementActionFactory(IDfElementSelectionPattern p,IDfElementActionFactory a,Hashtable table)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // With three or more arguments the join point receives them as an Object array
                // instead of as separate parameters.
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_17, this, this, new Object[] {p, a, table});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The tag name is read from the pattern twice, once for the lookup and once for the
            // insert, so both must give the same string.
            Vector v = (Vector)table.get(p.getElement().getTagname());
            // Creates the tag's list on first use; later registrations for the same tag append to
            // it, so each list keeps registration order.
            if (v == null)
            {
                v = new Vector();
                // Hashtable.put with the tag name as key; a null tag name would raise
                // NullPointerException here.
                table.put(p.getElement().getTagname(),v);
            }
            // A new PatternAndFactory wraps each registration, so the same pattern and factory
            // registered twice appear twice.
            v.addElement(new PatternAndFactory(p,a));
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_17, this, this, new Object[] {p, a, table});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_17, this, this, new Object[] {p, a, table});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    
    /**
     * Decides whether pattern p matches the element level steps below the top of stack c (0 is the
     * current element, 1 its parent, and so on). It records in pf.m_ruleApplied whether a rule
     * beyond the name decided the outcome. contextRuleMatch calls back into this method with
     * higher levels to test parents and ancestors, passing the same pf.
     */
    boolean matches(DfContextStack c,IDfElementSelectionPattern p, int level,PatternAndFactory pf)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int level is boxed with Conversions.intObject because join-point arguments
                // are objects.
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_18, this, this, new Object[] {c, p, Conversions.intObject(level), pf});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Stays false unless one of the branches below proves a match.
            boolean result = false;
            IDfElementActionFactory actionFactory = pf.m_action;
            
            Boolean rc2 = null;
            DfContextStack.ElementLevel elem = null;
            // The stack depth is taken once and handed to contextRuleMatch, so both methods
            // compare levels against the same size.
            int cSize = c.size();
            // an element already carrying an object id matches any pattern beyond the top of the stack
            if ( cSize <= level && (elem = c.peekElement()).attrs.getLength() > 0 && elem.attrs.getIndex("dctm:obj_id") != -1)
            {
                pf.m_ruleApplied = true;
                result = true;
            }
            else
            {
                // The element at depth level is the one every further check inspects.
                elem = c.peekElement(level);
                // The name is always checked first; the occurrence, attribute and context rules
                // are only tried on an element whose name already matches.
                boolean rc1 = nameMatch(p,elem);
                // A failed name check returns false at once and leaves pf.m_ruleApplied as it was;
                // callers read that flag only after a true result.
                if (!rc1)
                {
                    result = false;
                }
                else
                {
                    // Only the first rule present, in the order occurrence, attribute value,
                    // attribute existence, context, decides; once rc2 is set, the later rules are
                    // skipped. For example, a pattern with both an attribute condition and a
                    // parent rule is judged by the attribute alone.
                    if (p.getOccurrenceRule() != null)
                    {
                        // Autoboxes the occurrence outcome, so rc2 becomes non-null even when the
                        // outcome is false.
                        rc2 = occurrenceMatch(p,elem);
                    }
                    // A non-null but empty attribute array counts as no attribute rule.
                    if (p.getAttrs() != null && p.getAttrs().length > 0)
                    {
                        // Runs only if no occurrence rule was present.
                        if (rc2 == null)
                            rc2 = attrMatch(p,elem);
                    }
                    // As with attributes, an empty existence-test array counts as no rule.
                    if (p.getAttrsExistTest() != null && p.getAttrsExistTest().length > 0)
                    {
                        if (rc2 == null)
                            rc2 = attrExistsMatch(p,elem);
                    }
                    // contextRuleMatch returns null when the context rule names neither a parent
                    // nor an ancestor; rc2 then stays null and the name match alone decides.
                    if (p.getContextRule() != null)
                    {
                        // Runs only if none of the three simpler rules was present, so context is
                        // the lowest-priority rule.
                        if (rc2 == null)
                            rc2 = contextRuleMatch(c,p,elem,level,cSize,pf);
                    }
                    // With no deciding rule the result is the name match, which is true here, and
                    // pf.m_ruleApplied is cleared. findAllMatching then treats the match as
                    // name-only.
                    if (rc2 == null)
                    {
                        pf.m_ruleApplied = false;
                        rc2 = rc1;
                    }
                    else
                    {
                        // Set whenever a rule decided, even if the rule's answer was false, so a
                        // later read pairs it with the returned result.
                        pf.m_ruleApplied = true;
                    }
                    // Unboxes whichever Boolean decided; it is non-null here because the branch
                    // above replaced null with rc1.
                    result = rc2.booleanValue();
                }
            }
            
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_18, this, this, new Object[] {c, p, Conversions.intObject(level), pf});
                // The boolean result is boxed with Conversions.booleanObject for the
                // after-returning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_18, this, this, new Object[] {c, p, Conversions.intObject(level), pf});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Compares the pattern element with one stack level. A non-empty pattern namespace equal to
     * the level's namespaceURI is enough on its own; otherwise the tag name must be "*" or equal
     * the level's localName or rawName. Example: tag "title" matches a level with rawName
     * "db:title" and localName "title" through the local name.
     */
    private boolean nameMatch(IDfElementSelectionPattern p,DfContextStack.ElementLevel e)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this, p, e);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = false;
            // A null or empty pattern namespace skips the namespace test, leaving the tag-name
            // comparison as the only way to reach true.
            String ns = p.getElement().getNamespaceURI();
            // ns is the receiver of equals, so a level whose namespaceURI is null simply fails
            // this test.
            if (ns != null && ns.length() > 0 && ns.equals(e.namespaceURI))
            {
                result =  true;
            }
            else
            {
                // A namespace that differs from the element's does not reject the match; control
                // falls through to the tag-name comparison.
                String tagname = p.getElement().getTagname();
                // The tag name is the receiver of equals, so a level with null localName or
                // rawName just fails that comparison. "*" matches any element.
                if (tagname.equals("*") || tagname.equals(e.localName) || tagname.equals(e.rawName))
                {
                    result = true;
                }
            }
            
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this, p, e);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point);
            }
            return result;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this, p, e);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }
    /**
     * Evaluates the pattern's context rule for element e at the given level, returning null when
     * the rule sets neither a parent nor an ancestor. The parent test matches the parent pattern
     * one level further down. The ancestor test searches each deeper level, and when both are set,
     * the ancestor outcome is the one returned.
     */
    private Boolean contextRuleMatch(DfContextStack c,IDfElementSelectionPattern p,DfContextStack.ElementLevel e,int level,int cSize,PatternAndFactory pf)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Two ints are boxed and all six arguments go into an Object array for the join
                // point.
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this, new Object[] {c, p, e, Conversions.intObject(level), Conversions.intObject(cSize), pf});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Null means no context test was defined; matches then falls back to the name match.
            Boolean result = null;
            IDfElementActionFactory actionFactory = pf.m_action;
            
            // The parent pattern is checked at level+1 with the same pf. A parent that passes
            // through the dctm:obj_id shortcut in matches therefore counts as matching.
            // pf.m_ruleApplied written by that call is overwritten by the calling matches
            // afterwards.
            if (p.getContextRule().getParent() != null)
            {
                // The parent pattern can carry its own rules, so this recursion can climb several
                // levels for nested parent rules.
                result = matches(c,p.getContextRule().getParent(),level+1,pf);
            }
            // Evaluated after the parent test, so its result is the one left in result when both
            // rules are set.
            if (p.getContextRule().getAncestor() != null)
            {
                // Starts false, so an empty search below yields false unless the early check sets
                // it.
                boolean found = false;
                // The early check runs only when level+1 does not exceed the captured stack depth.
                // For a stack of depth 3 and level 0 it runs, and the search below covers levels 1
                // and 2.
                if (level + 1 <= cSize)
                {
                    // If the element under test already carries a dctm:obj_id attribute, the
                    // ancestor condition counts as met without any search.
                    if (e.attrs.getLength() > 0 && e.attrs.getIndex("dctm:obj_id") != -1)
                    {
                        found = true;
                    }
                    // That shortcut is withdrawn when the rule's factory is a DfChunkingAction
                    // whose m_makeObject is false, so in that case the ancestor has to be found by
                    // the search.
                    if (actionFactory instanceof DfChunkingAction && !((DfChunkingAction)actionFactory).m_makeObject)
                    {
                        found = false;
                    }
                }
                // Scans from the parent towards the bottom of the stack and stops at the first
                // level where the ancestor pattern matches. With no deeper levels the loop does
                // not run, and found keeps the value set above.
                for (int i = level + 1; i < c.size() && !found; i++)
                {
                    found = matches(c,p.getContextRule().getAncestor(),i,pf);
                }
                // Autoboxed, so whenever an ancestor rule exists the returned Boolean is non-null
                // and matches counts the rule as applied.
                result = found;
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this, new Object[] {c, p, e, Conversions.intObject(level), Conversions.intObject(cSize), pf});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this, new Object[] {c, p, e, Conversions.intObject(level), Conversions.intObject(cSize), pf});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }
    /**
     * Compares the rule's position with one of two counters kept on the stack level:
     * sameTagnameChildCount when isCountSameTypeOnly is true, otherwise absoluteChildCount.
     * Example: a level that records sameTagnameChildCount 2 and absoluteChildCount 3 matches
     * position 2 only with same-type counting, and position 3 only without it.
     */
    private boolean occurrenceMatch(IDfElementSelectionPattern p,DfContextStack.ElementLevel e)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_21, this, this, p, e);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = false;
            // Reached only when the occurrence rule is non-null, as matches checks before calling.
            if (p.getOccurrenceRule().isCountSameTypeOnly())
            {
                // Equality, not a range: any other position fails.
                result = p.getOccurrenceRule().getPosition() == e.sameTagnameChildCount;
            }
            else
            {
                // Counts every preceding sibling regardless of tag, as stored on the level.
                result = p.getOccurrenceRule().getPosition() == e.absoluteChildCount;
            }
            
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_21, this, this, p, e);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point);
            }
            return result;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_21, this, this, p, e);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }
    
    /**
     * Tests whether one attribute is present or absent on the level, according to isExisting, by
     * looking it up by name through getIndex. Example: a test for role with isExisting false
     * passes on an element without role (index -1) and fails on one that has it.
     */
    private boolean attrExistsMatch(IDfElementSelectionPattern p,DfContextStack.ElementLevel e)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_22, this, this, p, e);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Stays false for an empty test array, though matches calls this only when the array
            // is non-empty.
            boolean result = false;
            int i = 0;
            // only the first existence test is evaluated
            if (i < p.getAttrsExistTest().length)
            {
                // ns, name and isExisting all come from the same first test.
                String ns = p.getAttrsExistTest()[i].getNamespaceURI();
                String name = p.getAttrsExistTest()[i].getName();
                Boolean isExisting = p.getAttrsExistTest()[i].isExisting();
                // getIndex gives -1 for an absent name; any other value means present.
                int position = e.attrs.getIndex(name);
                // isExisting is unboxed here, so the test object must supply a non-null value.
                result =  (isExisting.booleanValue() && (position != -1)) 
                        || (!isExisting.booleanValue() && (position == -1));
            }
            
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_22, this, this, p, e);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point);
            }
            return result;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_22, this, this, p, e);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }
    /**
     * Compares one attribute's value with the value the pattern expects. Example: a condition
     * type=note matches an element with type="note", fails on type="tip", and fails when type is
     * missing, because the looked-up value is then null.
     */
    private boolean attrMatch(IDfElementSelectionPattern p,DfContextStack.ElementLevel e)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_23, this, this, p, e);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = false;
            int i = 0;
            // only the first attribute condition is evaluated
            if (i < p.getAttrs().length)
            {
                String ns = p.getAttrs()[i].getNamespaceURI();
                String name = p.getAttrs()[i].getName();
                // Starts null so the plain-name lookup below runs whenever there is no namespace
                // or the namespaced lookup misses.
                String value = null;
                // With a namespace, the lookup tries namespace plus name first.
                if (ns != null && ns.length() > 0)
                {
                    value = e.attrs.getValue(ns,name);
                }
                // A miss there, or no namespace at all, falls back to the name alone, so a
                // condition can still match an attribute written without that namespace.
                if (value == null)
                {
                    value = e.attrs.getValue(name);
                }
                // Case-sensitive String.equals against the pattern's value; a null expected value
                // never matches, because equals(null) is false.
                result =  (value != null && value.equals(p.getAttrs()[i].getValue()));
            }
            
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_23, this, this, p, e);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point);
            }
            return result;
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_23, this, this, p, e);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }
    
    /**
     * Returns a fresh action from the first entry of v, in registration order, whose pattern
     * matches the current element (level 0), or null if none matches. Later matching entries are
     * not consulted, so each exclusive lookup yields at most one action.
     */
    IDfElementAction findMatching(DfContextStack c,Vector v)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_24, this, this, c, v);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Stays null if the loop finds no match or v is empty.
            IDfElementAction rc = null;
            // The list order is the registration order kept by _registerElementActionFactory,
            // which makes it the priority order.
            for (int i = 0; i < v.size(); i ++)
            {
                PatternAndFactory p = (PatternAndFactory)v.elementAt(i);
                // Level 0 tests the element on top of the stack; deeper levels are reached only
                // through context rules.
                if (matches(c,p.m_pattern,0,p))
                {
                  // The factory is asked for an action on each successful lookup; nothing is
                  // cached here.
                  rc = p.m_action.createAction();
                  break;
                }
            }
            
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_24, this, this, c, v);
                // A null result is reported to tracing the same way as a found action.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rc, point);
            }
            return rc;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_24, this, this, c, v);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /* findAllMatching
     * Adds the actions of all patterns in v that match the context to rc.
     * Matches decided by an additional selection rule take precedence; matches on the name
     * alone are only added when no rule-based match was found.
     */
       
    void findAllMatching(DfContextStack c,Vector v,Vector rc)
    {
        // The join point and advice calls follow the same pattern as every other method here.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_25, this, this, new Object[] {c, v, rc});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // rc may already hold actions from an earlier bucket; its size is recorded so the
            // precedence test below looks only at what this call adds. getNonExclusiveActions
            // calls this for the tag bucket and then for "*", so rule-based matches from the tag
            // bucket do not stop name-only "*" matches from being added.
            int rcSize = rc.size();
            // Name-only matches wait here until it is known whether any rule-based match came from
            // this list.
            Vector actions = new Vector(5);
            for (int i = 0; i < v.size(); i ++)
            {
                // Entries are tried in registration order, which also sets the order of the
                // actions in rc.
                PatternAndFactory p = (PatternAndFactory)v.elementAt(i);
                // Each entry is tested on its own, so one element can collect several actions from
                // the same list.
                if (matches(c,p.m_pattern,0,p))
                {
                    // pf.m_ruleApplied was just set by matches for this entry. The dctm:obj_id
                    // shortcut in matches also sets it, so such a match counts as rule-based.
                    if (p.m_ruleApplied)
                      rc.addElement(p.m_action.createAction());
                    else
                    	actions.addElement(p.m_action.createAction());
                }
            }
            // Example: a list holding a plain para entry and a para entry with the condition
            // type=note. For <para type="note"> both match, the rule-based one grows rc and the
            // plain one is dropped. For <para type="tip"> only the plain one matches, and it is
            // added here.
            if ( rc.size() <= rcSize) 
            {
                // Name-only actions keep their relative order when appended.
                Iterator i = actions.iterator();
                while (i.hasNext())
                {
                    rc.add((IDfElementAction)i.next());
                }
            }
             
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_25, this, this, new Object[] {c, v, rc});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_25, this, this, new Object[] {c, v, rc});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the external entity factory, or null if none has been registered; suppression does
     * not affect it.
     */
    public IDfEntityActionFactory getExternalEntityActionFactory()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_26, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Read directly, with no fallback.
            IDfEntityActionFactory result = m_externalEntityAction;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_26, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_26, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Returns the internal entity factory, or null if none has been registered; suppression does
     * not affect it.
     */
    public IDfEntityActionFactory getInternalEntityActionFactory()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_27, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfEntityActionFactory result = m_internalEntityAction;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_27, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_27, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Returns the factory used when entity references are kept, or null if none has been
     * registered; suppression does not affect it.
     */
    public IDfEntityActionFactory getPreserveEntityReferenceActionFactory()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_28, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfEntityActionFactory result = m_preserveEntityRefAction;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_28, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_28, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Gathers actions from up to three buckets of h. The first is keyed by the element's local
     * name, or by its raw name when the local name is empty. The raw-name bucket is tried when the
     * first is missing and the names differ. The "*" bucket is always tried. The actions are then
     * copied into an array in that order.
     */
    private IDfElementAction [] getNonExclusiveActions(DfContextStack context,Hashtable h)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_29, this, this, context, h);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Both names come from the top of the stack, which is the element the current event
            // belongs to.
            String rawName = context.peekElement().rawName;
            String localName = context.peekElement().localName;
            // Chosen once and used as the first key below.
            String name = null;
            // For an element with rawName "db:para" and localName "para" the key is "para". For
            // one with an empty localName and rawName "para" the key is also "para".
            if (localName != null && localName.length() > 0)
            {
                name = localName;
            }
            else
            {
                name = rawName;
            }

            // Reused for each bucket lookup below.
            Vector v = null;
            // Shared by every findAllMatching call below, so the results of all three buckets end
            // up in one list.
            Vector rc = new Vector(5);
            // Hashtable.get returns null for a tag with no registered patterns.
            v = (Vector)h.get(name);

            // When this bucket exists, the raw-name bucket is skipped even if nothing in it
            // matches.
            if (v != null)
            {
                findAllMatching(context,v,rc);
            }
            else if (localName == null || !localName.equals(rawName))
            {
                // Reached only when the first key has no bucket. For "db:para" this retries with
                // the prefixed form, so patterns registered under either spelling are found.
                v = (Vector)h.get(rawName);
                if (v != null)
                  findAllMatching(context,v,rc);
            }
            // Wildcard patterns are added on top of the tag-specific ones, unlike the exclusive
            // lookup, which consults "*" only after a miss.
            v = (Vector)h.get("*");
            if (v != null)
            {
              findAllMatching(context,v,rc);
            }
            // The array is sized from rc, so no match gives a zero-length array rather than null.
            IDfElementAction [] result = new IDfElementAction[rc.size()];
            for (int i = 0; i < rc.size(); i++)
            {
                result[i] = (IDfElementAction)rc.elementAt(i);
            }
            
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_29, this, this, context, h);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_29, this, this, context, h);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Returns the exclusive action for the current element, falling back to a new action from the
     * default factory. During suppression getExclusiveActionFactory already returns a
     * DfSuppressElementAction, so the default factory is not used then.
     */
    IDfElementAction getElementExclusiveActionFactory(DfContextStack context)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_30, this, this, context);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The element exclusive table is the one searched; the lookup itself is shared through
            // getExclusiveActionFactory.
            IDfElementAction  a = getExclusiveActionFactory(context,m_elementExclusiveActions);
            // Null here means no pattern matched in any consulted bucket.
            if (a == null)
            {
                // Needs registerDefaultElementActionFactory to have been called, because
                // getDefaultElementActionFactory otherwise returns null.
                a = getDefaultElementActionFactory().createAction();
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_30, this, this, context);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(a, point);
            }
            return a;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_30, this, this, context);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Finds at most one action for the top element in h. While suppression is on, this is a new
     * DfSuppressElementAction. Otherwise it is the first match from the local-name bucket, or from
     * the raw-name bucket, then from the "*" bucket as a fallback. Returns null when nothing
     * matches.
     */
    IDfElementAction getExclusiveActionFactory(DfContextStack context,Hashtable h)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_31, this, this, context, h);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Stays null if no bucket yields a match.
            IDfElementAction rc = null;
            // Checked before any table access, so suppression overrides every registered exclusive
            // pattern.
            if (m_suppress_events)
            {
                // A new suppressing action per call; the pattern tables are not searched at all.
                rc = new DfSuppressElementAction();
            }
            else
            {
                // Names are taken from the top of the stack, as in getNonExclusiveActions.
                String rawName = context.peekElement().rawName;
                String localName = context.peekElement().localName;
                String name = null;
                // Same choice of key as getNonExclusiveActions: local name when non-empty, else
                // raw name.
                if (localName != null && localName.length() > 0)
                {
                    name = localName;
                }
                else
                {
                    name = rawName;
                }

                Vector v = null;
                v = (Vector)h.get(name);

                // When this bucket exists, its result stands even if it is null.
                if (v != null)
                {
                    rc = findMatching(context,v);
                }
                else if (localName == null || !localName.equals(rawName))
                {
                    // Tried only when the local-name bucket is missing, not when that bucket
                    // exists but nothing in it matches.
                    v = (Vector)h.get(rawName);
                    if (v != null)
                      rc = findMatching(context,v);
                }
                // Wildcard patterns are only a fallback here: for an element matched by a
                // tag-specific pattern, no "*" entry is consulted.
                if (rc == null)
                {
                    // Reached only when no earlier bucket produced a match.
                    v = (Vector)h.get("*");
                    if (v != null)
                    {
                      rc = findMatching(context,v);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_31, this, this, context, h);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rc, point);
            }
            return rc;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_31, this, this, context, h);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Chooses between the registered exclusive text action and the suppressing one.
     */
    public DfCharacterAction getTextExclusiveAction()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_32, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Assigned on both branches below, so it always holds one of the two fields.
            DfCharacterAction result;
            // Outside suppression this can be null if setTextExclusiveAction was never called.
            if (!m_suppress_events)
            {
                result = m_textExclusiveAction;
            }
            else
            {
                result = m_suppressTextAction;
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_32, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_32, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the comment action created with the matcher, or the suppressing one during
     * suppression.
     */
    public DfCommentAction getCommentExclusiveAction()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_33, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfCommentAction result;
            // Both candidates are created with the matcher, so the result is non-null unless a
            // field has been reassigned elsewhere.
            if (!m_suppress_events)
            {
                result = m_commentExclusiveAction;
            }
            else
            {
                result = m_suppressCommentAction;
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_33, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_33, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Maps a processing-instruction target to its handler. A second registration for the same
     * target replaces the first, and Hashtable rejects a null target or handler with a
     * NullPointerException.
     */
    public void registerProcessingInstructionExclusiveAction(String target,DfProcessingInstructionAction handler)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_34, this, this, target, handler);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Put returns the earlier handler, but it is not kept here.
            m_processingInstructionExclusiveActions.put(target,handler);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_34, this, this, target, handler);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_34, this, this, target, handler);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Removes whatever handler is registered for target. The handler argument is passed only to
     * tracing and does not have to match the registered one.
     */
    public void deregisterProcessingInstructionExclusiveAction(String target,DfProcessingInstructionAction handler)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_35, this, this, target, handler);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Removing a target with no entry leaves the table unchanged; that target then falls
            // back to the default handler.
            m_processingInstructionExclusiveActions.remove(target);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_35, this, this, target, handler);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_35, this, this, target, handler);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the registered CDATA action, which is null before registerExclusiveCdataAction, or
     * the suppressing CDATA action while suppression is on.
     */
    public DfCdataAction getCdataExclusiveAction()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_36, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfCdataAction result;
            // The suppressing branch does not depend on whether any CDATA action was registered.
            if (!m_suppress_events)
            {
                result = m_cdataExclusiveAction;
            }
            else
            {
                result = m_suppressCdataExclusiveAction;
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_36, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_36, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Resolves a handler for a processing-instruction target: the suppressing handler while
     * suppression is on, otherwise the one registered for target, otherwise the fallback.
     */
    public DfProcessingInstructionAction getProcessingInstructionExclusiveAction(String target)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_37, this, this, target);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfProcessingInstructionAction handler;
            // Suppression wins over any registered handler, so targets with their own handler are
            // suppressed too.
            if (m_suppress_events)
            {
                handler = m_suppressPI;
            }
            else
            {
                // Hashtable.get throws NullPointerException for a null target, so callers must
                // pass one.
                handler = (DfProcessingInstructionAction) m_processingInstructionExclusiveActions.get(target);
                // The fallback is the one set by registerDefaultProcessingInstructionAction, or
                // the instance created with the matcher.
                if (handler == null)
                    handler = m_defaultProcessingInstructionAction;
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_37, this, this, target);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(handler, point);
            }
            return handler;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_37, this, this, target);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the matcher's own Vector rather than a copy, so changes a caller makes through it
     * are seen by later callers and by deregisterNonExclusiveTextActionFactory. It is not swapped
     * out during suppression.
     */
    public Vector getTextNonExclusiveActions()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_38, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The same object on every call, with its contents as they stand now.
            Vector result = m_textNonExclusiveActions;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_38, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_38, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Sets the single exclusive text action; passing null makes getTextExclusiveAction return null
     * outside suppression.
     */
    public void setTextExclusiveAction(DfCharacterAction a)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_39, this, this, a);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Replaces any earlier action; only one is kept.
            m_textExclusiveAction = a;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_39, this, this, a);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_39, this, this, a);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Opens one level of suppression. Calls nest, so each one must be paired with an endSuppress
     * before normal actions come back.
     */
    @Override
    public void startSuppress()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_40, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Counting rather than a plain flag lets nested regions suppress independently; the
            // innermost end does not lift an outer region.
            m_suppress++;
            // Set directly, so the exclusive getters switch to suppressing actions from the next
            // call on.
            m_suppress_events = true;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_40, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_40, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Closes one level. After start, start, end the depth is 1 and suppression stays on; a further
     * end brings it to 0 and turns it off. An end without a matching start drives the depth below
     * zero, which turns suppression off and makes isSupressionActive throw.
     */
    @Override
    public void endSuppress()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_41, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No lower bound is enforced here; the check happens only in isSupressionActive.
            m_suppress--;
            // Recomputed from the depth, so suppression is on only while more starts than ends
            // have been seen.
            m_suppress_events = m_suppress > 0 ? true : false;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_41, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_41, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Returns the nesting depth kept by the start and end calls, which can be negative after
     * unmatched ends.
     */
    public int getSuppressionLevel()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_42, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = m_suppress;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_42, this, this);
                // The int result is boxed with Conversions.intObject for the after-returning
                // advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_42, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Reports m_suppress_events, refusing a negative depth first.
     */
    @Override
    public boolean isSupressionActive()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_43, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A negative depth means more ends than starts; the RuntimeException passes through
            // the after-throwing advice to the caller.
            if (m_suppress < 0) throw new RuntimeException("The execution of the code has reached an invalid code path");
            boolean result = m_suppress_events;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_43, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_43, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    /**
     * Builds the static join-point parts through an org.aspectj Factory tied to DfMatcher. Each
     * part describes one method execution by access string, method name, declaring type,
     * colon-separated parameter types and names, exception types (empty here) and return type.
     */
    private static void ajc$preClinit() {
        // One factory serves all parts; the file name passed in is the label the parts report.
        Factory factory = new Factory("DfMatcher.java",com.seldevia.xml.common.DfMatcher.class);
        // The access string follows each method's declared access: "1" for the public methods, "0"
        // for package access and "2" for the private ones.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerExclusiveCdataAction", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.DfCdataAction", "a", "", "void"), 24);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerDefaultProcessingInstructionAction", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.DfProcessingInstructionAction", "act", "", "void"), 29);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getrDefaultProcessingInstructionAction", "com.seldevia.xml.common.DfMatcher", "", "", "", "com.seldevia.xml.common.DfProcessingInstructionAction"), 34);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerDefaultElementActionFactory", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.IDfElementActionFactory", "actfact", "", "void"), 39);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultElementActionFactory", "com.seldevia.xml.common.DfMatcher", "", "", "", "com.seldevia.xml.common.IDfElementActionFactory"), 44);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerExclusiveElementActionFactory", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.IDfElementSelectionPattern:com.seldevia.xml.common.IDfElementActionFactory", "p:a", "", "void"), 49);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deregisterNonExclusiveElementActionFactory", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.IDfElementSelectionPattern:com.seldevia.xml.common.IDfElementActionFactory", "p:a", "", "void"), 54);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerNonExclusiveElementActionFactory", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.IDfElementSelectionPattern:com.seldevia.xml.common.IDfElementActionFactory", "p:a", "", "void"), 60);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deregisterPostChunkingElementActionFactory", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.IDfElementSelectionPattern:com.seldevia.xml.common.IDfElementActionFactory", "p:a", "", "void"), 74);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerPostChunkingElementActionFactory", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.IDfElementSelectionPattern:com.seldevia.xml.common.IDfElementActionFactory", "p:a", "", "void"), 80);
        // Array return types are written in descriptor form, with [L before the element type and a
        // semicolon after it.
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getElementNonExclusiveActions", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.DfContextStack", "context", "", "[Lcom.seldevia.xml.common.IDfElementAction;"), 85);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getPostChunkingElementActions", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.DfContextStack", "context", "", "[Lcom.seldevia.xml.common.IDfElementAction;"), 90);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerNonExclusiveTextActionFactory", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.DfCharacterAction", "a", "", "void"), 95);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerExternalEntityActionFactory", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.IDfEntityActionFactory", "a", "", "void"), 100);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerInternalEntityActionFactory", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.IDfEntityActionFactory", "a", "", "void"), 105);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerPreserveEntityReferenceActionFactory", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.IDfEntityActionFactory", "a", "", "void"), 110);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deregisterNonExclusiveTextActionFactory", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.DfCharacterAction", "a", "", "void"), 115);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "_registerElementActionFactory", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.IDfElementSelectionPattern:com.seldevia.xml.common.IDfElementActionFactory:java.util.Hashtable", "p:a:table", "", "void"), 120);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "matches", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.DfContextStack:com.seldevia.xml.common.IDfElementSelectionPattern:int:com.seldevia.xml.common.PatternAndFactory", "c:p:level:patternAndFactory", "", "boolean"), 131);
        // Nested types such as DfContextStack$ElementLevel are written in binary form, with $
        // separating the outer and inner names.
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "nameMatch", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.IDfElementSelectionPattern:com.seldevia.xml.common.DfContextStack$ElementLevel", "p:l", "", "boolean"), 177);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "contextRuleMatch", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.DfContextStack:com.seldevia.xml.common.IDfElementSelectionPattern:com.seldevia.xml.common.DfContextStack$ElementLevel:int:int:com.seldevia.xml.common.PatternAndFactory", "c:p:l:level:stackSize:pf", "", "java.lang.Boolean"), 192);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "occurrenceMatch", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.IDfElementSelectionPattern:com.seldevia.xml.common.DfContextStack$ElementLevel", "p:l", "", "boolean"), 221);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "attrExistsMatch", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.IDfElementSelectionPattern:com.seldevia.xml.common.DfContextStack$ElementLevel", "p:l", "", "boolean"), 237);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "attrMatch", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.IDfElementSelectionPattern:com.seldevia.xml.common.DfContextStack$ElementLevel", "p:l", "", "boolean"), 256);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "findMatching", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.DfContextStack:java.util.Vector", "c:v", "", "com.seldevia.xml.common.IDfElementAction"), 288);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "findAllMatching", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.DfContextStack:java.util.Vector:java.util.Vector", "c:v:rc", "", "void"), 301);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalEntityActionFactory", "com.seldevia.xml.common.DfMatcher", "", "", "", "com.seldevia.xml.common.IDfEntityActionFactory"), 324);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInternalEntityActionFactory", "com.seldevia.xml.common.DfMatcher", "", "", "", "com.seldevia.xml.common.IDfEntityActionFactory"), 329);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreserveEntityReferenceActionFactory", "com.seldevia.xml.common.DfMatcher", "", "", "", "com.seldevia.xml.common.IDfEntityActionFactory"), 334);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNonExclusiveActions", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.DfContextStack:java.util.Hashtable", "context:h", "", "[Lcom.seldevia.xml.common.IDfElementAction;"), 341);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getElementExclusiveActionFactory", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.DfContextStack", "context", "", "com.seldevia.xml.common.IDfElementAction"), 380);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getExclusiveActionFactory", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.DfContextStack:java.util.Hashtable", "context:h", "", "com.seldevia.xml.common.IDfElementAction"), 390);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTextExclusiveAction", "com.seldevia.xml.common.DfMatcher", "", "", "", "com.seldevia.xml.common.DfCharacterAction"), 435);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCommentExclusiveAction", "com.seldevia.xml.common.DfMatcher", "", "", "", "com.seldevia.xml.common.DfCommentAction"), 447);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerProcessingInstructionExclusiveAction", "com.seldevia.xml.common.DfMatcher", "java.lang.String:com.seldevia.xml.common.DfProcessingInstructionAction", "target:handler", "", "void"), 462);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deregisterProcessingInstructionExclusiveAction", "com.seldevia.xml.common.DfMatcher", "java.lang.String:com.seldevia.xml.common.DfProcessingInstructionAction", "target:handler", "", "void"), 469);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCdataExclusiveAction", "com.seldevia.xml.common.DfMatcher", "", "", "", "com.seldevia.xml.common.DfCdataAction"), 474);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProcessingInstructionExclusiveAction", "com.seldevia.xml.common.DfMatcher", "java.lang.String", "target", "", "com.seldevia.xml.common.DfProcessingInstructionAction"), 489);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTextNonExclusiveActions", "com.seldevia.xml.common.DfMatcher", "", "", "", "java.util.Vector"), 508);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTextExclusiveAction", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.DfCharacterAction", "a", "", "void"), 513);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startSuppress", "com.seldevia.xml.common.DfMatcher", "", "", "", "void"), 520);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endSuppress", "com.seldevia.xml.common.DfMatcher", "", "", "", "void"), 526);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSuppressionLevel", "com.seldevia.xml.common.DfMatcher", "", "", "", "int"), 532);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSupressionActive", "com.seldevia.xml.common.DfMatcher", "", "", "", "boolean"), 537);
        // The constructor's part has kind initialization and a constructor signature instead of a
        // method signature, which is why the constructor alone passes ajc$tjp_44 to
        // Factory.makeJP.
        ajc$tjp_44 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfMatcher", "com.seldevia.xml.common.DfActionStack", "actions", ""), 516);
    }
}
