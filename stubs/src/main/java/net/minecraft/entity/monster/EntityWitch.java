// Stand-in for the game's EntityWitch.
package net.minecraft.entity.monster;

public class EntityWitch extends net.minecraft.entity.EntityLiving {}
