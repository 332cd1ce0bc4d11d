/*
 * Launches the mods, builds a server world whose recipes turn water potions and nether wart into
 * awkward potions, and places the stand with a player two blocks away. The potions, wart and blaze
 * powder go in through the opened menu's slots, so the menu's slot checks apply. After the brew it
 * prints the stand's name, each slot and the fuel left. It then opens the client screen, copies
 * the server menu's state into it and renders it into a PNG.
 */
import com.norrivik.block.entity.TripleBrewingStandBlockEntity;
import com.norrivik.registry.ModBlocks;
import com.norrivik.registry.ModScreenHandlers;
import com.norrivik.screen.TripleBrewingStandScreen;
import com.norrivik.screen.TripleBrewingStandScreenHandler;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

/** The game's part: launch the mods, place the stand, fill it through its menu, brew, print and paint it. */
public class TripleBrewingStandExample {

    public static void main(String[] args) throws Exception {
        FabricLoader.getInstance().launch();
        class_1845.class_9665 recipes = new class_1845.class_9665(class_7701.field_40182);
        recipes.method_59702(class_1802.field_8574);
        recipes.method_59705(class_1847.field_8991, class_1802.field_8790, class_1847.field_8999);
        // The false marks a server world, the only kind the block gives a ticker, so this world is
        // the one that brews.
        class_1937 world = new class_1937(false, recipes.method_59701());
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8501(pos, ModBlocks.TRIPLE_BREWING_STAND.method_9564());

        // Two blocks from the stand is within the menu's reach.
        class_1657 player = new class_1657(world, new class_2338(0, 64, 2));
        world.method_8320(pos).method_55781(world, player, new class_3965(pos));
        TripleBrewingStandScreenHandler menu = (TripleBrewingStandScreenHandler) player.field_7512;
        // Menu slots 0 to 2 are stage 1's potion slots, and each takes one potion.
        for (int slot = 0; slot < 3; slot++) menu.field_7761.get(slot).method_32756(new class_1799(class_1802.field_8574, class_1847.field_8991));
        // Slot 9 is stage 1's ingredient slot and slot 12 the fuel slot.
        menu.field_7761.get(9).method_32756(new class_1799(class_1802.field_8790));
        menu.field_7761.get(12).method_32756(new class_1799(class_1802.field_8183));
        // The brew ends at tick 401 and the potions flow into stage 2 at tick 410.
        for (int tick = 0; tick < 410; tick++) world.tick();

        TripleBrewingStandBlockEntity stand = (TripleBrewingStandBlockEntity) world.method_8321(pos);
        System.out.println(stand.method_5476().getString());
        for (int slot = 0; slot < stand.method_5439(); slot++) System.out.println("slot " + slot + ": " + stand.method_5438(slot));
        System.out.println("fuel: " + menu.getFuel());

        class_1657 clientPlayer = new class_1657(new class_1937(true, null), pos);
        TripleBrewingStandScreen screen = (TripleBrewingStandScreen) class_3929.method_17541(ModScreenHandlers.TRIPLE_BREWING_STAND, clientPlayer, menu.field_7763, stand.method_5476());
        // syncTo copies the server menu's tracked values into the client player's open menu, which
        // the screen draws from.
        menu.syncTo(clientPlayer.field_7512);
        BufferedImage image = new BufferedImage(240, 220, BufferedImage.TYPE_INT_ARGB);
        // The screen is sized to the image before it draws.
        screen.method_25423(240, 220);
        screen.method_25394(new class_332(image), 0, 0, 0);
        ImageIO.write(image, "png", new File("target/triple_brewing_stand.png"));
    }
}
