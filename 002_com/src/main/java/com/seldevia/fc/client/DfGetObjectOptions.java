/*
 * Holds four fetch options (a partition id, a type name, a persistent-caching flag and a
 * currency-check value) behind IDfGetObjectOptions, and wraps every constructor and accessor in
 * tracing hooks. Each member follows one shape. If BaseTracingAspect's guard passes, it builds a
 * JoinPoint from a static part prepared in initJoinPoints and calls TracingAspect's before advice.
 * It then does its single field read or write and calls the after-returning advice; on any
 * Throwable it calls the after-throwing advice and rethrows. The static initializer must fill the
 * static parts before any instance exists. The constructors reset the fields and then go through
 * the public setters, so traced setter calls nest inside the constructor's own events.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances are mutable: every setter overwrites its field in place, and nothing here synchronizes
 * access.
 */
public class DfGetObjectOptions implements IDfGetObjectOptions
{
    /**
     * Static join point descriptors, one per traced member, filled once by initJoinPoints. Each
     * hook pairs one of them with the current instance and its arguments.
     */
    private static JoinPoint.StaticPart setPartitionJp;
    private static JoinPoint.StaticPart getPartitionIdJp;
    private static JoinPoint.StaticPart getTypeNameJp;
    private static JoinPoint.StaticPart setCurrencyCheckValueJp;
    private static JoinPoint.StaticPart getCurrencyCheckValueJp;
    private static JoinPoint.StaticPart setCachePersistentlyJp;
    private static JoinPoint.StaticPart getCachePersistentlyJp;
    private static JoinPoint.StaticPart setTypeNameJp;
    private static JoinPoint.StaticPart noArgsConstructorJp;
    private static JoinPoint.StaticPart optionsConstructorJp;
    private static JoinPoint.StaticPart fieldsConstructorJp;
    /**
     * Set to -1 by every constructor before any setter runs, and the no-argument constructor
     * leaves it there.
     */
    private int m_partitionId;
    /**
     * Written by both setPartition and setTypeName; whichever runs later wins.
     */
    private String m_typeName;
    private boolean m_cachePersistently;
    /**
     * Null until setCurrencyCheckValue runs, and stored as given with no checking.
     */
    private String m_currencyCheckValue;

    public DfGetObjectOptions()
    {
		// Built lazily by whichever hook runs first and reused by the later ones, so each call
		// makes at most one JoinPoint.
		JoinPoint thisJoinPoint = null;
		try
		{
			// The guard is checked again at every hook. If its result changes during the call,
			// only the later hooks fire, and the first of them builds the join point itself.
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.noArgsConstructorJp;
			
					// This constructor has no arguments to record, so the join point carries only
					// this, as both this and target.
					thisJoinPoint = Factory.makeJP(staticPart, this, this);
				}
			
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			
			// The defaults are partition -1, no type name, no persistent caching and no
			// currency-check value.
			m_partitionId = -1;
			m_typeName = null;
			m_cachePersistently = false;
			m_currencyCheckValue = null;
			
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();

				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.noArgsConstructorJp;

					thisJoinPoint = Factory.makeJP(staticPart, this, this);
				}

				// Reached only when the field assignments complete; constructor hooks report no
				// return value.
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
			}
		}
		catch(Throwable throwable)
		{
	        // Any Throwable is reported to the after-throwing advice and rethrown unchanged; when
	        // the guard is off, it passes straight through.
	        if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();

				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.noArgsConstructorJp;

					thisJoinPoint = Factory.makeJP(staticPart, this, this);
				}

				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
	        
			throw throwable;
		}       
    }

    /**
     * Copy constructor that takes a snapshot of another options object's four values.
     */
    public DfGetObjectOptions(IDfGetObjectOptions options)
    {
		// The source is read before the try, so a null options throws NullPointerException with no
		// tracing event. If the source is a DfGetObjectOptions, its four getters each trace their
		// own calls first.
		int pi = options.getPartitionId();
		String typeName = options.getTypeName();
		boolean cachePersistently = options.getCachePersistently();
		String currencyCheckValue = options.getCurrencyCheckValue();
		
		JoinPoint thisJoinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.optionsConstructorJp;
			
					// The join point records the source options object as its single argument, not
					// its four values.
					thisJoinPoint = Factory.makeJP(staticPart, this, this, options);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			
			// Fields are reset to defaults and then overwritten through the traced setters. With
			// tracing on, each setter logs its own before and after events nested inside this
			// constructor's pair.
			m_partitionId = -1;
			m_typeName = null;
			m_cachePersistently = false;
			m_currencyCheckValue = null;
			
			// setPartition writes both the partition id and the type name; a source with partition
			// 3 and type name t yields 3 and t here.
			setPartition(pi, typeName);
			setCurrencyCheckValue(currencyCheckValue);
			setCachePersistently(cachePersistently);
			
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.optionsConstructorJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this, options);
				}
		
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
			}
		}
		catch(Throwable throwable)
		{
	        if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.optionsConstructorJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this, options);
				}
		
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
	        
			throw throwable;
		}        
    }

    /**
     * Builds options from explicit values and accepts any combination, including a negative
     * partition id or null strings.
     */
    public DfGetObjectOptions(int partitionId, String typeName, boolean cachePersistently, String currencyCheckValue)
    {
    	// The arguments are copied to locals so that every hook records the same four values.
    	int pi = partitionId;
    	String ct = typeName;
    	boolean cp = cachePersistently;
    	String ccv = currencyCheckValue;
	
    	JoinPoint thisJoinPoint = null;
    	try
    	{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.fieldsConstructorJp;
		
					// The arguments go into an Object array in declaration order, matching the
					// names listed for fieldsConstructorJp; int and boolean are boxed through
					// Conversions.
					thisJoinPoint = Factory.makeJP(staticPart, this, this, new Object[]
							{
								Conversions.intObject(pi),
								ct,
								Conversions.booleanObject(cp),
								ccv
							});
				}
		
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			
			m_partitionId = -1;
			m_typeName = null;
			m_cachePersistently = false;
			m_currencyCheckValue = null;
		
			// Same path as the copy constructor: defaults first, then the three traced setters in
			// this order.
			setPartition(partitionId, typeName);
			setCurrencyCheckValue(currencyCheckValue);
			setCachePersistently(cachePersistently);
		
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.fieldsConstructorJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this, new Object[]
							{
								Conversions.intObject(pi),
								ct,
								Conversions.booleanObject(cp),
								ccv
							});
				}
		
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
			}
    	}
    	catch(Throwable throwable)
    	{
	        if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.fieldsConstructorJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this, new Object[]
							{
								Conversions.intObject(pi),
								ct,
								Conversions.booleanObject(cp),
								ccv
							});
				}
		
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}
        
			throw throwable;
    	}        
    }

    /**
     * Sets the partition id and the type name together in one traced call; both are stored as
     * given, with no range or null check.
     */
    @Override
    public void setPartition(int partitionId, String typeName)
    {
    	int pi = partitionId;
    	String tn = typeName;

    	JoinPoint thisJoinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.setPartitionJp;
		
					// The int is boxed with Conversions.intObject because the join point's
					// arguments are objects.
					thisJoinPoint = Factory.makeJP(staticPart, this, this, Conversions.intObject(pi), tn);
				}
		
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
	    	
			m_partitionId = partitionId;
			m_typeName = typeName;
        
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();

				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.setPartitionJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this, Conversions.intObject(pi), tn);
				}
		
				// A void method reports null as its return value to the after-returning advice.
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
			}
			
		}
		catch(Throwable throwable)
		{
	        if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.setPartitionJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this, Conversions.intObject(pi), tn);
				}
		
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}

			throw throwable;    	
		}
    }

    /**
     * Returns the stored partition id, which is -1 unless a setter or a constructor argument
     * replaced it.
     */
    @Override
    public int getPartitionId()
    {
		JoinPoint thisJoinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.getPartitionIdJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this);
				}
		
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
	    	
			// Read into a local once, so the traced value and the returned value come from the
			// same read.
			int partId = m_partitionId;
        
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();

				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.getPartitionIdJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this);
				}
		
				// The int is boxed for the advice, while the caller still gets the primitive.
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(partId), thisJoinPoint);
			}
			
			return partId;			
		}
		catch(Throwable throwable)
		{
	        if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.getPartitionIdJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this);
				}
		
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}

			throw throwable;    	
		}
    }

    /**
     * Returns whatever setPartition or setTypeName wrote last, or null by default.
     */
    @Override
    public String getTypeName()
    {
		JoinPoint thisJoinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.getTypeNameJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this);
				}
		
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
	    	
			String typeName = m_typeName;
        
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();

				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.getTypeNameJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this);
				}
		
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(typeName, thisJoinPoint);
			}
			
			return typeName;			
		}
		catch(Throwable throwable)
		{
	        if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.getTypeNameJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this);
				}
		
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}

			throw throwable;    	
		}
    }

    /**
     * Stores the value as given; passing null clears it back to the default.
     */
    @Override
    public void setCurrencyCheckValue(String currencyCheckValue)
    {
    	String ccv = currencyCheckValue;
    	
		JoinPoint thisJoinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.setCurrencyCheckValueJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this, ccv);
				}
		
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
	    	
			m_currencyCheckValue = currencyCheckValue;
        
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();

				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.setCurrencyCheckValueJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this, ccv);
				}
		
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
			}
			
		}
		catch(Throwable throwable)
		{
	        if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.setCurrencyCheckValueJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this, ccv);
				}
		
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}

			throw throwable;    	
		}
    }

    /**
     * Returns the stored value, null by default; the same value is handed to the after-returning
     * advice.
     */
    @Override
    public String getCurrencyCheckValue()
    {
		JoinPoint thisJoinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.getCurrencyCheckValueJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this);
				}
		
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
	    	
			String ccv = m_currencyCheckValue;
        
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();

				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.getCurrencyCheckValueJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this);
				}
		
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ccv, thisJoinPoint);
			}
			
			return ccv;			
		}
		catch(Throwable throwable)
		{
	        if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.getCurrencyCheckValueJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this);
				}
		
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}

			throw throwable;    	
		}
    }

    /**
     * Sets the persistent-caching flag, which is false by default.
     */
    @Override
    public void setCachePersistently(boolean cachePersistently)
    {
    	boolean cp = cachePersistently;
    	
		JoinPoint thisJoinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.setCachePersistentlyJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this, Conversions.booleanObject(cp));
				}
		
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
	    	
			m_cachePersistently = cachePersistently;
        
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();

				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.setCachePersistentlyJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this, Conversions.booleanObject(cp));
				}
		
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
			}
			
		}
		catch(Throwable throwable)
		{
	        if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.setCachePersistentlyJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this, Conversions.booleanObject(cp));
				}
		
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}

			throw throwable;    	
		}
    }

    /**
     * Returns the flag, boxed with Conversions.booleanObject only for the after-returning advice.
     */
    @Override
    public boolean getCachePersistently()
    {
		JoinPoint thisJoinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.getCachePersistentlyJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this);
				}
		
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
	    	
			boolean cachePersistently = m_cachePersistently;
        
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();

				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.getCachePersistentlyJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this);
				}
		
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(cachePersistently), thisJoinPoint);
			}
			
			return cachePersistently;			
		}
		catch(Throwable throwable)
		{
	        if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.getCachePersistentlyJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this);
				}
		
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}

			throw throwable;    	
		}
    }

    /**
     * Changes only the type name and keeps the partition id. For example, setPartition(5, a)
     * followed by setTypeName(b) leaves partition 5 with type name b.
     */
    @Override
    public void setTypeName(String typeName)
    {
    	String tn = typeName;
    	
		JoinPoint thisJoinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.setTypeNameJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this, tn);
				}
		
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
	    	
			m_typeName = typeName;
        
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();

				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.setTypeNameJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this, tn);
				}
		
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
			}
			
		}
		catch(Throwable throwable)
		{
	        if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
		
				if(thisJoinPoint == null)
				{
					JoinPoint.StaticPart staticPart = DfGetObjectOptions.setTypeNameJp;
		
					thisJoinPoint = Factory.makeJP(staticPart, this, this, tn);
				}
		
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
			}

			throw throwable;    	
		}
    }

    /**
     * Runs once at class load, before any constructor, so each static join point is non-null by
     * the time a hook uses it.
     */
    static 
    {
    	initJoinPoints();
    }

    /**
     * Makes one static part per traced member, using an AspectJ Factory bound to this class.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("DfGetObjectOptions.java", com.seldevia.fc.client.DfGetObjectOptions.class);
        
        // Each method signature lists modifiers, name, declaring type, colon-separated parameter
        // types and names, exceptions and return type. The modifier string 1 matches
        // java.lang.reflect.Modifier.PUBLIC.
        setPartitionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPartition", "com.seldevia.fc.client.DfGetObjectOptions", "int:java.lang.String", "partitionId:typeName", "", "void"), 39);
        getPartitionIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPartitionId", "com.seldevia.fc.client.DfGetObjectOptions", "", "", "", "int"), 44);               
        
        // Constructors use the initialization kind with a constructor signature, and the three
        // constructors are told apart only by their parameter lists.
        fieldsConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfGetObjectOptions", "int:java.lang.String:boolean:java.lang.String", "partitionId:typeName:cachePersistently:currencyCheckValue", ""), 16);
        getTypeNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeName", "com.seldevia.fc.client.DfGetObjectOptions", "", "", "", "java.lang.String"), 49);
        setCurrencyCheckValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCurrencyCheckValue", "com.seldevia.fc.client.DfGetObjectOptions", "java.lang.String", "currencyCheckValue", "", "void"), 54);
        getCurrencyCheckValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrencyCheckValue", "com.seldevia.fc.client.DfGetObjectOptions", "", "", "", "java.lang.String"), 58);
        setCachePersistentlyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCachePersistently", "com.seldevia.fc.client.DfGetObjectOptions", "boolean", "cachePersistently", "", "void"), 63);
        getCachePersistentlyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCachePersistently", "com.seldevia.fc.client.DfGetObjectOptions", "", "", "", "boolean"), 67);
        setTypeNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTypeName", "com.seldevia.fc.client.DfGetObjectOptions", "java.lang.String", "typeName", "", "void"), 72);
        noArgsConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfGetObjectOptions", "", "", ""), 16);
        optionsConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfGetObjectOptions", "com.seldevia.fc.client.IDfGetObjectOptions", "options", ""), 16);
    }
}
