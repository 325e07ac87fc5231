/*
 * Puts a small asset image in its own application window over the activity, as a pulsing floating
 * button that can be dragged and clicked. The constructors fill in defaults and choose a start
 * position, and buildIcon loads the image and sizes the window. postShowView and postHideView add
 * or remove the window on the UI thread, and onTouch either moves the window or reports a click. A
 * position of -100 on either axis picks the default: against the right edge, one icon height down.
 */
package gamelib.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import gamelib.protocal.ProtocalApi;
import gamelib.util.DevLog;
import gamelib.util.LayoutUtil;

import java.io.IOException;
import java.io.InputStream;

public class DrawableViewHolder implements View.OnTouchListener {
    String icon_file_name = "feed_back.png";
    int icon_width = 40;
    int icon_height = 40;
    boolean canDrag = true;
    int default_x = -100;
    int default_y = -100;

    public void setOnClick(View.OnClickListener onClick) {
        this.onClick = onClick;
    }

    View.OnClickListener onClick;

    /**
     * The shorter constructors default to feed_back.png, a 40dp square icon and dragging turned
     * on.
     */
    public DrawableViewHolder(Activity act) {
        this(act, new Point(-100, -100));
    }

    public DrawableViewHolder(Activity act, Point point) {
        this(act, "feed_back.png", 40, point);
    }

    public DrawableViewHolder(Activity act, String icon_file_name, Point point) {
        this(act, icon_file_name, 40, point);
    }

    public DrawableViewHolder(Activity act, String icon_file_name, int ico_size, Point point) {
        this(act, icon_file_name, ico_size, ico_size, point);
    }

    public DrawableViewHolder(Activity act, String icon_file_name, int ico_width, int ico_height, Point point) {
        this(act, icon_file_name, ico_width, ico_height, point, true);
    }

    public DrawableViewHolder(Activity act, String icon_file_name, int ico_width, int ico_height, Point point, boolean canDrag) {
        this.canDrag = canDrag;
        this.icon_width = ico_width;
        this.icon_height = ico_height;
        this.icon_file_name = icon_file_name;
		this.default_x=point.x;
		this.default_y=point.y;
        this.mActivity = act;
        wm = (WindowManager) mActivity.getSystemService(Activity.WINDOW_SERVICE);
        // An application window with flags supplied by LayoutUtil; the x and y values below are
        // measured from the top-left corner set in buildIcon.
        wmLp = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION, LayoutUtil.windowManagerFlags);
        // -100 means "use the default position"
        if (this.default_y == -100) {
			wmLp.y = ProtocalApi.dip2px(this.mActivity, this.icon_height);
		} else {
			wmLp.y = this.default_y;
		}
        // The default x puts the icon flush with the right edge: on a 1080px-wide screen at
        // density 3, this gives 1080 - 120 = 960.
        if (this.default_x == -100 )
            wmLp.x = ProtocalApi.getScreenWidth(this.mActivity) - ProtocalApi.dip2px(this.mActivity, this.icon_width);
        else
            wmLp.x = this.default_x;
        buildIcon();
    }

    WindowManager wm;
    WindowManager.LayoutParams wmLp;
    private int mLastX;
    private int mLastY;

    ImageView ivIcon;
    Activity mActivity;

    private void buildIcon() {
        ivIcon = new ImageView(mActivity);
        // If the asset cannot be opened, the stack trace is printed and the icon is still built
        // and shown with no image.
        try {
            AssetManager asset = mActivity.getAssets();
            InputStream is = asset.open(icon_file_name);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            ivIcon.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        wmLp.gravity = Gravity.LEFT | Gravity.TOP;
        /**
         * 以屏幕左上角为坐标原点
         */
        wmLp.width = ProtocalApi.dip2px(mActivity, icon_width);
        wmLp.height = ProtocalApi.dip2px(mActivity, icon_height);
        wmLp.format = PixelFormat.TRANSLUCENT;
        ivIcon.setBackgroundColor(Color.TRANSPARENT);
        ivIcon.setLayoutParams(wmLp);
        ivIcon.setOnTouchListener(this);
        setAnimation(ivIcon);
    }

    /**
     * Fades alpha from 0.3 to 1 over 1.5 seconds and back again without end, so each full pulse
     * lasts 3 seconds.
     */
    private static void setAnimation(View view) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0.3f, 1.0f);
        anim.setDuration(1500);// 设置动画时间
        anim.setRepeatCount(ValueAnimator.INFINITE);// 动画重复次数
        anim.setRepeatMode(ValueAnimator.REVERSE);// 动画循环模式
        anim.start();// 启动动画
    }

    /**
     * One flag is shared by every instance, so the window is added only while it reads false and
     * removed only while it reads true, whichever holder changed it last.
     */
    static boolean is_showing = false;

    public void postShowView() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!is_showing) {
                    wm.addView(ivIcon, wmLp);
                }
                is_showing = true;
            }
        });
    }

    public void postHideView() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (is_showing) {
                    wm.removeViewImmediate(ivIcon);
                }
                is_showing = false;
            }
        });
    }

    /**
     * Stays true from a touch-down until any movement; only then does touch-up count as a click.
     */
    boolean clickPending = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                DevLog.e("ACTION_DOWN");
                clickPending = true;
                mLastX = (int) event.getRawX();
                mLastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final int dx = (int) event.getRawX() - mLastX;
                final int dy = (int) event.getRawY() - mLastY;
                // A change of even one pixel counts as movement. With dragging off, the event is
                // consumed before the click is cancelled, so a later touch-up still fires the
                // click.
                if (Math.abs(dx) > 0 || Math.abs(dy) > 0) {
                    if (!canDrag)
                        return true;
                    DevLog.e("ACTION_MOVE " + dx + " " + dy);
                    clickPending = false;
                    // Shifts the view by half the finger's movement inside its window before the
                    // window itself is moved.
                    updateLayout(v, dx, dy);
                    mLastX = (int) event.getRawX();
                    mLastY = (int) event.getRawY();
                    v.postInvalidate();// 刷新
                    // The window's top-left corner is placed at the finger's raw screen position,
                    // not offset by the delta.
                    wmLp.x = mLastX;
                    wmLp.y = mLastY;
                    wm.updateViewLayout(ivIcon, wmLp);
                }
                break;
            case MotionEvent.ACTION_UP:
                DevLog.e("ACTION_UP");
                // No click fires when the finger moved or no listener is set; the event is still
                // consumed.
                if (!clickPending || onClick == null)
                    return true;
                onClick.onClick(v);
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private void updateLayout(View v, final int dx, final int dy) {
        int left = v.getLeft();
        int bottom = v.getBottom();
        int right = v.getRight();
        int top = v.getTop();
        v.layout(left + dx / 2, top + dy / 2, right + dx / 2, bottom + dy / 2);
    }

}
