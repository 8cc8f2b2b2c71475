/*
 * Holds the app's feature flags and about-page settings as mutable static fields that start at
 * built-in defaults, and lets setValue overwrite them with one vendor's profile. setValue compares
 * the constant App_Vendor_Info against a fixed chain of keys, creates the matching
 * FunctionSwitchInterface implementation and calls its getFSContent, which writes straight into
 * these statics. The fields are shared by the whole process, so code that reads them sees the
 * initializer defaults until setValue has run. A profile changes only the fields it assigns, so
 * every field it skips keeps its default or any value written earlier.
 */
package valsadex.BasicHandleRelated.application.FunctionSwitchFolder;

import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.AIGOFunctionSwitch;
import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.ASUSFunctionSwitch;
import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.EMTECFunctionSwitch;
import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.FILEHUB_PLUSFunctionSwitch;
import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.FunctionSwitchInterface;
import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.INTENSOFunctionSwitch;
import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.INTENSOFunctionSwitchPro;
import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.IOVSTFunctionSwitch;
import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.MACALLYFunctionSwitch;
import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.MEDIONFunctionSwitch;
import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.ROITSFunctionSwitch;
import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.TRIPMATEFunctionSwitch;
import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.VERBATIMFunctionSwitch;
import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement.ZHONGLIANFunctionSwitch;

/**
 * Never needs an instance: all state and the one method are static, so every reader of a flag sees
 * the same single copy.
 */
public class FunctionSwitch {

    //---------------区分品牌的使用方法----------------------
    //判断条件放在App_Vendor_Info字段中，不同的字段，动作不同
    //在FunctionSwitch-----setValue()中赋值
    public static final String App_Vendor_Info = "VERBATIM";
    //---------------点点传输-Beta功能控制-------------------start
    public static boolean 	pp_function_switch = false;
    //---------------点点传输-Beta功能控制-------------------end

    //---------------二维码扫描功能控制-------------------start
    public static boolean 	qrcode_function_switch = true;
    //---------------二维码扫描功能控制-------------------end

    //---------------nfc功能功能控制-------------------start
    public static boolean	nfc_function_switch = true;
    //---------------nfc功能功能控制-------------------end

    //---------------wps配对功能控制-------------------start
    public static boolean	wps_function_switch = true;
    //---------------wps配对功能控制-------------------end

    //---------------chromecast功能控制-------------------start
    public static boolean	chromecast_function_switch = true;
    //---------------chromecast功能控制-------------------end

    //---------------DLNA推送功能控制-------------------start
    public static boolean	dlna_push_function_switch = true;
    //---------------DLNA推送功能控制-------------------end

    //---------------备份功能控制-------------------start
    public static boolean	backup_function_switch = true;
    //---------------备份功能控制-------------------end

    //---------------播放视频功能控制-------------------start
    public static boolean	video_function_switch = true;
    //---------------播放视频功能控制-------------------end

    //---------------连接路由器功能控制-，否的话，连接路由，则会和连接ssid冲突-----start
    public static boolean 	connect_ssid_function_switch = true;
    //---------------连接路由器功能控制-------------------end

    //---------------网盘功能控制-------------------start
    public static boolean	dropbox_cloud_function_switch = false;
    /**
     * Both cloud-drive flags start false and change only if the chosen profile assigns true to
     * them; nothing else in this class writes them.
     */
    public static boolean	baidu_cloud_function_switch = false;
    //---------------网盘功能控制-------------------end

    //---------------phone竖屏显示控制-------------------start
    public static boolean	phone_port_land_switch = false;//true为仅仅横屏	//false 横竖屏都可以
    //---------------phone竖屏显示控制-------------------end

    //---------------5G WIFI设置项控制-------------------start
    public static boolean	wifi_5g_setting_switch = false;
    //---------------5G WIFI设置项控制-------------------end

    //---------------phone端Battery 是否支持获取相关电量-------------------start
    public static boolean support_get_battery_status = false;
    //---------------phone端 支持能否remove  usb-------------------start
    public static boolean	support_can_remove_usb = false;

    //---------------phone端about控制-------------------start
    public static String 	phone_about_link_url = "http://www.google.com";
    //product_line_info
    public static String	phone_prodouct_line_info = "";
    /**
     * Starts true, and with App_Vendor_Info as it is, the selected profile writes true again, so
     * this reads true both before and after setValue.
     */
    public static boolean	support_can_set_dlnapath = true;//默认可以设置
    /**
     * Starts true, but the profile selected by the current App_Vendor_Info writes false, so this
     * reads true before setValue runs and false after it; any read placed ahead of setValue gets
     * the pre-profile value.
     */
    public static boolean	support_showorset_5gapinfo = true;

    //---------------guest user control-------------------
    public static boolean	support_guest_user = true;

    /**
     * Tests App_Vendor_Info against each key in order with case-sensitive equals, so a key must
     * match exactly, including the mixed or lower case some keys use; the first match runs and the
     * rest are skipped. If nothing matches, no profile runs and all fields keep their current
     * values. Each call builds a fresh profile object that is dropped once getFSContent returns,
     * and a repeat call just rewrites the same fields.
     */
    public static void setValue(){
        //add your functionSwitchImplement
        if(App_Vendor_Info.equals("EMTEC")){
            // Branches differ only in the class they create; typing the local as the interface
            // keeps the following call identical in every branch.
            FunctionSwitchInterface functionSwitchImplement = new EMTECFunctionSwitch();
            // Returns nothing; the profile's whole effect is its assignments to this class's
            // static fields.
            functionSwitchImplement.getFSContent();
        }else if(App_Vendor_Info.equals("Macally")){
            FunctionSwitchInterface functionSwitchImplement = new MACALLYFunctionSwitch();
            functionSwitchImplement.getFSContent();
        }else if(App_Vendor_Info.equals("ASUS")){
            FunctionSwitchInterface functionSwitchImplement = new ASUSFunctionSwitch();
            functionSwitchImplement.getFSContent();
        }else if(App_Vendor_Info.equals("zhonglian")){
            FunctionSwitchInterface functionSwitchImplement = new ZHONGLIANFunctionSwitch();
            functionSwitchImplement.getFSContent();
        }else if(App_Vendor_Info.equals("RAVPOWER")){
            // Key and class name differ in this branch, so trace which profile a build uses by the
            // key string rather than by the class name.
            FunctionSwitchInterface functionSwitchImplement = new FILEHUB_PLUSFunctionSwitch();
            functionSwitchImplement.getFSContent();
        }else if(App_Vendor_Info.equals("HooToo")){
            FunctionSwitchInterface functionSwitchImplement = new TRIPMATEFunctionSwitch();
            functionSwitchImplement.getFSContent();
        }else if(App_Vendor_Info.equals("INTENSO-GMBH")){
            // Because equals compares whole strings, this hyphenated key and the shorter key
            // tested next never match the same value, even though one begins with the other, so
            // their order does not change which branch runs.
            FunctionSwitchInterface functionSwitchImplement = new INTENSOFunctionSwitchPro();
            functionSwitchImplement.getFSContent();
        }else if(App_Vendor_Info.equals("INTENSO")){
            FunctionSwitchInterface functionSwitchImplement = new INTENSOFunctionSwitch();
            functionSwitchImplement.getFSContent();
        }else if(App_Vendor_Info.equals("AIGO")){
            FunctionSwitchInterface functionSwitchImplement = new AIGOFunctionSwitch();
            functionSwitchImplement.getFSContent();
        }else if(App_Vendor_Info.equals("MEDION")){
            FunctionSwitchInterface functionSwitchImplement = new MEDIONFunctionSwitch();
            functionSwitchImplement.getFSContent();
        }else if(App_Vendor_Info.equals("Sview")){
            FunctionSwitchInterface functionSwitchImplement = new ROITSFunctionSwitch();
            functionSwitchImplement.getFSContent();
        }else if(App_Vendor_Info.equals("VERBATIM")){
            // Only this branch can run in the current build, since App_Vendor_Info is a
            // compile-time constant equal to this key.
            FunctionSwitchInterface functionSwitchImplement = new VERBATIMFunctionSwitch();
            functionSwitchImplement.getFSContent();
        }else if(App_Vendor_Info.equals("IOVST")){
            FunctionSwitchInterface functionSwitchImplement = new IOVSTFunctionSwitch();
            functionSwitchImplement.getFSContent();
        }


    }

}
