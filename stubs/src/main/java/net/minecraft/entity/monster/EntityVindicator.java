// Stand-in for the game's EntityVindicator.
package net.minecraft.entity.monster;

public class EntityVindicator extends AbstractIllager {}
