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

public class ParallaxImageView extends ImageView implements SensorEventListener
{
	/** How much larger than the view the image is drawn, leaving room to shift. */
	public static final float INTENSITY = 1.2F;

	/** Set while registered for the sensor. */
	public SensorManager sensorManager;
	public SensorInterpreter sensorInterpreter = new SensorInterpreter();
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
	public void registerSensorManager()
	{
		if (sensorManager != null)
			return;
		sensorManager = (SensorManager)getContext().getSystemService(Context.SENSOR_SERVICE);
		if (sensorManager == null)
			return;
		sensorInterpreter.reset();
		Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
		if (sensor != null)
			sensorInterpreter.active = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
	}

	@Override
	public void onSensorChanged(SensorEvent event)
	{
		float[] tilt = sensorInterpreter.interpret(event);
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
