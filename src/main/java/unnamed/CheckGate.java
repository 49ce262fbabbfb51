/*
 * Defines a yes-or-no gate query with one shared DefaultGate instance.
 */
package unnamed;

public interface CheckGate {

    DefaultGate DEFAULT = new DefaultGate();

    boolean isOpen();
}
