package com.garrorex.bloodreborn.utils;

import java.awt.Color;

import net.minecraftforge.fml.common.registry.EntityEntry;

/**
 * This holds an entry's blood colour and whether it bleeds. Every field is mutable, and nothing
 * rejects null values for the entry or the colour.
 */
public class EntityConfig {
    private EntityEntry e;
    private Color color;
    private boolean hasBlood;

    public EntityConfig(EntityEntry e, Color color, boolean hasBlood) {
        this.e = e;
        this.color = color;
        this.hasBlood = hasBlood;
    }

    public EntityEntry getE() {
        return e;
    }

    public void setE(EntityEntry e) {
        this.e = e;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public boolean isHasBlood() {
        return hasBlood;
    }

    public void setHasBlood(boolean hasBlood) {
        this.hasBlood = hasBlood;
    }
}
