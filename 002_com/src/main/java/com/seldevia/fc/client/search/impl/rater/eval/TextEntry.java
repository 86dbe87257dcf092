package com.seldevia.fc.client.search.impl.rater.eval;

import java.text.ParseException;
import java.util.Date;

/**
 * Defines parsed string storage. The <code>AttrExprEvaluator</code> class operates
 * on such text entries.
 */
public interface TextEntry{

    /**
     * Only getDate declares ParseException. The other getters declare no checked exception.
     */
    boolean isNull();
    String  getString();
    boolean getBoolean();
    int     getInteger();
    double  getDouble();
    Date    getDate() throws ParseException;
}
