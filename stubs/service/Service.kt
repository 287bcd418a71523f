// Stand-in for a library's service and its handle (plain).
package service

open class Service

class ServiceHandle(val service: Service)
