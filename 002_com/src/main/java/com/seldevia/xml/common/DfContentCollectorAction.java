/*
 * Collects the trimmed text content of matched XML elements into a shared list. createAction hands
 * out a fresh myAction per call. On start, each action registers its own DfTextCollectorAction
 * with the context's matcher as a non-exclusive text action; on end, it deregisters the collector
 * and appends the collected text. All actions from one instance append to the same Vector, so
 * getValues gives one string per ended element, in the order the elements ended.
 */
package com.seldevia.xml.common;

import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfContentCollectorAction implements IDfCollectorActionFactory
{

    public DfContentCollectorAction(String varName, int subelement_option)
    {
        m_sharedValues= new Vector(1);
        m_varName= null;
        m_varName= varName;
        m_subelement_option= subelement_option;
    }


    public String[] getValues()
    {
        // The values are copied into a new array, so later appends do not change an array already
        // returned; if no element has ended yet, the array is empty.
        String[] values = new String[m_sharedValues.size()];
        m_sharedValues.copyInto((Object[]) values);
        return values;
    }

    public IDfElementAction createAction()
    {
        return new myAction();
    }

    Vector m_sharedValues;
    String m_varName;
    int m_subelement_option;


    class myAction implements IDfElementAction
    {

        myAction()
        {
            m_textCollector= new DfTextCollectorAction();
        }


        public void start(DfContextStack c)
        {
            c.m_matcher.registerNonExclusiveTextActionFactory(m_textCollector);

            // option 1 collects text from all subelements, otherwise only from the current element
            if(m_subelement_option == 1)
                m_textCollector.m_topElementName= "*";
            else
                m_textCollector.m_topElementName= c.peekElement().localName;
        }

        public void end(DfContextStack c)
        {
            c.m_matcher.deregisterNonExclusiveTextActionFactory(m_textCollector);

            // Deregistering before reading stops further text from reaching this collector; trim
            // drops surrounding whitespace, so whitespace-only content is stored as an empty
            // string.
            m_sharedValues.addElement(m_textCollector.getCollectedText().trim());
        }

        DfTextCollectorAction m_textCollector;
    }

    private static final JoinPoint.StaticPart getValuesJoinPoint;
    
    private static final JoinPoint.StaticPart createActionJoinPoint;
    
    private static final JoinPoint.StaticPart constructorJoinPoint;



    /**
     * Builds AspectJ static join point descriptors for getValues, createAction and the constructor
     * from their signatures.
     */
    static
    {
        
        Factory factory = new Factory("DfContentCollectorAction.java", com.seldevia.xml.common.DfContentCollectorAction.class);
        getValuesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValues", "com.seldevia.xml.common.DfContentCollectorAction", "", "", "",
            "[Ljava.lang.String;"), 31);
        createActionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", 
            "createAction", "com.seldevia.xml.common.DfContentCollectorAction", "", "", "", "com.seldevia.xml.common.IDfElementAction"), 40);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", 
            "com.seldevia.xml.common.DfContentCollectorAction", "java.lang.String:int", "varName:subelement_option", ""), 17);
    }
}
