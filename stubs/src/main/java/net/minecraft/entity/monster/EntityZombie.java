// Stand-in for the game's EntityZombie.
package net.minecraft.entity.monster;

public class EntityZombie extends net.minecraft.entity.EntityLiving {}
