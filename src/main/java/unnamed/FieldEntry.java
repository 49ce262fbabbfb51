/*
 * Pairs a field descriptor with a message as two final references set once at construction.
 */
package unnamed;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;

public final class FieldEntry {
    public final FieldDescriptor field;
    public final Message message;

    public FieldEntry(FieldDescriptor extensionDescriptor, Message messageDescriptor) {
        this.field = extensionDescriptor;
        this.message = messageDescriptor;
    }
}
