// Stand-in for the game's AbstractSkeleton.
package net.minecraft.entity.monster;

public abstract class AbstractSkeleton extends net.minecraft.entity.EntityLiving {}
