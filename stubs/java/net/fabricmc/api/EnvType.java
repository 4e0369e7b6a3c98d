// Stand-in for Fabric Loader's physical side.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
