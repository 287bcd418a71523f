// Stand-in for Fresco's image transcoder factory (plain).
package transcoding

interface TranscoderFactory
