// Stand-in for Minecraft's registry; an unknown id gives the default entry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> entries = new HashMap<>();
    private final T defaultValue;
    public Registry(T defaultValue) { this.defaultValue = defaultValue; }
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) { registry.entries.put(id, value); return value; }
    public T get(ResourceLocation id) { return entries.getOrDefault(id, defaultValue); }
    public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(entries.get(id)); }
}
