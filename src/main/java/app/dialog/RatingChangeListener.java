/*
 * Handles rating bar changes in a rating dialog. At four stars or more it saves a true flag under
 * the key ratings in the private preferences file, opens the store page for the app's own package
 * name, and dismisses the dialog. Below that, only the Ref changes and the dialog stays open for
 * its submit button.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RatingBar;

import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Ref;

/**
 * Writes every rating change into the shared FloatRef so the submit button can check it. Four stars or
 * more leave the dialog for the store page at once.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Ref.FloatRef rating;

    public final Activity activity;

    public final AlertDialog dialog;

    public RatingChangeListener(Ref.FloatRef currentRating, MainActivity context, AlertDialog alertDialog) {
        this.rating = currentRating;
        this.activity = context;
        this.dialog = alertDialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float stars, boolean fromUser) {
        Intrinsics.checkNotNullParameter(this.rating, "$currntRating");
        Activity context = this.activity;
        Intrinsics.checkNotNullParameter(context, "$context");
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        // Stored before the threshold test, so the value is kept whichever branch runs; fromUser
        // is ignored, so programmatic changes count too.
        this.rating.element = stars;
        // Example: 3.5 stars stays below the threshold and only updates the Ref, while 4.0 goes to
        // the store.
        double starCount = stars;
        // High ratings are sent on to the store page and remembered.
        if (starCount >= 4.0d) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            // The application context's preferences are used, and apply() writes asynchronously,
            // so the flag is set in memory before the activity starts but may reach disk later.
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
            editor.putBoolean("ratings", true);
            editor.apply();
            context.startActivity(intent);
            alertDialog.dismiss();
        }
    }
}
