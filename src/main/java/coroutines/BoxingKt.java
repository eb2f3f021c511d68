/*
 * Boxes boolean, int and long primitives. The boolean version uses valueOf's shared instances,
 * while int and long allocate new objects.
 */
package coroutines;

public final class BoxingKt {
    public static final Boolean boxBoolean(boolean $this$boxBoolean) {
        return Boolean.valueOf($this$boxBoolean);
    }

    public static final Integer boxInt(int $this$boxInt) {
        return new Integer($this$boxInt);
    }

    public static final Long boxLong(long $this$boxLong) {
        return new Long($this$boxLong);
    }
}
