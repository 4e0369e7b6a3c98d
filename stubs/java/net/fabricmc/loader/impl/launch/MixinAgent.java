// Stand-in for Fabric Loader: applies the mods' mixin configs with Mixin at JVM start.
package net.fabricmc.loader.impl.launch;

import java.io.*;
import java.lang.instrument.*;
import java.net.*;
import java.security.*;
import java.util.*;
import net.fabricmc.loader.api.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/**
 * Sets Mixin up from a JVM agent before the game starts and applies each mod's mixin configs
 * through instrumentation, unlike Fabric Loader, which transforms classes in its own Knot class
 * loader; here only classes that the system class loader defines are transformed.
 */
public class MixinAgent extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
	static final ClassLoader L = ClassLoader.getSystemClassLoader();
	static IMixinTransformerFactory factory;

	public static void premain(String args, Instrumentation inst) throws Exception {
		System.setProperty("mixin.service", MixinAgent.class.getName());
		MixinBootstrap.init();
		// The side is always client here, whereas Fabric Loader sets it from the environment type
		// it launches with.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		FabricLoader.getInstance().mixinConfigs().forEach(Mixins::addConfiguration);
		var go = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		go.setAccessible(true);
		go.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer t = factory.createTransformer();
		inst.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader l, String n, Class<?> c, ProtectionDomain d, byte[] b) {
				if (l != L || n == null || n.startsWith("org/spongepowered/") || n.startsWith("org/objectweb/") || n.startsWith("net/fabricmc/loader/impl/launch/")) return null;
				try { n = n.replace('/', '.'); return t.transformClassBytes(n, n, b); } catch (Throwable e) { e.printStackTrace(); return null; }
			}
		});
	}

	public String getName() { return "StandIn"; }
	public boolean isValid() { return true; }
	public void offer(IMixinInternal i) { if (i instanceof IMixinTransformerFactory f) factory = f; super.offer(i); }
	protected ILogger createLogger(String n) { return new LoggerAdapterConsole(n); }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String n) { return L.getResourceAsStream(n); }
	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String n) throws ClassNotFoundException { return Class.forName(n, true, L); }
	public Class<?> findClass(String n, boolean i) throws ClassNotFoundException { return Class.forName(n, i, L); }
	public Class<?> findAgentClass(String n, boolean i) throws ClassNotFoundException { return Class.forName(n, i, L); }
	public ClassNode getClassNode(String n) throws ClassNotFoundException, IOException { return getClassNode(n, true, ClassReader.EXPAND_FRAMES); }
	public ClassNode getClassNode(String n, boolean r) throws ClassNotFoundException, IOException { return getClassNode(n, r, ClassReader.EXPAND_FRAMES); }
	public ClassNode getClassNode(String n, boolean r, int f) throws ClassNotFoundException, IOException {
		try (InputStream in = L.getResourceAsStream(n.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(n);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, f);
			return node;
		}
	}

	public static class Props implements IGlobalPropertyService {
		record K(String n) implements IPropertyKey {}
		final Map<IPropertyKey, Object> m = new HashMap<>();
		public IPropertyKey resolveKey(String n) { return new K(n); }
		public <T> T getProperty(IPropertyKey k) { return (T) m.get(k); }
		public void setProperty(IPropertyKey k, Object v) { m.put(k, v); }
		public <T> T getProperty(IPropertyKey k, T d) { return (T) m.getOrDefault(k, d); }
		public String getPropertyString(IPropertyKey k, String d) { Object v = m.get(k); return v == null ? d : v.toString(); }
	}
}
