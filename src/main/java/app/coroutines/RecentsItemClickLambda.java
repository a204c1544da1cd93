/*
 * Handles a selection in the recents list, bound to one FileRecord. Kind 0 removes that record
 * through the SharedViewModel. Any other kind checks whether the file still exists on disk. If it
 * does, the open is wrapped in a RecentsActionLambda of kind 2, and the shared AdRequestCounter
 * decides whether it runs directly or is passed to the interstitial ad flow. If the file is gone,
 * the record is deleted and a toast is shown.
 */
package app.coroutines;

import androidx.fragment.app.FragmentActivity;

import records.FileRecord;
import app.ads.AdRequestCounter;
import app.files.FileDetails;
import utils.ViewUtils;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.fragments.RecentsFragment;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentsItemClickLambda extends Lambda implements Function1 {
    public final FileRecord item;
    /**
     * 0 deletes the bound record, and any other value opens the clicked file.
     */
    public final int kind;
    public final RecentsFragment fragment;

    public RecentsItemClickLambda(RecentsFragment recentsFragment, FileRecord fileRecord, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = recentsFragment;
        this.item = fileRecord;
    }

    public final void handleItem(FileDetails fileDetails) {
        int i = this.kind;
        FileRecord fileRecord = this.item;
        RecentsFragment recentsFragment = this.fragment;
        switch (i) {
            case 0: {
                // The argument must be non-null even though this branch deletes by the stored
                // FileRecord rather than by the FileDetails it receives.
                Intrinsics.checkNotNullParameter(fileDetails, "it");
                int flag = RecentsFragment.defaultFlag;
                recentsFragment.getSharedViewModel().deleteRecentRecord(fileRecord);
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(fileDetails, "clickedItem");
                // Existence is checked by path, not by URI, so a file removed outside the app
                // takes the removal branch below.
                if (new File(fileDetails.filePath).exists()) {
                    FragmentActivity fragmentActivity = recentsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    RecentsActionLambda openAction = new RecentsActionLambda(recentsFragment, fileDetails, 2);
                    // every second open goes through an interstitial ad first
                    if (++AdRequestCounter.count % 2 == 0) {
                        // The counter is incremented before the test, so counts 1, 3 and 5 open
                        // directly while 2, 4 and 6 go through the ad. Because the field is
                        // static, its value carries over between clicks.
                        App instance = App.instance;
                        // If App.instance is null on an even count, the file is not opened.
                        if (instance != null) {
                            instance.getAdsManager().showInterstitialAd(fragmentActivity, openAction);
                        }
                    } else {
                        openAction.invoke();
                    }
                    return;
                } else {
                    int flag = RecentsFragment.defaultFlag;
                    recentsFragment.getSharedViewModel().deleteRecentRecord(fileRecord);
                    ViewUtils.showToast(recentsFragment, "File was removed from storage");
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both cases cast the argument to FileDetails; any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                handleItem((FileDetails) obj);
                return Unit.INSTANCE;
            default:
                handleItem((FileDetails) obj);
                return Unit.INSTANCE;
        }
    }
}
