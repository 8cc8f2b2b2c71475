/*
 * A centred confirmation dialog that reports the user's choice to a Handler: confirming posts
 * message 20, 21 or 22 for okHandleControl values 1, 2 or 3, and cancelling posts 23. Both buttons
 * dismiss the dialog, and dialogShow sets the stored message text before showing it.
 */
package valsadex.BasicHandleRelated.backup.contacts;

import android.content.Context;
import android.os.Handler;

import com.SelvoTro.dialog.basedialog.CenterDialog;

import verbatim.wfd.activities.R;

public class ContactBackupDialog extends CenterDialog{
	private Handler mHandler;
	private int mMsgStringId;
	private int mOkControl;
    public ContactBackupDialog(Context context,Handler handler,int msgStringId,int okHandleControl) {
        super(context, R.style.wdDialog);
        mContext = context;
        mHandler = handler;
        mMsgStringId = msgStringId;
        mOkControl = okHandleControl;
    }
    
    @Override
    public void btnOkHandle() {
        super.btnOkHandle();
        // Forward the confirmed action (save / delete / restore) to the handler
        switch (mOkControl) {
        case 1:
            mHandler.sendEmptyMessage(20);
            break;
        case 2:
            mHandler.sendEmptyMessage(21);
            break;
        case 3:
            mHandler.sendEmptyMessage(22);
            break;
        // Any other okHandleControl value posts nothing, yet the dialog still closes.
        default:
            break;
        }

        dismiss();
    }
    
    @Override
    public void btnCancelHandle(){
        mHandler.sendEmptyMessage(23);
        dismiss();
    }
    
    public void dialogShow(){
        setShowInfo(mMsgStringId);
        super.dialogShow();
    }
}
