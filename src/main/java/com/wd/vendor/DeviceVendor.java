package com.wd.vendor;

import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.FunctionSwitch;

public class DeviceVendor {
	/** The vendor this app is built for. */
	public static final String DEVICEVENDOR = FunctionSwitch.App_Vendor_Info;
}
