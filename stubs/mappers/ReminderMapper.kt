// Stand-in for expo-calendar's reminder mapper: a reminder row becomes a record (minutes before → negative offset).
package mappers

import records.ReminderRecord
import reminder.ReminderEntity

class ReminderMapper {
    companion object {
        @JvmStatic
        fun toRecord(entity: ReminderEntity): ReminderRecord = ReminderRecord(entity.minutes?.let { -it }, entity.method)
    }
}
