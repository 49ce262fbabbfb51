/* Stands for kotlinx.serialization's JsonObject: its content is the real one. */
package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * Wraps a JsonObject; unlike the real class, it is no Map.
 */
public final class JsonObjectValue {
    public final JsonObject content;

    public JsonObjectValue(JsonObject content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonObjectValue && content.equals(((JsonObjectValue) other).content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
