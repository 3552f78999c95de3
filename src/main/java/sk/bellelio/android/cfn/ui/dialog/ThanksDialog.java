/*
 * Builds a thank-you dialog with an OK button that dismisses it. Its body is an HTML-formatted
 * TextView holding two bulleted link entries, followed by an indented, localized thanks line.
 */
package sk.bellelio.android.cfn.ui.dialog;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import sk.bellelio.android.cactus.fn.launcher.online.R;

public class ThanksDialog extends DialogFragment {

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.dialogTitle_thanksTo);
        builder.setPositiveButton(R.string.Button_Ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                }
        );

        TextView plainTextView = new TextView(getActivity());
        // setPadding takes pixels, so the padding of 50 is not scaled for screen density.
        plainTextView.setPadding(50, 50, 50, 50);

        String authors = "<p>&bull;<a href=\"http://www.contributor-one.example\">Alex Morgan</i></a><br/>" +
                "&bull;<a href=\"http://contributor-two.example/\">Sam Becker</i></a><br/></p>";
        // The four non-breaking spaces indent the localized sentence, and a period is appended
        // after it.
        String appendix = "&nbsp;&nbsp;&nbsp;&nbsp;" + getResources().getString(R.string.dialogText_thanksTo) + ".";
        builder.setView(plainTextView);

        Spanned html;
        html = Html.fromHtml(authors + "<p>" + appendix + "</p>");

        // LinkMovementMethod makes the anchors in the Spanned text tappable; without it the links
        // render but do nothing.
        plainTextView.setMovementMethod(LinkMovementMethod.getInstance());
        plainTextView.setText(html);
        return builder.create();
    }
}
