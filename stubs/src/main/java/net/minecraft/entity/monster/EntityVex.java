// Stand-in for the game's EntityVex.
package net.minecraft.entity.monster;

public class EntityVex extends net.minecraft.entity.EntityLiving {}
