// Stand-in for the game's EntityBlaze.
package net.minecraft.entity.monster;

public class EntityBlaze extends net.minecraft.entity.EntityLiving {}
