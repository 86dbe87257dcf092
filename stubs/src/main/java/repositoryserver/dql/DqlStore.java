/*
 * Stand-in repository server (stubs/): what its DQL SELECT engine reads of the repository.
 */
package repositoryserver.dql;

import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.IDfId;

import java.io.File;
import java.util.List;

/**
 * What a DQL SELECT reads of the stand-in's repository. The core implements it on its repository.
 */
public interface DqlStore
{
    /**
     * That type (name as given, lower case), or null.
     */
    ILiteType getType(String typeName);

    /**
     * The objects of that type or a subtype; with allVersions false only current versions.
     */
    List<ITypedData> getObjects(String typeName, boolean allVersions);

    /**
     * That object, or null (FOLDER(...) reads the folders of i_folder_id through it).
     */
    ITypedData getObject(IDfId id);

    /**
     * The file of a content's data ticket (SEARCH DOCUMENT CONTAINS reads the content's words).
     */
    File getContentFile(int dataTicket);
}
