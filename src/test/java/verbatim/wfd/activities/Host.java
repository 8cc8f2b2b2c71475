package verbatim.wfd.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;

import com.wd.jnibean.StandInHub;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.function.BooleanSupplier;

import valsadex.BasicHandleRelated.application.WDApplication;
import valsadex.BasicHandleRelated.userrecord.RegistDeviceUserInfo;
import valsadex.BasicHandleRelated.userrecord.RegistDeviceUserInfoInStance;

/**
 * The host's part for tests and the start: a hub on this machine, videos in the media table that
 * the host's player knows, and waiting for the player's own thread.
 */
public final class Host {
	public static final String HUB_IP = "127.0.0.1";
	public static final int HUB_PORT = 8080;

	private Host() {
	}

	/** Starts a stand-in hub on this machine and registers it as the shown hub. */
	public static StandInHub registerHub() {
		StandInHub hub = StandInHub.start(HUB_IP, HUB_PORT);
		RegistDeviceUserInfo info = new RegistDeviceUserInfo();
		info.getDeviceInfoBean().setDeviceIP(HUB_IP);
		info.getDeviceInfoBean().setPort(HUB_PORT);
		info.getDeviceInfoBean().setDevID("hub-1");
		info.getUserInfoBean().setUID("user-1");
		RegistDeviceUserInfoInStance.getInstance().setRegestDeviceUserInfo(info);
		RegistDeviceUserInfoInStance.getInstance().setCurShowStatus(1);
		return hub;
	}

	/** Puts a video into "mediavideo"; with a duration, the host's player knows its media. */
	public static void addVideo(String name, String path, boolean local, int durationMs) {
		ContentValues values = new ContentValues();
		values.put("filename", name);
		values.put("filepath", path);
		values.put("filedevpath", "/data/UsbDisk1/" + name);
		values.put("filetype", 3);
		values.put("islocal", local ? 1 : 0);
		WDApplication.getInstance().getDatabaseHelper().getWritableDatabase().insert("mediavideo", null, values);
		if (durationMs > 0) {
			knowMedia(local ? "file://" + Uri.decode(path) : path, durationMs);
		}
	}

	public static void knowMedia(String url, int durationMs) {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
	}

	/** Runs the main looper until the condition holds; the player opens on a thread of its own. */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
