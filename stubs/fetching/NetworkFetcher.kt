// Stand-in for Fresco's network fetcher (plain).
package fetching

interface NetworkFetcher
