package app.dialogs;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Collects recentList into the SubscriptionSheetAlt list (SubscriptionSheetCollectH). */
public final class ConfirmFileListCollector extends SheetFlowCollector {
    public final SubscriptionSheetAlt fragment;

    public ConfirmFileListCollector(SubscriptionSheetAlt fragment, d5.e_2 continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    SheetFlowCollector copy(d5.e_2 continuation) {
        return new ConfirmFileListCollector(this.fragment, continuation);
    }

    @Override
    Object collect(CoroutineScope scope, Continuation continuation) {
        return new SubscriptionSheetCollectH(this.fragment).run(scope, continuation);
    }
}
