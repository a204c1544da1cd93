package app.dialogs;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Collects recentList into the SubscriptionSheet list (PremiumSheetCollectH). */
public final class FileListCollector extends SheetFlowCollector {
    public final SubscriptionSheet fragment;

    public FileListCollector(SubscriptionSheet fragment, d5.e_2 continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    SheetFlowCollector copy(d5.e_2 continuation) {
        return new FileListCollector(this.fragment, continuation);
    }

    @Override
    Object collect(CoroutineScope scope, Continuation continuation) {
        return new PremiumSheetCollectH(this.fragment).run(scope, continuation);
    }
}
