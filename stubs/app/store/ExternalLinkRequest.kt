// Stand-in for OpenIAP's external-link launch request and its options.
package app.store

data class ExternalLinkRequest(
    val billingProgram: BillingProgram,
    val launchMode: LaunchMode,
    val linkType: LinkType,
    val linkUri: String,
)

enum class BillingProgram { ExternalOffer, ExternalContentLink, Unspecified }

enum class LaunchMode { LaunchInExternalBrowserOrApp, CallerWillLaunchLink, Unspecified }

enum class LinkType { LinkToDigitalContentOffer, LinkToAppDownload, Unspecified }

data class DeepLinkRequest(val packageName: String, val sku: String)
