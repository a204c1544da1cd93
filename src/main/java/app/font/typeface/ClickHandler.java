/*
 * Turns a click into the action its type selects. Types 0 to 3 pass a bound list item to the
 * owning adapter's onItemClick, type 4 opens a ToolSheetFragment, and type 5 navigates with the
 * clicked file's URI. Types 6 to 8 show a progress bar and start sharing a sheet's PDF, and every
 * other type runs a positive-button callback and closes its dialog. The three fields are set once
 * in the constructor and read on each click, so one instance always repeats the same action.
 */
package app.font.typeface;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment;
import com.talrevio.tech.pdfeditor.presentation.fragments.ScanDocsFragment;

import tools.ToolItem;

import ui.binding.ItemDetailBinding;
import ui.binding.LoadingCardBinding;
import ui.binding.LoadingItemBinding;

import utils.ViewUtils;

import app.files.FileDetails;

import app.navigation.MultiCallback;

import app.dialogs.ItemDetailSheetFragment;
import app.dialogs.OptionDetailSheet;
import app.dialogs.OptionItemSheet;
import app.dialogs.ToolSheetFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by several screens. type picks the branch, and that branch fixes the
 * classes receiver and argument are cast to. A type paired with the wrong arguments fails with
 * ClassCastException on click.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Set by whoever builds the listener: CardAdapter, for example, uses 1 for image paths, 2 for
     * FileDetails and 3 for ToolItem tiles.
     */
    public final int type;
    public final Object receiver;
    public final Object argument;

    public ClickHandler(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // In cases 6–8 the roles swap: receiver holds a binding and argument holds the sheet.
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.type) {
            case 0:
                // FileListAdapter rows use type 0, and the model goes straight to that adapter's
                // onItemClick.
                FileListAdapter fileListAdapter = (FileListAdapter) receiver;
                FileDetails model = (FileDetails) argument;
                Intrinsics.checkNotNullParameter(fileListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                fileListAdapter.onItemClick.invoke(model);
                return;
            case 1:
                CardAdapter cardAdapter = (CardAdapter) receiver;
                String imagePath = (String) argument;
                // These Intrinsics checks throw NullPointerException for a null receiver or
                // argument before the callback runs.
                Intrinsics.checkNotNullParameter(cardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(imagePath, "$model");
                cardAdapter.onItemClick.invoke(imagePath);
                return;
            case 2:
                CardAdapter cardAdapter2 = (CardAdapter) receiver;
                FileDetails model2 = (FileDetails) argument;
                Intrinsics.checkNotNullParameter(cardAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(model2, "$model");
                cardAdapter2.onItemClick.invoke(model2);
                return;
            case 3:
                CardAdapter cardAdapter3 = (CardAdapter) receiver;
                ToolItem colorItem = (ToolItem) argument;
                Intrinsics.checkNotNullParameter(cardAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(colorItem, "$model");
                cardAdapter3.onItemClick.invoke(colorItem);
                return;
            case 4:
                NewPdfModuleFragment newPdfModuleFragment = (NewPdfModuleFragment) receiver;
                binding.SharedIncludeBinding moduleBinding = (binding.SharedIncludeBinding) argument;
                Intrinsics.checkNotNullParameter(newPdfModuleFragment, "this$0");
                Intrinsics.checkNotNullParameter(moduleBinding, "$this_apply");
                // The new sheet is given a MultiCallback that holds both the module binding and
                // this fragment.
                ToolSheetFragment toolSheetFragment = new ToolSheetFragment(new MultiCallback(8, moduleBinding, newPdfModuleFragment));
                FragmentActivity activity = newPdfModuleFragment.getActivity();
                // When the fragment has no activity, or no fragment manager comes back, the click
                // does nothing and the sheet is dropped unshown.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        // The tag passed is the new sheet's own getTag(), read before the sheet
                        // has been added.
                        toolSheetFragment.show(supportFragmentManager, toolSheetFragment.getTag());
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ScanDocsFragment scanDocsFragment = (ScanDocsFragment) receiver;
                FileDetails fileDetails = (FileDetails) argument;
                // The URI goes in as a string under uriFile, the key the destination has to read;
                // this branch runs no null checks, so a null fileUri throws NullPointerException
                // from toString.
                Bundle bundle = new Bundle();
                bundle.putString("uriFile", fileDetails.fileUri.toString());
                // ViewUtils.navigate receives this fragment, two resource IDs and the bundle.
                ViewUtils.navigate(scanDocsFragment, 2131361899, 2131362747, bundle);
                return;
            // Cases 6–8 share one pattern. The progress bar becomes visible before
            // l1 starts on the file path. The callback gets the sheet and binding, so it can reach
            // the bar afterwards.
            case 6:
                LoadingCardBinding optionDetailBinding = (LoadingCardBinding) receiver;
                OptionDetailSheet optionDetailSheet = (OptionDetailSheet) argument;
                Intrinsics.checkNotNullParameter(optionDetailBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(optionDetailSheet, "this$0");
                View pgBars = optionDetailBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(pgBars, "pgBars");
                // The bar is made visible inside the click itself, before sharePdf is called.
                pgBars.setVisibility(View.VISIBLE);
                // Cases 6 and 7 read the path from optionItem, while case 8 reads it from args.
                String filePath = optionDetailSheet.optionItem.filePath;
                Context requireContext = optionDetailSheet.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Each case passes its own callback code, 12, 13 or 14, with the sheet first and
                // the binding second, which is the reverse of this handler's field order.
                ViewUtils.sharePdf(filePath, requireContext, new MultiCallback(12, optionDetailSheet, optionDetailBinding));
                return;
            case 7:
                LoadingItemBinding optionItemBinding = (LoadingItemBinding) receiver;
                OptionItemSheet optionItemSheet = (OptionItemSheet) argument;
                Intrinsics.checkNotNullParameter(optionItemBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(optionItemSheet, "this$0");
                View pgBars2 = optionItemBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(pgBars2, "pgBars");
                pgBars2.setVisibility(View.VISIBLE);
                String filePath2 = optionItemSheet.optionItem.filePath;
                Context requireContext2 = optionItemSheet.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                ViewUtils.sharePdf(filePath2, requireContext2, new MultiCallback(13, optionItemSheet, optionItemBinding));
                return;
            case 8:
                ItemDetailBinding itemDetailBinding = (ItemDetailBinding) receiver;
                ItemDetailSheetFragment itemDetailSheetFragment = (ItemDetailSheetFragment) argument;
                Intrinsics.checkNotNullParameter(itemDetailBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(itemDetailSheetFragment, "this$0");
                // ItemDetailBinding names its bar pgBars instead of progressBar.
                View pgBars3 = itemDetailBinding.pgBars;
                Intrinsics.checkNotNullExpressionValue(pgBars3, "pgBars");
                pgBars3.setVisibility(View.VISIBLE);
                String filePath3 = itemDetailSheetFragment.args.filePath;
                Context requireContext3 = itemDetailSheetFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                ViewUtils.sharePdf(filePath3, requireContext3, new MultiCallback(14, itemDetailSheetFragment, itemDetailBinding));
                return;
            default:
                Function0 onPositiveClick = (Function0) receiver;
                // The dialog is cast to AlertDialog but handled through its AppCompatDialog
                // superclass, which is enough for dismiss.
                androidx.appcompat.app.AppCompatDialog alertDialog = (androidx.appcompat.app.AlertDialog) argument;
                Intrinsics.checkNotNullParameter(onPositiveClick, "$onPositiveClick");
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                // The callback runs before dismiss, so it runs while the dialog is still showing;
                // if it throws, the dialog stays open.
                onPositiveClick.invoke();
                alertDialog.dismiss();
                return;
        }
    }
}
