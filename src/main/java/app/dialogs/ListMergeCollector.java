package app.dialogs;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Collects favoriteFilesFlow into the SubscriptionSheet selection (PremiumSheetCollectN). */
public final class ListMergeCollector extends SheetFlowCollector {
    public final SubscriptionSheet fragment;

    public ListMergeCollector(SubscriptionSheet fragment, d5.e_2 continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    SheetFlowCollector copy(d5.e_2 continuation) {
        return new ListMergeCollector(this.fragment, continuation);
    }

    @Override
    Object collect(CoroutineScope scope, Continuation continuation) {
        return new PremiumSheetCollectN(this.fragment).run(scope, continuation);
    }
}
