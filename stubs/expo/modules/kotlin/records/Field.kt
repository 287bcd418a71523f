// Stand-in for Expo's @Field annotation: marks a record property that JS sets.
package expo.modules.kotlin.records

@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class Field
