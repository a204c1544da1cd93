/*
 * Serves the file selection sheet in two ways. Kind 0 inflates a GridBinding with the fragment's
 * layout inflater and returns it. Any other kind clicks the sheet's image view in code and returns
 * Unit.
 */
package app.dialogs;

import com.talrevio.tech.pdfeditor.presentation.fragments.bottomSheets.FileSelectionSheetFragment;

import ui.binding.GridBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SheetBindingProvider extends Lambda implements Function0 {
    public final FileSelectionSheetFragment fragment;
    public final int kind;

    public SheetBindingProvider(FileSelectionSheetFragment fileSelectionSheetFragment,int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fileSelectionSheetFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                return GridBinding.inflate(this.fragment.getLayoutInflater());
            default:
                int flag = FileSelectionSheetFragment.flag;
                // performClick runs the listener set on imageView, just like a user tap, and needs
                // the fragment's binding to be available.
                this.fragment.getBinding().imageView.performClick();
                return Unit.INSTANCE;
        }

    }
}
