// Stand-in for Forge: the host start that loads infinitech as Forge would.
package host;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;

import com.google.common.io.Resources;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import dev.latvian.mods.kubejs.KubeJSPlugin;
import dev.latvian.mods.kubejs.recipe.schema.RegisterRecipeSchemasEvent;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.library.load.PluginLoader;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.impl.WailaClientRegistration;
import snownee.jade.impl.WailaCommonRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;

public final class Main {
    private static final String MODID = "infinitech";
    private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();

    public static RecipeManager RECIPES;
    public static PluginLoader JEI;
    public static final ItemColors ITEM_COLORS = new ItemColors();
    public static final WailaCommonRegistration JADE_COMMON = new WailaCommonRegistration();
    public static final WailaClientRegistration JADE_CLIENT = new WailaClientRegistration();
    public static final RegisterRecipeSchemasEvent KUBEJS = new RegisterRecipeSchemasEvent();
    private static int recipeErrors;
    private static boolean booted;

    private Main() {}

    public static void main(String[] args) {
        boot(args);
        report().forEach(System.out::println);
    }

    // Once per JVM. Args: --data DIR (DIR/<ns>/recipes/**.json and tags/{blocks,items}/**.json, or DIR/data/...), --datagen OUT (a data run).
    public static synchronized void boot(String... args) {
        if (booted) return;
        booted = true;
        List<Path> dataDirs = new ArrayList<>();
        Path datagen = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--data")) dataDirs.add(Path.of(args[i + 1]));
            if (args[i].equals("--datagen")) datagen = Path.of(args[i + 1]);
        }
        try {
            load(dataDirs);
        } catch (Exception e) {
            throw new IllegalStateException("Failed to load " + MODID, e);
        }
        if (datagen != null) datagen(datagen);
    }

    // Forge's data run: GatherDataEvent on the mod bus, then every provider the mod added.
    public static void datagen(Path out) {
        DataGenerator gen = new DataGenerator(out);
        MOD_BUS.post(new GatherDataEvent(gen, new ExistingFileHelper()));
        gen.m_123917_();
    }

    private static void load(List<Path> dataDirs) throws Exception {
        // 1. The mod's classes; the @Mod class is constructed, then each @Mod.EventBusSubscriber
        // class joins its bus (this host is a client, so client-only ones join too).
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (Path base : classPath(cl, "ru/welmevel/infinitech"))
            for (String name : walk(base, ".class").keySet())
                if (!name.contains("-")) classes.add(Class.forName("ru.welmevel.infinitech." + name.replace(".class", "").replace('/', '.'), false, cl));
        instances(classes, Mod.class, Object.class);
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null) (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
        }

        // 2. Registry events (blocks, items, then the rest), common setup, the client events.
        List<ForgeRegistry<?>> order = new ArrayList<>(List.of((ForgeRegistry<?>) ForgeRegistries.BLOCKS, (ForgeRegistry<?>) ForgeRegistries.ITEMS));
        for (ForgeRegistry<?> r : RegistryManager.ACTIVE.getRegistries()) if (!order.contains(r)) order.add(r);
        for (ForgeRegistry<?> r : order) MOD_BUS.post(new RegisterEvent(r));
        postSetup(new FMLCommonSetupEvent());
        MOD_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
        // Shader files come only from the class path's assets folder here; Minecraft looks them up
        // through the loaded resource packs.
        MOD_BUS.post(new RegisterShadersEvent(loc -> Optional.ofNullable(cl.getResource("assets/" + loc.m_135827_() + "/" + loc.m_135815_())).map(url -> new Resource(url::openStream))));
        MOD_BUS.post(new ModelEvent.RegisterGeometryLoaders(MODID));
        MOD_BUS.post(new RegisterColorHandlersEvent.Item(ITEM_COLORS, new BlockColors()));
        postSetup(new FMLClientSetupEvent());

        // The plug-ins: Jade's; then KubeJS's, named by the kubejs.plugins.txt resources, with the schema event.
        for (IWailaPlugin p : instances(classes, WailaPlugin.class, IWailaPlugin.class)) {
            p.register(JADE_COMMON);
            p.registerClient(JADE_CLIENT);
        }
        for (URL url : Collections.list(cl.getResources("kubejs.plugins.txt")))
            for (String line : Resources.readLines(url, StandardCharsets.UTF_8))
                if (!line.isBlank()) {
                    KubeJSPlugin plugin = (KubeJSPlugin) Class.forName(line.trim(), true, cl).getDeclaredConstructor().newInstance();
                    plugin.init();
                    plugin.registerRecipeSchemas(KUBEJS);
                }

        // 3. The block and item tags, then the recipes, under data/ on the class path, then the data folders (a later file of the same path wins).
        List<Path> bases = classPath(cl, "data");
        for (Path dir : dataDirs) bases.add(Files.isDirectory(dir.resolve("data")) ? dir.resolve("data") : dir);
        Map<String, Path> files = new TreeMap<>();
        // Only the last file found for a path is kept; Minecraft does the same for recipes but
        // joins a tag's values across packs unless a file sets replace.
        for (Path base : bases) files.putAll(walk(base, ".json"));
        for (Map.Entry<String, Path> e : files.entrySet()) {
            String[] p = e.getKey().split("/", 4);
            if (p.length < 4 || !p[1].equals("tags") || !p[2].matches("blocks|items")) continue;
            // Only plain string entries are read; Minecraft's tag files may also list objects with
            // an id and a required flag.
            List<String> values = JsonParser.parseString(Files.readString(e.getValue())).getAsJsonObject().getAsJsonArray("values").asList().stream().map(JsonElement::getAsString).toList();
            ((ForgeRegistry<?>) (p[2].equals("blocks") ? ForgeRegistries.BLOCKS : ForgeRegistries.ITEMS)).bindTag(new ResourceLocation(p[0], p[3].substring(0, p[3].length() - ".json".length())), values);
        }
        List<Recipe<?>> recipes = new ArrayList<>();
        for (Map.Entry<String, Path> e : files.entrySet()) {
            String[] p = e.getKey().split("/", 3);
            if (p.length < 3 || !p[1].equals("recipes")) continue;
            ResourceLocation id = new ResourceLocation(p[0], p[2].substring(0, p[2].length() - ".json".length()));
            try {
                recipes.add(RecipeManager.m_44045_(id, JsonParser.parseString(Files.readString(e.getValue())).getAsJsonObject()));
            } catch (RuntimeException ex) {
                recipeErrors++;
                System.err.println("Parsing error loading recipe " + id + ": " + ex);
            }
        }
        RECIPES = new RecipeManager();
        RECIPES.m_44024_(recipes);

        // JEI starts once the client has joined a level holding the recipes.
        Minecraft.m_91087_().f_91073_ = new ClientLevel(RECIPES);
        JEI = new PluginLoader(instances(classes, JeiPlugin.class, IModPlugin.class));
    }

    private static <T> List<T> instances(List<Class<?>> classes, Class<? extends Annotation> mark, Class<T> type) throws ReflectiveOperationException {
        List<T> out = new ArrayList<>();
        for (Class<?> c : classes) if (c.isAnnotationPresent(mark)) out.add(type.cast(c.getDeclaredConstructor().newInstance()));
        return out;
    }

    /**
     * Forge hands setup events to mods in parallel; here there is one post on this thread, and the
     * work enqueued through the event runs straight after it.
     */
    private static void postSetup(ParallelDispatchEvent event) {
        MOD_BUS.post(event);
        event.runEnqueuedWork();
    }

    // The folders named dir on the class path.
    private static List<Path> classPath(ClassLoader cl, String dir) throws Exception {
        List<Path> out = new ArrayList<>();
        for (URL url : Collections.list(cl.getResources(dir))) if (url.getProtocol().equals("file")) out.add(Path.of(url.toURI()));
        return out;
    }

    // The files under base ending in suffix, by their "/"-separated path from base.
    private static Map<String, Path> walk(Path base, String suffix) throws IOException {
        Map<String, Path> out = new TreeMap<>();
        try (Stream<Path> s = Files.walk(base)) {
            s.filter(p -> p.toString().endsWith(suffix)).forEach(p -> out.put(base.relativize(p).toString().replace('\\', '/'), p));
        }
        return out;
    }

    // Lines "infinitech <registry>: count" and "recipes <type>: count".
    public static List<String> report() {
        List<String> out = new ArrayList<>();
        long blockItems = ForgeRegistries.ITEMS.getKeys().stream()
                .filter(k -> k.m_135827_().equals(MODID) && ForgeRegistries.ITEMS.getValue(k) instanceof BlockItem).count();
        out.add(MODID + " blocks: " + count(ForgeRegistries.BLOCKS));
        out.add(MODID + " block items: " + blockItems);
        out.add(MODID + " items: " + (count(ForgeRegistries.ITEMS) - blockItems));
        out.add(MODID + " block entity types: " + count(ForgeRegistries.BLOCK_ENTITY_TYPES));
        out.add(MODID + " menus: " + count(ForgeRegistries.MENU_TYPES));
        out.add(MODID + " recipe types: " + count(ForgeRegistries.RECIPE_TYPES));
        out.add(MODID + " recipe serializers: " + count(ForgeRegistries.RECIPE_SERIALIZERS));
        out.add(MODID + " entity types: " + count(ForgeRegistries.ENTITY_TYPES));
        out.add(MODID + " sounds: " + count(ForgeRegistries.SOUND_EVENTS));
        out.add(MODID + " creative tabs: " + count(RegistryManager.ACTIVE.getRegistry(Registries.f_279569_.m_135782_())));
        Map<String, Integer> perType = new TreeMap<>();
        for (Recipe<?> r : RECIPES.m_44051_()) {
            // A type the mod never registered is named by its recipe's serializer id.
            ResourceLocation type = ForgeRegistries.RECIPE_TYPES.getKey(r.m_6671_());
            perType.merge(String.valueOf(type != null ? type : ForgeRegistries.RECIPE_SERIALIZERS.getKey(r.m_7707_())), 1, Integer::sum);
        }
        perType.forEach((type, n) -> out.add("recipes " + type + ": " + n));
        out.add("recipes skipped (errors): " + recipeErrors);
        return out;
    }

    private static long count(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(k -> k.m_135827_().equals(MODID)).count();
    }
}
