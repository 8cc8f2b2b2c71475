/*
 * Robolectric tests of HomePageActivity's disk status text and remove buttons against the
 * StandInHub from Host.registerHub: each test adds disks, starts the screen and advances the main
 * looper before reading views. The static support_can_remove_usb is on during each test and reset
 * after it.
 */
package com.SelvoTro.HomePage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.wd.jnibean.StandInHub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.FunctionSwitch;
import valsadex.BasicHandleRelated.userrecord.RegistDeviceUserInfoInStance;
import verbatim.wfd.activities.Host;
import verbatim.wfd.activities.R;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {
	private StandInHub mHub;
	private HomePageActivity mHome;

	@Before
	public void setUp() {
		mHub = Host.registerHub();
		FunctionSwitch.support_can_remove_usb = true;
	}

	@After
	public void tearDown() {
		FunctionSwitch.support_can_remove_usb = false;
	}

	private void start() {
		// setup() takes the activity through create, start and resume; idleFor(0) then runs the
		// tasks already due on the paused main looper.
		mHome = Robolectric.buildActivity(HomePageActivity.class).setup().get();
		idleFor(0);
	}

	private static void idleFor(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	private String status() {
		return ((TextView) mHome.findViewById(R.id.home_sdcard_usb_status)).getText().toString();
	}

	private View view(int id) {
		return mHome.findViewById(id);
	}

	@Test
	public void showsBothDisksAndRemovesTheUsbDisk() {
		mHub.addDisk("sda1", "SDCARD");
		mHub.addDisk("sdb1", "USB");
		start();
		assertEquals("SD card and USB", status());
		assertEquals(View.VISIBLE, view(R.id.home_remove_sdcard).getVisibility());

		// Removing the USB disk leaves only the SD card, a success toast and a hidden USB button;
		// removing the SD card after that leaves neither.
		view(R.id.home_remove_usb).performClick();
		idleFor(0);
		assertEquals("SD card", status());
		assertEquals("The disk was removed", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, view(R.id.home_remove_usb).getVisibility());

		view(R.id.home_remove_sdcard).performClick();
		idleFor(0);
		assertEquals("No SD card or USB", status());
	}

	@Test
	public void aDiskTheHubNoLongerHoldsCannotBeRemoved() {
		mHub.addDisk("sda1", "SDCARD");
		mHub.addDisk("sdb1", "USB");
		start();
		// The hub drops the disk without the screen knowing, so the remove click is expected to
		// fail with a toast while the status falls to the SD card alone.
		mHub.removeDisk("sdb1");
		view(R.id.home_remove_usb).performClick();
		idleFor(0);
		assertEquals("The disk could not be removed", ShadowToast.getTextOfLatestToast());
		assertEquals("SD card", status());
	}

	@Test
	public void aHubNotShownIsNotAskedUntilItIs() {
		start();
		assertEquals("No SD card or USB", status());
		assertEquals(View.GONE, view(R.id.home_remove_sdcard).getVisibility());

		RegistDeviceUserInfoInStance.getInstance().setCurShowStatus(0);
		mHub.addDisk("sdb1", "USB");
		// While the show status is 0, 32 seconds pass with no change; once it is 1, two seconds
		// are enough for the new USB disk to appear.
		idleFor(30);
		idleFor(2);
		assertEquals("No SD card or USB", status());
		RegistDeviceUserInfoInStance.getInstance().setCurShowStatus(1);
		idleFor(2);
		assertEquals("USB", status());
	}

	@Test
	public void disksWithoutAKnownNicknameDoNotChangeTheType() {
		mHub.addDisk("sda1", "SDCARD");
		mHub.addDisk("sdc1", "");
		start();
		assertEquals("SD card", status());

		mHub.removeDisk("sda1");
		// Neither a blank nickname nor CDROM adds a disk type, while lowercase "usb" is expected
		// to count as USB; with the remove flag off, its button stays hidden.
		mHub.addDisk("sdd1", "CDROM");
		idleFor(30);
		assertEquals("SD card", status());
		FunctionSwitch.support_can_remove_usb = false;
		mHub.addDisk("sdb1", "usb");
		idleFor(30);
		assertEquals("SD card and USB", status());
		assertEquals(View.GONE, view(R.id.home_remove_usb).getVisibility());
	}
}
