// Stand-in for kotlinx-metadata's annotation array-argument visitor.
package binaryclass

interface ArrayVisitor
