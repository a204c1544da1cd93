package Z5;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Fragment view-model lazies (createViewModelLazy) for Java callers. */
public final class a_2 {
    public static Z4.l_2 l(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        kotlin.Lazy lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
        return e5.f_2.T0(lazy::getValue);
    }
}
