// Stand-in for Minecraft's HandledScreens.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3929.class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3929.class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    // Stands in for open(type, client, syncId, title), a client player standing for the client: the
    // menu comes from its type and the screen from the registered provider.
    @SuppressWarnings("unchecked")
    public static <T extends class_1703> class_437 method_17541(class_3917<T> type, class_1657 player, int syncId, class_2561 title) {
        T handler = type.method_17434(syncId, player.method_31548());
        player.field_7512 = handler;
        return ((class_3929.class_3930<T, ?>) PROVIDERS.get(type)).create(handler, player.method_31548(), title);
    }

    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}
