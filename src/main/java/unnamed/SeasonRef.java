/*
 * The season an ArchiveRequest names: int64 season_id = 1. Generated-style code on protobuf-java's
 * lite runtime: bit 1 of the builder's bitField0_ marks seasonId as set, buildPartial copies the set
 * fields, onChanged is the change notice (this builder has no parent builder to pass it to).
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
 * Keeps its one field in seasonId_, with 0 standing for absent: writeTo, getSerializedSize and the
 * builder's merge all skip a zero value.
 */
public final class SeasonRef extends AbstractMessageLite<SeasonRef, SeasonRef.Builder> {
    /**
     * The all-zero message, returned by getDefaultInstanceForType of both the message and its
     * builder.
     */
    public static final SeasonRef DEFAULT_INSTANCE = new SeasonRef();
    public static final Parser<SeasonRef> PARSER = new AbstractParser<SeasonRef>() {
        @Override
        public SeasonRef parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            Builder builder = new Builder();
            try {
                builder.mergeFrom(input, registry);
            } catch (IOException e) {
                // InvalidProtocolBufferException extends IOException, so parse errors from
                // mergeFrom land here too; each is wrapped, with whatever the builder had read so
                // far attached as the unfinished message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips build's initialization check, which could not fail here because
            // isInitialized always returns true.
            return builder.buildPartial();
        }
    };

    long seasonId_;

    public long getSeasonId() {
        return seasonId_;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (seasonId_ != 0L) {
            output.writeInt64(1, seasonId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Must count exactly what writeTo writes: seasonId 1 takes one tag byte plus one varint
        // byte, 2 in all; a negative id takes a ten-byte varint, 11 in all; zero takes 0.
        return seasonId_ == 0L ? 0 : CodedOutputStream.computeInt64Size(1, seasonId_);
    }

    @Override
    public Parser<SeasonRef> getParserForType() {
        return PARSER;
    }

    @Override
    public Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public Builder toBuilder() {
        // Goes through internalMergeFrom, so a zero seasonId leaves the new builder's bit clear.
        return new Builder().mergeFrom(this);
    }

    @Override
    public SeasonRef getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends AbstractMessageLite.Builder<SeasonRef, Builder> {
        public int bitField0_;
        private long seasonId_;

        public void onChanged() {
        }

        public long getSeasonId() {
            return seasonId_;
        }

        public Builder setSeasonId(long value) {
            seasonId_ = value;
            bitField0_ |= 1;
            onChanged();
            return this;
        }

        /** Sets the builder's fields to those of [message] (the nested-builder form of setSeason). */
        public Builder setMessage(SeasonRef message) {
            // Clearing first makes this a replace rather than a merge; a message with seasonId 0
            // then leaves the builder empty, with its bit clear.
            clear();
            return internalMergeFrom(message);
        }

        @Override
        public Builder clear() {
            seasonId_ = 0L;
            bitField0_ = 0;
            onChanged();
            return this;
        }

        @Override
        public SeasonRef build() {
            SeasonRef result = buildPartial();
            // Never throws here, since SeasonRef.isInitialized always returns true.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SeasonRef buildPartial() {
            SeasonRef result = new SeasonRef();
            // An unset field leaves the result at 0; setSeasonId(0) sets the bit but still copies
            // 0.
            if ((bitField0_ & 1) != 0) {
                result.seasonId_ = seasonId_;
            }
            return result;
        }

        @Override
        public Builder clone() {
            return new Builder().internalMergeFrom(buildPartial());
        }

        @Override
        protected Builder internalMergeFrom(SeasonRef other) {
            // Only a nonzero value overwrites: a builder holding 5, merged with a message holding
            // 0, keeps 5.
            if (other.seasonId_ != 0L) {
                setSeasonId(other.seasonId_);
            }
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at the end of input.
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    setSeasonId(input.readInt64());
                } else if (!input.skipField(tag)) {
                    return this;
                }
            }
        }

        @Override
        public SeasonRef getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }
    }
}
