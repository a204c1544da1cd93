/*
 * Builds the SharedViewModel for the view-model component. It wires in the application, a holder
 * over the recent-files DAO, a data source over the bookmarks DAO and a tools holder.
 */
package app.di;

import android.app.Application;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import app.state.TypedHolder;
import dao.BookmarksDao;
import dao.RecentFilesDao;
import app.source.DataSource;
import tools.ToolsHolder;
import dagger.internal.Provider;
import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() builds a new SharedViewModel with a new DataSource and new ToolsHolder. The DAOs come
 * from the app component's providers.
 */
public final class SharedViewModelProvider implements Provider<Object> {
    public final AppComponent component;
    public final ViewModelComponent viewModelComponent;

    public SharedViewModelProvider(AppComponent component, ViewModelComponent viewModelComponent) {
        this.component = component;
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public Object get() {
        // The Application is resolved from the stored application context, and the precondition
        // fails fast if that yields null.
        Application application = Contexts.getApplication(this.component.contextModule.applicationContext);
        Preconditions.checkNotNullFromProvides((Object) application);
        // The DAOs are read through the view-model component's AppComponent, which
        // ViewModelComponent sets to the same instance as this.component; those providers are
        // memoized, so every view model shares the same DAO objects.
        BookmarksDao bookmarksDao = (BookmarksDao) this.viewModelComponent.component.bookmarksDaoProvider.get();
        RecentFilesDao recentFilesDao = (RecentFilesDao) this.viewModelComponent.component.recentFilesDaoProvider.get();
        TypedHolder recentFilesHolder = new TypedHolder(recentFilesDao);
        Intrinsics.checkNotNullParameter((Object) recentFilesDao, "dao");
        // DataSource starts empty and gets its bookmarks store assigned afterward.
        DataSource bookmarksSource = new DataSource();
        bookmarksSource.store = bookmarksDao;
        ToolsHolder toolsHolder = new ToolsHolder();
        return new SharedViewModel(application, recentFilesHolder, bookmarksSource, toolsHolder);
    }
}
