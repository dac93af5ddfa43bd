// Stand-in for the game's EntitySpider.
package net.minecraft.entity.monster;

public class EntitySpider extends net.minecraft.entity.EntityLiving {}
