package valsadex.UILogicHandleRelated.VideoPlayer.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.cyberplayer.core.BVideoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import valsadex.UILogicHandleRelated.VideoPlayer.itf.VideoHandler.DecodeMode;
import verbatim.wfd.activities.Host;

@RunWith(RobolectricTestRunner.class)
public class BaiduVideoHandlerTest {
	private static final String VIDEO = "http://127.0.0.1:8080/data/UsbDisk1/a.mp4";

	private final Application mApp = RuntimeEnvironment.getApplication();
	private final List<Message> mSent = new ArrayList<Message>();
	private final Handler mUI = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Message.obtain copies the message, since the looper recycles the original once
			// handleMessage returns.
			mSent.add(Message.obtain(msg));
		}
	};
	private final BaiduVideoHandler mHandler = newHandler();

	private BaiduVideoHandler newHandler() {
		Host.registerHub();
		return new BaiduVideoHandler(mApp, new BVideoView(mApp, null), mUI);
	}

	@After
	public void tearDown() {
		mHandler.destory();
	}

	private Message last(int what) {
		// Scans from the newest entry back, so a repeated code returns its latest message; null
		// when none arrived.
		for (int i = mSent.size() - 1; i >= 0; i--) {
			if (mSent.get(i).what == what) {
				return mSent.get(i);
			}
		}
		return null;
	}

	private void open(String path) {
		mSent.clear();
		mHandler.openVideo(path);
		// Opening finishes off the main thread, so this idles the looper until playing, error or
		// saved-position is logged.
		Host.waitFor(() -> last(0) != null || last(5) != null || last(100) != null);
	}

	private static void idleFor(int ms) {
		// Runs whatever falls due within that many virtual milliseconds; idleFor(0) runs only what
		// is due now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void playsPausesAndReportsToTheCaller() {
		ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(60000, 0);
		// Info 701 fires at 2 s and 702 at 3 s, so idling 2.5 s and then 1 s more shows each in
		// turn as message 9.
		media.scheduleInfoAtOffset(2000, 701, 0);
		media.scheduleInfoAtOffset(3000, 702, 0);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), media);
		open(VIDEO);
		assertEquals(0, last(8).arg1);
		assertTrue(mHandler.canPause());
		assertEquals(60000, mHandler.getDuration());

		idleFor(2500);
		assertEquals(701, last(9).arg2);
		idleFor(1000);
		assertEquals(702, last(9).arg2);
		// Called as the view's buffering callback; 40 comes back as message 8 and from
		// getBufferPercentage.
		mHandler.onPlayingBufferCache(40);
		idleFor(0);
		assertEquals(40, last(8).arg1);
		assertEquals(40, mHandler.getBufferPercentage());

		mHandler.pause();
		idleFor(0);
		assertEquals(1, mSent.get(mSent.size() - 1).what);
		assertFalse(mHandler.canPause());
		mHandler.play();
		idleFor(0);
		assertEquals(0, mSent.get(mSent.size() - 1).what);
		assertTrue(mHandler.canPause());

		// Idling the whole 60 s plays to the end, giving completion message 4.
		idleFor(60000);
		assertTrue(last(4) != null);
		assertFalse(mHandler.isPlaying());
	}

	@Test
	public void seeksInTenSecondStepsWithinTheVideo() {
		Host.knowMedia(VIDEO, 60000);
		open(VIDEO);
		// Steps are 10 s: 0 to 10000 ms, two steps back stop at 0, 45000 becomes 55000, and a step
		// past 60000 ends the video.
		mHandler.moveSeekForward();
		idleFor(0);
		assertEquals(10000, mHandler.getCurrentPosition());
		assertEquals(3, last(3).what);
		mHandler.moveSeekBackward();
		mHandler.moveSeekBackward();
		idleFor(0);
		assertEquals(0, mHandler.getCurrentPosition());
		assertEquals(2, last(2).what);
		mHandler.seekTo(45000);
		idleFor(0);
		mHandler.moveSeekForward();
		idleFor(0);
		assertEquals(55000, mHandler.getCurrentPosition());
		mHandler.moveSeekForward();
		idleFor(0);
		assertTrue("a step past the end ends the video", last(4) != null);
	}

	@Test
	public void movesToTheNextPreviousAndRandomVideo() {
		Host.knowMedia(VIDEO, 60000);
		open(VIDEO);
		// Stopping the view reports completion (4) first; the next and previous requests follow
		// within 500 ms as 6 and 7.
		mHandler.next();
		idleFor(0);
		assertTrue("stopping ends in completion", last(4) != null);
		assertFalse(mHandler.isPlaying());
		idleFor(500);
		assertTrue(last(6) != null);
		mHandler.previous();
		idleFor(500);
		assertTrue(last(7) != null);
		// Two random requests in a row give a single message 13 carrying the later value, 3, in
		// arg2.
		mHandler.ramdom(2);
		mHandler.ramdom(3);
		idleFor(1500);
		assertEquals(3, last(13).arg2);
		assertEquals(1, mSent.stream().filter(m -> m.what == 13).count());
	}

	/** A view whose stop ends playback later, as the SDK's does: stopPlayback() only asks. */
	private static class LateStopView extends BVideoView {
		/**
		 * Set when stopping is asked for; playback goes on until endStoppedPlayback.
		 */
		boolean mStopAsked;

		LateStopView() {
			super(RuntimeEnvironment.getApplication(), null);
		}

		@Override
		public void stopPlayback() {
			mStopAsked = true;
		}

		void endStoppedPlayback() {
			super.stopPlayback();
		}
	}

	@Test
	public void aCompletionJustBeforeTheWaitStillStartsTheNextVideo() throws Exception {
		Host.knowMedia(VIDEO, 60000);
		LateStopView view = new LateStopView();
		BaiduVideoHandler handler = new BaiduVideoHandler(mApp, view, mUI);
		try {
			handler.openVideo(VIDEO);
			Host.waitFor(() -> last(0) != null);
			mSent.clear();
			// Holding the lock stops the event thread between its status check and its wait, where
			// the completion then arrives.
			Field lockField = BaiduVideoHandler.class.getDeclaredField("SYNC_Playing");
			lockField.setAccessible(true);
			synchronized (lockField.get(handler)) {
				handler.openVideo(VIDEO);
				assertTrue(view.mStopAsked);
				Host.waitFor(() -> Thread.getAllStackTraces().keySet().stream().anyMatch(
						t -> t.getName().equals("event handler thread") && t.getState() == Thread.State.BLOCKED));
				// The completion lands while the event thread is blocked; after the lock is
				// released the reopened video must still start and log 0.
				view.endStoppedPlayback();
			}
			Host.waitFor(() -> last(0) != null);
		} finally {
			handler.destory();
		}
	}

	@Test
	public void aVideoTheHostCannotPlayIsAnError() {
		// No media is registered for this URL, so the player cannot open it and the handler
		// reports error 5.
		open("http://127.0.0.1:8080/data/UsbDisk1/missing.mp4");
		assertTrue(last(5) != null);
		assertFalse(mHandler.isPlaying());
	}

	@Test
	public void aSavedPositionIsOfferedUntilItIsDeleted() {
		Host.knowMedia(VIDEO, 60000);
		open(VIDEO);
		// After 20 s the saved position is 20000 ms, and the next open offers it (100) instead of
		// starting (no 0).
		idleFor(20000);
		mHandler.saveRecording();
		open(VIDEO);
		assertTrue(last(100) != null);
		assertTrue(last(0) == null);
		assertEquals(20000, mHandler.getRecordingTime());

		// With the record deleted, opening plays at once and the recording time falls back to 0.
		mHandler.deletePlayRecording();
		open(VIDEO);
		assertTrue(last(0) != null);
		assertEquals(0, mHandler.getRecordingTime());
	}

	@Test
	public void networkSpeedAndDecodeMode() {
		// 2560 shows as "2.50", that is 2560 / 1024; zero shows as plain "0".
		mHandler.onNetworkSpeedUpdate(2560);
		assertEquals("2.50", mHandler.getCurrentNetworkSpeed());
		mHandler.onNetworkSpeedUpdate(0);
		assertEquals("0", mHandler.getCurrentNetworkSpeed());

		assertEquals(DecodeMode.MSW, mHandler.getDecodeMode());
		// A new handler starts in the mode the last one set, so the choice outlasts the instance.
		mHandler.setDecodeMode(DecodeMode.MHW);
		BaiduVideoHandler another = newHandler();
		assertEquals(DecodeMode.MHW, another.getDecodeMode());
		another.destory();
	}
}
