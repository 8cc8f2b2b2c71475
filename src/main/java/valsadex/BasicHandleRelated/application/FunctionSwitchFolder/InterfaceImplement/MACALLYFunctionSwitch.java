/*
 * Writes fixed values into the FunctionSwitch statics, reading none of them. Against the other set
 * shown, it differs only in turning QR scanning, NFC and Cast off. It keeps WPS, DLNA push,
 * backup, video and connect-SSID on. It turns off the beta transfer, both cloud drives and the 5
 * GHz setting, and it sets its own about link.
 */
package valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement;

import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.FunctionSwitch;

/**
 * Flag set selected by "Macally".
 */
public class MACALLYFunctionSwitch implements FunctionSwitchInterface {

    /**
     * Writes the same statics as every other set, so whichever set runs last decides the values
     * the app sees.
     */
    @Override
    public void getFSContent() {
        //---------------点点传输-Beta功能控制-------------------
        FunctionSwitch.pp_function_switch = false;


        //---------------二维码扫描功能控制-------------------
        FunctionSwitch.qrcode_function_switch = false;


        //---------------nfc功能功能控制-------------------
        FunctionSwitch.nfc_function_switch = false;


        //---------------wps配对功能控制-------------------
        FunctionSwitch.wps_function_switch = true;


        //---------------chromecast功能控制-------------------
        FunctionSwitch.chromecast_function_switch = false;


        //---------------DLNA推送功能控制-------------------
        FunctionSwitch.dlna_push_function_switch = true;


        //---------------备份功能控制-------------------
        FunctionSwitch.backup_function_switch = true;

        //---------------播放视频功能控制-------------------
        FunctionSwitch.video_function_switch = true;


        //---------------连接路由器功能控制-，否的话，连接路由，则会和连接ssid冲突-----
        FunctionSwitch.connect_ssid_function_switch = true;


        //---------------phone竖屏显示控制-------------------
        FunctionSwitch.phone_port_land_switch = false;//true为仅仅横屏	//false 横竖屏都可以


        //---------------网盘功能控制-------------------
        FunctionSwitch.dropbox_cloud_function_switch = false;
        // Both cloud drive switches are off, so with this set neither drive is offered.
        FunctionSwitch.baidu_cloud_function_switch = false;


        //---------------5G WIFI设置项控制-------------------
        FunctionSwitch.wifi_5g_setting_switch = false;


        //---------------about 的控制信息-------------------
        FunctionSwitch.phone_about_link_url = "http://www.brand-ten.example";
    }
}
