// Stand-in for Media3's ExtractorInput (plain).
package media

interface InputSource
