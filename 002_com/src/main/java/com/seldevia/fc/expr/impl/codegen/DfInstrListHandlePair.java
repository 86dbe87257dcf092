/*
 * Pairs an instruction list with one instruction handle; the constructor stores both references
 * and the two getters return them unchanged.
 */
package com.seldevia.fc.expr.impl.codegen;

/**
 * Implementation for IDfInstrListHandlePair 
 *
 */
public final class DfInstrListHandlePair implements IDfInstrListHandlePair
{
    private IDfInstrList m_list;
    private IDfInstrHandle m_handle;

    /**
     * Neither argument is checked, so a null list or handle is stored and later returned as null.
     */
    public DfInstrListHandlePair(IDfInstrList instrList, IDfInstrHandle instrHandle)
    {
        m_list = instrList;
        m_handle = instrHandle;
    }
    
    @Override
    public IDfInstrList getList()
    {
        return m_list;
    }

    @Override
    public IDfInstrHandle getHandle()
    {
        return m_handle;
    }

}
