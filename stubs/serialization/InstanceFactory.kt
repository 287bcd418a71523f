// Stand-in for Gson's ObjectConstructor under the name the flag and alarm helpers use: the same interface as InstanceCreator.
package serialization

typealias InstanceFactory = InstanceCreator
