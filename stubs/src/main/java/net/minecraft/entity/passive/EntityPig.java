// Stand-in for the game's EntityPig.
package net.minecraft.entity.passive;

public class EntityPig extends net.minecraft.entity.EntityLiving {}
