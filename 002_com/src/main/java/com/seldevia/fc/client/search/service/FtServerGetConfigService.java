/*
 * Fetches the full-text server's facet configuration for one domain and returns a map from
 * attribute name to its configured type. getFtServerConfig builds and runs an XQuery, passes the
 * XML reply to convertXmlToFacetConfig for JAXB unmarshalling, then hands the parsed config to
 * getNormalAttributeSet; the private helpers are reached only through that path. A subpath is kept
 * only when mapping its derived attribute name back to a path gives exactly the original path.
 */
package com.seldevia.fc.client.search.service;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DftxmlMappingUtils;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.xml.xquery.DfFullTextXQueryTargets;
import com.seldevia.xml.xquery.DfXQuery;
import com.seldevia.xml.xquery.IDfXQuery;
import com.seldevia.xml.xquery.IDfXQueryTargets;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class FtServerGetConfigService
{

    private static final String DMFTMETADATA_DM_ASPECT = "dmftmetadata//dmAspect/";

    public static Map<String, String> getFtServerConfig(IDfSession session,
            String domain) throws DfException
    {
        IDfXQuery query = new DfXQuery();
        IDfXQueryTargets target = new DfFullTextXQueryTargets();
        String idType = "facet";
        // The domain is escaped so a quote cannot end the literal: domain O'Neil becomes
        // 'O''Neil'. A null domain comes back as null, and string concatenation then inserts the
        // text null.
        String xqueryExpr = "let $config :=dsearch:get-config('" + escapeXQueryString(domain) + "','" + idType
                + "') return $config";
        query.setIntegerOption(IDfXQuery.FtQueryOptions.BATCH_SIZE,
                1000);
        query.setXQueryString(xqueryExpr);
        DfLogger.debug(FtServerGetConfigService.class,
                "going to get {1} config for domain {0} ",
                new String[] { domain, idType }, null);
        query.execute(session, target);
        String result = query.getXMLString();

        // A reply that JAXB cannot unmarshal surfaces here as a DfException wrapping the
        // JAXBException.
        FtServerFacetConfig serverFacetConfig = convertXmlToFacetConfig(result);
        DfLogger.debug(FtServerGetConfigService.class, "get fulltext server facet configuration as: {0}",  new String[] { serverFacetConfig.toString() },
                null);
        return getNormalAttributeSet(serverFacetConfig, session);
    }

    // Doubles single quotes so the value stays inside an XQuery string literal.
    private static String escapeXQueryString(String value)
    {
        // Null is passed through rather than rejected, so the caller sees no exception at this
        // step.
        if (value == null)
        {
            return null;
        }
        return value.replace("'", "''");
    }

    private static FtServerFacetConfig convertXmlToFacetConfig(String xmlContent) throws DfException
    {
        FtServerFacetConfig serverFacetConfig;
        try
        {
            // A new JAXBContext is built on every call; nothing is cached between requests.
            JAXBContext jaxbContext = JAXBContext
                    .newInstance(FtServerFacetConfig.class);
            Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
            serverFacetConfig = (FtServerFacetConfig) jaxbUnmarshaller
                    .unmarshal(new StringReader(xmlContent));
        }
        catch (JAXBException e)
        {
            throw new DfException("", e);
        }
        return serverFacetConfig;
    }

    private static Map<String, String> getNormalAttributeSet(
            FtServerFacetConfig facetConfig, IDfSession session)
            throws DfSearchException
    {

        Set<FtServerSubPathConfig> originalSubPathSet = facetConfig
                .getSubpath();
        Map<String, String> resultMap = new HashMap<String, String>();
        // If two subpaths yield the same attribute name, the one visited later overwrites the
        // earlier entry in the HashMap.
        for (FtServerSubPathConfig originalConfig : originalSubPathSet)
        {
            String originalPath = originalConfig.getPath();
            String attr = null;
            // aspect paths lose their prefix and the rest becomes a dotted attribute name
            if (originalPath.startsWith(DMFTMETADATA_DM_ASPECT))
            {
                // Cutting the prefix and turning slashes into dots maps
                // dmftmetadata//dmAspect/my_aspect/attr1 to my_aspect.attr1.
                String tempPath = originalPath
                        .substring(DMFTMETADATA_DM_ASPECT.length());
                attr = tempPath.replace('/', '.');
            } 
            else
            {
                // Other paths keep only their last segment, so
                // dmftmetadata//dm_document/object_name becomes object_name.
                attr = pathToNormalName(originalPath);
            }
            String generateXpath = DftxmlMappingUtils.getDftxmlAttributePath(attr, session)
                    .getCompletePath();
            // Round-trip check: a subpath whose rebuilt xpath differs from the original is dropped
            // without any error or log message.
            if (generateXpath.equals(originalPath))
            {
                resultMap.put(attr, originalConfig.getType());
            }
        }
        return resultMap;
    }

    private static String pathToNormalName(String path)
    {
        // split drops trailing empty strings, so a/b/ yields b. A path without a slash is returned
        // whole, and an empty path gives an empty name.
        String[] pathArray = path.split("/");
        return pathArray[pathArray.length - 1];
    }
}
