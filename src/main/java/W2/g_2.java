package W2;

import m.B1_2;

/** Firebase's ComponentFactory: builds a component from the container (Firebase is not part of this build). */
public interface g_2 {
    Object a(B1_2 container);
}
