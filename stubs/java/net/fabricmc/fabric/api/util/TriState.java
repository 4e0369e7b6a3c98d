// Stand-in for Fabric API.
package net.fabricmc.fabric.api.util;

public enum TriState { FALSE, DEFAULT, TRUE }
