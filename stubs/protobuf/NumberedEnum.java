/* Stands for protobuf-java's Internal.EnumLite (getNumber). */
package unnamed;

import com.google.protobuf.Internal;

public interface NumberedEnum extends Internal.EnumLite {
}
