// Stand-in for the game's EntityDragon.
package net.minecraft.entity.boss;

public class EntityDragon extends net.minecraft.entity.EntityLiving {}
