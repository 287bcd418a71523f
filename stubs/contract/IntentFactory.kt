// Stand-in for an activity-result contract's intent side: builds the launch intent.
package contract

import activity.ContractHost
import android.content.Intent
import java.io.Serializable

interface IntentFactory {
    fun createIntent(host: ContractHost, input: Serializable): Intent
}
