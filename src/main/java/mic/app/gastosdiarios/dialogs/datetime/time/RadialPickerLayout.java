/*
 * A round hour picker: a touch is turned into a clockwise angle from twelve and a flag for the
 * inner or outer ring. After the tap timeout, that angle becomes an hour from 0 to 23, which is
 * drawn at the center.
 */
package mic.app.gastosdiarios.dialogs.datetime.time;

import android.content.Context;
import android.graphics.*;
import android.view.*;

import app.runnables.UiRunnable;

public class RadialPickerLayout extends View {

  /**
   * Set on touch-down and read later by the delayed runnable, so a newer touch before the delay
   * ends wins.
   */
  private double angle;
  public int hour;

  public RadialPickerLayout(Context context) {
    super(context);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      float dx = event.getX() - getWidth() / 2f;
      float dy = event.getY() - getHeight() / 2f;
      // Clockwise from twelve o'clock.
      angle = Math.toDegrees(Math.atan2(dx, -dy));
      // Touches closer to the center than a quarter of the smaller side count as the inner ring.
      boolean inner = Math.hypot(dx, dy) < Math.min(getWidth(), getHeight()) / 4f;
      // The delay waits one tap timeout before the hour is set; the flag travels in a one-element
      // array.
      postDelayed(new UiRunnable(1, this, new Boolean[]{inner}), ViewConfiguration.getTapTimeout());
    }
    return true;
  }

  public static void a(RadialPickerLayout layout, Boolean[] inner) {
    // Adding 360 keeps the value positive, and each 30° step is one hour. A tap straight right
    // gives 90°, so 450/30 = 15, and 15 % 12 = 3; the outer ring gives hour 3 and the inner ring
    // 15. At -45°, 315/30 = 10.5 rounds to 11.
    layout.hour = (int) Math.round((layout.angle + 360) / 30) % 12 + (inner[0] ? 12 : 0);
    layout.invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawText(String.valueOf(hour), getWidth() / 2f, getHeight() / 2f, new Paint());
  }
}
