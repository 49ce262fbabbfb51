/*
 * Builder of BusinessCard: bit 0 of bitField0 marks the title as set, buildPartial copies it.
 * Generated-style code on protobuf-java's own GeneratedMessageV3.Builder.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import java.io.IOException;

public final class BusinessCardBuilder extends GeneratedMessageV3.Builder<BusinessCardBuilder> {
    /**
     * Presence mask with only bit 0 (value 1) in use. It is raised by setTitle, by mergeFrom with
     * a non-empty title and by parsing tag 10.
     */
    private int bitField0;
    private String title_ = "";

    BusinessCardBuilder() {
    }

    /**
     * Builder nested under a parent builder; the parent is passed through BusinessCard.parentOf
     * before it reaches the base constructor.
     */
    BusinessCardBuilder(Object parent) {
        super(BusinessCard.parentOf(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RcmdTopProto.businessCardFieldAccessorTable.ensureFieldAccessorsInitialized(BusinessCard.class, BusinessCardBuilder.class);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return RcmdTopProto.businessCardDescriptor;
    }

    @Override
    public BusinessCard getDefaultInstanceForType() {
        return BusinessCard.DEFAULT_INSTANCE;
    }

    @Override
    public BusinessCard build() {
        // Returns buildPartial's result directly, with no isInitialized check; this builder's own
        // isInitialized returns true in any case.
        return buildPartial();
    }

    @Override
    public BusinessCard buildPartial() {
        // The message is created from this builder first. A field whose bit is clear keeps
        // whatever the BusinessCard constructor left in it.
        BusinessCard result = new BusinessCard(this);
        if ((bitField0 & 1) != 0) {
            result.title_ = title_;
        }
        // onBuilt marks the builder clean, so the next onChanged notifies a parent builder again.
        onBuilt();
        return result;
    }

    @Override
    public BusinessCardBuilder mergeFrom(Message other) {
        if (other instanceof BusinessCard) {
            return mergeFrom((BusinessCard) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public BusinessCardBuilder mergeFrom(BusinessCard other) {
        if (other == BusinessCard.DEFAULT_INSTANCE) {
            return this;
        }
        // Only a non-empty title overwrites, so merging a card with an empty title leaves this
        // builder's title as it was.
        if (!other.title_.isEmpty()) {
            title_ = other.title_;
            bitField0 |= 1;
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public BusinessCardBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // Tag 10 is field 1 with wire type 2 (length-delimited); readStringRequireUtf8
                    // rejects bytes that are not valid UTF-8.
                    title_ = input.readStringRequireUtf8();
                    bitField0 |= 1;
                } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    // parseUnknownField keeps unrecognized fields as unknown fields and returns
                    // false on an end-group tag, which stops the loop.
                    done = true;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.unwrapIOException();
        } finally {
            // Runs on failure too, so a title read before an error stays set and a parent builder
            // is still notified.
            onChanged();
        }
        return this;
    }

    public String getTitle() {
        return title_;
    }

    public BusinessCardBuilder setTitle(String value) {
        title_ = value;
        bitField0 |= 1;
        onChanged();
        return this;
    }
}
