// Stand-in for the game's EntityEnderman.
package net.minecraft.entity.monster;

public class EntityEnderman extends net.minecraft.entity.EntityLiving {}
