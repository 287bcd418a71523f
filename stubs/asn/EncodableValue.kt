// Stand-in for an ASN.1 encodable value: its DER encoding.
package asn

interface EncodableValue {
    fun getEncoded(): ByteArray
}
