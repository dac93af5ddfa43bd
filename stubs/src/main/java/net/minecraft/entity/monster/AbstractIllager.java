// Stand-in for the game's AbstractIllager.
package net.minecraft.entity.monster;

public abstract class AbstractIllager extends net.minecraft.entity.EntityLiving {}
