/*
 * Drives ProviderExample end to end, then calls pluginCreateProvider directly with an unknown id
 * and with a class name.
 */
package com.ibm.rational.wvcm.factory;

import static org.junit.Assert.*;

import java.util.Collections;

import org.junit.Test;

public class PluginProviderFactoryTest
{
	@Test
	public void createsInitializesAndFallsBack() throws Exception
	{
		ProviderExample.main(new String[] {"src/test/resources/providers.xml", "com.ibm.rational.wvcm.factory.found", "server", "localhost"});
		// main leaves its provider in the static field, so its recorded init map must be the
		// one-entry map built from args.
		assertEquals(Collections.singletonMap("server", "localhost"), ((ProviderExample) ProviderExample.provider).initArgs);
		assertNull(PluginProviderFactory.pluginCreateProvider("missing", null, null));
		assertTrue(PluginProviderFactory.pluginCreateProvider("com.ibm.rational.wvcm.factory.ProviderExample", null, null) instanceof ProviderExample);
	}
}
