// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public record DrawnText(String text, int x, int y, int color, boolean shadow, boolean centered) {
    }

    public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height) {
    }

    public record DrawnItem(ItemStack stack, int x, int y) {
    }

    public final List<DrawnText> texts = new ArrayList<>();
    public final List<Blit> blits = new ArrayList<>();
    public final List<List<Component>> tooltips = new ArrayList<>();
    public final List<DrawnItem> items = new ArrayList<>();

    private final Minecraft minecraft;
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource bufferSource = MultiBufferSource.m_109898_(new com.mojang.blaze3d.vertex.BufferBuilder(256));

    public GuiGraphics() {
        this(Minecraft.m_91087_());
    }

    public GuiGraphics(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
        this(minecraft);
    }

    public List<String> strings() {
        List<String> out = new ArrayList<>();
        for (DrawnText t : texts) out.add(t.text());
        return out;
    }

    public List<ResourceLocation> textures() {
        List<ResourceLocation> out = new ArrayList<>();
        for (Blit b : blits) out.add(b.texture());
        return out;
    }

    public List<String> tooltipLines() {
        List<String> out = new ArrayList<>();
        for (List<Component> lines : tooltips) for (Component c : lines) out.add(c.getString());
        return out;
    }

    public void clear() {
        texts.clear();
        blits.clear();
        tooltips.clear();
        items.clear();
    }



    public PoseStack m_280168_() {
        return pose;
    }



    private int text(Font font, String s, int x, int y, int color, boolean shadow, boolean centered) {
        texts.add(new DrawnText(s, x, y, color, shadow, centered));
        return x + (font == null ? s.length() * 6 : font.m_92895_(s)) + (shadow ? 1 : 0);
    }

    public int m_280488_(Font font, String text, int x, int y, int color) {
        return text(font, text, x, y, color, true, false);
    }


    public int m_280430_(Font font, Component text, int x, int y, int color) {
        return text(font, text.getString(), x, y, color, true, false);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return text(font, text.getString(), x, y, color, shadow, false);
    }


    public void m_280653_(Font font, Component text, int x, int y, int color) {
        text(font, text.getString(), x, y, color, true, true);
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }








    public void m_280480_(ItemStack stack, int x, int y) {
        items.add(new DrawnItem(stack, x, y));
    }




    public void m_280557_(Font font, Component text, int x, int y) {
        tooltips.add(List.of(text));
    }


    public void m_280677_(Font font, List<Component> lines, Optional<TooltipComponent> image, int x, int y) {
        tooltips.add(List.copyOf(lines));
    }

    public void m_280153_(Font font, ItemStack stack, int x, int y) {
        tooltips.add(List.of(stack.m_41786_()));
    }
}
