// Stand-in for the game's EntityLiving.
package net.minecraft.entity;

public class EntityLiving extends Entity {}
