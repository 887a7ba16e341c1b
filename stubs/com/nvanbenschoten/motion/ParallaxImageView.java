// Stand-in for the motion library's parallax image view: a framework ImageView that shifts its enlarged image with the device tilt while registered for the rotation sensor.
package com.nvanbenschoten.motion;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.widget.ImageView;

import sensor.ParallaxSensor;

public class ParallaxImageView extends ImageView implements SensorEventListener
{
	/** How much larger than the view the image is drawn, leaving room to shift. */
	public static final float INTENSITY = 1.2F;

	/** Set while registered for the sensor. */
	public SensorManager k;
	public ParallaxSensor j = new ParallaxSensor();
	private float tiltX, tiltY;

	public ParallaxImageView(Context context)
	{
		this(context, null);
	}

	public ParallaxImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	/** Registers for the rotation sensor, unless already registered. */
	public void b()
	{
		if (k != null)
			return;
		k = (SensorManager)getContext().getSystemService(Context.SENSOR_SERVICE);
		if (k == null)
			return;
		j.reset();
		Sensor sensor = k.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
		if (sensor != null)
			j.active = k.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
	}

	@Override
	public void onSensorChanged(SensorEvent event)
	{
		float[] tilt = j.interpret(event);
		tiltX = tilt[0];
		tiltY = tilt[1];
		updateMatrix();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy)
	{
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		updateMatrix();
	}

	/** Scales the image to cover the view times INTENSITY, centred, then moved by the tilt. */
	private void updateMatrix()
	{
		Drawable drawable = getDrawable();
		int width = getWidth(), height = getHeight();
		if (drawable == null || width == 0 || height == 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0)
			return;
		float scale = INTENSITY * Math.max(width / (float)drawable.getIntrinsicWidth(), height / (float)drawable.getIntrinsicHeight());
		float slackX = (drawable.getIntrinsicWidth() * scale - width) / 2;
		float slackY = (drawable.getIntrinsicHeight() * scale - height) / 2;
		Matrix matrix = new Matrix();
		matrix.setScale(scale, scale);
		matrix.postTranslate(-slackX * (1 + tiltX), -slackY * (1 + tiltY));
		setImageMatrix(matrix);
	}
}
