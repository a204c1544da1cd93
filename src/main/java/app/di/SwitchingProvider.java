/*
 * One Provider class serves every app-level binding. get() switches on the id fixed at
 * construction and builds the matching object, pulling dependencies from other AppComponent
 * providers. AppComponent wraps each instance in DoubleCheck, so through those fields each case
 * runs at most once per component, and objects built from other providers receive shared
 * instances.
 */
package app.di;

import android.content.Context;
import android.util.Log;

import com.talrevio.tech.pdfeditor.data.local.MainDB;
import com.talrevio.tech.pdfeditor.di.App;

import java.util.ArrayList;

import ads.AdManager;
import ads.BillingManager;
import ads.PreferenceStore;
import ads.PurchaseUpdateListener;
import dao.BookmarksDao;
import dao.RecentFilesDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingProvider implements Provider<Object> {
    public final AppComponent component;
    public final int providerId;

    public SwitchingProvider(AppComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        int id = this.providerId;
        // An id outside 0 to 6 reaches the default branch and throws an AssertionError carrying
        // the id.
        switch (id) {
            case 0:
                {
                    Context context = appComponent.contextModule.applicationContext;
                    Preconditions.checkNotNullFromProvides(context);
                    return new PreferenceStore(context);
                }
            case 1:
                {
                    Context context = (Context) appComponent.contextProvider.get();
                    // The store comes from the memoized provider, so AdManager gets the same
                    // PreferenceStore instance that DaggerApplication assigns to App.
                    PreferenceStore preferenceStore = (PreferenceStore) appComponent.prefsManagerProvider.get();
                    return new AdManager(preferenceStore);
                }
            case 2:
                {
                    Context context = appComponent.contextModule.applicationContext;
                    Preconditions.checkNotNullFromProvides(context);
                    return context;
                }
            case 3:
                {
                    // The billing manager is assembled in steps: create it, attach a client, then
                    // start connecting.
                    BillingManager billingManager = new BillingManager();
                    new ArrayList<>();
                    Log.d("BillingManagerV5", "BillingManagerV5: init");
                    // The client is built with App.instance as its context; if that is null,
                    // billingClient stays null and startConnection is still called.
                    App app = App.instance;
                    com.android.billingclient.api.BillingClient billingClient;
                    if (app != null) {
                        // Pending purchases are enabled for one-time products, and purchase
                        // updates go to a listener that holds this billingManager.
                        com.android.billingclient.api.PendingPurchasesParams params = com.android.billingclient.api.PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
                        PurchaseUpdateListener listener = new PurchaseUpdateListener(billingManager);
                        billingClient = com.android.billingclient.api.BillingClient.newBuilder(app).setListener(listener).enablePendingPurchases(params).build();
                    } else {
                        billingClient = null;
                    }
                    billingManager.billingClient = billingClient;
                    billingManager.startConnection();
                    return billingManager;
                }
            case 4:
                {
                    // Cases 4 and 6 both take the database from mainDbProvider, so both DAOs read
                    // from one MainDB instance.
                    MainDB db = (MainDB) appComponent.mainDbProvider.get();
                    Intrinsics.checkNotNullParameter(db, "mydatabase");
                    BookmarksDao bookmarksDao = db.bookmarksDao();
                    Preconditions.checkNotNullFromProvides(bookmarksDao);
                    return bookmarksDao;
                }
            case 5:
                {
                    Context context = appComponent.contextModule.applicationContext;
                    Preconditions.checkNotNullFromProvides(context);
                    // Room stores the database under the name my_db in the app's database
                    // directory.
                    RoomDatabase.Builder<MainDB> builder = Room.databaseBuilder(context, MainDB.class, "my_db");
                    // With destructive fallback, a schema version change that has no migration
                    // drops and recreates the tables instead of failing, so the stored data is
                    // lost.
                    builder.fallbackToDestructiveMigration();
                    return (MainDB) builder.build();
                }
            case 6:
                {
                    MainDB db = (MainDB) appComponent.mainDbProvider.get();
                    Intrinsics.checkNotNullParameter(db, "mydatabase");
                    RecentFilesDao recentFilesDao = db.recentFilesDao();
                    Preconditions.checkNotNullFromProvides(recentFilesDao);
                    return recentFilesDao;
                }
            default:
                throw new AssertionError(id);
        }
    }
}
