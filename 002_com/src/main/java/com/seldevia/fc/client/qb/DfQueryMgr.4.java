package com.seldevia.fc.client.qb;

public class DfQueryMgr
    implements IDfQueryMgr
{

    public IDfAttrLine getAttrLine(int index, int group)
    {
        if(index < 0)
            return null;
        // child 4 is the logic clause that holds the attribute line groups
        DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getChild(4);
        if(root == null)
            return null;
        DfQueryLogicClause logicGroup = root.findGroup(group);
        // An index at or past the end of the group returns null, so callers can probe lines
        // without bounds checks.
        if(logicGroup == null || index >= logicGroup.size())
            return null;
        return (IDfAttrLine)logicGroup.getChild(index);
    }

    public IDfAttrLine insertAttrLine(int type, int index, int group)
    {
        // Only -1 or a non-negative index is accepted; anything below -1 returns null.
        if(index < -1)
            return null;
        DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getClause(4);
        if(root == null)
            return null;
        DfQueryLogicLeaf logicLeaf;
        // -1 appends the line at the end
        if(index == -1)
            logicLeaf = (DfQueryLogicLeaf)root.addLeaf();
        else
            logicLeaf = (DfQueryLogicLeaf)root.insertLeaf(index);
        return logicLeaf;
    }

    public boolean removeAttrLines(int iStart, int iEnd, int group)
    {
        DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getChild(4);
        if(root == null)
            return false;
        DfQueryLogicClause logicGroup = root.findGroup(group);
        return removeComponents(iStart, iEnd, logicGroup);
    }

    public boolean splitAttrLineGroup(int index, int group)
    {
        DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getChild(4);
        if(root == null)
            return false;
        return root.splitGroup(group, index);
    }

    public boolean joinAttrLineGroups(int group1, int group2)
    {
        DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getChild(4);
        if(root == null)
            return false;
        return root.joinGroups(group1, group2);
    }

    public boolean setAttrLineGroupOp(int group, int oper)
    {
        DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getChild(4);
        if(root == null)
            return false;
        DfQueryLogicClause logicGroup = root.findGroup(group);
        if(logicGroup == null)
            return false;
        // The group stores its operator as a string, so the int is converted here and converted
        // back by getAttrLineGroupOp.
        logicGroup.setLogicOp(intToStrOp(oper));
        return true;
    }

    public int getAttrLineGroupOp(int group)
    {
        DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getChild(4);
        // -1 means there is no logic clause or no such group, not an operator.
        if(root == null)
            return -1;
        DfQueryLogicClause logicGroup = root.findGroup(group);
        if(logicGroup == null)
            return -1;
        return strToIntOp(logicGroup.getLogicOp());
    }

    public void removeAll()
    {
        removeAllResultItems();
        // Result items are cleared before the clauses; clause 1 is never removed here, only 0 and
        // 2 through 8.
        m_qb.remove(0);
        m_qb.remove(2);
        m_qb.remove(3);
        m_qb.remove(4);
        m_qb.remove(5);
        m_qb.remove(6);
        m_qb.remove(7);
        m_qb.remove(8);
    }

    public void removeAllAttrLines()
    {
        // Removing clause 4 drops every attribute line group at once, not only one group's lines.
        m_qb.remove(4);
    }

    private DfQueryBuilder m_qb = null;
}
