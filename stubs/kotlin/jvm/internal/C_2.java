// Stand-in for Kotlin's TypeReference under an obfuscated name: d() gives the type's text.
package kotlin.jvm.internal;

public class C_2 {
    private final String name;

    public C_2(String name) {
        this.name = name;
    }

    public String d(boolean convertPrimitiveToWrapper) {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
