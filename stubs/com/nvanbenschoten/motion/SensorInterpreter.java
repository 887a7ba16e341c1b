// Stand-in for the motion library's sensor interpreter: turns rotation-vector events into a tilt from the first reading.
package com.nvanbenschoten.motion;

import android.hardware.SensorEvent;
import android.hardware.SensorManager;

public class SensorInterpreter
{
	/** The tilt, in radians, that moves the image all the way to one side. */
	public static final float MAX_TILT = 0.5F;

	/** True while the view is registered for the sensor. */
	public boolean active;
	/** Orientation of the first reading since the last reset; tilts are measured from it. */
	private float[] reference;

	public void reset()
	{
		reference = null;
	}

	/** The horizontal and vertical tilt, each from -1 to 1. */
	public float[] interpret(SensorEvent event)
	{
		float[] rotation = new float[9];
		SensorManager.getRotationMatrixFromVector(rotation, event.values);
		float[] orientation = new float[3];
		SensorManager.getOrientation(rotation, orientation);
		if (reference == null)
			reference = orientation;
		return new float[]{clamp(angle(orientation[2] - reference[2])), clamp(angle(orientation[1] - reference[1]))};
	}

	/** The angle brought into -pi..pi. */
	private static float angle(float radians)
	{
		while (radians > Math.PI)
			radians -= 2 * Math.PI;
		while (radians < -Math.PI)
			radians += 2 * Math.PI;
		return radians;
	}

	private static float clamp(float radians)
	{
		return Math.max(-1F, Math.min(1F, radians / MAX_TILT));
	}
}
