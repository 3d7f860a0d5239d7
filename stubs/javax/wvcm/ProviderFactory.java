// Stand-in for the WVCM API: only the members this plug-in calls.
package javax.wvcm;

import java.util.Map;

public class ProviderFactory
{
	public interface Callback
	{
	}

	public static Provider createProvider(String providerName, Callback callback, Map<String,String> initArgs)
		throws Exception
	{
		// Never calls initialize, unlike the WVCM factory.
		return (Provider) Class.forName(providerName).getDeclaredConstructor().newInstance();
	}
}
