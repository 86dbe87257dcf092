/*
 * Pairs an interface's simple name with its rank so that getObjectInterface can sort the names by
 * depth.
 */
package com.seldevia.djcb;

class InterfaceDepth
{
    private String m_interface;
    private int m_depth;

    protected InterfaceDepth(int depth, String interf)
    {
        m_depth = depth;
        m_interface = interf;
    }

    public String getInterface()
    {
        return m_interface;
    }
    
    public int getDepth()
    {
        return m_depth;
    }
}
