/*
 * Spawns a burst of colored blood particles when a living entity takes damage, choosing the color
 * from the entity's type. The static handler reads the damaged entity and returns early for a few
 * types. Otherwise it walks an if-else chain to pick red, green and blue fractions between 0 and
 * 1. It then schedules thirty particles on the client through the Minecraft instance held in a
 * static field.
 */
package com.garrorex.bloodreborn;

import com.garrorex.bloodreborn.particles.ParticleBlood;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.AbstractIllager;
import net.minecraft.entity.monster.AbstractSkeleton;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityShulker;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntitySkeletonHorse;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityZombieHorse;
import net.minecraft.entity.projectile.EntityShulkerBullet;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EventHandler {

	/**
	 * Fetched once when the class loads; the handler uses it both to schedule the task and inside
	 * it when building and adding each particle.
	 */
	public static Minecraft minecraftInstance = Minecraft.func_71410_x();

	@SubscribeEvent
	public static void entityHit(LivingDamageEvent event) {

		Entity entity = event.getEntity();
		
		
		// These defaults give dark red blood for any entity not matched below; components are 0–1
		// fractions, so colors are written as n/255.
		float red = 0.8F;
		float green = 0;
		float blue = 0;
		
		
		// These types return before any particles are created, so they bleed nothing.
		if(entity instanceof AbstractSkeleton || entity instanceof EntitySkeletonHorse || entity instanceof EntityVex || entity instanceof EntityShulkerBullet) {
			
			return;
			
		}
		
		
		
		
		
		// The chain stops at the first match, so an entity matching two branches takes the earlier
		// branch's color.
		if(entity instanceof EntityBlaze || entity instanceof EntityGhast) {
			
			red = 1;
			green = 213f / 255f;
			blue = 40f / 255f;
			
		}else if(entity instanceof EntityCreeper) {
			
			// Equal components give gray; 88/255 is about 0.345.
			red = blue = green = 88f / 255f;
			
		}else if(entity instanceof EntityEnderman || entity instanceof EntityEndermite || entity instanceof EntityDragon) {
			
			red = 249f / 255f;
			green = 71f / 255f;
			blue = 1f;
			
		}else if(entity instanceof EntityGuardian || entity instanceof EntityGolem) {
			
			
			// The shulker test sits inside the guardian-or-golem branch, so it gets purple only
			// when it also passed the outer test; everything else in this branch bleeds white.
			if(entity instanceof EntityShulker) {
				
				red = 174f / 255f;
				green = 50f / 255f;
				blue = 179f / 255f;
				
			}else {
				
				red = blue = green = 1;
				
			}
			
		}else if(entity instanceof AbstractIllager || entity instanceof EntityWitch) {
			
			red = 21f / 255f;
			green = 0;
			blue = 209f / 255f;
			
		}else if(entity instanceof EntityZombie || entity instanceof EntityZombieHorse) {
			
			red = 10f / 255f;
			green = 125f / 255f;
			blue = 0;
			
		}else if(entity instanceof EntityMooshroom) {
			
			
			
			red = 143f / 255f;
			green = 83f / 255f;
			blue = 63f / 255f;
			
		}else if(entity instanceof EntitySilverfish) {
			
			red = blue = green = 130f / 255f;
			
		}else if(entity instanceof EntitySlime) {
			
			// Magma cube is checked inside the slime branch, so it gets orange only when the slime
			// test matched; other slimes get light green.
			if(entity instanceof EntityMagmaCube) {
				
				red = 227f / 255f;
				green = 129f / 255f;
				blue = 0;
				
			}else {
				
				red = 135f / 255f;
				green = 235f / 255f;
				blue = 68f / 255f;
				
			}
		}else if(entity instanceof EntitySpider) {
			
			
			
			// Cave spiders get a brighter green than other spiders, and only when the outer spider
			// test matched.
			if(entity instanceof EntityCaveSpider) {
				
				red = 34f / 255f;
				green = 237f / 255f;
				blue = 31f / 255f;
				
			}else {
				
				red = 96f / 255f;
				green = 173f / 255f;
				blue = 45f / 255f;
				
			}
			
		}else if(entity instanceof EntityWither || entity instanceof EntitySquid) {
			
			// Green and blue stay at their default of 0, so these entities bleed black.
			red = 0;
			
		
		}
		
		
		// The lambda can capture only effectively final locals, and red, green and blue are
		// reassigned above, so they are copied here.
		float r = red, g = green, b = blue;
		// The event fires on the server thread, so the particles are added on the client thread.
		minecraftInstance.func_152344_a(() -> {
			for (int x = 0; x < 30; ++x) {
				
				// Each particle starts at the entity's stored coordinates raised one unit in y,
				// with the chosen color; all thirty share that starting point.
				minecraftInstance.field_71452_i.func_78873_a(new ParticleBlood(minecraftInstance.field_71441_e, entity.field_70165_t, entity.field_70163_u + 1, entity.field_70161_v, 1f, r, g, b));
				
			}
		});

		
		
	}

}
