package com.seldevia.operations.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.seldevia.com.DfClientX;

import org.junit.jupiter.api.Test;

class DfOpUtilsTest
{
    /**
     * Names without a dot need no format lookup: characters no file name may hold are dropped,
     * and a name left empty becomes the default document name.
     */
    @Test
    void objectNamesBecomeValidFileNames() throws Exception
    {
        IOperation operation = (IOperation) new DfClientX().getExportOperation();
        assertEquals("Q1 report draft", DfOpUtils.createValidBaseFileName(operation, "Q1 report: <draft>"));
        assertEquals("abc", DfOpUtils.createValidBaseFileName(operation, "a/b\\c*?|\t"));
        assertEquals("New Document", DfOpUtils.createValidBaseFileName(operation, "???"));
    }
}
