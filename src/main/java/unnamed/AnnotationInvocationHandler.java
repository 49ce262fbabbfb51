/*
 * Backs a dynamic proxy that acts as an annotation instance built from a map of member values.
 * Calls are routed by method name: toString and hashCode return lazily computed memoized values,
 * and annotationType returns the stored class. equals compares member by member against another
 * annotation, and any other name is answered from the values map. A name absent from the map ends
 * in UnsupportedMethodException.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class AnnotationInvocationHandler implements InvocationHandler {
    public final Class annotationType;
    public final Map values;
    public final MemoizedValue toStringValue;
    public final MemoizedValue hashCodeValue;
    public final List members;

    public AnnotationInvocationHandler(Class annotationType, Map values, MemoizedValue toStringValue, MemoizedValue hashCodeValue, List members) {
        this.annotationType = annotationType;
        this.values = values;
        this.toStringValue = toStringValue;
        this.hashCodeValue = hashCodeValue;
        this.members = members;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        Class cls = this.annotationType;
        if (name != null) {
            // Switching on the name's hash narrows the choice, and each case still checks equals,
            // so a different name with the same hash falls through to the code below.
            switch (name.hashCode()) {
                case -1776922004:
                    if (name.equals("toString")) {
                        return (String) this.toStringValue.getValue();
                    }
                    break;
                case 147696667:
                    if (name.equals("hashCode")) {
                        return ((Number) this.hashCodeValue.getValue()).intValue();
                    }
                    break;
                case 1444986633:
                    if (name.equals("annotationType")) {
                        return cls;
                    }
                    break;
            }
        }
        // Only equals with exactly one argument is treated as equality; other argument counts fall
        // through to the map lookup.
        boolean isEquals = Equality.areEqual(name, "equals");
        Map map = this.values;
        if (isEquals && args != null && args.length == 1) {
            Object arg = ArrayUtils.first(args);
            // A non-annotation argument becomes null, which does not match the stored class, so
            // equals then returns false.
            Annotation annotation = arg instanceof Annotation ? (Annotation) arg : null;
            // The argument's annotation class, taken through ClassUtils, must equal
            // annotationType, so annotations of another type are unequal even when their values
            // match.
            if (Equality.areEqual(annotation != null ? ClassUtils.toJavaClass(ClassUtils.toKotlinClass(annotation)) : null, cls)) {
                List list = this.members;
                if (list == null || !list.isEmpty()) {
                    // Each member accessor is invoked reflectively on the other annotation, and
                    // its result is compared with the stored value of the same name.
                    for (Object member : list) {
                        Method method2 = (Method) member;
                        Object obj = map.get(method2.getName());
                        Object otherValue = method2.invoke(arg, null);
                        // Arrays are compared element by element with the Arrays.equals overload
                        // for their component type, because array equals is identity; e.g. two
                        // separate int[]{1, 2} arrays count as equal here. The getClass call
                        // throws NullPointerException when the other annotation returned null.
                        if (obj instanceof boolean[]) {
                            otherValue.getClass();
                            if (!Arrays.equals((boolean[]) obj, (boolean[]) otherValue)) {
                                return false;
                            }
                        } else if (obj instanceof char[]) {
                            otherValue.getClass();
                            if (!Arrays.equals((char[]) obj, (char[]) otherValue)) {
                                return false;
                            }
                        } else if (obj instanceof byte[]) {
                            otherValue.getClass();
                            if (!Arrays.equals((byte[]) obj, (byte[]) otherValue)) {
                                return false;
                            }
                        } else if (obj instanceof short[]) {
                            otherValue.getClass();
                            if (!Arrays.equals((short[]) obj, (short[]) otherValue)) {
                                return false;
                            }
                        } else if (obj instanceof int[]) {
                            otherValue.getClass();
                            if (!Arrays.equals((int[]) obj, (int[]) otherValue)) {
                                return false;
                            }
                        } else if (obj instanceof float[]) {
                            otherValue.getClass();
                            if (!Arrays.equals((float[]) obj, (float[]) otherValue)) {
                                return false;
                            }
                        } else if (obj instanceof long[]) {
                            otherValue.getClass();
                            if (!Arrays.equals((long[]) obj, (long[]) otherValue)) {
                                return false;
                            }
                        } else if (obj instanceof double[]) {
                            otherValue.getClass();
                            if (!Arrays.equals((double[]) obj, (double[]) otherValue)) {
                                return false;
                            }
                        } else if (obj instanceof Object[]) {
                            otherValue.getClass();
                            if (!Arrays.equals((Object[]) obj, (Object[]) otherValue)) {
                                return false;
                            }
                        } else if (!Equality.areEqual(obj, otherValue)) {
                            return false;
                        }
                    }
                }
                // Reached when all members matched or the member list was empty.
                return true;
            }
            return false;
        }
        // containsKey lets a member stored with a null value still be returned rather than
        // rejected.
        if (map.containsKey(name)) {
            return map.get(name);
        }
        // The message names the method and its arguments, with a null args array shown as empty.
        throw new UnsupportedMethodException(new StringBuilder("Method is not supported: ").append(method).append(" (args: ").append(ArrayUtils.contentToString(args == null ? new Object[0] : args)).append(')').toString());
    }
}
