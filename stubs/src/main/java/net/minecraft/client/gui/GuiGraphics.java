// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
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

    public int m_280182_() {
        return minecraft.m_91268_().m_85445_();
    }

    public int m_280206_() {
        return minecraft.m_91268_().m_85446_();
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public MultiBufferSource.BufferSource m_280091_() {
        return bufferSource;
    }

    public void m_280262_() {
    }

    private int text(Font font, String s, int x, int y, int color, boolean shadow, boolean centered) {
        texts.add(new DrawnText(s, x, y, color, shadow, centered));
        return x + (font == null ? s.length() * 6 : font.m_92895_(s)) + (shadow ? 1 : 0);
    }

    public int m_280488_(Font font, String text, int x, int y, int color) {
        return text(font, text, x, y, color, true, false);
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        return text(font, text, x, y, color, shadow, false);
    }

    public int m_280430_(Font font, Component text, int x, int y, int color) {
        return text(font, text.getString(), x, y, color, true, false);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return text(font, text.getString(), x, y, color, shadow, false);
    }

    public void m_280137_(Font font, String text, int x, int y, int color) {
        text(font, text, x, y, color, true, true);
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

    public void m_280398_(ResourceLocation texture, int x, int y, int blitOffset, float u, float v, int width, int height, int texWidth, int texHeight) {
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }

    public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int texWidth, int texHeight) {
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }

    public void m_280159_(int x, int y, int blitOffset, int width, int height, TextureAtlasSprite sprite) {
        blits.add(new Blit(sprite.m_247685_(), x, y, sprite.m_118409_(), sprite.m_118411_(), width, height));
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
    }

    public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
    }

    public void m_280588_(int x1, int y1, int x2, int y2) {
    }

    public void m_280618_() {
    }

    public void m_280480_(ItemStack stack, int x, int y) {
        items.add(new DrawnItem(stack, x, y));
    }

    public void m_280256_(ItemStack stack, int x, int y, int seed) {
        items.add(new DrawnItem(stack, x, y));
    }

    public void m_280370_(Font font, ItemStack stack, int x, int y) {
    }

    public void m_280302_(Font font, ItemStack stack, int x, int y, String text) {
    }

    public void m_280557_(Font font, Component text, int x, int y) {
        tooltips.add(List.of(text));
    }

    public void m_280666_(Font font, List<Component> lines, int x, int y) {
        tooltips.add(List.copyOf(lines));
    }

    public void m_280677_(Font font, List<Component> lines, Optional<TooltipComponent> image, int x, int y) {
        tooltips.add(List.copyOf(lines));
    }

    public void m_280153_(Font font, ItemStack stack, int x, int y) {
        tooltips.add(List.of(stack.m_41786_()));
    }
}
