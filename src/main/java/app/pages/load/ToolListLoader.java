/*
 * A coroutine body that builds a fixed list of seven tool entries each time it runs and posts it
 * to the holder's toolList live data. invoke makes a fresh copy bound to the given continuation
 * and runs it at once with Unit. Each run therefore starts from its own state and posts its own
 * new list.
 */
package app.pages.load;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import tools.ToolItem;
import tools.ToolType;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import tools.ToolsHolder;
import kotlin.ResultKt;

// Builds the list of PDF tools and publishes it to the holder.
public final class ToolListLoader extends SuspendLambda implements Function2<Object, Object, Object> {

	public final ToolsHolder toolsHolder;

	/**
	 * Arity 2 matches Function2; completion is the continuation resumed when the body finishes.
	 */
	public ToolListLoader(ToolsHolder toolsHolder, Continuation completion) {
		super(2, completion);
		this.toolsHolder = toolsHolder;
	}


	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new ToolListLoader(this.toolsHolder, continuation);
	}


	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((ToolListLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}


	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if the resumed result carries a failure; the body has no suspension points, so
		// it runs straight through on the first resume.
		ResultKt.throwOnFailure(result);
		// A new list per run, so no earlier posted value is touched by this code.
		ArrayList<ToolItem> arrayList = new ArrayList<>();
		// Each entry pairs two numeric ids with a label and a ToolType; insertion order is the
		// order observers receive.
		arrayList.add(new ToolItem(2131099799, 2131231326, "Scan to PDF", ToolType.SCAN));
		arrayList.add(new ToolItem(2131099800, 2131231249, "Merge PDF", ToolType.MERGE));
		arrayList.add(new ToolItem(2131099801, 2131231307, "Edit PDF", ToolType.EDIT));
		arrayList.add(new ToolItem(2131099802, 2131231069, "Image to PDF", ToolType.IMAGE_TO_PDF));
		arrayList.add(new ToolItem(2131099803, 2131230855, "Add Text", ToolType.ADD_TEXT));
		arrayList.add(new ToolItem(2131099804, 2131231083, "Add Drawing", ToolType.ADD_DRAWINGS));
		arrayList.add(new ToolItem(2131099805, 2131231024, "Compress PDF", ToolType.COMPRESS_PDF));
		((MutableLiveData) this.toolsHolder.toolList).postValue(arrayList);
		// postValue above hands the list to the main thread asynchronously, so observers may see
		// it after this returns.
		return Unit.INSTANCE;
	}
}
