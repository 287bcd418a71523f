// Stand-in for Gson's ObjectConstructor under the name the transcoding holder uses: the same interface as serialization.InstanceCreator.
package construction

typealias ObjectFactory = serialization.InstanceCreator
