package com.renvolin.admin.resource;

/**
 * Holder of the admin console's client strings: the bundle
 * com.renvolin.admin.resource.bundles.messages in the user's locale.
 */
public class ResourceManager
{
	public static final ResourceProvider MESSAGE_RESOURCE = new ResourceProvider(null, "messages");
}
