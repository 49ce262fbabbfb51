/*
 * Stand for kotlinx.serialization's descriptors under renamed names, each the real descriptor:
 * PrimitiveArrayDescriptor (ArrayDescriptor), SerialDescriptor as a type's descriptor
 * (SerialTypeDescriptor) and the inline primitive descriptor (PrimitiveDescriptor).
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class ArrayDescriptor(descriptor: SerialDescriptor) : SerialDescriptor by descriptor

interface SerialTypeDescriptor : SerialDescriptor

/** Equal to the descriptor it wraps, so that formats know it as that one (JSON's unsigned numbers). */
class PrimitiveDescriptor(private val descriptor: SerialDescriptor) : SerialTypeDescriptor, SerialDescriptor by descriptor {
    override fun equals(other: Any?) = other === this || other == descriptor

    override fun hashCode() = descriptor.hashCode()

    override fun toString() = descriptor.toString()
}
