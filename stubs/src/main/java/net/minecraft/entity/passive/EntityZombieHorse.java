// Stand-in for the game's EntityZombieHorse.
package net.minecraft.entity.passive;

public class EntityZombieHorse extends net.minecraft.entity.EntityLiving {}
