// Stand-in for the game's EntityShulkerBullet.
package net.minecraft.entity.projectile;

public class EntityShulkerBullet extends net.minecraft.entity.Entity {}
