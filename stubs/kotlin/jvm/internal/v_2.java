// Stand-in for Kotlin's Ref.IntRef under an obfuscated name: a mutable int (field a).
package kotlin.jvm.internal;

public final class v_2 {
    public int a;
}
