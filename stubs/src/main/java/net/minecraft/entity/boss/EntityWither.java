// Stand-in for the game's EntityWither.
package net.minecraft.entity.boss;

public class EntityWither extends net.minecraft.entity.EntityLiving {}
