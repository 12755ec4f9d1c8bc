/*
 * Builds a horizontal control bar for a full-screen ad player. Left to right it holds optional
 * buttons from config.rules, the elapsed time, a seek bar scaled to 0..100, the total time and
 * optional buttons from config.triggers, over a rounded background colored from config.key. The
 * constructor reads position and duration from the player's adData once, picks icon bitmaps by
 * config.isPaused, and sizes everything from the screen width and orientation. Seek gestures go to
 * the listener, which must be a SeekCallback, and each button's icon comes from getIconFor at
 * creation time.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A media controller view with a seek bar, elapsed and total time labels and optional pause/resume and
 * sound buttons on either side of the seek bar. Which buttons are shown is controlled
 * by {@link ConfigEntry#rules} and {@link ConfigEntry#triggers}.
 */
public class MediaControlView extends FrameLayout {
    public final Context context;
    public final FullscreenAdController player;
    /**
     * Sizing ratios: left and top are used in portrait, right and bottom in landscape. The
     * constructor rewrites top or bottom to the ratio actually used.
     */
    public final Bounds scaleFactors;
    public final TextView positionText;
    public final SeekBar seekBar;
    /**
     * Total length in milliseconds, read once at construction. It is the divisor for the seek
     * bar's starting progress and the value shown in the length label.
     */
    public final int duration;
    public final Bitmap pauseBitmap, playBitmap, mutedBitmap, soundOnBitmap, soundOffBitmap;
    /**
     * Pairs each created button with the ControlButton or PlaybackAction that produced it, in
     * creation order.
     */
    public final List<Pair<Object, ImageView>> controlViews = new ArrayList<>();
    /**
     * Shared by the seek callbacks: set when the user drags while config.isActive, and cleared
     * when the touch ends.
     */
    public boolean seeking;

    public interface ControlsListener {

    }

    public MediaControlView(final Context context, final FullscreenAdController player, final ViewHost host, final ConfigEntry config, final ControlsListener listener) {
        super(context);
        this.context = context;
        this.player = player;
        this.duration = player.adData.getDuration();
        int currentPosition = player.adData.getPosition();

        // config.isPaused picks the ControlIcons set and also turns on the 48dp margin below.
        // Otherwise the platform pause and play drawables and the default sound icons are used.
        if (config.isPaused) {
            this.pauseBitmap = ControlIcons.pauseIcon;
            this.playBitmap = ControlIcons.playIcon;
            this.mutedBitmap = ControlIcons.mutedIcon;
            this.soundOnBitmap = ControlIcons.soundOnIcon;
            this.soundOffBitmap = ControlIcons.soundOffIcon;
        } else {
            this.pauseBitmap = BitmapFactory.decodeResource(context.getResources(), android.R.drawable.ic_media_pause);
            this.playBitmap = BitmapFactory.decodeResource(context.getResources(), android.R.drawable.ic_media_play);
            this.mutedBitmap = ControlIcons.defaultMutedIcon;
            this.soundOnBitmap = ControlIcons.defaultSoundOnIcon;
            this.soundOffBitmap = ControlIcons.defaultSoundOffIcon;
        }

        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Holds the last progress the user dragged to, so the release reports the value the
            // user chose.
            public int lastProgress;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    if (config.isActive && fromUser) {
                        seeking = true;
                        lastProgress = progress;
                    }
                } catch (Throwable t) {
                    ErrorLogger.log(t);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                try {
                    // Clearing the listener before cancelling stops any running animation on this
                    // view without firing its end callback.
                    Animation animation = getAnimation();
                    if (animation != null) {
                        animation.setAnimationListener(null);
                        animation.cancel();
                    }
                    clearAnimation();
                } catch (Throwable t) {
                    ErrorLogger.log(t);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    // After a drag, the stored progress is reported with restartOnPrepared true. A
                    // touch without a drag reports the bar's current progress with false.
                    int progress = seeking ? lastProgress : seekBar.getProgress();
                    boolean restartOnPrepared = seeking;
                    seeking = false;
                    ((SeekCallback) listener).onSeek(seekBar, progress, restartOnPrepared);
                } catch (Throwable t) {
                    ErrorLogger.log(t);
                }
            }
        });
        // Maps position onto 0..100 in integer math, multiplying first: 15000 ms of 60000 ms gives
        // 15000*100/60000 = 25.
        seekBar.setProgress(currentPosition * seekBar.getMax() / duration);

        scaleFactors = new Bounds();
        scaleFactors.left = 0.9;
        scaleFactors.top = 0.111;
        scaleFactors.right = 0.9;
        scaleFactors.bottom = 0.0625;

        ViewHost viewHost = (ViewHost) host;
        Orientation orientation = viewHost.getOrientation();
        int width = viewHost.getScreenWidth();
        viewHost.getScreenHeight();

        final int CLOSE_BUTTON_WIDTH_IN_DP = 48;
        // With config.isPaused this is 48dp in pixels times 10/9, so 144 px at density 3 gives
        // 160. Otherwise it is 0 and never raises the sizes below.
        final int MARGIN = (config.isPaused ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CLOSE_BUTTON_WIDTH_IN_DP, viewHost.context.getResources().getDisplayMetrics()) : 0) * 10 / 9;

        // The progress drawable's minimum height is the floor for the bar height.
        int seekBarHeight = seekBar.getProgressDrawable().getMinimumHeight();
        int barHeight, thumbSize;

        // both orientations are scaled by the width; the ratio is then adjusted to the height actually used
        if (orientation == Orientation.PORTRAIT) {
            // Portrait example: width 1080 gives 1080*0.9*0.111 = 107 px of bar height and a
            // thumbSize of 972/10 = 97, each raised to the floors if smaller. top then becomes
            // 107/972.
            barHeight = Math.max((int) (width * scaleFactors.left * scaleFactors.top), seekBarHeight);
            barHeight = Math.max(barHeight, MARGIN);
            thumbSize = Math.max((int) (width * scaleFactors.left) / 10, MARGIN);
            scaleFactors.top = (double) barHeight / (width * scaleFactors.left);
        } else {
            // Landscape example: width 1920 gives 1920*0.9*0.0625 = 108 px of bar height and a
            // thumbSize of 1728/10 = 172, each at least MARGIN.
            barHeight = Math.max((int) (width * scaleFactors.right * scaleFactors.bottom), seekBarHeight);
            barHeight = Math.max(barHeight, MARGIN);
            thumbSize = Math.max((int) (width * scaleFactors.right) / 10, MARGIN);
            scaleFactors.bottom = (double) barHeight / (width * scaleFactors.right);
        }

        // The seek bar row is as tall as the thumb's intrinsic height, while the two labels take
        // barHeight.
        int seekHeight = seekBar.getThumb().getIntrinsicHeight();

        // elapsed time label on the left side of the seek bar
        positionText = new TextView(context);
        positionText.setText(formatTime(currentPosition));
        positionText.setTextColor(Color.WHITE);
        positionText.setGravity(Gravity.CENTER);
        positionText.setSingleLine(true);

        // total duration label on the right side of the seek bar
        final TextView lengthText = new TextView(context);
        lengthText.setText(formatTime(duration));
        lengthText.setTextColor(Color.WHITE);
        lengthText.setGravity(Gravity.CENTER);
        lengthText.setSingleLine(true);

        LinearLayout leftControlsLayout = null;
        // Buttons are added in list order, and a rule whose icon is null adds no view.
        if (config.rules != null && config.rules.size() > 0) {
            leftControlsLayout = new LinearLayout(context);
            leftControlsLayout.setOrientation(LinearLayout.HORIZONTAL);
            leftControlsLayout.setGravity(Gravity.CENTER_VERTICAL);
            ImageView control = null;
            for (int i = 0; i < config.rules.size(); ++i) {
                // Reset on each pass so a rule that matches no case adds nothing.
                control = null;
                ControlButton button = config.rules.get(i);
                switch (button) {
                    case PAUSE_RESUME:
                        control = createPauseButton();
                        break;
                    case TOGGLE_SOUND:
                        control = createSoundButton();
                        break;
                }
                if (control != null) {
                    controlViews.add(new Pair<>((Object) button, control));
                    // Each button is 90% of thumbSize with a 5% margin on every side; thumbSize 97
                    // gives 87 px buttons with 4 px margins.
                    LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(thumbSize * 9 / 10, thumbSize * 9 / 10);
                    int margin = thumbSize / 20;
                    buttonParams.setMargins(margin, margin, margin, margin);
                    leftControlsLayout.addView(control, buttonParams);
                }
            }
        }

        LinearLayout rightControlsLayout = null;
        if (config.triggers != null && config.triggers.size() > 0) {
            rightControlsLayout = new LinearLayout(this.context);
            rightControlsLayout.setOrientation(LinearLayout.HORIZONTAL);
            rightControlsLayout.setGravity(Gravity.CENTER_VERTICAL);
            // Triggers are walked from last to first, so the right-hand buttons appear in reverse
            // list order.
            for (int i = config.triggers.size() - 1; i >= 0; --i) {
                PlaybackAction button = config.triggers.get(i);
                ImageView control = null;
                // the first action is pause/resume, the second toggles the sound
                switch (button.ordinal()) {
                    case 0:
                        control = createPauseButton();
                        break;
                    case 1:
                        control = createSoundButton();
                        break;
                }
                if (control != null) {
                    controlViews.add(new Pair<Object, ImageView>(button, control));
                    LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(thumbSize * 9 / 10, thumbSize * 9 / 10);
                    int margin = thumbSize / 20;
                    buttonParams.setMargins(margin, margin, margin, margin);
                    rightControlsLayout.addView(control, buttonParams);
                }
            }
        }

        // The left button group and right button group are added only when they were built.
        LinearLayout mediaControlsContainer = new LinearLayout(context);
        mediaControlsContainer.setOrientation(LinearLayout.HORIZONTAL);
        mediaControlsContainer.setGravity(Gravity.CENTER);
        
        if (null != leftControlsLayout) {
        	LinearLayout.LayoutParams mediaControlLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        	mediaControlsContainer.addView(leftControlsLayout, mediaControlLayoutParams);
        }
        
        LinearLayout.LayoutParams positionTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, barHeight);
        mediaControlsContainer.addView(positionText, positionTextParams);
        
        // Weight 1 lets the seek bar fill the width left over by the wrap-content labels and
        // button groups.
        LinearLayout.LayoutParams seekBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, seekHeight, 1f);
        mediaControlsContainer.addView(seekBar, seekBarParams);
        
        LinearLayout.LayoutParams lengthTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, barHeight);
        mediaControlsContainer.addView(lengthText, lengthTextParams);
        
		if (null != rightControlsLayout) {
        	LinearLayout.LayoutParams mediaControlLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        	mediaControlsContainer.addView(rightControlsLayout, mediaControlLayoutParams);
        }
        
		FrameLayout.LayoutParams mediaControlsContainerLayout = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT,
				Gravity.CENTER);
		addView(mediaControlsContainer, mediaControlsContainerLayout);

	      // config.key is parsed as the background color, and the corners are rounded by a 5 px
	      // radius.
	      int colorRgb = AdUtils.parseColor(config.key);

        GradientDrawable shape = new GradientDrawable();

        shape.setColor(colorRgb);
        shape.setCornerRadius(5);

        Bitmap bitmap = ControlIcons.baseBitmap;
        setBackgroundDrawable(shape);

    }

    @Nullable
    public final Bitmap getIconFor(Object button) {
        // The pause/resume icon is mutedBitmap when the player has a secondary ad; otherwise it is
        // pauseBitmap once adData is completed and playBitmap before that. The sound icon follows
        // isPlaying.
        Bitmap mode = player.hasSecondaryAd() ? mutedBitmap : (player.adData.isCompleted() ? pauseBitmap : playBitmap);
        Bitmap sound = player.isPlaying() ? soundOnBitmap : soundOffBitmap;
        if (button instanceof ControlButton) {
            switch ((ControlButton) button) {
                case PAUSE_RESUME:
                    return mode;
                case TOGGLE_SOUND:
                    return sound;
            }
        }
        // PlaybackAction is matched by ordinal, so its first two constants map to pause/resume and
        // sound. Any other value returns null, and no button is made.
        if (button instanceof PlaybackAction) {
            switch (((PlaybackAction) button).ordinal()) {
                case 0:
                    return mode;
                case 1:
                    return sound;
            }
        }
        return null;
    }

    @Nullable
    public final ImageView createPauseButton() {
        // A null icon means no button, and both layout loops skip null.
        Bitmap bitmap = getIconFor(ControlButton.PAUSE_RESUME);
        if (bitmap == null) {
            return null;
        }
        ImageView button = new ImageView(context);
        button.setImageBitmap(bitmap);
        button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                try {
                    // With a secondary ad, a tap shows the fallback ad. Otherwise it closes the
                    // banner if the weak reference still holds one.
                    if (player.hasSecondaryAd()) {
                        player.showFallbackAd();
                    } else {
                        BannerView c = player.adController.bannerRef.get();
                        if (c != null) {
                            c.close();
                        }
                    }
                } catch (Throwable t) {
                    ErrorLogger.log(t);
                }				
			}         
        });
        return button;
    }

    @Nullable
    public final ImageView createSoundButton() {
        Bitmap bitmap = getIconFor(ControlButton.TOGGLE_SOUND);
        if (bitmap == null) {
            return null;
        }
        ImageView button = new ImageView(context);
        button.setImageBitmap(bitmap);
        button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                try {
			        // isPlaying tells whether sound is on (it picks the sound icon), so a tap mutes
			        // sound that is on and turns on sound that is muted.
			        boolean muted = player.isPlaying();
			        player.adController.setMuted(muted);
                } catch (Throwable t) {
                    ErrorLogger.log(t);
                }				
			}         
        });
        return button;
    }

    public final String formatTime(int milliSeconds) {
        // Takes whole minutes, then the leftover whole seconds: 125999 ms gives 2 and 5, printed
        // as 02:05. Minutes above 99 print with more digits.
        int minutes = milliSeconds / 1000 / 60;
        int seconds = (milliSeconds - minutes * 1000 * 60) / 1000;
        return String.format("%02d:%02d", minutes, seconds);
    }
}
