/*
 * Hands a valueType code, such as the TYPE_ constants, and an optional value straight to
 * ValueHolder3's constructors.
 */
package unnamed;

public class RingSelectEvent extends ValueHolder3<Object> {
    /**
     * Codes for the valueType argument of the constructors.
     */
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_VALUE = 1;
    public static final int TYPE_OBJECT = 2;

    public RingSelectEvent(int valueType) {
        super(valueType);
    }

    public RingSelectEvent(int valueType, Object value) {
        super(valueType, value);
    }
}
