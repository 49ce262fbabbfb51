/*
 * The archive service's ListEpisodes request: SeasonRef season = 1, string type = 2. Generated-style
 * code on protobuf-java's lite runtime, as SeasonRef: bits 1 and 2 of the builder's bitField0_ mark
 * season and type as set; a nested season builder, when one is held, stands for the season field.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * The message keeps no presence bits: hasSeason tests season_ for null, and type counts as present
 * only when non-empty, so a built message can't tell an explicitly empty type from an unset one.
 */
public final class ArchiveRequest extends AbstractMessageLite<ArchiveRequest, ArchiveRequest.Builder> {
    public static final ArchiveRequest DEFAULT_INSTANCE = new ArchiveRequest();
    /**
     * Parsing merges into a fresh Builder and returns buildPartial without an isInitialized check.
     * Any IOException, InvalidProtocolBufferException included, is rethrown as a new
     * InvalidProtocolBufferException that carries whatever was merged before the failure.
     */
    public static final Parser<ArchiveRequest> PARSER = new AbstractParser<ArchiveRequest>() {
        @Override
        public ArchiveRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            Builder builder = new Builder();
            try {
                builder.mergeFrom(input, registry);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Null means unset. writeTo and getSerializedSize then skip field 1, and getSeason returns
     * SeasonRef.DEFAULT_INSTANCE in its place.
     */
    SeasonRef season_;
    String type_ = "";

    public boolean hasSeason() {
        return season_ != null;
    }

    public SeasonRef getSeason() {
        return season_ == null ? SeasonRef.DEFAULT_INSTANCE : season_;
    }

    public String getType() {
        return type_;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (season_ != null) {
            output.writeMessage(1, season_);
        }
        // An empty type is left off the wire; reading that back yields the same empty default.
        if (!type_.isEmpty()) {
            output.writeString(2, type_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        // Must count exactly what writeTo emits, under the same null and empty tests; nothing is
        // cached, so each call recomputes.
        if (season_ != null) {
            size += CodedOutputStream.computeMessageSize(1, season_);
        }
        if (!type_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, type_);
        }
        return size;
    }

    @Override
    public Parser<ArchiveRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public Builder toBuilder() {
        // The inherited mergeFrom reaches internalMergeFrom, which copies only a non-null season
        // and a non-empty type.
        return new Builder().mergeFrom(this);
    }

    @Override
    public ArchiveRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends AbstractMessageLite.Builder<ArchiveRequest, Builder> {
        public int bitField0_;
        private SeasonRef season_;
        private String type_ = "";
        /** The season's nested builder, once one edits the season in place; null till then. */
        public SeasonRef.Builder seasonBuilder;

        public void onChanged() {
        }

        public SeasonRef getSeason() {
            if (seasonBuilder != null) {
                // A held nested builder takes precedence over season_, and each call snapshots it
                // anew, so edits made through it show up in the next buildPartial.
                return seasonBuilder.buildPartial();
            }
            return season_ == null ? SeasonRef.DEFAULT_INSTANCE : season_;
        }

        public Builder setSeason(SeasonRef value) {
            if (seasonBuilder == null) {
                season_ = value;
            } else {
                seasonBuilder.setMessage(value);
            }
            // Bit 1 is set in both branches, so buildPartial copies the season even when it went
            // into the nested builder.
            bitField0_ |= 1;
            onChanged();
            return this;
        }

        public String getType() {
            return type_;
        }

        public Builder setType(String value) {
            type_ = value;
            bitField0_ |= 2;
            onChanged();
            return this;
        }

        @Override
        public Builder clear() {
            season_ = null;
            seasonBuilder = null;
            type_ = "";
            bitField0_ = 0;
            onChanged();
            return this;
        }

        @Override
        public ArchiveRequest build() {
            ArchiveRequest result = buildPartial();
            // ArchiveRequest.isInitialized always returns true, so build yields buildPartial's
            // result and never throws.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ArchiveRequest buildPartial() {
            ArchiveRequest result = new ArchiveRequest();
            // For example, after setSeason(null) with no nested builder, getSeason supplies
            // SeasonRef.DEFAULT_INSTANCE, so the built message reports hasSeason true.
            if ((bitField0_ & 1) != 0) {
                result.season_ = getSeason();
            }
            if ((bitField0_ & 2) != 0) {
                result.type_ = type_;
            }
            return result;
        }

        @Override
        public Builder clone() {
            return new Builder().internalMergeFrom(buildPartial());
        }

        @Override
        protected Builder internalMergeFrom(ArchiveRequest other) {
            // Each value goes through its setter so the set bits follow. An incoming season
            // replaces any held one rather than merging into it.
            if (other.season_ != null) {
                setSeason(other.season_);
            }
            if (!other.type_.isEmpty()) {
                setType(other.type_);
            }
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at the end of input, which ends the merge with whatever was
                // read.
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    SeasonRef.Builder season = new SeasonRef.Builder();
                    input.readMessage(season, registry);
                    setSeason(season.buildPartial());
                } else if (tag == 18) {
                    setType(input.readStringRequireUtf8());
                } else if (!input.skipField(tag)) {
                    return this;
                }
            }
        }

        @Override
        public ArchiveRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }
    }
}
