/*
 * Static helpers, most of which turn gRPC failures into app errors. statusFromThrowable decodes
 * the binary status-details trailer into an RpcStatus, and throwAsAppException uses that status
 * with AppErrorInfo to choose a category and message before throwing. The other helpers are a byte
 * range check, a coroutine request wrapper, a text-cursor rectangle update and a cached type
 * lookup.
 */
package unnamed;

import bilibili.rpc.Status;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import io.grpc.Metadata.BinaryMarshaller;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

public abstract class GrpcErrorUtils {

    public static TextStyleParams defaultFactory;

    /**
     * Only 0 to 255 pass, because value >> 8 is zero for those alone: 256 gives 1 and -1 gives -1.
     * The cast keeps the low eight bits, so 200 comes back as the byte -56.
     */
    public static byte checkedToByte(long value) {
        Encoder.checkArgument(value >> 8 == 0, "out of range: %s", value);
        return (byte) value;
    }

    /**
     * Discards the response. If the call suspends, the COROUTINE_SUSPENDED marker is passed up so
     * the caller suspends too; otherwise Unit is returned.
     */
    public static final Object requestUnit(RpcClient client, String method, Continuation completion) {
        Object result = client.request(method, new ResponseMapper(28), completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Uses the first detail of status. The class loaded is the last '/'-separated segment of its
     * type URL, so a URL ending in '/a.B' loads a.B. An already unpacked value is reused if its
     * class matches. Otherwise the type name must equal the descriptor's full name, and the parsed
     * message is stored in detail.unpacked so later calls skip parsing.
     */
    public static final Message unpackAnyDetail(Status status) throws ClassNotFoundException, InvalidProtocolBufferException {
        Class anyClass = Class.forName((String) CollectionsUtil.last(StringsUtil.split(((AuthSpec) CollectionsUtil.first((List) status.getDetailsList())).getTypeUrl(), new String[]{"/"}, 6)));
        AuthSpec detail = (AuthSpec) CollectionsUtil.first((List) status.getDetailsList());
        Message message;
        if (detail.unpacked != null) {
            if (detail.unpacked.getClass() != anyClass) {
                throw new InvalidProtocolBufferException("Type of the Any message does not match the given class.");
            }

            message = detail.unpacked;
        } else {
            Message defaultInstance = (Message) MessageDefaults.getDefaultInstance(anyClass);
            String typeUrl = detail.getTypeUrl();
            int slashIndex = typeUrl.lastIndexOf('/');
            String typeName = slashIndex == -1 ? "" : typeUrl.substring(slashIndex + 1);

            if (!typeName.equals(defaultInstance.getDescriptorForType().getFullName())) {
                throw new InvalidProtocolBufferException("Type of the Any message does not match the given class.");
            }

            message = detail.unpacked = (Message) ((AbstractParser) ((Message) MessageDefaults.getDefaultInstance(anyClass)).getParserForType()).parseFrom(detail.value, ExtensionRegistryLite.getEmptyRegistry());
        }

        return message;
    }


    /**
     * Returns null when the error carries no trailers, lacks the grpc-status-details-bin entry, or
     * any decoding step throws; every throwable becomes a Failure, which the last line maps to
     * null.
     */
    public static final RpcStatus statusFromThrowable(Throwable error) {
        RpcMetadata trailers = error instanceof TrailersException ? ((TrailersException) error).trailers : null;
        if (trailers == null) {
            return null;
        } else {
            BinaryMarshaller marshaller = RpcMetadata.BINARY_MARSHALLER;
            BitSet validChars = RpcMetadataKey.VALID_CHARS;
            byte[] details = (byte[]) trailers.get(new BinaryRpcMetadataKey("grpc-status-details-bin", marshaller));
            if (details == null) {
                return null;
            } else {
                Object parsed;
                try {
                    Status status = Status.parseFrom(details);
                    // Code 0 with a blank message is treated as an empty wrapper; if its first
                    // detail is not a Status, the result is null.
                    if (status.getCode() == 0 && StringsUtil.isBlank(status.getMessage())) {
                        // The real status is packed into the first detail entry.
                        Message detailStatus = unpackAnyDetail(status);
                        parsed = detailStatus instanceof Status ? new RpcStatus(Objects.requireNonNull(((Status) detailStatus).getMessage()), ((Status) detailStatus).getCode()) : null;
                    } else {
                        parsed = new RpcStatus(Objects.requireNonNull(status.getMessage()), status.getCode());
                    }
                } catch (Throwable e) {
                    parsed = new Failure(e);
                }

                return (RpcStatus) (parsed instanceof Failure ? null : parsed);
            }
        }
    }

    /**
     * Always throws. An AppException passes through unchanged, and anything else is wrapped in a
     * new AppException with error as its cause.
     */
    public static final void throwAsAppException(Throwable error) {
        if (error instanceof AppException) {
            throw sneakyThrow(error);
        }
        AppErrorInfo appError = AppErrorInfo.from(error);
        RpcStatus status = statusFromThrowable(error);
        ErrorCategory category;
        // Status code -352 takes precedence over the error kind. Otherwise the kind's ordinal is
        // mapped through the switch table, and a null kind (index -1) or an unmapped one falls to
        // Unknown.
        if (status != null && status.code == -352) {
            category = ErrorCategory.RiskControl;
        } else {
            AppErrorKind kind = appError.kind;
            switch (kind == null ? -1 : WhenMappings.$EnumSwitchMapping$0[kind.ordinal()]) {
                case 1:
                case 2:
                    category = ErrorCategory.Authentication;
                    break;
                case 3:
                case 4:
                case 5:
                    category = ErrorCategory.Network;
                    break;
                case 6:
                case 7:
                    category = ErrorCategory.Server;
                    break;
                default:
                    category = ErrorCategory.Unknown;
            }
        }

        // The message prefers a non-blank status message, then the app error's message, then fixed
        // fallback text.
        String statusService = null;
        if (status != null) {
            String it = status.message;
            statusService = StringsUtil.isBlank(it) ? null : it;
        }

        String message = statusService;
        if (message == null) {
            message = appError.message;
            if (message == null) {
                message = "App gRPC request failed";
            }
        }

        throw sneakyThrow(new AppException(category, message, error));
    }

    /**
     * Does nothing unless edgeOffset is true. It takes the bounds of the character at the
     * transformed selection end, moves their top-left corner into root coordinates, and reports a
     * same-sized rectangle to the platform input only while offsetMapping is still the owner's
     * active session.
     */
    public static void adjustPointerStep(EditorValue fieldValue, TextLayoutDelegate editorState, TextLayout textLayoutResult, LayoutCoords textFieldScrollerPosition, InputSession offsetMapping, boolean edgeOffset, OffsetTranslator curCharPositionResult) {
        if (edgeOffset) {
            int curCharPosition = curCharPositionResult.toTransformed(TextRanges.max(fieldValue.selection));
            Rect charBoundBounds;
            // At the end of the text there is no character at the position, so the one before is
            // used. For empty text, a width-1 rectangle is built at the origin with its height
            // from the low 32 bits of the default size.
            if (curCharPosition < textLayoutResult.layoutInput.text.text.length()) {
                charBoundBounds = textLayoutResult.getBoundingBox(curCharPosition);
            } else if (curCharPosition != 0) {
                charBoundBounds = textLayoutResult.getBoundingBox(curCharPosition - 1);
            } else {
                long s = TextSizes.computeDefaultSize(editorState.style, editorState.density, editorState.resolver);
                charBoundBounds = new Rect(0.0F, 0.0F, 1.0F, (int) (s & 0xffffffffL));
            }

            Rect charBoundsOffset = charBoundBounds;
            float top = charBoundsOffset.top;
            float left = charBoundsOffset.left;
            // Two floats are packed into one long: first in the high bits, second in the low bits.
            long pointerAdjustedPosition = textFieldScrollerPosition.localToRoot((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            // The root position is split back into x and y and repacked in the same high-x, low-y
            // order for rectOf; width and height are packed the same way.
            float pointerX = Float.intBitsToFloat((int) (pointerAdjustedPosition >> 32));
            float pointerY = Float.intBitsToFloat((int) (pointerAdjustedPosition & 0xffffffffL));
            long pointerStepPoint = Float.floatToRawIntBits(pointerY) & 0xffffffffL | (long) Float.floatToRawIntBits(pointerX) << 32;
            float width = charBoundsOffset.right - left;
            float height = charBoundsOffset.bottom - top;
            long dragEdgeStepWidth = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            Rect dragEdgeRect = Encoder.rectOf(pointerStepPoint, dragEdgeStepWidth);
            if (Checks.areEqual((InputSession) offsetMapping.owner.activeSession.get(), offsetMapping)) {
                offsetMapping.platformInput.notifyFocusedRect(dragEdgeRect);
            }

        }
    }

    /**
     * Returns the cached TypeInfo for key when present. On a miss, TypeInfoFactory creates one,
     * and this method does not itself store that result in the cache.
     */
    public static final TypeInfo lookupType(TypeKey key) {
        TypeInfo info = (TypeInfo) TypeRegistry.CACHE.get(key);
        return info != null ? info : TypeInfoFactory.create(key);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
