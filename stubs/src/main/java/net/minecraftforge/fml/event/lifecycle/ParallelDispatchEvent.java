// Stand-in for Forge 1.20.1 (host API the mod calls): a loading event with work for the main thread.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable task) {
		work.add(task);
		return new CompletableFuture<>();
	}

	/** Run by the loader on the main thread once every listener has seen the event. */
	public void runEnqueuedWork() { work.forEach(Runnable::run); }
}
