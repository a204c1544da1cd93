/*
 * Activity base that lazily creates one ComponentManager per instance and exposes its component.
 * When the application is a ComponentHolder, onCreate obtains a ComponentViewModel through the
 * manager's factory and keeps its SavedStateHolder, which onDestroy later releases. The default
 * view-model factory is wrapped together with a factory built from the activity's app and retained
 * components, under the single listed key.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import app.compat.ContextAvailableListener;

import app.components.ComponentFactory;
import app.components.ComponentManager;
import app.components.ComponentViewModel;
import app.components.SavedStateHolder;

import app.di.ActivityComponent;

import app.factory.ComponentEntryPoint;
import app.factory.ComponentFactoryProvider;
import app.factory.KeyedViewModelFactory;

import app.holder.ComponentHolder;

import app.keys.ViewModelKey;
import app.keys.ViewModelKeys;

import app.runtime.RuntimeSupport;

import app.viewmodel.ViewModelComponentFactory;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseHiltActivity extends AppCompatActivity implements ComponentHolder {
   public final
   Object componentLock;
    /**
     * volatile lets the double-checked read in getComponentManager see a fully built manager when
     * another thread created it.
     */
    public volatile ComponentManager componentManager;
    public boolean injected = false;
    public SavedStateHolder savedStateHolder;


   public BaseHiltActivity() {
      this.componentLock = new Object();
      // Registered in the constructor so the listener is in place before onCreate runs.
      addOnContextAvailableListener(new ContextAvailableListener(this, 1));
   }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Looked up through the entry point on each call rather than cached in a field.
        ActivityComponent activityComponent = (ActivityComponent) RuntimeSupport.getEntryPoint(this, ComponentEntryPoint.class);
        int keyCount = ViewModelKeys.size;
        // View models that are created through the activity's component
        ViewModelKey viewModelKey = new ViewModelKey("com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel");
        return new KeyedViewModelFactory(viewModelKey,
                defaultViewModelProviderFactory,
                new ViewModelComponentFactory(
                        activityComponent.appComponent,
                        activityComponent.activityRetainedComponent,
                        0));
    }

   // Created once, with double-checked locking
   public final
   ComponentManager getComponentManager() {
      // The unlocked check skips synchronizing once the manager exists; the second check under the
      // lock stops two threads that both saw null from creating two managers.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentHolder) {
            ComponentManager mgr = getComponentManager();
            ComponentFactory factory = mgr.factory;

            // The provider is scoped to factory.owner, so the ComponentViewModel returned is the
            // one kept in that owner's store.
            ViewModelProvider provider =
                    new ViewModelProvider(factory.owner, new ComponentFactoryProvider(1, factory, factory.context));
            ComponentViewModel vm = (ComponentViewModel) provider.get(ComponentViewModel.class);

            savedStateHolder = vm.savedStateHolder;

            // The holder can carry over from an earlier activity instance through the view model,
            // so creationExtras is filled only when it is still empty.
            if (savedStateHolder.creationExtras == null) {
                savedStateHolder.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing creationExtras releases this activity's creation extras. The null check covers an
        // application that is not a ComponentHolder, where onCreate never sets savedStateHolder.
        if (savedStateHolder != null) {
            savedStateHolder.creationExtras = null;
        }
    }



}
