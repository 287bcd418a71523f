// Compose's TextUnit packing (unit type in bits 32-39, float value in the low 32 bits): F1.o's companion, under the name its callers use.
package units

typealias TextUnitBits = F1.o
