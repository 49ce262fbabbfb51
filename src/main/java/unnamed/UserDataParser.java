/*
 * Parses a UserData message from coded input by merging it into a builder started from the default
 * instance; the result comes from buildPartial, so required fields are not checked on success.
 */
package unnamed;

import java.io.IOException;

public final class UserDataParser extends MessageParserBase
{
    @Override
    public final Object parse(CodedInput input, ExtensionLookup registry) {
        UserDataBuilder builder = UserData.DEFAULT_INSTANCE.toBuilder();

        try {
            // The three catch branches turn each failure into a ProtoParseException, converting
            // missing-field errors and wrapping other IO errors with their message, and rethrow it
            // undeclared through sneakyThrow.
            builder.mergeFrom(input, registry);
        } catch (ProtoParseException e) {
            builder.buildPartial();
            throw sneakyThrow(e);
        } catch (MissingFieldsException e) {
            ProtoParseException parseError = e.toParseException();
            builder.buildPartial();
            throw sneakyThrow(parseError);
        } catch (IOException e) {
            ProtoParseException parseError = new ProtoParseException(e.getMessage(), e);
            builder.buildPartial();
            throw sneakyThrow(parseError);
        }
        return builder.buildPartial();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
