/*
 * Robolectric tests of VideoPlayerActivity with three videos registered by Host.addVideo, whose
 * last argument matches the length the overlay later shows (60000 gives 00:01:00, 90000 gives
 * 00:01:30, and 0 is not playable). Each test starts the screen with an intent naming an index
 * into that list. It then advances the paused main looper clock so playback moves, and reads
 * overlay text in hh:mm:ss form and button drawables by resource ID. tearDown takes the activity
 * through pause, stop and destroy.
 */
package com.SelvoTro.VideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.SelvoTro.VideoPlayer.widget.ReplayVideoDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import verbatim.wfd.activities.Host;
import verbatim.wfd.activities.R;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
	private ActivityController<VideoPlayerActivity> mController;
	private VideoPlayerActivity mPlayer;

	@Before
	public void setUp() {
		Host.registerHub();
		Host.addVideo("first.mp4", "/sdcard/Movies/first.mp4", true, 60000);
		Host.addVideo("second%20one.mp4", "/sdcard/Movies/second%20one.mp4", true, 90000);
		Host.addVideo("third.mp4", "/sdcard/Movies/third.mp4", true, 0);
	}

	@After
	public void tearDown() {
		mController.pause().stop().destroy();
	}

	private void start(int index) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
				.putExtra("isNotDevice", true)
				.putExtra("currentindex", index);
		mController = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
		mPlayer = mController.get();
	}

	private String text(int id) {
		return ((TextView) mPlayer.findViewById(id)).getText().toString();
	}

	private View view(int id) {
		return mPlayer.findViewById(id);
	}

	private int background(int id) {
		return shadowOf(view(id).getBackground()).getCreatedFromResId();
	}

	private void waitForPlaying(String length) {
		// Playback counts as started once the length text matches and the play button shows its
		// pause drawable.
		Host.waitFor(() -> text(R.id.player_overlay_length).equals(length)
				&& background(R.id.player_overlay_play) == R.drawable.draw_player_pause_bt);
	}

	private static void idleFor(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void playsTheChosenVideoWithItsTitleTimesAndPlayPause() {
		start(1);
		// The %20 in the registered name is expected to appear decoded in the title.
		assertEquals("second one.mp4", text(R.id.player_overlay_videoname));
		waitForPlaying("00:01:30");
		// Five seconds of looper time move playback to 00:00:05; the seek bar works in
		// milliseconds, with max 90000 for the 90 s video and progress 5000.
		idleFor(5000);
		assertEquals("00:00:05", text(R.id.player_overlay_time));
		SeekBar seekBar = (SeekBar) view(R.id.player_overlay_seekbar);
		assertEquals(90000, seekBar.getMax());
		assertEquals(5000, seekBar.getProgress());

		// The play button pauses, swapping to the play drawable and showing the center button; the
		// center button resumes playback and is hidden again.
		view(R.id.player_overlay_play).performClick();
		idleFor(0);
		assertEquals(R.drawable.draw_player_play_bt, background(R.id.player_overlay_play));
		assertEquals(View.VISIBLE, view(R.id.video_center_player_btn).getVisibility());
		view(R.id.video_center_player_btn).performClick();
		idleFor(0);
		assertEquals(R.drawable.draw_player_pause_bt, background(R.id.player_overlay_play));
		assertEquals(View.GONE, view(R.id.video_center_player_btn).getVisibility());
	}

	@Test
	public void nextAndPreviousWrapAround() {
		start(1);
		waitForPlaying("00:01:30");
		// From index 1, next reaches index 2, the zero-length video, which gives a toast; next
		// again wraps to index 0, and previous from 0 wraps back to 2.
		view(R.id.player_overlay_next).performClick();
		idleFor(500);
		assertEquals("third.mp4", text(R.id.player_overlay_videoname));
		Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("This video cannot be played", ShadowToast.getTextOfLatestToast());

		view(R.id.player_overlay_next).performClick();
		idleFor(500);
		assertEquals("first.mp4", text(R.id.player_overlay_videoname));
		waitForPlaying("00:01:00");
		view(R.id.player_overlay_previous).performClick();
		idleFor(500);
		assertEquals("third.mp4", text(R.id.player_overlay_videoname));
	}

	@Test
	public void aVideoPlayedToItsEndGoesOnToTheNext() {
		start(0);
		waitForPlaying("00:01:00");
		// Sixty seconds run the first video to its end; idleFor(0) then runs the work posted at
		// that moment, after which the second video is expected.
		idleFor(60000);
		idleFor(0);
		assertEquals("second one.mp4", text(R.id.player_overlay_videoname));
		waitForPlaying("00:01:30");
	}

	@Test
	public void pausingAndResumingReopensAtThePausedPosition() {
		start(0);
		waitForPlaying("00:01:00");
		idleFor(6000);
		// Pausing at 6 s and resuming reopens at 6 s, with no dialog.
		mController.pause();
		assertEquals(View.VISIBLE, view(R.id.video_center_player_btn).getVisibility());
		mController.resume();
		Host.waitFor(() -> text(R.id.player_overlay_time).equals("00:00:06"));
		assertTrue(ShadowDialog.getLatestDialog() == null);
	}

	@Test
	public void aSavedResumePointAsksToContinueOrRestart() {
		start(0);
		waitForPlaying("00:01:00");
		idleFor(30000);
		mController.pause().resume();
		// After 30 s, a pause and resume bring up the ReplayVideoDialog, and OK continues from
		// 00:00:30.
		Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReplayVideoDialog);
		ReplayVideoDialog dialog = (ReplayVideoDialog) ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.center_dialog_ok).performClick();
		Host.waitFor(() -> text(R.id.player_overlay_time).equals("00:00:30"));

		idleFor(10000);
		mController.pause().resume();
		// At about 40 s a new dialog instance must show; cancel restarts from zero, so one second
		// later the time reads 00:00:01.
		Host.waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.center_dialog_cancel).performClick();
		waitForPlaying("00:01:00");
		idleFor(1000);
		assertEquals("00:00:01", text(R.id.player_overlay_time));
	}

	@Test
	public void aTouchThatLeavesTheSeekBarThumbInPlaceKeepsThePosition() {
		start(0);
		waitForPlaying("00:01:00");
		SeekBar seekBar = (SeekBar) view(R.id.player_overlay_seekbar);
		SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
		// The listener is driven directly: a touch that moves progress to 5000 seeks to 5 s, so 20
		// s later the time is expected in the twenties (5 + 20 = 25 s).
		listener.onStartTrackingTouch(seekBar);
		seekBar.setProgress(5000);
		listener.onProgressChanged(seekBar, 5000, true);
		listener.onStopTrackingTouch(seekBar);
		idleFor(20000);
		assertTrue(text(R.id.player_overlay_time).startsWith("00:00:2"));

		// A touch with no progress change must not seek, so one second later the time is still in
		// the twenties.
		listener.onStartTrackingTouch(seekBar);
		listener.onStopTrackingTouch(seekBar);
		idleFor(1000);
		assertTrue(text(R.id.player_overlay_time).startsWith("00:00:2"));
	}

	private void slide(float x, float fromY, float toX, float toY) {
		// Builds one gesture from a down, eight moves along a straight line and an up, with moves
		// 10 ms apart and the up at 100 ms; step 4 lands halfway.
		long down = SystemClock.uptimeMillis();
		mPlayer.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
		for (int step = 1; step <= 8; step++) {
			mPlayer.onTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE,
					x + (toX - x) * step / 8, fromY + (toY - fromY) * step / 8, 0));
		}
		mPlayer.onTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	@Test
	public void slidesChangeVolumeBrightnessAndPosition() {
		start(0);
		waitForPlaying("00:01:00");
		AudioManager audio = (AudioManager) mPlayer.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
		int width = mPlayer.getWindowManager().getDefaultDisplay().getWidth();
		int height = mPlayer.getWindowManager().getDefaultDisplay().getHeight();

		// An upward slide on the right raises the music volume above 2 and shows the overlay,
		// which is gone within a second.
		slide(width * 0.9f, height * 0.9f, width * 0.9f, height * 0.4f);
		assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 2);
		assertEquals(View.VISIBLE, view(R.id.operation_volume_brightness).getVisibility());
		idleFor(1000);
		assertEquals(View.GONE, view(R.id.operation_volume_brightness).getVisibility());

		// A downward slide on the left lowers the window brightness, which is expected to end
		// between 0.01 and 0.8.
		slide(width * 0.1f, height * 0.5f, width * 0.1f, height * 0.9f);
		float brightness = mPlayer.getWindow().getAttributes().screenBrightness;
		assertTrue(brightness < 0.8f && brightness >= 0.01f);

		// Seven 500 ms steps forward from 1 s: a seek to 4.5 s, which the engine takes in seconds.
		slide(width * 0.2f, height * 0.5f, width * 0.8f, height * 0.5f);
		idleFor(1000);
		assertEquals("00:00:04", text(R.id.player_overlay_time));
	}
}
