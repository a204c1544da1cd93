package app.state;

import actionbar.ActionBarDelegate;
import actionbar.PanelCallback;
import actionbar.ToolbarCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EdgeEffect;

import androidx.activity.A_2;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import cache.Cache;

import checks.Checks;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;

import data.Dao;

import edge.LegacyEdge;
import edge.ModernEdge;

import encoding.FileEncoder;

import entries.Entry;

import factory.InstanceFactory;

import failure.FailureListener;

import insets.Adapter;
import insets.Insets;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import json.JsonObjectWrapper;

import keys.Keys;

import loading.ByteConverter;
import loading.EncodeOptions;

import lookup.Key;

import menu.MenuBuilder;
import menu.MenuCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import paint.Brush;

import pool.ByteArrayPool;

import result.ActivityResult;
import result.ConsentCallback;

import scanner.Helper;

import serial.Descriptor;

import sizing.Sizer;

import spacing.Spacing;

import success.SuccessListener;

import theme.Palette;
import theme.Shape;
import theme.Typography;

import widget.Holder;
import widget.MenuHolder;
import widget.PopupCallback;
import widget.ScanTask;

/**
 * Multi-purpose holder; {@code kind} selects how the shared callbacks behave.
 */
public final class TypedHolder implements
    Adapter,
    MenuCallback,
    Sizer,
    ConsentCallback,
    InstanceFactory,
    FileEncoder,
    ByteConverter
    {
    public static float getEdgeDistance(EdgeEffect effect)
        {
        // getDistance exists on EdgeEffect only from API 31; earlier versions report 0, meaning no
        // stretch.
        if (Build.VERSION.SDK_INT >= 31)
            {
            return ModernEdge.getDistance(effect);
            }
        else
            {
            return 0;
            }
        }


    public static float pullEdgeDistance(EdgeEffect effect, float deltaDistance, float displacement)
        {
        float remainingDistance = deltaDistance;
        // Below API 31 the legacy pull returns nothing, so the whole delta is reported back
        // unchanged.
        if (Build.VERSION.SDK_INT >= 31)
            {
            return ModernEdge.pullDistance(
                    effect,
                    deltaDistance,
                    displacement);
            }
        else
            {
            LegacyEdge.pull(effect, deltaDistance, displacement);
            return remainingDistance;
            }
        }


    @Override
    public Class getDataClass()
        {
        return InputStream.class;
        }


    @Override
    public void onActivityResult(Object text)
        {
        Context context;
        Helper helper;
        ActivityResult activityResult;
        ProxyBillingActivityV2 this_OnActivityResult;
        // Kind 9 treats value as the billing proxy activity; every other kind treats it as the
        // scanning activity, and a different type throws ClassCastException.
        switch (this.kind)
            {
            case 9:
                this_OnActivityResult = (ProxyBillingActivityV2) this.value;
                activityResult = (ActivityResult) text;
                Intent data = activityResult.data;
                int billingResponseCode = zzb.zze(data, "ProxyBillingActivityV2").a;
                // The code is sent to the receiver before finishing, so the caller gets it on
                // cancellation as well as on success.
                if (this_OnActivityResult.f != null)
                    {
                    this_OnActivityResult.f.send(billingResponseCode, data == null ? null : data.getExtras());
                    }
                int resultCode = activityResult.resultCode;
                // Logged when either the user cancelled or billing returned non-zero; both paths
                // still finish.
                if (resultCode != Activity.RESULT_OK || billingResponseCode != 0)
                    {
                    zzb.zzk(
                            "ProxyBillingActivityV2",
                            "External offer dialog finished with resultCode: " + resultCode
                                    + " and billing's responseCode: " + billingResponseCode);
                    }
                // The activity always finishes here, whatever the result.
                this_OnActivityResult.finish();
                break;
            default:
                Context activity = (GmsDocumentScanningDelegateActivity) this.value;
                activityResult = (ActivityResult) text;
                context = activity.getApplicationContext();
                helper = new Helper(context);
                TaskCompletionSource source = new TaskCompletionSource<>();
                // The result is processed on the helper's executor rather than the calling thread.
                Helper.executor.execute(
                        new ScanTask(
                                helper,
                                activityResult.resultCode,
                                activityResult.data,
                                source));
                // Listeners added after the task completes are still invoked, so attaching them
                // after execute loses no result.
                source.getTask()
                        .addOnSuccessListener(new SuccessListener(activity, 17))
                        .addOnFailureListener(new FailureListener(activity));
                break;
            }
        }


    public Object getCached(Descriptor descriptor)
        {
        Descriptor entity_descriptor = descriptor;
        Map<Key, Object> inner = null;

        Key key = Keys.DEFAULT;
        Checks.checkNotNull(entity_descriptor, "descriptor");
        // Only valid for kind 20, whose value is the descriptor map.
        Map<Descriptor, Map<Key, Object>> map = (Map<Descriptor, Map<Key, Object>>) value;
        inner = map.get(entity_descriptor);

        // Null both for an unknown descriptor and for a descriptor with nothing under the default
        // key.
        return (inner != null) ? inner.get(key) : null;
        }


    @Override
    public int getSize(Object buffer)
        {
        return ((Entry) buffer).size;
        }


    @Override
    public Object get()
        {
        Holder holder;

        holder = (Holder) value;
        return new Palette(
                (Brush) holder.first,
                (Brush) holder.second,
                (Brush) holder.third,
                (Brush) holder.fourth,
                (Shape) holder.fifth,
                (Typography) holder.sixth,
                (Spacing) holder.seventh);
        }


    @Override
    public boolean isEnabled(Object n)
        {
        return ((Entry) n).enabled;
        }


    @Override
    public Insets onApplyWindowInsets(View view, Insets insets)
        {
        int systemWindowInsetTop;
        int i;

        systemWindowInsetTop = insets.getTop();
        i = ((ActionBarDelegate) value).computeTopInset(insets, null);
        // A new insets object is built only when the top changes; left, right and bottom are kept.
        if (systemWindowInsetTop != i)
            {
            insets = insets.replace(insets.getLeft(), i, insets.getRight(), insets.getBottom());
            }
        return ViewCompat.onApplyWindowInsets(view, insets);
        }


    @Override
    public void onCloseMenu(MenuBuilder menu)
        {
        switch (this.kind)
            {
            case 2:
                // While the toolbar menu is showing the panel is reported closed; otherwise it is
                // reported opened only if the window callback agrees to prepare it.
                if (((PanelCallback) this.value).wrapper.toolbar.isMenuShowing() == true)
                    {
                    ((PanelCallback) this.value).windowCallback.onPanelClosed(108, menu);
                    }
                else if (((PanelCallback) this.value).windowCallback.onPreparePanel(0, null, menu))
                    {
                    ((PanelCallback) this.value).windowCallback.onMenuOpened(108, menu);
                    }
                break;
            default:
                // Forwarded only when a close listener is set.
                if (((ActionMenuView) value).x != null)
                    {
                    ((ActionMenuView) value).x.onCloseMenu(menu);
                    }
                break;
            }
        }


    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item)
        {
        PopupCallback popupCallback;
        ToolbarCallback toolbarCallback;
        MenuHolder menuHolder;
        boolean result_onMenuItemSelected = false;

        switch (this.kind)
            {
            // Kind 2 never handles a selection.
            case 2:
                result_onMenuItemSelected = false;
                break;
            default:
                popupCallback = ((ActionMenuView) value).C;
                if (popupCallback != null)
                    {
                    toolbarCallback = (ToolbarCallback) popupCallback;
                    // The toolbar's own handler runs first; the window callback is asked only when
                    // it declines.
                    if (((Toolbar) toolbarCallback.owner).I_3.a(item))
                        {
                        result_onMenuItemSelected = true;
                        }
                    else
                        {
                        menuHolder = ((Toolbar) toolbarCallback.owner).K;
                        if (menuHolder != null
                                && ((PanelCallback) ((FailureListener) menuHolder).target).windowCallback
                                        .onMenuItemSelected(0, item))
                            {
                            result_onMenuItemSelected = true;
                            }
                        }
                    }
                break;
            }
        return result_onMenuItemSelected;
        }


    @Override
    public boolean encode(Object data, File file, EncodeOptions options)
        {
        InputStream data_1 = (InputStream) data;
        java.io.OutputStream fos = null;
        byte[] buffer;
        boolean success = false;
        int read;

        // A 64 KiB buffer is borrowed from the pool and returned in finally, on failure as well.
        buffer = (byte[]) ((ByteArrayPool) value).get(65536, byte[].class);
        try
            {
            fos = new FileOutputStream(file);
            // The input stream is read to its end but not closed; the caller keeps ownership of
            // it.
            while ((read = data_1.read(buffer)) != -1)
                {
                fos.write(buffer, 0, read);
                }
            // Closing inside try makes a failed flush on close count as failure; the second close
            // in finally then has no effect.
            fos.close();
            success = true;
            }
        catch (IOException e)
            {
            // Failure is reported only through the false return; logging depends on the debug
            // level.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG))
                {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
            }
        finally
            {
            if (fos != null)
                {
                try
                    {
                    fos.close();
                    }
                catch (IOException e)
                    {
                    // Do nothing.
                    }
                }
            ((ByteArrayPool) value).put(buffer);
            }

        return success;
        }


    @Override
    public Object decode(byte[] buffer)
        {
        // The array is wrapped, not copied, so later changes to it show through the stream.
        return new ByteArrayInputStream(buffer);
        }


    public Object getOrPut(Descriptor descriptor, A_2 producer)
        {
        Descriptor entity_descriptor = descriptor;
        A_2 supplier_producer = producer;
        Map<Key, Object> entry = null;
        Key key = Keys.DEFAULT;
        Checks.checkNotNull(entity_descriptor, "descriptor");
        // Lookup and store are separate steps, so concurrent callers may each run the producer;
        // the later put replaces the earlier value.
        Object cached = getCached(entity_descriptor);
        if (cached != null)
            {
            return cached;
            }
        // A null result cannot be stored in the ConcurrentHashMap created below and throws
        // NullPointerException.
        Object produced = supplier_producer.invoke();
        Map<Descriptor, Map<Key, Object>> map = (Map<Descriptor, Map<Key, Object>>) value;
        if ((entry = map.get(entity_descriptor)) == null)
            {
            // Capacity 1 because only the default key is stored per descriptor.
            entry = new ConcurrentHashMap<>(1);
            map.put(entity_descriptor, entry);
            }
        entry.put(key, produced);
        return produced;
        }


    public boolean releaseEdge()
        {
        ((EdgeEffect) value).onRelease();
        // True once the release animation has ended, so the caller can stop redrawing.
        return ((EdgeEffect) value).isFinished();
        }


    /**
     * Create holder of the given kind; kind 20 starts with an empty descriptor map.
     * @param kind  selects the behaviour
     */
    public TypedHolder(int kind)
        {
        this.kind = kind;
        // Only kind 20 gets a map; every other kind leaves value null.
        if (kind != 20)
            {
            return;
            }
        value = new ConcurrentHashMap<>(1);
        }


    /**
     * Create holder of the given kind around an existing value.
     * @param queued  value to hold
     * @param switch_key  selects the behaviour
     */
    public TypedHolder(Object queued, int switch_key)
        {
        super();
        // The kind is taken as given; it is not checked against the type of queued.
        kind = switch_key;

        value = queued;
        }


    /**
     * Create holder wrapping each object of the array; a null array gives an empty list.
     * @param jsonArray  initial array
     */
    public TypedHolder(JSONArray jsonArray)
        {
        super();
        kind = 8;

        ArrayList<JsonObjectWrapper> list_this = new ArrayList<>();

        if (jsonArray != null)
            {
            // entries that are not objects are skipped
            for (int i = 0; i < jsonArray.length(); i++)
                {
                JSONObject j = jsonArray.optJSONObject(i);
                if (j != null)
                    {
                    list_this.add(new JsonObjectWrapper(j));
                    }
                }
            }

        value = list_this;
        }


    /**
     * Create holder around a DAO.
     * @param dao  held DAO, must not be null
     */
    public TypedHolder(Dao dao)
        {
        super();
        kind = 19;
        Checks.checkNotNull(dao, "dao");
        value = dao;
        }


    /**
     * Create holder whose {@link #get()} builds a palette from the given holder.
     * @param holder  source of the palette parts
     */
    public TypedHolder(Holder holder)
        {
        super();
        kind = 15;
        value = holder;
        }


    public TypedHolder()
        {
        super();
        kind = 12;
        // kind is assigned before this is handed to the Cache, so the Cache sees its final value.
        value = new Cache(this);
        }


    public TypedHolder(Context context)
        {
        super();
        kind = 5;
        value = new EdgeEffect(context);
        }


    /** Selects which role the shared callbacks play. */
    public final int kind;

    /**
     * Its type follows kind: descriptor map for 20, wrapper list for 8, DAO for 19, Holder for 15,
     * Cache for 12, EdgeEffect for 5; other kinds get it from the two-argument constructor.
     */
    public Object value;
    }
