// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    // Kept so a run can see them.
    public final List<Integer> worldEvents = new ArrayList<>();
    public final List<class_1799> drops = new ArrayList<>();
    private final class_1845 brewingRecipeRegistry;
    private final class_1863 recipeManager = new class_1863();
    private final class_7225.class_7874 registries = new class_7225.class_7874() { };
    private final Map<class_2338, class_2680> blockStates = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private long time;

    public class_1937(boolean isClient, class_1845 brewingRecipeRegistry) {
        this.field_9236 = isClient;
        this.brewingRecipeRegistry = brewingRecipeRegistry;
    }

    public long method_8510() { return time; }
    public class_1845 method_59547() { return brewingRecipeRegistry; }
    public class_1863 method_8433() { return recipeManager; }
    public class_7225.class_7874 method_30349() { return registries; }
    /**
     * A position with no block set gives null in this stub, unlike the game, which gives an air
     * state.
     */
    public class_2680 method_8320(class_2338 pos) { return blockStates.get(pos); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    // A new block brings its own block entity; the same block keeps the one it has.
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // The flags are ignored here, while the game uses them to notify neighbours and clients.
        class_2680 old = blockStates.put(pos, state);
        if (old != null && old.method_26204() == state.method_26204()) return true;
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            blockEntity.method_31662(this);
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    /**
     * Only the event id is kept; the game plays the event at the position with its data.
     */
    public void method_20290(int eventId, class_2338 pos, int data) { worldEvents.add(eventId); }

    // One game tick: time moves on, then each block entity's ticker runs on its current state.
    public void tick() {
        time++;
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) tick(blockEntity);
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tick(T blockEntity) {
        class_2680 state = blockStates.get(blockEntity.method_11016());
        class_5558<T> ticker = ((class_2343) state.method_26204()).method_31645(this, state, (class_2591<T>) blockEntity.method_11017());
        if (ticker != null) ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
    }
}
