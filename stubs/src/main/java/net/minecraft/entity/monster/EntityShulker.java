// Stand-in for the game's EntityShulker.
package net.minecraft.entity.monster;

public class EntityShulker extends EntityGolem {}
