/*
 * Robolectric tests of the push button on VideoPlayerActivity for two videos served over HTTP,
 * registered with false where the local tests pass true. A popup offers DLNA or Chromecast unless
 * the Chromecast switch is off. The chosen screen is then launched from the started intent and its
 * content text read back. tearDown turns the Chromecast switch back on and ends the activity.
 */
package com.SelvoTro.VideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.SelvoTro.dlnaorcastcontrol.DlnaPushControlActivity;
import com.SelvoTro.google.cast.refplayer.GoogleTvStickPushControlActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.FunctionSwitch;
import verbatim.wfd.activities.Host;
import verbatim.wfd.activities.R;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerPushTest {
	private ActivityController<VideoPlayerActivity> mController;
	private VideoPlayerActivity mPlayer;

	@Before
	public void setUp() {
		Host.registerHub();
		Host.addVideo("trip.mp4", "http://127.0.0.1:8080/data/UsbDisk1/trip.mp4", false, 60000);
		Host.addVideo("old.avi", "http://127.0.0.1:8080/data/UsbDisk1/old.avi", false, 60000);
	}

	@After
	public void tearDown() {
		FunctionSwitch.chromecast_function_switch = true;
		mController.pause().stop().destroy();
	}

	private void start(boolean local, int index) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
				.putExtra("isNotDevice", local)
				.putExtra("currentindex", index);
		mController = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
		mPlayer = mController.get();
		// Runs what the start posted to the main looper before the test looks at any view.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void push() {
		View push = mPlayer.findViewById(R.id.player_overlay_dlna_push);
		assertEquals(View.VISIBLE, push.getVisibility());
		push.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps a choice of the popup the push button opened. */
	private void choose(int choiceId) {
		// The popup sits in its own window rather than the activity's view tree, so every view the
		// shadow window manager holds is searched, and the first one showing the choice is
		// clicked.
		for (View view : ((ShadowWindowManagerImpl) Shadow.extract(mPlayer.getWindowManager())).getViews()) {
			View choice = view.findViewById(choiceId);
			if (choice != null && choice.isShown()) {
				choice.performClick();
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError("no push choice shown");
	}

	private String shownBy(Class<? extends Activity> screen) {
		// Expects the next started intent to target the given screen, then launches that screen
		// with it and returns the text of the TextView it set as its content.
		Intent started = shadowOf(mPlayer).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(screen, started).setup().get();
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		return ((TextView) content.getChildAt(0)).getText().toString();
	}

	@Test
	public void theDlnaChoiceOpensTheDlnaScreenWithTheFile() {
		start(false, 0);
		push();
		choose(R.id.push_choice_dlna);
		assertEquals("Pushing to a DLNA player: trip.mp4", shownBy(DlnaPushControlActivity.class));
	}

	@Test
	public void theChromecastChoiceOpensTheCastScreenWithTheMedia() {
		start(false, 0);
		push();
		choose(R.id.push_choice_chromecast);
		// The cast screen is expected to show the file name and its content type, video/mp4.
		assertEquals("Casting to Chromecast: trip.mp4 (video/mp4)", shownBy(GoogleTvStickPushControlActivity.class));
	}

	@Test
	public void aFileThatCannotBeCastOnlyGivesAToast() {
		start(false, 1);
		push();
		choose(R.id.push_choice_chromecast);
		// For old.avi the Chromecast choice only gives a toast, and no screen is started.
		assertEquals("This file cannot be pushed to Chromecast", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(mPlayer).getNextStartedActivity());
	}

	@Test
	public void withoutChromecastThePushButtonOpensDlnaAtOnce() {
		// push() clicks and idles, and no choose() follows: the DLNA screen is the one started.
		FunctionSwitch.chromecast_function_switch = false;
		start(false, 0);
		push();
		assertEquals("Pushing to a DLNA player: trip.mp4", shownBy(DlnaPushControlActivity.class));
	}

	@Test
	public void aLocalVideoHasNoPushButton() {
		start(true, 0);
		assertEquals(View.GONE, mPlayer.findViewById(R.id.player_overlay_dlna_push).getVisibility());
	}
}
