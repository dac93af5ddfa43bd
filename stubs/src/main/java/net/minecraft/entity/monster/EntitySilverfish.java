// Stand-in for the game's EntitySilverfish.
package net.minecraft.entity.monster;

public class EntitySilverfish extends net.minecraft.entity.EntityLiving {}
