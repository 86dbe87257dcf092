/*
 * Prints the version string from VersionFinder.getDFCVersion(), or the exception text if that
 * lookup throws.
 */
import com.seldevia.fc.client.impl.VersionFinder;

public class DfShowVersion
{

    public static void main(String[] args)
    {
        try
        {
            String version = VersionFinder.getDFCVersion();
            System.out.println(version);
        }
        catch (Exception e)
        {
            System.out.println(e.toString());
        }
    }
}
