/*
 * Builds an in-memory Eclipse extension registry, makes it the default, and loads plugin.xml from
 * the classpath plus the providers file named by args[0]. It then asks pluginCreateProvider for
 * extension args[1] with a one-entry map of args[2] to args[3], keeping the result in the static
 * provider field for the test. The class is also a Provider that just keeps its init arguments.
 */
package com.ibm.rational.wvcm.factory;

import java.io.FileInputStream;
import java.util.Collections;
import java.util.Map;

import javax.wvcm.Provider;
import javax.wvcm.ProviderFactory;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

/**
 * Does Eclipse's part for pluginCreateProvider, and is the provider it creates.
 * Usage: ProviderExample providers.xml extensionId key value
 */
public class ProviderExample implements Provider
{
	static Provider provider;
	Map<String,String> initArgs;

	public void initialize(Map<String,String> initArgs, ProviderFactory.Callback callback)
	{
		this.initArgs = initArgs;
	}

	public static void main(String[] args) throws Exception
	{
		final IExtensionRegistry registry = RegistryFactory.createRegistry(null, null, null);
		// Set before the lookup so that code reading the default registry sees these
		// contributions.
		RegistryFactory.setDefaultRegistryProvider(() -> registry);
		IContributor contributor = ContributorFactorySimple.createContributor("com.ibm.rational.wvcm.factory");
		registry.addContribution(ProviderExample.class.getResourceAsStream("/plugin.xml"), contributor, false, null, null, null);
		registry.addContribution(new FileInputStream(args[0]), contributor, false, null, null, null);
		provider = PluginProviderFactory.pluginCreateProvider(args[1], null, Collections.singletonMap(args[2], args[3]));
		// A null result makes the field access throw NullPointerException.
		System.out.println(provider + " " + ((ProviderExample) provider).initArgs);
	}
}
