/*
 * A Kotlin one-argument callback for ToolsFragment with two roles chosen by kind. Kind 0 handles a
 * tapped ToolItem. When storage access is granted, it maps the item's type ordinal to the
 * ToolNavigator kind one higher. It then either runs that navigation at once or, when the shared
 * AdRequestCounter.count becomes even, hands it to the app's ads manager to show an ad first.
 * Without access it asks for permission instead: by a settings dialog on Android 11 and later, or
 * by the fragment's permission launcher before that. Any other kind receives the tool list, builds
 * a CardAdapter whose item callback is a new kind-0 instance, and installs it on the fragment's
 * RecyclerView.
 */
package app.coroutines;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.fragments.ToolsFragment;

import java.util.List;

import app.ads.AdRequestCounter;
import androidx.appcompat.app.AlertDialog;
import app.font.typeface.CardAdapter;
import tools.ToolItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToolsClickCallback extends Lambda implements Function1 {
    public final int kind;
    public final ToolsFragment fragment;

    public ToolsClickCallback(ToolsFragment toolsFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = toolsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        ToolsFragment toolsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Kind 0's argument must be a ToolItem; any other object fails this cast.
                ToolItem clickedItem = (ToolItem) p0;
                Context requireContext = toolsFragment.requireContext();
                // From API 30 (R) on, only all-files access counts; below it, both read and write
                // permission must be granted. The conditional operator binds looser than &&, so
                // the && pair forms the whole pre-R branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager() : ContextCompat.checkSelfPermission(requireContext, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    // Every second tool opening shows an ad before navigating.
                    switch (clickedItem.type.ordinal()) {
                        case 0:
                            FragmentActivity requireActivity = toolsFragment.requireActivity();
                            ToolNavigator toolNavigator = new ToolNavigator(toolsFragment, 1);
                            // The static counter is shared by every tool and increments before the
                            // parity test. Example: at count 3 the tap navigates directly; at
                            // count 4 it goes through showAd. Past Integer.MAX_VALUE the value
                            // wraps negative, and even values still give remainder 0, so the
                            // alternation holds.
                            int i = AdRequestCounter.count + 1;
                            AdRequestCounter.count = i;
                            if (i % 2 == 0) {
                                App app = App.instance;
                                // When App.instance is null on an even count, neither the ad nor
                                // the navigation runs, but the count has still advanced.
                                if (app != null) {
                                    // The navigator is passed as showAd's callback, so navigation
                                    // happens whenever the ads manager invokes it, not on this
                                    // line.
                                    app.getAdsManager().showAd(requireActivity, toolNavigator);
                                    break;
                                }
                            } else {
                                toolNavigator.invoke();
                                break;
                            }
                            break;
                        // The same steps as the previous case with the next ToolNavigator kind;
                        // changes to the ad rule must be repeated in all seven cases.
                        case 1:
                            FragmentActivity requireActivity2 = toolsFragment.requireActivity();
                            ToolNavigator toolNavigator2 = new ToolNavigator(toolsFragment, 2);
                            int i2 = AdRequestCounter.count + 1;
                            AdRequestCounter.count = i2;
                            if (i2 % 2 == 0) {
                                App app2 = App.instance;
                                if (app2 != null) {
                                    app2.getAdsManager().showAd(requireActivity2, toolNavigator2);
                                    break;
                                }
                            } else {
                                toolNavigator2.invoke();
                                break;
                            }
                            break;
                        case 2:
                            FragmentActivity requireActivity3 = toolsFragment.requireActivity();
                            ToolNavigator toolNavigator3 = new ToolNavigator(toolsFragment, 3);
                            int i3 = AdRequestCounter.count + 1;
                            AdRequestCounter.count = i3;
                            if (i3 % 2 == 0) {
                                App app3 = App.instance;
                                if (app3 != null) {
                                    app3.getAdsManager().showAd(requireActivity3, toolNavigator3);
                                    break;
                                }
                            } else {
                                toolNavigator3.invoke();
                                break;
                            }
                            break;
                        case 3:
                            FragmentActivity requireActivity4 = toolsFragment.requireActivity();
                            ToolNavigator toolNavigator4 = new ToolNavigator(toolsFragment, 4);
                            int i4 = AdRequestCounter.count + 1;
                            AdRequestCounter.count = i4;
                            if (i4 % 2 == 0) {
                                App app4 = App.instance;
                                if (app4 != null) {
                                    app4.getAdsManager().showAd(requireActivity4, toolNavigator4);
                                    break;
                                }
                            } else {
                                toolNavigator4.invoke();
                                break;
                            }
                            break;
                        case 4:
                            FragmentActivity requireActivity5 = toolsFragment.requireActivity();
                            ToolNavigator toolNavigator5 = new ToolNavigator(toolsFragment, 5);
                            int i5 = AdRequestCounter.count + 1;
                            AdRequestCounter.count = i5;
                            if (i5 % 2 == 0) {
                                App app5 = App.instance;
                                if (app5 != null) {
                                    app5.getAdsManager().showAd(requireActivity5, toolNavigator5);
                                    break;
                                }
                            } else {
                                toolNavigator5.invoke();
                                break;
                            }
                            break;
                        case 5:
                            FragmentActivity requireActivity6 = toolsFragment.requireActivity();
                            ToolNavigator toolNavigator6 = new ToolNavigator(toolsFragment, 6);
                            int i6 = AdRequestCounter.count + 1;
                            AdRequestCounter.count = i6;
                            if (i6 % 2 == 0) {
                                App app6 = App.instance;
                                if (app6 != null) {
                                    app6.getAdsManager().showAd(requireActivity6, toolNavigator6);
                                    break;
                                }
                            } else {
                                toolNavigator6.invoke();
                                break;
                            }
                            break;
                        case 6:
                            FragmentActivity requireActivity7 = toolsFragment.requireActivity();
                            ToolNavigator toolNavigator7 = new ToolNavigator(toolsFragment, 7);
                            int i7 = AdRequestCounter.count + 1;
                            AdRequestCounter.count = i7;
                            if (i7 % 2 == 0) {
                                App app7 = App.instance;
                                if (app7 != null) {
                                    app7.getAdsManager().showAd(requireActivity7, toolNavigator7);
                                    break;
                                }
                            } else {
                                toolNavigator7.invoke();
                                break;
                            }
                            break;
                    }
                } else {
                    // Permission is missing. From R on, all-files access is granted only in system
                    // settings, so a dialog offers that screen through PermissionSettingsListener
                    // of kind 0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Context requireContext2 = toolsFragment.requireContext();
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext2);
                        alertDialogBuilder.setTitle("Permission Required");
                        alertDialogBuilder.setMessage("This app requires permission to access all files. Please go to Settings and enable 'All Files Access' to continue.");
                        alertDialogBuilder.setPositiveButton("Settings", new PermissionSettingsListener(toolsFragment, 0));
                        alertDialogBuilder.setNegativeButton("Cancel", new DismissClickListener(1));
                        // Back presses and taps outside do not close the dialog; only its two
                        // buttons do.
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.create().show();
                    } else {
                        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                        // Before R, both storage permissions are requested through the fragment's
                        // resultLauncher. This tap does not open the tool, so the user must tap
                        // again after granting.
                        toolsFragment.resultLauncher.launch(permissions);
                    }
                }
                return unit;
            default:
                // Other kinds expect a List or null; null leaves the current adapter untouched.
                List list = (List) p0;
                if (list != null) {
                    Context requireContext3 = toolsFragment.requireContext();
                    // Every item tap in the new adapter comes back into this class as kind 0, so
                    // permission and ad handling apply to list clicks.
                    ToolsClickCallback toolsClickCallback = new ToolsClickCallback(toolsFragment, 0);
                    // Stored on the fragment before being attached, replacing any earlier adapter;
                    // the RecyclerView then reads it from that field.
                    toolsFragment.adapter = new CardAdapter(requireContext3, list, toolsClickCallback, 2);
                    toolsFragment.getBinding().recyclerView.setAdapter(toolsFragment.adapter);
                    RecyclerView.Adapter adapter = toolsFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return unit;
        }
    }
}
