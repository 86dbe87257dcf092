package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfLocationQueryScope;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Query definition that is either built from constructor arguments or read back from a
 * QueryBuilder XML document. On top of the base definition it keeps scopes, an object type, facet
 * definitions, a hitcount flag and a locale.
 */
public class DfQueryBuilder extends DfQueryDefinition implements IDfQueryBuilder {

    /**
     * getScopeCount and the getScopes methods use this list without a null check, so it must be
     * set before any of them is called.
     */
    private List<DfQueryScope> m_scopes;

    private String m_objectType;

    private boolean m_databaseSearchRequested;

    private List<DfFacetDefinition> m_facetsDefinition;

    private boolean m_isHitcountRequired;

    private String m_locale;

    private boolean m_cutoffMessageRetrieved;

    private static final JoinPoint.StaticPart ajc$tjp_0;

    private static final JoinPoint.StaticPart ajc$tjp_1;

    private static final JoinPoint.StaticPart ajc$tjp_2;

    private static final JoinPoint.StaticPart ajc$tjp_3;

    private static final JoinPoint.StaticPart ajc$tjp_72;

    private static final JoinPoint.StaticPart ajc$tjp_73;

    private static final JoinPoint.StaticPart ajc$tjp_74;

    private static final JoinPoint.StaticPart ajc$tjp_75;

    private static final JoinPoint.StaticPart ajc$tjp_76;

    public DfQueryBuilder(IDfSearchMetadataManager metadataManager) throws DfException {
        super(metadataManager);
        // The join point is built on first use and then shared by the before, after-returning and
        // after-throwing hooks. When tracing is off, no join point is created at all.
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_72, this, this, metadataManager);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // These fields are reset before initialize() runs, and every constructor repeats the
            // same four lines in the same order.
            m_facetsDefinition = new ArrayList<>();
            m_isHitcountRequired = false;
            m_locale = null;
            m_cutoffMessageRetrieved = false;
            initialize();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_72, this, this, metadataManager);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_72, this, this, metadataManager);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp);
            }
            // Rethrowing the caught Throwable unchanged keeps the original exception type. Since
            // only DfException can be checked here, the throws clause stays valid.
            throw thr;
        }
    }

    public DfQueryBuilder(IDfSearchMetadataManager metadataManager, String objectType) throws DfException {
        super(metadataManager);
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_73, this, this, metadataManager, objectType);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            m_facetsDefinition = new ArrayList<>();
            m_isHitcountRequired = false;
            m_locale = null;
            m_cutoffMessageRetrieved = false;
            initialize();
            // The object type is assigned after initialize(), so it overrides whatever
            // initialize() may have set.
            m_objectType = objectType;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_73, this, this, metadataManager, objectType);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_73, this, this, metadataManager, objectType);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp);
            }
            throw thr;
        }
    }

    public DfQueryBuilder(IDfSearchMetadataManager metadataManager, String objectType, int maxResultCount) throws DfException {
        // The result limit goes to the superclass constructor before any field of this class is
        // reset.
        super(metadataManager, maxResultCount);
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_74, this, this, new Object[] { metadataManager, objectType, Conversions.intObject(maxResultCount) });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            m_facetsDefinition = new ArrayList<>();
            m_isHitcountRequired = false;
            m_locale = null;
            m_cutoffMessageRetrieved = false;
            initialize();
            m_objectType = objectType;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_74, this, this, new Object[] { metadataManager, objectType, Conversions.intObject(maxResultCount) });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_74, this, this, new Object[] { metadataManager, objectType, Conversions.intObject(maxResultCount) });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp);
            }
            throw thr;
        }
    }

    public DfQueryBuilder(IDfSearchMetadataManager metadataManager, String objectType, int maxResultCount, boolean databaseSearchRequested) throws DfException {
        super(metadataManager, maxResultCount);
        JoinPoint jp1 = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp1 == null)
                    jp1 = Factory.makeJP(ajc$tjp_75, this, this, new Object[] { metadataManager, objectType, Conversions.intObject(maxResultCount), Conversions.booleanObject(databaseSearchRequested) });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp1);
            }
            m_facetsDefinition = new ArrayList<>();
            m_isHitcountRequired = false;
            m_locale = null;
            m_cutoffMessageRetrieved = false;
            initialize();
            m_objectType = objectType;
            // Only this constructor assigns the database-search flag. The other argument
            // constructors leave the field untouched.
            m_databaseSearchRequested = databaseSearchRequested;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp1 == null)
                    jp1 = Factory.makeJP(ajc$tjp_75, this, this, new Object[] { metadataManager, objectType, Conversions.intObject(maxResultCount), Conversions.booleanObject(databaseSearchRequested) });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp1);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp1 == null)
                    jp1 = Factory.makeJP(ajc$tjp_75, this, this, new Object[] { metadataManager, objectType, Conversions.intObject(maxResultCount), Conversions.booleanObject(databaseSearchRequested) });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp1);
            }
            throw thr;
        }
    }

    public DfQueryBuilder(IDfSearchMetadataManager metadataManager, Document doc) throws DfException {
        super(metadataManager);
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_76, this, this, metadataManager, doc);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            m_facetsDefinition = new ArrayList<>();
            m_isHitcountRequired = false;
            m_locale = null;
            m_cutoffMessageRetrieved = false;
            initialize();
            // Attributes read with the flag false may come back null and are checked before use.
            // Attributes read with true are used without a check.
            Node queryBuilderNode = XMLUtil.getNode(doc, "QueryBuilder", true);
            String maxResultsStr = XMLUtil.getAttribute(queryBuilderNode, "maxResults", true);
            try {
                // Integer.parseInt throws NumberFormatException for null, empty or non-numeric
                // text such as "12abc". That exception is turned into an XML format error that
                // names the attribute.
                int maxResults = Integer.parseInt(maxResultsStr);
                setMaxResultCount(maxResults);
            } catch (NumberFormatException nfe) {
                XMLUtil.throwXMLFormatError("<QueryBuilder maxResults=... >");
            }
            String databaseSearchRequested = XMLUtil.getAttribute(queryBuilderNode, "isDatabaseSearchRequested", true);
            // Boolean.valueOf(String) gives true only for "true" in any letter case. Any other
            // text, including "yes", "1" or null, gives false.
            setDatabaseSearchRequested(Boolean.valueOf(databaseSearchRequested));
            String objectType = XMLUtil.getAttribute(queryBuilderNode, "objectType", false);
            // When objectType is absent, the object type set during initialization is kept.
            if (objectType != null)
                setObjectType(objectType);
            String includeAllVersions = XMLUtil.getAttribute(queryBuilderNode, "allVersions", true);
            setIncludeAllVersions(Boolean.valueOf(includeAllVersions));
            String includeHiddenObjects = XMLUtil.getAttribute(queryBuilderNode, "hiddenObjects", true);
            setIncludeHiddenObjects(Boolean.valueOf(includeHiddenObjects));
            String isHitcountRetrieved = XMLUtil.getAttribute(queryBuilderNode, "hitcountRetrieved", false);
            // When hitcountRetrieved is absent, the existing setting is kept rather than forced to
            // false.
            if (isHitcountRetrieved != null)
                setHitcountRetrieved(Boolean.valueOf(isHitcountRetrieved));
            String maxHitcountStr = XMLUtil.getAttribute(queryBuilderNode, "maxHitcount", false);
            // maxHitcount is optional, but if it is present it must parse as an int. For example,
            // "500" sets a limit of 500, while "5e2" raises an XML format error.
            if (maxHitcountStr != null)
                try {
                    int hcount = Integer.parseInt(maxHitcountStr);
                    setMaxHitcount(hcount);
                } catch (NumberFormatException nfe) {
                    XMLUtil.throwXMLFormatError("<QueryBuilder maxHitcount=... >");
                }
            // An absent locale attribute leaves m_locale null, the same value it was given above.
            m_locale = XMLUtil.getAttribute(queryBuilderNode, "locale", false);
            // The child sections are read in this fixed order after all attributes are applied. If
            // one section throws, the sections after it are skipped and the exception goes through
            // the after-throwing hook.
            readXMLSourceList(doc);
            readXMLScopeList(doc);
            readXMLExpressionSet(doc);
            readXMLResultList(doc);
            readXMLFacetList(doc);
            readXMLOrderAttributeList(doc);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_76, this, this, metadataManager, doc);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_76, this, this, metadataManager, doc);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp);
            }
            throw thr;
        }
    }

    public int getScopeCount() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The count includes scopes of every type. getScopes(int) returns a subset of these.
            int res = m_scopes.size();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed only when tracing is on, because the hook takes an Object.
                Object resObject = Conversions.intObject(res);
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resObject, jp);
            }
            return res;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp);
            }
            throw thr;
        }
    }

    public IDfEnumeration getScopes() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // This iterates the internal list directly, not a filtered copy, so the enumeration
            // reflects m_scopes as it stands while it is being read.
            Iterator it = m_scopes.iterator();
            DfIteratorWrapper en = new DfIteratorWrapper(it);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(en, jp);
            }
            return en;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp);
            }
            throw thr;
        }
    }

    public IDfEnumeration getScopes(int scopeType) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(scopeType));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The new list is sized to the full scope count, which is the upper bound for matches.
            // It is a snapshot, so later changes to m_scopes do not affect the returned
            // enumeration.
            List<DfQueryScope> scopesToReturn = new ArrayList<>(m_scopes.size());
            Iterator<DfQueryScope> it = m_scopes.iterator();
            while (it.hasNext()) {
                DfQueryScope scope = it.next();
                // Types are compared with ==, so only scopes whose type equals scopeType are kept,
                // and they keep their original order. With no match, the result is an empty
                // enumeration, not null.
                if (scope.getScopeType() == scopeType)
                    scopesToReturn.add(scope);
            }
            DfIteratorWrapper en = new DfIteratorWrapper(scopesToReturn.iterator());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(scopeType));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(en, jp);
            }
            return en;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(scopeType));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp);
            }
            throw thr;
        }
    }

    public IDfLocationQueryScope addLocationScope(String source, String locationPath, boolean isDescend) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { source, locationPath, Conversions.booleanObject(isDescend) });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // This overload always adds an included scope. Callers that need an excluded location
            // must use the four-argument form.
            boolean isExcluded = false;
            // The scope returned by the four-argument overload is passed back to the caller
            // unchanged.
            IDfLocationQueryScope res = addLocationScope(source, locationPath, isDescend, isExcluded);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { source, locationPath, Conversions.booleanObject(isDescend) });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, jp);
            }
            return res;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null)
                    jp = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { source, locationPath, Conversions.booleanObject(isDescend) });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, jp);
            }
            throw thr;
        }
    }
}
