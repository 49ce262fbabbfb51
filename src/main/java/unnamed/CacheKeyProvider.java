/*
 * Declares access to several named key sets (allowed ids and pending, removed, hidden and disabled
 * keys) plus a key name.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface CacheKeyProvider {
    Set getAllowedIds();

    String getName();

    void setPendingKeys(HashSet keys);

    Set getPendingKeys();

    void setRemovedKeys(HashSet keys);

    void setKeyName(String name);

    void setHiddenKeys(HashSet keys);

    void setDisabledKeys(HashSet keys);

    Set getHiddenKeys();

    Set getDisabledKeys();
}
