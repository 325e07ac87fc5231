/*
 * Tracks at most one live instance in a static field. show first finishes any existing instance
 * through close, which also clears the field, so the null check then passes and each show starts a
 * new instance.
 */
package huawei;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class InvisableDialog extends Activity
{
    static InvisableDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        dialog = this;
    }

    public static void show(Activity context)
    {
        close();
        if (dialog == null)
        {
            context.startActivity(new Intent(context, InvisableDialog.class));
        }
    }

    public static void close()
    {
        if (dialog != null)
        {
            dialog.finish();
            dialog = null;
        }
    }
}
