/*
 * Defines a visitor base whose callbacks all do nothing and whose chain methods all return this
 * same instance, so a subclass overrides only the calls it cares about and any call chain keeps
 * working on one object. The constructor rejects any api value outside a fixed set of four and
 * stores an accepted one in a final field.
 */
package unnamed;

public abstract class BaseVisitor {
    public static final char DASH = '-';
    public static final char PLUS = '+';
    public static final char EQUALS = '=';
    public final int api;

    public BaseVisitor(int api) {
        // only these api versions are accepted
        if (api != 458752 && api != 393216 && api != 327680 && api != 262144) {
            // An unlisted value fails at construction, so no instance ever holds another api
            // value.
            throw new IllegalArgumentException(
                "Unsupported api " + api);
        } else {
            this.api = api;
        }
    }

    public BaseVisitor chainOpen() {
        return this;
    }

    public void writeDash(char ch) {
    }

    public BaseVisitor chainClose() {
        return this;
    }

    public void visitNameA(String url) {
    }

    public BaseVisitor chainSpace() {
        return this;
    }

    public void visitNameB(String url) {
    }

    public void visitEnd() {
    }

    public void visitStart() {
    }

    public BaseVisitor chainEquals() {
        return this;
    }

    public BaseVisitor chainBranch() {
        return this;
    }

    public BaseVisitor chainChar(char ch) {
        return this;
    }

    public void visitNameC(String url) {
    }

    public BaseVisitor chainSun() {
        return this;
    }

    public BaseVisitor chainNested() {
        return this;
    }

    public void visitNameD(String url) {
    }

    public BaseVisitor chainTail() {
        return this;
    }
}
