/*
 * Holds only an active flag set at construction and has no source; its text form shows Active when
 * set, otherwise New.
 */
package unnamed;

public final class EmptyJobState implements Activatable
{
	public final boolean active;

	public EmptyJobState(boolean active)
	{
		this.active = active;
	}

	@Override
	public final cb7 getSource() { return null; }

	@Override
	public final boolean isActive() { return active; }

	@Override
	public final String toString()
	{
		return StringConcat.appendAll(new StringBuilder("Empty{"), active ? "Active" : "New", '}');
	}
}
