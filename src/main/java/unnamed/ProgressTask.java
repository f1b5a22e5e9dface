package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

/**
 * A background task that shows a progress dialog from onPreExecute to onPostExecute. When
 * cancelable is set, cancelling the dialog cancels the task.
 */
public abstract class ProgressTask extends AsyncTask<Object, Void, Object> {

    protected Context mContext;
    protected boolean cancelable;
    private ProgressDialog dialog;

    public ProgressTask(Context context) {
        mContext = context;
    }

    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(mContext);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                cancel(true);
            }
        });
        dialog.show();
    }

    @Override
    protected void onPostExecute(Object result) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
