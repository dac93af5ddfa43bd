// Stand-in for the game's EntitySquid.
package net.minecraft.entity.passive;

public class EntitySquid extends net.minecraft.entity.EntityLiving {}
