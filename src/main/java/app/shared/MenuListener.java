/*
 * Keeps the MenuActivity it is given and serves as an ExecutionCounter listener; it declares no
 * methods.
 */
package app.shared;

import info.syviren.tarot.MenuActivity;
import scheduler.ExecutionCounter;

public final class MenuListener implements ExecutionCounter.ExecutionListener
{
	public final MenuActivity menuActivity;

	public MenuListener(MenuActivity menuActivity)
	{
		this.menuActivity = menuActivity;
	}
}
