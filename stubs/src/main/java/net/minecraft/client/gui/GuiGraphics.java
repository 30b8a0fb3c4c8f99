// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public record DrawnText(String text, int x, int y, int color, boolean shadow, boolean centered) {
    }

    public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height) {
    }

    public final List<DrawnText> texts = new ArrayList<>();
    public final List<Blit> blits = new ArrayList<>();
    public final List<List<Component>> tooltips = new ArrayList<>();

    private final PoseStack pose = new PoseStack();

    public List<String> strings() {
        List<String> out = new ArrayList<>();
        for (DrawnText t : texts) out.add(t.text());
        return out;
    }

    public List<String> tooltipLines() {
        List<String> out = new ArrayList<>();
        for (List<Component> lines : tooltips) for (Component c : lines) out.add(c.getString());
        return out;
    }

    public PoseStack m_280168_() {
        return pose;
    }

    /**
     * Records instead of drawing and returns x plus six per character, plus one with shadow,
     * rather than the font-measured width; "ab" at x 10 with shadow gives 23.
     */
    private int text(String s, int x, int y, int color, boolean shadow, boolean centered) {
        texts.add(new DrawnText(s, x, y, color, shadow, centered));
        return x + s.length() * 6 + (shadow ? 1 : 0);
    }

    public int m_280488_(Font font, String text, int x, int y, int color) {
        return text(text, x, y, color, true, false);
    }

    public int m_280430_(Font font, Component text, int x, int y, int color) {
        return text(text.getString(), x, y, color, true, false);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return text(text.getString(), x, y, color, shadow, false);
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        text(text.getString(), x, y, color, true, true);
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }

    /**
     * Texture size is not kept.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }

    public void m_280557_(Font font, Component text, int x, int y) {
        tooltips.add(List.of(text));
    }

    public void m_280677_(Font font, List<Component> lines, Optional<TooltipComponent> image, int x, int y) {
        tooltips.add(List.copyOf(lines));
    }

    /**
     * Records one line from the stack instead of its full tooltip.
     */
    public void m_280153_(Font font, ItemStack stack, int x, int y) {
        tooltips.add(List.of(stack.m_41786_()));
    }
}
