package com.seldevia.thirdparty.javassist.scopedpool;

import com.seldevia.thirdparty.javassist.ClassPool;

/**
 * <p> 
 * Simple factory for creating <code>ScopedClassPool</code> instances.
 * </p>
 */
public interface ScopedClassPoolFactory {
    
   /**
    * Creates a <code>ScopedClassPool</code> instance with the given 
    * parameters.
    * @param cl the classLoader associated with this ClassPool
    * @param src the <code>ClassPool</code> the ScopedClassPool should delegate to
    * @param repository an implementation of the ScopedClassPoolRepository 
    * @return a new ScopedClassPool instance
    */
   public ScopedClassPool create(ClassLoader cl, ClassPool src, ScopedClassPoolRepository repository);


   /**
    * Creates a <code>ScopedClassPool</code> instance with the given 
    * parameters.
    * @param src the <code>ClassPool</code> the ScopedClassPool should delegate to
    * @param repository an implementation of the ScopedClassPoolRepository 
    * @return a new ScopedClassPool instance
    */
   public ScopedClassPool create(ClassPool src, ScopedClassPoolRepository repository);

}
