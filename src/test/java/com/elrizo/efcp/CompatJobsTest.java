/*
 * Starts the mod through the launcher helpers on a dedicated server and then twice on the client,
 * and checks each job against the resulting state. The checks cover which entities get which
 * patch, how many renderers exist, what the humanoid renderers draw into the recording buffer, the
 * spectral steed's rules, Parcool stamina handling through the payload mixin, the animated
 * first-person model gate, quick spellcast timing and the cultist's melee. The registries filled
 * by these starts, the local player and the prepare-model listener are static and shared across
 * tests, so tests that set the player or the cancel flag put them back before returning.
 */
package com.elrizo.efcp;

import static net.neoforged.fml.loading.ExampleLauncher.*;
import static org.junit.jupiter.api.Assertions.*;

import com.alrex.parcool.common.network.payload.StaminaProcessOnServerPayload;
import com.alrex.parcool.common.stamina.StaminaType;
import com.elrizo.efcp.compat.irons_spellbooks.*;
import com.elrizo.efcp.compat.irons_spellbooks.client.*;
import com.mojang.blaze3d.vertex.PoseStack;
import io.redspace.ironsspellbooks.api.spells.*;
import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;
import io.redspace.ironsspellbooks.entity.mobs.goals.melee.AttackAnimationData;
import io.redspace.ironsspellbooks.entity.mobs.wizards.GenericAnimatedWarlockAttackGoal;
import java.io.*;
import java.util.*;
import net.kenji.epic_fight_mobs_plus.client.MobsPlusMeshes;
import net.kenji.epic_fight_mobs_plus.client.patched_renderers.PolarBearPatchRenderer;
import net.kenji.epic_fight_mobs_plus.mixins.accessors.LivingEntityAccessor;
import net.kenji.epic_fight_mobs_plus.world.entitypatch.PolarBearPatch;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import org.junit.jupiter.api.*;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.api.animation.types.EntityState;
import yesman.epicfight.api.client.event.EpicFightClientEventHooks;
import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.events.engine.RenderEngine;
import yesman.epicfight.client.renderer.patched.entity.PatchedEntityRenderer;
import yesman.epicfight.config.ClientConfig;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.*;

/** Each job of the mod as the start joins it, with the mixins applied by the agent. */
class CompatJobsTest {
    /**
     * Read by the prepare-model listener registered in setup; while true, every model preparation
     * is cancelled, so it must be reset after use.
     */
    private static boolean cancelPrepareModel;
    /**
     * State captured just after the dedicated-server start, before the client starts change it,
     * and checked later in the first test.
     */
    private static List<Object> serverStart;

    /** Dedicated server and client starts without the cultist, then the client start that adds it. */
    @BeforeAll
    static void startServerThenClient() {
        start(Dist.DEDICATED_SERVER, List.of("cultist"));
        // Records whether the cultist type is absent, how many renderers exist and which patch
        // class a priest gets.
        serverStart = List.of(type("cultist") == null, RENDERERS.size(), patch(spawn("priest"), Object.class).getClass());
        start(Dist.CLIENT, List.of("cultist"));
        // This last start leaves nothing out, so the cultist's patch and renderer are present for
        // the tests.
        start(Dist.CLIENT, List.of());
        EpicFightClientEventHooks.Render.PREPARE_MODEL_TO_RENDER.registerEvent(event -> event.setCanceled(cancelPrepareModel), "test:cancel");
    }

    private static PatchedEntityRenderer renderer(String name) {
        return RENDERERS.get(type(name)).apply(type(name));
    }

    /**
     * Callers pass Object.class to accept any patch and then check its concrete class.
     */
    private static <T> T patch(Entity entity, Class<T> patchType) {
        return EpicFightCapabilities.getEntityPatch(entity, patchType);
    }

    /**
     * Each call uses a fresh buffer whose drawn list holds one line per draw, so an empty list
     * means nothing was rendered.
     */
    private static List<String> draw(String name, Entity entity) {
        MultiBufferSource buffer = new MultiBufferSource();
        renderer(name).render(entity, patch(entity, LivingEntityPatch.class), null, buffer, new PoseStack(), 0, 0);
        return buffer.drawn;
    }

    @Test
    void serverRegistersPatchesOnlyAndClientAddsRenderersSkippingAbsentTypes() {
        assertEquals(List.of(true, 0, HumanoidMobPatch.class), serverStart);
        assertInstanceOf(IronSpellbooksCultistPatch.class, patch(spawn("cultist"), Object.class));
        assertInstanceOf(PolarBearPatch.class, patch(spawn("summoned_polar_bear"), Object.class));
        // Nine renderers: seven humanoid ones (the six casters and the cultist), plus the spectral
        // steed and the summoned polar bear.
        assertEquals(9, RENDERERS.size());
        assertEquals(10, EpicFightCapabilities.ENTITY_PATCH_PROVIDERS.size());
    }

    @Test
    void humanoidRenderersUseTheirMeshAndTexture() {
        Map.of("priest", Meshes.VILLAGER_ZOMBIE, "cryomancer", Meshes.ILLAGER, "pyromancer", Meshes.ILLAGER, "archevoker", Meshes.ILLAGER,
                "necromancer", Meshes.SKELETON, "apothecarist", Meshes.PIGLIN, "cultist", Meshes.ILLAGER).forEach((name, mesh) -> {
            assertSame(mesh, renderer(name).getDefaultMesh());
            // The overlay 655360 is OverlayTexture.pack(0, 10): 10 << 16 = 655360, the v value for
            // an entity that is not hurt.
            assertEquals("entity_cutout_no_cull efcp:textures/entity/irons_spellbooks/" + name + ".png alpha=1.0 overlay=655360", draw(name, spawn(name)).get(0));
        });
    }

    @Test
    void humanoidRenderingFollowsVisibilityGlowCancelAndHurt() {
        Player player = new Player();
        Minecraft.getInstance().player = player;
        LivingEntity priest = (LivingEntity) spawn("priest");
        priest.invisible = true;
        // Invisible to a non-spectator and not glowing, so the priest draws nothing.
        assertEquals(List.of(), draw("priest", priest));
        priest.glowing = true;
        // While glowing and still invisible, it is drawn with the outline render type.
        assertTrue(draw("priest", priest).get(0).startsWith("outline "));
        player.spectator = true;
        // A spectator sees the invisible priest, drawn translucent at alpha 0.15.
        assertTrue(draw("priest", priest).get(0).matches("item_entity_translucent_cull .* alpha=0.15 .*"));
        priest.invisible = false;
        priest.hurtTime = 6;
        // hurtTime 6 selects the hurt overlay, pack(0, 3) = 3 << 16 = 196608.
        assertTrue(draw("priest", priest).get(0).endsWith("overlay=196608"));
        cancelPrepareModel = true;
        // With model preparation cancelled, only the held items are drawn.
        assertEquals(List.of("held items"), draw("priest", priest));
        cancelPrepareModel = false;
        // Cleared so that later tests see no local player.
        Minecraft.getInstance().player = null;
    }

    @Test
    void mobsPlusRenderersAreRegistered() {
        assertSame(MobsPlusMeshes.HORSE, ((SpectralSteedPatchRenderer) renderer("spectral_steed")).getDefaultMesh());
        assertInstanceOf(PolarBearPatchRenderer.class, renderer("summoned_polar_bear"));
    }

    @Test
    void spectralSteedRules() {
        AbstractHorse horse = (AbstractHorse) spawn("spectral_steed");
        SpectralSteedPatch steed = patch(horse, SpectralSteedPatch.class);
        // Forward input of 0.15 with no rider neither runs nor blocks idle actions; 0.2 with a
        // rider does both.
        horse.zza = 0.15F;
        assertFalse(steed.shouldRun() || steed.blockIdleActionAnimation());
        horse.zza = 0.2F;
        horse.getPassengers().add(new Player());
        assertTrue(steed.shouldRun() && steed.blockIdleActionAnimation());
        // A stored jump speed survives a tick in the air, and the first tick on the ground resets
        // it to -1.
        steed.setStoredJumpSpeed(0.5F);
        steed.tick();
        assertEquals(0.5F, steed.getStoredJumpSpeed());
        horse.onGround = true;
        steed.tick();
        assertEquals(-1.0F, steed.getStoredJumpSpeed());

        // Only this horse exposes its speed, 0.3, through the accessor; the spawned horse gets 0.7
        // instead.
        class SpeedHorse extends AbstractHorse implements LivingEntityAccessor {
            SpeedHorse() { super(null); }
            public float getSpeedAccessor() { return 0.3F; }
        }
        assertEquals(List.of(0.7F, 0.3F), List.of(steed.getWalkSpeed(), new SpectralSteedPatch(new SpeedHorse()).getWalkSpeed()));

        Player owner = new Player(), stranger = new Player();
        ItemStack hay = new ItemStack(true), stick = new ItemStack(false);
        // An untamed steed lets anyone interact with any item.
        assertTrue(steed.canInteract(stranger, stick));
        horse.tameWithName(owner);
        // Once the steed is tamed, the owner may use any item, and a stranger may use only the
        // stack built with true, the one accepted as food.
        assertEquals(List.of(true, true, false), List.of(steed.canInteract(owner, stick), steed.canInteract(stranger, hay), steed.canInteract(stranger, stick)));

        // The optional motion is set by its universal ordinal, and -1 clears it to null.
        steed.setOptionalLivingMotion(LivingMotions.WALK.universalOrdinal());
        assertEquals(LivingMotions.WALK, steed.getOptionalLivingMotion());
        steed.setOptionalLivingMotion(-1);
        assertNull(steed.getOptionalLivingMotion());
    }

    /**
     * Sends the value 1024 through the payload handler with a context that runs queued work at
     * once, so its effect is visible as soon as the call returns.
     */
    private static void handle(StaminaType type, Player player) {
        StaminaProcessOnServerPayload.handleServer(new StaminaProcessOnServerPayload(type, 1024), new IPayloadContext() {
            public Player player() { return player; }
            public void enqueueWork(Runnable task) { task.run(); }
        });
    }

    @Test
    void parcoolStaminaGoesThroughThePayloadMixin() {
        Player player = new Player(), unpatched = new Player();
        EpicFightCapabilities.attach(player);
        var patch = EpicFightCapabilities.getPlayerPatch(player);
        patch.tick();
        // EPIC_FIGHT stamina on a patched player sets its stamina to 14.5 and resets the ticks
        // since its last action to 0.
        handle(StaminaType.EPIC_FIGHT, player);
        assertEquals(List.of(14.5F, 0), List.of(patch.getStamina(), patch.getTickSinceLastAction()));
        handle(StaminaType.HUNGER, player);
        handle(StaminaType.EPIC_FIGHT, unpatched);
        // HUNGER adds 1024 / 2048 = 0.5 food exhaustion. EPIC_FIGHT on a player without a patch
        // leaves its exhaustion at 0.
        assertEquals(List.of(0.5F, 0.0F), List.of(player.foodExhaustion, unpatched.foodExhaustion));

        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // System.err is swapped for a buffer to capture the log output, then restored before the
        // assertions run.
        System.setErr(new PrintStream(log, true));
        handle(StaminaType.PARCOOL, player);
        handle(StaminaType.PARCOOL, player);
        System.setErr(err);
        // Splitting on the message gives two parts, so the two failing PARCOOL payloads log it
        // once, and stamina stays at 14.5.
        assertEquals(2, log.toString().split("Unable to process Parcool").length);
        assertEquals(14.5F, patch.getStamina());
    }

    @Test
    void animatedFirstPersonModelFollowsConfigOrAction() {
        RenderEngine engine = new RenderEngine();
        assertFalse(engine.epicfight$renderHand());
        ClientConfig.enableAnimatedFirstPersonModel = true;
        assertTrue(engine.epicfight$renderHand());
        ClientConfig.enableAnimatedFirstPersonModel = false;
        // With the config off, a patched local player turns the hand on only once its entity state
        // is in action.
        Player player = new Player();
        EpicFightCapabilities.attach(player);
        Minecraft.getInstance().player = player;
        assertFalse(engine.epicfight$renderHand());
        EpicFightCapabilities.getPlayerPatch(player).setEntityState(new EntityState(true));
        assertTrue(engine.epicfight$renderHand());
        Minecraft.getInstance().player = null;
    }

    /**
     * Spawns a cultist and starts the given spell at level 1. After one tick, it counts the
     * following ticks that keep the SPELLCAST motion, capped at 20 so a motion that never ends
     * cannot hang the test.
     */
    private static int spellcastTicks(CastType castType, int castTime, boolean canCast) {
        AbstractSpellCastingMob cultist = (AbstractSpellCastingMob) spawn("cultist");
        cultist.initiateCastSpell(new AbstractSpell() {
            public CastType getCastType() { return castType; }
            public int getEffectiveCastTime(int spellLevel, LivingEntity caster) { return castTime; }
            public boolean checkPreCastConditions(LivingEntity caster) { return canCast; }
        }, 1);
        LivingEntityPatch<?> patch = patch(cultist, LivingEntityPatch.class);
        int ticks = 0;
        for (patch.tick(); ticks < 20 && patch.getCurrentLivingMotion() == LivingMotions.SPELLCAST; patch.tick()) {
            ticks++;
        }
        return ticks;
    }

    @Test
    void quickCastsPlayTheSpellcastMotionForTheirTicks() {
        // INSTANT plays 10 ticks even with cast time 40. LONG plays 8 ticks with cast time 8 and
        // none with 9. A failed pre-cast check plays none, since AbstractSpellCastingMob keeps the
        // spell only when the check passes.
        assertEquals(10, spellcastTicks(CastType.INSTANT, 40, true));
        assertEquals(8, spellcastTicks(CastType.LONG, 8, true));
        assertEquals(0, spellcastTicks(CastType.LONG, 9, true));
        assertEquals(0, spellcastTicks(CastType.INSTANT, 0, false));
    }

    private static AttackAnimationData meleeOf(Entity mob) {
        GenericAnimatedWarlockAttackGoal goal = new GenericAnimatedWarlockAttackGoal((PathfinderMob) mob);
        // Both fields get the same fresh data, and doMeleeAction copies the queued combo into
        // currentAttack, so a null result means the goal's melee was cleared for that mob.
        goal.currentAttack = goal.queueCombo = new AttackAnimationData();
        goal.doMeleeAction();
        return goal.currentAttack;
    }

    @Test
    void cultistMeleeIsLeftToEpicFight() {
        assertNull(meleeOf(spawn("cultist")));
        assertNotNull(meleeOf(spawn("priest")));
        // A cultist made with create rather than spawn keeps the spellbooks melee.
        assertNotNull(meleeOf(type("cultist").create()));
    }
}
