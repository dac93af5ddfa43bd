// Stand-in for the game's EntityMagmaCube.
package net.minecraft.entity.monster;

public class EntityMagmaCube extends EntitySlime {}
