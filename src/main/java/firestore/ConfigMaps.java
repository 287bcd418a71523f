/*
 * Snapshot type carrying a settings map, an overrides map and a query holder, each assigned once
 * in the constructor.
 */
package firestore;

import java.util.Map;

public final class ConfigMaps extends SnapshotBase {
    public final Map settings;
    public final Map overrides;
    public final QueryHolder context;

    public ConfigMaps(Map settings, Map overrides, QueryHolder context) {
        super();
        this.settings = settings;
        this.overrides = overrides;
        this.context = context;
    }
}
