// Stand-in for the activity-result contract (same concept as app.contracts.ResultContract).
package contracts

typealias ResultContract = app.contracts.ResultContract
