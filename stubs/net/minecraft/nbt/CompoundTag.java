// Stand-in for the game: an NBT compound, handed on to adventure-nbt.
package net.minecraft.nbt;

import java.util.Set;

import net.kyori.adventure.nbt.CompoundBinaryTag;

public class CompoundTag {
    CompoundBinaryTag tag;

    public CompoundTag() {
        this(CompoundBinaryTag.empty());
    }

    CompoundTag(CompoundBinaryTag tag) {
        this.tag = tag;
    }

    public void m_128405_(String key, int value) {
        tag = tag.putInt(key, value);
    }

    public void m_128365_(String key, CompoundTag value) {
        tag = tag.put(key, value.tag);
    }

    public boolean m_128441_(String key) {
        return tag.get(key) != null;
    }

    /**
     * Changes to the result don't reach this tag, since adventure-nbt tags are immutable; the game
     * returns the stored compound itself.
     */
    public CompoundTag m_128469_(String key) {
        return new CompoundTag(tag.getCompound(key));
    }

    public Set<String> m_128431_() {
        return tag.keySet();
    }

    public int m_128451_(String key) {
        return tag.getInt(key);
    }
}
