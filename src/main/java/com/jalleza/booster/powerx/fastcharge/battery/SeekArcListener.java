/*
 * Callback for SeekArc progress changes, with a flag saying whether the user caused the change.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

public interface SeekArcListener {

	public void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser);
	
}
