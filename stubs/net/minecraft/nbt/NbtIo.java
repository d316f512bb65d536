// Stand-in for the game: reads and writes uncompressed NBT files through adventure-nbt.
package net.minecraft.nbt;

import java.io.File;
import java.io.IOException;

import net.kyori.adventure.nbt.BinaryTagIO;

public class NbtIo {
    public static CompoundTag m_128937_(File file) throws IOException {
        return file.exists() ? new CompoundTag(BinaryTagIO.reader().read(file.toPath())) : null;
    }

    public static void m_128944_(CompoundTag tag, File file) throws IOException {
        BinaryTagIO.writer().write(tag.tag, file.toPath());
    }
}
