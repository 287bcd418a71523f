// Stand-in for Media3's Util under the name ActionRunnable uses: the same object as common.Util.
package common

typealias MediaUtil = Util
