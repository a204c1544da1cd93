package m;

import W2.Qualified;

/** Firebase's ComponentContainer: the component registered under a key (Firebase is not part of this build). */
public interface B1_2 {
    Object c(Qualified qualified);
}
