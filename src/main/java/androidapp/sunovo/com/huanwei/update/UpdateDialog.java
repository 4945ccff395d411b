/*
 * Builds the update prompt from its fragment arguments, which must be present because getArguments
 * is read without a null check. The msg argument becomes the body text. The url argument goes to
 * DownloadService when OK is tapped, and isforced decides whether a cancel button is added.
 */
package androidapp.sunovo.com.huanwei.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import androidapp.sunovo.com.huanwei.R;

/**
 * Offers the new version (args msg, url, isforced); "update" starts DownloadService with the url.
 * A forced update has no cancel button.
 */
public class UpdateDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read into finals so the anonymous OK listener can capture them.
        final String url = getArguments().getString("url");
        final boolean forced = getArguments().getBoolean("isforced");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.newUpdateAvailable)
                .setMessage(getArguments().getString("msg"))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The service is started from the hosting activity at the moment OK is
                        // tapped, with the url as its only extra.
                        getActivity().startService(new Intent(getActivity(), DownloadService.class).putExtra("url", url));
                    }
                });
        // A cancel button with a null listener just dismisses the dialog; a forced prompt offers
        // only OK.
        if (!forced) builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }
}
