/*
 * Mutable holder pairing a Forge EntityEntry with a java.awt.Color and a blood flag. The
 * constructor and setters store values unchecked, so nulls pass through unchanged.
 */
package com.garrorex.bloodreborn.utils;

import java.awt.Color;

import net.minecraftforge.fml.common.registry.EntityEntry;

public class EntityConfig {
    private EntityEntry entry;
    private Color color;
    private boolean hasBlood;

    public EntityConfig(EntityEntry entry, Color color, boolean hasBlood) {
        this.entry = entry;
        this.color = color;
        this.hasBlood = hasBlood;
    }

    public EntityEntry getEntry() {
        return entry;
    }

    public void setEntry(EntityEntry entry) {
        this.entry = entry;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    /**
     * Returns the flag exactly as set by the constructor or setHasBlood.
     */
    public boolean isHasBlood() {
        return hasBlood;
    }

    public void setHasBlood(boolean hasBlood) {
        this.hasBlood = hasBlood;
    }
}
