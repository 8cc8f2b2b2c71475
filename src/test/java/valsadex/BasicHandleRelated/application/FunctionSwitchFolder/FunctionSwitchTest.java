/*
 * Tests the static flags of FunctionSwitch: the app starts with the VERBATIM set, each vendor
 * class's getFSContent writes its own flags over the shared statics and leaves the rest, and
 * setValue puts the VERBATIM set back. Statics carry over from one call to the next, so the order
 * of calls in the second test matters.
 */
package valsadex.BasicHandleRelated.application.FunctionSwitchFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.AIGOFunctionSwitch;
import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.EMTECFunctionSwitch;
import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.INTENSOFunctionSwitch;
import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.INTENSOFunctionSwitchPro;
import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.MACALLYFunctionSwitch;
import valsadex.BasicHandleRelated.application.WDApplication;

@RunWith(RobolectricTestRunner.class)
public class FunctionSwitchTest {

	@Test
	public void theAppStartsWithTheVerbatimSet() {
		// Robolectric builds the application from the manifest, and the flags read next are
		// expected to be set by the time a test runs.
		assertTrue(RuntimeEnvironment.getApplication() instanceof WDApplication);
		assertFalse(FunctionSwitch.qrcode_function_switch);
		assertFalse(FunctionSwitch.video_function_switch);
		assertTrue(FunctionSwitch.chromecast_function_switch);
		assertTrue(FunctionSwitch.dlna_push_function_switch);
		assertFalse(FunctionSwitch.support_showorset_5gapinfo);
		assertEquals("http://www.brand-nine.example", FunctionSwitch.phone_about_link_url);
	}

	@Test
	public void aVendorSetWritesItsFlagsAndLeavesTheOthers() {
		// Cleared first so that, since AIGO does not write it, it is still false after AIGO's set
		// runs.
		FunctionSwitch.support_can_set_dlnapath = false;
		new AIGOFunctionSwitch().getFSContent();
		assertFalse(FunctionSwitch.chromecast_function_switch);
		assertTrue(FunctionSwitch.video_function_switch);
		assertFalse(FunctionSwitch.support_can_set_dlnapath);

		new EMTECFunctionSwitch().getFSContent();
		assertFalse(FunctionSwitch.support_guest_user);

		// INTENSO turns the four flags on and the Pro set turns all four off again, showing that
		// the later call wins.
		new INTENSOFunctionSwitch().getFSContent();
		assertTrue(FunctionSwitch.dlna_push_function_switch && FunctionSwitch.backup_function_switch
				&& FunctionSwitch.video_function_switch && FunctionSwitch.chromecast_function_switch);
		new INTENSOFunctionSwitchPro().getFSContent();
		assertFalse(FunctionSwitch.dlna_push_function_switch || FunctionSwitch.backup_function_switch
				|| FunctionSwitch.video_function_switch || FunctionSwitch.chromecast_function_switch);

		new MACALLYFunctionSwitch().getFSContent();
		assertTrue(FunctionSwitch.wps_function_switch);
		assertEquals("http://www.brand-ten.example", FunctionSwitch.phone_about_link_url);
		assertFalse(FunctionSwitch.support_guest_user);

		// "VERBATIM" selects its own set, and only that one.
		FunctionSwitch.setValue();
		assertTrue(FunctionSwitch.chromecast_function_switch);
		assertFalse(FunctionSwitch.wps_function_switch);
		// setValue writes this flag back to true after it had stayed false since being cleared
		// above.
		assertTrue(FunctionSwitch.support_can_set_dlnapath);
		assertEquals("http://www.brand-nine.example", FunctionSwitch.phone_about_link_url);
		assertFalse(FunctionSwitch.support_guest_user);
		// Set to true after the checks so the false left here does not carry into later tests in
		// the run.
		FunctionSwitch.support_guest_user = true;
	}
}
