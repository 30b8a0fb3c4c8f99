/*
 * Runs a multiblock crafter from the server tick: a one-slot core holds a catalyst while injector
 * block entities at fixed ring offsets hold ingredients and energy. While idle, each tick scans
 * the ring and starts the first recipe whose catalyst, injector level and ingredient set all
 * match. While active, progress advances one tick at a time only when every ingredient is still
 * present and the matching injectors have enough energy, and items can randomly break along the
 * way. When progress reaches the recipe time, ingredients and energy are taken and the catalyst is
 * swapped for the result. State reaches clients through the saved tag, which also carries the
 * injector positions.
 */
package ru.welmevel.infinitech.registries.block.tile;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pro.komaru.tridot.common.registry.block.entity.TickableBlockEntity;
import pro.komaru.tridot.util.Tmp;

import ru.welmevel.infinitech.core.recipes.auto.InjectorRecipe;
import ru.welmevel.infinitech.core.util.Utils;
import ru.welmevel.infinitech.registries.RecipesRegistry;
import ru.welmevel.infinitech.registries.SoundsRegistry;
import ru.welmevel.infinitech.registries.TileEntityRegistry;
import ru.welmevel.infinitech.registries.block.InjectorBlock;

public class InjectorCoreTile extends BlockEntity implements TickableBlockEntity {
   /**
    * The one slot holds the catalyst, and after a finished craft the result; createItemHandler
    * caps it at one item.
    */
   private final SimpleContainer itemHandler = createItemHandler();
   /**
    * Exposes the same container to other blocks through getCapability until invalidateCaps runs.
    */
   private final LazyOptional<IItemHandler> itemHandlerCap;
   /**
    * Counts only ticks that advanced; paused ticks leave it unchanged.
    */
   public int progress;
   /**
    * The active recipe's time, or 0 once resetProgress has run.
    */
   public int maxProgress;
   /**
    * True only on ticks where progress advanced; set false when a tick pauses.
    */
   private boolean isCrafting;
   // Ring of offsets three blocks out from the core, on its own layer and the one above
   public static final List<BlockPos> OFFSETS = BlockPos.m_121886_(-3, 0, -3, 3, 1, 3).filter((pos) -> Math.abs(pos.m_123341_()) == 3 || Math.abs(pos.m_123343_()) == 3).map(BlockPos::m_7949_).toList();
   /**
    * Null means idle; resetProgress and finishCrafting both clear it.
    */
   private InjectorRecipe activeRecipe;
   /**
    * Captured once when a craft starts and not rescanned per tick; it is the same list object
    * returned by getValidInjectors.
    */
   private List<InjectorTile> connectedInjectors = new ArrayList();
   /**
    * The recipe's injector ingredients, copied at start and matched against injector items by
    * checkIntegrityAndPause.
    */
   private final List<Ingredient> remainingIngredients = new ArrayList();
   /**
    * Filled only from a loaded tag; getConnectedInjectorsPos returns it on the client side.
    */
   private List<BlockPos> clientInjectorPositions = new ArrayList();

   public InjectorCoreTile(BlockPos pos, BlockState state) {
      super(TileEntityRegistry.CORE_INJECTOR.get(), pos, state);
      this.itemHandlerCap = LazyOptional.of(() -> {
         return new InvWrapper(this.itemHandler);
      });
      // Any change to the slot calls m_6596_, which here also pushes an update to clients.
      this.itemHandler.m_19164_((container) -> {
         this.m_6596_();
      });
   }

   public boolean isCrafting() {
      return this.isCrafting;
   }

   public void tick() {
      // Runs only on the server with a level set; clients get their state only from sync.
      if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
         // The recipe itself is never saved, so after a reload the server finds it again here from
         // the current items, and startCrafting keeps the loaded progress.
         if (this.activeRecipe == null) {
            this.checkForRecipe();
         }

         if (this.activeRecipe != null) {
            this.processCraftingCycle();
         } else if (this.itemHandler.m_8020_(0).m_41619_()) {
            this.resetProgress();
            this.isCrafting = false;
            this.m_6596_();
         }

      }
   }

   /**
    * Collects the items of the filled ring injectors, then tests every injector recipe in the
    * order the recipe manager gives. The first valid one starts. It runs each tick while idle.
    */
   private void checkForRecipe() {
      ItemStack catalyst = this.itemHandler.m_8020_(0);
      if (!catalyst.m_41619_()) {
         List<InjectorRecipe> recipes = this.f_58857_.m_7465_().m_44013_(RecipesRegistry.INJECTOR_RECIPE.get());
         // Empty injectors stay in this list because isValidRecipe also checks their level.
         List<InjectorTile> foundInjectors = this.getValidInjectors();
         List<ItemStack> availableItems = new ArrayList();
         Iterator iterator = foundInjectors.iterator();

         while(iterator.hasNext()) {
            InjectorTile injector = (InjectorTile)iterator.next();
            if (!injector.getItemHandler().m_8020_(0).m_41619_()) {
               availableItems.add(injector.getItemHandler().m_8020_(0));
            }
         }

         iterator = recipes.iterator();

         while(iterator.hasNext()) {
            InjectorRecipe recipe = (InjectorRecipe)iterator.next();
            // First match wins, so when two recipes fit the same layout the manager's order
            // decides.
            if (this.isValidRecipe(recipe, catalyst, foundInjectors, availableItems)) {
               this.startCrafting(recipe, foundInjectors);
               return;
            }
         }

      }
   }

   public List<BlockPos> getConnectedInjectorsPos() {
      // On the server this comes from connectedInjectors, which is empty while idle because
      // finishCrafting clears it.
      return this.f_58857_.f_46443_ ? this.clientInjectorPositions : this.connectedInjectors.stream().map(BlockEntity::m_58899_).collect(Collectors.toList());
   }

   /**
    * The passed list is kept as is, so finishCrafting later clears this same object. Each injector
    * is pointed at this core through setCore.
    */
   private void startCrafting(InjectorRecipe recipe, List<InjectorTile> injectors) {
      this.activeRecipe = recipe;
      this.connectedInjectors = injectors;
      injectors.forEach(injector -> injector.setCore(this));
      this.maxProgress = recipe.getTime();
      this.remainingIngredients.clear();
      this.remainingIngredients.addAll(recipe.getInjectorIngredients());
      this.m_6596_();
   }

   /**
    * The catalyst must still be the recipe's item, or resetProgress drops the recipe and progress
    * so the next tick searches again. If items or energy are short, the craft pauses: progress is
    * kept but isCrafting goes false.
    */
   private void processCraftingCycle() {
      ItemStack catalyst = this.itemHandler.m_8020_(0);
      if (!catalyst.m_41619_() && this.activeRecipe.getCatalyst().m_150930_(catalyst.m_41720_())) {
         if (this.checkIntegrityAndPause() && this.hasEnergy()) {
            ++this.progress;
            this.isCrafting = true;
            // Random loss can happen only in the first 85% of the time. For example, with
            // maxProgress 200 the limit is 170.0, so ticks with progress 1 to 169 roll and 170
            // onward do not.
            if (this.progress < this.maxProgress * 0.85F) {
               this.handleRandomEvents();
            }

            // Completion happens on the tick when progress reaches maxProgress, in the same call
            // that advanced it.
            if (this.progress >= this.maxProgress) {
               this.finishCrafting();
               this.consumeIngredients();
            }

            // Each advancing tick, including the finishing one, has a 25% chance of playing the
            // zap sound at a random pitch.
            if (Tmp.rnd.chance(0.25D)) {
               this.m_58904_().m_5594_(null, this.m_58899_(), SoundsRegistry.ZAP.get(), SoundSource.BLOCKS, 1.0F, Tmp.rnd.nextFloat(0.85F, 2.0F));
            }

            this.m_6596_();
         } else {
            this.isCrafting = false;
            this.m_6596_();
         }
      } else {
         this.resetProgress();
      }

   }

   /**
    * Returns true only when every remaining ingredient is taken by a different filled injector,
    * since each stack removes at most its first matching ingredient. Extra items do not fail it.
    * For example, remaining [iron, gold] against injectors holding iron, iron and nothing leaves
    * gold unmatched, so it returns false and the craft pauses.
    */
   private boolean checkIntegrityAndPause() {
      List<Ingredient> checklist = new ArrayList(this.remainingIngredients);
      Iterator injectorIterator = this.connectedInjectors.iterator();

      while(true) {
         InjectorTile injector;
         ItemStack stack;
         do {
            if (!injectorIterator.hasNext()) {
               return checklist.isEmpty();
            }

            injector = (InjectorTile)injectorIterator.next();
            stack = injector.getItemHandler().m_8020_(0);
         } while(stack.m_41619_());

         Iterator<Ingredient> it = checklist.iterator();

         while(it.hasNext()) {
            if (it.next().test(stack)) {
               it.remove();
               break;
            }
         }
      }
   }

   /**
    * Picks one filled connected injector at random using the level's random source and may destroy
    * one item from it. A lost item can make checkIntegrityAndPause fail, pausing the craft until
    * the slot is refilled.
    */
   private void handleRandomEvents() {
      List<InjectorTile> candidates = new ArrayList();
      Iterator iterator = this.connectedInjectors.iterator();

      while(iterator.hasNext()) {
         InjectorTile injector = (InjectorTile)iterator.next();
         if (!injector.getItemHandler().m_8020_(0).m_41619_()) {
            candidates.add(injector);
         }
      }

      if (!candidates.isEmpty()) {
         InjectorTile victim = candidates.get(this.f_58857_.f_46441_.m_188503_(candidates.size()));
         // Injectors whose block is not an InjectorBlock are never hit.
         if (victim.m_58900_().m_60734_() instanceof InjectorBlock injectorBlock) {
            // The chance per tick is the recipe's unstability less what the injector block
            // absorbs, floored at zero. For example, 0.3 against 0.1 gives a 20% chance of losing
            // one item.
            if (Tmp.rnd.chance(Math.max(this.activeRecipe.unstability - injectorBlock.getUnstability(), 0.0F))) {
               this.m_58904_().m_5594_(null, this.m_58899_(), SoundsRegistry.ITEM_DESTROY.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
               ItemStack lostStack = victim.getItemHandler().m_8020_(0);
               // triggerGhost receives the slot's stack before the single item is removed.
               victim.triggerGhost(lostStack);
               victim.getItemHandler().m_7407_(0, 1);
               this.f_58857_.m_46796_(2001, victim.m_58899_(), Block.m_49956_(victim.m_58900_()));
            }
         }
      }

   }

   /**
    * Acts only while remainingIngredients is non-empty. It walks the connected injectors in order
    * and clears the ghost on each empty one it passes. It takes one item from the first filled one
    * and empties the list, so it removes at most one item.
    */
   private void consumeIngredients() {
      if (!this.remainingIngredients.isEmpty()) {
         Iterator injectorIterator = this.connectedInjectors.iterator();

         while(injectorIterator.hasNext()) {
            InjectorTile injector = (InjectorTile)injectorIterator.next();
            ItemStack stack = injector.getItemHandler().m_8020_(0);
            if (!stack.m_41619_()) {
               injector.getItemHandler().m_7407_(0, 1);
               this.remainingIngredients.clear();
               return;
            }

            injector.clearGhost();
         }

      }
   }

   /**
    * Checks in order: the catalyst item, a catalyst count at least the recipe's, the level of
    * every ring injector, an exact count of filled injectors, then a one-to-one greedy match. For
    * example, ingredients [iron, gold] with items [gold, iron] match with iron to the second stack
    * and gold to the first; a third filled injector fails the count.
    */
   private boolean isValidRecipe(InjectorRecipe recipe, ItemStack catalyst, List<InjectorTile> foundInjectors, List<ItemStack> availableItems) {
      if (!recipe.getCatalyst().m_150930_(catalyst.m_41720_())) {
         return false;
      } else if (catalyst.m_41613_() < recipe.getCatalyst().m_41613_()) {
         return false;
      } else {
         List<Ingredient> required = new ArrayList(recipe.getInjectorIngredients());
         List<ItemStack> availableCopy = new ArrayList(availableItems);
         Iterator iterator = foundInjectors.iterator();

         while(iterator.hasNext()) {
            InjectorTile injector = (InjectorTile)iterator.next();
            // One under-levelled injector anywhere in the ring rejects the recipe, even if it
            // holds nothing.
            if (injector.injectorLevel < recipe.getLevel()) {
               return false;
            }
         }

         // Requiring equal counts means no spare items may sit in the ring.
         if (availableCopy.size() != required.size()) {
            return false;
         } else {
            iterator = required.iterator();

            while(iterator.hasNext()) {
               Ingredient ing = (Ingredient)iterator.next();
               boolean found = false;
               Iterator<ItemStack> it = availableCopy.iterator();

               while(it.hasNext()) {
                  ItemStack stack = it.next();
                  if (ing.test(stack)) {
                     // Removing the stack makes each item satisfy only one ingredient.
                     it.remove();
                     found = true;
                     break;
                  }
               }

               if (!found) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   /**
    * Returns false when any connected injector whose item matches any ingredient stores less than
    * the recipe's whole energy value. Injectors matching no ingredient are ignored. Each one is
    * compared to the full total, though finishCrafting takes only a share from each.
    */
   private boolean hasEnergy() {
      boolean hasEnergy = true;
      List<Ingredient> required = new ArrayList(this.activeRecipe.getInjectorIngredients());
      Iterator injectorIterator = this.connectedInjectors.iterator();

      nextInjector:
      while(injectorIterator.hasNext()) {
         InjectorTile injector = (InjectorTile)injectorIterator.next();
         Iterator ingredientIterator = required.iterator();

         while(true) {
            Ingredient ingredient;
            do {
               do {
                  if (!ingredientIterator.hasNext()) {
                     continue nextInjector;
                  }

                  ingredient = (Ingredient)ingredientIterator.next();
               } while(!ingredient.test(injector.getItemHandler().m_8020_(0)));
            } while(injector.getEnergyStored() >= this.activeRecipe.getEnergy());

            // After the first failed match the injector stops checking, but later injectors are
            // still walked; the result stays false.
            hasEnergy = false;
            break;
         }
      }

      return hasEnergy;
   }

   /**
    * Claims one injector per ingredient in recipe order: the first unclaimed injector whose item
    * matches loses one item and is marked used. Every injector inspected has its ghost cleared,
    * whether or not it matched.
    */
   private void finishCrafting() {
      if (this.activeRecipe != null) {
         List<Ingredient> required = new ArrayList(this.activeRecipe.getInjectorIngredients());
         List<InjectorTile> unclaimedInjectors = new ArrayList(this.connectedInjectors);
         List<InjectorTile> usedInjectors = new ArrayList();
         Iterator ingredientIterator = required.iterator();

         while(ingredientIterator.hasNext()) {
            Ingredient ing = (Ingredient)ingredientIterator.next();
            Iterator<InjectorTile> it = unclaimedInjectors.iterator();

            while(it.hasNext()) {
               InjectorTile injector = it.next();
               ItemStack stack = injector.getItemHandler().m_8020_(0);
               injector.clearGhost();
               if (ing.test(stack)) {
                  injector.getItemHandler().m_7407_(0, 1);
                  usedInjectors.add(injector);
                  injector.m_6596_();
                  it.remove();
                  break;
               }
            }
         }

         if (!usedInjectors.isEmpty()) {
            // Split the recipe energy across the used injectors; the first ones take the remainder
            int totalEnergyRequired = this.activeRecipe.getEnergy();
            int energyPerInjector = totalEnergyRequired / usedInjectors.size();
            int remainder = totalEnergyRequired % usedInjectors.size();

            for(int i = 0; i < usedInjectors.size(); ++i) {
               InjectorTile injector = usedInjectors.get(i);
               int energyToExtract = energyPerInjector;
               // For example, 1000 energy over 3 used injectors gives 333 each with remainder 1,
               // so the first takes 334 and the total is exactly 1000.
               if (i < remainder) {
                  energyToExtract = energyPerInjector + 1;
               }

               injector.extractEnergy(energyToExtract, false);
               injector.m_6596_();
            }
         }

         // The slot holds at most one item, so taking one frees it for the result.
         this.itemHandler.m_7407_(0, 1);
         this.itemHandler.m_19173_(this.activeRecipe.m_8043_(this.f_58857_.m_9598_()));
         this.resetProgress();
         // With the recipe cleared, the next tick runs checkForRecipe with the result now sitting
         // in the catalyst slot.
         this.activeRecipe = null;
         // This clears the list object handed over in startCrafting.
         this.connectedInjectors.clear();
         this.m_6596_();
         this.m_58904_().m_5594_(null, this.m_58899_(), SoundsRegistry.INJECTOR_FINISH.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
      }
   }

   /**
    * Tests every OFFSETS position relative to the core and returns the injector entities found, in
    * OFFSETS order, as a new list each call.
    */
   private List<InjectorTile> getValidInjectors() {
      List<InjectorTile> tiles = new ArrayList();
      Iterator iterator = OFFSETS.iterator();

      while(iterator.hasNext()) {
         BlockPos offset = (BlockPos)iterator.next();
         BlockPos targetPos = this.f_58858_.m_121955_(offset);
         if (this.f_58857_.m_7702_(targetPos) instanceof InjectorTile tile) {
            tiles.add(tile);
         }
      }

      return tiles;
   }

   /**
    * Leaves isCrafting, connectedInjectors and remainingIngredients untouched; callers clear the
    * flag themselves.
    */
   private void resetProgress() {
      this.activeRecipe = null;
      this.maxProgress = 0;
      this.progress = 0;
   }

   public static void addHandPlayerItem(Level level, Player player, InteractionHand hand, ItemStack stack, ItemStack addStack) {
      // Hands the same arguments to InjectorTile's static method of the same name.
      InjectorTile.addHandPlayerItem(level, player, hand, stack, addStack);
   }

   /**
    * What the inventory has no room for is dropped at the player's position.
    */
   public static void addPlayerItem(Level level, Player player, ItemStack addStack) {
      InjectorTile.addPlayerItem(level, player, addStack);
   }

   public final int inventorySize() {
      return this.getItemHandler().m_6643_();
   }

   /**
    * Caps the slot's maximum stack size at 1 so the catalyst and result never stack. It is called
    * from a field initializer, before the constructor body runs.
    */
   protected SimpleContainer createItemHandler() {
      return new SimpleContainer(1) {
         public int m_6893_() {
            return 1;
         }
      };
   }

   public final Container getItemHandler() {
      return this.itemHandler;
   }

   @Override
   public void m_183515_(@NotNull CompoundTag pTag) {
      // Serves both saving and, through m_5995_, client updates.
      super.m_183515_(pTag);
      pTag.m_128405_("Progress", this.progress);
      pTag.m_128405_("MaxProgress", this.maxProgress);
      pTag.m_128379_("IsCrafting", this.isCrafting);
      List<Long> posLongs = new ArrayList();
      // Positions come from the server list; while idle an empty array is written, which empties
      // the client's positions on load.
      for(InjectorTile tile : this.connectedInjectors) {
         posLongs.add(tile.m_58899_().m_121878_());
      }

      pTag.m_128428_("ConnectedInjectors", posLongs);
      ContainerHelper.m_18973_(pTag, InjectorTile.copyFromInv(this.itemHandler));
   }

   @Override
   public void m_142466_(CompoundTag pTag) {
      super.m_142466_(pTag);
      // Each value is read only when its key is present, so absent keys keep their current values.
      if (pTag.m_128441_("Progress")) {
         this.progress = pTag.m_128451_("Progress");
      }

      if (pTag.m_128441_("MaxProgress")) {
         this.maxProgress = pTag.m_128451_("MaxProgress");
      }

      if (pTag.m_128441_("IsCrafting")) {
         this.isCrafting = pTag.m_128471_("IsCrafting");
      }

      // Positions go only to clientInjectorPositions; on the server the injector list is rebuilt
      // by checkForRecipe.
      if (pTag.m_128441_("ConnectedInjectors")) {
         long[] posLongs = pTag.m_128467_("ConnectedInjectors");
         this.clientInjectorPositions.clear();
         for(long p : posLongs) {
            this.clientInjectorPositions.add(BlockPos.m_122022_(p));
         }
      }

      // Starts from a fresh list sized to the container and filled with empty stacks, then copies
      // it into the slot.
      NonNullList<ItemStack> loadedItems = NonNullList.m_122780_(this.inventorySize(), ItemStack.f_41583_);
      ContainerHelper.m_18980_(pTag, loadedItems);
      InjectorTile.copyToInv(loadedItems, this.itemHandler);
   }

   public ClientboundBlockEntityDataPacket getUpdatePacket() {
      // The packet carries the tag from m_5995_, which holds all saved data.
      return ClientboundBlockEntityDataPacket.m_195642_(this, BlockEntity::m_5995_);
   }

   @Override
   public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
      super.onDataPacket(net, pkt);
      // The packet's tag is applied through handleUpdateTag.
      this.handleUpdateTag(pkt.m_131708_());
   }

   @Override
   @NotNull
   public final CompoundTag m_5995_() {
      CompoundTag tag = new CompoundTag();
      // Uses the full save data, so clients receive the items, progress and injector positions.
      this.m_183515_(tag);
      return tag;
   }

   @Override
   public void m_6596_() {
      // processCraftingCycle calls this on every active tick, so clients are updated each tick
      // while crafting; the packet is sent only on the server.
      super.m_6596_();
      this.syncClient();
      if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
         Utils.updateTileEntityPacket(this);
      }

   }

   public void syncClient() {
      if (this.f_58857_ != null) {
         // The current state is passed as both old and new state, so the block state itself does
         // not change.
         this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
      }

   }

   @Override
   @NotNull
   public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
      // The item handler is returned for any side, including a null side.
      return cap == ForgeCapabilities.ITEM_HANDLER ? this.itemHandlerCap.cast() : super.getCapability(cap, side);
   }

   @Override
   public void invalidateCaps() {
      super.invalidateCaps();
      // The optional is invalidated after super, so holders of it see it as gone.
      this.itemHandlerCap.invalidate();
   }

   @Override
   public Packet m_58483_() {
      // Returns the same packet as getUpdatePacket.
      return this.getUpdatePacket();
   }
}
