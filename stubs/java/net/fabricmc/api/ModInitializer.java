// Stand-in for Fabric API's common entrypoint.
package net.fabricmc.api;

public interface ModInitializer { void onInitialize(); }
