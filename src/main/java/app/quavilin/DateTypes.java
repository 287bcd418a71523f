/*
 * Checks at class load whether java.sql.Date can be loaded and, if so, exposes Gson's SQL date,
 * time and timestamp adapter factories; otherwise all three stay null, so callers should test
 * hasSqlDate or null before registering them.
 */
package app.quavilin;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.sql.SqlTypesSupport;

public abstract class DateTypes {
    public static final boolean hasSqlDate;

    public static TypeAdapterFactory dateConverter;
    public static TypeAdapterFactory timeConverter;
    public static TypeAdapterFactory timestampConverter;

    static {
        // java.sql is not present on every runtime, so the converters are only set when it can be loaded
        boolean has;
        try {
            Class.forName("java.sql.Date");
            has = true;
        } catch (ClassNotFoundException ignored) {
            has = false;
        }
        hasSqlDate = has;

        if (hasSqlDate) {
            dateConverter = SqlTypesSupport.DATE_FACTORY;
            timeConverter = SqlTypesSupport.TIME_FACTORY;
            timestampConverter = SqlTypesSupport.TIMESTAMP_FACTORY;
        } else {
            // Explicit nulls keep each converter field defined on runtimes lacking java.sql.
            dateConverter = null;
            timeConverter = null;
            timestampConverter = null;
        }
    }
}
