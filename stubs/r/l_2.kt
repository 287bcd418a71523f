// Stand-in for an obfuscated AndroidX activity back-event (progress of a predictive back gesture).
package r

class l_2(@JvmField val progress: Float)
