package valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement;

import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.FunctionSwitch;

/**
 * Flag set for the "EMTEC" vendor string. It is the only set shown that turns off guest users, and
 * one of two that turn off DLNA path setting and 5G hotspot info. wifi_5g_setting_switch is not
 * assigned, so it stays at its default false.
 */
public class EMTECFunctionSwitch implements FunctionSwitchInterface {

    /**
     * Overwrites the FunctionSwitch statics. QR code, NFC, Chromecast, video playback, the router
     * connection and the cloud drives are off; WPS, DLNA push and backup stay on.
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
        FunctionSwitch.video_function_switch = false;
        //---------------播放视频功能控制-------------------end

        //---------------连接路由器功能控制-，否的话，连接路由，则会和连接ssid冲突-----start
        FunctionSwitch.connect_ssid_function_switch = false;
        //---------------连接路由器功能控制-------------------end

        //---------------phone竖屏显示控制-------------------start
        FunctionSwitch.phone_port_land_switch = false;//true为仅仅横屏	//false 横竖屏都可以
        //---------------phone竖屏显示控制-------------------end

        //---------------网盘功能控制-------------------start
        FunctionSwitch.dropbox_cloud_function_switch = false;
        // Both cloud switches are set false explicitly, the same as the defaults.
        FunctionSwitch.baidu_cloud_function_switch = false;
        //---------------网盘功能控制-------------------end

        //---------------dlna path setting support-------------------start
        FunctionSwitch.support_can_set_dlnapath = false;
        //---------------dlna path setting support-------------------end

        //---------------can show or set info for 5g of hotspot-------------------start
        FunctionSwitch.support_showorset_5gapinfo = false;
        //---------------can show or set info for 5g of hotspot-------------------end

        //---------------不支持guest 用户-------------------start
        FunctionSwitch.support_guest_user = false;
        //---------------guest user-------------------

        //---------------phone_about_link_url-------------------start
        FunctionSwitch.phone_about_link_url = "http://www.brand-three.example";
        //---------------phone_about_link_url-------------------end


    }
}
