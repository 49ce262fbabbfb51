/*
 * Wraps a Mapper's two conversions with clamping to its min..max range; the case number chooses
 * the direction.
 */
package unnamed;

public final class DoubleMapper extends SuspendLambdaBase implements FileDeleter {
    public final int caseIndex;
    public final Mapper owner;
    
    public DoubleMapper(final Mapper mapper, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = mapper;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int caseIndex = this.caseIndex;
        final Mapper owner = this.owner;
        switch (caseIndex) {
            case 0: {
                // Clamps the input first and then applies backward, so the output itself is not
                // clamped. With range 0..1, an input of 1.5 becomes 1.0 before conversion.
                final double doubleValue = ((Number)o).doubleValue();
                return owner.backward.apply(Clamp.clamp(doubleValue, owner.min, owner.max));
            }
            default: {
                final double doubleValue = ((Number)o).doubleValue();
                // Converts first and then clamps the converted value to min..max.
                return Clamp.clamp(owner.forward.apply(doubleValue), owner.min, owner.max);
            }
        }
    }
}
