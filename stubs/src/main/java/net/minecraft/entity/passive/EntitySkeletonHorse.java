// Stand-in for the game's EntitySkeletonHorse.
package net.minecraft.entity.passive;

public class EntitySkeletonHorse extends net.minecraft.entity.EntityLiving {}
