// Stand-in for Mixin's class rewriting, which needs the loader's launch service: each stand-in target method
// calls this where its mixins inject, and it runs their @Inject handlers.
package net.fabricmc.loader.impl;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import net.fabricmc.loader.api.FabricLoader;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class MixinHooks {
    private static Map<String, List<Class<?>>> mixinsByTarget;

    public static void head(Class<?> target, String method, Object... args) {
        inject(target, method, "HEAD", new CallbackInfo(method, false), args);
    }

    public static <R> R atReturn(Class<?> target, String method, R value) {
        CallbackInfoReturnable<R> info = new CallbackInfoReturnable<>(method, false, value);
        inject(target, method, "RETURN", info);
        return info.getReturnValue();
    }

    /** Runs the handlers that inject here, with the method's arguments if they take them. */
    public static void inject(Class<?> target, String method, String at, CallbackInfo info, Object... args) {
        Object[] params = Arrays.copyOf(args, args.length + 1);
        params[args.length] = info;
        for (Class<?> mixin : mixins().getOrDefault(target.getName(), Collections.emptyList())) {
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                // Only the name before any '(' is compared, so every overload matches; a Mixin
                // selector with a descriptor picks one overload.
                if (inject != null && Arrays.stream(inject.method()).anyMatch(name -> name.split("\\(")[0].equals(method))
                        && Arrays.stream(inject.at()).anyMatch(place -> place.value().equals(at))) {
                    try {
                        handler.setAccessible(true);
                        // Instance handlers run on a new instance of the mixin class, not on the
                        // target object that Mixin merges them into.
                        handler.invoke(Modifier.isStatic(handler.getModifiers()) ? null : mixin.newInstance(),
                                handler.getParameterCount() == 1 ? new Object[] {info} : params);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /** The mixin classes of the loaded mods' configs, by the classes that their @Mixin names. */
    @SuppressWarnings("unchecked")
    private static synchronized Map<String, List<Class<?>>> mixins() {
        if (mixinsByTarget != null) return mixinsByTarget;
        mixinsByTarget = new HashMap<>();
        ClassLoader loader = MixinHooks.class.getClassLoader();
        try {
            for (String configName : FabricLoader.getInstance().getMixinConfigs()) {
                Config config = new Gson().fromJson(new InputStreamReader(loader.getResourceAsStream(configName), "UTF-8"), Config.class);
                // Client mixins are always added and no server list is read; Mixin applies each
                // list only on its own side.
                config.mixins.addAll(config.client);
                for (String name : config.mixins) {
                    Class<?> mixin = Class.forName(config.pkg + "." + name, true, loader);
                    // @Mixin is kept in the class file only, so it is read with ASM
                    ClassNode node = new ClassNode();
                    new ClassReader(loader.getResourceAsStream(mixin.getName().replace('.', '/') + ".class")).accept(node, ClassReader.SKIP_CODE);
                    for (AnnotationNode annotation : node.invisibleAnnotations) {
                        if (!annotation.desc.equals(Type.getDescriptor(Mixin.class))) continue;
                        for (Type type : (List<Type>) annotation.values.get(annotation.values.indexOf("value") + 1)) {
                            mixinsByTarget.computeIfAbsent(type.getClassName(), key -> new ArrayList<>()).add(mixin);
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return mixinsByTarget;
    }

    private static class Config {
        @SerializedName("package")
        private String pkg;
        private List<String> mixins = new ArrayList<>();
        private List<String> client = new ArrayList<>();
    }
}
