/*
 * Wraps an arbitrary filter object in a Filter, after checking that it implements at least one of
 * the query, result, facet or completion filter interfaces, and gives each wrapper a sort rank
 * from its declared order dependency. newFilter is the entry point. It builds a FilterImpl, whose
 * constructor validates the object, stores the name and builtin flag, then calls computeOrder.
 * Callers read the object back through the typed getters, which return null for interfaces it
 * lacks, and sort wrappers with compareTo by rank. Each traced method builds an AspectJ join point
 * from a static part prepared once in a static initializer, and only while BaseTracingAspect's
 * guard holds it reports to TracingAspect before the body, after a normal return, and on a throw
 * before rethrowing.
 */
package com.seldevia.fc.client.search.impl.generation.filter;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.filter.IDfCompletionFilter;
import com.seldevia.fc.client.search.filter.IDfFacetFilter;
import com.seldevia.fc.client.search.filter.IDfFilterOrderDependency;
import com.seldevia.fc.client.search.filter.IDfQueryFilter;
import com.seldevia.fc.client.search.filter.IDfResultFilter;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance state; the constructor only reports its own tracing events, so all real work
 * is in the static newFilter.
 */
public class FilterFactory
{
  /**
   * Static part for newFilter's execution; initJoinPoints fills it during class initialization, so
   * it is set before newFilter can run.
   */
  private static JoinPoint.StaticPart newFilterJp;
  /**
   * Static part for the no-argument constructor's initialization event, set alongside newFilterJp.
   */
  private static JoinPoint.StaticPart constructorJp;

  static
  {
    // Must run before any method builds a join point, because Factory.makeJP reads these static
    // parts; the static initializer does this on first use of the class.
    initJoinPoints();
  }

  /**
   * Validated wrapper that holds the caller's object as given and exposes it through whichever
   * filter interfaces it implements; in this class only newFilter creates instances.
   */
  private static class FilterImpl
    implements Filter
  {

    /**
     * The wrapped filter; never null once construction succeeds, since null fails every instanceof
     * check in the constructor.
     */
    private Object m_impl;
    private String m_name;
    private boolean m_isBuiltin;
    /**
     * Sort rank from 0 to 3, set once by computeOrder; lower ranks sort first in compareTo.
     */
    private int m_order;
    /**
     * True when assertions are disabled for FilterFactory; it decides whether an unmatched
     * dependency in computeOrder throws or falls back to rank 1.
     */
    private static final boolean assertionsOff;
    /**
     * Static parts for the traced members of FilterImpl, all built by the nested initJoinPoints
     * before any instance exists.
     */
    private static JoinPoint.StaticPart filterInitJp;
    private static JoinPoint.StaticPart computeOrderJp;
    private static JoinPoint.StaticPart getQueryFilterJp;
    private static JoinPoint.StaticPart getResultFilterJp;
    private static JoinPoint.StaticPart getFacetFilterJp;
    private static JoinPoint.StaticPart getCompletionFilterJp;
    private static JoinPoint.StaticPart getNameJp;
    private static JoinPoint.StaticPart isBuiltInJp;
    private static JoinPoint.StaticPart compareToJp;
    private static JoinPoint.StaticPart getOrderJp;
    private static JoinPoint.StaticPart implConstructorJp;

    static 
    {
      // The assertion status is read once here, so every instance uses the same choice in
      // computeOrder's default case.
      initJoinPoints();
      assertionsOff = !FilterFactory.class.desiredAssertionStatus();
    }

    /**
     * Throws DfSearchException, keyed SEARCH_FILTER_IMPLEMENT_NO_INTERFACE_ERROR with the given
     * name, when filter implements none of the four filter interfaces, including when it is null.
     */
    public FilterImpl(Object filter, String name, boolean isBuiltin)
      throws DfSearchException
    {

      // Created at most once per call and shared by the before, after-returning and after-throwing
      // reports, so all events for this construction carry the same arguments.
      JoinPoint joinPoint =null;
      try{
	      // The guard is checked again at each report rather than once, so each event follows the
	      // guard's value at that moment.
	      if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(joinPoint == null)
				 joinPoint = Factory.makeJP(implConstructorJp, this, this, new Object[] {
					filter, name, Conversions.booleanObject(isBuiltin)
				});			
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	      }
	      // Inner block reports an initialization event for the Filter side around an empty body,
	      // so its before and after-returning events come back to back before any validation runs.
	      JoinPoint initJoinPoint = null;
			try {
			   if( BaseTracingAspect.ajc$if$2baad72c() ) {
				   if(initJoinPoint == null){
					   initJoinPoint = Factory.makeJP(filterInitJp, this, this);
				   }
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
			   }

				if( BaseTracingAspect.ajc$if$2baad72c() ) {
					if(initJoinPoint == null){
						initJoinPoint = Factory.makeJP(filterInitJp, this, this);
					}
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initJoinPoint);
				}
			}catch(Throwable t ){
				if( BaseTracingAspect.ajc$if$2baad72c() ) {
					if(initJoinPoint == null){
						initJoinPoint = Factory.makeJP(filterInitJp, this, this);
					}
					TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, initJoinPoint);
				}

				// Rethrows the same exception after reporting it, so the outer catch and the
				// caller see the original failure.
				throw  t;
			}
        // A null filter, or one of an unrelated type, fails all four checks and is rejected here;
        // the outer catch then reports the DfSearchException to the tracing advice before it
        // propagates.
        if(!(filter instanceof IDfCompletionFilter) && !(filter instanceof IDfQueryFilter) && !(filter instanceof IDfResultFilter) && !(filter instanceof IDfFacetFilter))
            throw new DfSearchException("SEARCH_FILTER_IMPLEMENT_NO_INTERFACE_ERROR", name);
        m_impl = filter;
        m_name = name;
        m_isBuiltin = isBuiltin;
        // Must follow the assignment of m_impl, because computeOrder inspects the wrapped object
        // to choose the rank.
        computeOrder();
         if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(joinPoint == null)
				 joinPoint = Factory.makeJP(implConstructorJp, this, this, new Object[] {
					filter, name, Conversions.booleanObject(isBuiltin)
				});
				 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
		 }
      }catch(Throwable t ){
		// Reached for the validation failure as well as for errors from computeOrder or the
		// tracing calls; the join point is created here if the guard was off when the constructor
		// began.
		if( BaseTracingAspect.ajc$if$2baad72c() ) {
		  if(joinPoint == null)						
		  joinPoint = Factory.makeJP(implConstructorJp, this, this, new Object[] {
			filter, name, Conversions.booleanObject(isBuiltin)
		   });		  
		   TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
		 }
		  
		  throw  t;
       }
    }

    /**
     * Maps the filter's declared dependency to a rank: READ_ONLY gives 0,
     * TARGET_LANGUAGE_INDEPENDENT 1, MODIFY_TARGET_LANGUAGE 2, TARGET_LANGUAGE_DEPENDENT 3.
     */
    private void computeOrder()
    {


        JoinPoint initJoinPoint = null;
		try {
		   if( BaseTracingAspect.ajc$if$2baad72c() ) {
			   if(initJoinPoint == null){
				   initJoinPoint = Factory.makeJP(computeOrderJp, this, this);
			   }
			   TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
		   }
       IDfFilterOrderDependency.Dependency dependency;
        // A filter that does not implement IDfFilterOrderDependency is treated as
        // TARGET_LANGUAGE_INDEPENDENT, so it gets rank 1 and sorts after read-only filters but
        // before those that modify or depend on the target language.
        if(m_impl instanceof IDfFilterOrderDependency)
        {
            IDfFilterOrderDependency dependencyIntf = (IDfFilterOrderDependency)m_impl;
            dependency = dependencyIntf.getDependency();
        } else
        {
            dependency = IDfFilterOrderDependency.Dependency.TARGET_LANGUAGE_INDEPENDENT;
        }
        // A null dependency from getDependency makes this switch throw NullPointerException, which
        // the catch reports and rethrows, so construction fails.
        switch(dependency)
        {
        case READ_ONLY:
            m_order = 0;
            break;

        case TARGET_LANGUAGE_INDEPENDENT:
            m_order = 1;
            break;

        case MODIFY_TARGET_LANGUAGE:
            m_order = 2;
            break;

        case TARGET_LANGUAGE_DEPENDENT:
            m_order = 3;
            break;

        // Reached only by an enum constant not listed above; with assertions enabled this throws
        // AssertionError, otherwise the filter gets rank 1 like one with no declared dependency.
        default:
            if(!assertionsOff)
                throw new AssertionError("Unknown enum value:" + dependency);
            m_order = 1;
            break;
        }

			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(computeOrderJp, this, this);
				}
				// The method is void, so null is reported as the returned value.
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, initJoinPoint);
			}
		}catch(Throwable t ){
			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(computeOrderJp, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, initJoinPoint);
			}

			throw  t;
		}

    }

    /**
     * Returns the wrapped object cast to IDfQueryFilter, or null when it is not one; an object
     * implementing several filter interfaces yields non-null from several of these getters.
     */
    public IDfQueryFilter getQueryFilter()
    {

        JoinPoint initJoinPoint = null;
		try {
		   if( BaseTracingAspect.ajc$if$2baad72c() ) {
			   if(initJoinPoint == null){
				   initJoinPoint = Factory.makeJP(getQueryFilterJp, this, this);
			   }
			   TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
		   }
			IDfQueryFilter result = (m_impl instanceof IDfQueryFilter) ? (IDfQueryFilter)m_impl : null;

			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(getQueryFilterJp, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, initJoinPoint);
			}
			return result;
		}catch(Throwable t ){
			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(getQueryFilterJp, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, initJoinPoint);
			}

			throw  t;
		}

    }

    /**
     * Same check as getQueryFilter, for IDfResultFilter; null when the wrapped object is not a
     * result filter.
     */
    public IDfResultFilter getResultFilter()
    {
        JoinPoint initJoinPoint = null;
		try {
		   if( BaseTracingAspect.ajc$if$2baad72c() ) {
			   if(initJoinPoint == null){
				   initJoinPoint = Factory.makeJP(getResultFilterJp, this, this);
			   }
			   TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
		   }
			IDfResultFilter result = (m_impl instanceof IDfResultFilter) ? (IDfResultFilter)m_impl : null;

			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(getResultFilterJp, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, initJoinPoint);
			}
			return result;
		}catch(Throwable t ){
			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(getResultFilterJp, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, initJoinPoint);
			}

			throw  t;
		}
    }

    /**
     * Same check as getQueryFilter, for IDfFacetFilter; null when the wrapped object is not a
     * facet filter.
     */
    public IDfFacetFilter getFacetFilter()
    {
        JoinPoint initJoinPoint = null;
		try {
		   if( BaseTracingAspect.ajc$if$2baad72c() ) {
			   if(initJoinPoint == null){
				   initJoinPoint = Factory.makeJP(getFacetFilterJp, this, this);
			   }
			   TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
		   }
			IDfFacetFilter result = (m_impl instanceof IDfFacetFilter) ? (IDfFacetFilter)m_impl : null;

			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(getFacetFilterJp, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, initJoinPoint);
			}
			return result;
		}catch(Throwable t ){
			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(getFacetFilterJp, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, initJoinPoint);
			}

			throw  t;
		}
    }

    /**
     * Same check as getQueryFilter, for IDfCompletionFilter; null when the wrapped object is not a
     * completion filter.
     */
    public IDfCompletionFilter getCompletionFilter()
    {
        JoinPoint initJoinPoint = null;
		try {
		   if( BaseTracingAspect.ajc$if$2baad72c() ) {
			   if(initJoinPoint == null){
				   initJoinPoint = Factory.makeJP(getCompletionFilterJp, this, this);
			   }
			   TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
		   }
			IDfCompletionFilter result = (m_impl instanceof IDfCompletionFilter) ? (IDfCompletionFilter)m_impl : null;

			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(getCompletionFilterJp, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, initJoinPoint);
			}
			return result;
		}catch(Throwable t ){
			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(getCompletionFilterJp, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, initJoinPoint);
			}

			throw  t;
		}

    }

    /**
     * Returns the name given at construction; the constructor does not check it, so it may be
     * null.
     */
    public String getName()
    {
        JoinPoint initJoinPoint = null;
		try {
		   if( BaseTracingAspect.ajc$if$2baad72c() ) {
			   if(initJoinPoint == null){
				   initJoinPoint = Factory.makeJP(getNameJp, this, this);
			   }
			   TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
		   }
			String result = m_name;

			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(getNameJp, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, initJoinPoint);
			}
			return result;
		}catch(Throwable t ){
			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(getNameJp, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, initJoinPoint);
			}

			throw  t;
		}

    }

    /**
     * Returns the builtin flag from construction; the advice gets it boxed through
     * Conversions.booleanObject because the after-returning hook takes an Object.
     */
    public boolean isBuiltIn()
    {
		JoinPoint initJoinPoint = null;
		try {
		   if( BaseTracingAspect.ajc$if$2baad72c() ) {
			   if(initJoinPoint == null){
				   initJoinPoint = Factory.makeJP(isBuiltInJp, this, this);
			   }
			   TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
		   }
			boolean result = m_isBuiltin;

			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(isBuiltInJp, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), initJoinPoint);
			}
			return result;
		}catch(Throwable t ){
			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(isBuiltInJp, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, initJoinPoint);
			}

			throw  t;
		}

    }

    /**
     * The only FilterImpl method with no tracing events; a filter named myFilter with the flag set
     * prints "myFilter (builtin=true)", and a null name prints as "null".
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(m_name);
        sb.append(" (builtin=");
        sb.append(m_isBuiltin);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Orders by rank difference: a READ_ONLY filter (rank 0) against a TARGET_LANGUAGE_DEPENDENT
     * one (rank 3) gives 0 - 3 = -3, so the read-only one sorts first; equal ranks give 0 whatever
     * the names or builtin flags.
     */
    public int compareTo(Object o)
    {
        JoinPoint initJoinPoint = null;
		try {
		   if( BaseTracingAspect.ajc$if$2baad72c() ) {
			   if(initJoinPoint == null){
				   initJoinPoint = Factory.makeJP(compareToJp, this, this, o);
			   }
			   TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
		   }
			// The argument must be a FilterImpl: any other type, even another Filter
			// implementation, fails this cast with ClassCastException, and a null argument passes
			// the cast but fails in getOrder with NullPointerException; both are reported and
			// rethrown.
			FilterImpl other = (FilterImpl)o;
			// Ranks lie in 0 to 3, so the difference stays within -3 to 3 and cannot overflow;
			// both getOrder calls are traced as well, so with tracing on one comparison emits
			// events for three join points.
			int result = getOrder() - other.getOrder();

			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(compareToJp, this, this, o);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), initJoinPoint);
			}
			return result;
		}catch(Throwable t ){
			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(compareToJp, this, this, o);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, initJoinPoint);
			}

			throw  t;
		}

    }

    /**
     * Private accessor for m_order, traced like the public getters; compareTo reads ranks only
     * through it.
     */
    private int getOrder()
    {
        JoinPoint initJoinPoint = null;
		try {
		   if( BaseTracingAspect.ajc$if$2baad72c() ) {
			   if(initJoinPoint == null){
				   initJoinPoint = Factory.makeJP(getOrderJp, this, this);
			   }
			   TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
		   }
			int result = m_order;
			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(getOrderJp, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), initJoinPoint);
			}
			return result;
		}catch(Throwable t ){
			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(getOrderJp, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, initJoinPoint);
			}

			throw  t;
		}

    }

    /**
     * Builds one static part per traced FilterImpl member from a single Factory; each records the
     * join point kind and the member signature that TracingAspect receives.
     */
    private static void initJoinPoints() {
			Factory factory =  new Factory("FilterFactory.java",FilterImpl.class);
       		// This initialization static part names Filter, not FilterImpl, as its type, so the
       		// inner event in the constructor is reported against Filter.
       		filterInitJp = factory.makeSJP("initialization",
											factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.filter.Filter", "", "", ""),
											25);
       		computeOrderJp = factory.makeSJP("method-execution",
											factory.makeMethodSig("2", "computeOrder", "com.seldevia.fc.client.search.impl.generation.filter.FilterFactory$FilterImpl", "", "", "", "void"),
											40);
       		// The constructor's static part lists the three parameter types and names and
       		// DfSearchException, matching the argument array the constructor passes to makeJP.
       		implConstructorJp = factory.makeSJP("initialization",
							  				factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.filter.FilterFactory$FilterImpl",
							  				"java.lang.Object:java.lang.String:boolean", "filter:name:isBuiltin", "com.seldevia.fc.client.search.DfSearchException"),
							  				25);
       		getQueryFilterJp = factory.makeSJP("method-execution",
							factory.makeMethodSig("1", "getQueryFilter", "com.seldevia.fc.client.search.impl.generation.filter.FilterFactory$FilterImpl", "", "", "", "com.seldevia.fc.client.search.filter.IDfQueryFilter"),
							72);
       		getResultFilterJp = factory.makeSJP( "method-execution",
							factory.makeMethodSig("1", "getResultFilter", "com.seldevia.fc.client.search.impl.generation.filter.FilterFactory$FilterImpl", "", "", "", "com.seldevia.fc.client.search.filter.IDfResultFilter"),
							81);
       		getFacetFilterJp = factory.makeSJP( "method-execution",
							factory.makeMethodSig("1", "getFacetFilter", "com.seldevia.fc.client.search.impl.generation.filter.FilterFactory$FilterImpl", "", "", "", "com.seldevia.fc.client.search.filter.IDfFacetFilter"),
							90);
       		getCompletionFilterJp = factory.makeSJP( "method-execution",
							factory.makeMethodSig("1", "getCompletionFilter", "com.seldevia.fc.client.search.impl.generation.filter.FilterFactory$FilterImpl", "", "", "", "com.seldevia.fc.client.search.filter.IDfCompletionFilter"),
							99);
       		getNameJp = factory.makeSJP( "method-execution",
							factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.search.impl.generation.filter.FilterFactory$FilterImpl", "", "", "", "java.lang.String"),
							108);
       		isBuiltInJp = factory.makeSJP("method-execution",
							factory.makeMethodSig("1", "isBuiltIn", "com.seldevia.fc.client.search.impl.generation.filter.FilterFactory$FilterImpl", "", "", "", "boolean"),
							113);
       		compareToJp = factory.makeSJP("method-execution",
						  	factory.makeMethodSig("1", "compareTo", "com.seldevia.fc.client.search.impl.generation.filter.FilterFactory$FilterImpl", "java.lang.Object", "o", "", "int"),
						  	124);
       		getOrderJp = factory.makeSJP("method-execution",
							factory.makeMethodSig("2", "getOrder", "com.seldevia.fc.client.search.impl.generation.filter.FilterFactory$FilterImpl", "", "", "", "int"),
							130);
    }
    }


    /**
     * Does no work beyond reporting before and after-returning events for its own initialization;
     * the catch can only see failures from the tracing calls themselves.
     */
    public FilterFactory()
    {
		JoinPoint initJoinPoint = null;
		try {
		   if( BaseTracingAspect.ajc$if$2baad72c() ) {
			   if(initJoinPoint == null){
				   initJoinPoint = Factory.makeJP(constructorJp, this, this);
			   }
			   TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
		   }

			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(constructorJp, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initJoinPoint);
			}
		}catch(Throwable t ){
			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(constructorJp, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, initJoinPoint);
			}

			throw  t;
		}
    }
    
    /**
     * Returns a validated FilterImpl, or lets the constructor's DfSearchException propagate after
     * reporting it to the tracing advice a second time at this level.
     */
    public static Filter newFilter(Object filter, String name, boolean isBuiltin)
        throws DfSearchException
    {

		JoinPoint initJoinPoint = null;
		try {
		   if( BaseTracingAspect.ajc$if$2baad72c() ) {
			   if(initJoinPoint == null){
				   // A static method has no this or target, so both are passed as null; the
				   // arguments are boxed into the array the advice receives.
				   initJoinPoint = Factory.makeJP(newFilterJp, null, null, new Object[] {
					filter, name, Conversions.booleanObject(isBuiltin)
				   });
			   }
			   TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinPoint);
		   }
			// With tracing on, this construction emits its own nested constructor events inside
			// the newFilter events.
			FilterImpl result = new FilterImpl(filter, name, isBuiltin);

			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(newFilterJp, null, null, new Object[] {
						filter, name, Conversions.booleanObject(isBuiltin)
					});
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, initJoinPoint);
			}
			return result;
		}catch(Throwable t ){
			if( BaseTracingAspect.ajc$if$2baad72c() ) {
				if(initJoinPoint == null){
					initJoinPoint = Factory.makeJP(newFilterJp, null, null, new Object[] {
						filter, name, Conversions.booleanObject(isBuiltin)
					});
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, initJoinPoint);
			}

			throw  t;
		}

    }
    /**
     * Fills the outer class's two static parts from a Factory tied to FilterFactory, separate from
     * the nested class's Factory tied to FilterImpl.
     */
    private static void initJoinPoints() {
			Factory factory =  new Factory("FilterFactory.java",FilterFactory.class);
			newFilterJp = factory.makeSJP( "method-execution",
								factory.makeMethodSig( "9", "newFilter", "com.seldevia.fc.client.search.impl.generation.filter.FilterFactory", "java.lang.Object:java.lang.String:boolean", "filter:name:isBuiltin", "com.seldevia.fc.client.search.DfSearchException", "com.seldevia.fc.client.search.impl.generation.filter.Filter"),
								19);
			constructorJp = factory.makeSJP( "initialization",
							 	factory.makeConstructorSig( "1", "com.seldevia.fc.client.search.impl.generation.filter.FilterFactory", "", "", ""),
								15);
		}
	}
