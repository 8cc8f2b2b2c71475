/*
 * Supplies one vendor's feature-flag profile: FunctionSwitch.setValue creates this class and calls
 * getFSContent when App_Vendor_Info equals the key mapped to it.
 */
package valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement;

import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.FunctionSwitch;

/**
 * Holds no state, so each getFSContent call writes the same fixed values and repeating it changes
 * nothing.
 */
public class AIGOFunctionSwitch implements FunctionSwitchInterface {

    /**
     * Compared with FunctionSwitch's defaults, this profile switches QR-code scanning, NFC, WPS
     * pairing, casting and connect-SSID from true to false and replaces the about link; every
     * other flag it writes matches its default. It leaves support_can_set_dlnapath,
     * support_showorset_5gapinfo and support_guest_user unassigned, so they keep whatever
     * FunctionSwitch holds, true unless other code changed them.
     */
    @Override
    public void getFSContent() {
        //---------------点点传输-Beta功能控制-------------------start
        FunctionSwitch.pp_function_switch = false;
        //---------------点点传输-Beta功能控制-------------------end

        //---------------二维码扫描功能控制-------------------start
        FunctionSwitch.qrcode_function_switch = false;
        //---------------二维码扫描功能控制-------------------end

        //---------------nfc功能功能控制-------------------start
        FunctionSwitch.nfc_function_switch = false;
        //---------------nfc功能功能控制-------------------end

        //---------------wps配对功能控制-------------------start
        FunctionSwitch.wps_function_switch = false;
        //---------------wps配对功能控制-------------------end

        //---------------chromecast功能控制-------------------start
        FunctionSwitch.chromecast_function_switch = false;
        //---------------chromecast功能控制-------------------end

        //---------------DLNA推送功能控制-------------------start
        FunctionSwitch.dlna_push_function_switch = true;
        //---------------DLNA推送功能控制-------------------end

        //---------------备份功能控制-------------------start
        FunctionSwitch.backup_function_switch = true;
        //---------------备份功能控制-------------------end

        //---------------播放视频功能控制-------------------start
        FunctionSwitch.video_function_switch = true;
        //---------------播放视频功能控制-------------------end

        //---------------连接路由器功能控制-，否的话，连接路由，则会和连接ssid冲突-----start
        FunctionSwitch.connect_ssid_function_switch = false;
        //---------------连接路由器功能控制-------------------end

        //---------------phone竖屏显示控制-------------------start
        FunctionSwitch.phone_port_land_switch = false;//true为仅仅横屏	//false 横竖屏都可以
        //---------------phone竖屏显示控制-------------------end

        //---------------网盘功能控制-------------------start
        FunctionSwitch.dropbox_cloud_function_switch = false;
        // Both cloud-drive flags are written false, the same as their defaults, so this pair has
        // no net effect unless something earlier set them true.
        FunctionSwitch.baidu_cloud_function_switch = false;
        //---------------网盘功能控制-------------------end

        //---------------5G WIFI设置项控制-------------------start
        FunctionSwitch.wifi_5g_setting_switch = false;
        //---------------5G WIFI设置项控制-------------------end

        //---------------phone_about_link_url-------------------start
        FunctionSwitch.phone_about_link_url = "http://www.brand-one.example";
        //---------------phone_about_link_url-------------------end
    }
}
