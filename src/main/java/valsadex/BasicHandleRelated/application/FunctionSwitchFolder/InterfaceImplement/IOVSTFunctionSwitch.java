/*
 * Supplies one vendor's feature-flag profile; FunctionSwitch.setValue calls getFSContent on a new
 * instance when App_Vendor_Info equals this class's key, and the call writes FunctionSwitch's
 * static fields.
 */
package valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement;

import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.FunctionSwitch;

/**
 * Has no fields of its own; all the state it touches lives in FunctionSwitch.
 */
public class IOVSTFunctionSwitch implements FunctionSwitchInterface {

    /**
     * Only casting and connect-SSID differ from FunctionSwitch's defaults, both set to false;
     * every other flag written matches its initial value. It never writes wifi_5g_setting_switch
     * or phone_about_link_url, so those keep their current values: with no earlier profile run,
     * the 5G setting stays false and the about link stays the class default.
     */
    @Override
    public void getFSContent() {
        //---------------点点传输-Beta功能控制-------------------start
        FunctionSwitch.pp_function_switch = false;
        //---------------点点传输-Beta功能控制-------------------end

        //---------------二维码扫描功能控制-------------------start
        FunctionSwitch.qrcode_function_switch = true;
        //---------------二维码扫描功能控制-------------------end

        //---------------nfc功能功能控制-------------------start
        FunctionSwitch.nfc_function_switch = true;
        //---------------nfc功能功能控制-------------------end

        //---------------wps配对功能控制-------------------start
        FunctionSwitch.wps_function_switch = true;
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
        // Last write in this profile; nothing after it assigns the about link, so
        // phone_about_link_url is left as FunctionSwitch already holds it.
        FunctionSwitch.baidu_cloud_function_switch = false;
        //---------------网盘功能控制-------------------end
    }
}
