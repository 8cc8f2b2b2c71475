package valsadex.BasicHandleRelated.application.FunctionSwitchFolder.InterfaceImplement;

/**
 * One vendor's flag set: getFSContent() writes its values into the FunctionSwitch statics.
 */
public interface FunctionSwitchInterface {

    void getFSContent();
}
