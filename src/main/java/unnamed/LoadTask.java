/*
 * A Callable whose call() only schedules work and does not wait. It submits a LoadAction built
 * from its owner, tag and name to the owner's loader executor. It returns whatever that submit
 * call returns.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LoadTask implements Callable {
    public final LoadOwner job;
    public final long tag;
    public final String name;

    public LoadTask(LoadOwner loadOwner, long tag, String name) {
        this.job = loadOwner;
        this.tag = tag;
        this.name = name;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LoadOwner loadOwner = this.job;
        return loadOwner.loader.executor.submit(new LoadAction(loadOwner, this.tag, this.name));
    }
}
