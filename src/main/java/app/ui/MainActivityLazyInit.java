/*
 * Lazily computed values for MainActivity, selected by mode. Mode 0 inflates the main layout,
 * checks that every required view exists in it and in the included drawer, and returns a
 * DrawerBinding. Any other mode finds the nav host view in the activity and returns its
 * NavController. Every failed lookup throws, naming the missing resource or the activity and view
 * id, so a layout mismatch surfaces on the first invoke instead of as a later null.
 */
package app.ui;

import app.ads.AdRequestCounter;

import ui.binding.DrawerBinding;
import ui.binding.DrawerContentBinding;

import androidx.core.app.ActivityCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import app.runtime.RuntimeSupport;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;
import com.talrevio.tech.pdfeditor.R;
import com.talrevio.tech.pdfeditor.presentation.activities.MainActivity;
import com.rupins.drawercardbehaviour.CardDrawerLayout;


public final class MainActivityLazyInit extends Lambda implements Function0 {
   /**
    * 0 builds the drawer binding; every other value returns the NavController.
    */
   public final int mode;

   public final MainActivity activity;

   public MainActivityLazyInit(MainActivity mainActivity, int mode) {
      // Lambda arity 0, matching Function0's no-argument invoke.
      super(0);
      this.mode = mode;
      this.activity = mainActivity;
   }

   @Override
   public final Object invoke() {
      MainActivity mainActivity = this.activity;
      switch (this.mode) {
         case 0: {
            // Inflates and binds the main layout together with the drawer content
            View contentView = mainActivity.getLayoutInflater().inflate(2131558428, null, false);

            int id = R.id.appNavHostFragment;
            // A presence check only: the nav host is not kept here, and the other mode looks it up
            // again through the activity.
            if ((FragmentContainerView) AdRequestCounter.findChildView(id, contentView) == null) {
               String resourceName = contentView.getResources().getResourceName(id);
               // The message carries the resource name for the id, so the failure says which view
               // the layout is missing.
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The inflated root is itself the drawer layout; the cast throws ClassCastException if
            // the layout's root is another type.
            CardDrawerLayout drawerLayout = (CardDrawerLayout) contentView;

            id = R.id.includerDrawer;
            // Root of the included drawer content; the child lookups below search inside it rather
            // than the whole layout.
            View includerDrawerView = AdRequestCounter.findChildView(id, contentView);
            // Without the drawer include nothing below can be searched, so its absence stops the
            // build here.
            if (includerDrawerView == null) {
               String resourceName = contentView.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // Views checked without being kept, such as this one, only have to exist; their
            // references are dropped.
            int childId = 2131362265;
            if ((ImageView) AdRequestCounter.findChildView(childId, includerDrawerView) == null) {
               String resourceName = includerDrawerView.getResources().getResourceName(childId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            childId = R.id.ivContactUsDrawer;
            if ((ImageView) AdRequestCounter.findChildView(childId, includerDrawerView) == null) {
               String resourceName = includerDrawerView.getResources().getResourceName(childId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            childId = R.id.ivFeedbackDrawer;
            if ((ImageView) AdRequestCounter.findChildView(childId, includerDrawerView) == null) {
               String resourceName = includerDrawerView.getResources().getResourceName(childId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            childId = R.id.ivPrivacyDrawer;
            if ((ImageView) AdRequestCounter.findChildView(childId, includerDrawerView) == null) {
               String resourceName = includerDrawerView.getResources().getResourceName(childId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            childId = R.id.ivShareDrawer;
            if ((ImageView) AdRequestCounter.findChildView(childId, includerDrawerView) == null) {
               String resourceName = includerDrawerView.getResources().getResourceName(childId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            childId = 2131362306;
            // Kept views are cast to the exact widget types the binding constructor takes, so a
            // view of another type fails here with ClassCastException.
            ConstraintLayout keepOnRow = (ConstraintLayout) AdRequestCounter.findChildView(childId, includerDrawerView);
            if (keepOnRow == null) {
               String resourceName = includerDrawerView.getResources().getResourceName(childId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            childId = 2131362690;
            // firstMenuItem through fourthMenuItem go into the binding in the order they are found
            // here.
            ConstraintLayout firstMenuItem = (ConstraintLayout) AdRequestCounter.findChildView(childId, includerDrawerView);
            if (firstMenuItem == null) {
               String resourceName = includerDrawerView.getResources().getResourceName(childId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            childId = 2131362693;
            // proText is the only text view the binding keeps; the two text views checked after
            // the switch only have to exist.
            TextView proText = (TextView) AdRequestCounter.findChildView(childId, includerDrawerView);
            if (proText == null) {
               String resourceName = includerDrawerView.getResources().getResourceName(childId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            childId = 2131362708;
            ConstraintLayout secondMenuItem = (ConstraintLayout) AdRequestCounter.findChildView(childId, includerDrawerView);
            if (secondMenuItem == null) {
               String resourceName = includerDrawerView.getResources().getResourceName(childId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            childId = 2131362775;
            ConstraintLayout thirdMenuItem = (ConstraintLayout) AdRequestCounter.findChildView(childId, includerDrawerView);
            if (thirdMenuItem == null) {
               String resourceName = includerDrawerView.getResources().getResourceName(childId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            childId = 2131362837;
            ConstraintLayout fourthMenuItem = (ConstraintLayout) AdRequestCounter.findChildView(childId, includerDrawerView);
            if (fourthMenuItem == null) {
               String resourceName = includerDrawerView.getResources().getResourceName(childId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            childId = R.id.swKeepScreen;
            // keepOnSwitch is the SwitchCompat that KeepScreenOnListener later retints through
            // this binding.
            SwitchCompat keepOnSwitch = (SwitchCompat) AdRequestCounter.findChildView(childId, includerDrawerView);
            if (keepOnSwitch == null) {
               String resourceName = includerDrawerView.getResources().getResourceName(childId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            childId = 2131362864;
            if ((TextView) AdRequestCounter.findChildView(childId, includerDrawerView) == null) {
               String resourceName = includerDrawerView.getResources().getResourceName(childId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            childId = 2131362871;
            if ((TextView) AdRequestCounter.findChildView(childId, includerDrawerView) == null) {
               String resourceName = includerDrawerView.getResources().getResourceName(childId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            ConstraintLayout drawerContentRoot = (ConstraintLayout) includerDrawerView;
            // Arguments must follow the constructor's parameter order; of all the drawer views
            // checked, only these seven are kept.
            DrawerContentBinding drawerContentBinding = new DrawerContentBinding(
                  keepOnRow,
                  firstMenuItem,
                  proText,
                  secondMenuItem,
                  thirdMenuItem,
                  fourthMenuItem,
                  keepOnSwitch
            );

            // Back on the outer layout: the navigation view is looked up there, not inside the
            // drawer content.
            id = 2131362602;
            if ((NavigationView) AdRequestCounter.findChildView(id, contentView) == null) {
               String resourceName = contentView.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // drawerLayout fills both the root slot and the drawer slot of the binding.
            return new DrawerBinding(drawerLayout, drawerLayout, drawerContentBinding);
         }

         default: {
            // The activity must be non-null before any view lookup.
            RuntimeSupport.checkNotNullParameter(mainActivity, "activity");
            int viewId = R.id.appNavHostFragment;
            View view;
            // From API 28, ActivityCompat.requireViewById throws when the id is absent; below
            // that, findViewById plus the explicit check raises the same IllegalArgumentException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
               view = (View) ActivityCompat.requireViewById(mainActivity, viewId);
            }
            else {
               // findViewById returns null rather than throwing, hence the check below.
               view = mainActivity.findViewById(viewId);
               if (view == null) {
                  throw new IllegalArgumentException("ID does not reference a View inside this Activity");
               }
            }

            RuntimeSupport.checkNotNullExpressionValue(view, "requireViewById<View>(activity, viewId)");
            // First navigation controller found on the view or one of its parents
            NavController controller = Navigation.findNavController(view);
            // A null controller becomes an IllegalStateException naming the activity and the view
            // id.
            if (controller == null) {
               throw new IllegalStateException("Activity " + mainActivity + " does not have a NavController set on " + viewId);
            }
            else {
               return controller;
            }
         }
      }
   }
}
