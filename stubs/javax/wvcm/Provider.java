// Stand-in for the WVCM API: only the members this plug-in calls.
package javax.wvcm;

import java.util.Map;

public interface Provider
{
	void initialize(Map<String,String> initArgs, ProviderFactory.Callback callback);
}
