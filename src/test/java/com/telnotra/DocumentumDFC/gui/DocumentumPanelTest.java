/*
 * Round-trips a full set of saved release parameters through DocumentumPanel: init receives them,
 * getValues must give back the same name-to-value map. The index field mapping is stored as a
 * LinkedList of DocumentumTypeMapping serialized by ObjUtils.objToXml. The RPC service throws on
 * every call, so the panel has to restore every field without reaching any scan server. The info
 * provider offers no index fields and no variables.
 */
package com.telnotra.DocumentumDFC.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.imagetrust.rpc.client.RpcException;
import com.telnotra.DocumentumDFC.facade.DocumentumUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import scanclient.util.ObjUtils;
import scancommon.model.release.IInfoProvider;
import scancommon.model.release.ReleaseParam;

class DocumentumPanelTest
{
    @Test
    void savedJobSettingsComeBackUnchanged()
    {
        // One mapping has an empty expression, so empty values must also survive the round trip.
        String mapping = ObjUtils.objToXml(new LinkedList<>(Arrays.asList(
                new DocumentumUtil.DocumentumTypeMapping("title", "String", "${document.idx.Title}"),
                new DocumentumUtil.DocumentumTypeMapping("keywords", "String", ""))));
        Map<String, String> saved = new HashMap<>();
        saved.put("User", "dmadmin");
        saved.put("Password", "secret");
        saved.put("Repository", "repo");
        saved.put("Cabinet", "Scans");
        saved.put("DocumentType", "dm_document");
        saved.put("FolderType", "dm_folder");
        saved.put("FolderPathFormat", "${batch.name}");
        saved.put("FolderAclDomain", "dm_dbo");
        saved.put("FolderAclName", "acl_scans");
        // An empty DQL statement has to come back as an empty string rather than being dropped.
        saved.put("DQLStatement", "");
        saved.put("IndexFieldMapper", mapping);
        List<ReleaseParam.Def> parameters = new ArrayList<>();
        saved.forEach((name, value) -> parameters.add(new ReleaseParam.Def(name, value)));

        DocumentumPanel panel = new DocumentumPanel();
        // Every remote call fails with RpcException, so no field value can come from a server.
        panel.setRpcService((executor, operation, plugin, caller, args) -> {
            throw new RpcException("no scan server here", null);
        });
        panel.init(parameters, false, null, new IInfoProvider()
        {
            public List<IField> getIndexFieldsInformation() { return Collections.emptyList(); }
            public IndexClassType getClassType() { return IndexClassType.DOCUMENT; }
            public List<String> getDefaultVars() { return Collections.emptyList(); }
            public List<IOutVar> getPreviousOutVars() { return Collections.emptyList(); }
            public boolean usesFolderLevel() { return false; }
        });

        Map<String, String> values = new HashMap<>();
        // Values are keyed by parameter name, so the order in which they come back does not
        // matter.
        panel.getValues().forEach((def, value) -> values.put(def.getName(), value));
        assertEquals(saved, values);
    }
}
