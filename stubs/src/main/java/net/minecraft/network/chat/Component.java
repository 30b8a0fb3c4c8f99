// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component extends FormattedText {
    Style m_7383_();

    ComponentContents m_214077_();

    List<Component> m_7360_();


    default MutableComponent m_6881_() {
        MutableComponent copy = new MutableComponent(m_214077_(), new java.util.ArrayList<>(m_7360_()), m_7383_());
        return copy;
    }

    @Override
    default String getString() {
        StringBuilder sb = new StringBuilder();
        ComponentContents c = m_214077_();
        if (c instanceof LiteralContents l) sb.append(l.text());
        else if (c instanceof TranslatableContents t) sb.append(t.text());
        for (Component s : m_7360_()) sb.append(s.getString());
        return sb.toString();
    }


    static MutableComponent m_237113_(String text) {
        return MutableComponent.m_237204_(new LiteralContents(text));
    }

    static MutableComponent m_237115_(String key) {
        return MutableComponent.m_237204_(new TranslatableContents(key, null, TranslatableContents.f_237494_));
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return MutableComponent.m_237204_(new TranslatableContents(key, null, args));
    }

    static MutableComponent m_237119_() {
        return MutableComponent.m_237204_(ComponentContents.f_237124_);
    }
}
