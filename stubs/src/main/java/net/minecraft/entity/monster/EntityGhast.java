// Stand-in for the game's EntityGhast.
package net.minecraft.entity.monster;

public class EntityGhast extends net.minecraft.entity.EntityLiving {}
