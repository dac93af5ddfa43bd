// Stand-in for the game's Minecraft: the one game client, with its world, settings and particles.
package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft GAME = new Minecraft();

    private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<>();

    public World field_71441_e = new World();
    public GameSettings field_71474_y = new GameSettings();
    public ParticleManager field_71452_i = new ParticleManager();

    public static Minecraft func_71410_x() {
        return GAME;
    }

    /** Schedules a task from any thread for the client thread, which runs it in runScheduledTasks. */
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
        scheduledTasks.add(future);
        return future;
    }

    /** The client loop's turn at the tasks that other threads scheduled. */
    public void runScheduledTasks() {
        for (Runnable task; (task = scheduledTasks.poll()) != null; ) {
            task.run();
        }
    }
}
