// Stand-in for Expo's activity-result host: what a contract builds its launch intent for.
package activity

interface ContractHost
