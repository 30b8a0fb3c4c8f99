// Stand-in for Forge: the host start that loads infinitech as Forge would.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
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
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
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
    public static final String MOD_PACKAGE = "ru.welmevel.infinitech";
    public static final String MODID = "infinitech";

    public static IEventBus MOD_BUS;
    public static RecipeManager RECIPES;
    public static Object MOD;
    public static Dist DIST = Dist.CLIENT;
    public static final ItemColors ITEM_COLORS = new ItemColors();
    public static final BlockColors BLOCK_COLORS = new BlockColors();
    public static final List<String> RECIPE_ERRORS = new ArrayList<>();
    public static PluginLoader JEI;
    public static final WailaCommonRegistration JADE_COMMON = new WailaCommonRegistration();
    public static final WailaClientRegistration JADE_CLIENT = new WailaClientRegistration();
    public static final RegisterRecipeSchemasEvent KUBEJS = new RegisterRecipeSchemasEvent();
    private static boolean booted;

    private Main() {}

    public static void main(String[] args) {
        boot(args);
        report().forEach(System.out::println);
    }

    // Once per JVM. Args: --data DIR (DIR/<ns>/recipes/**.json), --server, --datagen OUT (a data run).
    public static synchronized void boot(String... args) {
        if (booted) return;
        booted = true;
        List<Path> dataDirs = new ArrayList<>();
        Path datagen = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--data") && i + 1 < args.length) dataDirs.add(Paths.get(args[++i]));
            else if (args[i].equals("--server")) DIST = Dist.DEDICATED_SERVER;
            else if (args[i].equals("--datagen") && i + 1 < args.length) datagen = Paths.get(args[++i]);
        }
        try {
            load(dataDirs);
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("Failed to load " + MODID, e);
        }
        if (datagen != null) datagen(datagen);
    }

    // Forge's data run: GatherDataEvent on the mod bus (client and server providers, checked against the class path), then every provider.
    public static void datagen(Path out) {
        DataGenerator gen = new DataGenerator(out);
        ExistingFileHelper helper = new ExistingFileHelper(List.of(), Set.of(), true, null, null);
        MOD_BUS.post(new GatherDataEvent(gen, new GatherDataEvent.DataGeneratorConfig(Set.of(MODID), out, List.of(),
                CompletableFuture.completedFuture(null), true, true, false, false, true, false), helper));
        gen.m_123917_();
    }

    private static void load(List<Path> dataDirs) throws ReflectiveOperationException, IOException {
        // 1. The mod's classes: the @Mod class and the @Mod.EventBusSubscriber classes.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        Class<?> modClass = null;
        List<Class<?>> subscribers = new ArrayList<>();
        List<Class<?>> plugins = new ArrayList<>();
        for (String name : scanClasses(cl)) {
            Class<?> c;
            try {
                c = Class.forName(name, false, cl);
            } catch (Throwable t) {
                continue;
            }
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(MODID)) modClass = c;
            if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(c);
            if (c.isAnnotationPresent(JeiPlugin.class) || c.isAnnotationPresent(WailaPlugin.class)) plugins.add(c);
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + MODID + "\") class under " + MOD_PACKAGE);

        // 2. Construct the mod with its bus, then inject the automatic subscribers (as FML does).
        MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
        MOD = modClass.getDeclaredConstructor().newInstance();
        for (Class<?> c : subscribers) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            String modid = sub.modid().isEmpty() ? MODID : sub.modid();
            if (modid.equals(MODID) && Arrays.asList(sub.value()).contains(DIST)) sub.bus().bus().get().register(c);
        }

        // Registry events: blocks, items, then the rest.
        List<ForgeRegistry<?>> order = new ArrayList<>();
        order.add((ForgeRegistry<?>) ForgeRegistries.BLOCKS);
        order.add((ForgeRegistry<?>) ForgeRegistries.ITEMS);
        for (ForgeRegistry<?> r : RegistryManager.ACTIVE.getRegistries()) if (!order.contains(r)) order.add(r);
        for (ForgeRegistry<?> r : order) MOD_BUS.post(new RegisterEvent(r));

        postSetup(new FMLCommonSetupEvent());
        if (DIST.isClient()) {
            MOD_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
            MOD_BUS.post(new RegisterShadersEvent(null));
            MOD_BUS.post(new ModelEvent.RegisterGeometryLoaders(MODID));
            MOD_BUS.post(new RegisterColorHandlersEvent.Item(ITEM_COLORS, BLOCK_COLORS));
            postSetup(new FMLClientSetupEvent());
        }
        // Jade's plug-ins register once loading completes (their client part on a client only).
        for (IWailaPlugin p : instances(plugins, WailaPlugin.class, IWailaPlugin.class)) {
            p.register(JADE_COMMON);
            if (DIST.isClient()) p.registerClient(JADE_CLIENT);
        }
        // KubeJS makes each plug-in named first on a line of the kubejs.plugins.txt resources, then fires the schema event.
        List<KubeJSPlugin> kubejs = new ArrayList<>();
        for (URL url : Collections.list(cl.getResources("kubejs.plugins.txt")))
            try (InputStream in = url.openStream()) {
                for (String l : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n"))
                    if (!l.isBlank() && !l.trim().startsWith("#"))
                        kubejs.add((KubeJSPlugin) Class.forName(l.trim().split("\\s+")[0], true, cl).getDeclaredConstructor().newInstance());
            }
        kubejs.forEach(KubeJSPlugin::init);
        kubejs.forEach(p -> p.registerRecipeSchemas(KUBEJS));

        // 3. Data: the recipes.
        Map<String, String> files = new TreeMap<>();
        readData(cl, dataDirs, files);
        RECIPES = new RecipeManager();
        List<Recipe<?>> recipes = new ArrayList<>();
        for (Map.Entry<String, String> e : files.entrySet()) {
            String[] p = e.getKey().split("/", 3);
            if (p.length < 3 || !p[1].equals("recipes") || !p[2].endsWith(".json")) continue;
            ResourceLocation id = new ResourceLocation(p[0], p[2].substring(0, p[2].length() - 5));
            try {
                JsonObject json = JsonParser.parseString(e.getValue()).getAsJsonObject();
                recipes.add(RecipeManager.m_44045_(id, json));
            } catch (RuntimeException ex) {
                String msg = "Parsing error loading recipe " + id + ": " + ex;
                RECIPE_ERRORS.add(msg);
                System.err.println(msg);
            }
        }
        RECIPES.m_44024_(recipes);

        // JEI starts on a client once it has joined a level holding the recipes.
        if (DIST.isClient()) {
            Minecraft.m_91087_().f_91073_ = new ClientLevel(RECIPES);
            JEI = new PluginLoader(instances(plugins, JeiPlugin.class, IModPlugin.class));
        }
    }

    private static <T> List<T> instances(List<Class<?>> classes, Class<? extends Annotation> mark, Class<T> type) throws ReflectiveOperationException {
        List<T> out = new ArrayList<>();
        for (Class<?> c : classes) if (c.isAnnotationPresent(mark)) out.add(type.cast(c.getDeclaredConstructor().newInstance()));
        return out;
    }

    private static void postSetup(ParallelDispatchEvent event) {
        MOD_BUS.post(event);
        event.runEnqueuedWork();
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
        if (RECIPES != null) {
            for (Recipe<?> r : RECIPES.m_44051_()) {
                // A type the mod never registered is named by its recipe's serializer id.
                ResourceLocation type = ForgeRegistries.RECIPE_TYPES.getKey(r.m_6671_());
                if (type == null) type = ForgeRegistries.RECIPE_SERIALIZERS.getKey(r.m_7707_());
                perType.merge(type == null ? String.valueOf(r.m_6671_()) : type.toString(), 1, Integer::sum);
            }
        }
        perType.forEach((type, n) -> out.add("recipes " + type + ": " + n));
        out.add("recipes skipped (errors): " + RECIPE_ERRORS.size());
        return out;
    }

    private static long count(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(k -> k.m_135827_().equals(MODID)).count();
    }

    private static List<String> scanClasses(ClassLoader cl) {
        Set<String> names = new TreeSet<>();
        String dir = MOD_PACKAGE.replace('.', '/');
        walk(cl, dir, (path, text) -> {
            if (path.endsWith(".class") && !path.contains("-"))
                names.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }, false);
        return new ArrayList<>(names);
    }

    private interface Visitor { void visit(String path, String text); }

    // Visits every resource under `root` on the class path, with its path relative to the class-path root.
    private static void walk(ClassLoader cl, String root, Visitor v, boolean read) {
        try {
            Enumeration<URL> urls = cl.getResources(root);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (url.getProtocol().equals("file")) {
                    Path base = Paths.get(url.toURI());
                    Path cpRoot = base;
                    for (int i = 0; i < root.split("/").length; i++) cpRoot = cpRoot.getParent();
                    Path top = cpRoot;
                    try (Stream<Path> s = Files.walk(base)) {
                        for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile).sorted()::iterator)
                            v.visit(top.relativize(p).toString().replace('\\', '/'), read ? Files.readString(p) : null);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    // files: "<ns>/<kind>/<path>" -> text; a data folder overrides the class path, as a data pack does.
    private static void readData(ClassLoader cl, List<Path> dataDirs, Map<String, String> files) {
        walk(cl, "data", (path, text) -> {
            if (path.endsWith(".json")) files.put(path.substring("data/".length()), text);
        }, true);
        for (Path dir : dataDirs) {
            Path base = Files.isDirectory(dir.resolve("data")) ? dir.resolve("data") : dir;
            if (!Files.isDirectory(base)) throw new IllegalArgumentException("--data: not a directory: " + dir);
            try (Stream<Path> s = Files.walk(base)) {
                for (Path p : (Iterable<Path>) s.filter(f -> Files.isRegularFile(f) && f.toString().endsWith(".json")).sorted()::iterator)
                    files.put(base.relativize(p).toString().replace('\\', '/'), Files.readString(p));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
