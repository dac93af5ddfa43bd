/*
 * Entry point of the mod: pre-initialization subscribes the event handlers and loads the config
 * file, and initialization then builds the per-entity blood settings, which depend on the config
 * loaded in the earlier phase.
 */
package com.garrorex.bloodreborn;

import com.garrorex.bloodreborn.handlers.ConfigHandler;
import com.garrorex.bloodreborn.handlers.EventHandler;

import java.io.File;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = BloodReborn.MODID, name = BloodReborn.NAME, version = BloodReborn.VERSION)
public class BloodReborn {
    /**
     * Directory <config dir>/bloodreborn, set by ConfigHandler.registerConfig before init runs.
     */
    public static File config;

    public static final String MODID = "bloodreborn";
    public static final String NAME = "Blood Reborn";
    public static final String VERSION = "1.0.4";

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(EventHandler.class);
        ConfigHandler.registerConfig(event);
    }

    @Mod.EventHandler
    public  void init(FMLInitializationEvent event) {
        ConfigHandler.configEntities();
    }
}
