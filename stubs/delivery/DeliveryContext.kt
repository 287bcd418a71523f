// Stand-in for datatransport's TransportContext under the name the uploader uses: the same class as transport.DeliveryContext.
package delivery

typealias DeliveryContext = transport.DeliveryContext
