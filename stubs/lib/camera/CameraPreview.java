// Small stand-in for the device camera behind the scan screen, which a host without a device
// can't have (see README): a plain view that keeps the camera's state (which camera, flash, auto
// focus, running) and draws it. No lens: frames come from whoever holds the view (showFrame).
package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

/**
 * The preview of one camera. {@link #startCamera} opens it, {@link #stopCamera} closes it; while
 * open, each frame given to {@link #showFrame} is drawn and handed to the {@link FrameCallback}.
 */
public class CameraPreview extends View {
    public static final int CAMERA_BACK = 0;
    public static final int CAMERA_FRONT = 1;
    /** Cameras of the stand-in device: back and front. */
    public static final int NUMBER_OF_CAMERAS = 2;

    /** Gets the frames the open camera sees. */
    public interface FrameCallback {
        void onPreviewFrame(Bitmap frame);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frameRect = new Rect();
    private FrameCallback frameCallback;
    private Bitmap frame;
    private int cameraId = CAMERA_BACK;
    private boolean running;
    private boolean flash;
    private boolean autoFocus = true;

    public CameraPreview(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0x26, 0x32, 0x38));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        framePaint.setColor(Color.rgb(0xC6, 0x28, 0x28));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
    }

    public void setFrameCallback(FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    /** Opens camera {@code cameraId} ({@link #CAMERA_BACK} or {@link #CAMERA_FRONT}). */
    public void startCamera(int cameraId) {
        this.cameraId = cameraId;
        running = true;
        invalidate();
    }

    public void stopCamera() {
        running = false;
        frame = null;
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    public int getCameraId() {
        return cameraId;
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
        invalidate();
    }

    public boolean getFlash() {
        return flash;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
        invalidate();
    }

    public boolean getAutoFocus() {
        return autoFocus;
    }

    /** What the lens sees: drawn, and handed to the callback, while the camera is open. */
    public void showFrame(Bitmap frame) {
        if (!running) {
            return;
        }
        this.frame = frame;
        invalidate();
        if (frameCallback != null) {
            frameCallback.onPreviewFrame(frame);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // the viewfinder: the middle of the view, where the frame is drawn
        frameRect.set(width / 8, height / 4, width - width / 8, height - height / 4);
        if (frame != null) {
            canvas.drawBitmap(frame, null, frameRect, null);
        }
        canvas.drawRect(frameRect, framePaint);
        float lineHeight = textPaint.getTextSize() * 1.5f;
        float y = height / 4f - 2 * lineHeight;
        canvas.drawText(running ? (cameraId == CAMERA_BACK ? "Back camera" : "Front camera")
                : "Camera off", width / 2f, y, textPaint);
        canvas.drawText("Flash " + (flash ? "on" : "off") + " · Auto focus " + (autoFocus ? "on" : "off"),
                width / 2f, y + lineHeight, textPaint);
    }
}
