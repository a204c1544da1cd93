package app.state;

import data.Dao;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of the recent files DAO (kind 19) for the view model and its tasks.
 */
public final class TypedHolder
    {
    /**
     * Create holder around a DAO.
     * @param dao  held DAO, must not be null
     */
    public TypedHolder(Dao dao)
        {
        super();
        kind = 19;
        Intrinsics.checkNotNullParameter(dao, "dao");
        value = dao;
        }


    /** Always 19: the holder of a DAO. */
    public final int kind;

    /**
     * The DAO, for kind 19.
     */
    public Object value;
    }
