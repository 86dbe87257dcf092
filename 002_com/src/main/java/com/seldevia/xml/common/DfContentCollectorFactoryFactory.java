/*
 * Supplies content collectors configured by a name and a subelement option. Each
 * getCollectorActionFactory call builds a new DfContentCollectorAction from the stored values, so
 * every returned factory starts with an empty value list and collects independently of those
 * returned earlier.
 */
package com.seldevia.xml.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfContentCollectorFactoryFactory implements IDfCollectorActionFactoryFactory
{

    public DfContentCollectorFactoryFactory(String name, int subelement_option)
    {
        m_name= null;
        m_name= name;
        m_subelement_option= subelement_option;
    }

    public IDfCollectorActionFactory getCollectorActionFactory()
    {
        // The option is passed on unchanged: DfContentCollectorAction treats 1 as collecting text
        // from all subelements and any other value as the current element only.
        return (IDfCollectorActionFactory) new DfContentCollectorAction(m_name, m_subelement_option);
    }
    
    String m_name;
    int m_subelement_option;

    private static final JoinPoint.StaticPart getCollectorActionFactoryJoinPoint;
    
    private static final JoinPoint.StaticPart constructorJoinPoint;



    /**
     * Builds AspectJ static join point descriptors for the factory method and the constructor.
     */
    static
    {
        
        Factory factory = new Factory("DfContentCollectorFactoryFactory.java", com.seldevia.xml.common.DfContentCollectorFactoryFactory.class);
         getCollectorActionFactoryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", 
            "getCollectorActionFactory", "com.seldevia.xml.common.DfContentCollectorFactoryFactory", "", "", "", "com.seldevia.xml.common.IDfCollectorActionFactory"), 21);
         constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", 
            "com.seldevia.xml.common.DfContentCollectorFactoryFactory", "java.lang.String:int", "name:subelement_option", ""), 10);
    }
}
