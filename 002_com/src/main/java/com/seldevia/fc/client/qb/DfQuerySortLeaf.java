/*
 * Models one sort entry of a query component tree as an attribute name plus a direction string.
 * getStatement renders the entry as an ORDER BY fragment, using myIndex() to decide whether a
 * comma separator is needed. serialize either loads or stores the pair under the
 * "SmartList\\SortOrder" section, depending on the file's loading flag. prune reports whether a
 * DfQueryTypeLeaf lacks the attribute. Each method runs inside the tracing wrapper, whose hooks
 * depend on static parts set when the class loads.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfQuerySortLeaf extends DfQueryComponent {
    /**
     * These are the direction values getStatement recognizes. NONE is the same literal that the
     * constructor and the null-direction load path store.
     */
    public static final String NONE = "";
    public static final String ASCEND = "DC_SORT_ASC";
    public static final String DESCEND = "DC_SORT_DESC";
    /**
     * Never null after construction, but setAttr and serialize may store null, and getStatement
     * then returns null.
     */
    private String m_attribute;
    /**
     * getStatement calls equals on this field without a null check, so every path in this class
     * that assigns it passes a string.
     */
    private String m_sortDirection;
    private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_0;
    private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_1;
    private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_2;
    private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_3;
    private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_4;
    private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_5;
    private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_6;
    private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_7;

    public final void setAttr(String attr) {
        JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
		    	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_0, this, this, attr)) : point);
			}
			m_attribute = attr;
			if(BaseTracingAspect.ajc$if$2baad72c()) {
		    	// Void methods report null as their result to the after-returning hook.
		    	TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? (point = Factory.makeJP(ajc$tjp_0, this, this, attr)) : point);
			}
		} catch(Throwable th) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
		    	TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point == null ? (point = Factory.makeJP(ajc$tjp_0, this, this, attr)) : point);
			}
			throw th;
		}
    }

    public final String getAttr() {
        JoinPoint point = null;
		String result = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
		    	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_1, this, this)) : point);
			}
			result = m_attribute;
			if(BaseTracingAspect.ajc$if$2baad72c()) {
		    	TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null ? (point = Factory.makeJP(ajc$tjp_1, this, this)) : point);
			}
		} catch(Throwable th) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
		    	TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point == null ? (point = Factory.makeJP(ajc$tjp_1, this, this)) : point);
			}
			throw th;
		}
		return result;
    }

    public final String getDirection() {
		JoinPoint point = null;
		String result = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
		    	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_2, this, this)) : point);
			}
			result = m_sortDirection;
    		if(BaseTracingAspect.ajc$if$2baad72c()) {
		    	TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null ? (point = Factory.makeJP(ajc$tjp_2, this, this)) : point);
			}
		} catch(Throwable th) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
		    	TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point == null ? (point = Factory.makeJP(ajc$tjp_2, this, this)) : point);
			}
			throw th;
		}
		return result;
    }

    public final void setDirection(String direction) {
		JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
		    	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_3, this, this, direction)) : point);
			}
			m_sortDirection = direction;
    		if(BaseTracingAspect.ajc$if$2baad72c()) {
		    	TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? (point = Factory.makeJP(ajc$tjp_3, this, this, direction)) : point);
			}
		} catch(Throwable th) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
		    	TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point == null ? (point = Factory.makeJP(ajc$tjp_3, this, this, direction)) : point);
			}
			throw th;
		}
    }

    @Override
    public boolean prune(DfQueryComponent pruneInfo) {
		JoinPoint point = null;
		boolean result = false;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_6, this, this, pruneInfo)) : point);
			}
	    	// The cast throws ClassCastException unless pruneInfo is a DfQueryTypeLeaf; that
	    	// exception is traced and rethrown. The method returns true exactly when that leaf's
	    	// getExists reports false for this attribute.
	    	result = !(((DfQueryTypeLeaf) pruneInfo).getExists(getAttr()));
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point == null ? (point = Factory.makeJP(ajc$tjp_6, this, this, pruneInfo)) : point);
			}
		} catch(Throwable th) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point == null ? (point = Factory.makeJP(ajc$tjp_6, this, this, pruneInfo)) : point);
			}
			throw th;
		}
		return result;
    }

    @Override
    public boolean serialize(DfQueryFile file) throws DfQueryException {
		JoinPoint point = null;
		boolean result = false;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_5, this, this, file)) : point);
			}

	    	// A leaf that is not serializable neither reads nor writes the file and reports false.
	    	if(!getSerializable()) {
				result = false;
				if(BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point == null ? (point = Factory.makeJP(ajc$tjp_5, this, this, file)) : point);
				}
				return result;
			}
			// Entry numbers start at 1, so the leaf at index 0 uses entry 1 and the leaf at index
			// 2 uses entry 3.
			int i = myIndex() + 1;
			if(file.getLoading()) {
				// The attribute is stored as read, even if it is null; a null attribute later
				// makes getStatement return null.
				String s = file.readEntry("SmartList\\SortOrder", DfQueryFile.indexedEntry("SortAttr", i));
				setAttr(s);
				s = file.readEntry("SmartList\\SortOrder", DfQueryFile.indexedEntry("SortOrder", i));
				// A missing direction becomes an empty string rather than null, which keeps the
				// equals calls in getStatement from failing.
				if(s != null) {
					setDirection(s);
				} else {
					setDirection("");
				}
			} else {
				// Writing uses the same section and indexed keys as loading, so a saved file loads
				// back into the same leaf position.
				file.writeEntry("SmartList\\SortOrder", DfQueryFile.indexedEntry("SortAttr", i), getAttr());
				file.writeEntry("SmartList\\SortOrder", DfQueryFile.indexedEntry("SortOrder", i), getDirection());
			}
			// Both loading and saving report true; any failure from the file shows up as an
			// exception instead.
			result = true;
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point == null ? (point = Factory.makeJP(ajc$tjp_5, this, this, file)) : point);
			}
		} catch(Throwable th) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point == null ? (point = Factory.makeJP(ajc$tjp_5, this, this, file)) : point);
			}
			throw th;
		}
		return result;
    }

    public DfQuerySortLeaf() {
        JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
		    	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_7, this, this)) : point);
			}
			// Both fields start non-null, so getStatement works on a fresh leaf before any setter
			// is called.
			m_attribute = "";
			m_sortDirection = "";
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point == null ? (point = Factory.makeJP(ajc$tjp_7, this, this)) : point);
			}
		} catch(Throwable th) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point == null ? (point = Factory.makeJP(ajc$tjp_7, this, this)) : point);
			}
			throw th;
		}
    }

    @Override
    public String getStatement() {
        String s = null;
		JoinPoint point = null;
		String result = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
		    	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_4, this, this)) : point);
			}
	    	
	    	// A null attribute yields null, not an empty fragment.
	    	if(getAttr() == null) {
	    		s = null;
				result = s;
				if(BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null ? (point = Factory.makeJP(ajc$tjp_4, this, this)) : point);
				}
				return result;
			}
			s = DfConstants.EMPTY_STRING;
			int i = myIndex();
			// every entry after the first is comma-separated
			if(i > 0)
				s += ", ";
			s += getAttr();
			// Any direction other than the two constants, including an empty string, adds no
			// keyword.
			if(m_sortDirection.equals("DC_SORT_ASC")) {
				s += " ASC";
			} else
			if(m_sortDirection.equals("DC_SORT_DESC")) {
				s += " DESC";
			}
			result = s;
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null ? (point = Factory.makeJP(ajc$tjp_4, this, this)) : point);
			}
		} catch(Throwable th) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point == null ? (point = Factory.makeJP(ajc$tjp_4, this, this)) : point);
			}
			throw th;
		}
		// On the normal path s equals result; the throwing path never reaches this line.
		return s;
    }

	static {
    	// Runs at class load, so every static part the hooks read is set before any instance
    	// exists.
    	ajc$preClinit();
	}

	/**
	 * Builds one static part per traced member, matching the index each method passes to
	 * Factory.makeJP; the order of assignment here has no effect.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("DfQuerySortLeaf.java", DfQuerySortLeaf.class);
		ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.qb.DfQuerySortLeaf", "", "", ""), 110);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setAttr", "com.seldevia.fc.client.qb.DfQuerySortLeaf", "java.lang.String", "attr", "", "void"), 28);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "prune", "com.seldevia.fc.client.qb.DfQuerySortLeaf", "com.seldevia.fc.client.qb.DfQueryComponent", "pruneInfo", "", "boolean"), 102);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "serialize", "com.seldevia.fc.client.qb.DfQuerySortLeaf", "com.seldevia.fc.client.qb.DfQueryFile", "file", "com.seldevia.fc.client.qb.DfQueryException", "boolean"), 71);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatement", "com.seldevia.fc.client.qb.DfQuerySortLeaf", "", "", "", "java.lang.String"), 49);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getAttr", "com.seldevia.fc.client.qb.DfQuerySortLeaf", "", "", "", "java.lang.String"), 33);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getDirection", "com.seldevia.fc.client.qb.DfQuerySortLeaf", "", "", "", "java.lang.String"), 38);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setDirection", "com.seldevia.fc.client.qb.DfQuerySortLeaf", "java.lang.String", "direction", "", "void"), 43);
	}

}
