/*
 * A Runnable that picks one action by an integer kind and applies it to two stored objects, cast
 * to the types that action expects. Kind 0 is used by ReportCallback: it forces an upload of the
 * sender's transport context at HIGHEST priority, then counts down the caller's latch. Kinds 1 and
 * 2 update a PdfViewerActivity through PrivateMembers reflection calls. Later kinds forward both
 * arguments to static methods in other classes. A kind paired with arguments of the wrong types
 * fails with ClassCastException inside run.
 */
package app.reporting;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportImpl;
import com.google.android.datatransport.runtime.TransportRuntime;

import android.content.Context;
import android.database.SQLException;
import android.util.Log;
import android.webkit.WebView;

import com.rajat.pdfviewer.PdfViewerActivity;
import com.vungle.ads.N_2;
import com.vungle.ads.Q_2;
import com.vungle.ads.S_2;
import com.vungle.ads.Z_2;
import com.vungle.ads.internal.O_2;
import com.vungle.ads.internal.downloader.n_2;
import com.vungle.ads.internal.h0_2;
import com.vungle.ads.internal.load.e_2;
import com.vungle.ads.internal.network.l_2;
import com.vungle.ads.internal.ui.o_2;
import com.vungle.ads.n1_2;
import com.vungle.ads.s0_2;


import kotlin.jvm.internal.Intrinsics;

import app.reflect.PrivateMembers;

import java.io.Serializable;
import java.util.concurrent.CountDownLatch;

// Runs one of several small tasks, chosen by kind, on the two stored arguments.
public final class TaskDispatcher implements Runnable {

	/**
	 * Selects the branch in run; 0 to 15 have their own case and any other value takes the default
	 * branch.
	 */
	public final int kind;
	/**
	 * For kind 0 the RateLimitedSender; for kinds 1 and 2 the activity.
	 */
	public final Object first;
	/**
	 * For kind 0 the CountDownLatch that releases the waiting ReportCallback.
	 */
	public final Object second;

	public TaskDispatcher(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		Object second = this.second;
		Object first = this.first;
		switch (kind) {
			case 0:
				final RateLimitedSender rateLimitedSender = (RateLimitedSender) first;
				CountDownLatch countDownLatch = (CountDownLatch) second;
				try {
					TransportImpl transport = rateLimitedSender.transport;
					Priority priority = Priority.HIGHEST;
					// transport is declared TransportImpl, so this check fails only when it is null.
					if (transport instanceof TransportImpl) {
						// withPriority yields a context carrying HIGHEST, and the runtime's
						// uploader is asked to upload for that context.
						TransportContext transportContext = ((TransportImpl) transport).transportContext.withPriority(priority);
						TransportRuntime.getInstance().uploader.upload(transportContext, 1);
					} else {
						String tag = "TRuntime.ForcedSender";
						// The message is built only when the warning level is enabled for the tag.
						if (Log.isLoggable(tag, Log.WARN)) {
							Log.w(tag, "Expected instance of `TransportImpl`, got `" + transport + "`.");
						}
					}
				} catch (SQLException e) {
					// The forced send is best effort; database errors are ignored.
				}
				// Outside the try, so the latch is released after success, after a caught
				// SQLException and on the warning path; any other exception skips it and the
				// waiter falls back on its two-second limit.
				countDownLatch.countDown();
				return;
			case 1:
				PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) first;
				Throwable error = (Throwable) second;
				// These checks throw before any UI change if the activity or error is null.
				Intrinsics.checkNotNullParameter(pdfViewerActivity, "this$0");
				Intrinsics.checkNotNullParameter(error, "$error");
				// The progress bar is hidden first, then onPdfError receives the error's toString
				// text.
				PrivateMembers.call(pdfViewerActivity, "showProgressBar", false);
				PrivateMembers.call(pdfViewerActivity, "onPdfError", error.toString());
				return;
			case 2:
				PdfViewerActivity pdfViewerActivity2 = (PdfViewerActivity) first;
				String absolutePath = (String) second;
				Intrinsics.checkNotNullParameter(pdfViewerActivity2, "this$0");
				Intrinsics.checkNotNullParameter(absolutePath, "$absolutePath");
				// The progress bar is hidden before the path is stored into the activity's
				// downloadedFilePath field.
				PrivateMembers.call(pdfViewerActivity2, "showProgressBar", false);
				PrivateMembers.set(pdfViewerActivity2, "downloadedFilePath", absolutePath);
				return;
			// From here on each branch only casts both arguments and passes them to a static
			// method, so the behavior lives in the called class.
			case 3:
				N_2.a((N_2) first, (n1_2) second);
				return;
			case 4:
				Q_2.b((S_2) first, (n1_2) second);
				return;
			case 5:
				com.vungle.ads.m0_2.c((s0_2) first, (n1_2) second);
				return;
			case 6:
				O_2.b((Context) first, (String) second);
				return;
			case 7:
				h0_2.d((h0_2) first, (Z_2) second);
				return;
			case 8:
				h0_2.c((Z_2) first, (n1_2) second);
				return;
			case 9:
				com.vungle.ads.internal.load.i_2.a((com.vungle.ads.internal.load.i_2) first,
						(com.vungle.ads.internal.load.a_2) second);
				return;
			case 10:
				e_2.b((com.vungle.ads.internal.load.i_2) first, (n_2) second);
				return;
			case 11:
				l_2.a((l_2) first, (String) second);
				return;
			case 12:
				L4.b_2.a((L4.b_2) first, (Serializable) second);
				return;
			case 13:
				com.vungle.ads.internal.platform.b_2.a((com.vungle.ads.internal.platform.b_2) first, (O.a_2) second);
				return;
			case 14:
				N4.c_2.c((N4.c_2) first, (String) second);
				return;
			case 15:
				o_2.b((o_2) first, (WebView) second);
				return;
			default:
				// Any kind outside 0 to 15 lands here, so the arguments must be a Context and this
				// type.
				com.vungle.ads.internal.util.i_2.b((Context) first, (com.vungle.ads.internal.util.i_2) second);
				return;
		}
	}
}
