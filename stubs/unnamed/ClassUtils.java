/* Stands for kotlin.jvm's JvmClassMappingKt: an annotation's class (toKotlinClass) and a KClass's Java class. */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassUtils {
    public static KClass toKotlinClass(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static Class toJavaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
