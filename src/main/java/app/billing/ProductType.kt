package app.billing

/** Which store products a query asks for. */
enum class ProductType { InApp, Subscription, All }
