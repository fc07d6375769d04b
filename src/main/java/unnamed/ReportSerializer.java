/*
 * Fastjson property pre-filter that decides for each property whether it is written. It uses a
 * whitelist gathered from the payload class's annotated fields and a blacklist that starts empty.
 * Objects that are not instances of the target class pass unfiltered. Every method times its own
 * body and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class ReportSerializer implements PropertyPreFilter {

    private final Set<String> includes = new HashSet<>();
    /**
     * Nothing here adds entries. getExcludes returns this live set, so names added through it take
     * effect in apply.
     */
    private final Set<String> excludes = new HashSet<>();
    private final Class<?> targetClass;

    public ReportSerializer(Class<? extends ReportPayload> cls) {
        this.targetClass = cls;
        // Only fields declared on this class with @JSONField are collected, keyed by the
        // annotation's name, or the field's own name when the annotation gives none. Once any
        // include exists, inherited and unannotated fields are left out.
        for (Field field : cls.getDeclaredFields()) {
            JSONField fieldAnnotation = field.getAnnotation(JSONField.class);
            if (fieldAnnotation != null) {
                String annotatedName = fieldAnnotation.name();
                this.includes.add(annotatedName.isEmpty() ? field.getName() : annotatedName);
            }
        }
    }

    @Override
    public boolean apply(JSONSerializer serializer, Object source, String name) {
        long startTime = System.currentTimeMillis();
        // A null source or a source of another class is let through with every property, so nested
        // objects of other types serialize normally.
        if (source == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539603161L) {
                System.out.println(elapsed + "ms)");
            }
            return true;
        }
        Class<?> targetClass = this.targetClass;
        if (targetClass != null && !targetClass.isInstance(source)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539603161L) {
                System.out.println(elapsed + "ms)");
            }
            return true;
        }
        if (this.excludes.contains(name)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539603161L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // An empty whitelist allows every name not excluded. For example, with includes {"id"},
        // the name "title" is skipped and "id" is written.
        if (this.includes.size() != 0 && !this.includes.contains(name)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539603161L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603161L) {
            System.out.println(elapsed + "ms)");
        }
        return true;
    }

    /**
     * Returns the live set rather than a copy.
     */
    public Set<String> getExcludes() {
        long startTime = System.currentTimeMillis();
        Set<String> excludes = this.excludes;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603161L) {
            System.out.println(elapsed + "ms)");
        }
        return excludes;
    }

    public Class<?> getTargetClass() {
        long startTime = System.currentTimeMillis();
        Class<?> targetClass = this.targetClass;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603161L) {
            System.out.println(elapsed + "ms)");
        }
        return targetClass;
    }

    public Set<String> getIncludes() {
        long startTime = System.currentTimeMillis();
        Set<String> includes = this.includes;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603161L) {
            System.out.println(elapsed + "ms)");
        }
        return includes;
    }
}
