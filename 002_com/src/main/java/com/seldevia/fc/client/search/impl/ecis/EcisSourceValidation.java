/*
 * Filters a list of search sources down to those that can run a given query, and reports each
 * rejection through a caller-supplied notification. For each source, selectValidSources runs two
 * separate checks. isValidSource compares the query builder's object type with the types the
 * metadata manager lists for that source. isValidAttributes checks every query constraint against
 * the source's query and result attributes. A source is kept only when both checks pass, and the
 * output keeps the input order.
 */
package com.seldevia.fc.client.search.impl.ecis;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import xtrim.data.Constraint;
import xtrim.data.EditableQuery;

public class EcisSourceValidation {
    /**
     * Receives the error events raised while sources are checked, so callers decide how rejections
     * are surfaced.
     */
    public interface ValidationNotification {
        void addEvent(final IDfQueryEvent event);
    }

    /**
     * Object types accepted for every source without asking the metadata manager.
     */
    private static final Collection<String> DEFAULT_SUPPORTED_TYPES = Collections.unmodifiableCollection(Arrays.asList("dm_document", "dm_sysobject"));

    public EcisSourceValidation() {
    }

    public static List<String> selectValidSources(final ECISMetadataMgr ecisMetadataMgr, final EditableQuery editableQuery, final DfQueryDefinition queryDef, final  List<String> sources, final ValidationNotification context) throws DfSearchException {
        Iterator<String> sourceIter = sources.iterator();
        List<String> validSources = new ArrayList<>(sources.size());
        while(sourceIter.hasNext()) {
            String sourceName = sourceIter.next();
            // Both checks always run, even after the first fails, so one source can add events
            // from each check. A DfSearchException from the attribute check is not caught and ends
            // the whole selection.
            boolean sourceValidity = isValidSource(sourceName, ecisMetadataMgr, queryDef, context);
            boolean sourceValidAttributes = isValidAttributes(sourceName, ecisMetadataMgr, editableQuery, context);
            if (sourceValidity && sourceValidAttributes) {
                validSources.add(sourceName);
            }
        }
        return validSources;
    }

    private static boolean isValidSource(final String sourceName, final ECISMetadataMgr ecisMetadataMgr, final DfQueryDefinition queryDef, final ValidationNotification context) {
        boolean valid;
        String objectType;
        // A definition that is not a query builder has no object type to check, so it is rejected
        // without any event.
        if (!queryDef.isQueryBuilder()) {
            valid = false;
        } else if (DEFAULT_SUPPORTED_TYPES.contains(objectType = ((DfQueryBuilder) queryDef).getObjectType())) {
            valid = true;
        } else {
            Iterator<String> supported;
            try {
                // A lookup failure rejects only this source, and the event carries the exception.
                supported = ecisMetadataMgr.getSupportedTypes(sourceName);
            } catch (DfSearchException e) {
                String typeDesc = (queryDef.isQueryBuilder()) ? (": " + ((DfQueryBuilder) queryDef).getObjectType()) : "";
                context.addEvent(new DfQueryEvent(IDfQueryEvent.ERROR, IDfQueryEvent.TYPE_NOT_SUPPORTED, sourceName, "Source does not support type" + typeDesc, e));
                return false;
            }
            if (supported != null) {
                // Scans until an exact, case-sensitive match is found. For example, with supported
                // types "a","b" and object type "b", it reads "a", then "b", and exits as valid.
                // With object type "c", hasNext turns false after "b", and the source is rejected
                // with an event.
                do {
                    if (!supported.hasNext()) {
                        String typeDesc = (queryDef.isQueryBuilder()) ? (": " + ((DfQueryBuilder) queryDef).getObjectType()) : "";
                        context.addEvent(new DfQueryEvent(IDfQueryEvent.ERROR, IDfQueryEvent.TYPE_NOT_SUPPORTED, sourceName, "Source does not support type" + typeDesc, null));
                        return false;
                    }
                }
                while (!supported.next().equals(objectType));
                valid = true;
            } else {
                // A null iterator means the manager listed no types, so the source is rejected the
                // same way as with no match.
                String typeDesc = (queryDef.isQueryBuilder()) ? (": " + ((DfQueryBuilder) queryDef).getObjectType()) : "";
                context.addEvent(new DfQueryEvent(IDfQueryEvent.ERROR, IDfQueryEvent.TYPE_NOT_SUPPORTED, sourceName, "Source does not support type" + typeDesc, null));
                valid = false;
            }
        }
        return valid;
    }

    // Every constraint must be a query or result attribute of the source, and at least one must be a query attribute.
    private static boolean isValidAttributes(final String sourceName, final ECISMetadataMgr ecisMetadataMgr, final EditableQuery editableQuery, final ValidationNotification context) throws DfSearchException {
        // Becomes true only when some constraint names a query attribute. Result-only attributes
        // pass, but they do not make the search constrained.
        boolean hasSQA = false;
        Enumeration constraints = editableQuery.getConstraints();
        while (constraints.hasMoreElements()) {
            Constraint constraint = (Constraint) constraints.nextElement();
            String searchAttr = constraint.getName();
            if (DfLogger.isDebugEnabled(EcisSourceValidation.class)) {
                DfLogger.debug(EcisSourceValidation.class, "isValidAttributes() constraint=" + constraint, null, null);
            }
            // A new enumeration is fetched for each constraint because the scan below uses up the
            // one it reads.
            Enumeration resultAttributes = ecisMetadataMgr.getQueryAttributes(sourceName);

            boolean isAttributePresent = EcisSourceValidation.isAttributeInEnumeration(searchAttr, resultAttributes);

            if (isAttributePresent) {
                hasSQA = true;
            } else if (!isAttributePresent && isAttributeInEnumeration(searchAttr, (resultAttributes = ecisMetadataMgr.getResultAttributes(sourceName)))) {
                continue;
            } else {
                // The first unknown attribute ends the check, so any later constraints are not
                // examined or reported.
                context.addEvent(new DfQueryEvent(IDfQueryEvent.ERROR, 706, sourceName, searchAttr + " is not available on source " + sourceName, null));
                if (DfLogger.isDebugEnabled(EcisSourceValidation.class)) {
                    DfLogger.debug(EcisSourceValidation.class, "isValidAttributes() " + searchAttr + " is not available on source " + sourceName, null, null);
                }
                return false;
            }
        }

        // Also reached when the query has no constraints at all, so an unconstrained query is
        // rejected.
        if (!hasSQA) {
            context.addEvent(new DfQueryEvent(IDfQueryEvent.ERROR, IDfQueryEvent.NOTCONSTRAINED, sourceName, "Search on  " + sourceName + " doesn't contains any searchable attribute", null));
            if (DfLogger.isDebugEnabled(EcisSourceValidation.class)) {
                DfLogger.debug(EcisSourceValidation.class, "isValidAttributes() Search on  " + sourceName + " doesn't contains any searchable attribute", null, null);
            }
            return false;
        }

        return true;
    }

    /**
     * Reads the enumeration only up to the first match and casts each element to String.
     */
    private static boolean isAttributeInEnumeration(String searchAttr, Enumeration resultAttributes) {
        while (resultAttributes.hasMoreElements()) {
            String resultAttrItem = (String) resultAttributes.nextElement();
            // Case-insensitive, unlike the exact object-type match in isValidSource.
            if (resultAttrItem.equalsIgnoreCase(searchAttr)) {
                return true;
            }
        }
        return false;
    }


}
