// Stand-in for Expo's Record: the marker of a type that JS passes as an object of fields.
package records

interface ExpoRecord
