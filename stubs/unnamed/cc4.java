/* Stands for kotlinx.serialization's JsonObject: its content is q. */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class cc4 {
    public final JsonObject q;

    public cc4(JsonObject q) {
        this.q = q;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof cc4 && q.equals(((cc4) other).q);
    }

    @Override
    public int hashCode() {
        return q.hashCode();
    }

    @Override
    public String toString() {
        return q.toString();
    }
}
