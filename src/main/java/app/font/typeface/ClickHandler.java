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

/**
 * One click listener shared by several screens. type picks the branch, and that branch fixes the
 * classes ViewHandler and index are cast to. A type paired with the wrong arguments fails with
 * ClassCastException on click.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int type;
    public final Object ViewHandler;
    public final Object index;

    public ClickHandler(int i, Object obj, Object obj2) {
        this.type = i;
        this.ViewHandler = obj;
        this.index = obj2;
    }

    @Override
    public final void onClick(View view) {
        // In cases 6–8 the roles swap: ViewHandler holds a binding and index holds the sheet.
        Object obj = this.index;
        Object obj2 = this.ViewHandler;
        switch (this.type) {
            case 0:
                ItemAdapter2 itemAdapter2 = (ItemAdapter2) obj2;
                FileDetails model = (FileDetails) obj;
                e5.f_2.e0(itemAdapter2, "this$0");
                e5.f_2.e0(model, "$model");
                itemAdapter2.onItemClick.invoke(model);
                return;
            case 1:
                CardAdapter cardAdapter = (CardAdapter) obj2;
                String str = (String) obj;
                e5.f_2.e0(cardAdapter, "this$0");
                e5.f_2.e0(str, "$model");
                cardAdapter.onItemClick.invoke(str);
                return;
            case 2:
                CardAdapter cardAdapter2 = (CardAdapter) obj2;
                FileDetails model2 = (FileDetails) obj;
                e5.f_2.e0(cardAdapter2, "this$0");
                e5.f_2.e0(model2, "$model");
                cardAdapter2.onItemClick.invoke(model2);
                return;
            case 3:
                CardAdapter cardAdapter3 = (CardAdapter) obj2;
                ToolItem colorItem = (ToolItem) obj;
                e5.f_2.e0(cardAdapter3, "this$0");
                e5.f_2.e0(colorItem, "$model");
                cardAdapter3.onItemClick.invoke(colorItem);
                return;
            // The sheet's callback gets both the module binding and the fragment.
            case 4:
                NewPdfModuleFragment newPdfModuleFragment = (NewPdfModuleFragment) obj2;
                binding.SharedIncludeBinding moduleBinding = (binding.SharedIncludeBinding) obj;
                e5.f_2.e0(newPdfModuleFragment, "this$0");
                e5.f_2.e0(moduleBinding, "$this_apply");
                ToolSheetFragment toolSheetFragment = new ToolSheetFragment(new MultiCallback(8, moduleBinding, newPdfModuleFragment));
                // getActivity() is null once the fragment is detached. In that case, or with no
                // fragment manager, the click does nothing.
                FragmentActivity activity = newPdfModuleFragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        toolSheetFragment.show(supportFragmentManager, toolSheetFragment.getTag());
                        return;
                    }
                    return;
                }
                return;
            // No null checks here. A null uri fails on toString() when clicked.
            case 5:
                ScanDocsFragment scanDocsFragment = (ScanDocsFragment) obj2;
                FileDetails fileDetails = (FileDetails) obj;
                Bundle bundle = new Bundle();
                // The URI goes as a string under "uriFile", so the destination must read that same
                // key.
                bundle.putString("uriFile", fileDetails.fileUri.toString());
                ViewUtils.navigate(scanDocsFragment, 2131361899, 2131362747, bundle);
                return;
            // Cases 6–8 share one pattern. The progress bar becomes visible (0 is VISIBLE) before
            // l1 starts on the file path. The callback gets the sheet and binding, so it can reach
            // the bar afterwards.
            case 6:
                LoadingCardBinding optionDetailBinding = (LoadingCardBinding) obj2;
                OptionDetailSheet optionDetailSheet = (OptionDetailSheet) obj;
                e5.f_2.e0(optionDetailBinding, "$this_apply");
                e5.f_2.e0(optionDetailSheet, "this$0");
                View pgBars = optionDetailBinding.progressBar;
                e5.f_2.c0(pgBars, "pgBars");
                pgBars.setVisibility(0);
                String str2 = optionDetailSheet.optionItem.filePath;
                Context requireContext = optionDetailSheet.requireContext();
                e5.f_2.c0(requireContext, "requireContext(...)");
                e5.f_2.l1(str2, requireContext, new MultiCallback(12, optionDetailSheet, optionDetailBinding));
                return;
            case 7:
                LoadingItemBinding optionItemBinding = (LoadingItemBinding) obj2;
                OptionItemSheet optionItemSheet = (OptionItemSheet) obj;
                e5.f_2.e0(optionItemBinding, "$this_apply");
                e5.f_2.e0(optionItemSheet, "this$0");
                View pgBars2 = optionItemBinding.progressBar;
                e5.f_2.c0(pgBars2, "pgBars");
                pgBars2.setVisibility(0);
                String str3 = optionItemSheet.optionItem.filePath;
                Context requireContext2 = optionItemSheet.requireContext();
                e5.f_2.c0(requireContext2, "requireContext(...)");
                e5.f_2.l1(str3, requireContext2, new MultiCallback(13, optionItemSheet, optionItemBinding));
                return;
            case 8:
                ItemDetailBinding itemDetailBinding = (ItemDetailBinding) obj2;
                ItemDetailSheetFragment itemDetailSheetFragment = (ItemDetailSheetFragment) obj;
                e5.f_2.e0(itemDetailBinding, "$this_apply");
                e5.f_2.e0(itemDetailSheetFragment, "this$0");
                View pgBars3 = itemDetailBinding.pgBars;
                e5.f_2.c0(pgBars3, "pgBars");
                pgBars3.setVisibility(0);
                String str4 = itemDetailSheetFragment.args.filePath;
                Context requireContext3 = itemDetailSheetFragment.requireContext();
                e5.f_2.c0(requireContext3, "requireContext(...)");
                e5.f_2.l1(str4, requireContext3, new MultiCallback(14, itemDetailSheetFragment, itemDetailBinding));
                return;
            // Any type above 8 lands here.
            default:
                k5.a_2 onPositiveClick = (k5.a_2) obj2;
                androidx.appcompat.app.AppCompatDialog alertDialog = (androidx.appcompat.app.AlertDialog) obj;
                e5.f_2.e0(onPositiveClick, "$onPositiveClick");
                e5.f_2.e0(alertDialog, "$alertDialog");
                // The positive action runs before the dialog is dismissed.
                onPositiveClick.invoke();
                alertDialog.dismiss();
                return;
        }
    }
}
