package app.dialogs;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Collects bookmarkedFilesFlow into the SubscriptionSheetAlt selection (SubscriptionSheetCollectP). */
public final class ConfirmListMergeCollector extends SheetFlowCollector {
    public final SubscriptionSheetAlt fragment;

    public ConfirmListMergeCollector(SubscriptionSheetAlt fragment, d5.e_2 continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    SheetFlowCollector copy(d5.e_2 continuation) {
        return new ConfirmListMergeCollector(this.fragment, continuation);
    }

    @Override
    Object collect(CoroutineScope scope, Continuation continuation) {
        return new SubscriptionSheetCollectP(this.fragment).run(scope, continuation);
    }
}
