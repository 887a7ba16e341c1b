/*
 * Keeps the MenuActivity it is given for use as a NativeAdHolder load callback; it adds no
 * methods.
 */
package app.shared;

import info.syviren.tarot.MenuActivity;
import app.ads.view.NativeAdHolder;

public final class MenuCallback implements NativeAdHolder.LoadCallback
{
	public final MenuActivity menuActivity;
	
	public MenuCallback(MenuActivity menuActivity)
	{
		this.menuActivity = menuActivity;
	}
}
