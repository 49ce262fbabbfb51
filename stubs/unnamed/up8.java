/*
 * Stands for kotlinx.serialization's SerialDescriptor, under its renamed members too: a()
 * serialName, r() kind, c() isNullable, g() isInline, e() elementsCount, f() elementName, d()
 * elementIndex, h() elementAnnotations, i() elementDescriptor, j() isElementOptional. A descriptor
 * gives one side (the real members or the renamed ones) and the other hands on to it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public interface up8 extends SerialDescriptor {
    default String a() {
        return getSerialName();
    }

    default SerialKindHolder r() {
        return new SerialKindHolder(getKind());
    }

    default boolean c() {
        return isNullable();
    }

    default boolean g() {
        return isInline();
    }

    default int e() {
        return getElementsCount();
    }

    default String f(int index) {
        return getElementName(index);
    }

    default int d(String name) {
        return getElementIndex(name);
    }

    default List h(int index) {
        return getElementAnnotations(index);
    }

    default up8 i(int index) {
        return (up8) getElementDescriptor(index);
    }

    default boolean j(int index) {
        return isElementOptional(index);
    }

    @Override
    default String getSerialName() {
        return a();
    }

    @Override
    default SerialKind getKind() {
        return r().kind;
    }

    @Override
    default boolean isNullable() {
        return c();
    }

    @Override
    default boolean isInline() {
        return g();
    }

    @Override
    default int getElementsCount() {
        return e();
    }

    @Override
    default List<Annotation> getAnnotations() {
        return SerialDescriptor.DefaultImpls.getAnnotations(this);
    }

    @Override
    default String getElementName(int index) {
        return f(index);
    }

    @Override
    default int getElementIndex(String name) {
        return d(name);
    }

    @Override
    @SuppressWarnings("unchecked")
    default List<Annotation> getElementAnnotations(int index) {
        return h(index);
    }

    @Override
    default SerialDescriptor getElementDescriptor(int index) {
        return i(index);
    }

    @Override
    default boolean isElementOptional(int index) {
        return j(index);
    }
}
