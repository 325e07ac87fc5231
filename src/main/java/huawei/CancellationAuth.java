/*
 * Dialog click listener that asks the account service to cancel the default sign-in authorization,
 * using the dialog's own context. When that task completes, it logs the result and ends the whole
 * process.
 */
package huawei;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;

/**
 * Revokes the game's sign-in authorization, then exits: the game can't be played without it.
 */
public class CancellationAuth implements DialogInterface.OnClickListener
{
    private static final String Tag = "CancellationAuth";

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The dialog's own context is used, so this listener holds no activity reference of its
        // own.
        HuaweiIdAuthManager.getService(((Dialog) dialog).getContext(), HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .cancelAuthorization().addOnCompleteListener(new OnCompleteListener<Void>()
                {
                    @Override
                    public void onComplete(Task<Void> task)
                    {
                        Log.i(Tag, "cancelAuthorization complete");
                        // onComplete runs for both success and failure of the task, so the process
                        // exits whichever way the cancellation ends.
                        System.exit(0);
                    }
                });
    }
}
