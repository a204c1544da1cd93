package V2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Firebase's @UiThread executor qualifier (Firebase is not part of this build). */
@Retention(RetentionPolicy.RUNTIME)
public @interface d_2 {
}
