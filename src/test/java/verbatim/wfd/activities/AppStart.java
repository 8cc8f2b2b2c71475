/*
 * Prints what a run shows instead of asserting it: the application class, the home page's disk
 * status text, and the player's video name with its position and length after 5 s of virtual time.
 * The disks are added before the home page is built, and the videos go into the media table and
 * the shadow player before the player starts at index 0.
 */
package verbatim.wfd.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.SelvoTro.HomePage.HomePageActivity;
import com.SelvoTro.VideoPlayer.VideoPlayerActivity;
import com.wd.jnibean.StandInHub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app under Robolectric, its host here: the home page with a stand-in hub holding two
 * disks, then the video player on two videos. Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
		StandInHub hub = Host.registerHub();
		hub.addDisk("sda1", "SDCARD");
		hub.addDisk("sdb1", "USB");
		HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Home page: " + ((TextView) home.findViewById(R.id.home_sdcard_usb_status)).getText());

		Host.addVideo("Holiday%20film.mp4", "/sdcard/Movies/Holiday%20film.mp4", true, 90000);
		Host.addVideo("Concert.mp4", "/sdcard/Movies/Concert.mp4", true, 60000);
		Intent intent = new Intent(home, VideoPlayerActivity.class)
				.putExtra("isNotDevice", true)
				.putExtra("currentindex", 0);
		ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
		TextView time = (TextView) player.get().findViewById(R.id.player_overlay_time);
		TextView length = (TextView) player.get().findViewById(R.id.player_overlay_length);
		// The player opens on its own thread, so the length leaves 00:00:00 only once the video is
		// prepared; waitFor idles the looper until then.
		Host.waitFor(() -> !length.getText().toString().equals("00:00:00"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		System.out.println("Video player: " + ((TextView) player.get().findViewById(R.id.player_overlay_videoname)).getText()
				+ " " + time.getText() + " / " + length.getText());
		// Takes the activity through pause, stop and destroy in the order Android would.
		player.pause().stop().destroy();
	}
}
