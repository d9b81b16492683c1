// Stand-in for OpenComputers' Arguments.
package li.cil.oc.api.machine;

/**
 * A class here, while OpenComputers' Arguments is an interface.
 */
public class Arguments {
    private final Object[] values;

    public Arguments(Object... values) { this.values = values; }
    public String checkString(int index) { return check(index, String.class); }
    public boolean checkBoolean(int index) { return check(index, Boolean.class); }

    private <T> T check(int index, Class<T> type) {
        Object value = index < values.length ? values[index] : null;
        if (!type.isInstance(value)) {
            String got = value == null ? "no value" : value.getClass().getSimpleName();
            throw new IllegalArgumentException("bad argument #" + (index + 1) + " (" + type.getSimpleName().toLowerCase() + " expected, got " + got.toLowerCase() + ")");
        }
        return type.cast(value);
    }
}
