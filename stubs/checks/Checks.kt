// Stand-in for Firestore's Assert under the name the pipeline functions and bundle reader use: the same object as asserts.Assert.
package checks

typealias Checks = asserts.Assert
