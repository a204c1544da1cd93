/*
 * Holds a sheet's views: a card root, nine option rows, three text views for the file's details, a
 * divider and a progress bar. The constructor's argument order differs from the field order. Many
 * arguments share a type, so only their position in the call decides which view lands in which
 * field.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the recent file's detail sheet (layout 2131558456): the file's date, size and name
 * and its nine option rows. ItemDetailSheetBinder builds it as ToolSheetBinding and
 * ItemDetailSheetFragment reads it as FileOptionsBinding.
 */
public final class ItemDetailBinding {
    public final MaterialCardView rootLayout;
    public final MaterialCardView bottomSheetLayout;
    public final ConstraintLayout firstOption;
    public final ConstraintLayout secondOption;
    public final ConstraintLayout thirdOption;
    public final ConstraintLayout fourthOption;
    public final ConstraintLayout fifthOption;
    public final ConstraintLayout sixthOption;
    public final ConstraintLayout seventhOption;
    public final ConstraintLayout eighthOption;
    public final ConstraintLayout ninthOption;
    public final TextView fileDateText;
    public final TextView fileSizeText;
    public final TextView fileNameText;
    public final View divider;
    public final ProgressBar pgBars;

    /**
     * Argument positions: 1 rootLayout, 2 firstOption, 3 bottomSheetLayout, 4 secondOption, 5
     * fileDateText, 6 thirdOption, 7 fourthOption, 8 fifthOption, 9 fileSizeText, 10 divider, 11
     * sixthOption, 12 seventhOption, 13 pgBars, 14 eighthOption, 15 ninthOption, 16 fileNameText.
     * The nine rows and the three texts can be swapped without a compile error; passing the name
     * view fifth, for example, puts the name where the date belongs.
     */
    public ItemDetailBinding(MaterialCardView rootLayout, ConstraintLayout firstOption,
            MaterialCardView bottomSheetLayout, ConstraintLayout secondOption, TextView fileDateText,
            ConstraintLayout thirdOption, ConstraintLayout fourthOption, ConstraintLayout fifthOption,
            TextView fileSizeText, View divider, ConstraintLayout sixthOption,
            ConstraintLayout seventhOption, ProgressBar pgBars, ConstraintLayout eighthOption,
            ConstraintLayout ninthOption, TextView fileNameText) {
        this.rootLayout = rootLayout;
        this.firstOption = firstOption;
        this.bottomSheetLayout = bottomSheetLayout;
        this.secondOption = secondOption;
        this.fileDateText = fileDateText;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.fileSizeText = fileSizeText;
        this.divider = divider;
        this.sixthOption = sixthOption;
        this.seventhOption = seventhOption;
        this.pgBars = pgBars;
        this.eighthOption = eighthOption;
        this.ninthOption = ninthOption;
        this.fileNameText = fileNameText;
    }
}
