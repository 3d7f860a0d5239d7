package com.ibm.rational.wvcm.factory;

import java.util.Map;

import javax.wvcm.Provider;
import javax.wvcm.ProviderFactory;
import javax.wvcm.WvcmException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

/**
 * Creates WVCM providers from plug-in extensions.
 */
public class PluginProviderFactory
{
	
	/**
	 * 
	 * @param providerExtensionId the id of the provider extension
	 * @param callback the callback to send to the method implementation
	 * @param initArgs arguments to pass to execute the provider method
	 * @return new provider, or null if no such extension exists
	 * @throws WvcmException 
	 */
	static public Provider pluginCreateProvider(
		String providerExtensionId,
		ProviderFactory.Callback callback,
		Map<String,String> initArgs
	) throws WvcmException
	{
		Provider provider = null;
		final IExtensionRegistry registry = RegistryFactory.getRegistry();
		IExtension providerExtension = registry.getExtension(
		      "com.ibm.rational.wvcm.factory.wvcmProvider", providerExtensionId);

		// A missing extension is not an error. The caller gets null and no fallback lookup is
		// tried.
		if (providerExtension == null)
		{
			return null;
		}

		IConfigurationElement[] ifce = providerExtension
				.getConfigurationElements();
		// Always provide the 0th found.

		try
		{
			// Only the first configuration element is used, and its "class" attribute names the
			// provider class. An extension with no elements makes this index fail instead of
			// returning null.
			provider = (Provider) ifce[0].createExecutableExtension("class");
		}
		catch (CoreException e)
		{
			// Fall back to the standard provider lookup.
			try {
				// The fallback uses the extension id as the provider name. Any failure there is
				// rethrown as a WvcmException with reason FORBIDDEN, keeping the cause.
				provider = ProviderFactory.createProvider(providerExtensionId, callback, initArgs);
			} catch (Exception e1) {
				throw new WvcmException("ProviderFactory.createProvider failed",
						null,
						WvcmException.ReasonCode.FORBIDDEN, e1);
			}
		}

		// Initialization runs on both paths, so a provider from the fallback lookup is initialized
		// here too, with the same initArgs and callback.
		provider.initialize(initArgs, callback);
		return provider;
	}
}
