// Stand-in for the game's EntitySkeleton.
package net.minecraft.entity.monster;

public class EntitySkeleton extends AbstractSkeleton {}
