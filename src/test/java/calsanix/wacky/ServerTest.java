/*
 * Each test runs the mod's server side on a live server and checks the outcome through entity
 * state, damage sources and the packets sent to the player. It covers registration and creative
 * tab order, hammer hits, bomb throws and whacks, the two boot enchantments, stomp chains, loot,
 * zombie gear and the lollipop. The helpers land and stomp each set up one fall and tick through
 * it. Their packets build up across calls, so later asserts read the earliest packet of a kind.
 */
package calsanix.wacky;

import static calsanix.wacky.WackyWeaponry.*;
import static calsanix.wacky.index.WackyItems.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import calsanix.wacky.entity.WackyBombEntity;
import calsanix.wacky.index.*;
import java.util.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import org.junit.jupiter.api.Test;

class ServerTest {
	/**
	 * Only the jump flag, the fifth of the seven, is set, so setLastClientInput makes the player
	 * look as if the jump key is held.
	 */
	private static final Input JUMP = new Input(false, false, false, false, true, false, false);
	/**
	 * JUnit builds a new ServerTest for each test method, so every test gets its own server.
	 */
	private final Game game = new Game();

	@Test
	void loadRegistersItemsSoundsEntityParticlesAndTrigger() {
		assertEquals(List.of(id("wonky_hammer"), id("wacky_bomb"), id("lollipop"), id("wonky_boots")), List.of(WONKY_HAMMER, WACKY_BOMB, LOLLIPOP, WONKY_BOOTS).stream().map(BuiltInRegistries.ITEM::getKey).toList());
		// Exactly six sound events live in the mod's namespace, so adding a sound means changing
		// this count.
		assertEquals(6, BuiltInRegistries.SOUND_EVENT.listElements().filter(h -> h.key().identifier().namespace().equals(MOD_ID)).count());
		assertEquals(id("wacky_bomb"), BuiltInRegistries.ENTITY_TYPE.getKey(WackyEntities.WACKY_BOMB));
		assertEquals(id("kaboom"), BuiltInRegistries.PARTICLE_TYPE.getKey(KABOOM_PARTICLE));
		assertEquals(id("stomp_chain"), BuiltInRegistries.TRIGGER_TYPES.getKey(WackyCriteria.STOMP_CHAIN));
	}

	@Test
	void creativeTabsPlaceTheItemsAfterTheirNeighbours() {
		// Each new item sits right after its vanilla neighbour: the hammer and then the bomb after
		// the mace, the boots after the turtle helmet, and the lollipop after the cake.
		assertEquals(List.of(Items.MACE, WONKY_HAMMER, WACKY_BOMB, Items.BOW, Items.TURTLE_HELMET, WONKY_BOOTS), tab(CreativeModeTabs.COMBAT));
		assertEquals(List.of(Items.CAKE, LOLLIPOP, Items.COOKIE), tab(CreativeModeTabs.FOOD_AND_DRINKS));
	}

	private static List<Item> tab(ResourceKey<CreativeModeTab> key) {
		return BuiltInRegistries.CREATIVE_MODE_TAB.getValue(key).getDisplayItems().stream().map(ItemStack::getItem).toList();
	}

	@Test
	void hammerWonksAndLaunchesOnlyAnAirborneAttacker() {
		ServerPlayer player = game.player(WONKY_HAMMER, MAINHAND, LAUNCHING, 3);
		Zombie zombie = game.zombie(1);
		// A hit made on the ground must not launch: the vertical speed stays exactly 0.
		player.onGround = true;
		player.attack(zombie);
		assertEquals(0, player.getDeltaMovement().y);
		// The same hit made in the air counts as a wonk by the player, and with Launching at level
		// 3 the first motion packet carries an upward speed of 0.75.
		player.onGround = false;
		player.attack(zombie);
		assertTrue(zombie.lastDamageSource.is(WONK) && zombie.lastDamageSource.getEntity() == player);
		assertEquals(WackySounds.WHACK, Game.sent(player, ClientboundSoundPacket.class).getFirst().sound());
		assertSame(POW_PARTICLE, Game.sent(player, ClientboundLevelParticlesPacket.class).getFirst().particle());
		assertEquals(0.75, Game.sent(player, ClientboundSetEntityMotionPacket.class).getFirst().movement().y, 1e-9);
	}

	@Test
	void hammerBreaksBlocksOnlyOutsideCreative() {
		ServerPlayer player = game.player(WONKY_HAMMER, MAINHAND, null, 0);
		// Both calls pass a null state and position, so the game mode is the only thing that
		// differs between them.
		assertTrue(WONKY_HAMMER.canDestroyBlock(player.getMainHandItem(), null, player.level(), null, player));
		player.gameMode = GameType.CREATIVE;
		assertFalse(WONKY_HAMMER.canDestroyBlock(player.getMainHandItem(), null, player.level(), null, player));
	}

	@Test
	void thrownBombLeavesTheFacePastItsThrowerAndExplodesOnAMob() {
		ServerPlayer player = game.player(WACKY_BOMB, MAINHAND, null, 0);
		Zombie zombie = game.zombie(3);
		ItemStack bombs = player.getMainHandItem();
		bombs.use(player.level(), player, InteractionHand.MAIN_HAND);
		WackyBombEntity bomb = player.level().getEntitiesOfClass(WackyBombEntity.class, player.getBoundingBox(), e -> true).getFirst();
		// The bomb starts 0.1 below eye height. The zombie stands three blocks along +z, and the
		// bomb heads that way at about 0.65 per tick.
		assertEquals(player.getEyeY() - 0.1, bomb.getY(), 1e-9);
		assertEquals(0.65, bomb.getDeltaMovement().z, 0.03);
		assertEquals(WackySounds.WACKY_BOMB_THROW, Game.sent(player, ClientboundSoundPacket.class).getFirst().sound());
		// One use is counted and one bomb is taken, so 16 becomes 15.
		assertEquals(1, player.stats.get(Stats.ITEM_USED.get(WACKY_BOMB)));
		assertEquals(15, bombs.getCount());
		game.tick(1);
		// After one tick the bomb is already falling but has not hit anything.
		assertTrue(bomb.getDeltaMovement().y < 0 && !bomb.isRemoved());
		// Four more ticks bring it to the zombie: the bomb is gone, and the zombie's damage came
		// directly from it.
		game.tick(4);
		assertTrue(bomb.isRemoved());
		assertSame(bomb, zombie.lastDamageSource.getDirectEntity());
		assertSame(KABOOM_PARTICLE, Game.sent(player, ClientboundLevelParticlesPacket.class).getFirst().particle());
		// Counting from the throw, 1 + 4 + 14 = 19 ticks leave the cooldown on and the 20th tick
		// ends it, so the cooldown lasts 20 ticks.
		game.tick(14);
		assertTrue(player.getCooldowns().isOnCooldown(bombs));
		game.tick(1);
		assertFalse(player.getCooldowns().isOnCooldown(bombs));
	}

	@Test
	void whackedBombFliesOffAndTheFifthWhackCertifiesAClown() {
		ServerPlayer player = game.player(WONKY_HAMMER, MAINHAND, null, 0);
		WackyBombEntity bomb = game.spawn(new WackyBombEntity(WackyEntities.WACKY_BOMB, player.level()), 1, 1);
		var clown = player.getAdvancements().getOrStartProgress(game.server.getAdvancements().get(id("adventure/certified_clown")));
		// After four whacks the advancement is still open and the bomb moves 0.2 up and 0.86 along
		// z.
		for (int i = 0; i < 4; i++) player.attack(bomb);
		assertFalse(clown.isDone());
		assertEquals(0.2, bomb.getDeltaMovement().y, 1e-9);
		assertEquals(0.86, bomb.getDeltaMovement().z, 1e-9);
		assertEquals(WackySounds.WHACK, Game.sent(player, ClientboundSoundPacket.class).getFirst().sound());
		assertSame(POW_PARTICLE, Game.sent(player, ClientboundLevelParticlesPacket.class).getFirst().particle());
		// The fifth whack brings hits to 5 and completes the advancement.
		player.attack(bomb);
		assertEquals(5, bomb.hits);
		assertTrue(clown.isDone());
	}

	/**
	 * Plays out a fall onto ground: one tick in the air with the given fallDistance and motion
	 * (0.3, -1, 0), then one tick on the ground. It returns the vertical speed after landing, so a
	 * bounce shows as a positive value and no bounce leaves the speed at -1.
	 */
	private double land(ServerPlayer player, double fallDistance) {
		player.onGround = false;
		player.setDeltaMovement(0.3, -1, 0);
		player.fallDistance = fallDistance;
		game.tick(1);
		player.onGround = true;
		player.fallDistance = 0; // as the game resets it on landing
		game.tick(1);
		return player.getDeltaMovement().y;
	}

	@Test
	void springyBootsBounceOnLandingAndSpareFallDamageUnlessCrouching() {
		ServerPlayer player = game.player(WONKY_BOOTS, FEET, SPRINGY, 2);
		// With Springy at level 2, a 2-block fall bounces at 0.55 and a 7-block fall at about
		// 0.888, so the bounce grows with the fall.
		assertEquals(0.55, land(player, 2), 1e-9);
		assertEquals(0.888, land(player, 7), 1e-3);
		assertEquals(WackySounds.SPRING, Game.sent(player, ClientboundSoundPacket.class).getFirst().sound());
		// Holding jump scales the bounce by 1.5 and adds 0.2, giving 0.55 × 1.5 + 0.2 = 1.025.
		// Horizontal speed goes from 0.3 to 0.36, a factor of 1.2.
		player.setLastClientInput(JUMP);
		assertEquals(0.55 * 1.5 + 0.2, land(player, 2), 1e-9);
		assertEquals(0.36, player.getDeltaMovement().x, 1e-9);
		// False here means the 7-block fall deals no damage.
		assertFalse(player.causeFallDamage(7, 1, player.damageSources().fall()));
		// Crouching turns the boots off: there is no bounce, the speed stays -1, and fall damage
		// applies.
		player.shiftKeyDown = true;
		assertEquals(-1, land(player, 7));
		assertTrue(player.causeFallDamage(7, 1, player.damageSources().fall()));
	}

	/**
	 * Puts a new zombie at the origin, under a player two blocks up who is falling at 0.5 per
	 * tick, and ticks once for the landing. It then discards the zombie, so the next call lands on
	 * a new mob at full health; the returned zombie still holds the health it was left with.
	 */
	private Zombie stomp(ServerPlayer player, double fallDistance) {
		Zombie zombie = game.zombie(0);
		player.setPosRaw(0, 2, 0);
		player.onGround = false;
		player.setDeltaMovement(0, -0.5, 0);
		player.fallDistance = fallDistance;
		game.tick(1);
		zombie.discard();
		return zombie;
	}

	@Test
	void stompingBootsHurtTheMobBelowAndBounceOnlyASneakingFaller() {
		ServerPlayer player = game.player(WONKY_BOOTS, FEET, STOMPING, 2);
		// Without sneaking, a 4-block fall leaves the zombie at its full 20 health.
		assertEquals(20, stomp(player, 4).getHealth());
		player.shiftKeyDown = true;
		// Sneaking with a fall of only 2 blocks still does nothing.
		assertEquals(20, stomp(player, 2).getHealth());
		Zombie zombie = stomp(player, 4);
		// Sneaking with a 4-block fall and Stomping at level 2 takes the zombie from 20 to 11,
		// which is 9 damage. It also gives a 0.91 bounce and 5 particles.
		assertEquals(11, zombie.getHealth());
		assertTrue(zombie.lastDamageSource.is(STOMP));
		assertEquals(0.91, player.getDeltaMovement().y, 1e-9);
		assertEquals(5, Game.sent(player, ClientboundLevelParticlesPacket.class).getFirst().count());
		// Holding jump scales the bounce: 0.91 × 1.35 ≈ 1.229.
		player.setLastClientInput(JUMP);
		stomp(player, 4);
		assertEquals(0.91 * 1.35, player.getDeltaMovement().y, 1e-9);
		var sounds = Game.sent(player, ClientboundSoundPacket.class);
		assertEquals(WackySounds.STOMP, sounds.getFirst().sound());
		// Only the two damaging stomps played the sound, and the second one is 0.15 higher in
		// pitch.
		assertEquals(List.of(1.0f, 1.15f), sounds.stream().map(ClientboundSoundPacket::pitch).toList());
	}

	@Test
	void eighthStompInAChainMakesAWackyPlumberAndAChainLapsesAfter40Ticks() {
		ServerPlayer player = game.player(WONKY_BOOTS, FEET, STOMPING, 1);
		player.shiftKeyDown = true;
		var plumber = player.getAdvancements().getOrStartProgress(game.server.getAdvancements().get(id("adventure/wacky_plumber")));
		// With level 1, sneaking and falls of 3, the eighth stomp completes the advancement and
		// resets the chain to 0.
		for (int i = 0; i < 7; i++) stomp(player, 3);
		assertFalse(plumber.isDone());
		stomp(player, 3);
		assertTrue(plumber.isDone());
		assertEquals(0, StompComboCounter.getCombo(player));
		// A new stomp starts a chain of 1. Because stomp has already ticked once, the chain runs
		// out on the 40th tick after the stomping tick.
		stomp(player, 3);
		game.tick(39);
		assertEquals(1, StompComboCounter.getCombo(player));
		game.tick(1);
		assertEquals(0, StompComboCounter.getCombo(player));
	}

	@Test
	void desertPyramidsAloneHoldASpringyOrStompingBook() {
		RandomSource random = RandomSource.create();
		// The first item from a pyramid roll must be an enchanted book whose first stored
		// enchantment is Springy or Stomping. An empty roll would make getFirst throw.
		ItemStack book = game.server.getLootTable(BuiltInLootTables.DESERT_PYRAMID).getRandomItems(random).getFirst();
		assertSame(Items.ENCHANTED_BOOK, book.getItem());
		var key = book.get(DataComponents.STORED_ENCHANTMENTS).keySet().iterator().next().key();
		assertTrue(key.equals(SPRINGY) || key.equals(STOMPING), key::toString);
		// A dungeon roll must come out empty, so the book shows up in pyramids alone.
		assertTrue(game.server.getLootTable(BuiltInLootTables.SIMPLE_DUNGEON).getRandomItems(random).isEmpty());
	}

	@Test
	void aboutOneZombieInTwentySpawnsWithAHammerAndAnotherWithEnchantedBoots() {
		int hammers = 0, boots = 0;
		// The fixed seed 7 makes the 2000 spawns the same on every run.
		RandomSource seeds = RandomSource.create(7);
		for (int i = 0; i < 2000; i++) {
			Zombie zombie = game.zombie(0);
			zombie.random.setSeed(seeds.nextLong());
			zombie.finalizeSpawn(game.server.overworld(), new DifficultyInstance(1));
			// A hammer counts only with a 0.67 drop chance, and boots count only with a 0.6 drop
			// chance and enchantments.
			if (zombie.getMainHandItem().getItem() == WONKY_HAMMER && zombie.dropChances.get(MAINHAND) == 0.67f) hammers++;
			ItemStack feet = zombie.getItemBySlot(FEET);
			if (feet.getItem() == WONKY_BOOTS && zombie.dropChances.get(FEET) == 0.6f && feet.get(DataComponents.ENCHANTMENTS) != null) boots++;
			// No zombie may have more than one slot with a drop chance set.
			assertTrue(zombie.dropChances.size() <= 1);
		}
		// One in twenty of 2000 is about 100 of each, and the range 60 to 140 leaves room for
		// chance.
		assertTrue(hammers > 60 && hammers < 140 && boots > 60 && boots < 140, hammers + " hammers, " + boots + " boots");
	}

	@Test
	void eatingALollipopFillsFourFoodAndFourSaturation() {
		ServerPlayer player = game.player(LOLLIPOP, OFFHAND, null, 0);
		player.foodLevel = 0;
		player.saturationLevel = 0;
		ItemStack lollipops = player.getItemBySlot(OFFHAND);
		lollipops.finishUsingItem(player.level(), player);
		// Starting from empty, one lollipop gives 4 food and 4 saturation, and 15 of the 16
		// remain.
		assertEquals(4, player.foodLevel);
		assertEquals(4, player.saturationLevel);
		assertEquals(15, lollipops.getCount());
	}
}
