package app.mediasession;

/** The result of a controller's request: 0 for success, a negative code for an error. */
public final class Operand {
    public final int resultCode;

    public Operand(int resultCode) {
        this.resultCode = resultCode;
    }
}
