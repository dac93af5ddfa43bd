// Stand-in for the game's EntitySlime.
package net.minecraft.entity.monster;

public class EntitySlime extends net.minecraft.entity.EntityLiving {}
