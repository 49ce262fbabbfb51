/*
 * Holds eight as8 values named for list item states, such as focused, pressed, selected and
 * disabled, and combinations of these. It gives the class value-style equality, hashing and text.
 * equals compares the fields in a fixed order with Intrinsics.areEqual. hashCode folds each field into a running
 * result with the multiplier 31. toString lists the fields in constructor order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemShape {

    public final as8 disabledShape;

    public final as8 focusedDisabledShape;

    public final as8 focusedSelectedShape;

    public final as8 focusedShape;

    public final as8 pressedSelectedShape;

    public final as8 pressedShape;

    public final as8 selectedShape;

    public final as8 shape;

    /**
     * The classes must match exactly. Fields are compared in this order: shape, focused, pressed,
     * selected, disabled, focusedSelected, focusedDisabled, pressedSelected. The method stops at
     * the first field that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (ListItemShape.class != obj.getClass()) {
            return false;
        }
        ListItemShape listItemShape = (ListItemShape) obj;
        if (!Intrinsics.areEqual(this.shape, listItemShape.shape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.focusedShape, listItemShape.focusedShape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pressedShape, listItemShape.pressedShape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedShape, listItemShape.selectedShape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disabledShape, listItemShape.disabledShape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.focusedSelectedShape, listItemShape.focusedSelectedShape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.focusedDisabledShape, listItemShape.focusedDisabledShape)) {
            return false;
        }
        if (Intrinsics.areEqual(this.pressedSelectedShape, listItemShape.pressedSelectedShape)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // shape.hashCode() is called directly here, so shape must be non-null. The same holds for
        // pressedSelectedShape below.
        int result = this.shape.hashCode() * 31;
        // Each m76.k call takes the next field, the running result and 31, and its return value
        // becomes the new running result.
        result = m76.k(this.focusedShape, result, 31);
        result = m76.k(this.pressedShape, result, 31);
        result = m76.k(this.selectedShape, result, 31);
        result = m76.k(this.disabledShape, result, 31);
        result = m76.k(this.focusedSelectedShape, result, 31);
        result = m76.k(this.focusedDisabledShape, result, 31);
        // The last field's hash is added without another multiply by 31.
        return this.pressedSelectedShape.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ListItemShape(shape=");
        builder.append(this.shape);
        builder.append(", focusedShape=");
        builder.append(this.focusedShape);
        builder.append(",pressedShape=");
        builder.append(this.pressedShape);
        builder.append(", selectedShape=");
        builder.append(this.selectedShape);
        builder.append(", disabledShape=");
        builder.append(this.disabledShape);
        builder.append(", focusedSelectedShape=");
        builder.append(this.focusedSelectedShape);
        builder.append(", focusedDisabledShape=");
        builder.append(this.focusedDisabledShape);
        builder.append(", pressedSelectedShape=");
        builder.append(this.pressedSelectedShape);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Stores the arguments exactly as given and runs no checks on them.
     */
    public ListItemShape(as8 shape, as8 focusedShape, as8 pressedShape, as8 selectedShape, as8 disabledShape, as8 focusedSelectedShape, as8 focusedDisabledShape, as8 pressedSelectedShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.selectedShape = selectedShape;
        this.disabledShape = disabledShape;
        this.focusedSelectedShape = focusedSelectedShape;
        this.focusedDisabledShape = focusedDisabledShape;
        this.pressedSelectedShape = pressedSelectedShape;
    }
}
