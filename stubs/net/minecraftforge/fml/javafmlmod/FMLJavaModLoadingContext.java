// Stand-in for the game: loads a mod as Forge would: its language for the client, its entry class, its subscribers.
package net.minecraftforge.fml.javafmlmod;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus = new IEventBus();

    public static FMLJavaModLoadingContext get() {
        return current;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    @SuppressWarnings("unchecked")
    public static IEventBus load(Class<?> modClass) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        try (InputStream in = modClass.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
            if (in != null) Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
        }
        MinecraftForge.EVENT_BUS = new IEventBus();
        current = new FMLJavaModLoadingContext();
        modClass.getConstructor().newInstance();
        // Forge scans the whole mod for subscribers and honours their Dist list; this stub takes
        // only the mod class's nested classes and ignores Dist.
        for (Class<?> nested : modClass.getDeclaredClasses()) {
            Mod.EventBusSubscriber subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? current.modEventBus : MinecraftForge.EVENT_BUS).register(nested);
            }
        }
        return current.modEventBus;
    }
}
