// Stand-in for the game's EntityGolem.
package net.minecraft.entity.monster;

public abstract class EntityGolem extends net.minecraft.entity.EntityLiving {}
