/*
 * Stateless success result; every SuccessResult equals every other and all share one fixed hash,
 * so INSTANCE can stand for any of them.
 */
package app.files;

public final class SuccessResult extends FileResult {
    public static final SuccessResult INSTANCE = new SuccessResult();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SuccessResult);
    }

    @Override
    public final int hashCode() {
        return -1072694598;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
