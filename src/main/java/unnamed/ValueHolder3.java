/*
 * Holds a mutable count and a value of type T, exposed both as public fields and through
 * accessors. Each accessor times its own body with System.currentTimeMillis.
 */
package unnamed;

public class ValueHolder3<T> {
    public ValueHolder3() {
    }

    public int getCount() {
        long startTime = System.currentTimeMillis();
        try {
            return this.count;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            // The check sits in finally, so it runs after the field is read or written, and it
            // prints the elapsed milliseconds only above this fixed threshold.
            if (elapsed > 1673539602192L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    public T getValue() {
        long startTime = System.currentTimeMillis();
        try {
            return this.value;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539602192L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    public void setCount(int count) {
        long startTime = System.currentTimeMillis();
        try {
            this.count = count;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539602192L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    public void setValue(T value) {
        long startTime = System.currentTimeMillis();
        try {
            this.value = value;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539602192L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    public ValueHolder3(int count) {
        // Delegates with a null value.
        this(count, null);
    }

    public ValueHolder3(int count, T value) {
        this.count = count;
        this.value = value;
    }

    public int count;
    public T value;
}
