/*
 * Exercises the extreme crafting table menu on a server level: opening it, matching shaped,
 * shapeless, tag and vanilla recipes in its 9 by 9 grid, taking results, shift-clicking, and
 * serializing recipes. Before each test, open places the table at POS, uses it as the player and
 * keeps the server menu that the player now has open. craft clears the grid, fills cells given as
 * item, column, row triples and reads result slot 0, so every match check starts from an empty
 * grid. Grid cell (col, row) is menu slot 1 + col + 9 * row.
 */
package ru.welmevel.infinitech.core.menu;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.welmevel.infinitech.TestHost;
import ru.welmevel.infinitech.core.recipes.ShapelessTableCraftingRecipe;
import ru.welmevel.infinitech.registries.BlockRegistry;
import ru.welmevel.infinitech.registries.ItemRegistry;
import ru.welmevel.infinitech.registries.MenuRegistry;

/** Recipes: src/test/resources/data/infinitech/recipes/issue6 (shaped "AB/A ", shapeless W W R, vanilla W/W/R column). */
class ExtremeCraftingTest {
    static final BlockPos POS = new BlockPos(0, 0, 0);
    final ServerLevel level = TestHost.level();
    final ServerPlayer player = TestHost.player(level);
    /**
     * a and b fill the shaped pattern, and w and r are used by the shapeless and vanilla recipes.
     */
    final Item a = ItemRegistry.iridium.get(), b = ItemRegistry.carbon_plate.get(), w = ItemRegistry.copper_wire.get(), r = Items.f_42451_;
    ExtremeCraftingMenu menu;

    @BeforeEach
    void open() {
        TestHost.place(level, POS, BlockRegistry.extremeCraftingTable.get());
        // A hit at the origin on the top face of POS is enough to run the block's use action.
        level.m_8055_(POS).m_60664_(level, player, InteractionHand.MAIN_HAND, BlockHitResult.m_82426_(Vec3.f_82478_, Direction.UP, POS));
        // Using the block leaves its server menu open on the player, which is where the menu is
        // read from.
        menu = (ExtremeCraftingMenu) player.f_36096_;
    }

    ItemStack cell(int col, int row) {
        // For example, column 4, row 5 is slot 1 + 4 + 45 = 50.
        return menu.m_38853_(1 + col + row * 9).m_7993_();
    }

    /** Clears the grid, then puts one of each item at (col, row) and returns what slot 0 shows. */
    Item craft(Object... cells) {
        // Clearing first means cells left over from an earlier craft cannot change the match.
        menu.m_6211_();
        // cells must come in whole triples; a shorter tail throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < cells.length; i += 3) {
            menu.m_38853_(1 + (int) cells[i + 1] + (int) cells[i + 2] * 9).m_5852_(new ItemStack((Item) cells[i]));
        }
        return menu.m_38853_(0).m_7993_().m_41720_();
    }

    @Test
    void tableCraftsShapedAndShapelessAndGivesTheGridBackOnClose() {
        // The client menu, taken from the open screen, is a separate instance of the same type.
        AbstractContainerMenu client = ((AbstractContainerScreen<?>) Minecraft.m_91087_().f_91080_).m_6262_();
        assertInstanceOf(ExtremeCraftingMenu.class, client);
        assertNotSame(menu, client);
        assertSame(MenuRegistry.CRAFTING_MENU.get(), client.m_6772_());

        // Places the "AB/A " pattern with its corner at column 4, row 5.
        craft(a, 4, 5, a, 4, 6, b, 5, 5);
        // The B cell is raised to 3 so that one craft leaves 2 there while the single A items are
        // used up.
        cell(5, 5).m_41764_(3);
        menu.m_150399_(0, 0, ClickType.PICKUP, player);
        assertEquals(ItemRegistry.iridium_plate.get(), menu.m_142621_().m_41720_());
        assertEquals(2, menu.m_142621_().m_41613_());
        assertTrue(cell(4, 5).m_41619_() && cell(4, 6).m_41619_());
        assertEquals(2, cell(5, 5).m_41613_());
        // The result slot empties because the A cells are gone.
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        // Drops the carried stack so the next pickup starts with nothing held.
        menu.m_142503_(ItemStack.f_41583_);

        ShapelessTableCraftingRecipe shapeless = (ShapelessTableCraftingRecipe) level.m_7465_().m_44043_(new ResourceLocation("infinitech", "issue6/shapeless")).orElseThrow();
        // The transformer leaves an Items.f_42398_ stack for ingredient index 2 and nothing for
        // the others.
        shapeless.setTransformers((i, stack) -> i == 2 ? new ItemStack(Items.f_42398_) : ItemStack.f_41583_);
        try {
            assertEquals(ItemRegistry.electronic_parts.get(), craft(w, 0, 0, r, 8, 8, w, 3, 7));
            menu.m_150399_(0, 0, ClickType.QUICK_MOVE, player);
        } finally {
            // Reset in finally because the recipe object comes from the level's recipe manager, so
            // later tests would see the transformer.
            shapeless.setTransformers(null);
        }
        assertEquals(ItemRegistry.electronic_parts.get(), player.m_150109_().m_8020_(8).m_41720_());
        assertTrue(cell(0, 0).m_41619_() && cell(3, 7).m_41619_());
        // The r cell at (8,8) keeps the transformer's remainder, while both w cells are emptied.
        assertEquals(Items.f_42398_, cell(8, 8).m_41720_());

        // Closing the menu gives every grid item back to the player, including that remainder.
        menu.m_6877_(player);
        assertTrue(cell(8, 8).m_41619_());
        assertTrue(player.m_150109_().m_36063_(new ItemStack(Items.f_42398_)));
    }

    @Test
    void shiftClickMovesBetweenInventoryAndGrid() {
        player.m_150109_().m_6836_(9, new ItemStack(r, 5));
        // Menu slot 82 shows inventory slot 9. Shift-clicking it moves all 5 items into grid cell
        // (0,0).
        menu.m_150399_(82, 0, ClickType.QUICK_MOVE, player);
        assertEquals(5, cell(0, 0).m_41613_());
        assertTrue(player.m_150109_().m_8020_(9).m_41619_());
        // Shift-clicking the cell sends the stack back to the same inventory slot.
        menu.m_150399_(1, 0, ClickType.QUICK_MOVE, player);
        assertEquals(5, player.m_150109_().m_8020_(9).m_41613_());
        assertTrue(cell(0, 0).m_41619_());
    }

    @Test
    void shapedMatchesItsPatternAnywhereAsIsOrMirroredAndNothingElse() {
        Item plate = ItemRegistry.iridium_plate.get(), none = Items.f_41852_;
        // Pattern placed against the bottom-right corner of the grid.
        assertEquals(plate, craft(a, 7, 7, a, 7, 8, b, 8, 7));
        // Mirrored, with B to the left of the A column.
        assertEquals(plate, craft(a, 1, 0, a, 1, 1, b, 0, 0));
        // One extra item anywhere breaks the match.
        assertEquals(none, craft(a, 1, 0, a, 1, 1, b, 0, 0, b, 6, 6));
        // B is missing.
        assertEquals(none, craft(a, 1, 0, a, 1, 1));
        // A gap between the A cells and B in the wrong place.
        assertEquals(none, craft(a, 1, 0, a, 1, 2, b, 2, 0));
        // The A and B items are swapped.
        assertEquals(none, craft(b, 1, 0, b, 1, 1, a, 2, 0));
    }

    @Test
    void shapelessNeedsExactlyItsIngredients() {
        Item none = Items.f_41852_;
        // Positions do not matter for a shapeless recipe.
        assertEquals(ItemRegistry.electronic_parts.get(), craft(r, 0, 0, w, 4, 4, w, 8, 0));
        // Cases that fail: r missing, then an extra w, then an r in place of a w.
        assertEquals(none, craft(w, 4, 4, w, 8, 0));
        assertEquals(none, craft(r, 0, 0, w, 4, 4, w, 8, 0, w, 2, 2));
        assertEquals(none, craft(r, 0, 0, r, 4, 4, w, 8, 0));
    }

    // recipes/issue18/gems: one of tag infinitech:issue18/gems (diamond, and emerald through issue18/nested).
    @Test
    void tagIngredientTakesItsItemsAndThoseOfANestedTag() {
        // The first item is in the tag directly and the second only through the nested tag. The
        // third is in neither, so nothing is crafted.
        assertEquals(ItemRegistry.matter.get(), craft(Items.f_42415_, 4, 4));
        assertEquals(ItemRegistry.matter.get(), craft(Items.f_42616_, 0, 8));
        assertEquals(Items.f_41852_, craft(Items.f_42413_, 4, 4));
    }

    @Test
    void vanillaRecipeWinsWhenBothMatch() {
        // w, w, r in one column would also fit the shapeless table recipe, yet the vanilla output
        // comes back.
        assertEquals(Items.f_42417_, craft(w, 3, 2, w, 3, 3, r, 3, 4));
    }

    @Test
    void bothSerializersReadJsonAndRoundTripTheBuffer() {
        // Each grid matches one recipe and not the other, so grids[1 - i] serves as the case that
        // must not match.
        Object[][] grids = {{a, 1, 0, a, 1, 1, b, 0, 0}, {r, 0, 0, w, 4, 4, w, 8, 0}};
        String[] ids = {"issue6/shaped", "issue6/shapeless"};
        for (int i = 0; i < 2; i++) {
            Recipe<?> recipe = level.m_7465_().m_44043_(new ResourceLocation("infinitech", ids[i])).orElseThrow();
            // The copy is written to a buffer and read back by the recipe's own serializer.
            Recipe<?> copy = roundTrip(recipe.m_7707_(), recipe);
            assertTrue(ItemStack.m_41728_(recipe.m_8043_(null), copy.m_8043_(null)));
            craft(grids[i]);
            assertTrue(matches(copy));
            craft(grids[1 - i]);
            assertFalse(matches(copy));
        }
        // The pattern rows have lengths 2 and 1, which must be rejected.
        assertThrows(JsonSyntaxException.class, () -> parse("\"pattern\": [\"AB\", \"A\"], \"key\": {\"A\": {\"item\": \"minecraft:coal\"}, \"B\": {\"item\": \"minecraft:coal\"}}"));
        // Pattern letter C has no entry in key.
        assertThrows(JsonSyntaxException.class, () -> parse("\"pattern\": [\"AC\"], \"key\": {\"A\": {\"item\": \"minecraft:coal\"}}"));
    }

    @SuppressWarnings("unchecked")
    boolean matches(Recipe<?> recipe) {
        // The unchecked cast lets the open menu be passed as the recipe's container.
        return ((Recipe<ExtremeCraftingMenu>) recipe).m_5818_(menu, level);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Recipe<?> roundTrip(RecipeSerializer serializer, Recipe<?> recipe) {
        // An unpooled heap buffer, which grows as the serializer writes into it.
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        serializer.m_6178_(buf, recipe);
        return serializer.m_8005_(recipe.m_6423_(), buf);
    }

    static void parse(String body) {
        // The body is spliced into a shaped_extreme recipe with a fixed coal result, so each
        // failing case varies only the pattern and the key.
        RecipeManager.m_44045_(new ResourceLocation("infinitech", "bad"), JsonParser.parseString(
                "{\"type\": \"infinitech:shaped_extreme\", \"result\": {\"item\": \"minecraft:coal\"}, " + body + "}").getAsJsonObject());
    }
}
