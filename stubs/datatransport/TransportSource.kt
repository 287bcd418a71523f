// Stand-in for datatransport's TransportFactory as a Firebase component provides it (plain).
package datatransport

interface TransportSource
