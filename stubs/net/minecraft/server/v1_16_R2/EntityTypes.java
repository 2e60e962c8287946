// Stand-in for the real server class (net.minecraft.server 1.16.3); see README.md.
package net.minecraft.server.v1_16_R2;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public class EntityTypes<T extends Entity> {
    private static final Map<String, EntityTypes<?>> byName = new ConcurrentHashMap<>();
    public static final EntityTypes<EntityHoglin> HOGLIN = register("hoglin");
    public static final EntityTypes<EntityPlayer> PLAYER = register("player");

    private final String name;

    private EntityTypes(String name) {
        this.name = name;
    }

    private static <T extends Entity> EntityTypes<T> register(String name) {
        EntityTypes<T> type = new EntityTypes<>(name);
        byName.put(name, type);
        return type;
    }

    /** The type of this name; the stand-in makes one for a name it has not seen. */
    public static Optional<EntityTypes<?>> a(String name) {
        return Optional.of(byName.computeIfAbsent(name, EntityTypes::new));
    }

    @Override
    public String toString() {
        return name;
    }
}
