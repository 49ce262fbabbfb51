/*
 * Immutable record of a playlist segment's name, reference, lengths, offsets, counts, DRM data,
 * key and tag. It orders itself by position against a boxed Long rather than against another
 * record.
 */
package unnamed;

public abstract class ComparableRecord implements Comparable {
   public final String name;
   public final HlsMediaPlaylistSegment reference;
   public final long length;
   public final int number;
   public final long position;
   public final DrmInitData data;
   public final String key;
   public final String tag;
   public final long offset;
   public final long count;
   public final boolean enabled;

   @Override
   public final int compareTo(Object obj) {
      Long l = (Long) obj;
      long longValue = l;
      if (this.position > longValue) {
         return 1;
      }
      if (this.position < longValue) {
         return -1;
      }
      return 0;
   }

   public ComparableRecord(String name, HlsMediaPlaylistSegment reference, long length, int number, long position, DrmInitData data, String key, String tag, long offset, long count, boolean enabled) {
      this.name = name;
      this.reference = reference;
      this.length = length;
      this.number = number;
      this.position = position;
      this.data = data;
      this.key = key;
      this.tag = tag;
      this.offset = offset;
      this.count = count;
      this.enabled = enabled;
   }
}
