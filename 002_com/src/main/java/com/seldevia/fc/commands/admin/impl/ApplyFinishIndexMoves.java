/*
 * Admin apply command that sets no parameters and only supplies the method name
 * FINISH_INDEX_MOVES.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyFinishIndexMoves;

public class ApplyFinishIndexMoves
    extends AdminApplyCommand
    implements IDfApplyFinishIndexMoves
{
    @Override
    protected final String getAdminMethodName()
    {
        return "FINISH_INDEX_MOVES";
    }
}
