// Stand-in for the game: a place inside the world folder.
package net.minecraft.world.level.storage;

public class LevelResource {
    public static final LevelResource f_78182_ = new LevelResource(".");
    public final String id;

    public LevelResource(String id) {
        this.id = id;
    }
}
