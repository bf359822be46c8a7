// Stand-in for Minecraft 1.20.1's ThreadExecutor: tasks from other threads wait for the owner thread's next run.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public abstract class class_1255<R extends Runnable> implements Executor {
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	protected abstract Thread method_3777();

	public boolean method_18854() {
		return Thread.currentThread() == method_3777();
	}

	@Override
	public void execute(Runnable task) {
		if (method_18854()) task.run();
		else tasks.add(task);
	}

	public void method_5383() {
		Runnable r;
		while ((r = tasks.poll()) != null) r.run();
	}
}
