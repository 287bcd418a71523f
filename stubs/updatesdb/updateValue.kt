// Stand-in for expo-updates' DAO write used by its procedures: records the value set under a where clause.
package updatesdb

import expo.modules.updates.db.UpdatesDatabase

fun UpdatesDatabase.updateValue(config: Any?, whereClause: String, newValue: String) {
    values.add(Triple(config, whereClause, newValue))
}
